/*
 * Fills nine fields of GoodsAdviceFragment with views found by id under the given root, then
 * releases the same nine on unbind. These include a refresh layout, a list, an empty-state image
 * and container, and several text, icon and share views. The constructor sets every field in one
 * pass. Unbind works only once because it clears the stored fragment before it nulls any view
 * field.
 */
package com.valvotro.newdoctor.fragment;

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

public class GoodsAdviceFragment_ViewBinding implements Unbinder {
    private GoodsAdviceFragment target;

    public GoodsAdviceFragment_ViewBinding(GoodsAdviceFragment target, View source) {
        this.target = target;

        // If any view is absent or has another type, the lookup throws and fields later in this
        // list stay unset, so every id here must exist in the inflated layout.
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.rl_easy_refresh, "field 'easylayout'", EasyRefreshLayout.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mNodataContainer'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvYaofang = Utils.findRequiredViewAsType(source, R.id.tv_yaofang, "field 'tvYaofang'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.tvActivitytype = Utils.findRequiredViewAsType(source, R.id.tv_activitytype, "field 'tvActivitytype'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.lvShareContainer = Utils.findRequiredViewAsType(source, R.id.lv_share_container, "field 'lvShareContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsAdviceFragment target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easylayout = null;
        target.ivNo = null;
        target.mNodataContainer = null;
        target.recycleView = null;
        target.tvYaofang = null;
        target.imageIcon = null;
        target.tvActivitytype = null;
        target.tvPrice = null;
        target.lvShareContainer = null;
    }
}
