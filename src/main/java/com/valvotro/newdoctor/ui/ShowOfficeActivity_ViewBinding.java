/*
 * Binds the testBridgeWebView field of ShowOfficeActivity by id, and clears it in unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ShowOfficeActivity_ViewBinding implements Unbinder {
  private ShowOfficeActivity target;

  public ShowOfficeActivity_ViewBinding(ShowOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowOfficeActivity_ViewBinding(ShowOfficeActivity target, View source) {
    this.target = target;

    // A required lookup that must find a WebView, or binding fails.
    target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowOfficeActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBridgeWebView = null;
  }
}
