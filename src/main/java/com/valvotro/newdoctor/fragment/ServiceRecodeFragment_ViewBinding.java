/*
 * Connects ServiceRecodeFragment's four view fields to views inside a given root view, and
 * detaches them again. The constructor looks up each id with findRequiredViewAsType, which throws
 * an exception naming the field when a view is missing or has the wrong type. unbind sets those
 * fields back to null.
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

public class ServiceRecodeFragment_ViewBinding implements Unbinder {
  private ServiceRecodeFragment target;

  public ServiceRecodeFragment_ViewBinding(ServiceRecodeFragment target, View source) {
    this.target = target;

    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceRecodeFragment target = this.target;
    // This guards against a second call: target is cleared on the next line, so any later unbind
    // finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.recycleView = null;
  }
}
