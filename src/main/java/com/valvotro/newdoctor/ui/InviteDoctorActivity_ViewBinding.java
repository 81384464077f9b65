/*
 * Binds the five views of InviteDoctorActivity's layout into its fields: the poster container, the
 * two name labels, the QR image and the save button. unbind clears them again. The one-argument
 * constructor searches the window's decor view, so the content view must be set first.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class InviteDoctorActivity_ViewBinding implements Unbinder {
  private InviteDoctorActivity target;

  public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field.
    target.lvPoster = Utils.findRequiredViewAsType(source, R.id.lv_poster, "field 'lvPoster'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.imQrcode = Utils.findRequiredViewAsType(source, R.id.im_qrcode, "field 'imQrcode'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteDoctorActivity target = this.target;
    // Once cleared, target is null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPoster = null;
    target.tvName = null;
    target.tvShopName = null;
    target.imQrcode = null;
    target.btnSave = null;
  }
}
