/*
 * Binds the payment-success screen's complete button and five display views to fields of
 * PaySuccessActivity. It forwards clicks on the button to onViewClicked. The button view is also
 * held here so unbind can remove its listener after clearing the activity's fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View completeBtnView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required for both the field and the click method, so a layout without this id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnView = view;
    // A debounced listener, so repeated taps in quick succession call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payTypeIv = Utils.findRequiredViewAsType(source, R.id.pay_type_iv, "field 'payTypeIv'", ImageView.class);
    target.getNoteTv = Utils.findRequiredViewAsType(source, R.id.get_note_tv, "field 'getNoteTv'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A repeated unbind throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeBtn = null;
    target.payTypeTv = null;
    target.payMoneyTv = null;
    target.payTypeIv = null;
    target.getNoteTv = null;
    target.mContainer = null;

    // Detaching the listener keeps the button from calling a released activity if the view
    // outlives the binding.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
