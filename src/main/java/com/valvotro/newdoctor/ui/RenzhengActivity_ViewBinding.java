/*
 * Connects 23 view fields of RenzhengActivity to their views by id when constructed, and sets them
 * all back to null on unbind. Every lookup is required, so a layout without any one of these ids,
 * or with a view of another type, fails as soon as binding runs. The fields include text labels,
 * plain text inputs, layouts, several RoundImageUploadView image fields, and the submit button.
 * The class holds no other state than its target, which marks whether the bindings are still live.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.RoundImageUploadView;

public class RenzhengActivity_ViewBinding implements Unbinder {
  private RenzhengActivity target;

  public RenzhengActivity_ViewBinding(RenzhengActivity target) {
    // Looks the views up under the activity's decor view, so the activity must have set its
    // content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RenzhengActivity_ViewBinding(RenzhengActivity target, View source) {
    // target is kept so unbind can clear the same object later.
    this.target = target;

    // Each call finds the view by id and checks it against the given class, then stores it in the
    // named field. ButterKnife throws if either step fails, and the quoted text names the field in
    // that error. The order of the calls carries no meaning, since each lookup is independent.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvXukezhengTitle = Utils.findRequiredViewAsType(source, R.id.tv_xukezheng_title, "field 'tvXukezhengTitle'", TextView.class);
    target.tvZhengshu = Utils.findRequiredViewAsType(source, R.id.tv_zhengshu, "field 'tvZhengshu'", EditText.class);
    target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    // These fields take the custom RoundImageUploadView type, so the views with these ids must be
    // that class or a subclass.
    target.imYiliaoXukezheng = Utils.findRequiredViewAsType(source, R.id.im_yiliao_xukezheng, "field 'imYiliaoXukezheng'", RoundImageUploadView.class);
    target.lvYiliaoXukezheng = Utils.findRequiredViewAsType(source, R.id.lv_yiliao_xukezheng, "field 'lvYiliaoXukezheng'", LinearLayout.class);
    target.imXukezheng = Utils.findRequiredViewAsType(source, R.id.im_xukezheng, "field 'imXukezheng'", RoundImageUploadView.class);
    target.lvYaodianXukezheng = Utils.findRequiredViewAsType(source, R.id.lv_yaodian_xukezheng, "field 'lvYaodianXukezheng'", LinearLayout.class);
    target.tvTitleXukezheng = Utils.findRequiredViewAsType(source, R.id.tv_title_xukezheng, "field 'tvTitleXukezheng'", TextView.class);
    target.imZhizhao = Utils.findRequiredViewAsType(source, R.id.im_zhizhao, "field 'imZhizhao'", RoundImageUploadView.class);
    target.imGSP = Utils.findRequiredViewAsType(source, R.id.im_GSP, "field 'imGSP'", RoundImageUploadView.class);
    target.lvGSPRenzheng = Utils.findRequiredViewAsType(source, R.id.lv_GSP_renzheng, "field 'lvGSPRenzheng'", LinearLayout.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", EditText.class);
    // tvMobile is bound as a TextView, while the other entry fields such as tvName and tvShenfenz
    // are bound as EditText.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.imShenfenzhengFront = Utils.findRequiredViewAsType(source, R.id.im_shenfenzheng_front, "field 'imShenfenzhengFront'", RoundImageUploadView.class);
    target.imShenfenzhengBack = Utils.findRequiredViewAsType(source, R.id.im_shenfenzheng_back, "field 'imShenfenzhengBack'", RoundImageUploadView.class);
    target.tvShenfenz = Utils.findRequiredViewAsType(source, R.id.tv_shenfenz, "field 'tvShenfenz'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call sees null and throws before touching any
    // field.
    RenzhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so code in the activity that runs after unbind
    // must not reach these views.
    target.tvResult = null;
    target.lvResult = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvXukezhengTitle = null;
    target.tvZhengshu = null;
    target.tvAreaTitle = null;
    target.tvLocation = null;
    target.tvDetailAddress = null;
    target.imYiliaoXukezheng = null;
    target.lvYiliaoXukezheng = null;
    target.imXukezheng = null;
    target.lvYaodianXukezheng = null;
    target.tvTitleXukezheng = null;
    target.imZhizhao = null;
    target.imGSP = null;
    target.lvGSPRenzheng = null;
    target.tvContractName = null;
    target.tvMobile = null;
    target.imShenfenzhengFront = null;
    target.imShenfenzhengBack = null;
    target.tvShenfenz = null;
    target.btnSubmit = null;
  }
}
