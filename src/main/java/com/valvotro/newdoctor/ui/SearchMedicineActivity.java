/*
 * Runs the medicine search screen. Until a query is typed it shows the saved search history and a
 * list of popular terms; once a query is typed it shows a paged, refreshable result list. Typing
 * posts MSG_SEARCH to mMessageHandler with a delay, so a search runs only after input pauses. The
 * handler resets pageindex to 1 and calls the paged GetMedicationCommonByName, which fills
 * searchList, advances pageindex and switches between easylayout (results) and lvLocalContainer
 * (history and popular). Tapping a result saves its name, posts "refresh_medicine_history" on
 * RxBus so the history subscriber reloads from SpUtils, and opens MedicineDetailActivity. initView
 * must run before initListener and initData, because both use the adapters it creates.
 */
package com.valvotro.newdoctor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.HotMedicineSearchAdapter;
import com.valvotro.newdoctor.adapter.SearchAdapter;
import com.valvotro.newdoctor.adapter.SearchMedicineAdapter;
import com.valvotro.newdoctor.dialog.MdicineDialog;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.entity.MedicineSearchHistoryEntity;
import com.valvotro.newdoctor.entity.PopularSearchEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.MdicineDialogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SaveSearchDiseaseUtils;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.newdoctor.wxapi.SearchBasActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchMedicineActivity extends SearchBasActivity {
    @BindView(R.id.re_recontainer) RelativeLayout reRecontainer;
    @BindView(R.id.et_patient_msg) ClearEditText etPatientMsg;
    @BindView(R.id.lv_select) LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer) LinearLayout mSearchContainer;
    @BindView(R.id.recyleview_history) RecyclerView recyleviewHistory;
    @BindView(R.id.recyleview_hot) RecyclerView recyleviewHot;
    @BindView(R.id.lv_local_container) LinearLayout lvLocalContainer;
    @BindView(R.id.searchRecyleview) RecyclerView searchRecyleview;
    @BindView(R.id.im_delete) ImageView imDelete;
    @BindView(R.id.im_clear) ImageView imClear;
    @BindView(R.id.easylayout) EasyRefreshLayout easylayout;
    @BindView(R.id.im_scan) ImageView imScan;
    @BindView(R.id.tv_nosearch) TextView tvNosearch;
    private SearchAdapter mHisToryAdapter;
    private List<String> listHistory = new ArrayList<>();
    private HotMedicineSearchAdapter mHotSearchAdapter;
    private List<PopularSearchEntity> listhot = new ArrayList<>();
    private SearchMedicineAdapter mSearchMedicineAdapter;
    /**
     * Backs mSearchMedicineAdapter. It is only changed in place (clear and addAll) so the adapter
     * keeps pointing at the same list.
     */
    private List<MedicineSearchEntity.ReturnDataBean> searchList=new ArrayList<>();
    private Dialog mDialog;
    private View mInflate;
    private MedicineSearchHistoryEntity diseaseSearchHistoryEntity;
    private Observable<Boolean> searchHistoryObservable;
    /**
     * Next page to request, counted from 1. Each successful response sets it to one past the page
     * that was requested.
     */
    private int pageindex=1;
    private int pageSize=10;
private static final int MSG_SEARCH=1;

    private Gson mgson=new Gson();

    /**
     * Fetches the page in pageindex for the current query and appends it to searchList. An empty
     * query sends no request: it clears the results and shows the history and popular view
     * instead.
     */
    private void GetMedicationCommonByName() {
        if (TextUtils.isEmpty(etPatientMsg.getText().toString())){
            searchList.clear();
            mSearchMedicineAdapter.notifyDataSetChanged();
            easylayout.setVisibility(View.GONE);
            lvLocalContainer.setVisibility(View.VISIBLE);
            return;
        }
        // Stays 0 when nobody is logged in, and is sent that way.
        int doctorId=0;
        if (MyApplication.LoginEntity!=null){
            doctorId=MyApplication.LoginEntity.getUser().getDoctorId();
        }
        // Captures the page this request asked for, so the callbacks decide between refresh and
        // load-more, and compute the next page, from this request rather than from pageindex as it
        // is when the response arrives.
        final int requestPage=pageindex;
        NetServices.Factory.getService().GetMedicationCommonByName(doctorId,etPatientMsg.getText().toString(),pageindex,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<MedicineSearchEntity>(SearchMedicineActivity.this,false) {
            @Override
            protected void onSuccees(BaseEntity<MedicineSearchEntity> t) throws Exception {
                // Page 1 replaces the results and later pages append to them. The list is cleared
                // here rather than before the request, so old results stay on screen while it
                // loads.
                if (requestPage==1){
                    searchList.clear();
                }
                if (requestPage!=1){
                    easylayout.loadMoreComplete();
                }
                else {
                    easylayout.refreshComplete();
                }
                List<MedicineSearchEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                if (returnData!=null) {
                    // A full page of 10 keeps load-more active. A shorter page turns load-more
                    // off. Example: page 1 returns 10 items, so pageindex becomes 2; page 2
                    // returns 4 items, so pageindex becomes 3 and LoadModel.NONE stops further
                    // loading. Both branches advance the page and append the items.
                    if (returnData.size() == 10) {
                        pageindex = requestPage + 1;
                        searchList.addAll(returnData);
                        mSearchMedicineAdapter.notifyDataSetChanged();
                    } else if (returnData.size() >= 0 && returnData.size() < 10) {
                        pageindex = requestPage + 1;
                        searchList.addAll(returnData);
                        mSearchMedicineAdapter.notifyDataSetChanged();
                        easylayout.setLoadMoreModel(LoadModel.NONE);
                    }
                }
                // Shows the result list only when it has items; otherwise the history and popular
                // view comes back.
                if (searchList.size()==0){
                    easylayout.setVisibility(View.GONE);
                    lvLocalContainer.setVisibility(View.VISIBLE);
                }else {
                    easylayout.setVisibility(View.VISIBLE);
                    lvLocalContainer.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onSucceesEmpty() throws Exception {
                if (requestPage==1){
                    searchList.clear();
                }
                if (requestPage!=1){
                    easylayout.loadMoreComplete();
                }
                else {
                    easylayout.refreshComplete();
                }
                if (searchList.size()==0){
                    easylayout.setVisibility(View.GONE);
                    lvLocalContainer.setVisibility(View.VISIBLE);
                }else {
                    easylayout.setVisibility(View.VISIBLE);
                    lvLocalContainer.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean networkState) throws Exception {
                super.onFailure(e, errorMsg, networkState);
                // A failure leaves pageindex unchanged, so the next load-more asks for the same
                // page again.
                if (pageindex!=1){
                    easylayout.loadMoreComplete();
                }
                else {
                    easylayout.refreshComplete();
                }
                if (searchList.size()==0){
                    easylayout.setVisibility(View.GONE);
                    lvLocalContainer.setVisibility(View.VISIBLE);
                }else {
                    easylayout.setVisibility(View.VISIBLE);
                    lvLocalContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up one term (up to 100 rows on page 1) without touching searchList, pageindex or the
     * edit text. Exactly one match opens its detail screen directly; any other count, including
     * zero, goes to the medicine dialog. A null list does nothing.
     */
    private void GetMedicationCommonByName(String s) {
        int doctorId=0;
        if (MyApplication.LoginEntity!=null){
            doctorId=MyApplication.LoginEntity.getUser().getDoctorId();
        }
        NetServices.Factory.getService().GetMedicationCommonByName(doctorId,s,1, 100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<MedicineSearchEntity>(SearchMedicineActivity.this,false) {
            @Override
            protected void onSuccees(BaseEntity<MedicineSearchEntity> t) throws Exception {
                List<MedicineSearchEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                if (returnData==null){
                    return;
                }
                if (returnData.size()==1) {
                    Intent intent=new Intent(mContext, MedicineDetailActivity.class);
                    intent.putExtra("MedicationId",returnData.get(0).getId());
                    mContext.startActivity(intent);
                }
                else {
                    MdicineDialogUtils.getinstanse().showMedicineDialog(returnData,s,SearchMedicineActivity.this);
                }
            }

            @Override
            protected void onSucceesEmpty() throws Exception {
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean networkState) throws Exception {
                super.onFailure(e, errorMsg, networkState);
            }


        });
    }


    @Override
    protected String setTitle() {
        return "药品搜索";
    }


    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_medicine_search;
    }

    /**
     * Creates all three adapters over the field lists. Later code updates those lists in place and
     * calls notifyDataSetChanged.
     */
    @Override
    protected void initView() {
        setNavColor(getResources().getColor(R.color.white));

        // Lays out history terms left to right and wraps them onto new rows. Vertical scrolling is
        // turned off so the grid never scrolls on its own.
        FlexboxLayoutManager manager=new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHistory.setLayoutManager(manager);
        mHisToryAdapter=new SearchAdapter(listHistory);
        recyleviewHistory.setAdapter(mHisToryAdapter);

        FlexboxLayoutManager managerHor=new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHot.setLayoutManager(managerHor);
        mHotSearchAdapter=new HotMedicineSearchAdapter(listhot);
        recyleviewHot.setAdapter(mHotSearchAdapter);

        mSearchMedicineAdapter=new SearchMedicineAdapter(searchList);
        LinearLayoutManager manager2=new LinearLayoutManager(MyApplication.getContext());
        searchRecyleview.setLayoutManager(manager2);
        searchRecyleview.setAdapter(mSearchMedicineAdapter);
    }

    @Override
    protected void initListener() {
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                // Removing the pending message restarts the 600 ms wait on each edit. Example:
                // typing three characters 200 ms apart sends one search, 600 ms after the last
                // character. Clearing the text also schedules a search, which then takes the
                // empty-query path and restores the history view.
                if (mMessageHandler.hasMessages(MSG_SEARCH)) {
                    mMessageHandler.removeMessages(MSG_SEARCH);
                }
                mMessageHandler.sendEmptyMessageDelayed(MSG_SEARCH, 600);
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires the watcher above, which schedules the empty-query pass that
                // clears the results.
                etPatientMsg.setText("");
                lvLocalContainer.setVisibility(View.VISIBLE);
            }
        });
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mHotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Popular terms use the single-term lookup, so the search box and the paged list
                // stay as they are.
                GetMedicationCommonByName(listhot.get(position).getSearchName());
            }
        });

        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(SearchMedicineActivity.this, MedicineDetailActivity.class);
                // Saves the name before posting the event, so the subscriber registered below
                // reads the updated history from SpUtils.
                SaveSearchDiseaseUtils.saveMedicine(searchList.get(position).getName());
                RxBus.get().post("refresh_medicine_history",true);
                intent.putExtra("MedicationId",searchList.get(position).getId());
                startActivity(intent);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Continues from the page stored by the last successful response.
                GetMedicationCommonByName();
            }

            @Override
            public void onRefreshing() {
                // Pull-to-refresh starts over: it resets to page 1, empties the list and turns
                // load-more back on, because a short page may have set it to NONE.
                pageindex=1;
                searchList.clear();
                mSearchMedicineAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetMedicationCommonByName();
            }
        });

        //历史搜索
        mHisToryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
             String medicineName=   listHistory.get(position);
                // setText also schedules the debounced search, which is cancelled here so only
                // this search runs, restarting at page 1.
                etPatientMsg.setText(medicineName);
                mMessageHandler.removeMessages(MSG_SEARCH);
                pageindex=1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetMedicationCommonByName();
            }
        });

        // The subscription lasts until onDestroy unregisters this same observable.
        searchHistoryObservable = RxBus.get().register("refresh_medicine_history");
        searchHistoryObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean s) throws Exception {
                Log.d("","历史搜索更新");
                // Replaces the history list with the stored JSON. When the stored value is empty,
                // the list is left as it was and only the empty label is shown.
                String medicineHistory= SpUtils.getString("medicineHistory");
                if (!TextUtils.isEmpty(medicineHistory)) {
                    diseaseSearchHistoryEntity=mgson.fromJson(medicineHistory,MedicineSearchHistoryEntity.class);
                    listHistory.clear();
                    listHistory.addAll(diseaseSearchHistoryEntity.getList());
                    mHisToryAdapter.notifyDataSetChanged();
                    tvNosearch.setVisibility(View.GONE);
                }
                else {
           tvNosearch.setVisibility(View.VISIBLE);
                }
            }
        });

        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty string, which initData and the subscriber above treat as no
                // history.
                SpUtils.put("medicineHistory","");
                listHistory.clear();
                mHisToryAdapter.notifyDataSetChanged();
                tvNosearch.setVisibility(View.VISIBLE);
            }
        });

    imScan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(MyApplication.getContext(), ScanMedicineActivity.class);
            startActivity(intent);
        }
    });
    }
    @Override
    protected void onRightTvClick(View tv) {
        super.onRightTvClick(tv);
    }
    /**
     * Loads the history once, with addAll and no clear (the subscriber does the later reloads),
     * then requests the popular terms.
     */
    @Override
    protected void initData() {
        //搜索历史
        String medicineHistory= SpUtils.getString("medicineHistory");
        if (!TextUtils.isEmpty(medicineHistory)) {
            diseaseSearchHistoryEntity = mgson.fromJson(medicineHistory, MedicineSearchHistoryEntity.class);
            listHistory.addAll(diseaseSearchHistoryEntity.getList());
            mHisToryAdapter.notifyDataSetChanged();
            tvNosearch.setVisibility(View.GONE);
        }
        else {
        tvNosearch.setVisibility(View.VISIBLE);
        }
        GetPopularSearch();
    }
    /**
     * Replaces listhot only when data comes back; an empty response or a failure leaves the
     * current popular terms in place.
     */
    private void GetPopularSearch() {

        int AreaId=MyApplication.AreaId;
        NetServices.Factory.getService().GetPopularSearch(5,MyApplication.AreaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<List<PopularSearchEntity>>(SearchMedicineActivity.this,false) {
            @Override
            protected void onSuccees(BaseEntity<List<PopularSearchEntity>> t) throws Exception {
                listhot.clear();
                listhot.addAll(t.getData());
                mHotSearchAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean networkState) throws Exception {
                super.onFailure(e, errorMsg, networkState);
            }

            @Override
            protected void onSucceesEmpty() throws Exception {

            }
        });
    }

    // Debounces typing: a search runs once input has been idle for 600 ms
    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    // Starts each debounced search from page 1 and turns load-more back on, since
                    // an earlier query may have set it to NONE.
                    pageindex=1;
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                    GetMedicationCommonByName();
            }
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("refresh_medicine_history", searchHistoryObservable);
        // Drops any pending MSG_SEARCH so no search runs after the activity is destroyed.
        mMessageHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields through SearchMedicineActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Shows the given matches in a MdicineDialog under the given title. All three listener
     * callbacks are empty.
     */
    private void showBottomDialog(List<MedicineSearchEntity.ReturnDataBean> listBottom, String title) {
        new MdicineDialog(this).show(listBottom,title, new MdicineDialog.DialogListener() {
            @Override
            public void remove(int code) {

            }

            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });

    }


}
