/*
 * Fills the @BindView view fields of MedicineJiansuoDetailActivity by looking up each id under a
 * root view, and sets them back to null on unbind.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class MedicineJiansuoDetailActivity_ViewBinding implements Unbinder {
  private MedicineJiansuoDetailActivity target;

  public MedicineJiansuoDetailActivity_ViewBinding(MedicineJiansuoDetailActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, so the views are
    // found only once the content layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MedicineJiansuoDetailActivity_ViewBinding(MedicineJiansuoDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.nodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
    target.lvMaincontentContainer = Utils.findRequiredViewAsType(source, R.id.lv_maincontent_container, "field 'lvMaincontentContainer'", RelativeLayout.class);
    target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedicineJiansuoDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.lvShadow = null;
    target.lvMaincontentContainer = null;
    target.searchRecyleview = null;
  }
}
