/*
 * Binds AllTeYaoActivity's view fields. The two-argument constructor looks up each view by id
 * under source and assigns it to the matching field. The one-argument form uses the window's decor
 * view as source. unbind nulls the same fields and can succeed only once. The ids here must match
 * the activity's @BindView fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class AllTeYaoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; set to null once unbind has run.
   */
  private AllTeYaoActivity target;

  public AllTeYaoActivity_ViewBinding(AllTeYaoActivity target) {
    // Uses the decor view as the search root, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AllTeYaoActivity_ViewBinding(AllTeYaoActivity target, View source) {
    this.target = target;

    // Each lookup's description string names the field in the failure raised when the view is
    // missing or has another type.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.etPatientMsg, "field 'etPatientMsg'", EditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.imClear, "field 'imClear'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.recyleviewLeft = Utils.findRequiredViewAsType(source, R.id.recyleview_left, "field 'recyleviewLeft'", RecyclerView.class);
    target.recyleviewRight = Utils.findRequiredViewAsType(source, R.id.recyleview_right, "field 'recyleviewRight'", RecyclerView.class);
    target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.medicineEasylayout = Utils.findRequiredViewAsType(source, R.id.medicineEasylayout, "field 'medicineEasylayout'", EasyRefreshLayout.class);
    target.tvRecontainer = Utils.findRequiredViewAsType(source, R.id.tv_recontainer, "field 'tvRecontainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllTeYaoActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPatientMsg = null;
    target.imClear = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.recyleviewLeft = null;
    target.recyleviewRight = null;
    target.searchRecyleview = null;
    target.easylayout = null;
    target.imScan = null;
    target.medicineEasylayout = null;
    target.tvRecontainer = null;
  }
}
