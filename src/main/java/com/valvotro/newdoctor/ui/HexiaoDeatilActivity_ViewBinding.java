/*
 * Binds the views of HexiaoDeatilActivity's layout to that activity's fields, and releases them
 * again. The constructor looks up each view id under a root view, checks the view's type and
 * stores it in the matching activity field. unbind clears every one of those fields along with the
 * binding's own reference. The calls must come in order: bind once after the layout exists, then
 * unbind at most once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class HexiaoDeatilActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private HexiaoDeatilActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup below fails.
     */
    public HexiaoDeatilActivity_ViewBinding(HexiaoDeatilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same field assignments work when the views sit under a view
     * other than the decor view. Each lookup throws an IllegalStateException naming the quoted
     * field when the id is absent under source or the view is not of the requested class. A layout
     * change that drops or retypes one of these ids therefore fails here, at bind time.
     */
    public HexiaoDeatilActivity_ViewBinding(HexiaoDeatilActivity target, View source) {
        this.target = target;

        // The lookups do not depend on each other. The first missing view aborts the constructor,
        // leaving the fields before it set and those after it untouched.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
        target.tvTihuo = Utils.findRequiredViewAsType(source, R.id.tv_tihuo, "field 'tvTihuo'", TextView.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
        target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
        target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        target.tvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'tvLiushui'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTihuoDetail = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_detail, "field 'tvTihuoDetail'", TextView.class);
        // The lv fields are requested as LinearLayout, so their layout elements must be a
        // LinearLayout or a subclass of it.
        target.lvBottomContainer = Utils.findRequiredViewAsType(source, R.id.lv_bottom_container, "field 'lvBottomContainer'", LinearLayout.class);
        target.lvCreattime = Utils.findRequiredViewAsType(source, R.id.lv_creattime, "field 'lvCreattime'", LinearLayout.class);
        target.lvPaytime = Utils.findRequiredViewAsType(source, R.id.lv_paytime, "field 'lvPaytime'", LinearLayout.class);
        target.lvPaytype = Utils.findRequiredViewAsType(source, R.id.lv_paytype, "field 'lvPaytype'", LinearLayout.class);
        target.lvLiushui = Utils.findRequiredViewAsType(source, R.id.lv_liushui, "field 'lvLiushui'", LinearLayout.class);
        target.tvPaytypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_paytype_desc, "field 'tvPaytypeDesc'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.tvMakeCall = Utils.findRequiredViewAsType(source, R.id.tv_make_call, "field 'tvMakeCall'", TextView.class);
        target.tvHexiaoName = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_name, "field 'tvHexiaoName'", TextView.class);
        target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_time, "field 'tvHexiaoTime'", TextView.class);
        target.tvShenhetuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shenhetuikuan, "field 'tvShenhetuikuan'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.lvLiushuiType = Utils.findRequiredViewAsType(source, R.id.lv_liushui_type, "field 'lvLiushuiType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HexiaoDeatilActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its view tree. Code that reads
        // these fields after unbind gets null.
        target.recycleView = null;
        target.tvTuikuan = null;
        target.tvTihuo = null;
        target.tvNamePhone = null;
        target.tvAddress = null;
        target.tvTotal = null;
        target.tvCreatetime = null;
        target.tvPaytime = null;
        target.tvPaytype = null;
        target.tvDingdan = null;
        target.tvLiushui = null;
        target.tvMark = null;
        target.tvPrice = null;
        target.tvTihuoDetail = null;
        target.lvBottomContainer = null;
        target.lvCreattime = null;
        target.lvPaytime = null;
        target.lvPaytype = null;
        target.lvLiushui = null;
        target.tvPaytypeDesc = null;
        target.tvStatus = null;
        target.tvOrderDesc = null;
        target.tvMakeCall = null;
        target.tvHexiaoName = null;
        target.tvHexiaoTime = null;
        target.tvShenhetuikuan = null;
        target.tvOrderType = null;
        target.lvLiushuiType = null;
    }
}
