/*
 * Connects MainActivity's view fields to views in its layout and later releases them. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. unbind drops the activity reference and nulls the same fields so the views can be
 * freed.
 */
package com.valvotro.newdoctor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so every id here must exist in the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.ivFlow = Utils.findRequiredViewAsType(source, R.id.iv_flow, "field 'ivFlow'", ImageView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.flRedDot = Utils.findRequiredViewAsType(source, R.id.fl_red_dot, "field 'flRedDot'", FrameLayout.class);
    target.imMe = Utils.findRequiredViewAsType(source, R.id.im_me, "field 'imMe'", ImageView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabContainer, "field 'tabContainer'", LinearLayout.class);
    target.systemUnreadNum = Utils.findRequiredViewAsType(source, R.id.system_unread_num, "field 'systemUnreadNum'", TextView.class);
    target.systemUnreadNumLayout = Utils.findRequiredViewAsType(source, R.id.system_unread_num_layout, "field 'systemUnreadNumLayout'", LinearLayout.class);
    target.ivDisease = Utils.findRequiredViewAsType(source, R.id.iv_disease, "field 'ivDisease'", ImageView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivChat = null;
    target.tvChat = null;
    target.ivContact = null;
    target.tvContact = null;
    target.ivFlow = null;
    target.tvFlow = null;
    target.flRedDot = null;
    target.imMe = null;
    target.tabContainer = null;
    target.systemUnreadNum = null;
    target.systemUnreadNumLayout = null;
    target.ivDisease = null;
    target.tvDisease = null;
  }
}
