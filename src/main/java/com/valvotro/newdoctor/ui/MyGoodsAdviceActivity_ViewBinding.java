/*
 * Binds the promotion record activity's tab bar, pager, help area and the two total labels to
 * views by id, and clears them on unbind.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;

public class MyGoodsAdviceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyGoodsAdviceActivity target;

  public MyGoodsAdviceActivity_ViewBinding(MyGoodsAdviceActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyGoodsAdviceActivity_ViewBinding(MyGoodsAdviceActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.imHelp = Utils.findRequiredViewAsType(source, R.id.im_help, "field 'imHelp'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGoodsAdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind twice throws and does not clear
    // the fields again.
    this.target = null;

    target.tabLayout = null;
    target.imHelp = null;
    target.viewPager = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
