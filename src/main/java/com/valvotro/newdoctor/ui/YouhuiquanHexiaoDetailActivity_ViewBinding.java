/*
 * Binds ten view fields of YouhuiquanHexiaoDetailActivity, nine TextViews and one ImageView, to
 * views found by id under a root view, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as that root and delegates to the two-argument one.
 * Each lookup is required, so a missing id or a wrong view type stops binding with an exception.
 * unbind may run once; a second call throws.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class YouhuiquanHexiaoDetailActivity_ViewBinding implements Unbinder {
  private YouhuiquanHexiaoDetailActivity target;

  public YouhuiquanHexiaoDetailActivity_ViewBinding(YouhuiquanHexiaoDetailActivity target) {
    // The decor view spans the whole window, so ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public YouhuiquanHexiaoDetailActivity_ViewBinding(YouhuiquanHexiaoDetailActivity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.lvDrName = Utils.findRequiredViewAsType(source, R.id.lv_DrName, "field 'lvDrName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvYouhuiquanName = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_name, "field 'tvYouhuiquanName'", TextView.class);
    target.tvYouhuiquanAccount = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_account, "field 'tvYouhuiquanAccount'", TextView.class);
    target.tvYouhuiquanDesc = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_desc, "field 'tvYouhuiquanDesc'", TextView.class);
    // This one is checked against ImageView, unlike the other nine lookups, which expect a
    // TextView.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    YouhuiquanHexiaoDetailActivity target = this.target;
    // Reaching this with a null target means unbind already ran, so it throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer holds the activity after unbind.
    this.target = null;

    target.tvBack = null;
    target.lvDrName = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvAccount = null;
    target.tvYouhuiquanName = null;
    target.tvYouhuiquanAccount = null;
    target.tvYouhuiquanDesc = null;
    target.tvImg = null;
  }
}
