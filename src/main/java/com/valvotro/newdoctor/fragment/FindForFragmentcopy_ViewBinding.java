/*
 * Butter Knife binder for FindForFragmentcopy: the constructor finds test_bridge_webView in the
 * inflated source view and assigns it to testBridgeWebView, and unbind nulls that field. Because
 * unbind clears target, a second unbind throws IllegalStateException.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.R;

public class FindForFragmentcopy_ViewBinding implements Unbinder {
  private FindForFragmentcopy target;

  public FindForFragmentcopy_ViewBinding(FindForFragmentcopy target, View source) {
    this.target = target;

    target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    FindForFragmentcopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBridgeWebView = null;
  }
}
