/*
 * Binds today's task list, where each task's item type selects one of nine row layouts registered
 * in the constructor. convert first fills a patient header that every layout shares: task icon,
 * sign-in count, masked phone, name, task type name, sex, avatar and age. It then switches on the
 * item type to fill that task's own section, such as a reason and script text or a recommended
 * hospital, doctor, questionnaire, goods, service package, medicine or health article. The type
 * passed to the constructor only decides whether the bottom operation bar is shown.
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

public class TaskListAdapter extends BaseMultiItemQuickAdapter<TodayTaskEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Item type codes; each is matched against the bean's getItemType and mapped to its layout in
     * the constructor.
     */
    private static final int XiaoXi_huifang = 1001;
    private static final int PHONE_huifang = 1002;
    private static final int DOCTOR_lvtong = 1003;
    private static final int DOCTOR_zixun = 1004;
    private static final int QUWSTION_pinggu = 1005;
    private static final int GOOD_advice = 1006;
    private static final int SERVICE_pack_advice = 1007;
    private static final int MEDICINE_advice = 1008;
    private static final int HEALTHY_INFO = 1009;
    private int type = 0;
    private Gson mGson;


    private String TAG = "MyDiagnoseImageAdapter";

    /**
     * Each addItemType call pairs a code with a layout, so the base adapter inflates the right
     * layout for each row before convert runs. The type is kept for the bottom-bar rule in
     * convert.
     */
    public TaskListAdapter(List<TodayTaskEntity.ReturnDataBean> data, int type) {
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
    protected void convert(BaseViewHolder helper, TodayTaskEntity.ReturnDataBean item) {
        // These lookups run for every row before the switch, so each of the nine layouts must
        // contain im_patient and image_type as well as the other header views set below.
        CircleImageView im_patient = (CircleImageView) helper.getView(R.id.im_patient);
        ImageView image_type = (ImageView) helper.getView(R.id.image_type);
        // List types 2 and 3 hide the bottom operation bar and every other type shows it. Both
        // branches are set because rows are reused.
        if (type == 2 || type == 3) {
            helper.setGone(R.id.lv_bottom_operate, true);
        } else {
            helper.setGone(R.id.lv_bottom_operate, false);
        }
        // The task type name picks a drawable through AppLicationUtils.getimage, and Glide loads
        // that resource id into the type icon.
        int imageID = AppLicationUtils.getimage(item.getTaskTypeName());
        Glide.with(MyApplication.getContext()).load(imageID).into(image_type);

        // getPatientInfo is read without a null check here and below, so each task needs patient
        // info.
        int xtime = item.getPatientInfo().getRegisterNum();
        // Builds the sign-in line from the register count, e.g. 5 gives 签到5次.
        helper.setText(R.id.tv_dengji_time, "签到" + xtime + "次");

        String mobile = item.getPatientInfo().getMobile();
        // Cleared first so a reused row shows nothing when the number is empty or not 11
        // characters long.
        helper.setText(R.id.tv_telphone, "");
        if (!TextUtils.isEmpty(mobile)) {
            // Only 11-character numbers are masked, e.g. 12345678901 shows as 123****8901; any
            // other length shows nothing.
            if (mobile.length() == 11) {
                // 手机号中间四位打码显示
                String youyi = mobile.substring(0, 3);
                String sanyi = mobile.substring(7, 11);
                helper.setText(R.id.tv_telphone, youyi + "****" + sanyi);
            }
        }
        String name = item.getPatientInfo().getPatientName();
        helper.setText(R.id.tv_name, name);
        String typename = item.getTaskTypeName();
        helper.setText(R.id.tv_type_name, typename);

        // A sex value other than 1, 2 or 3 leaves tv_sex blank, and the value is still passed to
        // the avatar loader.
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

        String url = item.getPatientInfo().getPicturePath();
        GlideUtils.loadPatientImage(url, im_patient, sex);
        String age = item.getPatientInfo().getPatientAge();
        // An empty age shows the unknown-age text instead.
        helper.setText(R.id.tv_age, TextUtils.isEmpty(age) ? "未知年龄" : age);
        // Fills the section that only this row's layout has. A type outside the nine codes matches
        // no case and gets just the header.
        switch (item.getItemType()) {
            case XiaoXi_huifang:

                // Message follow-up rows hide the script text when it is empty and show it
                // otherwise.
                if (TextUtils.isEmpty(item.getTextContent())) {
                    helper.setGone(R.id.tv_huashu_reason, true);
                } else {
                    helper.setGone(R.id.tv_huashu_reason, false);
                    helper.setText(R.id.tv_huashu_reason, "" + (TextUtils.isEmpty(item.getTextContent()) ? "" : item.getTextContent()));
                }
                break;

            case PHONE_huifang:
                String reason = item.getToDoReasons();
                // Phone follow-up rows always set both lines; a missing reason or script leaves
                // only its label.
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(reason) ? "" : reason));
                helper.setText(R.id.tv_huashu_reason, "参考话术：" + (TextUtils.isEmpty(item.getTextContent()) ? "" : item.getTextContent()));
                break;

            case DOCTOR_lvtong:
                String resdon = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(resdon) ? "" : resdon));
                ImageView im_hospitical = (ImageView) helper.getView(R.id.im_hospitical);
                helper.setText(R.id.tv_hospitical_type, item.getTaskTypeName());

                // Without a recommended hospital, the image, address and name are not set and keep
                // whatever the reused row held.
                if (item.getChronicTaskRecommendHospital() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendHospital().getPicturePath(), im_hospitical);
                    helper.setText(R.id.tv_hospitical_address, item.getChronicTaskRecommendHospital().getOrdAddress());
                    helper.setText(R.id.tv_hospitical, item.getChronicTaskRecommendHospital().getOrgName());
                }
                break;

            case DOCTOR_zixun:

                String reasondoctor = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(reasondoctor) ? "" : reasondoctor));
                RecyclerView recycl_flex = (RecyclerView) helper.getView(R.id.recyclerview);
                ImageView im_advice = (ImageView) helper.getView(R.id.im_advice_picture);
                if (item.getChronicTaskRecommendDoctor() != null) {

                    // Certification status 0 to 3 maps to a fixed label; any other value leaves
                    // tv_renzheng unchanged.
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

                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendDoctor().getPicturePath(), im_advice);
                    helper.setText(R.id.tv_doctor_name, item.getChronicTaskRecommendDoctor().getDrName());
                    helper.setText(R.id.tv_positon_name, item.getChronicTaskRecommendDoctor().getPositionName());
                    helper.setText(R.id.tv_keshi, item.getChronicTaskRecommendDoctor().getDepartmentName());
                    helper.setText(R.id.tv_hospitical_name, item.getChronicTaskRecommendDoctor().getHospitalName());
                    helper.setText(R.id.tv_desc, item.getChronicTaskRecommendDoctor().getDoctorSkill());
                    helper.setText(R.id.tv_desc, item.getChronicTaskRecommendDoctor().getDoctorSkill());
                    // Concatenating with an empty string sends the counts as text, e.g. 12 becomes
                    // "12".
                    helper.setText(R.id.tv_wenzhang_number, item.getChronicTaskRecommendDoctor().getInterVolume() + "");
                    helper.setText(R.id.tv_guanzhu_number, item.getChronicTaskRecommendDoctor().getPatientAttentDrNum() + "");
                    // Each bind creates a new service-item adapter and layout manager for this
                    // doctor's services, replacing those of any doctor the reused row showed.
                    OpenServiceItemAdapter mFlexCityAdapter = new OpenServiceItemAdapter(item.getChronicTaskRecommendDoctor().getDrServiceItems());
                    recycl_flex.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override

                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recycl_flex.setAdapter(mFlexCityAdapter);
                }


                break;

            case QUWSTION_pinggu:

                String resonquest = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(resonquest) ? "" : resonquest));
                // A task without a questionnaire shows the no-questionnaire-title placeholder.
                if (item.getChronicTaskRecommendQuestionnaire() != null) {
                    helper.setText(R.id.tv_wenjuan_title, item.getChronicTaskRecommendQuestionnaire().getQuestionnaireName() + "");
                } else
                    helper.setText(R.id.tv_wenjuan_title, "暂无问卷标题");

                break;

            case GOOD_advice:
                ImageView im_shop = (ImageView) helper.getView(R.id.im_shop);
                String reasonGood = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(reasonGood) ? "" : reasonGood));
                // Goods rows fill image, name, merchant, price and fee only when a mall-goods
                // recommendation is present.
                if (item.getChronicTaskRecommendMallGoods() != null) {
                    GlideUtils.loadShopCommonmage(item.getChronicTaskRecommendMallGoods().getImgPath(), im_shop);
                    helper.setText(R.id.tv_shop_name, item.getChronicTaskRecommendMallGoods().getGoodsName() + "");
                    helper.setText(R.id.tv_shop_address, item.getChronicTaskRecommendMallGoods().getMerchantName() + "");
                    // Price and recommendation fee are appended by string concatenation, so each
                    // number appears in its default Java text form after the currency sign.
                    helper.setText(R.id.tv_serv_price, "价格：￥" + item.getChronicTaskRecommendMallGoods().getPrice() + "");
                    helper.setText(R.id.tv_serv_good_price, "优选服务费：￥" + item.getChronicTaskRecommendMallGoods().getRecommondAmount() + "");

                }
                break;

            case SERVICE_pack_advice:
                String reasonduservice = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(reasonduservice) ? "" : reasonduservice));
                ImageView im_server = (ImageView) helper.getView(R.id.im_server);
                if (item.getChronicTaskRecommendServicePackage() != null) {
                    // Service package rows load the package's master picture and show its name,
                    // organisation, price and recommendation fee, all only when the package is
                    // present.
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendServicePackage().getMasterPicture(), im_server);
                    helper.setText(R.id.tv_pack_name, item.getChronicTaskRecommendServicePackage().getServicePackName() + "");
                    helper.setText(R.id.tv_serv_address, item.getChronicTaskRecommendServicePackage().getOrgName() + "");
                    helper.setText(R.id.tv_serv_price, "价格：￥" + item.getChronicTaskRecommendServicePackage().getPrice() + "");
                    helper.setText(R.id.tv_serv_good_price, "优选服务费：￥" + item.getChronicTaskRecommendServicePackage().getRecommendAmount() + "");
                }
                break;

            case MEDICINE_advice:

                ImageView im_medicine = (ImageView) helper.getView(R.id.im_medicine);
                String reasonmed = item.getToDoReasons();
                helper.setText(R.id.tv_reason, "待办原因：" + (TextUtils.isEmpty(reasonmed) ? "" : reasonmed));
                if (item.getChronicTaskRecommendPreMedication() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendPreMedication().getPicturePath(), im_medicine);
                    String brand = item.getChronicTaskRecommendPreMedication().getBrand();
                    // Joins brand, name and specification with single spaces, and an empty brand
                    // leaves a leading space. For example, name A and specification B give " A B",
                    // and a null name or specification shows as null.
                    helper.setText(R.id.tv_med_name, (TextUtils.isEmpty(brand) ? "" : brand) + " " + item.getChronicTaskRecommendPreMedication().getName() + " " + item.getChronicTaskRecommendPreMedication().getSpecification());
                    // An empty or null manufacturer shows as empty text.
                    helper.setText(R.id.tv_med_address, (TextUtils.isEmpty(item.getChronicTaskRecommendPreMedication().getManufacturer()) ? "" : item.getChronicTaskRecommendPreMedication().getManufacturer()) + "");
                }
                break;

            case HEALTHY_INFO:
                // Health-info rows set no to-do reason, only the article's cover image and title,
                // and only when the recommendation is present.
                ImageView im_health = (ImageView) helper.getView(R.id.im_health);
                if (item.getChronicTaskRecommendHealthInfo() != null) {
                    GlideUtils.loadMedicaineCommonmage(item.getChronicTaskRecommendHealthInfo().getMasterMap(), im_health);
                    helper.setText(R.id.tv_healtitle, item.getChronicTaskRecommendHealthInfo().getTitle() + "");
                }
                break;

        }


    }


}
