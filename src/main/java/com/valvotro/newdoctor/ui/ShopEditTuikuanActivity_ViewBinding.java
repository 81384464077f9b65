/*
 * Connects the @BindView fields of ShopEditTuikuanActivity to the views of
 * activity_edit_shoptuikuan, and clears them in unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup is required and checked against the field type, and the field
 * name in quotes identifies the binding that fails.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ShopEditTuikuanActivity_ViewBinding implements Unbinder {
  private ShopEditTuikuanActivity target;

  public ShopEditTuikuanActivity_ViewBinding(ShopEditTuikuanActivity target) {
    // Uses the whole window as the search root, so any view in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopEditTuikuanActivity_ViewBinding(ShopEditTuikuanActivity target, View source) {
    this.target = target;

    // Each call finds the view by id and checks that it is of the given class, so a missing or
    // wrongly typed view fails here rather than later.
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.tvCheckOrinignlOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_orinignl_order, "field 'tvCheckOrinignlOrder'", TextView.class);
    target.tvActivityOrderId = Utils.findRequiredViewAsType(source, R.id.tv_ActivityOrderId, "field 'tvActivityOrderId'", TextView.class);
    target.tvKetuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_ketui_price, "field 'tvKetuiPrice'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
    target.tvRefuseTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_refuse_tuikuan, "field 'tvRefuseTuikuan'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.etTuikuanReason = Utils.findRequiredViewAsType(source, R.id.et_tuikuan_reason, "field 'etTuikuanReason'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopEditTuikuanActivity target = this.target;
    // A second unbind is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops this binding's references to the views.
    target.tvTuikuan = null;
    target.tvSelect = null;
    target.recyleview = null;
    target.tvCheckOrinignlOrder = null;
    target.tvActivityOrderId = null;
    target.tvKetuiPrice = null;
    target.tvTuikuanPrice = null;
    target.tvRefuseTuikuan = null;
    target.tvTotal = null;
    target.etTuikuanReason = null;
    target.tvDesc = null;
    target.tvCount = null;
  }
}
