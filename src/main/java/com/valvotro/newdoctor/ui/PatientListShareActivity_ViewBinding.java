/*
 * Binds twelve views of the patient-list share screen to fields of PatientListShareActivity, and
 * unbind later clears them. The constructor looks up each view by resource id inside the given
 * root view. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another class under it, fails here rather than when the field is first used. unbind nulls the
 * target reference before the fields, so each binding can be released once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class PatientListShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private PatientListShareActivity target;

  public PatientListShareActivity_ViewBinding(PatientListShareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PatientListShareActivity_ViewBinding(PatientListShareActivity target, View source) {
    this.target = target;

    // The fields are set in the same order that unbind clears them; a new view needs both a lookup
    // here and a null assignment below.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.imUpDown = Utils.findRequiredViewAsType(source, R.id.im_up_down, "field 'imUpDown'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.lvMaincontentContainer = Utils.findRequiredViewAsType(source, R.id.lv_maincontent_container, "field 'lvMaincontentContainer'", RelativeLayout.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientListShareActivity target = this.target;
    // A second call finds the target already nulled by the first and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity stop holding its view tree once bindings are
    // released.
    target.etPatientMsg = null;
    target.mSearchContainer = null;
    target.recyleview = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.tvSelect = null;
    target.imUpDown = null;
    target.lvSelect = null;
    target.lvMaincontentContainer = null;
    target.imClear = null;
    target.lvShadow = null;
  }
}
