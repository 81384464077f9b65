/*
 * Binds the views of the patient-list screen into fields of a MyPatientActivity and later clears
 * them. Each constructor resolves every view by resource id from one root view, so a layout
 * missing any id fails at construction rather than later. unbind undoes all the assignments and
 * may run once only; no click listeners are attached here, so unbinding only nulls fields.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class MyPatientActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind uses null here to detect a second call.
   */
  private MyPatientActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below will not find the ids.
   */
  public MyPatientActivity_ViewBinding(MyPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: the library throws an IllegalStateException naming the quoted
   * field when an id is absent or the view has a different class. Lookups run in order, so the
   * first failure stops binding with the earlier fields already set.
   */
  public MyPatientActivity_ViewBinding(MyPatientActivity target, View source) {
    this.target = target;

    // The quoted string appears only in the error message and does not affect the lookup itself.
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'messageRecyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.lvGrouping = Utils.findRequiredViewAsType(source, R.id.lv_grouping, "field 'lvGrouping'", LinearLayout.class);
    target.groupHelp = Utils.findRequiredViewAsType(source, R.id.group_help, "field 'groupHelp'", LinearLayout.class);
    target.focusPatient = Utils.findRequiredViewAsType(source, R.id.focus_patient, "field 'focusPatient'", TextView.class);
    target.lvFocusPatient = Utils.findRequiredViewAsType(source, R.id.lv_focus_patient, "field 'lvFocusPatient'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.imUpDown = Utils.findRequiredViewAsType(source, R.id.im_up_down, "field 'imUpDown'", ImageView.class);
    target.lvMaincontentContainer = Utils.findRequiredViewAsType(source, R.id.lv_maincontent_container, "field 'lvMaincontentContainer'", LinearLayout.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.lvShadow = Utils.findRequiredViewAsType(source, R.id.lv_shadow, "field 'lvShadow'", LinearLayout.class);
    // The field is imAllect while the id is im_allselect; the binding pairs them by this explicit
    // id, not by name.
    target.imAllect = Utils.findRequiredViewAsType(source, R.id.im_allselect, "field 'imAllect'", ImageView.class);
    target.lvAllselect = Utils.findRequiredViewAsType(source, R.id.lv_allselect, "field 'lvAllselect'", LinearLayout.class);
    target.lvButtonContainer = Utils.findRequiredViewAsType(source, R.id.lv_button_container, "field 'lvButtonContainer'", LinearLayout.class);
    target.lvGroupMessage = Utils.findRequiredViewAsType(source, R.id.lv_group_message, "field 'lvGroupMessage'", LinearLayout.class);
    target.lvHuifang = Utils.findRequiredViewAsType(source, R.id.lv_huifang, "field 'lvHuifang'", LinearLayout.class);
    target.timePciker = Utils.findRequiredViewAsType(source, R.id.time_pciker, "field 'timePciker'", FrameLayout.class);
    target.lvNewUser = Utils.findRequiredViewAsType(source, R.id.lv_new_user, "field 'lvNewUser'", LinearLayout.class);
    target.lvMainFunctionContainer = Utils.findRequiredViewAsType(source, R.id.lv_main_function_container, "field 'lvMainFunctionContainer'", LinearLayout.class);
    target.lvAddUser = Utils.findRequiredViewAsType(source, R.id.lv_add_user, "field 'lvAddUser'", LinearLayout.class);
    target.lvDeletePatient = Utils.findRequiredViewAsType(source, R.id.lv_delete_patient, "field 'lvDeletePatient'", LinearLayout.class);
    target.lvMark = Utils.findRequiredViewAsType(source, R.id.lv_mark, "field 'lvMark'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity's fields no longer point at the layout.
   */
  @Override
  public void unbind() {
    MyPatientActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding, because the first call sets
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if nulling the fields were
    // interrupted.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so any new binding needs a
    // matching line in both places.
    target.mNodataContainer = null;
    target.messageRecyclerView = null;
    target.easylayout = null;
    target.ivNo = null;
    target.etPatientMsg = null;
    target.imClear = null;
    target.mSearchContainer = null;
    target.lvGrouping = null;
    target.groupHelp = null;
    target.focusPatient = null;
    target.lvFocusPatient = null;
    target.tvSelect = null;
    target.imUpDown = null;
    target.lvMaincontentContainer = null;
    target.lvSelect = null;
    target.lvShadow = null;
    target.imAllect = null;
    target.lvAllselect = null;
    target.lvButtonContainer = null;
    target.lvGroupMessage = null;
    target.lvHuifang = null;
    target.timePciker = null;
    target.lvNewUser = null;
    target.lvMainFunctionContainer = null;
    target.lvAddUser = null;
    target.lvDeletePatient = null;
    target.lvMark = null;
  }
}
