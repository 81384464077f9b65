/*
 * Binds HexiaoResultActivity's two text views, tvBacklist and tvDesc, from a root view and nulls
 * them on unbind. A missing or mistyped id throws at bind time.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class HexiaoResultActivity_ViewBinding implements Unbinder {
    private HexiaoResultActivity target;

    public HexiaoResultActivity_ViewBinding(HexiaoResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HexiaoResultActivity_ViewBinding(HexiaoResultActivity target, View source) {
        this.target = target;

        target.tvBacklist = Utils.findRequiredViewAsType(source, R.id.tv_backlist, "field 'tvBacklist'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        HexiaoResultActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBacklist = null;
        target.tvDesc = null;
    }
}
