/*
 * Links each view field of LoginActivity to its view in the layout and releases those links on
 * unbind. Every id is resolved with Utils.findRequiredViewAsType, which fails when the view is
 * missing or of another type and names the quoted field in its message. unbind nulls all seventeen
 * fields and clears target, so calling it a second time throws IllegalStateException.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.MyCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set;
    // LoginActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field listed here must exist in source with a matching class. For example, CheckBox must
   * be a MyCheckBox, while cbAgreement is a plain CheckBox.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.inputUser = Utils.findRequiredViewAsType(source, R.id.input_user, "field 'inputUser'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.CheckBox = Utils.findRequiredViewAsType(source, R.id.CheckBox, "field 'CheckBox'", MyCheckBox.class);
    target.rvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rv_password_login, "field 'rvPasswordLogin'", RelativeLayout.class);
    target.inputVerificationCode = Utils.findRequiredViewAsType(source, R.id.input_verification_code, "field 'inputVerificationCode'", EditText.class);
    target.tvBdCode = Utils.findRequiredViewAsType(source, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
    target.rvVercodeLogin = Utils.findRequiredViewAsType(source, R.id.rv_vercode_login, "field 'rvVercodeLogin'", RelativeLayout.class);
    target.tvSwitchLogin = Utils.findRequiredViewAsType(source, R.id.tv_switch_login, "field 'tvSwitchLogin'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.lvButtom = Utils.findRequiredViewAsType(source, R.id.lv_buttom, "field 'lvButtom'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields are reset, so any later unbind fails at the check above.
    this.target = null;

    target.inputUser = null;
    target.inputPassword = null;
    target.CheckBox = null;
    target.rvPasswordLogin = null;
    target.inputVerificationCode = null;
    target.tvBdCode = null;
    target.rvVercodeLogin = null;
    target.tvSwitchLogin = null;
    target.tvForget = null;
    target.password = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;
    target.lvButtom = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.tvNoLogin = null;
  }
}
