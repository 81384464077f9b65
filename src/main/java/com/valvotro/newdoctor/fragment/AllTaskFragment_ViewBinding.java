/*
 * Copies four views of an AllTaskFragment out of an inflated layout into its fields and clears
 * them again. The constructor finds each view by resource id and casts it to the field's type.
 * After unbind the fragment holds none of these views, and a second unbind throws.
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

public class AllTaskFragment_ViewBinding implements Unbinder {
    private AllTaskFragment target;

    public AllTaskFragment_ViewBinding(AllTaskFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // names the field in the message.
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.include_all_task_nodata, "field 'mNodataContainer'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllTaskFragment target = this.target;
        // A null target means this binding was already cleared, so unbind works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easylayout = null;
        target.ivNo = null;
        target.mNodataContainer = null;
        target.recycleView = null;
    }
}
