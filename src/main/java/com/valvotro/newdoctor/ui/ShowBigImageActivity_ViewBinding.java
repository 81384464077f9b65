/*
 * Binds the originPicture PhotoView of ShowBigImageActivity by id, and nulls it again in unbind.
 * The one-argument constructor searches the activity's decor view.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

import uk.co.senab.photoview.PhotoView;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target, View source) {
    this.target = target;

    // A required lookup, so a missing view or a non-PhotoView view fails at bind time.
    target.originPicture = Utils.findRequiredViewAsType(source, R.id.origin_picture, "field 'originPicture'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ShowBigImageActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originPicture = null;
  }
}
