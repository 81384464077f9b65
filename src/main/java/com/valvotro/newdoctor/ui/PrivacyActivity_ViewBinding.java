/*
 * Binds PrivacyActivity's bridge WebView, cover view and share button to its fields, and unbind
 * clears them. Every lookup is required, so a layout missing one of these ids fails at bind time.
 * Nulling the target first lets unbind run only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", BridgeWebView.class);
    // viewCover is declared as a plain View, so the lookup needs no cast to a subclass.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.buShare = Utils.findRequiredViewAsType(source, R.id.bu_share, "field 'buShare'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBridgeWebView = null;
    target.viewCover = null;
    target.buShare = null;
  }
}
