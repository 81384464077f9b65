/*
 * The constructor finds eight views by id under source: the head row, the avatar, the name and
 * store texts, three menu rows and the logout text. It assigns each to MineFragment's field of the
 * same name after checking its class. unbind nulls those eight fields and the target reference,
 * and it throws IllegalStateException if it is called a second time.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbound, which the repeated-unbind check relies on.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.lvHead = Utils.findRequiredViewAsType(source, R.id.lv_head, "field 'lvHead'", LinearLayout.class);
    // The avatar must be an ImageView in the layout. showInfo loads the store picture into it.
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvOrganizationInfo = Utils.findRequiredViewAsType(source, R.id.lv_organization_info, "field 'lvOrganizationInfo'", LinearLayout.class);
    target.lvSwitchShop = Utils.findRequiredViewAsType(source, R.id.lv_switch_shop, "field 'lvSwitchShop'", LinearLayout.class);
    target.lvSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_suggestion, "field 'lvSuggestion'", LinearLayout.class);
    // A missing id or a view of a different class makes this lookup throw, with the quoted field
    // name in the message.
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any click or bus callback that touches these fields would see null.
    target.lvHead = null;
    target.imHead = null;
    target.tvName = null;
    target.tvShopName = null;
    target.lvOrganizationInfo = null;
    target.lvSwitchShop = null;
    target.lvSuggestion = null;
    target.tvLogout = null;
  }
}
