/*
 * Binds the refresh layout, empty-state image, empty container and list of the fragment's layout
 * to its fields from the inflated root view, and nulls all four on unbind. findRequiredViewAsType
 * throws if any id is missing or of the wrong class, so all four must exist in the layout.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class TuikuanFragment_ViewBinding implements Unbinder{
    private TuikuanFragment target;

    public TuikuanFragment_ViewBinding(TuikuanFragment target, View source) {
        this.target = target;

        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mNodataContainer'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TuikuanFragment target = this.target;
        // Unbind is one-shot. Calling it again throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easylayout = null;
        target.ivNo = null;
        target.mNodataContainer = null;
        target.recycleView = null;
    }
}
