/*
 * Looks up four views of FindMedicineFragment's layout by id, stores them in the fragment's fields
 * through ButterKnife's Unbinder contract, and clears them again on unbind.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.youth.banner.Banner;

public class FindMedicineFragment_ViewBinding implements Unbinder {
    /**
     * Stays set only until unbind, so its null state is what marks the bindings as cleared.
     */
    private FindMedicineFragment target;

    public FindMedicineFragment_ViewBinding(FindMedicineFragment target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts to the given class; if a view is missing or
        // of another type, construction fails with the quoted field name.
        target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner.class);
        target.indicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'indicator3'", MyCircleIndicator.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mNodataContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FindMedicineFragment target = this.target;
        // Checking the local copy makes a second unbind throw rather than pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner3 = null;
        target.indicator3 = null;
        target.ivNo = null;
        target.mNodataContainer = null;
    }
}
