/*
 * Binds each of today's follow-up tasks to one of nine row layouts, picked by the item's own type
 * code as registered in the constructor. convert first fills the patient header that every layout
 * shares: type icon, avatar, name, phone, sex, age and sign-in count. It also shows or hides the
 * bottom operation bar according to the mode passed in at construction. A switch on the item type
 * then fills that layout's own section. RecyclerView reuses row views, so wherever an else branch
 * exists it blanks the section's fields and cancels its image, so a reused row does not show the
 * previous item's content.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TodayTaskEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.view.CircleImageView;

import java.util.List;

public class TodayTaskListAdapter extends BaseMultiItemQuickAdapter<TodayTaskEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Item type codes. Each item's getItemType() must return one of these for convert to fill a
     * section, and the constructor ties each code to its layout.
     */
    private static final int XiaoXi_huifang = 1001;//消息回访
    private static final int PHONE_huifang = 1002;//电话回访
    private static final int DOCTOR_lvtong = 1003;//绿通
    private static final int DOCTOR_zixun = 1004;//咨询
    private static final int QUWSTION_pinggu = 1005;//问卷评估
    private static final int GOOD_advice = 1006;//商品推荐
    private static final int SERVICE_pack_advice = 1007;//服务包推荐
    private static final int MEDICINE_advice = 1008;//药品推荐
    private static final int HEALTHY_INFO = 1009;//健康宣教
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    /**
     * Display mode supplied by the caller. Only the values 2 and 3 are tested, and they hide the
     * bottom operation bar.
     */
    private int type = 0;

    /**
     * The data list becomes the base adapter's backing list. The addItemType calls register which
     * layout is inflated for each code, and they must run before any row is created.
     */
    public TodayTaskListAdapter(List<TodayTaskEntity.ReturnDataBean> data, int type) {
        super(data);
        addItemType(XiaoXi_huifang, R.layout.itemtask_xiaoxi_huifang);
        addItemType(PHONE_huifang, R.layout.itemtask_phone_huifang);
        addItemType(DOCTOR_lvtong, R.layout.itemtask_doctor_lvtong);
        addItemType(DOCTOR_zixun, R.layout.itemtask_doctor_zixun);
        addItemType(QUWSTION_pinggu, R.layout.itemtask_question_pinggu);
        addItemType(GOOD_advice, R.layout.itemtask_good_advice);
        addItemType(SERVICE_pack_advice, R.layout.itemtask_service_pack_advice);
        addItemType(MEDICINE_advice, R.layout.itemtask_medicine_advice);
        addItemType(HEALTHY_INFO, R.layout.itemtask_healthy_info);
        this.type = type;

    }


    /**
     * Called for each row with a holder whose layout already matches item.getItemType(). The
     * header ids before the switch are read for every type, so all nine layouts need them.
     * getPatientInfo() must be non-null, since it is dereferenced without a check.
     */
    @Override
    protected void convert(BaseViewHolder helper, TodayTaskEntity.ReturnDataBean item) {
        CircleImageView im_patient = helper.getView(R.id.im_patient);
        ImageView image_type = helper.getView(R.id.image_type);
        // Modes 2 and 3 set the operation bar to GONE, and any other mode, including the default
        // 0, shows it. Both branches set the visibility explicitly.
        if (type == 2 || type == 3) {
            helper.setGone(R.id.lv_bottom_operate, true);
        } else {
            helper.setGone(R.id.lv_bottom_operate, false);
        }
        // The icon comes from AppLicationUtils.getimage applied to the task type name. It is
        // loaded with the application context, so the request follows the application's lifecycle
        // rather than an activity's.
        Glide.with(MyApplication.getContext())
                .load(AppLicationUtils.getimage(item.getTaskTypeName())).into(image_type);
        // For a register count of 3 this shows 签到3次.
        helper.setText(R.id.tv_dengji_time, "签到" + item.getPatientInfo().getRegisterNum() + "次");
        helper.setText(R.id.tv_phone, item.getPatientInfo().getMobile());
        helper.setText(R.id.tv_phone, item.getPatientInfo().getMobile());
        helper.setText(R.id.tv_name, item.getPatientInfo().getPatientName());
        helper.setText(R.id.tv_type_name, item.getTaskTypeName());
        // Sex codes are 1 male, 2 female and 3 unknown; any other code clears it. The same code
        // also picks the avatar in loadPatientImage.
        int sex = item.getPatientInfo().getPatientSex();
        if (sex == 1) {
            helper.setText(R.id.tv_sex, "男");
        } else if (sex == 2) {
            helper.setText(R.id.tv_sex, "女");
        } else if (sex == 3) {
            helper.setText(R.id.tv_sex, "未知");
        } else {
            helper.setText(R.id.tv_sex, "");
        }
        GlideUtils.loadPatientImage(item.getPatientInfo().getPicturePath(), im_patient, sex);
        // A null or empty age string shows 未知年龄 instead.
        helper.setText(R.id.tv_age, TextUtils.isEmpty(item.getPatientInfo().getPatientAge()) ? "未知年龄" : item.getPatientInfo().getPatientAge());
        // The case is the same code that chose the inflated layout, so the view ids each case
        // reads exist in that row.
        switch (item.getItemType()) {
            case XiaoXi_huifang:
                // For message follow-ups the reason line is hidden when empty instead of showing a
                // bare prefix. For example, a reason of 血压偏高 renders 待办原因：血压偏高.
                if (TextUtils.isEmpty(item.getToDoReasons())) {
                    helper.setGone(R.id.tv_reason, true);
                } else {
                    helper.setGone(R.id.tv_reason, false);
                    helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                }
                // The script text follows the same hide-when-empty rule. Visibility is set both
                // ways, so a row hidden for one item shows again for the next.
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_huashu_reason, true);
                } else {
                    helper.setGone(R.id.tv_huashu_reason, false);
                    helper.setText(R.id.tv_huashu_reason, "参考话术：：" + (TextUtils.isEmpty(item.getTextContent()) ? "" : item.getTextContent()));
                }
                break;
            case PHONE_huifang:
                // The reason line is always visible here, and an empty reason shows only the 待办原因：
                // prefix.
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_huashu_reason, true);
                } else {
                    helper.setGone(R.id.tv_huashu_reason, false);
                    helper.setText(R.id.tv_huashu_reason, "参考话术：：" + (TextUtils.isEmpty(item.getTextContent()) ? "" : item.getTextContent()));
                }
                break;

            case DOCTOR_lvtong:
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                // The advice text is shown without a prefix and is hidden when empty.
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }

                // The hospital label reuses the task type name. With no recommended hospital, the
                // image request is cleared and the texts are blanked, so a reused row does not
                // show the previous hospital.
                ImageView im_hospitical = helper.getView(R.id.im_hospitical);
                helper.setText(R.id.tv_hospitical_type, item.getTaskTypeName());
                if (item.getChronicTaskRecommendHospital() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendHospital().getPicturePath(), im_hospitical);
                    helper.setText(R.id.tv_hospitical_address, item.getChronicTaskRecommendHospital().getOrdAddress());
                    helper.setText(R.id.tv_hospitical, item.getChronicTaskRecommendHospital().getOrgName());
                } else {
                    Glide.with(MyApplication.getContext()).clear(im_hospitical);
                    helper.setText(R.id.tv_hospitical_address, "");
                    helper.setText(R.id.tv_hospitical, "");
                }
                break;
            case DOCTOR_zixun:
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                RecyclerView rcy_opercate = helper.getView(R.id.rcy_opercate);
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }
                ImageView im_advice_picture = helper.getView(R.id.im_advice_picture);
                if (item.getChronicTaskRecommendDoctor() != null) {
                    // Certification status 0 to 3 maps to not certified, certified, failed and in
                    // progress. Any other value leaves the label's text as it was.
                    switch (item.getChronicTaskRecommendDoctor().getDrStatus()) {

                        case 0:
                            helper.setText(R.id.tv_renzheng, "未认证");
                            break;
                        case 1:
                            helper.setText(R.id.tv_renzheng, "已认证");
                            break;
                        case 2:
                            helper.setText(R.id.tv_renzheng, "认证失败");
                            break;
                        case 3:
                            helper.setText(R.id.tv_renzheng, "认证中");
                            break;

                    }
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendDoctor().getPicturePath(), im_advice_picture);
                    helper.setText(R.id.tv_doctor_name, item.getChronicTaskRecommendDoctor().getDrName());
                    helper.setText(R.id.tv_positon_name, item.getChronicTaskRecommendDoctor().getPositionName());
                    helper.setText(R.id.tv_keshi, item.getChronicTaskRecommendDoctor().getDepartmentName());
                    helper.setText(R.id.tv_hospitical_name, item.getChronicTaskRecommendDoctor().getHospitalName());
                    helper.setText(R.id.tv_desc, item.getChronicTaskRecommendDoctor().getDoctorSkill());
                    helper.setText(R.id.tv_desc, item.getChronicTaskRecommendDoctor().getDoctorSkill());
                    // Counts are made into strings first, so setText uses its text overload rather
                    // than the one that reads an int as a string resource id.
                    helper.setText(R.id.tv_wenzhang_number, item.getChronicTaskRecommendDoctor().getInterVolume() + "");
                    helper.setText(R.id.tv_guanzhu_number, item.getChronicTaskRecommendDoctor().getPatientAttentDrNum() + "");
                    // A new adapter and a three-column grid are attached on every bind, so the
                    // nested list always reflects this doctor's service items.
                    OpenServiceItemAdapter openServiceItemAdapter = new OpenServiceItemAdapter(item.getChronicTaskRecommendDoctor().getDrServiceItems());
                    rcy_opercate.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 3));
                    rcy_opercate.setAdapter(openServiceItemAdapter);
                } else {
                    helper.setText(R.id.tv_renzheng, "");
                    Glide.with(MyApplication.getContext()).clear(im_advice_picture);
                    helper.setText(R.id.tv_doctor_name, "");
                    helper.setText(R.id.tv_positon_name, "");
                    helper.setText(R.id.tv_keshi, "");
                    helper.setText(R.id.tv_hospitical_name, "");
                    helper.setText(R.id.tv_desc, "");
                    helper.setText(R.id.tv_wenzhang_number, "");
                    helper.setText(R.id.tv_guanzhu_number, "");
                    // Detaching the adapter empties the nested list, so a reused row drops the
                    // previous doctor's services.
                    rcy_opercate.setAdapter(null);
                }

                break;
            case QUWSTION_pinggu:
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }
                // The questionnaire title is written only when a questionnaire is attached.
                // Without one, the title view is not touched.
                if (item.getChronicTaskRecommendQuestionnaire() != null) {
                    helper.setText(R.id.tv_wenjuan_title, "" + item.getChronicTaskRecommendQuestionnaire().getQuestionnaireName());
                }
                break;
            case GOOD_advice:
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }
                // Shows the goods name, merchant, member price and recommendation fee. Prices are
                // appended after ￥ exactly as the getters return them, with no formatting.
                if (item.getChronicTaskRecommendMallGoods() != null) {
                    helper.setText(R.id.tv_shop_name, "" + item.getChronicTaskRecommendMallGoods().getGoodsName());
                    helper.setText(R.id.tv_shop_address, "" + item.getChronicTaskRecommendMallGoods().getMerchantName());
                    helper.setText(R.id.tv_serv_price, "价格：￥" + item.getChronicTaskRecommendMallGoods().getVipPrice());
                    helper.setText(R.id.tv_serv_good_price, "优选服务费：￥" + item.getChronicTaskRecommendMallGoods().getRecommondAmount());
                }
                break;
            case SERVICE_pack_advice:
                // In this case the reason line reads the item's mobile content field, not its
                // to-do reason.
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getMobileContent()) ? "" : item.getMobileContent()));

                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }

                ImageView im_server = helper.getView(R.id.im_server);

                // Shows the package's master picture, name, organisation, original price and
                // recommendation fee. The else branch blanks these and cancels the image for a
                // reused row.
                if (item.getChronicTaskRecommendServicePackage() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendServicePackage().getMasterPicture(), im_server);
                    helper.setText(R.id.tv_pack_name, "" + item.getChronicTaskRecommendServicePackage().getServicePackName());
                    helper.setText(R.id.tv_serv_address, "" + item.getChronicTaskRecommendServicePackage().getOrgName());
                    helper.setText(R.id.tv_serv_price, "价格：￥" + item.getChronicTaskRecommendServicePackage().getOriginalPrice());
                    helper.setText(R.id.tv_serv_good_price, "优选服务费：￥" + item.getChronicTaskRecommendServicePackage().getRecommendAmount());
                } else {
                    Glide.with(MyApplication.getContext()).clear(im_server);
                    helper.setText(R.id.tv_pack_name, "");
                    helper.setText(R.id.tv_serv_address, "");
                    helper.setText(R.id.tv_serv_price, "");
                    helper.setText(R.id.tv_serv_good_price, "");
                }
                break;
            case MEDICINE_advice:
                ImageView im_medicine = helper.getView(R.id.im_medicine);

                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(item.getToDoReasons()) ? "" : item.getToDoReasons()));
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_advice_reason, true);
                } else {
                    helper.setGone(R.id.tv_advice_reason, false);
                    helper.setText(R.id.tv_advice_reason, "" + item.getTextContent());

                }
                if (item.getChronicTaskRecommendPreMedication() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendPreMedication().getPicturePath(), im_medicine);
                    helper.setText(R.id.tv_med_name, "" + item.getChronicTaskRecommendPreMedication().getName());
                    // A null or empty manufacturer yields an empty line.
                    helper.setText(R.id.tv_med_address, "" + (TextUtils.isEmpty(item.getChronicTaskRecommendPreMedication().getManufacturer()) ? "" : item.getChronicTaskRecommendPreMedication().getManufacturer() + ""));
                }

                break;
            case HEALTHY_INFO:
                // Health education rows set no reason or advice text. Only the picture and title
                // are set, and only when health info is attached.
                ImageView im_health = helper.getView(R.id.im_health);
                if (item.getChronicTaskRecommendHealthInfo() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendHealthInfo().getMasterMap(), im_health);
                    helper.setText(R.id.tv_healtitle, "" + item.getChronicTaskRecommendHealthInfo().getTitle());
                }
                break;
            // Codes other than 1001 to 1009 get only the common header.
            default:
                break;
        }
    }


}
