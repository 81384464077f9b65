/*
 * Looks up each bound view of MarkPatientActivity by its id under a root view, assigns it to the
 * matching field, and clears those fields again in unbind.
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

public class MarkPatientActivity_ViewBinding implements Unbinder {
  private MarkPatientActivity target;

  public MarkPatientActivity_ViewBinding(MarkPatientActivity target) {
    // Uses the window's decor view as the root, so all five ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MarkPatientActivity_ViewBinding(MarkPatientActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'messageRecyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarkPatientActivity target = this.target;
    // Nulling target makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecyclerView = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.lvShadow = null;
  }
}
