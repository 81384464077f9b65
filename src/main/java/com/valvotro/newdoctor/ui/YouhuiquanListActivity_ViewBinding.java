/*
 * Binds the four view fields of YouhuiquanListActivity to views found by id under a root view, and
 * nulls them again on unbind. ButterKnife.bind in the activity's onCreate uses the single-argument
 * constructor.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;

public class YouhuiquanListActivity_ViewBinding implements Unbinder {
    private YouhuiquanListActivity target;

    public YouhuiquanListActivity_ViewBinding(YouhuiquanListActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public YouhuiquanListActivity_ViewBinding(YouhuiquanListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recycleView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.easylayout = (EasyRefreshLayout) Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.ivNo = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.mNodataContainer = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.nodata_container, "field 'mNodataContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YouhuiquanListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycleView = null;
        target.easylayout = null;
        target.ivNo = null;
        target.mNodataContainer = null;
    }
}
