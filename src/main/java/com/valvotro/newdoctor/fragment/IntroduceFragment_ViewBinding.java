/*
 * Sets and clears IntroduceFragment's three expandable text view fields in ButterKnife's binding
 * form, finding each by resource id under the source view.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valvotro.newdoctor.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  @UiThread
  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not an
    // ExpandableTextView, so the layout must contain all three.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", ExpandableTextView.class);
    target.tvZhiliao = Utils.findRequiredViewAsType(source, R.id.tv_zhiliao, "field 'tvZhiliao'", ExpandableTextView.class);
    target.tvZhenghzuang = Utils.findRequiredViewAsType(source, R.id.tv_zhenghzuang, "field 'tvZhenghzuang'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceFragment target = this.target;
    // Because target is set to null on the first unbind, any later unbind fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvZhiliao = null;
    target.tvZhenghzuang = null;
  }
}
