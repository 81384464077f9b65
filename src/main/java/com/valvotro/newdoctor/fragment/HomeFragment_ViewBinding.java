/*
 * Binds the views of a HomeFragment layout to the fragment's view fields and later releases them.
 * The constructor takes the fragment and the root View it inflated, looks up each child by its
 * R.id, checks its type, and assigns it to the matching field on the fragment. unbind then clears
 * all of those fields and the stored fragment reference. Construct once after the view exists and
 * unbind once when the view is torn down, since a second unbind throws; the only state kept
 * between the two calls is the target field.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.CircleImageView;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.valvotro.newdoctor.view.VpSwipeRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind, which treats null here as the sign that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Expects source to be the root of the inflated layout that holds every id used below. The
   * fragment's fields are written directly, so HomeFragment must not declare them private. Lookups
   * run in order and stop at the first failure, so any later fields stay unassigned.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. If the id is absent or the view has another type, ButterKnife throws an
    // IllegalStateException whose message names the quoted field, such as "field 'banner'", so the
    // layout and these classes must change together.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imDoctor = Utils.findRequiredViewAsType(source, R.id.im_doctor, "field 'imDoctor'", CircleImageView.class);
    target.lvInvite = Utils.findRequiredViewAsType(source, R.id.lv_invite, "field 'lvInvite'", LinearLayout.class);
    // RecyclerView fields receive only the view here. Nothing in this class attaches an adapter or
    // layout manager, so the fragment has to set those before the lists show anything.
    target.recyleviewFunction = Utils.findRequiredViewAsType(source, R.id.recyleview_function, "field 'recyleviewFunction'", RecyclerView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.hotrecyleview = Utils.findRequiredViewAsType(source, R.id.hotrecyleview, "field 'hotrecyleview'", RecyclerView.class);
    target.lvHotContainer = Utils.findRequiredViewAsType(source, R.id.lv_hot_container, "field 'lvHotContainer'", LinearLayout.class);
    target.teseTuijianecyleview = Utils.findRequiredViewAsType(source, R.id.teseTuijianecyleview, "field 'teseTuijianecyleview'", RecyclerView.class);
    target.tvSpecilTeseService = Utils.findRequiredViewAsType(source, R.id.tv_specil_teseService, "field 'tvSpecilTeseService'", TextView.class);
    target.tvSpecilYouxuantuijian = Utils.findRequiredViewAsType(source, R.id.tv_specil_youxuantuijian, "field 'tvSpecilYouxuantuijian'", TextView.class);
    target.youxuanrecyleview = Utils.findRequiredViewAsType(source, R.id.youxuanrecyleview, "field 'youxuanrecyleview'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.imMore = Utils.findRequiredViewAsType(source, R.id.im_more, "field 'imMore'", ImageView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvYouxuantuijian = Utils.findRequiredViewAsType(source, R.id.lv_youxuantuijian, "field 'lvYouxuantuijian'", LinearLayout.class);
    target.lvBaseInfo = Utils.findRequiredViewAsType(source, R.id.lv_base_info, "field 'lvBaseInfo'", LinearLayout.class);
    target.lvZishiRenzheng = Utils.findRequiredViewAsType(source, R.id.lv_zishi_renzheng, "field 'lvZishiRenzheng'", LinearLayout.class);
    target.lvCaijiItem = Utils.findRequiredViewAsType(source, R.id.lv_caiji_item, "field 'lvCaijiItem'", LinearLayout.class);
    target.lvYouxuanItem = Utils.findRequiredViewAsType(source, R.id.lv_youxuan_item, "field 'lvYouxuanItem'", LinearLayout.class);
    target.lvTesefuwuItem = Utils.findRequiredViewAsType(source, R.id.lv_tesefuwu_item, "field 'lvTesefuwuItem'", LinearLayout.class);
    target.lvNewGuide = Utils.findRequiredViewAsType(source, R.id.lv_new_guide, "field 'lvNewGuide'", LinearLayout.class);
    // The cast target is VpSwipeRefreshLayout, so the layout must declare that class, or a
    // subclass of it, at this id. A plain SwipeRefreshLayout there would fail the type check.
    target.swipeLayoout = Utils.findRequiredViewAsType(source, R.id.swipeLayoout, "field 'swipeLayoout'", VpSwipeRefreshLayout.class);
    target.imFloatAd = Utils.findRequiredViewAsType(source, R.id.im_float_ad, "field 'imFloatAd'", ImageView.class);
    target.imCancel = Utils.findRequiredViewAsType(source, R.id.im_cancel, "field 'imCancel'", ImageView.class);
    target.lvFloatAd = Utils.findRequiredViewAsType(source, R.id.lv_float_ad, "field 'lvFloatAd'", LinearLayout.class);
    target.tvZhuanke = Utils.findRequiredViewAsType(source, R.id.tv_zhuanke, "field 'tvZhuanke'", TextView.class);
    target.lvZhuanke = Utils.findRequiredViewAsType(source, R.id.lv_zhuanke, "field 'lvZhuanke'", LinearLayout.class);
    target.lvGaoxueya = Utils.findRequiredViewAsType(source, R.id.lv_gaoxueya, "field 'lvGaoxueya'", LinearLayout.class);
    target.lvHuxi = Utils.findRequiredViewAsType(source, R.id.lv_huxi, "field 'lvHuxi'", LinearLayout.class);
    target.lvFeijiehe = Utils.findRequiredViewAsType(source, R.id.lv_feijiehe, "field 'lvFeijiehe'", LinearLayout.class);
    target.lvGundong = Utils.findRequiredViewAsType(source, R.id.lv_gundong, "field 'lvGundong'", LinearLayout.class);
    target.lvMyuser = Utils.findRequiredViewAsType(source, R.id.lv_myuser, "field 'lvMyuser'", LinearLayout.class);
    target.lvMySalary = Utils.findRequiredViewAsType(source, R.id.lv_my_salary, "field 'lvMySalary'", LinearLayout.class);
    target.tvMyPatient = Utils.findRequiredViewAsType(source, R.id.tv_my_patient, "field 'tvMyPatient'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvNewRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_new_renzheng, "field 'tvNewRenzheng'", TextView.class);
    target.tvZhuanxiu = Utils.findRequiredViewAsType(source, R.id.tv_zhuanxiu, "field 'tvZhuanxiu'", TextView.class);
    // MarqueeView comes from the com.sunfusheng.marqueeview library, so the element at this id
    // must be that library's view.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvZhuanbingTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanbing_title1, "field 'tvZhuanbingTitle1'", TextView.class);
    target.tvZhuanbingTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanbing_title2, "field 'tvZhuanbingTitle2'", TextView.class);
    target.tvZhuanbingTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanbing_title3, "field 'tvZhuanbingTitle3'", TextView.class);
    target.tvHelCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_helCheck_title, "field 'tvHelCheckTitle'", TextView.class);
    target.tvHelCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_helCheck_more, "field 'tvHelCheckMore'", TextView.class);
    target.lvHealthycheckContainer = Utils.findRequiredViewAsType(source, R.id.lv_healthycheck_container, "field 'lvHealthycheckContainer'", LinearLayout.class);
    target.helcheckRecyleview = Utils.findRequiredViewAsType(source, R.id.helcheck_recyleview, "field 'helcheckRecyleview'", RecyclerView.class);
    target.lvHealthycheckContentContainer = Utils.findRequiredViewAsType(source, R.id.lv_healthycheck_content_container, "field 'lvHealthycheckContentContainer'", LinearLayout.class);
    // Three Banner fields are bound (banner, banner2, banner3), each with its own id. banner2 and
    // banner3 are each followed by a MyCircleIndicator binding, while banner has no indicator
    // bound here.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyCircleIndicator.class);
    target.imCheckhosIcon = Utils.findRequiredViewAsType(source, R.id.im_checkhos_icon, "field 'imCheckhosIcon'", CircleImageView.class);
    target.tvCheckhosName = Utils.findRequiredViewAsType(source, R.id.tv_checkhos_name, "field 'tvCheckhosName'", TextView.class);
    target.tvCheckhosAddress = Utils.findRequiredViewAsType(source, R.id.tv_checkhos_address, "field 'tvCheckhosAddress'", TextView.class);
    // Unlike every other lookup, this one uses findRequiredView with no class, so the result is a
    // plain View and any view type at line_card is accepted. Only a missing id fails.
    target.lineCard = Utils.findRequiredView(source, R.id.line_card, "field 'lineCard'");
    target.doctorrecyle = Utils.findRequiredViewAsType(source, R.id.doctorrecyle, "field 'doctorrecyle'", RecyclerView.class);
    target.tvTotalDoctor = Utils.findRequiredViewAsType(source, R.id.tv_total_doctor, "field 'tvTotalDoctor'", TextView.class);
    target.tvCheckhosPhone = Utils.findRequiredViewAsType(source, R.id.tv_checkhos_phone, "field 'tvCheckhosPhone'", TextView.class);
    target.lvHealthMore = Utils.findRequiredViewAsType(source, R.id.lv_health_more, "field 'lvHealthMore'", LinearLayout.class);
    target.lvDoctorContainer = Utils.findRequiredViewAsType(source, R.id.lv_doctor_container, "field 'lvDoctorContainer'", LinearLayout.class);
    target.lvPhoneCotainer = Utils.findRequiredViewAsType(source, R.id.lv_phone_cotainer, "field 'lvPhoneCotainer'", LinearLayout.class);
    target.tvTodayRegister = Utils.findRequiredViewAsType(source, R.id.tv_today_register, "field 'tvTodayRegister'", TextView.class);
    target.lvTodayRegister = Utils.findRequiredViewAsType(source, R.id.lv_today_register, "field 'lvTodayRegister'", LinearLayout.class);
    target.lvTeseAdvice = Utils.findRequiredViewAsType(source, R.id.lv_tese_advice, "field 'lvTeseAdvice'", LinearLayout.class);
    target.lvSlowDiseaseItem = Utils.findRequiredViewAsType(source, R.id.lv_slowDisease_item, "field 'lvSlowDiseaseItem'", LinearLayout.class);
    target.lvXiaoshoujiangliItem = Utils.findRequiredViewAsType(source, R.id.lv_xiaoshoujiangli_item, "field 'lvXiaoshoujiangliItem'", LinearLayout.class);
    // tvScanYouhuiquan is checked as an ImageView, so the element at tv_scan_youhuiquan must be an
    // ImageView; a TextView there would throw at this line.
    target.tvScanYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_scan_youhuiquan, "field 'tvScanYouhuiquan'", ImageView.class);
    target.lvTop = Utils.findRequiredViewAsType(source, R.id.lv_top, "field 'lvTop'", LinearLayout.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner.class);
    target.indicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'indicator3'", MyCircleIndicator.class);
    // This is the last binding. A new view field in HomeFragment needs a matching line here and a
    // matching null assignment in unbind. Without the first it stays null after construction, and
    // without the second it keeps its view after unbinding.
    target.lvMingyi = Utils.findRequiredViewAsType(source, R.id.lv_mingyi, "field 'lvMingyi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target before touching the fragment,
    // while still reaching the fragment's fields through the local.
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding instance. The constructor always sets target, so the first call cannot hit this
    // branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With this reference dropped, the binder no longer keeps the fragment reachable, even if the
    // binder object itself is still held somewhere.
    this.target = null;

    // Each field set in the constructor is nulled so the fragment stops referencing views from a
    // layout that is being discarded. After this, HomeFragment code that reads these fields gets
    // null and must check before use.
    target.banner = null;
    target.imDoctor = null;
    target.lvInvite = null;
    target.recyleviewFunction = null;
    target.tvHotTitle = null;
    target.hotrecyleview = null;
    target.lvHotContainer = null;
    target.teseTuijianecyleview = null;
    target.tvSpecilTeseService = null;
    target.tvSpecilYouxuantuijian = null;
    target.youxuanrecyleview = null;
    target.tvMore = null;
    target.imMore = null;
    target.tvRenzheng = null;
    target.tvName = null;
    target.lvYouxuantuijian = null;
    target.lvBaseInfo = null;
    target.lvZishiRenzheng = null;
    target.lvCaijiItem = null;
    target.lvYouxuanItem = null;
    target.lvTesefuwuItem = null;
    target.lvNewGuide = null;
    target.swipeLayoout = null;
    target.imFloatAd = null;
    target.imCancel = null;
    target.lvFloatAd = null;
    target.tvZhuanke = null;
    target.lvZhuanke = null;
    target.lvGaoxueya = null;
    target.lvHuxi = null;
    target.lvFeijiehe = null;
    target.lvGundong = null;
    target.lvMyuser = null;
    target.lvMySalary = null;
    target.tvMyPatient = null;
    target.tvIncome = null;
    target.tvNewRenzheng = null;
    target.tvZhuanxiu = null;
    target.marqueeView = null;
    target.tvZhuanbingTitle1 = null;
    target.tvZhuanbingTitle2 = null;
    target.tvZhuanbingTitle3 = null;
    target.tvHelCheckTitle = null;
    target.tvHelCheckMore = null;
    target.lvHealthycheckContainer = null;
    target.helcheckRecyleview = null;
    target.lvHealthycheckContentContainer = null;
    target.banner2 = null;
    target.indicator = null;
    target.imCheckhosIcon = null;
    target.tvCheckhosName = null;
    target.tvCheckhosAddress = null;
    target.lineCard = null;
    target.doctorrecyle = null;
    target.tvTotalDoctor = null;
    target.tvCheckhosPhone = null;
    target.lvHealthMore = null;
    target.lvDoctorContainer = null;
    target.lvPhoneCotainer = null;
    target.tvTodayRegister = null;
    target.lvTodayRegister = null;
    target.lvTeseAdvice = null;
    target.lvSlowDiseaseItem = null;
    target.lvXiaoshoujiangliItem = null;
    target.tvScanYouhuiquan = null;
    target.lvTop = null;
    target.banner3 = null;
    target.indicator3 = null;
    // The fields appear here in the same order as in the constructor, 69 on each side, so a
    // missing pair shows up when the two lists are compared line by line.
    target.lvMingyi = null;
  }
}
