/*
 * Binds the eight views that HexiaoRecodeActivity reads (the refresh layout, list, empty-state
 * views, help buttons and totals) and clears them again on unbind. Binding looks up each id under
 * a root view and throws an IllegalStateException when a view is missing or of the wrong type.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class HexiaoRecodeActivity_ViewBinding implements Unbinder {
    private HexiaoRecodeActivity target;

    public HexiaoRecodeActivity_ViewBinding(HexiaoRecodeActivity target) {
        // Searches from the decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public HexiaoRecodeActivity_ViewBinding(HexiaoRecodeActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        // Must resolve to an EasyRefreshLayout, because the activity registers its refresh and
        // load-more events on this view.
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodata_container, "field 'mNodataContainer'", RelativeLayout.class);
        target.imHelp = Utils.findRequiredViewAsType(source, R.id.im_help, "field 'imHelp'", LinearLayout.class);
        target.imHelp1 = Utils.findRequiredViewAsType(source, R.id.im_help1, "field 'imHelp1'", LinearLayout.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HexiaoRecodeActivity target = this.target;
        // Throws on a second call, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.easylayout = null;
        target.ivNo = null;
        target.mNodataContainer = null;
        target.imHelp = null;
        target.imHelp1 = null;
        target.tvTotalNumber = null;
        target.tvTotalPrice = null;
    }
}
