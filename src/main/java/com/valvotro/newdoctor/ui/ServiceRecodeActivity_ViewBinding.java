/*
 * Fills each annotated view field of ServiceRecodeActivity by looking up its id in a root view,
 * and unbind sets them back to null. Each lookup must find a view of the declared type, or
 * construction fails with a message naming the field.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class ServiceRecodeActivity_ViewBinding implements Unbinder {
  private ServiceRecodeActivity target;

  public ServiceRecodeActivity_ViewBinding(ServiceRecodeActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceRecodeActivity_ViewBinding(ServiceRecodeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type, and uses the quoted field name
    // in the error message.
    target.tvAlltaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_alltask_title, "field 'tvAlltaskTitle'", TextView.class);
    target.lvAllTask = Utils.findRequiredViewAsType(source, R.id.lv_all_task, "field 'lvAllTask'", LinearLayout.class);
    target.tvTodayTask = Utils.findRequiredViewAsType(source, R.id.tv_today_task, "field 'tvTodayTask'", TextView.class);
    target.lvTodayTask = Utils.findRequiredViewAsType(source, R.id.lv_today_task, "field 'lvTodayTask'", LinearLayout.class);
    target.lvTaskSeleter = Utils.findRequiredViewAsType(source, R.id.lv_task_seleter, "field 'lvTaskSeleter'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceRecodeActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity keeps no views from the layout after unbinding.
    target.tvAlltaskTitle = null;
    target.lvAllTask = null;
    target.tvTodayTask = null;
    target.lvTodayTask = null;
    target.lvTaskSeleter = null;
    target.viewpager = null;
    target.lvShadow = null;
    target.etMobile = null;
    target.tvSearch = null;
  }
}
