/*
 * Shows the doctor's paged list of today's chronic-disease tasks for the current organization and
 * routes taps on each task's buttons to other screens. initData loads page one. Pull-to-refresh,
 * load-more and the "Opeate_task_success" bus event all go through GetTaskItemOfTodayForOrg, which
 * appends each page to list and advances pageindex. list is the same list the adapter displays.
 * Refresh and the bus event first reset pageindex to 1 and clear list, so reloading starts from
 * scratch. Item child clicks read the tapped task from list by adapter position and mostly open
 * WebViewActivity with a numeric type code and ids as extras.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity;
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity;
import com.valvotro.newdoctor.entity.PatientInfoEntity;
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity;
import com.valvotro.newdoctor.entity.TodayTaskEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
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

//健康任务————————慢病任务
public class TodayTaskFragment extends BasicFragment {
    private static final String TAG = "TodayTaskFragment";
    private String title = "";
    private TaskListAdapter mDiseaseAdapter;
    private Gson mGson = new Gson();
    /**
     * Accumulates every loaded page in order. The adapter is built on this same list, so adapter
     * positions index it directly, and clearing it empties the screen once notifyDataSetChanged
     * runs.
     */
    private List<TodayTaskEntity.ReturnDataBean> list = new ArrayList<>();
    /**
     * Page number the next request asks for. It starts at 1 and advances by one after each
     * non-empty page, so after a full first page it is 2.
     */
    private int pageindex = 1;
    /**
     * Kept so onDestroy can unregister the subscription made in initView under the same key.
     */
    private Observable<String> OpeatetaskObserber;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_task;
    }

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_nodata)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Override
    protected void initView() {
        mDiseaseAdapter = new TaskListAdapter(list, 2);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mDiseaseAdapter);
        // Only views whose ids are registered here deliver onItemChildClick, so an id handled in
        // the switch below must also appear in this list to react.
        mDiseaseAdapter.addChildClickViewIds(R.id.lv_make_call, R.id.lv_send, R.id.lv_cancel_task, R.id.lv_recode, R.id.lv_patient_info, R.id.tv_more_serpack, R.id.tv_more_shop, R.id.tv_more_medcine, R.id.lv_medcine, R.id.lv_serpack_container,R.id.lv_shop_container,R.id.lv_wenjuan_container,R.id.lv_finish_huifang,R.id.lv_jiankang_zixun);
        mDiseaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.lv_finish_huifang:
                        //去患者回访-----77
                        Intent intent77 = new Intent(getContext(), WebViewActivity.class);
                        intent77.putExtra("type", 77);

                        // Appending an empty string turns the numeric id into a String extra, as
                        // the other cases below do with the ids they pass.
                        intent77.putExtra("TaskItemRecordId", list.get(position).getTaskItemRecordId()+"");
                        getActivity().startActivity(intent77);
                        break;
                    case R.id.lv_jiankang_zixun:
                        //去健康资讯-----80
                        Intent intent80 = new Intent(getContext(), WebViewActivity.class);
                        intent80.putExtra("type", 80);
                        intent80.putExtra("SpecialDiseaseId", list.get(position).getChronicTaskRecommendHealthInfo().getId()+"");
                        getContext().startActivity(intent80);
                        break;
                    case R.id.lv_make_call:
                         // A missing patient and an empty mobile number both stop here with the
                         // same toast, so the dialer never opens without a number.
                         if(list.get(position).getPatientInfo()==null){
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }
                        if(TextUtils.isEmpty(list.get(position).getPatientInfo().getMobile())){
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }
                        // 系统默认拨号程序
                        Uri uri = Uri.parse("tel:" + list.get(position).getPatientInfo().getMobile());
                        // ACTION_DIAL only opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        Intent in = new Intent(Intent.ACTION_DIAL);
                        in.setData(uri);
                        getActivity().startActivity(in);
                        break;
                    case R.id.lv_medcine:
                        //去推荐药品-----81
                        Intent intent81 = new Intent(getContext(), WebViewActivity.class);
                        intent81.putExtra("type", 81);
                        intent81.putExtra("medicalid", list.get(position).getChronicTaskRecommendPreMedication().getMedicationId()+"");
                        getContext().startActivity(intent81);
                        break;
                    // Builds a prescription message from the cached login JSON plus this task's
                    // patient, then opens WebViewActivity with it as JSON and type 4. The
                    // TypeToken keeps the generic InquiryRecordListDataEntity argument, which Gson
                    // would otherwise lose to type erasure.
                    case R.id.lv_patient_info:
                        //去查看处方界面
                        //Gson 泛型类型
                        Type type = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                        }.getType();
                        //实例化患者信息，并赋值
                        PatientInfoEntity patientEntity = new PatientInfoEntity();
                        if(list.get(position).getPatientInfo()==null){
                            return;
                        }
                        String realName = list.get(position).getPatientInfo().getPatientName();
                        if(TextUtils.isEmpty(realName)){
                            patientEntity.setPatientName("");
                        }else {
                            //如果获取的姓名字段长度大于二，去掉前两个字符
                            if(realName.length()>2){
                                // For a five-character name, substring(2) keeps the last three
                                // characters. A name of exactly two characters falls to the else
                                // branch and is kept whole.
                                patientEntity.setPatientName(realName.substring(2, realName.length()));
                            }else{
                                patientEntity.setPatientName(realName);
                            }
                        }
                        // Patient id, sex and account id are copied as they are; only the name is
                        // trimmed.
                        patientEntity.setPatientId(list.get(position).getPatientInfo().getPatientId());
                        patientEntity.setPatientSex(list.get(position).getPatientInfo().getPatientSex());
                        patientEntity.setAccountId(list.get(position).getPatientInfo().getAccountId());
                        //实例化DoctorPatientRelationEntity
                        DoctorPatientRelationEntity doctorPatientRelationEntity = new DoctorPatientRelationEntity();
                        //实例化InquiryRecordListDataEntity，并赋值（为PrescriptionMessageEntity 中的patient赋值用）
                        InquiryRecordListDataEntity forPrescriptionEntity = new InquiryRecordListDataEntity();
                        //设置患者医生关系
                        forPrescriptionEntity.setDoctorPatientRelation(doctorPatientRelationEntity);
                        //设置patientInfo
                        forPrescriptionEntity.setPatientInfo(patientEntity);
                        //从缓存的登录信息解析出PrescriptionMessageEntity
                        PrescriptionMessageEntity prescriptionMessage = mGson.fromJson(SpUtils.getString("LoginJson"), type);
                        //不为空发送消息体跳转界面
                        if(prescriptionMessage!=null){
                            // The parsed login message is reused as the envelope, and only its
                            // patient is replaced before it is serialized back to JSON. If parsing
                            // LoginJson yields null, the tap opens nothing.
                            prescriptionMessage.setPatient(forPrescriptionEntity);
                            String prescriptionJson = mGson.toJson(prescriptionMessage);
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("prescriptionMessage", prescriptionJson);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        }
                        break;
                    case R.id.lv_recode:
                        //去处置界面---
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type", 74);
                        // Passes the task's patient id and task type code, both as strings, with
                        // type 74.
                        intent.putExtra("pid", list.get(position).getPatientId()+"");
                        intent.putExtra("TaskTypeCode", list.get(position).getTaskTypeCode()+"");
                        getActivity().startActivity(intent);
                        break;
                    case R.id.lv_serpack_container:
                        //去套餐
                        Intent intent82 = new Intent(getContext(), WebViewActivity.class);
                        intent82.putExtra("type", 82);
                        intent82.putExtra("ServicePackId", list.get(position).getChronicTaskRecommendServicePackage().getServicePackId()+"");
                        getContext().startActivity(intent82);
                        break;
                    case R.id.lv_shop_container:
                        //去商品
                        Intent intent83 = new Intent(getContext(), WebViewActivity.class);
                        intent83.putExtra("type", 83);
                        intent83.putExtra("goodID", list.get(position).getChronicTaskRecommendMallGoods().getGoodsId()+"");
                        getContext().startActivity(intent83);
                        break;
                    case R.id.lv_wenjuan_container:
                        //去问卷-----78
                          if(list.get(position).getChronicTaskRecommendQuestionnaire()==null){
                              return;
                          }else {
                              Intent intent78 = new Intent(getContext(), WebViewActivity.class);
                              intent78.putExtra("type", 78);
                              intent78.putExtra("QuestionnaireId", list.get(position).getChronicTaskRecommendQuestionnaire().getQuestionnaireId()+"");
                              intent78.putExtra("TreatRelationId", list.get(position).getTreatRelationId()+"");
                              intent78.putExtra("PatientId", list.get(position).getPatientId()+"");
                              getContext().startActivity(intent78);
                          }
                        break;


                }


            }
        });

        // Subscribes to the bus key "Opeate_task_success" and, on the main thread, repeats the
        // refresh sequence: reset to page 1, clear and redraw, re-enable load-more and reload.
        OpeatetaskObserber = RxBus.get().register("Opeate_task_success");
        OpeatetaskObserber.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String category) throws Exception {
                        pageindex = 1;
                        list.clear();
                        mDiseaseAdapter.notifyDataSetChanged();
                        // Load-more may have been switched to NONE after a short last page, so it
                        // is re-enabled before reloading.
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        GetTaskItemOfTodayForOrg();
                    }

                });

    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            // Load-more requests pageindex as it stands, which the previous successful page
            // already advanced past the last loaded page.
            @Override
            public void onLoadMore() {
                //去获取健康任务———慢病任务
                GetTaskItemOfTodayForOrg();
            }

            @Override
            public void onRefreshing() {
                // pageindex and list must be reset before the request, because the success handler
                // appends to list and compares pageindex with 1.
                pageindex = 1;
                list.clear();
                mDiseaseAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetTaskItemOfTodayForOrg();
            }
        });
    }

    @Override
    protected void initData() {
                //去获取健康任务———慢病任务
                GetTaskItemOfTodayForOrg();
    }

    /**
     * Requests page pageindex of today's tasks, ten per page, and merges the result into list. The
     * doctor id comes from the login user and the org id from the company entity. Without a
     * company entity or a login entity it returns before any request is made.
     */
    private void GetTaskItemOfTodayForOrg() {
        int docId = 0;
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        if (MyApplication.LoginEntity == null) {
            return;
        }
        docId = MyApplication.LoginEntity.getUser().getDoctorId();
        NetServices.Factory
                .getService()
                .GetTaskItemOfTodayForOrg(docId, MyApplication.medicationCompanyEntity.getOrgId(), 1, "", pageindex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<TodayTaskEntity>(getActivity(),false) {
                    @Override
                    protected void onSuccees(BaseEntity<TodayTaskEntity> t) throws Exception {
                        // getReturnData may be null. In that case list and pageindex stay
                        // unchanged and only the visibility check below runs.
                        List<TodayTaskEntity.ReturnDataBean> listHere = t.getData().getReturnData();
                        //传出今日已完成
                        RxBus.getDefault().post("get_today_finish",t.getData().getTotal());


                        // pageindex is checked before it is advanced, so it still names the page
                        // just loaded: page 1 ends a refresh, and any later page ends a load-more.
                        if (pageindex != 1) {
                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        if (listHere != null) {
                            // Page size drives paging. A full page of 10 keeps load-more on. One
                            // to nine items means the last page, so load-more is turned off. Zero
                            // items turns it off without touching list. Example: pages of 10 then
                            // 4 leave list at 14 items and pageindex at 3.
                            if (listHere.size() == 10) {
                                pageindex++;
                                list.addAll(listHere);
                                mDiseaseAdapter.setList(list);

                            } else if (listHere.size() > 0 && listHere.size() < 10) {
                                pageindex++;
                                list.addAll(listHere);
                                mDiseaseAdapter.setList(list);
                                easylayout.setLoadMoreModel(LoadModel.NONE);

                            } else if (listHere.size() == 0) {
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }

                        // Chooses between the list and the empty-state container based on the
                        // accumulated list rather than on this page alone.
                        if (list.size() > 0) {
                            recycleView.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        } else {
                            Log.i("MessageFragment", "lenError");
                            recycleView.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                        // On failure, load-more is marked failed whatever the page, and a page-one
                        // request also ends the refresh. pageindex is not advanced, so the next
                        // load-more asks for the same page again.
                        easylayout.loadMoreFail();
                        if (pageindex == 1) {
                            easylayout.refreshComplete();
                        }
                        if (list.size() > 0) {
                            recycleView.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        } else {
                            Log.i("MessageFragment", "lenError");
                            recycleView.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();
                        // An empty success ends the refresh or load-more indicator but leaves
                        // list, pageindex, load-more mode and visibility as they were.
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }


                    }

                });
    }


    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription made in initView, using the same key.
        RxBus.getDefault().unregister("Opeate_task_success",OpeatetaskObserber);
    }
}
