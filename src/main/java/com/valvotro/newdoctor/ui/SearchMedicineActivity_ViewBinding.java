/*
 * Connects the @BindView fields of SearchMedicineActivity to its layout views. The constructor
 * looks up each view by id under a root view and stores it in the matching field; unbind clears
 * the stored target and sets every field back to null.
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

public class SearchMedicineActivity_ViewBinding implements Unbinder {
  private SearchMedicineActivity target;

  public SearchMedicineActivity_ViewBinding(SearchMedicineActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMedicineActivity_ViewBinding(SearchMedicineActivity target, View source) {
    this.target = target;

    // "Required" means a view that is missing or of the wrong type throws during binding, and the
    // message names the field.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.recyleviewHistory = Utils.findRequiredViewAsType(source, R.id.recyleview_history, "field 'recyleviewHistory'", RecyclerView.class);
    target.recyleviewHot = Utils.findRequiredViewAsType(source, R.id.recyleview_hot, "field 'recyleviewHot'", RecyclerView.class);
    target.lvLocalContainer = Utils.findRequiredViewAsType(source, R.id.lv_local_container, "field 'lvLocalContainer'", LinearLayout.class);
    target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);
    target.imDelete = Utils.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.tvNosearch = Utils.findRequiredViewAsType(source, R.id.tv_nosearch, "field 'tvNosearch'", TextView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.reRecontainer = Utils.findRequiredViewAsType(source, R.id.re_recontainer, "field 'reRecontainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchMedicineActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPatientMsg = null;
    target.imClear = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.recyleviewHistory = null;
    target.recyleviewHot = null;
    target.lvLocalContainer = null;
    target.searchRecyleview = null;
    target.imDelete = null;
    target.tvNosearch = null;
    target.easylayout = null;
    target.imScan = null;
    target.reRecontainer = null;
  }
}
