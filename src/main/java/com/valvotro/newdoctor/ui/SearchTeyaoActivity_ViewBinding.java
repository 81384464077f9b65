/*
 * Fills and clears the @BindView fields of SearchTeyaoActivity. The constructor looks up each of
 * the twelve views by id under a root view and casts it to its field's type, and unbind sets the
 * same twelve fields back to null. The binding holds its activity in target until unbind, which
 * may run only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

/**
 * 特药搜索
 */
public class SearchTeyaoActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is what the guard in unbind checks.
     */
    private SearchTeyaoActivity target;

    @UiThread
    public SearchTeyaoActivity_ViewBinding(SearchTeyaoActivity target) {
        // Binding to the activity alone searches its whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTeyaoActivity_ViewBinding(SearchTeyaoActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field from its description string, when the id is absent
        // under source or the view has another type, so the layout must contain all twelve ids.
        target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.etPatientMsg, "field 'etPatientMsg'", ClearEditText.class);
        target.imClear = Utils.findRequiredViewAsType(source, R.id.imClear, "field 'imClear'", ImageView.class);
        target.imUpDown = Utils.findRequiredViewAsType(source, R.id.imUpDown, "field 'imUpDown'", ImageView.class);
        target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
        target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);

        target.imDelete = Utils.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
        target.recyleviewHistory = Utils.findRequiredViewAsType(source, R.id.recyleview_history, "field 'recyleviewHistory'", RecyclerView.class);
        target.tvNosearch = Utils.findRequiredViewAsType(source, R.id.tv_nosearch, "field 'tvNosearch'", TextView.class);
        target.recyleviewHot = Utils.findRequiredViewAsType(source, R.id.recyleview_hot, "field 'recyleviewHot'", RecyclerView.class);
        target.lvLocalContainer = Utils.findRequiredViewAsType(source, R.id.lv_local_container, "field 'lvLocalContainer'", LinearLayout.class);
        target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);

        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTeyaoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so the guard trips on any later call.
        this.target = null;

        // After this the activity holds no view references; touching these fields later would
        // throw NullPointerException.
        target.etPatientMsg = null;
        target.imClear = null;
        target.imUpDown = null;
        target.lvSelect = null;
        target.mSearchContainer = null;

        target.imDelete = null;
        target.recyleviewHistory = null;
        target.tvNosearch = null;
        target.recyleviewHot = null;
        target.lvLocalContainer = null;
        target.searchRecyleview = null;

        target.easylayout = null;


    }
}
