/*
 * Connects the fragment's four @BindView fields to views in its layout. The constructor looks each
 * one up by id in source with a required, type-checked lookup, so a missing view or a wrong type
 * fails at bind time. unbind sets those fields and the stored target to null, so a second unbind
 * throws.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class GoodsAdviceFragmentcopy_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterward marks the bindings as cleared.
   */
  private GoodsAdviceFragmentcopy target;

  public GoodsAdviceFragmentcopy_ViewBinding(GoodsAdviceFragmentcopy target, View source) {
    this.target = target;

    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.m_nodata_container, "field 'mNodataContainer'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsAdviceFragmentcopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.recycleView = null;
  }
}
