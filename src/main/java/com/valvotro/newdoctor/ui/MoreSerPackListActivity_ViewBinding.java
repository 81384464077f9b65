/*
 * ButterKnife binding for MoreSerPackListActivity. The constructor looks up each bound id in a
 * source view and assigns it to the matching activity field, and unbind() clears those fields
 * again. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, so the
 * layout must contain all eight ids.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class MoreSerPackListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MoreSerPackListActivity target;

  public MoreSerPackListActivity_ViewBinding(MoreSerPackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreSerPackListActivity_ViewBinding(MoreSerPackListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.nodata_container, "field 'mNodataContainer'", RelativeLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
    target.lvMaincontentContainer = Utils.findRequiredViewAsType(source, R.id.lv_maincontent_container, "field 'lvMaincontentContainer'", RelativeLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreSerPackListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recyleview = null;
    target.easylayout = null;
    target.ivNo = null;
    target.mNodataContainer = null;
    target.lvShadow = null;
    target.lvMaincontentContainer = null;
    target.tvCancle = null;
    target.tvConfirm = null;
  }
}
