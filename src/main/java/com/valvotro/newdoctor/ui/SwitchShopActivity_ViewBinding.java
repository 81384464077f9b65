/*
 * Binds SwitchShopActivity's five annotated view fields (list, refresh layout, no-data image and
 * container, search field) to views found by id under a source view, and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as the source.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, naming the field
 * in its message.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class SwitchShopActivity_ViewBinding implements Unbinder {
  private SwitchShopActivity target;

  public SwitchShopActivity_ViewBinding(SwitchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchShopActivity_ViewBinding(SwitchShopActivity target, View source) {
    this.target = target;

    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    SwitchShopActivity target = this.target;
    // unbind may run only once per binding; the target is dropped first, so a repeat throws here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.etMobile = null;
  }
}
