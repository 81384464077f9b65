/*
 * ButterKnife binding that sets the fragment's tvDesc from the tv_desc view and sets it back to
 * null in unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MedicineVideoFragment_ViewBinding implements Unbinder {
  private MedicineVideoFragment target;

  public MedicineVideoFragment_ViewBinding(MedicineVideoFragment target, View source) {
    this.target = target;

    // Throws when tv_desc is missing from the layout or is not a TextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
