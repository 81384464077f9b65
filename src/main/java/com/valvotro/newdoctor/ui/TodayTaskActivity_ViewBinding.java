/*
 * Butter Knife binding that fills TodayTaskActivity's view fields by id from a root view and sets
 * them back to null on unbind. Its ten fields match the activity's @BindView annotations.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class TodayTaskActivity_ViewBinding implements Unbinder {
    private TodayTaskActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public TodayTaskActivity_ViewBinding(TodayTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TodayTaskActivity_ViewBinding(TodayTaskActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type. The quoted field
        // name is only used in that error message.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.lvAllTask = Utils.findRequiredViewAsType(source, R.id.lv_all_task, "field 'lvAllTask'", LinearLayout.class);
        target.lvTodayTask = Utils.findRequiredViewAsType(source, R.id.lv_today_task, "field 'lvTodayTask'", LinearLayout.class);
        target.lmUpDownAll = Utils.findRequiredViewAsType(source, R.id.lm_up_down_all, "field 'lmUpDownAll'", ImageView.class);
        target.lvTaskSeleter = Utils.findRequiredViewAsType(source, R.id.lv_task_seleter, "field 'lvTaskSeleter'", LinearLayout.class);
        target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
        target.tvAlltaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_alltask_title, "field 'tvAlltaskTitle'", TextView.class);
        target.tvTodayTask = Utils.findRequiredViewAsType(source, R.id.tv_today_task, "field 'tvTodayTask'", TextView.class);
        target.tvHasOuttime = Utils.findRequiredViewAsType(source, R.id.tv_has_outtime, "field 'tvHasOuttime'", TextView.class);
        target.lvHasOuttime = Utils.findRequiredViewAsType(source, R.id.lv_has_outtime, "field 'lvHasOuttime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TodayTaskActivity target = this.target;
        // A second unbind throws instead of passing silently. target is cleared first, so this
        // binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.lvAllTask = null;
        target.lvTodayTask = null;
        target.lmUpDownAll = null;
        target.lvTaskSeleter = null;
        target.lvShadow = null;
        target.tvAlltaskTitle = null;
        target.tvTodayTask = null;
        target.tvHasOuttime = null;
        target.lvHasOuttime = null;
    }
}
