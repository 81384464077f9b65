/*
 * Shows a paged list of task items fetched for the logged-in doctor and organisation, and lets the
 * user act on each row through child-view clicks. Actions include opening web pages, dialing the
 * patient, pushing or cancelling a task, and swapping a row's recommended service pack, medication
 * or goods. The list field backs the adapter, and pageindex tracks the next page to request.
 * selectposition remembers which row's swap screen was opened, so the RxBus subscribers can write
 * the chosen item back into that row. Push and cancel successes post "Opeate_task_success", which
 * this fragment's own subscriber handles by clearing the list and reloading from page 1. Every
 * load result posts a count on "get_outtime_task".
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

public class OutTimeFragment extends BasicFragment {
    private static final String TAG = "OutTimeFragment";

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    private String title = "";
    private Gson mGson = new Gson();
    /**
     * Rows shown by the adapter; every click handler and bus subscriber indexes into this list by
     * adapter position, so it must stay in step with what the adapter displays.
     */
    private List<TodayTaskEntity.ReturnDataBean> list = new ArrayList<>();
    private TaskListAdapter mDiseaseAdapter;
    /**
     * One-based number of the next page to request. It advances only when a non-empty page
     * arrives, and is reset to 1 on pull-to-refresh and after cancel operations.
     */
    private int pageindex = 1;
    /**
     * Bus streams registered in initView under fixed keys and unregistered in onDestroy with the
     * same keys; a key changed in one place must be changed in the other.
     */
    private Observable<MoreFuwubaoEntity.ReturnDataBean> getPackServiceObserber;
    private Observable<MoreShangpinEntity.ReturnDataBean> getShopObserber;
    private Observable<MoreYaopinEntity.ReturnDataBean> getMedicineObserber;
    private Observable<String> OpeatetaskObserber;
    /**
     * Position of the row whose swap list was opened last. The three swap subscribers write the
     * returned item into list at this index, so it is set before each swap activity starts.
     */
    private int selectposition = 0;
    /**
     * Created once in initView and reused for every cancel click, with a new listener passed on
     * each show.
     */
    private TaskDialog mDialog;
    private String taskTypeCode = "";

    @Override
    protected int initViewResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    protected void initView() {
        // The adapter is built on the fragment's own list; later code mutates that list and then
        // notifies the adapter or calls setList.
        mDiseaseAdapter = new TaskListAdapter(list, 1);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(getContext());
        // getActivity() is dereferenced directly, so this assumes the fragment is attached to its
        // activity when initView runs.
        taskTypeCode = getActivity().getIntent().getStringExtra("TaskTypeCode");
        recycleView.setLayoutManager(mlayoutManager);
        recycleView.setAdapter(mDiseaseAdapter);
        mDiseaseAdapter.addChildClickViewIds(R.id.tv_more_shop);
        mDialog = new TaskDialog(getActivity());
        // Only ids registered here reach the child-click listener below. A new clickable view
        // needs both an entry here and a case in the switch.
        mDiseaseAdapter.addChildClickViewIds(R.id.lv_make_call, R.id.lv_send, R.id.lv_cancel_task, R.id.lv_recode,
                R.id.lv_patient_info, R.id.tv_more_serpack, R.id.tv_more_shop, R.id.tv_more_medcine, R.id.lv_medcine,
                R.id.lv_serpack_container, R.id.lv_shop_container, R.id.lv_wenjuan_container,R.id.lv_finish_huifang,R.id.lv_jiankang_zixun);
        // Each case reads the row through list.get(position), using the position the adapter
        // reports for the clicked row.
        mDiseaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lv_patient_info:

                        // A TypeToken keeps the nested generic type so Gson can build
                        // PrescriptionMessageEntity with InquiryRecordListDataEntity as its
                        // parameter.
                        Type type = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                        }.getType();
                        PatientInfoEntity mPatientInfoEntity = new PatientInfoEntity();
                        // Without patient info nothing is opened and no message is shown.
                        if (list.get(position).getPatientInfo() == null) return;
                        String patientNmae1 = list.get(position).getPatientInfo().getPatientName();

                        if (TextUtils.isEmpty(patientNmae1)) {
                            mPatientInfoEntity.setPatientName("");
                        } else {
                            // Names longer than two characters lose their first two. For example,
                            // a five-character name keeps its last three. Names of one or two
                            // characters are passed through whole.
                            if (patientNmae1.length() > 2) {
                                mPatientInfoEntity.setPatientName(patientNmae1.substring(2, patientNmae1.length()));
                            } else {
                                mPatientInfoEntity.setPatientName(patientNmae1);
                            }

                        }

                        mPatientInfoEntity.setPatientId(list.get(position).getPatientInfo().getPatientId());
                        mPatientInfoEntity.setPatientSex(list.get(position).getPatientInfo().getPatientSex());
                        mPatientInfoEntity.setAccountId(list.get(position).getPatientInfo().getAccountId());

                        // An empty relation object is attached next to the patient info built
                        // above.
                        DoctorPatientRelationEntity mDoctorPatientRelationEntity = new DoctorPatientRelationEntity();

                        InquiryRecordListDataEntity mInquiryRecordListDataEntity = new InquiryRecordListDataEntity();
                        mInquiryRecordListDataEntity.setDoctorPatientRelation(mDoctorPatientRelationEntity);
                        mInquiryRecordListDataEntity.setPatientInfo(mPatientInfoEntity);


                        // The stored login JSON under "LoginJson" is the base message. If it
                        // parses to null, the click does nothing.
                        PrescriptionMessageEntity mPrescriptionMessage = mGson.fromJson(SpUtils.getString("LoginJson"), type);
                        if (mPrescriptionMessage != null) {
                            // The parsed message gets the patient built from this row, is
                            // serialized back to JSON, and goes to the web page as the
                            // "prescriptionMessage" extra with type 4.
                            mPrescriptionMessage.setPatient(mInquiryRecordListDataEntity);
                            String s = mGson.toJson(mPrescriptionMessage);
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("prescriptionMessage", s);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        }

                        break;
                    case R.id.lv_send:

                        // The position is passed along so the row can be removed locally once the
                        // server reports success.
                        CompleteChronicTaskItemByPush(list.get(position).getTaskItemRecordId(),position);

                        break;
                    case R.id.lv_cancel_task:
                        // The dialog's confirm code picks the cancel scope: 1 calls the
                        // single-item cancel, 2 the by-type cancel, and 3 the cancel-all. Any
                        // other code does nothing.
                        mDialog.show(list.get(position).getTaskTypeName(), new TaskDialog.DialogListener() {
                            @Override
                            public void confirm(int code) {
                                switch (code) {
                                    case 1:
                                        CancelChronicTaskItem(list.get(position).getTaskItemRecordId(), position);
                                        break;
                                    case 2:
                                        CancelChronicTaskItemOfType(list.get(position).getTaskItemRecordId(), position);
                                        break;
                                    case 3:
                                        CancelChronicTaskItemOfAll(list.get(position).getTaskItemRecordId(), position);
                                        break;
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                    case R.id.lv_recode:
                        // Numeric ids are turned into strings with "" + value. A null boxed value
                        // would become the text "null".
                        Intent intentR1 = new Intent(getContext(), WebViewActivity.class);
                        intentR1.putExtra("type", 74);
                        intentR1.putExtra("pid", "" + list.get(position).getPatientId());
                        intentR1.putExtra("TaskTypeCode", "" + list.get(position).getTaskTypeCode());
                        getActivity().startActivity(intentR1);
                        break;
                    case R.id.lv_make_call:

                        // A missing patient record and an empty mobile number both end with the
                        // same toast and no dialer.
                        if (list.get(position).getPatientInfo() == null) {
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }
                        if (TextUtils.isEmpty(list.get(position).getPatientInfo().getMobile())) {
                            ToastUtil.setToast("电话号码不存在，无法拨打电话");
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is involved.
                        Uri uri = Uri.parse("tel:" + list.get(position).getPatientInfo().getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        getActivity().startActivity(intent);
                        break;
                    case R.id.lv_finish_huifang://完成随访
                        // Opens the web page with type 77, keyed by this row's task item record
                        // id.
                        Intent intent1 = new Intent(getContext(), WebViewActivity.class);
                        intent1.putExtra("type", 77);
                        intent1.putExtra("TaskItemRecordId", "" +  list.get(position).getTaskItemRecordId());
                        getActivity().startActivity(intent1);
                        break;
                    case R.id.lv_wenjuan_container:
                        // Rows without a recommended questionnaire ignore the click silently.
                        if (list.get(position).getChronicTaskRecommendQuestionnaire() == null)
                            return;
                        // The questionnaire page gets the questionnaire id, the treat relation id
                        // and the patient id, each as a string.
                        Intent intentW = new Intent(getContext(), WebViewActivity.class);
                        intentW.putExtra("type", 78);
                        intentW.putExtra("QuestionnaireId", "" + list.get(position).getChronicTaskRecommendQuestionnaire().getQuestionnaireId());
                        intentW.putExtra("TreatRelationId", "" + list.get(position).getTreatRelationId());
                        intentW.putExtra("PatientId", "" + list.get(position).getPatientId());
                        getContext().startActivity(intentW);
                        break;
                    case R.id.lv_jiankang_zixun:
                        // Opens type 80 with the recommended health info id passed under the
                        // "SpecialDiseaseId" key.
                        Intent intentJ = new Intent(getContext(), WebViewActivity.class);
                        intentJ.putExtra("type", 80);
                        intentJ.putExtra("SpecialDiseaseId", "" + list.get(position).getChronicTaskRecommendHealthInfo().getId());
                        getContext().startActivity(intentJ);
                        break;
                    case R.id.lv_medcine:
                        // Opens type 81 with the recommended medication id under "medicalid".
                        Intent intent2 = new Intent(getContext(), WebViewActivity.class);
                        intent2.putExtra("type", 81);
                        intent2.putExtra("medicalid", "" + list.get(position).getChronicTaskRecommendPreMedication().getMedicationId());
                        getContext().startActivity(intent2);
                        break;
                    case R.id.lv_serpack_container:
                        // Opens type 82 with the recommended service pack id.
                        Intent intent3 = new Intent(getContext(), WebViewActivity.class);
                        intent3.putExtra("type", 82);
                        intent3.putExtra("ServicePackId", "" + list.get(position).getChronicTaskRecommendServicePackage().getServicePackId());
                        getContext().startActivity(intent3);
                        break;
                    case R.id.lv_shop_container:
                        // Opens type 83 with the recommended goods id under "goodID".
                        Intent intent4 = new Intent(getContext(), WebViewActivity.class);
                        intent4.putExtra("type", 83);
                        intent4.putExtra("goodID", "" + list.get(position).getChronicTaskRecommendMallGoods().getGoodsId());
                        getContext().startActivity(intent4);
                        break;
                    case R.id.tv_more_shop: //更换
                        // The row is remembered before the goods list opens; the "save_shop_out"
                        // subscriber later writes the chosen goods into list at this index.
                        selectposition = position;
                        Intent intentB = new Intent(getContext(), MoreShopListActivity.class);
                        intentB.putExtra("TaskItemRecordId", list.get(position).getTaskItemRecordId());
                        // The current goods id is sent only when the row already has a
                        // recommendation, so the swap screen may receive none. TYPE is always 1
                        // from this fragment.
                        if (list.get(position).getChronicTaskRecommendMallGoods() != null) {
                            intentB.putExtra("GoodsId", list.get(position).getChronicTaskRecommendMallGoods().getGoodsId());
                        }
                        intentB.putExtra("TaskItemId", list.get(position).getTaskItemId());
                        intentB.putExtra("TYPE", 1);
                        getActivity().startActivity(intentB);
                        break;
                    case R.id.tv_more_medcine:
                        // Same pattern as the goods swap: the remembered row is filled later by
                        // the "save_medcine_out" subscriber.
                        selectposition = position;
                        Intent intentM = new Intent(getContext(), MoreYaopinListActivity.class);
                        intentM.putExtra("TaskItemRecordId", list.get(position).getTaskItemRecordId());
                        if (list.get(position).getChronicTaskRecommendPreMedication() != null) {
                            intentM.putExtra("MedicationId", list.get(position).getChronicTaskRecommendPreMedication().getMedicationId());
                        }
                        intentM.putExtra("TaskItemId", list.get(position).getTaskItemId());
                        intentM.putExtra("TYPE", 1);
                        getActivity().startActivity(intentM);
                        break;
                    case R.id.tv_more_serpack:
                        // Same pattern again; the "save_service_pack_out" subscriber updates the
                        // remembered row.
                        selectposition = position;
                        Intent intentP = new Intent(getContext(), MoreSerPackListActivity.class);
                        intentP.putExtra("TaskItemRecordId", list.get(position).getTaskItemRecordId());
                        if (list.get(position).getChronicTaskRecommendServicePackage() != null) {
                            intentP.putExtra("ServicePackId", list.get(position).getChronicTaskRecommendServicePackage().getServicePackId());
                        }
                        intentP.putExtra("TaskItemId", list.get(position).getTaskItemId());
                        intentP.putExtra("TYPE", 1);
                        getActivity().startActivity(intentP);
                        break;


                }

            }
        });
        // Each swap subscriber observes on the main thread, so list and adapter changes happen
        // there.
        getPackServiceObserber = RxBus.get().register("save_service_pack_out");
        getPackServiceObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreFuwubaoEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreFuwubaoEntity.ReturnDataBean returnDataBean) throws Exception {
                // The empty-list guard prevents list.get on an empty list. The null check below
                // means a row with no existing service pack object is left unchanged.
                if (list.size() == 0) return;
                Log.d(TAG, "收到更换服务包消息成功" + returnDataBean.toString());

                if (list.get(selectposition).getChronicTaskRecommendServicePackage() == null) return;
                list.get(selectposition).getChronicTaskRecommendServicePackage().setMasterPicture(returnDataBean.getMasterPicture());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackName(returnDataBean.getServicePackName());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackTitle(returnDataBean.getServicePackTitle());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setServicePackId(returnDataBean.getServicePackId());
                list.get(selectposition).getChronicTaskRecommendServicePackage().setOriginalPrice(returnDataBean.getOriginalPrice());
                // The price is turned into a String with + "" before it is stored.
                list.get(selectposition).getChronicTaskRecommendServicePackage().setPrice(returnDataBean.getPrice() + "");
                list.get(selectposition).getChronicTaskRecommendServicePackage().setRecommendAmount(returnDataBean.getRecommendAmount());

                // Only the swapped row is rebound, not the whole list.
                mDiseaseAdapter.notifyItemChanged(selectposition);
            }
        });

        // Medication swap: copies each field of the returned item into the remembered row's
        // recommended medication.
        getMedicineObserber = RxBus.get().register("save_medcine_out");
        getMedicineObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreYaopinEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreYaopinEntity.ReturnDataBean returnDataBean) throws Exception {
                if (list.size() == 0) return;
                Log.d(TAG, "收到更换药品消息成功" + returnDataBean.toString());

                if (list.get(selectposition).getChronicTaskRecommendPreMedication() == null) return;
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

        // Goods swap: unlike the other two, it logs before checking for an empty list.
        getShopObserber = RxBus.get().register("save_shop_out");
        getShopObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MoreShangpinEntity.ReturnDataBean>() {
            @Override
            public void accept(MoreShangpinEntity.ReturnDataBean returnDataBean) throws Exception {

                Log.d(TAG, "收到更换商品消息成功" + returnDataBean.toString());
                if (list.size() == 0) return;
                if (list.get(selectposition).getChronicTaskRecommendMallGoods() == null) return;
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

        // After a push or cancel succeeds, paging restarts: page 1, empty list, load-more enabled
        // again, then a fresh fetch.
        OpeatetaskObserber = RxBus.get().register("Opeate_task_success");
        OpeatetaskObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                pageindex = 1;
                // The list is cleared first so the fresh page 1 replaces the old rows instead of
                // being appended after them.
                list.clear();
                mDiseaseAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetTaskItemOfTodayForOrg();
            }
        });


    }


    /**
     * Cancels one task item for the logged-in doctor, passing the doctor id, record id, doctor
     * name and an empty string. The request runs on the io scheduler and the result is handled on
     * the main thread. Without a login, nothing happens.
     */
    private void CancelChronicTaskItem(int taskItemRecordId, int index) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().CancelChronicTaskItem(MyApplication.LoginEntity.getUser().getDoctorId()
                    , taskItemRecordId,
                    MyApplication.LoginEntity.getUser().getDoctorName(), "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(getActivity(), false) {
                @Override
                protected void onSuccees(BaseEntity entity) throws Exception {
                    ToastUtil.setToast("取消成功");
                    // The row is removed at once, and the following rows are rebound so their
                    // positions stay correct. With 10 rows and index 3, the list shrinks to 9 and
                    // rows 3 to 8 are rebound (count 9 - 3 = 6).
                    list.remove(index);
                    mDiseaseAdapter.notifyItemRemoved(index);
                    mDiseaseAdapter.notifyItemRangeChanged(index, list.size() - index);
                    // This post reaches this fragment's own subscriber, which clears the list and
                    // reloads page 1, so the local removal is followed by a server refresh.
                    RxBus.getDefault().post("Opeate_task_success", "推送成功");
                }

                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                    // The base observer handles the failure first, then the error message is shown
                    // as a toast.
                    super.onFailure(e, errorMsg, requestSuccess);
                    ToastUtil.setToast(errorMsg);
                }
            });
        }

    }


    /**
     * Completes a task item by push, using the doctor id, record id and doctor name. On success it
     * removes the row and posts the same reload event as the single cancel.
     */
    private void CompleteChronicTaskItemByPush(int taskItemRecordId, int index) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().CompleteChronicTaskItemByPush(MyApplication.LoginEntity.getUser().getDoctorId()
                    , taskItemRecordId,
                    MyApplication.LoginEntity.getUser().getDoctorName())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(getActivity(), false) {
                @Override
                protected void onSuccees(BaseEntity entity) throws Exception {
                    ToastUtil.setToast("推送成功");
                    list.remove(index);
                    mDiseaseAdapter.notifyItemRemoved(index);
                    mDiseaseAdapter.notifyItemRangeChanged(index, list.size() - index);
                    RxBus.getDefault().post("Opeate_task_success", "推送成功");
                }

                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                    super.onFailure(e, errorMsg, requestSuccess);
                    ToastUtil.setToast(errorMsg);
                }
            });
        }

    }


    /**
     * Cancel-all does not remove any row locally. It resets paging and relies on the posted event
     * to clear and reload the list; index is not used.
     */
    private void CancelChronicTaskItemOfAll(int taskItemRecordId, int index) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().CancelChronicTaskItemOfAll(MyApplication.LoginEntity.getUser().getDoctorId()
                    , taskItemRecordId,
                    MyApplication.LoginEntity.getUser().getDoctorName(), "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(getActivity(), false) {
                @Override
                protected void onSuccees(BaseEntity entity) throws Exception {
                    ToastUtil.setToast("取消成功");
                    // pageindex and load-more mode are reset here. The subscriber triggered by the
                    // post below resets them again before it fetches.
                    pageindex = 1;
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                    RxBus.getDefault().post("Opeate_task_success", "取消成功");
                }

                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                    super.onFailure(e, errorMsg, requestSuccess);
                    ToastUtil.setToast(errorMsg);
                }
            });
        }

    }


    /**
     * Cancel-by-type follows the same path as cancel-all: no local removal, just a reset and a
     * reload through the bus event.
     */
    private void CancelChronicTaskItemOfType(int taskItemRecordId, int index) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().CancelChronicTaskItemOfType(MyApplication.LoginEntity.getUser().getDoctorId()
                    , taskItemRecordId,
                    MyApplication.LoginEntity.getUser().getDoctorName(), "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(getActivity(), false) {
                @Override
                protected void onSuccees(BaseEntity entity) throws Exception {
                    ToastUtil.setToast("取消成功");

                    pageindex = 1;
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                    RxBus.getDefault().post("Opeate_task_success", "推送成功");
                }

                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                    super.onFailure(e, errorMsg, requestSuccess);
                    ToastUtil.setToast(errorMsg);
                }
            });
        }

    }


    @Override
    protected void initListener() {

        // Load-more requests the current pageindex. Refresh first resets pageindex, the list and
        // the load-more mode, so it always starts from page 1.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetTaskItemOfTodayForOrg();
            }

            @Override
            public void onRefreshing() {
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
        // The first load runs with pageindex still at its initial value of 1.
        GetTaskItemOfTodayForOrg();

    }

    /**
     * Fetches one page of ten task items for the doctor and organisation, with a fixed 2 and an
     * empty string as the other filters. Without a company or a login it returns early and leaves
     * the refresh indicators as they are.
     */
    private void GetTaskItemOfTodayForOrg() {

        if (MyApplication.medicationCompanyEntity == null) return;

        if (MyApplication.LoginEntity == null) return;

        NetServices.Factory.getService().GetTaskItemOfTodayForOrg(MyApplication.LoginEntity.getUser().getDoctorId(),
                MyApplication.medicationCompanyEntity.getOrgId(), 2, "", pageindex, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<TodayTaskEntity>(getActivity(), false) {
            @Override
            protected void onSuccees(BaseEntity<TodayTaskEntity> entity) throws Exception {


                List<TodayTaskEntity.ReturnDataBean> returnData = entity.getData().getReturnData();

                // A pageindex other than 1 means this response answers a load-more, so that
                // indicator stops. Otherwise the pull-to-refresh indicator stops.
                if (pageindex != 1) {
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                    easylayout.loadMoreComplete();
                } else {
                    easylayout.refreshComplete();
                }

                // Page size decides the paging state. A full page of 10 keeps load-more on. 1 to 9
                // rows marks the last page, and 0 rows also turns load-more off. A null list
                // changes nothing. For example, with 23 tasks, pages return 10, 10 and 3;
                // pageindex goes 2, 3, then 4, and load-more turns off.
                if (returnData == null) {

                } else if (returnData.size() == 10) {
                    pageindex++;
                    list.addAll(returnData);
                    mDiseaseAdapter.setList(list);
                } else if (returnData.size() > 0 && returnData.size() < 10) {
                    pageindex++;
                    list.addAll(returnData);
                    mDiseaseAdapter.setList(list);
                    easylayout.setLoadMoreModel(LoadModel.NONE);
                } else if (returnData.size() == 0) {
                    easylayout.setLoadMoreModel(LoadModel.NONE);
                }

                // The recycler view and the no-data container are toggled so that exactly one of
                // them is visible.
                if (list.size() <= 0) {
                    Log.i("MessageFragment", "lenError");
                    recycleView.setVisibility(View.GONE);
                    mNodataContainer.setVisibility(View.VISIBLE);
                } else {
                    recycleView.setVisibility(View.VISIBLE);
                    mNodataContainer.setVisibility(View.GONE);
                }

                // On success the server total is posted. On failure and on an empty success, the
                // local list size is posted instead.
                RxBus.getDefault().post("get_outtime_task", entity.getData().getTotal());
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                super.onFailure(e, errorMsg, requestSuccess);
                // loadMoreFail is called for any failure, while refreshComplete is called only
                // when the failed request was for page 1.
                easylayout.loadMoreFail();
                if (pageindex == 1) {
                    easylayout.refreshComplete();
                }

                // Rows already loaded stay visible after a failure; the no-data view appears only
                // when nothing has been loaded.
                if (list.size() <= 0) {
                    Log.i("MessageFragment", "lenError");
                    recycleView.setVisibility(View.GONE);
                    mNodataContainer.setVisibility(View.VISIBLE);
                } else {
                    recycleView.setVisibility(View.VISIBLE);
                    mNodataContainer.setVisibility(View.GONE);
                }

                RxBus.getDefault().post("get_outtime_task", list.size());

            }

            @Override
            protected void onSucceesEmpty() throws Exception {
                super.onSucceesEmpty();
                if (pageindex != 1) {
                    easylayout.loadMoreComplete();
                } else {
                    easylayout.refreshComplete();
                }
                mDiseaseAdapter.setList(list);
                if (list.size() <= 0) {
                    recycleView.setVisibility(View.GONE);
                    mNodataContainer.setVisibility(View.VISIBLE);
                } else {
                    recycleView.setVisibility(View.VISIBLE);
                    mNodataContainer.setVisibility(View.GONE);
                }
                RxBus.getDefault().post("get_outtime_task", list.size());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("Opeate_task_success", OpeatetaskObserber);
        RxBus.get().unregister("save_service_pack_out", getPackServiceObserber);
        RxBus.get().unregister("save_medcine_out", getMedicineObserber);
        RxBus.get().unregister("save_shop_out", getShopObserber);
    }
}
