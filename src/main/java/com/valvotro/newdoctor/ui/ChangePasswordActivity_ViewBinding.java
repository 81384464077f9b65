/*
 * Binds the five views ChangePasswordActivity uses and nulls them in unbind: the phone and code
 * inputs, the send-code text, its container and the submit button. Each lookup is required, so a
 * missing id or a view of another class throws while binding. The single-argument constructor
 * searches the activity's window decor view. A second unbind throws because the target is cleared
 * before the fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.inputUser = Utils.findRequiredViewAsType(source, R.id.input_user, "field 'inputUser'", EditText.class);
    target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
    target.tvBdCode = Utils.findRequiredViewAsType(source, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
    target.relateCodeBd = Utils.findRequiredViewAsType(source, R.id.relate_code_bd, "field 'relateCodeBd'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUser = null;
    target.inputBdCode = null;
    target.tvBdCode = null;
    target.relateCodeBd = null;
    target.btnSubmit = null;
  }
}
