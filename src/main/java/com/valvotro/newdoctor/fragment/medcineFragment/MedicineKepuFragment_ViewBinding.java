/*
 * ButterKnife binding for MedicineKepuFragment: the constructor finds the three views in source
 * and assigns them to the fragment's fields, and unbind sets those fields and the stored target to
 * null.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MedicineKepuFragment_ViewBinding implements Unbinder {
  private MedicineKepuFragment target;

  public MedicineKepuFragment_ViewBinding(MedicineKepuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or names a view of another
    // type, so the layout and the field types must match.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_nodata_container, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MedicineKepuFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
    target.ivNo = null;
    target.mNodataContainer = null;
  }
}
