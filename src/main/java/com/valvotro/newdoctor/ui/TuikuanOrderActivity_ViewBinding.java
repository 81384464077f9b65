/*
 * Binds TuikuanOrderActivity's tab bar, pager, search field and clear icon from the decor view,
 * and nulls them in `unbind`. A missing id or a view of the wrong class throws at bind time.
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

public class TuikuanOrderActivity_ViewBinding implements Unbinder {
  private TuikuanOrderActivity target;

  public TuikuanOrderActivity_ViewBinding(TuikuanOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuikuanOrderActivity_ViewBinding(TuikuanOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The layout's `et_search` view has to be a ClearEditText, because the activity's field has
    // that type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    TuikuanOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first makes any later `unbind` call throw IllegalStateException.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.imClear = null;
  }
}
