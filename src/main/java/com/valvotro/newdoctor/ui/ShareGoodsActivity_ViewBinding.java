/*
 * Connects the six view fields of ShareGoodsActivity to the views with the matching ids and clears
 * them again on unbind; each lookup is required, so a missing view or one of another type throws
 * instead of leaving a field null.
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

public class ShareGoodsActivity_ViewBinding implements Unbinder {
  private ShareGoodsActivity target;

  /**
   * Looks the views up from the window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public ShareGoodsActivity_ViewBinding(ShareGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareGoodsActivity_ViewBinding(ShareGoodsActivity target, View source) {
    this.target = target;

    target.lvPoster = Utils.findRequiredViewAsType(source, R.id.lv_poster, "field 'lvPoster'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imQrcode = Utils.findRequiredViewAsType(source, R.id.im_qrcode, "field 'imQrcode'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareGoodsActivity target = this.target;
    // A second unbind throws: target is set to null on the first call, and that null is what this
    // check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPoster = null;
    target.tvName = null;
    target.recyleview = null;
    target.tvPrice = null;
    target.imQrcode = null;
    target.btnSave = null;
  }
}
