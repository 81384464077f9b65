/*
 * Fills each annotated view field of ShareActivity by finding its id in a root view and checking
 * its type, and unbind sets them all back to null. Construction fails with the field's name if any
 * view is missing or has another type, and unbinding a second time throws.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the activity's window decor view as the lookup root, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // reComtainer is the container that ShareActivity renders to a bitmap, so it must exist in the
    // layout along with the other views.
    target.reComtainer = Utils.findRequiredViewAsType(source, R.id.re_comtainer, "field 'reComtainer'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled right after this check, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the layout's views.
    target.reComtainer = null;
    target.btnShare = null;
    target.tvActivityName = null;
    target.tvActivityTime = null;
    target.tvActivityAddress = null;
    target.tvActivityDesc = null;
  }
}
