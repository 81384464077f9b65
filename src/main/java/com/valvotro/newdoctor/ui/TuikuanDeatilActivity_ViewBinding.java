/*
 * Binds the views of the TuikuanDeatilActivity layout into that activity's fields, and `unbind`
 * clears them again. The one-argument constructor uses the window's decor view as the root and
 * passes it to the two-argument constructor. That constructor looks up each id with ButterKnife's
 * `Utils.findRequiredViewAsType`, which throws if the id is missing or the view has another class;
 * the quoted field name appears in that error. `unbind` nulls the same fields. Binding has to
 * happen after the content view is set, or every lookup fails.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class TuikuanDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in `unbind`, so a null value means the bindings are
   * already cleared.
   */
  private TuikuanDeatilActivity target;

  /**
   * The decor view is the root of the whole activity window, so every id in the activity's content
   * view can be found from it.
   */
  public TuikuanDeatilActivity_ViewBinding(TuikuanDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `source` is the root searched for every id. The string argument of each lookup only feeds the
   * error message, so a wrong name there changes the message and not the binding.
   */
  public TuikuanDeatilActivity_ViewBinding(TuikuanDeatilActivity target, View source) {
    this.target = target;

    // Each field takes the view whose id has the matching name. Adding a view to the layout needs
    // both a new line here and a matching null assignment in `unbind`.
    target.tvOperName = Utils.findRequiredViewAsType(source, R.id.tv_oper_name, "field 'tvOperName'", TextView.class);
    target.tvOperTime = Utils.findRequiredViewAsType(source, R.id.tv_oper_time, "field 'tvOperTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // This is the only RecyclerView binding; the rest are TextView or LinearLayout. The type given
    // must match the layout's actual class, or the lookup throws.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_OrderId, "field 'tvOrderId'", TextView.class);
    target.tvTuikuanOrderId = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanOrderId, "field 'tvTuikuanOrderId'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvTuikuanDesc = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_desc, "field 'tvTuikuanDesc'", TextView.class);
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    // The five numbered LinearLayouts pair by suffix with ids `lv_status1` to `lv_status5`, so
    // renumbering an id means renumbering its field too.
    target.lvStatus1 = Utils.findRequiredViewAsType(source, R.id.lv_status1, "field 'lvStatus1'", LinearLayout.class);
    target.lvStatus2 = Utils.findRequiredViewAsType(source, R.id.lv_status2, "field 'lvStatus2'", LinearLayout.class);
    target.lvStatus3 = Utils.findRequiredViewAsType(source, R.id.lv_status3, "field 'lvStatus3'", LinearLayout.class);
    target.lvStatus4 = Utils.findRequiredViewAsType(source, R.id.lv_status4, "field 'lvStatus4'", LinearLayout.class);
    target.lvStatus5 = Utils.findRequiredViewAsType(source, R.id.lv_status5, "field 'lvStatus5'", LinearLayout.class);
    target.lvBottomContainer = Utils.findRequiredViewAsType(source, R.id.lv_bottom_container, "field 'lvBottomContainer'", LinearLayout.class);
    target.tvTuikuanStatus = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_status, "field 'tvTuikuanStatus'", TextView.class);
    target.tvTuikuanTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_title, "field 'tvTuikuanTitle'", TextView.class);
    // The time text views are grouped by status number: groups 1 to 3 have three views each and
    // groups 4 and 5 have two. Each field's two digits must match its id's two digits.
    target.tvTime1Status1 = Utils.findRequiredViewAsType(source, R.id.tv_time1_status1, "field 'tvTime1Status1'", TextView.class);
    target.tvTime2Status1 = Utils.findRequiredViewAsType(source, R.id.tv_time2_status1, "field 'tvTime2Status1'", TextView.class);
    target.tvTime3Status1 = Utils.findRequiredViewAsType(source, R.id.tv_time3_status1, "field 'tvTime3Status1'", TextView.class);
    target.tvTime1Status2 = Utils.findRequiredViewAsType(source, R.id.tv_time1_status2, "field 'tvTime1Status2'", TextView.class);
    target.tvTime2Status2 = Utils.findRequiredViewAsType(source, R.id.tv_time2_status2, "field 'tvTime2Status2'", TextView.class);
    target.tvTime3Status2 = Utils.findRequiredViewAsType(source, R.id.tv_time3_status2, "field 'tvTime3Status2'", TextView.class);
    target.tvTime1Status3 = Utils.findRequiredViewAsType(source, R.id.tv_time1_status3, "field 'tvTime1Status3'", TextView.class);
    target.tvTime2Status3 = Utils.findRequiredViewAsType(source, R.id.tv_time2_status3, "field 'tvTime2Status3'", TextView.class);
    target.tvTime3Status3 = Utils.findRequiredViewAsType(source, R.id.tv_time3_status3, "field 'tvTime3Status3'", TextView.class);
    target.tvTime1Status4 = Utils.findRequiredViewAsType(source, R.id.tv_time1_status4, "field 'tvTime1Status4'", TextView.class);
    target.tvTime2Status4 = Utils.findRequiredViewAsType(source, R.id.tv_time2_status4, "field 'tvTime2Status4'", TextView.class);
    target.tvTime1Status5 = Utils.findRequiredViewAsType(source, R.id.tv_time1_status5, "field 'tvTime1Status5'", TextView.class);
    target.tvTime2Status5 = Utils.findRequiredViewAsType(source, R.id.tv_time2_status5, "field 'tvTime2Status5'", TextView.class);
    target.tvCopy1 = Utils.findRequiredViewAsType(source, R.id.tv_copy1, "field 'tvCopy1'", TextView.class);
    target.tvCopy2 = Utils.findRequiredViewAsType(source, R.id.tv_copy2, "field 'tvCopy2'", TextView.class);
  }

  @Override
  public void unbind() {
    TuikuanDeatilActivity target = this.target;
    // A second call reaches this guard because the first call has already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so even if a later line threw, a repeat call would
    // still fail fast here.
    this.target = null;

    // The null assignments mirror the constructor's list one for one. Any field left out would
    // keep its view reachable from the activity after unbinding.
    target.tvOperName = null;
    target.tvOperTime = null;
    target.tvMoney = null;
    target.recycleView = null;
    target.tvTotalPrice = null;
    target.tvReason = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvTuikuanPrice = null;
    target.tvOrderId = null;
    target.tvTuikuanOrderId = null;
    target.tvApplyTime = null;
    target.tvTuikuanDesc = null;
    target.tvTuikuan = null;
    target.lvStatus1 = null;
    target.lvStatus2 = null;
    target.lvStatus3 = null;
    target.lvStatus4 = null;
    target.lvStatus5 = null;
    target.lvBottomContainer = null;
    target.tvTuikuanStatus = null;
    target.tvTuikuanTitle = null;
    target.tvTime1Status1 = null;
    target.tvTime2Status1 = null;
    target.tvTime3Status1 = null;
    target.tvTime1Status2 = null;
    target.tvTime2Status2 = null;
    target.tvTime3Status2 = null;
    target.tvTime1Status3 = null;
    target.tvTime2Status3 = null;
    target.tvTime3Status3 = null;
    target.tvTime1Status4 = null;
    target.tvTime2Status4 = null;
    target.tvTime1Status5 = null;
    target.tvTime2Status5 = null;
    target.tvCopy1 = null;
    target.tvCopy2 = null;
  }
}
