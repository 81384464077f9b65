/*
 * Fills seventeen view fields of BaseInfoActivity from its layout using ButterKnife's required
 * lookups, and nulls them again in unbind. Construction with just the activity searches its window
 * decor view, so the layout must already be set. A missing id or mismatched view type stops
 * binding with an IllegalStateException that names the field. After unbind all of the activity's
 * bound fields are null, and this binding can't be unbound again.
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

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Searches the decor view, so call this only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_view, "field 'logoView'", RoundImageUploadView.class);
    target.lvLogo = Utils.findRequiredViewAsType(source, R.id.lv_logo, "field 'lvLogo'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", RoundImageUploadView.class);
    target.lvYiliaoXukezheng = Utils.findRequiredViewAsType(source, R.id.lv_yiliao_xukezheng, "field 'lvYiliaoXukezheng'", LinearLayout.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvName, tvMobile, tvYingyeTime and tvJianjie are looked up as EditText despite their prefix,
    // so the views at these ids must be editable fields or binding fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    target.tvYingyeTime = Utils.findRequiredViewAsType(source, R.id.tv_yingye_time, "field 'tvYingyeTime'", EditText.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", EditText.class);
    target.lvYaodianXukezheng = Utils.findRequiredViewAsType(source, R.id.lv_yaodian_xukezheng, "field 'lvYaodianXukezheng'", LinearLayout.class);
    // Three fields (logoView, bannerView, jianjieView) use the custom RoundImageUploadView type,
    // so a plain ImageView at any of these ids would fail the type check.
    target.jianjieView = Utils.findRequiredViewAsType(source, R.id.jianjie_view, "field 'jianjieView'", RoundImageUploadView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.tvTitleJianjie = Utils.findRequiredViewAsType(source, R.id.tv_title_jianjie, "field 'tvTitleJianjie'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the null check above
    // and throws instead of silently doing nothing.
    this.target = null;

    target.logoView = null;
    target.lvLogo = null;
    target.bannerView = null;
    target.lvYiliaoXukezheng = null;
    target.lvResult = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvAreaTitle = null;
    target.tvLocation = null;
    target.tvMobile = null;
    target.tvYingyeTime = null;
    target.tvJianjie = null;
    target.lvYaodianXukezheng = null;
    target.jianjieView = null;
    target.btnSubmit = null;
    target.tvTitleJianjie = null;
    target.tvInfo = null;
  }
}
