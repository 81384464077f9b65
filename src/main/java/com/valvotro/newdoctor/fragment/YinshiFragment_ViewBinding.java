/*
 * Binds tv_desc to the fragment's tvDesc field from the inflated view, failing if it is missing,
 * and nulls it on unbind.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class YinshiFragment_ViewBinding implements Unbinder{
    private YinshiFragment target;

    public YinshiFragment_ViewBinding(YinshiFragment target, View source) {
        this.target = target;

        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        YinshiFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
    }
}
