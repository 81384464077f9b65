/*
 * Connects OrganizationInfoActivity's four @BindView fields to views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view;
 * the other searches the root it is given. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw with the field name in its message.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class OrganizationInfoActivity_ViewBinding implements Unbinder {
  private OrganizationInfoActivity target;

  public OrganizationInfoActivity_ViewBinding(OrganizationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationInfoActivity_ViewBinding(OrganizationInfoActivity target, View source) {
    this.target = target;

    target.imLingshou = Utils.findRequiredViewAsType(source, R.id.im_lingshou, "field 'imLingshou'", ImageView.class);
    target.lvBaseInfo = Utils.findRequiredViewAsType(source, R.id.lv_base_info, "field 'lvBaseInfo'", LinearLayout.class);
    target.imJiceng = Utils.findRequiredViewAsType(source, R.id.im_jiceng, "field 'imJiceng'", ImageView.class);
    target.lvZishiRenzheng = Utils.findRequiredViewAsType(source, R.id.lv_zishi_renzheng, "field 'lvZishiRenzheng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrganizationInfoActivity target = this.target;
    // target is cleared on the first call, so unbind works only once and a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imLingshou = null;
    target.lvBaseInfo = null;
    target.imJiceng = null;
    target.lvZishiRenzheng = null;
  }
}
