/*
 * Connects CaptureActivity's seven view fields to layout views using ButterKnife: the scanner view
 * plus the title bar's icons, texts and container. It releases them again in unbind. Lookups are
 * required, so a missing id or a view of another class throws during construction, and the camera
 * layout must provide a ZXingView at zbarview. unbind nulls the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valvotro.newdoctor.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The window decor view is the search root, so the content view has to be set before this
    // constructor runs, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZXingView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.actionBarContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_container, "field 'actionBarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbarview = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvCenterTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.actionBarContainer = null;
  }
}
