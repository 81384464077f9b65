/*
 * Copies the views of ScanMedicineActivity's layout into its fields and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType throws if an id is absent or has the wrong type, so a layout without any
 * of these seven views fails at bind time. unbind drops the target reference and nulls every
 * field; a second call throws IllegalStateException.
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

public class ScanMedicineActivity_ViewBinding implements Unbinder {
  private ScanMedicineActivity target;

  public ScanMedicineActivity_ViewBinding(ScanMedicineActivity target) {
    // The decor view contains the inflated content, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ScanMedicineActivity_ViewBinding(ScanMedicineActivity target, View source) {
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
    ScanMedicineActivity target = this.target;
    // The target being null means unbind already ran; the check makes a repeat call fail loudly.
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
