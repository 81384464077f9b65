/*
 * Binds TodayTaskFragment's four view fields by looking up each id in the given root view and
 * casting it, and fails if a view is missing or of the wrong type; unbind reverses this.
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

public class TodayTaskFragment_ViewBinding implements Unbinder {
  private TodayTaskFragment target;

  public TodayTaskFragment_ViewBinding(TodayTaskFragment target, View source) {
    this.target = target;

    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mNodataContainer'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayTaskFragment target = this.target;
    // A second unbind throws because target is cleared on the first. The fields are then nulled so
    // the fragment holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.recycleView = null;
  }
}
