/*
 * Butter Knife binder that fills twenty-three view fields of FindMedicineForFragment from the
 * inflated source view and clears them again on unbind. The constructor runs the lookups one after
 * another. unbind first drops its target reference and then nulls the same twenty-three fields, so
 * the fragment stops holding views of the old layout.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.valvotro.newdoctor.view.ViewPagerForScrollView;
import com.youth.banner.Banner;

public class FindMedicineForFragment_ViewBinding implements Unbinder {
  private FindMedicineForFragment target;

  public FindMedicineForFragment_ViewBinding(FindMedicineForFragment target, View source) {
    this.target = target;

    // Each call finds the view by id in source and casts it to the given class; if the id is
    // absent or the view has another type it throws with the quoted field name in the message, so
    // the constructor stops there and later fields stay unset.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_searchMsg, "field 'etPatientMsg'", TextView.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerForScrollView.class);
    target.operaRecyleview = Utils.findRequiredViewAsType(source, R.id.operaRecyleview, "field 'operaRecyleview'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyCircleIndicator.class);
    target.swipeLayoout = Utils.findRequiredViewAsType(source, R.id.swipeLayoout, "field 'swipeLayoout'", SwipeRefreshLayout.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    target.lvMedicine = Utils.findRequiredViewAsType(source, R.id.lv_medicine, "field 'lvMedicine'", LinearLayout.class);
    target.lvDesease = Utils.findRequiredViewAsType(source, R.id.lv_desease, "field 'lvDesease'", LinearLayout.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.imCheckMore = Utils.findRequiredViewAsType(source, R.id.im_check_more, "field 'imCheckMore'", ImageView.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.lvFragemtContainer = Utils.findRequiredViewAsType(source, R.id.lv_fragemt_container, "field 'lvFragemtContainer'", LinearLayout.class);
    target.fixRecyleview = Utils.findRequiredViewAsType(source, R.id.fixRecyleview, "field 'fixRecyleview'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvContainer = Utils.findRequiredViewAsType(source, R.id.lv_container, "field 'lvContainer'", LinearLayout.class);
    target.tvFixMore = Utils.findRequiredViewAsType(source, R.id.tv_fix_more, "field 'tvFixMore'", TextView.class);
    // Field name and id differ here: the id framelayout_container fills mFrameLayout, and only the
    // id is used for the lookup.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_container, "field 'mFrameLayout'", FrameLayout.class);
    target.imZhanwei = Utils.findRequiredViewAsType(source, R.id.im_zhanwei, "field 'imZhanwei'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindMedicineForFragment target = this.target;
    // target also serves as the bound flag: after the first unbind it is null, so a second call
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled in the same order, so the fragment keeps no
    // reference to views of the destroyed layout.
    target.etPatientMsg = null;
    target.imClear = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.banner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.operaRecyleview = null;
    target.indicator = null;
    target.swipeLayoout = null;
    target.nestscrollview = null;
    target.lvMedicine = null;
    target.lvDesease = null;
    target.tvCheckMore = null;
    target.imCheckMore = null;
    target.imScan = null;
    target.lvFragemtContainer = null;
    target.fixRecyleview = null;
    target.tvTitle = null;
    target.lvContainer = null;
    target.tvFixMore = null;
    target.mFrameLayout = null;
    target.imZhanwei = null;
  }
}
