/*
 * Binds today's task rows into nine layouts, chosen by each entity's getItemType() code, 1001 to
 * 1009. The constructor maps every code to its layout. convert first fills the patient header that
 * every layout shares: type icon, sign-in count, phone, name, sex, avatar and age. It also shows
 * or hides the bottom operation bar from the mode given to the constructor. A switch on the item
 * type then fills the layout-specific part from the matching recommendation object on the entity,
 * and for most types also writes the reason line.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TodayTaskEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.view.CircleImageView;

import java.util.List;

public class TaskListCopyAdapter  extends BaseMultiItemQuickAdapter<TodayTaskEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Item type codes. A row's getItemType() must return one of these for it to get a layout,
     * because the constructor registers exactly these nine.
     */
    private final static int XiaoXi_huifang = 1001;
    private final static int PHONE_huifang = 1002;
    private final static int DOCTOR_lvtong = 1003;
    private final static int DOCTOR_zixun = 1004;
    private final static int QUWSTION_pinggu = 1005;
    private final static int GOOD_advice = 1006;
    private final static int SERVICE_pack_advice = 1007;
    private final static int MEDICINE_advice = 1008;
    private final static int HEALTHY_INFO = 1009;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    /**
     * Screen mode set once by the constructor. Values 2 and 3 hide the bottom operation bar on
     * every row, and any other value shows it.
     */
    private int type = 0;

    /**
     * The data list goes to the base adapter first, then each code is paired with its layout, and
     * finally the mode is stored for convert to read.
     */
    public TaskListCopyAdapter(List<TodayTaskEntity.ReturnDataBean> data, int type) {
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

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayTaskEntity.ReturnDataBean dataBean) {
        CircleImageView imagePatient = baseViewHolder.getView(R.id.im_patient);
        ImageView imageType = baseViewHolder.getView(R.id.image_type);
        // The mode is checked on every bind, so each row's operation bar is always set explicitly
        // to hidden or shown.
        if (type == 2 || type == 3) {
            baseViewHolder.setGone(R.id.lv_bottom_operate, true);
        } else {
            baseViewHolder.setGone(R.id.lv_bottom_operate, false);
        }
        // The task type icon is looked up from the task type name through
        // AppLicationUtils.getimage and loaded with Glide on the application context rather than
        // the view's own context.
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimage(dataBean.getTaskTypeName())).into(imageType);
        // The sign-in count is wrapped in fixed text, so a registerNum of 3 shows as "签到3次".
        baseViewHolder.setText(R.id.tv_dengji_time, "签到" + dataBean.getPatientInfo().getRegisterNum() + "次");
        baseViewHolder.setText(R.id.tv_telphone, dataBean.getPatientInfo().getMobile());
        baseViewHolder.setText(R.id.tv_telphone, dataBean.getPatientInfo().getMobile());
        baseViewHolder.setText(R.id.tv_patient_name, dataBean.getPatientInfo().getPatientName());
        baseViewHolder.setText(R.id.tv_type_name, dataBean.getTaskTypeName());
        // Codes 1, 2 and 3 write a label. Any other value clears it. The sex code also goes to
        // the avatar loader below.
        int patientSex = dataBean.getPatientInfo().getPatientSex();
        if (patientSex == 1) {
            baseViewHolder.setText(R.id.tv_patient_sex, "男");
        } else if (patientSex == 2) {
            baseViewHolder.setText(R.id.tv_patient_sex, "女");
        } else if (patientSex == 3) {
            baseViewHolder.setText(R.id.tv_patient_sex, "未知");
        } else {
            baseViewHolder.setText(R.id.tv_patient_sex, "");
        }
        GlideUtils.loadPatientImage(dataBean.getPatientInfo().getPicturePath(), imagePatient, patientSex);
        // A null or empty age string is replaced by a fixed fallback label instead of leaving the
        // field blank.
        baseViewHolder.setText(R.id.tv_patient_age, TextUtils.isEmpty(dataBean.getPatientInfo().getPatientAge()) ? "未知年龄" : dataBean.getPatientInfo().getPatientAge());
        // Only the nine codes have cases here. Any other code gets the shared header but no
        // layout-specific fields.
        switch (dataBean.getItemType()) {
            case XiaoXi_huifang:
                // The script line is hidden when textContent is null or empty, and shown with the
                // text otherwise, so an empty row leaves no blank gap.
                if (TextUtils.isEmpty(dataBean.getTextContent())) {

                    baseViewHolder.setGone(R.id.tv_huashu_reason, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_huashu_reason, false);
                    baseViewHolder.setText(R.id.tv_huashu_reason, "" + (TextUtils.isEmpty(dataBean.getTextContent()) ? "" : dataBean.getTextContent()));
                }
                break;
            case PHONE_huifang:
                // Both lines are always written with their prefixes, even when the value is empty.
                // A null reason therefore shows just "待办原因：".
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                baseViewHolder.setText(R.id.tv_huashu_reason, "参考话术：" + (TextUtils.isEmpty(dataBean.getTextContent()) ? "" : dataBean.getTextContent()));

                break;
            case DOCTOR_lvtong:
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                // The hospital image view is fetched before the null check because both branches
                // need it: one loads into it, the other clears it.
                ImageView im_hosptal = baseViewHolder.getView(R.id.im_hospitical);
                baseViewHolder.setText(R.id.tv_hospitical_type, dataBean.getTaskTypeName());
                // When no hospital is attached, the hospital image and text views are cleared
                // for this row.
                if (dataBean.getChronicTaskRecommendHospital() != null) {
                    // The recommended hospital supplies the picture, address and name. When it is
                    // absent, the else branch cancels any Glide load and blanks all three.
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendHospital().getPicturePath(), im_hosptal);
                    baseViewHolder.setText(R.id.tv_hospitical_address, dataBean.getChronicTaskRecommendHospital().getOrdAddress());
                    baseViewHolder.setText(R.id.tv_hospitical, dataBean.getChronicTaskRecommendHospital().getOrgName());
                } else {
                    Glide.with(MyApplication.getContext()).clear(im_hosptal);
                    im_hosptal.setImageDrawable(null);
                    baseViewHolder.setText(R.id.tv_hospitical_address, "");
                    baseViewHolder.setText(R.id.tv_hospitical, "");
                }
                break;
            case DOCTOR_zixun:
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rcyView_other);
                ImageView imageDoctor = baseViewHolder.getView(R.id.im_advice_picture);
                // A missing recommended doctor sends control to the else branch, which blanks
                // every doctor field and detaches the nested service list.
                if (dataBean.getChronicTaskRecommendDoctor() != null) {
                    // Certification status 0 to 3 maps to four fixed labels. Any other status
                    // writes nothing to tv_renzheng.
                    switch (dataBean.getChronicTaskRecommendDoctor().getDrStatus()) {
                        case 0:
                            baseViewHolder.setText(R.id.tv_renzheng, "未认证");
                            break;
                        case 1:
                            baseViewHolder.setText(R.id.tv_renzheng, "已认证");
                            break;
                        case 2:
                            baseViewHolder.setText(R.id.tv_renzheng, "认证失败");
                            break;
                        case 3:
                            baseViewHolder.setText(R.id.tv_renzheng, "认证中");
                            break;
                    }
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendDoctor().getPicturePath(), imageDoctor);
                    baseViewHolder.setText(R.id.tv_doctor_name, dataBean.getChronicTaskRecommendDoctor().getDrName());
                    baseViewHolder.setText(R.id.tv_positon_name, dataBean.getChronicTaskRecommendDoctor().getPositionName());
                    baseViewHolder.setText(R.id.tv_keshi, dataBean.getChronicTaskRecommendDoctor().getDepartmentName());
                    baseViewHolder.setText(R.id.tv_hospitical_name, dataBean.getChronicTaskRecommendDoctor().getHospitalName());
                    baseViewHolder.setText(R.id.tv_desc, dataBean.getChronicTaskRecommendDoctor().getDoctorSkill());
                    baseViewHolder.setText(R.id.tv_desc, dataBean.getChronicTaskRecommendDoctor().getDoctorSkill());
                    // Numeric counts are turned into text by appending "", so setText gets a
                    // string and not an int.
                    baseViewHolder.setText(R.id.tv_wenzhang_number, dataBean.getChronicTaskRecommendDoctor().getInterVolume() + "");
                    baseViewHolder.setText(R.id.tv_guanzhu_number, dataBean.getChronicTaskRecommendDoctor().getPatientAttentDrNum() + "");
                    // A new nested adapter and layout manager are built on every bind, from this
                    // doctor's service items.
                    OpenServiceItemAdapter openServiceItemAdapter = new OpenServiceItemAdapter(dataBean.getChronicTaskRecommendDoctor().getDrServiceItems());
                    // Flexbox lays out the service items left to right and wraps them onto new
                    // lines. Vertical scrolling is turned off so the nested list does not scroll
                    // on its own inside the row.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(openServiceItemAdapter);
                } else {
                    // Cancels any pending Glide load and drops the drawable, so no image from an
                    // earlier bind of this view stays visible.
                    Glide.with(MyApplication.getContext()).clear(imageDoctor);
                    imageDoctor.setImageDrawable(null);
                    baseViewHolder.setText(R.id.tv_renzheng, "");
                    baseViewHolder.setText(R.id.tv_doctor_name, "");
                    baseViewHolder.setText(R.id.tv_positon_name, "");
                    baseViewHolder.setText(R.id.tv_keshi, "");
                    baseViewHolder.setText(R.id.tv_hospitical_name, "");
                    baseViewHolder.setText(R.id.tv_desc, "");
                    baseViewHolder.setText(R.id.tv_wenzhang_number, "");
                    baseViewHolder.setText(R.id.tv_guanzhu_number, "");
                    recyclerView.setAdapter(null);
                }
                break;
            case QUWSTION_pinggu:
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                // Without a questionnaire object the title falls back to a fixed placeholder text.
                if (dataBean.getChronicTaskRecommendQuestionnaire() != null) {
                    baseViewHolder.setText(R.id.tv_wenjuan_title, "" + dataBean.getChronicTaskRecommendQuestionnaire().getQuestionnaireName());
                } else {
                    baseViewHolder.setText(R.id.tv_wenjuan_title, "暂无问卷标题");
                }

                break;
            case GOOD_advice:
                ImageView im_shop = baseViewHolder.getView(R.id.im_shop);
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                // The goods card shows the VIP price after "价格：￥" and the recommend amount after
                // "优选服务费：￥". For example, a vipPrice of 99 shows as "价格：￥99".
                if (dataBean.getChronicTaskRecommendMallGoods() != null) {
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendMallGoods().getImgPath(), im_shop);
                    baseViewHolder.setText(R.id.tv_shop_name, "" + dataBean.getChronicTaskRecommendMallGoods().getGoodsName());
                    baseViewHolder.setText(R.id.tv_shop_address, "" + dataBean.getChronicTaskRecommendMallGoods().getMerchantName());
                    baseViewHolder.setText(R.id.tv_serv_price, "价格：￥" + dataBean.getChronicTaskRecommendMallGoods().getVipPrice());
                    baseViewHolder.setText(R.id.tv_serv_good_price, "优选服务费：￥" + dataBean.getChronicTaskRecommendMallGoods().getRecommondAmount());
                }

                break;
            case SERVICE_pack_advice:
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getMobileContent()) ? "" : dataBean.getMobileContent()));
                ImageView imageServer = baseViewHolder.getView(R.id.im_server);
                if (dataBean.getChronicTaskRecommendServicePackage() != null) {
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendServicePackage().getMasterPicture(), imageServer);
                    baseViewHolder.setText(R.id.tv_pack_name, "" + dataBean.getChronicTaskRecommendServicePackage().getServicePackName());
                    baseViewHolder.setText(R.id.tv_serv_address, "" + dataBean.getChronicTaskRecommendServicePackage().getOrgName());
                    // The package's original price goes in the price line, and its price field
                    // goes in the service fee line.
                    baseViewHolder.setText(R.id.tv_serv_price, "价格：￥" + dataBean.getChronicTaskRecommendServicePackage().getOriginalPrice());
                    baseViewHolder.setText(R.id.tv_serv_good_price, "优选服务费：￥" + dataBean.getChronicTaskRecommendServicePackage().getPrice());
                }
                break;
            case MEDICINE_advice:
                ImageView im_Medicin = baseViewHolder.getView(R.id.im_medicine);
                baseViewHolder.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(dataBean.getToDoReasons()) ? "" : dataBean.getToDoReasons()));
                if (dataBean.getChronicTaskRecommendPreMedication() != null) {
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendPreMedication().getPicturePath(), im_Medicin);
                    String brand = dataBean.getChronicTaskRecommendPreMedication().getBrand();
                    // The medicine name joins brand, name and specification with single spaces. An
                    // empty brand becomes "", so brand "", name "X" and specification "10mg" give
                    // " X 10mg".
                    baseViewHolder.setText(R.id.tv_med_name, (TextUtils.isEmpty(brand) ? "" : brand) + " " + dataBean.getChronicTaskRecommendPreMedication().getName() + " " + dataBean.getChronicTaskRecommendPreMedication().getSpecification());
                    baseViewHolder.setText(R.id.tv_med_address, (TextUtils.isEmpty(dataBean.getChronicTaskRecommendPreMedication().getManufacturer()) ? "" : dataBean.getChronicTaskRecommendPreMedication().getManufacturer()) + "");
                }
                break;
            case HEALTHY_INFO:
                // Health info rows write no reason line. Only the cover image and the title come
                // from the health info object.
                ImageView img_health = baseViewHolder.getView(R.id.im_health);
                if (dataBean.getChronicTaskRecommendHealthInfo() != null) {
                    GlideUtils.loadMedicaineCommonmage(dataBean.getChronicTaskRecommendHealthInfo().getMasterMap(), img_health);
                    baseViewHolder.setText(R.id.tv_healtitle, "" + dataBean.getChronicTaskRecommendHealthInfo().getTitle());

                }
                break;

        }

    }
}
