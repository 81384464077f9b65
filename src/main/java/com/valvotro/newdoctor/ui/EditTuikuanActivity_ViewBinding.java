/*
 * Connects EditTuikuanActivity's annotated view fields to views in a layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root, assigning each field by id with its expected type. unbind nulls every
 * field and the stored target, so it can succeed only once per binding.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class EditTuikuanActivity_ViewBinding implements Unbinder {
    private EditTuikuanActivity target;

    public EditTuikuanActivity_ViewBinding(EditTuikuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditTuikuanActivity_ViewBinding(EditTuikuanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
        target.tvCheckOrinignlOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_orinignl_order, "field 'tvCheckOrinignlOrder'", TextView.class);
        target.tvActivityOrderId = Utils.findRequiredViewAsType(source, R.id.tv_ActivityOrderId, "field 'tvActivityOrderId'", TextView.class);
        target.tvKetuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_ketui_price, "field 'tvKetuiPrice'", TextView.class);
        target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
        target.tvRefuseTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_refuse_tuikuan, "field 'tvRefuseTuikuan'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.etTuikuanReason = Utils.findRequiredViewAsType(source, R.id.et_tuikuan_reason, "field 'etTuikuanReason'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
    }

    @Override
    public void unbind() {
        EditTuikuanActivity target = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTuikuan = null;
        target.tvSelect = null;
        target.recyleview = null;
        target.tvCheckOrinignlOrder = null;
        target.tvActivityOrderId = null;
        target.tvKetuiPrice = null;
        target.tvTuikuanPrice = null;
        target.tvRefuseTuikuan = null;
        target.tvTotal = null;
        target.tvDesc = null;
        target.etTuikuanReason = null;
        target.tvCount = null;
        target.tvApplytime = null;
    }
}
