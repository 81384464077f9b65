/*
 * Binds the one ViewPagerFixed view of PictureViewerActivity to its viewpager field, and unbind
 * clears it. The lookup is required, so a layout without that id or with a view of another class
 * fails at bind time.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ViewPagerFixed;

public class PictureViewerActivity_ViewBinding implements Unbinder {
  private PictureViewerActivity target;

  public PictureViewerActivity_ViewBinding(PictureViewerActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PictureViewerActivity_ViewBinding(PictureViewerActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    PictureViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.viewpager = null;
  }
}
