/*
 * Binds eight views of a MoreShopListActivity to its fields by looking each id up under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as that root and hands off to the two-argument constructor. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when a required id is absent. unbind may run once per
 * binding, because it drops the stored target before it nulls the fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class MoreShopListActivity_ViewBinding implements Unbinder {
  private MoreShopListActivity target;

  @UiThread
  public MoreShopListActivity_ViewBinding(MoreShopListActivity target) {
    // The activity's decor view holds its whole content hierarchy, so every id in the set layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreShopListActivity_ViewBinding(MoreShopListActivity target, View source) {
    this.target = target;

    // The description string names the field so that a failed lookup can say which binding was
    // missing.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
    target.lvMaincontentContainer = Utils.findRequiredViewAsType(source, R.id.lv_maincontent_container, "field 'lvMaincontentContainer'", RelativeLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreShopListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds on to the
    // activity afterwards.
    this.target = null;

    target.recyleview = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.lvShadow = null;
    target.lvMaincontentContainer = null;
    target.tvCancle = null;
    target.tvConfirm = null;
  }
}
