/*
 * Fills the web view and refresh layout fields of a MedicineGuideYufangFragment from a root view,
 * and sets them back to null when unbound.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.R;

public class MedicineGuideYufangFragment_ViewBinding implements Unbinder {
  private MedicineGuideYufangFragment target;

  public MedicineGuideYufangFragment_ViewBinding(MedicineGuideYufangFragment target, View source) {
    this.target = target;

    target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", BridgeWebView.class);
    target.mainRefresh = Utils.findRequiredViewAsType(source, R.id.main_refresh, "field 'mainRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicineGuideYufangFragment target = this.target;
    // A second unbind fails at once. The binding drops its own reference to the fragment before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBridgeWebView = null;
    target.mainRefresh = null;
  }
}
