/*
 * Attaches ScanCodeActivity's scanner, title-bar views, code input field and two detail text views
 * to their views in the layout, and later detaches them. The constructor looks up each view by id
 * and assigns it to the activity's field. unbind nulls them all once, and a second call throws.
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
import com.valvotro.newdoctor.view.ClearEditText;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run first, as
   * ScanCodeActivity.onCreate does.
   */
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong type stops binding with an
   * exception naming the field.
   */
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZXingView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.actionBarContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_container, "field 'actionBarContainer'", FrameLayout.class);
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.tvHexiaodetail = Utils.findRequiredViewAsType(source, R.id.tv_hexiaodetail, "field 'tvHexiaodetail'", TextView.class);
    target.tvHexiaodetail2 = Utils.findRequiredViewAsType(source, R.id.tv_hexiaodetail2, "field 'tvHexiaodetail2'", TextView.class);
  }

  /**
   * Nulling the fields releases the views; the activity must not touch them afterwards.
   */
  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    // target is cleared first, so a repeated unbind always reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbarview = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvCenterTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.actionBarContainer = null;
    target.etPatientMsg = null;
    target.tvHexiaodetail = null;
    target.tvHexiaodetail2 = null;
  }
}
