/*
 * Binds WebViewActivity's bridge web view, cover view, share button and the views of its custom
 * action bar, then nulls them in `unbind`. Each lookup starts from the decor view, and a missing
 * id stops binding with an exception. A second `unbind` throws IllegalStateException.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", BridgeWebView.class);
    // This untyped lookup leaves `viewCover` as a plain View, so the layout may use any View
    // subclass for `view_cover`.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.buShare = Utils.findRequiredViewAsType(source, R.id.bu_share, "field 'buShare'", Button.class);
    // The left and right icon and text views and the centre title are separate fields, so each can
    // be changed on its own.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The container is bound as a FrameLayout, so the layout's `action_bar_container` must be one.
    target.actionBarContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_container, "field 'actionBarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is nulled before the fields, so a repeated call fails at the guard.
    this.target = null;

    target.testBridgeWebView = null;
    target.viewCover = null;
    target.buShare = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvCenterTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.actionBarContainer = null;
  }
}
