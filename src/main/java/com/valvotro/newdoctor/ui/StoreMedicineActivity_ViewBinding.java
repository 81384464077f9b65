/*
 * Connects the five views of StoreMedicineActivity to its fields by resource id and clears them
 * again on unbind. The one-argument constructor looks the views up under the window's decor view,
 * so the layout must already be set. Each lookup throws if its id is missing or has another view
 * type, naming the field in the message.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class StoreMedicineActivity_ViewBinding implements Unbinder {
  private StoreMedicineActivity target;

  public StoreMedicineActivity_ViewBinding(StoreMedicineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreMedicineActivity_ViewBinding(StoreMedicineActivity target, View source) {
    this.target = target;

    target.recyleviewLeft = Utils.findRequiredViewAsType(source, R.id.recyleview_left, "field 'recyleviewLeft'", RecyclerView.class);
    target.recyleviewRight = Utils.findRequiredViewAsType(source, R.id.recyleview_right, "field 'recyleviewRight'", RecyclerView.class);
    target.medicineEasylayout = Utils.findRequiredViewAsType(source, R.id.medicineEasylayout, "field 'medicineEasylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_no_data_container, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreMedicineActivity target = this.target;
    // unbind can succeed only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleviewLeft = null;
    target.recyleviewRight = null;
    target.medicineEasylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
  }
}
