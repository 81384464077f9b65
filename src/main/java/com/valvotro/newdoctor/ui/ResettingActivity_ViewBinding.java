/*
 * Attaches a ResettingActivity's current-password field, new-password field and submit button to
 * the views in its layout, and later detaches them. The constructor looks up each view by id and
 * stores it in the activity's fields. unbind clears those fields once, and a second call throws.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ResettingActivity_ViewBinding implements Unbinder {
  private ResettingActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  public ResettingActivity_ViewBinding(ResettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResettingActivity_ViewBinding(ResettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_Password, "field 'inputPassword'", EditText.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_Password, "field 'inputNewPassword'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ResettingActivity target = this.target;
    // target is nulled before the fields, so any repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputNewPassword = null;
    target.btnSubmit = null;
  }
}
