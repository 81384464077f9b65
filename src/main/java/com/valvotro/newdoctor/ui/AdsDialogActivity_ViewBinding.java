/*
 * Binds the two image views of AdsDialogActivity's layout into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must be set before binding.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class AdsDialogActivity_ViewBinding implements Unbinder {
  private AdsDialogActivity target;

  public AdsDialogActivity_ViewBinding(AdsDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdsDialogActivity_ViewBinding(AdsDialogActivity target, View source) {
    this.target = target;

    target.imAd = Utils.findRequiredViewAsType(source, R.id.im_ad, "field 'imAd'", ImageView.class);
    target.imClose = Utils.findRequiredViewAsType(source, R.id.im_close, "field 'imClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdsDialogActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imAd = null;
    target.imClose = null;
  }
}
