/*
 * Connects the payment-failure screen's three display views and two buttons to the activity's
 * fields. It also routes clicks on both buttons to the single onViewClicked method, which tells
 * them apart by view id. The button views are also kept in this object, so unbind can detach their
 * click listeners after nulling the activity's fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class PayFailActivity_ViewBinding implements Unbinder {
  private PayFailActivity target;

  private View payAgainBtnView;
  private View payGiveUpBtnView;

  public PayFailActivity_ViewBinding(PayFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call onViewClicked on it.
   */
  public PayFailActivity_ViewBinding(final PayFailActivity target, View source) {
    this.target = target;

    View view;
    target.payTypeIv = Utils.findRequiredViewAsType(source, R.id.pay_type_iv, "field 'payTypeIv'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    // One required lookup serves both the field and the listener, and the message names both uses
    // for the case where the id is missing.
    view = Utils.findRequiredView(source, R.id.pay_again_btn, "field 'payAgainBtn' and method 'onViewClicked'");
    target.payAgainBtn = Utils.castView(view, R.id.pay_again_btn, "field 'payAgainBtn'", Button.class);
    payAgainBtnView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_give_up_btn, "field 'payGiveUpBtn' and method 'onViewClicked'");
    target.payGiveUpBtn = Utils.castView(view, R.id.pay_give_up_btn, "field 'payGiveUpBtn'", Button.class);
    payGiveUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeIv = null;
    target.payTypeTv = null;
    target.payMoneyTv = null;
    target.payAgainBtn = null;
    target.payGiveUpBtn = null;

    // Removing the listeners through the kept views stops later clicks from calling into a target
    // that has been released.
    payAgainBtnView.setOnClickListener(null);
    payAgainBtnView = null;
    payGiveUpBtnView.setOnClickListener(null);
    payGiveUpBtnView = null;
  }
}
