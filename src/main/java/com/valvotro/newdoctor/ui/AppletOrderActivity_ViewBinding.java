/*
 * Binds AppletOrderActivity's tab strip, pager, message input and clear icon to views in its
 * layout with ButterKnife, and clears them again in unbind. The one-argument constructor searches
 * the activity's whole window decor view. Each lookup throws if the id is missing or the view has
 * another type, so these four ids must exist in the layout as TabLayout, ViewPager, ClearEditText
 * and ImageView.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class AppletOrderActivity_ViewBinding implements Unbinder {
  private AppletOrderActivity target;

  public AppletOrderActivity_ViewBinding(AppletOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppletOrderActivity_ViewBinding(AppletOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppletOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.etPatientMsg = null;
    target.imClear = null;
  }
}
