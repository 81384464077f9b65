/*
 * Fills the detail activity's five @BindView fields from the views found under a root view, and
 * clears them again on unbind(). The tab layout, pager and text views bound here are the ones that
 * initView and the network callback write to. Every lookup is required, so a layout without one of
 * these ids fails during binding.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;

public class DiseaseDetailActivity_ViewBinding implements Unbinder {
  private DiseaseDetailActivity target;

  public DiseaseDetailActivity_ViewBinding(DiseaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups use the given root. The one-argument constructor passes the activity's decor view as
   * that root.
   */
  public DiseaseDetailActivity_ViewBinding(DiseaseDetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
  }

  @Override
  public void unbind() {
    DiseaseDetailActivity target = this.target;
    // Clearing is allowed once; a repeated call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.appbar = null;
    target.tvDesc = null;
    target.tvDiseaseName = null;
  }
}
