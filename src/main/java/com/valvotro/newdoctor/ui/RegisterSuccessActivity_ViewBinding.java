/*
 * Connects RegisterSuccessActivity's single button field to its view by id when constructed, and
 * nulls it on unbind, which may run only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Roots the lookup at the decor view, so the content view must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target, View source) {
    this.target = target;

    target.btnNextstep = Utils.findRequiredViewAsType(source, R.id.btn_nextstep, "field 'btnNextstep'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextstep = null;
  }
}
