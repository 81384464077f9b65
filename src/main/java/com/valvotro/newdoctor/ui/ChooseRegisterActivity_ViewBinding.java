/*
 * Connects the choose-register activity to seven views in its layout: construction copies each
 * view into the matching activity field, and unbind() sets those fields back to null. Each lookup
 * goes through ButterKnife's Utils.findRequiredViewAsType, which fails when an id is missing or
 * has the wrong view type.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class ChooseRegisterActivity_ViewBinding implements Unbinder {
  private ChooseRegisterActivity target;

  /**
   * Uses the activity's window decor view as the root for every lookup, so the layout must be
   * attached before this runs.
   */
  public ChooseRegisterActivity_ViewBinding(ChooseRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The container views and their icons are bound as separate fields, so the activity can use each
   * one on its own.
   */
  public ChooseRegisterActivity_ViewBinding(ChooseRegisterActivity target, View source) {
    this.target = target;

    target.lvLinshou = Utils.findRequiredViewAsType(source, R.id.lv_linshou, "field 'lvLinshou'", LinearLayout.class);
    target.lvJiceng = Utils.findRequiredViewAsType(source, R.id.lv_jiceng, "field 'lvJiceng'", LinearLayout.class);
    target.imLingshou = Utils.findRequiredViewAsType(source, R.id.im_lingshou, "field 'imLingshou'", ImageView.class);
    target.imJiceng = Utils.findRequiredViewAsType(source, R.id.im_jiceng, "field 'imJiceng'", ImageView.class);
    target.btnNextstep = Utils.findRequiredViewAsType(source, R.id.btn_nextstep, "field 'btnNextstep'", AppCompatButton.class);
    target.imYaodian = Utils.findRequiredViewAsType(source, R.id.im_yaodian, "field 'imYaodian'", ImageView.class);
    target.lvYaodian = Utils.findRequiredViewAsType(source, R.id.lv_yaodian, "field 'lvYaodian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseRegisterActivity target = this.target;
    // A binding can be cleared only once; a second unbind() call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLinshou = null;
    target.lvJiceng = null;
    target.imLingshou = null;
    target.imJiceng = null;
    target.btnNextstep = null;
    target.imYaodian = null;
    target.lvYaodian = null;
  }
}
