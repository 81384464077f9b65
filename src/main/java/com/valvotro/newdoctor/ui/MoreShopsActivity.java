/*
 * Shows a paged list of patients that is fetched from a server, with pull-to-refresh and load-more
 * handled by an EasyRefreshLayout. getPatientList sends the search fields and pageindex as a JSON
 * body, then appends each returned page to mPaintList, which the adapter displays. Tapping a row
 * either toggles its selection in edit mode or opens a WebViewActivity with a prescription message
 * built from the stored login JSON. mPatientAdapter is created in initView and used in
 * initListener, so initView has to run first. Two RxBus subscriptions made in initView are
 * released in onDestroy, and mIsRefreshing blocks touches on the list while a request is pending.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.PatientTagAdapter;
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity;
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity;
import com.valvotro.newdoctor.entity.PatientInfoEntity;
import com.valvotro.newdoctor.entity.PatientSerchTagEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.newdoctor.view.SpinnerPopuwindow;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.DeletePatientEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoreShopsActivity extends BasActivity {

    @BindView(R.id.message_recycler_view)
    RecyclerView messageRecyclerView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * One-based number of the next page to request; each successful page response advances it by
     * one.
     */
    private int pageindex = 1;
    // 内容展示
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    private PatientTagAdapter mPatientAdapter;
    private List<String> letterList = new ArrayList<>();
    /**
     * This field and the filter fields below are copied into every search request by
     * getPatientList.
     */
    private String mPatientNameContent = "";
    private Gson mGson = new Gson();
    private SpinnerPopuwindow mPopuwindow;
    private Observable<Boolean> changeInfobservable;
    private Observable<Boolean> changeTAGbservable;
    private boolean isselect = false;
    private boolean click = true;
    private String sex = "";
    private String IsDrKey = "";
    private String startAge = "";
    private String endAge = "";
    private String iswatchgongzhongh = "";
    private List<Integer> TagLibraryItemIds = new ArrayList<Integer>();
    private List<Integer> listdengji = new ArrayList<Integer>();
    /**
     * Passed to the adapter when it is built and checked on every tap, where it chooses between
     * toggling selection and opening the detail page.
     */
    private boolean isEdit = false;

    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;

    /**
     * When true, rows of each newly loaded page are marked selected before they are appended.
     */
    private boolean allselect = false;

    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    private TimePickerView pvTime;
    String huifangTime = "";
    private List<String> listDiseaseMark = new ArrayList<>();
    private static final String TAG = "MarkPatientActivity";


    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);


    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {


                getPatientList(0);
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mPaintList.clear();
                mPatientAdapter.notifyDataSetChanged();
                // Re-enables load-more, which a short final page turns off with LoadModel.NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList(0);

            }
        });


        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap arriving while the list has just been cleared by a refresh.
                if(mPaintList.size()==0){

                    return;
                }
                if (isEdit) {

                    // Flips the row's selection flag in place; notifyDataSetChanged then redraws
                    // the rows.
                    mPaintList.get(position).setIselect(!mPaintList.get(position).isIselect());

                    mPatientAdapter.notifyDataSetChanged();


                } else {
                    // An anonymous TypeToken subclass keeps the generic argument, so Gson can
                    // deserialize the nested InquiryRecordListDataEntity.
                    Type type = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                    }.getType();


                    PatientInfoEntity patientInfoEntity = new PatientInfoEntity();
                    String patientName = mPaintList.get(position).getPatientName();
                    // Names longer than two characters lose their first two characters, so "ABCD"
                    // becomes "CD". Empty names become "", and one- or two-character names are
                    // kept as they are.
                    if (TextUtils.isEmpty(patientName)) {
                        patientInfoEntity.setPatientName("");
                    } else if (patientName.length() > 2) {
                        patientInfoEntity.setPatientName(patientName.substring(2, patientName.length()));
                    } else {
                        patientInfoEntity.setPatientName(patientName);
                    }
                    patientInfoEntity.setPatientId(mPaintList.get(position).getPatientId());
                    patientInfoEntity.setPatientSex(mPaintList.get(position).getPatientSex());
                    patientInfoEntity.setAccountId(mPaintList.get(position).getAccountId());

                    DoctorPatientRelationEntity doctorPatientRelationEntity = new DoctorPatientRelationEntity();
                    InquiryRecordListDataEntity inquiryRecordListDataEntity = new InquiryRecordListDataEntity();
                    inquiryRecordListDataEntity.setDoctorPatientRelation(doctorPatientRelationEntity);
                    inquiryRecordListDataEntity.setPatientInfo(patientInfoEntity);

                    // Gson returns null for a missing or empty stored string, and in that case the
                    // tap opens nothing.
                    PrescriptionMessageEntity<InquiryRecordListDataEntity> prescriptionMessageEntity = mGson.fromJson(SpUtils.getString("LoginJson"), type);
                    if (prescriptionMessageEntity != null) {
                        // Replaces the patient part of the login message with the tapped row
                        // before it is serialized for the web page.
                        prescriptionMessageEntity.setPatient(inquiryRecordListDataEntity);
                        String json = mGson.toJson(prescriptionMessageEntity);

                        Intent intent = new Intent(MoreShopsActivity.this, WebViewActivity.class);
                        intent.putExtra("prescriptionMessage", json);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                }

            }
        });

    }


    /**
     * Sends the account ids and the doctor id (0 when no one is logged in) as a JSON body. On
     * success it drops the matching rows from the local list and posts "Dengji_refresh" on RxBus.
     */
    private void BatchCancelPatientAttentOrg(List<Integer> listDeleteid) {
        DeletePatientEntity entity = new DeletePatientEntity();
        entity.setAccountIds(listDeleteid);
        entity.setDrId(MyApplication.LoginEntity != null ? MyApplication.LoginEntity.getUser().getDoctorId() : 0);

        String content = new Gson().toJson(entity);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        NetServices.Factory.getService().BatchCancelPatientAttentOrg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        ToastUtil.setToast("删除成功");
                        // Compares each deleted id against every row's account id and removes the
                        // rows that match.
                        for (int i = 0; i < listDeleteid.size(); i++) {
                            for (int j = 0; j < mPaintList.size(); j++) {
                                if (mPaintList.get(j).getAccountId() == listDeleteid.get(i)) {
                                    mPaintList.remove(j);
                                }
                            }
                        }
                        mPatientAdapter.notifyDataSetChanged();
                        RxBus.get().post("Dengji_refresh", true);
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMessage, boolean netWork) throws Exception {
                        super.onFailure(e, errorMessage, netWork);

                    }
                });


    }


    @Override
    protected void initData() {
        getPatientList(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated MoreShopsActivity_ViewBinding, which
        // looks them up under the window's decor view.
        ButterKnife.bind(this);
    }
    /**
     * True from the start of getPatientList until its response, failure or an early exit; the
     * list's touch listener returns it.
     */
    private boolean mIsRefreshing=false;

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_mark_patient;
    }

    @Override
    protected String setTitle() {
        return "待打标签";
    }

    @Override
    protected void initView() {
        // The adapter wraps mPaintList itself, so later additions only need a refresh of the
        // adapter.
        mPatientAdapter = new PatientTagAdapter(mPaintList, isEdit);

        // Any "Chaneg_patient_info" post reloads the list from page 1 with load-more enabled
        // again.
        changeInfobservable = RxBus.get().register("Chaneg_patient_info");
        changeInfobservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.d(TAG, "收到更新病人数据");
                        pageindex = 1;
                        mPaintList.clear();
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        getPatientList(0);
                    }
                }
        );

        // A "Chaneg_patient_tag" post resets the tag popup's selections and tags, but only if the
        // popup has been created.
        changeTAGbservable = RxBus.get().register("Chaneg_patient_tag");
        changeTAGbservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (mPopuwindow != null) {
                            mPopuwindow.clearSelect();
                            mPopuwindow.reFreshTag();
                        }
                    }
                }
        );


        messageRecyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageRecyclerView.setAdapter(mPatientAdapter);

        // 刷新期间拦截列表触摸
        messageRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
    }


    /**
     * type 1 adds a toast with the number of rows returned; any other value loads silently.
     * Requests use a fixed page size of 10 and carry all current filter fields.
     */
    public void getPatientList(final int type) {
        try {
            // Set before any branch, and each response callback and each no-login branch clears it
            // again.
            mIsRefreshing=true;
            // Without a logged-in user there is no doctor id to send, so both spinners are stopped
            // and load-more is marked failed.
            if (MyApplication.LoginEntity != null) {
                if (MyApplication.LoginEntity.getUser() != null) {


                    PatientSerchTagEntity patientSerchTag = new PatientSerchTagEntity();

                    patientSerchTag.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
                    patientSerchTag.setSex(sex);
                    patientSerchTag.setIsOrgKey(IsDrKey);
                    patientSerchTag.setPatientName(mPatientNameContent);
                    patientSerchTag.setTagLibraryItemIds(TagLibraryItemIds);
                    patientSerchTag.setPageIndex(pageindex);
                    patientSerchTag.setPageSize(10);
                    patientSerchTag.setIsAttentWeChat(iswatchgongzhongh);
                    patientSerchTag.setRegisterNums(listdengji);

                    patientSerchTag.setStartAge(startAge);
                    patientSerchTag.setEndAge(endAge);

                    patientSerchTag.setDisGroupNames(listDiseaseMark);


                    String content = new Gson().toJson(patientSerchTag);
                    RequestBody body =
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                    NetServices.Factory.getService().QueryAttentOrgPatientByPage2(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                                @Override
                                protected void onSuccees(BaseEntity<PatientTagListEntity> entity) throws Exception {
                                    mIsRefreshing=false;

                                    // pageindex is still 1 only for the first page, so this tells
                                    // a load-more response apart from a refresh response.
                                    if (pageindex != 1) {
                                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                        easylayout.loadMoreComplete();
                                    } else {
                                        easylayout.refreshComplete();
                                    }


                                    if (entity.getData().getReturnData() != null) {
                                        List<PatientTagListEntity.ReturnDataBean> mList = entity.getData().getReturnData();
                                        if (type == 1) {
                                            ToastUtil.setToast("共筛选出" + mList.size() + "个用户");
                                        }
                                        // A full page of 10 means more rows may follow, so
                                        // load-more stays enabled. A page of 0 to 9 rows also
                                        // advances pageindex but turns load-more off. For 23
                                        // patients, pages 1 and 2 return 10 rows each, page 3
                                        // returns 3, load-more stops, and pageindex ends at 4.
                                        if (mList.size() == 10) {
                                            pageindex++;
                                            if (allselect) {
                                                for (int i = 0; i < mList.size(); i++) {
                                                    mList.get(i).setIselect(true);
                                                }
                                            }

                                            mPaintList.addAll(mList);
                                            // The adapter receives the whole accumulated list, not
                                            // only the new page.
                                            mPatientAdapter.setDataList(mPaintList);
                                            mPatientAdapter.setList(mPaintList);

                                        } else if (mList.size() >= 0 && mList.size() < 10) {

                                            pageindex++;
                                            if (allselect) {
                                                for (int i = 0; i < mList.size(); i++) {
                                                    mList.get(i).setIselect(true);
                                                }
                                            }
                                            mPaintList.addAll(mList);
                                            mPatientAdapter.setDataList(mPaintList);
                                            mPatientAdapter.setList(mPaintList);
                                            easylayout.setLoadMoreModel(LoadModel.NONE);


                                        }
                                    }
                                    // Switches between the list and the empty-state container
                                    // depending on whether any rows have been loaded.
                                    if (mPaintList.size() <= 0) {
                                        Log.i("MessageFragment", "lenError");
                                        messageRecyclerView.setVisibility(View.GONE);
                                        mNodataContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        messageRecyclerView.setVisibility(View.VISIBLE);
                                        mNodataContainer.setVisibility(View.GONE);
                                    }


                                }

                                @Override
                                protected void onFailure(Throwable e, String errorMessage, boolean netWork) throws Exception {
                                    super.onFailure(e, errorMessage, netWork);
                                    mIsRefreshing=false;

                                    // pageindex is left as it was, so the next load-more asks
                                    // again for the page that failed.
                                    easylayout.loadMoreFail();
                                    if (pageindex == 1) {
                                        easylayout.refreshComplete();
                                    }
                                    if (mPaintList.size() <= 0) {
                                        Log.i("MessageFragment", "lenError");
                                        messageRecyclerView.setVisibility(View.GONE);
                                        mNodataContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        messageRecyclerView.setVisibility(View.VISIBLE);
                                        mNodataContainer.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                protected void onSucceesEmpty() throws Exception {
                                    super.onSucceesEmpty();
                                    mIsRefreshing=false;

                                    if (pageindex != 1) {
                                        easylayout.loadMoreComplete();
                                    } else {
                                        easylayout.refreshComplete();
                                    }

                                }
                            });
                } else {
                    mIsRefreshing=false;
                    easylayout.refreshComplete();
                    easylayout.loadMoreFail();
                }

            } else {
                mIsRefreshing=false;
                easylayout.refreshComplete();
                easylayout.loadMoreFail();


            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same Observable instances that were registered in initView.
        RxBus.get().unregister("Chaneg_patient_info", changeInfobservable);
        RxBus.get().unregister("Chaneg_patient_tag", changeTAGbservable);
    }


    /**
     * Formats the date as a four-digit year, month and day joined by hyphens, using the default
     * locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
