/*
 * Shows a paged list of the logged-in doctor's tasks for the current organization, filtered by a
 * task type code. GetTaskItemOfTodayForOrg fills the shared list field, which backs
 * TaskListAdapter. Taps on a row's child views either open WebViewActivity or a "more" list screen
 * with extras, or call cancel/complete endpoints that then either remove the row locally or reload
 * from page 1. RxBus events change the filter, trigger reloads, or carry a replacement
 * recommendation that is written into the row saved in selectposition. pageindex is shared paging
 * state: every full reload first sets it to 1, and each non-empty page advances it. Bus
 * subscriptions made in initView are unregistered by tag in onDestroy.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.TaskListAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.TaskDialog;
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity;
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity;
import com.valvotro.newdoctor.entity.MoreFuwubaoEntity;
import com.valvotro.newdoctor.entity.MoreShangpinEntity;
import com.valvotro.newdoctor.entity.MoreYaopinEntity;
import com.valvotro.newdoctor.entity.PatientInfoEntity;
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity;
import com.valvotro.newdoctor.entity.TodayTaskEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.MoreSerPackListActivity;
import com.valvotro.newdoctor.ui.MoreShopListActivity;
import com.valvotro.newdoctor.ui.MoreYaopinListActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部任务列表
 */
public class AllTaskFragment extends BasicFragment {
    private static final String TAG = "DiseaseFragment";
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private String title = "";
    private TaskListAdapter mDiseaseAdapter;
    /**
     * Page number for the next request, starting at 1. Full reloads reset it to 1, and each
     * successful page with at least one row advances it by one, so load-more always asks for the
     * page after the last one received.
     */
    private int pageindex = 1;
    /**
     * Adapter index of the row whose "more" button was tapped last. The three save_* bus handlers
     * patch the recommendation of this row, so it must be set before the list screen is opened.
     */
    private int selectposition = 0;
    /**
     * One dialog instance, created in initView, is reused for every cancel tap; each show call
     * passes its own listener.
     */
    private TaskDialog mDialog;
    /**
     * These streams are held in fields so that onDestroy can pass the same instances back to RxBus
     * when unregistering each tag.
     */
    private Observable<MoreFuwubaoEntity.ReturnDataBean> getPackServiceObserber;
    private Observable<MoreYaopinEntity.ReturnDataBean> getMedicineObserber;
    private Observable<MoreShangpinEntity.ReturnDataBean> getShopObserber;
    private Observable<String> getPositionObserb;
    private Observable<String> finishHuifangObserber;

    /**
     * Used only to parse the login JSON and serialize it again when opening the patient record.
     */
    private Gson mGson = new Gson();
    @BindView(R.id.nodata_container)
    RelativeLayout mNodataContainer;
    /**
     * Rows in adapter order. Click handlers and bus handlers index into it by adapter position, so
     * it must stay in step with what the adapter shows: it is cleared and refilled on page 1 and
     * appended on later pages.
     */
    private List<TodayTaskEntity.ReturnDataBean> list = new ArrayList<>();
    /**
     * Task type filter sent with every page request. It starts as the host activity's
     * "TaskTypeCode" extra and is replaced by "task_select" events.
     */
    private String taskTypeCode = "";

    private String TaskTypeName = "";

    @Override
    protected int initViewResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {
        mDiseaseAdapter = new TaskListAdapter(list,1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // getStringExtra returns null when the extra is absent, and that value is then sent as the
        // filter on the first request.
        taskTypeCode = getActivity().getIntent().getStringExtra("TaskTypeCode");
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mDiseaseAdapter);
        mDiseaseAdapter.addChildClickViewIds(R.id.tv_more_shop);
        mDialog = new TaskDialog(getActivity());
        //任务项点击事件
        mDiseaseAdapter.addChildClickViewIds(R.id.lv_make_call,R.id.lv_send,R.id.lv_cancel_task,R.id.lv_recode,R.id.lv_patient_info,R.id.tv_more_serpack,
                R.id.tv_more_shop,R.id.tv_more_medcine,R.id.lv_medcine,R.id.lv_serpack_container,
                R.id.lv_shop_container,R.id.lv_wenjuan_container,R.id.lv_finish_huifang,R.id.lv_jiankang_zixun);
        // Dispatches on the tapped child view's id. The position argument is used directly as an
        // index into list.
        mDiseaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.lv_finish_huifang:                                //填写回访记录
                        // Extras for WebViewActivity are sent as strings. Appending "" converts
                        // the numeric id, so a record id of 123 is sent as "123".
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type",77);
                        intent.putExtra("TaskItemRecordId",list.get(position).getTaskItemRecordId()+"");
                        getActivity().startActivity(intent);
                        break;
                    case R.id.lv_jiankang_zixun:                               //健康资讯
                        Intent intent2 = new Intent(getContext(), WebViewActivity.class);
                        intent2.putExtra("type",80);
                        // Passes the id of the row's recommended health info as the
                        // "SpecialDiseaseId" extra.
                        intent2.putExtra("SpecialDiseaseId",list.get(position).getChronicTaskRecommendHealthInfo().getId()+"");
                        getContext().startActivity(intent2);
                        break;

                    case R.id.lv_cancel_task:
                        // The dialog shows the row's task type name. confirm reports the scope the
                        // user chose, and each scope calls a different endpoint with this row's
                        // record id.
                        mDialog.show(list.get(position).getTaskTypeName(), new TaskDialog.DialogListener() {
                            @Override
                            public void confirm(int which) {
                                switch (which){
                                    //取消当前项
                                    case 1:
                                        // Only the single-item cancel removes the row locally. The
                                        // type-wide and cancel-all scopes reload from page 1
                                        // instead, because they can affect rows other than the
                                        // tapped one.
                                        CancelChronicTaskItem(list.get(position).getTaskItemRecordId(),position);
                                        break;
                                    //取消当前分类
                                    case 2:
                                        CancelChronicTaskItemOfType(list.get(position).getTaskItemRecordId(),position);
                                        break;
                                    //取消全部
                                    case 3:
                                        CancelChronicTaskItemOfAll(list.get(position).getTaskItemRecordId(),position);
                                        break;
                                }
                            }
                            @Override
                            public void cancel() {
                            }
                        });
                        break;
                    case R.id.lv_recode:         //回访记录
                        Intent intent1 = new Intent(getContext(), WebViewActivity.class);
                        // Opens the web view for the record with the patient id and task type
                        // code, both converted to strings.
                        intent1.putExtra("type", 74);
                        intent1.putExtra("pid", list.get(position).getPatientId()+"");
                        intent1.putExtra("TaskTypeCode", list.get(position).getTaskTypeCode()+"");
                        getActivity().startActivity(intent1);
                        break;
                    case R.id.lv_make_call:                           //拨打电话
                        // A missing patient info and an empty mobile number show the same toast.
                        // In both cases return leaves the click handler without opening anything.
                        if (list.get(position).getPatientInfo() == null) {
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }

                        if (TextUtils.isEmpty(list.get(position).getPatientInfo().getMobile())) {
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in from "tel:"
                        // plus the mobile string; the user still has to place the call.
                        Uri uri = Uri.parse("tel:" + list.get(position).getPatientInfo().getMobile());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(uri);
                        getActivity().startActivity(callIntent);
                        break;
                    case R.id.lv_medcine:                                 //药品信息
                        // Rows without a recommended medication ignore the tap and show no
                        // message.
                        if (list.get(position).getChronicTaskRecommendPreMedication()==null)
                            return;
                        Intent intent4 = new Intent(getContext(), WebViewActivity.class);
                        intent4.putExtra("type",81);
                        intent4.putExtra("medicalid",list.get(position).getChronicTaskRecommendPreMedication().getMedicationId()+"");
                        getContext().startActivity(intent4);
                        break;
                    case R.id.lv_patient_info:                                                 //跳转到患者档案
                        // An anonymous TypeToken keeps the full generic type at runtime. Gson
                        // needs it so that the patient field is built as
                        // InquiryRecordListDataEntity and not a plain map.
                        Type type = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                        }.getType();
                        PatientInfoEntity patientInfoEntity = new PatientInfoEntity();
                        // Without patient info the record cannot be built, so the tap does
                        // nothing.
                        if (list.get(position).getPatientInfo() == null)
                            return;
                        String patientName = list.get(position).getPatientInfo().getPatientName();
                        if (TextUtils.isEmpty(patientName))
                            patientInfoEntity.setPatientName("");
                        else {
                            // Names longer than two characters lose their first two characters, so
                            // "ABCDE" becomes "CDE". Names of one or two characters are kept
                            // whole, and null or empty names become "".
                            if (patientName.length() > 2)
                                patientInfoEntity.setPatientName(patientName.substring(2, patientName.length()));
                            else
                                patientInfoEntity.setPatientName(patientName);
                        }

                        patientInfoEntity.setPatientId(list.get(position).getPatientInfo().getPatientId());//设置patientid
                        patientInfoEntity
                                .setPatientSex(list.get(position).getPatientInfo().getPatientSex());//设置患者性别
                        patientInfoEntity.setAccountId(list.get(position).getPatientInfo().getAccountId());//设置accountid
                        // A new, empty relation entity is attached next to the patient info built
                        // above.
                        DoctorPatientRelationEntity doctorPatientRelationEntity = new DoctorPatientRelationEntity();
                        InquiryRecordListDataEntity inquiryRecordListDataEntity = new InquiryRecordListDataEntity();
                        inquiryRecordListDataEntity
                                .setDoctorPatientRelation(doctorPatientRelationEntity);
                        inquiryRecordListDataEntity.setPatientInfo(patientInfoEntity);
                        // The stored "LoginJson" string is parsed as the message template. If
                        // parsing yields null, no screen is opened.
                        PrescriptionMessageEntity<InquiryRecordListDataEntity>
                                prescriptionMessageEntity = mGson.fromJson(SpUtils.getString(
                                "LoginJson"), type);
                        if (prescriptionMessageEntity != null) {
                            // Only the patient part of the parsed login message is replaced. The
                            // whole message is then serialized again and passed as the
                            // "prescriptionMessage" extra with type 4.
                            prescriptionMessageEntity
                                    .setPatient(inquiryRecordListDataEntity);
                            String jsonString = mGson.toJson(prescriptionMessageEntity);
                            Intent intent3 = new Intent(getContext(), WebViewActivity.class);
                            intent3.putExtra("prescriptionMessage", jsonString);
                            intent3.putExtra("type", 4);
                            startActivity(intent3);
                        }
                        break;
                    case R.id.lv_send:                                          //推送
                        // Completes the task by push. On success the row is removed locally, in
                        // the same way as a single cancel.
                        CompleteChronicTaskItemByPush(list.get(position).getTaskItemRecordId(),position);
                        break;
                    case R.id.lv_serpack_container:                            //服务包
                        Intent intent6 = new Intent(getContext(), WebViewActivity.class);
                        intent6.putExtra("type",82);
                        // Passes the id of the row's recommended service pack, converted to a
                        // string.
                        intent6.putExtra("ServicePackId",list.get(position).getChronicTaskRecommendServicePackage().getServicePackId()+"");
                        getContext().startActivity(intent6);
                        break;
                    case R.id.lv_shop_container:                               //商品
                        Intent intent7 = new Intent(getContext(), WebViewActivity.class);
                        intent7.putExtra("type",83);
                        // Passes the id of the row's recommended goods, converted to a string, as
                        // "goodID".
                        intent7.putExtra("goodID",list.get(position).getChronicTaskRecommendMallGoods().getGoodsId()+"");
                        getContext().startActivity(intent7);
                        break;
                    case R.id.lv_wenjuan_container:                             //问卷
                        // The questionnaire screen needs the questionnaire id, the treat relation
                        // id and the patient id. Rows without a recommended questionnaire ignore
                        // the tap.
                        if (list.get(position).getChronicTaskRecommendQuestionnaire()==null)
                            return;
                        Intent intent5 = new Intent(getContext(), WebViewActivity.class);
                        intent5.putExtra("type",78);
                        intent5.putExtra("QuestionnaireId",list.get(position).getChronicTaskRecommendQuestionnaire().getQuestionnaireId()+"");
                        intent5.putExtra("TreatRelationId",list.get(position).getTreatRelationId()+"");
                        intent5.putExtra("PatientId",list.get(position).getPatientId()+"");
                        getContext().startActivity(intent5);
                        break;
                    case R.id.tv_more_medcine:                                //跳转到更多药品列表
                        // selectposition is recorded before the list screen opens, so a later
                        // "save_medcine" event patches this row.
                        selectposition = position;
                        Intent medcineintent = new Intent(getContext(), MoreYaopinListActivity.class);
                        // Unlike the WebViewActivity extras, these ids are passed with their own
                        // types, not as strings. The current medication id is added only when the
                        // row has a recommendation.
                        medcineintent.putExtra("TaskItemRecordId",list.get(position).getTaskItemRecordId());
                        if (list.get(position).getChronicTaskRecommendPreMedication()!=null)
                            medcineintent.putExtra("MedicationId", list.get(position).getChronicTaskRecommendPreMedication().getMedicationId());
                        medcineintent.putExtra("TaskItemId",list.get(position).getTaskItemId());
                        getActivity().startActivity(medcineintent);
                        break;

                    case R.id.tv_more_serpack:                                //跳转到服务包列表
                        // Same pattern as the medication list. The saved position is later used by
                        // the "save_service_pack" handler.
                        selectposition = position;
                        Intent serintent = new Intent(getContext(), MoreSerPackListActivity.class);
                        serintent.putExtra("TaskItemRecordId",list.get(position).getTaskItemRecordId());
                        if (list.get(position).getChronicTaskRecommendServicePackage()!=null)
                            serintent.putExtra("ServicePackId", list.get(position).getChronicTaskRecommendServicePackage().getServicePackId());
                        serintent.putExtra("TaskItemId",list.get(position).getTaskItemId());
                        getActivity().startActivity(serintent);
                        break;

                    case R.id.tv_more_shop:                                   //跳转到商品列表

                        // Same pattern again. The saved position is later used by the "save_shop"
                        // handler.
                        selectposition = position;
                        Intent shopintent = new Intent(getContext(), MoreShopListActivity.class);
                        shopintent.putExtra("TaskItemRecordId",list.get(position).getTaskItemRecordId());
                        if (list.get(position).getChronicTaskRecommendMallGoods()!=null)
                            shopintent.putExtra("GoodsId", list.get(position).getChronicTaskRecommendMallGoods().getGoodsId());
                        shopintent.putExtra("TaskItemId",list.get(position).getTaskItemId());
                        getActivity().startActivity(shopintent);
                        break;
                }
            }
        });
        // A "task_select" event switches the filter. The new code is stored first, because later
        // refreshes and load-more calls read taskTypeCode, and then page 1 is reloaded.
        getPositionObserb = RxBus.get().register("task_select");
        getPositionObserb.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String taskCode) throws Exception {
                taskTypeCode = taskCode;
                pageindex = 1;
                // A short last page may have set load-more to NONE. Resetting it to COMMON_MODEL
                // lets paging work again for the new results.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetTaskItemOfTodayForOrg(taskTypeCode,false);
            }
        });
        // A "Finish_huifang" event reloads the current filter from page 1, so rows changed
        // elsewhere are fetched again.
        finishHuifangObserber = RxBus.get().register("Finish_huifang");
        finishHuifangObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetTaskItemOfTodayForOrg(taskTypeCode,false);
            }
        });
        // Copies a replacement service pack field by field into the recommendation of the row at
        // selectposition. An empty list, or a row without a service pack recommendation, makes the
        // event a no-op.
        getPackServiceObserber = RxBus.get().register("save_service_pack");
        getPackServiceObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreFuwubaoEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreFuwubaoEntity.ReturnDataBean returnDataBean) throws Exception {
                Log.d("DiseaseFragment","收到更换服务包消息成功"+returnDataBean.toString());
                if (list.size() == 0)
                    return;
                if (list.get(selectposition).getChronicTaskRecommendServicePackage() == null)
                    return;
                list.get(selectposition).getChronicTaskRecommendServicePackage().setMasterPicture(returnDataBean.getMasterPicture());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackName(returnDataBean.getServicePackName());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackTitle(returnDataBean.getServicePackTitle());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackId(returnDataBean.getServicePackId());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setOriginalPrice(returnDataBean.getOriginalPrice());
                // The incoming price is converted to a String for the setter, so 99.5 is stored as
                // "99.5".
                list.get(selectposition).getChronicTaskRecommendServicePackage().setPrice(returnDataBean.getPrice()+"");
                list.get(selectposition).getChronicTaskRecommendServicePackage().setRecommendAmount(returnDataBean.getRecommendAmount());
                // Only the patched row is rebound, and the rest of the list is left as it is.
                mDiseaseAdapter.notifyItemChanged(selectposition);
            }
        });
        // Same pattern for medication: the replacement is copied into the row's medication
        // recommendation and that row is rebound.
        getMedicineObserber = RxBus.get().register("save_medcine");
        getMedicineObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreYaopinEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreYaopinEntity.ReturnDataBean returnDataBean) throws Exception {
                Log.d("DiseaseFragment","收到更换药品消息成功"+returnDataBean.toString());
                if (list.size() == 0)
                    return;
                if (list.get(selectposition).getChronicTaskRecommendPreMedication() == null)
                    return;
                list.get(selectposition).getChronicTaskRecommendPreMedication().setId(returnDataBean.getId());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setMedicationId(returnDataBean.getMedicationId());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setName(returnDataBean.getName());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setBrand(returnDataBean.getBrand());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setManufacturer(returnDataBean.getManufacturer());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setSpecification(returnDataBean.getSpecification());
                list.get(selectposition).getChronicTaskRecommendPreMedication().setPicturePath(returnDataBean.getPicturePath());
                mDiseaseAdapter.notifyItemChanged(selectposition);
            }
        });
        // Same pattern for goods: the replacement is copied into the row's goods recommendation
        // and that row is rebound.
        getShopObserber = RxBus.get().register("save_shop");
        getShopObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreShangpinEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreShangpinEntity.ReturnDataBean returnDataBean) throws Exception {
                Log.d("DiseaseFragment","收到更换商品消息成功"+returnDataBean.toString());
                if (list.size() == 0)
                    return;

                if (list.get(selectposition).getChronicTaskRecommendMallGoods() == null)
                    return;
                list.get(selectposition).getChronicTaskRecommendMallGoods().setGoodsId(returnDataBean.getGoodsId());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setGoodsName(returnDataBean.getGoodsName());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setCouponPrice(returnDataBean.getCouponPrice());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setImgPath(returnDataBean.getImgPath());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setPrice(returnDataBean.getPrice());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setVipPrice(returnDataBean.getVipPrice());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setVipPrice(returnDataBean.getVipPrice());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setRecomIncome(returnDataBean.getRecomIncome());
                list.get(selectposition).getChronicTaskRecommendMallGoods().setRecommondAmount(returnDataBean.getRecommondAmount());
                mDiseaseAdapter.notifyItemChanged(selectposition);
            }
        });
    }
    //取消当前分类
    private void CancelChronicTaskItemOfType(int taskItemRecordId, final int position) {
        // Without a logged-in entity nothing is sent and the user sees no message.
        if (MyApplication.LoginEntity == null)
            return;
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // list and view updates inside them happen on the UI thread.
        NetServices.Factory.getService().CancelChronicTaskItemOfType(MyApplication.LoginEntity.getUser().getDoctorId(), taskItemRecordId,
                MyApplication.LoginEntity.getUser().getDoctorName(),"").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                            ToastUtil.setToast("取消成功");
                            pageindex = 1;
                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            GetTaskItemOfTodayForOrg(taskTypeCode,false);
                            // Posts under the "Opeate_task_success" tag so that other screens
                            // listening on RxBus can react to the change.
                            RxBus.getDefault().post("Opeate_task_success","推送成功");
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkAvailable) throws Exception {
                        // The base observer's failure handling runs first, and then the message is
                        // shown as a toast.
                        super.onFailure(e, message, isNetWorkAvailable);
                        ToastUtil.setToast(message);
                    }
                });
    }
    //取消当前项
    private void CancelChronicTaskItem(int taskItemRecordId, final int position) {
        if (MyApplication.LoginEntity == null)
            return;
        NetServices.Factory.getService().CancelChronicTaskItem(MyApplication.LoginEntity.getUser().getDoctorId(), taskItemRecordId,
                MyApplication.LoginEntity.getUser().getDoctorName(),"").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                            ToastUtil.setToast("取消成功");
                            // After the removal, notifyItemRemoved animates the row away, and
                            // notifyItemRangeChanged rebinds the rows that followed so their
                            // positions are current. For example, removing index 2 from 5 rows
                            // leaves 4 rows, so the range starts at 2 with count 4 - 2 = 2.
                            list.remove(position);
                            mDiseaseAdapter.notifyItemRemoved(position);
                            mDiseaseAdapter.notifyItemRangeChanged(position, list.size() - position);
                            RxBus.getDefault().post("Opeate_task_success","推送成功");
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkAvailable) throws Exception {
                        super.onFailure(e, message, isNetWorkAvailable);
                        ToastUtil.setToast(message);
                    }
                });
    }
    //完成指定项
    private void CompleteChronicTaskItemByPush(int taskItemRecordId, final int position) {
        if (MyApplication.LoginEntity == null)
            return;
        NetServices.Factory.getService().CompleteChronicTaskItemByPush(MyApplication.LoginEntity.getUser().getDoctorId(), taskItemRecordId,
                MyApplication.LoginEntity.getUser().getDoctorName()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        ToastUtil.setToast("推送成功");
                        // The removal uses the position captured at tap time, with the same notify
                        // sequence as the single cancel.
                        list.remove(position);
                        mDiseaseAdapter.notifyItemRemoved(position);
                        mDiseaseAdapter.notifyItemRangeChanged(position, list.size() - position);
                        RxBus.getDefault().post("Opeate_task_success","推送成功");
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkAvailable) throws Exception {
                        super.onFailure(e, message, isNetWorkAvailable);
                        ToastUtil.setToast(message);
                    }
                });
    }

    //取消全部
    private void CancelChronicTaskItemOfAll(int taskItemRecordId, final int position) {
        if (MyApplication.LoginEntity == null)
            return;
        NetServices.Factory.getService().CancelChronicTaskItemOfAll(MyApplication.LoginEntity.getUser().getDoctorId(), taskItemRecordId,
                MyApplication.LoginEntity.getUser().getDoctorName(),"").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        ToastUtil.setToast("取消成功");
                        pageindex = 1;
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        GetTaskItemOfTodayForOrg(taskTypeCode,false);
                        RxBus.getDefault().post("Opeate_task_success","取消成功");
                    }
                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkAvailable) throws Exception {
                        super.onFailure(e, message, isNetWorkAvailable);
                        ToastUtil.setToast(message);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Wires the pull-to-refresh and load-more gestures to the same loader.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current pageindex, which the previous successful page has
                // already advanced.
                GetTaskItemOfTodayForOrg(taskTypeCode,false);
            }

            @Override
            public void onRefreshing() {
                // Refresh resets paging, re-enables load-more and posts "Opeate_task_success"
                // before reloading page 1.
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                RxBus.getDefault().post("Opeate_task_success","刷新弹窗的数据");
                GetTaskItemOfTodayForOrg(taskTypeCode,false);
            }
        });
    }

    @Override
    protected void initData() {
        // First load, using the filter read from the intent in initView.
        GetTaskItemOfTodayForOrg(taskTypeCode,true);
    }
    /**
     * Requests one page of 10 rows for the doctor, the organization, the fixed value 0, the type
     * filter and pageindex. If either the login entity or the company entity is missing, it only
     * ends the load-more indicator and returns.
     */
    private void GetTaskItemOfTodayForOrg(String Type,boolean isFirst) {
        if (MyApplication.LoginEntity == null) {
            easylayout.loadMoreComplete();
            return;
        }
        if (MyApplication.medicationCompanyEntity == null) {
            easylayout.loadMoreComplete();
            return;
        }
        // The loading dialog is shown before the request, and each of the three callbacks below
        // clears it.
        LoadDialog.show(getContext());
        NetServices.Factory.getService().
                GetTaskItemOfTodayForOrg(
                        MyApplication.LoginEntity.getUser().getDoctorId(),
                        MyApplication.medicationCompanyEntity.getOrgId(),
                        0,
                        Type,
                        pageindex,
                        10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver<TodayTaskEntity>(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity<TodayTaskEntity> entity) throws Exception {
                        // Page 1 replaces the list and later pages append to it. Clearing first
                        // keeps a reload from duplicating rows.
                        if (pageindex == 1) {
                            list.clear();
                        }
                        List<TodayTaskEntity.ReturnDataBean> returnData = entity.getData().getReturnData();
                        // On later pages load-more is set back to COMMON_MODEL and finished. On
                        // page 1 the pull-to-refresh indicator is finished instead.
                        if (pageindex != 1) {
                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }

                        // A full page of 10 advances pageindex and keeps load-more on. A page of 1
                        // to 9 rows also advances it but turns load-more off. An empty page only
                        // turns it off. For example, with 23 rows the pages hold 10, 10 and 3,
                        // pageindex ends at 4, and load-more stops. A null list changes nothing.
                        if (returnData != null) {
                            if (returnData.size() == 10) {
                                pageindex = pageindex + 1;
                                list.addAll(returnData);
                                mDiseaseAdapter.setList(list);
                            } else if (returnData.size() > 0 && returnData.size() < 10) {
                                pageindex = pageindex + 1;
                                list.addAll(returnData);
                                mDiseaseAdapter.setList(list);
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            } else if (returnData.size() == 0) {
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                        // Visibility follows the total row count, not the size of this page, so an
                        // empty later page still shows the list.
                        if (list.size() > 0) {
                            recycleView.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        } else {
                            Log.i("MessageFragment","lenError");
                            recycleView.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }
                        LoadDialog.clear();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkAvailabel) throws Exception {
                        super.onFailure(e, message, isNetWorkAvailabel);
                        // On failure pageindex is not changed, so the next load-more retries the
                        // same page. When page 1 fails, the refresh indicator is also ended.
                        easylayout.loadMoreFail();
                        if (pageindex == 1){
                            easylayout.refreshComplete();
                        }
                        if (list.size() > 0) {
                            recycleView.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        } else {
                            Log.i("MessageFragment","lenError");
                            recycleView.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }
                        LoadDialog.clear();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        LoadDialog.clear();
                    }
                });
    }


    @Override
    protected void otherViewClick(View view) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("task_select",getPositionObserb);
        RxBus.get().unregister("save_service_pack", getPackServiceObserber);
        RxBus.get().unregister("save_medcine", getMedicineObserber);
        RxBus.get().unregister("save_shop", getShopObserber);
        RxBus.get().unregister("Finish_huifang", finishHuifangObserber);

    }
}
