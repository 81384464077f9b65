/*
 * The constructor looks up nineteen views by id under the given root. It stores each one, cast to
 * its declared type, in a field of the fragment. unbind later sets those same nineteen fields back
 * to null and drops the fragment reference. The calls must come in that order, and unbind may be
 * called only once per binding.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ViewPagerForScrollView;
import com.valvotro.newdoctor.view.VpSwipeRefreshLayout;

/**
 * Binds the view fields of DiseaseManageFragment from the inflated layout.
 */
public class DiseaseManageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, and that null is how a second unbind is detected.
   */
  private DiseaseManageFragment target;

  /**
   * source must be a root that contains every id below. Butter Knife's findRequiredViewAsType
   * throws if a view is missing or has another class. So a layout change that drops or retypes one
   * of these views fails here at bind time, not later when the field is used.
   */
  public DiseaseManageFragment_ViewBinding(DiseaseManageFragment target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order does not matter. The quoted text
    // only names the field in the error message when the view is absent.
    target.tvNoTask = Utils.findRequiredViewAsType(source, R.id.tv_no_task, "field 'tvNoTask'", TextView.class);
    target.swipeLayoout = Utils.findRequiredViewAsType(source, R.id.swipeLayoout, "field 'swipeLayoout'", VpSwipeRefreshLayout.class);
    target.lvMedcineName = Utils.findRequiredViewAsType(source, R.id.lv_medcine_name, "field 'lvMedcineName'", TextView.class);
    target.tvMyPatient = Utils.findRequiredViewAsType(source, R.id.tv_my_patient, "field 'tvMyPatient'", TextView.class);
    target.tvTodayRegister = Utils.findRequiredViewAsType(source, R.id.tv_today_register, "field 'tvTodayRegister'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.lvMyuser = Utils.findRequiredViewAsType(source, R.id.lv_myuser, "field 'lvMyuser'", LinearLayout.class);
    target.lvTodayOrder = Utils.findRequiredViewAsType(source, R.id.lv_today_order, "field 'lvTodayOrder'", LinearLayout.class);
    target.lvMyMark = Utils.findRequiredViewAsType(source, R.id.lv_my_mark, "field 'lvMyMark'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The cast is checked, so this id must be a CardView in the layout. Changing it to another
    // container means changing the field type and this class argument together.
    target.lvTodayTask = Utils.findRequiredViewAsType(source, R.id.lv_today_task, "field 'lvTodayTask'", CardView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The layout must declare this view as the project's ViewPagerForScrollView. A plain ViewPager
    // under this id fails the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
    target.lvInvite = Utils.findRequiredViewAsType(source, R.id.lv_invite, "field 'lvInvite'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.lvTodayTaskTodo = Utils.findRequiredViewAsType(source, R.id.lv_today_task_todo, "field 'lvTodayTaskTodo'", LinearLayout.class);
    target.tabRecyleview = Utils.findRequiredViewAsType(source, R.id.tab_recyleview, "field 'tabRecyleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiseaseManageFragment target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before the fields are released.
    this.target = null;

    // Nulling every field lets the fragment, which can outlive its view, drop the old view
    // hierarchy. Any code that reads these fields after this point sees null.
    target.tvNoTask = null;
    target.swipeLayoout = null;
    target.lvMedcineName = null;
    target.tvMyPatient = null;
    target.tvTodayRegister = null;
    target.tvIncome = null;
    target.lvMyuser = null;
    target.lvTodayOrder = null;
    target.lvMyMark = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.lvTodayTask = null;
    target.headLayout = null;
    target.tab = null;
    target.viewpager = null;
    target.lvInvite = null;
    target.recycleView = null;
    target.lvTodayTaskTodo = null;
    target.tabRecyleview = null;
  }
}
