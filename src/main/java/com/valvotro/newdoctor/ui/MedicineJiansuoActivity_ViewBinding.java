/*
 * Assigns the six @BindView fields of MedicineJiansuoActivity from views found by id, and sets
 * them to null again on unbind.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MedicineJiansuoActivity_ViewBinding implements Unbinder {
  private MedicineJiansuoActivity target;

  @UiThread
  public MedicineJiansuoActivity_ViewBinding(MedicineJiansuoActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineJiansuoActivity_ViewBinding(MedicineJiansuoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", TextView.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineJiansuoActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPatientMsg = null;
    target.imClear = null;
    target.imScan = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.searchRecyleview = null;
  }
}
