/*
 * Binds the six TextView fields of YouhuiquanHexiaoActivity to views looked up by id under a root
 * view, and clears them again on unbind. The one-argument constructor picks the window's decor
 * view as that root and hands off to the two-argument one. A binding may be unbound once only.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class YouhuiquanHexiaoActivity_ViewBinding implements Unbinder {
  private YouhuiquanHexiaoActivity target;

  public YouhuiquanHexiaoActivity_ViewBinding(YouhuiquanHexiaoActivity target) {
    // The decor view holds the whole window, so any id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public YouhuiquanHexiaoActivity_ViewBinding(YouhuiquanHexiaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name is used in that error message.
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvUseTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_use_tiaojian, "field 'tvUseTiaojian'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvUseDesc = Utils.findRequiredViewAsType(source, R.id.tv_use_desc, "field 'tvUseDesc'", TextView.class);
    target.tvHexiao = Utils.findRequiredViewAsType(source, R.id.tv_hexiao, "field 'tvHexiao'", TextView.class);
  }

  @Override
  public void unbind() {
    YouhuiquanHexiaoActivity target = this.target;
    // A second unbind reaches this check with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so the binding no longer holds the
    // activity once this runs.
    this.target = null;

    target.tvCouponType = null;
    target.tvAccount = null;
    target.tvUseTiaojian = null;
    target.tvUseTime = null;
    target.tvUseDesc = null;
    target.tvHexiao = null;
  }
}
