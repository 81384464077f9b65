/*
 * Binds AgreementActivity's three @BindView fields to views found by id and clears them on unbind;
 * a missing id or a wrong view type makes the lookup throw, and unbind may run only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    /**
     * The one-argument form searches the whole window, starting at the decor view.
     */
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted strings only name the field in the error thrown when a lookup fails.
     */
    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        target.testBridgeWebView = Utils.findRequiredViewAsType(source, R.id.test_bridge_webView, "field 'testBridgeWebView'", BridgeWebView.class);
        target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
        target.buShare = Utils.findRequiredViewAsType(source, R.id.bu_share, "field 'buShare'", Button.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testBridgeWebView = null;
        target.viewCover = null;
        target.buShare = null;
    }
}
