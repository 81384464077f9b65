/*
 * Binds the three views of the fragment's layout to its fields when built from the inflated root
 * view, and nulls them again on unbind. findRequiredViewAsType throws if an id is absent from the
 * view tree or has the wrong view class, so the layout must contain all three.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class TuijianyongyaoFragment_ViewBinding implements Unbinder{
    private TuijianyongyaoFragment target;

    public TuijianyongyaoFragment_ViewBinding(TuijianyongyaoFragment target, View source) {
        this.target = target;

        target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mNodataContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TuijianyongyaoFragment target = this.target;
        // A binding can be released only once: a second unbind finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyleview = null;
        target.ivNo = null;
        target.mNodataContainer = null;
    }
}
