/*
 * Shows a paged list of the doctor's patients fetched through a server search, with
 * pull-to-refresh and load-more handled by an EasyRefreshLayout. initView builds the adapter over
 * the shared list mPaintList, installs the list view, and subscribes to two RxBus channels that
 * reload from page 1. initListener wires refresh, load-more and item taps, and it dereferences
 * mPatientAdapter, so it relies on initView having run first. getPatientList turns the filter
 * fields and pageindex into a JSON search request, appends each returned page to mPaintList,
 * advances pageindex, and switches between the list and the empty view. Tapping a row outside edit
 * mode opens a web view carrying the stored login data plus that patient.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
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
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.newdoctor.view.SpinnerPopuwindow;
import com.valvotro.okhttp.entity.BaseEntity;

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

/**
 * Holds the paging cursor, the accumulated rows, the search filters and the selection state that
 * the listeners, RxBus handlers and getPatientList all read and change on the main thread.
 */
public class MarkPatientActivity extends BasActivity {
    @BindView(R.id.message_recycler_view)
    RecyclerView messageRecyclerView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    private PatientTagAdapter mPatientAdapter;
    private Observable<Boolean> changeInfobservable;
    private Observable<Boolean> changeTAGbservable;
    /**
     * One-based page number sent with the next request; reset to 1 before every reload and
     * incremented after each successful page, so it always points at the page still to be fetched.
     */
    private int pageindex = 1;
    /**
     * The same list instance is handed to the adapter, so every page is appended here and clearing
     * it empties the adapter's data as well.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    private static final String TAG = "MarkPatientActivity";
    private List<String> letterList = new ArrayList<>();
    /**
     * These filter fields are private and keep their initial empty values within this class, so
     * each request is sent with empty filters.
     */
    private String mPatientNameContent = "";
    private Gson mGson = new Gson();
    private boolean isselect = false;
    private boolean click = true;
    private String sex = "";
    private TimePickerView pvTime;
    private String IsDrKey = "";
    private SpinnerPopuwindow mPopuwindow;

    private String startAge = "";
    private String endAge = "";

    private String iswatchgongzhongh = "";
    private List<Integer> TagLibraryItemIds = new ArrayList<>();

    private List<Integer> listdengji = new ArrayList<>();

    /**
     * Chooses what a tap does: toggle the row's selection when true, open the patient page when
     * false; its value is also passed to the adapter when the adapter is built.
     */
    private boolean isEdit = false;
    /**
     * When true, every row of each newly loaded page is marked selected before it is appended.
     */
    private boolean allselect = false;

    /**
     * Gates the RxBus reloads: a handler reloads only when this is not -1 and then sets it to -1.
     * It starts at 0, so the first event reloads even without a tap; after that, a reload needs a
     * tap that opened the web view and stored the row index here.
     */
    private int selectPosition = 0;
    private Observable<Boolean> reFreshFlagObservable;
    String huifangTime = "";
    private List<String> listDiseaseMark = new ArrayList<>();


    @Override
    protected int initViewResId() {
        return R.layout.activity_mark_patient;
    }

    @Override
    protected String setTitle() {
        setRightText(" ");
        return "待打标签";
    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Requests the page in pageindex, which the previous success has already advanced,
                // so no increment is needed here.
                getPatientList(0);
            }

            @Override
            public void onRefreshing() {
                // The list is cleared and the adapter notified before the request, so stale rows
                // vanish at once; the load-more mode is reset because a short last page switches
                // it to NONE.
                pageindex = 1;
                mPaintList.clear();
                mPatientAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList(0);

            }
        });

        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores taps while no rows are loaded.
                if (mPaintList.size() == 0) {
                    return;
                }

                if (isEdit) {
                    // Flips the row's selection flag in place and redraws the whole list.
                    mPaintList.get(position).setIselect(!mPaintList.get(position).isIselect());
                    mPatientAdapter.notifyDataSetChanged();
                } else {
                    Type prescriptionType = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                    }.getType();
                    PatientInfoEntity mPatientInfo = new PatientInfoEntity();
                    String mName = mPaintList.get(position).getPatientName();
                    // An empty or null name becomes "", a name longer than two characters loses
                    // its first two (a 5-character name keeps characters 3 to 5), and a name of
                    // one or two characters is kept whole.
                    if (TextUtils.isEmpty(mName)) {
                        mPatientInfo.setPatientName("");
                    } else if (mName.length() > 2) {
                        mPatientInfo.setPatientName(mName.substring(2, mName.length()));
                    } else {
                        mPatientInfo.setPatientName(mName);
                    }

                    mPatientInfo.setPatientId(mPaintList.get(position).getPatientId());
                    mPatientInfo.setPatientSex(mPaintList.get(position).getPatientSex());
                    mPatientInfo.setAccountId(mPaintList.get(position).getAccountId());

                    DoctorPatientRelationEntity mDoctorPatientRelation = new DoctorPatientRelationEntity();
                    //它的Patient
                    InquiryRecordListDataEntity mInquiryRecordListDataEntity = new InquiryRecordListDataEntity();
                    mInquiryRecordListDataEntity.setDoctorPatientRelation(mDoctorPatientRelation);
                    mInquiryRecordListDataEntity.setPatientInfo(mPatientInfo);
                    // Rebuilds the message from the login JSON stored in preferences; if that
                    // yields null, nothing opens and selectPosition keeps its old value.
                    PrescriptionMessageEntity prescriptionMessage = mGson.fromJson(SpUtils.getString("LoginJson"), prescriptionType);
                    if (prescriptionMessage != null) {
                        // Recording the tapped row allows the next RxBus event to trigger a reload
                        // when the user comes back.
                        selectPosition = position;
                        prescriptionMessage.setPatient(mInquiryRecordListDataEntity);
                        String json = mGson.toJson(prescriptionMessage);
                        Intent intent = new Intent(MarkPatientActivity.this, WebViewActivity.class);
                        intent.putExtra("prescriptionMessage", json);
                        intent.putExtra("fromType", "1");
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        getPatientList(0);



    }

    @Override
    protected void initView() {
        mPatientAdapter = new PatientTagAdapter(mPaintList, isEdit);

        // Events on this channel reload the list from page 1 on the main thread, subject to the
        // selectPosition gate.
        changeInfobservable = RxBus.get().register("Chaneg_patient_info");
        setRightText(" ");
        changeInfobservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isClear) throws Exception {
                        if (selectPosition == -1) {
                            return;
                        }
                        Log.d(TAG, "收到更新病人数据");
                        pageindex = 1;
                        mPaintList.clear();
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        getPatientList(0);
                        selectPosition = -1;

                    }
                });
        messageRecyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageRecyclerView.setAdapter(mPatientAdapter);
        // Returning true consumes every touch while a request is running, so the list can't be
        // scrolled or tapped mid-load; otherwise the touch passes on.
        messageRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }

            }
        });

        // Reloads from page 1 the same way as the patient-info channel and uses the same
        // selectPosition gate.
        reFreshFlagObservable = RxBus.get().register("ReFresh_Flag");
        reFreshFlagObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isClear) throws Exception {
                        if (selectPosition == -1) {
                            return;
                        }
                        Log.d(TAG, "更新我的小红旗");
                        pageindex = 1;
                        mPaintList.clear();
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        getPatientList(0);
                        selectPosition = -1;

                    }
                });


    }

    /**
     * Set true when a request starts and cleared in each request callback; the list's touch
     * listener reads it.
     */
    private boolean mIsRefreshing = false;

    /**
     * A type of 1 also toasts how many rows the page returned; a type of 0 loads silently, and
     * every call in this class passes 0.
     */
    public void getPatientList(final int type) {
        try {
            mIsRefreshing = true;

            // Without a logged-in entity and user, no request is sent; the spinners are stopped
            // and load-more is marked failed.
            if (MyApplication.LoginEntity != null) {
                if (MyApplication.LoginEntity.getUser() != null) {
                        PatientSerchTagEntity mPatientSerchTag = new PatientSerchTagEntity();
                        mPatientSerchTag.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
                        mPatientSerchTag.setSex(sex);
                        mPatientSerchTag.setIsOrgKey(IsDrKey);
                        mPatientSerchTag.setPatientName(mPatientNameContent);
                        mPatientSerchTag.setTagLibraryItemIds(TagLibraryItemIds);
                        mPatientSerchTag.setPageIndex(pageindex);
                        // The page size of 10 must match the size check in onSuccees, which treats
                        // a full page as a sign that more pages follow.
                        mPatientSerchTag.setPageSize(10);
                        mPatientSerchTag.setIsAttentWeChat(iswatchgongzhongh);
                        mPatientSerchTag.setRegisterNums(listdengji);
                        mPatientSerchTag.setStartAge(startAge);
                        mPatientSerchTag.setEndAge(endAge);
                        mPatientSerchTag.setSearchType(1);
                        mPatientSerchTag.setDisGroupNames(listDiseaseMark);
                        Gson gson = new Gson();
                        String tag = gson.toJson(mPatientSerchTag);
                        // The search object is serialized with Gson and posted as a UTF-8 JSON
                        // body.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tag);
                        // The request runs on the IO scheduler and its callbacks run on the main
                        // thread, where the views and mPaintList are changed.
                        NetServices.Factory.getService().QueryAttentOrgPatientByPage2(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                                    @Override
                                    protected void onSuccees(BaseEntity<PatientTagListEntity> response) throws Exception {
                                        //刷新结束
                                        mIsRefreshing = false;
                                        // The title shows the server's total count, not the number
                                        // of rows loaded so far.
                                        setNavTitle( "待打标签(" + response.getData().getTotal() + ")");
                                        // pageindex still holds the page just fetched, because it
                                        // is advanced below, so 1 means this response answers a
                                        // refresh and any other value answers a load-more.
                                        if (pageindex != 1) {
                                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                            easylayout.loadMoreComplete();
                                        } else {
                                            easylayout.refreshComplete();
                                        }

                                        // A null page leaves the list and pageindex unchanged;
                                        // only the empty-view check below runs.
                                        List<PatientTagListEntity.ReturnDataBean> datas = response.getData().getReturnData();
                                        if (datas != null) {
                                            if (type == 1) {
                                                ToastUtil.setToast("共筛选出" + datas.size() + "个用户");
                                            }
                                            // Example with 23 matches: pages of 10, 10 and 3
                                            // arrive, and after the third page pageindex is 4 and
                                            // load-more is switched off.
                                            if (datas.size() == 10) {
                                                pageindex++;
                                                if (allselect) {
                                                    for (int i = 0; i < datas.size(); i++) {
                                                        datas.get(i).setIselect(true);
                                                    }
                                                }
                                                mPaintList.addAll(datas);
                                                // Both adapter setters receive the same accumulated
                                                // list, so the adapter always shows every page
                                                // loaded so far.
                                                mPatientAdapter.setDataList(mPaintList);
                                                mPatientAdapter.setList(mPaintList);
                                            } else if (datas.size() >= 0 && datas.size() < 10) {
                                                pageindex++;
                                                if (allselect) {
                                                    for (int i = 0; i < datas.size(); i++) {
                                                        datas.get(i).setIselect(true);
                                                    }
                                                }
                                                mPaintList.addAll(datas);
                                                mPatientAdapter.setDataList(mPaintList);
                                                mPatientAdapter.setList(mPaintList);
                                                // A short page is taken as the last one, so
                                                // load-more stays off until a refresh or reload sets
                                                // COMMON_MODEL again.
                                                easylayout.setLoadMoreModel(LoadModel.NONE);
                                            }

                                        }

                                        // The empty view appears only when no rows are loaded at
                                        // all, not merely when this page was empty.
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
                                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                                        super.onFailure(e, errorMsg, isNetWorkError);
                                        mIsRefreshing = false;
                                        easylayout.loadMoreFail();
                                        // A failed first page also ends the pull-to-refresh
                                        // spinner.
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
                                        mIsRefreshing = false;
                                        if (pageindex != 1) {
                                            easylayout.loadMoreComplete();
                                        } else {
                                            easylayout.refreshComplete();


                                        }
                                    }
                                });
                    } else {
                        mIsRefreshing = false;
                        easylayout.refreshComplete();
                        easylayout.loadMoreFail();
                    }
            } else {
                easylayout.refreshComplete();
                easylayout.loadMoreFail();
            }
        } catch (Exception E) {

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("Chaneg_patient_info", changeInfobservable);
        RxBus.get().unregister("Chaneg_patient_tag", changeTAGbservable);
        RxBus.get().unregister("ReFresh_Flag", reFreshFlagObservable);
    }

    /**
     * Formats a date as year-month-day, using a new formatter with the default locale on each
     * call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
