/*
 * Finds twenty-four views of TeyaoDetailActivity by resource id, assigns them to its fields, and
 * sets the same fields back to null in unbind. Every lookup is required, so building this binding
 * fails if the activity's view tree lacks any of these ids or holds a view of another class. The
 * binding keeps a reference to the activity only until unbind, which can run once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class TeyaoDetailActivity_ViewBinding implements Unbinder {
  private TeyaoDetailActivity target;

  /**
   * Uses the window's decor view as the root for every lookup, so views anywhere in the activity's
   * hierarchy can be found.
   */
  public TeyaoDetailActivity_ViewBinding(TeyaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the field description, so an error for a missing or wrongly typed view
   * names the field concerned. The class argument has to match the declared type of the field.
   */
  public TeyaoDetailActivity_ViewBinding(TeyaoDetailActivity target, View source) {
    this.target = target;

    target.tvMainPic = Utils.findRequiredViewAsType(source, R.id.tv_MainPic, "field 'tvMainPic'", ImageView.class);
    target.imSave = Utils.findRequiredViewAsType(source, R.id.im_save, "field 'imSave'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.lvStore = Utils.findRequiredViewAsType(source, R.id.lv_store, "field 'lvStore'", LinearLayout.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvPop = Utils.findRequiredViewAsType(source, R.id.tv_pop, "field 'tvPop'", TextView.class);
    target.tvFuction = Utils.findRequiredViewAsType(source, R.id.tv_fuction, "field 'tvFuction'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_Usage, "field 'tvUsage'", TextView.class);
    target.tvSellingDesc = Utils.findRequiredViewAsType(source, R.id.tv_SellingDesc, "field 'tvSellingDesc'", TextView.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    // tv_SellingPoint is looked up as a WebView. If the layout widget changes, this class argument
    // and the field's type must change together.
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_SellingPoint, "field 'tvSellingPoint'", WebView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSellingPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_SellingPoint_title, "field 'tvSellingPointTitle'", TextView.class);
    target.tvSellingDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_SellingDesc_title, "field 'tvSellingDescTitle'", TextView.class);
    target.tvFuctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_fuction_title, "field 'tvFuctionTitle'", TextView.class);
    target.tvUsageTitle = Utils.findRequiredViewAsType(source, R.id.tv_Usage_title, "field 'tvUsageTitle'", TextView.class);
    target.tvZiliaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_ziliao_title, "field 'tvZiliaoTitle'", TextView.class);
    target.lvFuctionTitle = Utils.findRequiredViewAsType(source, R.id.lv_fuction_title, "field 'lvFuctionTitle'", LinearLayout.class);
    target.lvUsageTitle = Utils.findRequiredViewAsType(source, R.id.lv_Usage_title, "field 'lvUsageTitle'", LinearLayout.class);
    target.lvSellingPointTitle = Utils.findRequiredViewAsType(source, R.id.lv_SellingPoint_title, "field 'lvSellingPointTitle'", LinearLayout.class);
    target.lvSellingDescTitle = Utils.findRequiredViewAsType(source, R.id.lv_SellingDesc_title, "field 'lvSellingDescTitle'", LinearLayout.class);
    target.lvZiliaoTitle = Utils.findRequiredViewAsType(source, R.id.lv_ziliao_title, "field 'lvZiliaoTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeyaoDetailActivity target = this.target;
    // Clearing target before resetting the fields makes a repeated unbind throw rather than run
    // again. The local copy is used for the resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. When a binding is added or removed,
    // the constructor and this method must be changed together.
    target.tvMainPic = null;
    target.imSave = null;
    target.tvStore = null;
    target.lvStore = null;
    target.tvIntroduce = null;
    target.tvVideo = null;
    target.tvPop = null;
    target.tvFuction = null;
    target.tvUsage = null;
    target.tvSellingDesc = null;
    target.recyleview = null;
    target.tvSellingPoint = null;
    target.tvBefore = null;
    target.tvNext = null;
    target.tvSellingPointTitle = null;
    target.tvSellingDescTitle = null;
    target.tvFuctionTitle = null;
    target.tvUsageTitle = null;
    target.tvZiliaoTitle = null;
    target.lvFuctionTitle = null;
    target.lvUsageTitle = null;
    target.lvSellingPointTitle = null;
    target.lvSellingDescTitle = null;
    target.lvZiliaoTitle = null;
  }
}
