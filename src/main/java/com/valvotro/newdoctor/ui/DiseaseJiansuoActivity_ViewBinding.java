/*
 * Assigns DiseaseJiansuoActivity's view fields by resource id and later clears them, in the form
 * ButterKnife uses for @BindView. The one-argument constructor searches under the activity
 * window's decor view, and the two-argument one accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, whose description string names the field. unbind nulls every bound
 * field and may run only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class DiseaseJiansuoActivity_ViewBinding implements Unbinder {
  private DiseaseJiansuoActivity target;

  public DiseaseJiansuoActivity_ViewBinding(DiseaseJiansuoActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public DiseaseJiansuoActivity_ViewBinding(DiseaseJiansuoActivity target, View source) {
    this.target = target;

    // Each required lookup is given the field's name so that a missing or mistyped view can be
    // reported by name.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", TextView.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.imUpDown = Utils.findRequiredViewAsType(source, R.id.im_upDown, "field 'imUpDown'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.recyleviewLeft = Utils.findRequiredViewAsType(source, R.id.recyleview_left, "field 'recyleviewLeft'", RecyclerView.class);
    target.recyleviewRight = Utils.findRequiredViewAsType(source, R.id.recyleview_right, "field 'recyleviewRight'", RecyclerView.class);
    target.hotrecyleview = Utils.findRequiredViewAsType(source, R.id.hotrecyleview, "field 'hotrecyleview'", RecyclerView.class);
    target.imZhankai = Utils.findRequiredViewAsType(source, R.id.im_zhankai, "field 'imZhankai'", ImageView.class);
    target.tvDesiase = Utils.findRequiredViewAsType(source, R.id.tv_desiase, "field 'tvDesiase'", TextView.class);
  }

  @Override
  public void unbind() {
    DiseaseJiansuoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this binding no longer
    // holds it.
    this.target = null;

    target.etPatientMsg = null;
    target.imClear = null;
    target.imUpDown = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.recyleviewLeft = null;
    target.recyleviewRight = null;
    target.hotrecyleview = null;
    target.imZhankai = null;
    target.tvDesiase = null;
  }
}
