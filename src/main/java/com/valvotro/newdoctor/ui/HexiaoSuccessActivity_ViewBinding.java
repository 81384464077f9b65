/*
 * Looks up the five views of HexiaoSuccessActivity's layout by id, checks each one's type and
 * stores it in the matching field; unbind drops the references and marks the binding as used. The
 * one-argument constructor searches the activity's decor view, so setContentView must come first.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class HexiaoSuccessActivity_ViewBinding implements Unbinder {
  private HexiaoSuccessActivity target;

  public HexiaoSuccessActivity_ViewBinding(HexiaoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HexiaoSuccessActivity_ViewBinding(HexiaoSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.tvYouhuiquanName = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_name, "field 'tvYouhuiquanName'", TextView.class);
    target.tvYouhuiquanAccount = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_account, "field 'tvYouhuiquanAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etOrderAmount = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmount'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    HexiaoSuccessActivity target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouhuiquanName = null;
    target.tvYouhuiquanAccount = null;
    target.tvTime = null;
    target.etOrderAmount = null;
    target.btnSubmit = null;
  }
}
