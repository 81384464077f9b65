/*
 * Sets imPoster and btnSave of ShareUrlActivity from the views with the matching ids, each
 * required to exist with the given type, and clears both on unbind.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ShareUrlActivity_ViewBinding implements Unbinder {
  private ShareUrlActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run.
   */
  public ShareUrlActivity_ViewBinding(ShareUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareUrlActivity_ViewBinding(ShareUrlActivity target, View source) {
    this.target = target;

    target.imPoster = Utils.findRequiredViewAsType(source, R.id.im_poster, "field 'imPoster'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareUrlActivity target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imPoster = null;
    target.btnSave = null;
  }
}
