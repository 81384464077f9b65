/*
 * Sets and clears KepuzixunFragment's list, image and no-data container fields in ButterKnife's
 * binding form, finding each by resource id under the source view.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class KepuzixunFragment_ViewBinding implements Unbinder {
  private KepuzixunFragment target;

  @UiThread
  public KepuzixunFragment_ViewBinding(KepuzixunFragment target, View source) {
    this.target = target;

    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    // Like the two lookups above it, this throws if nodata_container is missing under source or is
    // not a RelativeLayout.
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.nodata_container, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KepuzixunFragment target = this.target;
    // A second unbind call throws here, because the first call nulls target before it clears the
    // three view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
    target.ivNo = null;
    target.mNodataContainer = null;
  }
}
