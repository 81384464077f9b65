/*
 * Binds the five views that MoreShopsActivity declares with @BindView by looking each id up under
 * a root view, and nulls those fields on unbind. The one-argument constructor takes the window's
 * decor view as that root. Each lookup throws when its id is missing from the layout. unbind may
 * run only once, because it clears the stored target first and throws if that target is already
 * gone.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class MoreShopsActivity_ViewBinding implements Unbinder {
  private MoreShopsActivity target;

  @UiThread
  public MoreShopsActivity_ViewBinding(MoreShopsActivity target) {
    // Delegates to the two-argument constructor with the decor view, so ids are searched for
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreShopsActivity_ViewBinding(MoreShopsActivity target, View source) {
    this.target = target;

    // This id has to be present in the layout that MoreShopsActivity returns from initViewResId,
    // or binding fails.
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'messageRecyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreShopsActivity target = this.target;
    // Throws on a second call rather than nulling the fields of an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecyclerView = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.lvShadow = null;
  }
}
