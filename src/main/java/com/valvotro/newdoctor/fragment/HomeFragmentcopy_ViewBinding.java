/*
 * Sets and clears HomeFragmentcopy's banner and recyleview fields in ButterKnife's binding form,
 * looking up each view by resource id in the given source view.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.youth.banner.Banner;

public class HomeFragmentcopy_ViewBinding implements Unbinder {
  private HomeFragmentcopy target;

  @UiThread
  public HomeFragmentcopy_ViewBinding(HomeFragmentcopy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or if the view is not of
    // the requested type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentcopy target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyleview = null;
  }
}
