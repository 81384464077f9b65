/*
 * Binds ten views from a DiseaseFragment layout to fields of that fragment by id, and later clears
 * them. The constructor looks up each id under source and assigns it to the matching field as a
 * RecyclerView, LinearLayout or TextView. unbind sets the same fields to null and drops its own
 * reference to the fragment. Binding therefore comes first, and unbind may run only once per
 * instance.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class DiseaseFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null here means the bindings were already cleared.
   */
  private DiseaseFragment target;

  public DiseaseFragment_ViewBinding(DiseaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or has the wrong type, and
    // the quoted field text names the field in that error.
    target.recycleViewYouxuantuijian = Utils.findRequiredViewAsType(source, R.id.recycleView_youxuantuijian, "field 'recycleViewYouxuantuijian'", RecyclerView.class);
    target.recycleViewTuijianyongyao = Utils.findRequiredViewAsType(source, R.id.recycleView_tuijianyongyao, "field 'recycleViewTuijianyongyao'", RecyclerView.class);
    target.recycleViewJiankangkepu = Utils.findRequiredViewAsType(source, R.id.recycleView_jiankangkepu, "field 'recycleViewJiankangkepu'", RecyclerView.class);
    target.lvAdvideMedicine = Utils.findRequiredViewAsType(source, R.id.lv_advide_medicine, "field 'lvAdvideMedicine'", LinearLayout.class);
    target.lvYouxuanAdvice = Utils.findRequiredViewAsType(source, R.id.lv_youxuan_advice, "field 'lvYouxuanAdvice'", LinearLayout.class);
    target.lvJiankangKepu = Utils.findRequiredViewAsType(source, R.id.lv_jiankang_kepu, "field 'lvJiankangKepu'", LinearLayout.class);
    target.tvMoreMedcine = Utils.findRequiredViewAsType(source, R.id.tv_more_medcine, "field 'tvMoreMedcine'", TextView.class);
    target.tvMoreYouxuantuijian = Utils.findRequiredViewAsType(source, R.id.tv_more_youxuantuijian, "field 'tvMoreYouxuantuijian'", TextView.class);
    target.tvMoreJiankangkepu = Utils.findRequiredViewAsType(source, R.id.tv_more_jiankangkepu, "field 'tvMoreJiankangkepu'", TextView.class);
    target.tvGotoDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_detail, "field 'tvGotoDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DiseaseFragment target = this.target;
    // A second unbind call ends here with an exception, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call trips the check above.
    this.target = null;

    target.recycleViewYouxuantuijian = null;
    target.recycleViewTuijianyongyao = null;
    target.recycleViewJiankangkepu = null;
    target.lvAdvideMedicine = null;
    target.lvYouxuanAdvice = null;
    target.lvJiankangKepu = null;
    target.tvMoreMedcine = null;
    target.tvMoreYouxuantuijian = null;
    target.tvMoreJiankangkepu = null;
    target.tvGotoDetail = null;
  }
}
