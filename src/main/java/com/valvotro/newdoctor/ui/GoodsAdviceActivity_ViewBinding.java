/*
 * Assigns GoodsAdviceActivity's tab layout, pager, search box and clear icon from a view tree by
 * id and type, and clears them on unbind. The single-argument constructor uses the activity
 * window's decor view as the root. Each lookup throws if its view is missing or of another class,
 * and unbind throws if called a second time.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class GoodsAdviceActivity_ViewBinding implements Unbinder {
    private GoodsAdviceActivity target;

    public GoodsAdviceActivity_ViewBinding(GoodsAdviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsAdviceActivity_ViewBinding(GoodsAdviceActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
        target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsAdviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so a repeat call fails at the check
        // above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.etPatientMsg = null;
        target.imClear = null;
    }
}
