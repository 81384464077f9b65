/*
 * Search screen for special medicines: typed text is debounced through a Handler and sent as a
 * paged name search, and the results fill a vertical list. Tapping a result records its name in
 * locally stored history and opens a detail screen with that entry. The saved-history tags are
 * read from SpUtils under "teyaoMedicineHistory" at startup and again whenever the
 * "refresh_medicine_teyao" RxBus event arrives, which this same screen posts after saving a name.
 * Popular-search tags are loaded once from the server. pageindex is shared by the Handler, the
 * history-tag click and the response callbacks, and the result area (easylayout) is shown only
 * while searchList holds entries.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.HotSearchAdapter;
import com.valvotro.newdoctor.adapter.SearchAdapter;
import com.valvotro.newdoctor.adapter.SearchMedicineAdapter;
import com.valvotro.newdoctor.entity.HotSearchEntity;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.entity.TeYaoMedicineSearchHistoryEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SaveSearchDiseaseUtils;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchTeyaoActivity extends BasActivity {
    /**
     * One Gson instance parses the stored history JSON, both in initData and in the RxBus
     * subscriber.
     */
    Gson mgson = new Gson();

    @BindView(R.id.etPatientMsg)
    ClearEditText etPatientMsg;
    @BindView(R.id.imClear)
    ImageView imClear;
    @BindView(R.id.imUpDown)
    ImageView imUpDown;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;

    @BindView(R.id.im_delete)
    ImageView imDelete;
    @BindView(R.id.tv_nosearch)
    TextView tvNosearch;
    @BindView(R.id.recyleview_history)
    RecyclerView recyleviewHistory;
    @BindView(R.id.recyleview_hot)
    RecyclerView recyleviewHot;
    @BindView(R.id.lv_local_container)
    LinearLayout lvLocalContainer;
    @BindView(R.id.searchRecyleview)
    RecyclerView searchRecyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;


    private SearchAdapter mHistorySearchAdapter;
    private List<String> listHistory = new ArrayList<>();
    private TeYaoMedicineSearchHistoryEntity diseaseSearchHistoryEntity;

    private HotSearchAdapter mHotSearchAdapter;
    private List<HotSearchEntity> listhot = new ArrayList<>();


    private SearchMedicineAdapter mSearchMedicineAdapter;
    /**
     * Result rows for mSearchMedicineAdapter; they are changed only in place (clear/addAll), and
     * each change is followed by notifyDataSetChanged.
     */
    private List<MedicineSearchEntity.ReturnDataBean> searchList = new ArrayList<>();//搜索结果

    /**
     * Next page number to request, starting at 1; it is reset to 1 before each fresh search and
     * advanced after each response that carries a list, so after pages of 10 and 4 results it is
     * 3.
     */
    private int pageindex = 1;
    /**
     * Page size sent with each request; the response handling compares against a literal 10 rather
     * than this field, and the two agree only while both are 10.
     */
    private int pageSize =10;

    private static final int MSG_SEARCH =1;



    /**
     * Runs the debounced search on the main thread: afterTextChanged posts MSG_SEARCH with a 600
     * ms delay, so only the last edit of a quick burst reaches this switch.
     */
    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    // a new search text starts again from the first page
                    pageindex = 1;
                    GetMedicationCommonByName();

                    break;
            }
        }
    };



    /****
     *
     * 搜索请求接口
     *
     *
     * **/

    private void GetMedicationCommonByName(){

        // With empty text no request is made; the old results are dropped and the result area is
        // hidden, which is how clearing the field empties the screen.
        if(TextUtils.isEmpty(etPatientMsg.getText().toString())){
            searchList.clear();
            mSearchMedicineAdapter.notifyDataSetChanged();
            easylayout.setVisibility(View.GONE);
            return;
        }else{
            // The doctor id stays 0 when no login entity is held; otherwise it is read from the
            // logged-in user.
            int DoctorId =0;
            if(MyApplication.LoginEntity!=null){
                DoctorId =MyApplication.LoginEntity.getUser().getDoctorId();
            }

            // Sends the current text with pageindex and pageSize; the request runs on the io
            // scheduler and the callbacks below run on the main thread, so they can touch views
            // and lists directly.
            NetServices.Factory.getService().GetMedicationCommonByName2(DoctorId,etPatientMsg.getText().toString(),
                    pageindex,pageSize,true).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<MedicineSearchEntity>(this,false) {
                        @Override
                        protected void onSuccees(BaseEntity<MedicineSearchEntity> entity) throws Exception {

                            // A first-page response replaces the list; later pages append to it.
                            if (pageindex == 1) {
                                searchList.clear();
                            }

                            // pageindex still holds the page just requested, so 1 means this
                            // answered a refresh and anything else a load-more, and the matching
                            // spinner is stopped.
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            } else {
                                easylayout.loadMoreComplete();
                            }

                            // If getReturnData is null, nothing is appended and pageindex stays
                            // where it is.
                            List<MedicineSearchEntity.ReturnDataBean> datas = entity.getData().getReturnData();


                            if (datas != null) {
                                // A full page of 10 advances pageindex and appends, leaving
                                // load-more as it is; a shorter page (0 to 9 items) also appends
                                // and advances but switches load-more off, e.g. a first page of 7
                                // shows 7 rows, sets pageindex to 2 and offers no further pages.
                                if (datas.size() == 10) {
                                    pageindex++;
                                    searchList.addAll(datas);
                                    mSearchMedicineAdapter.notifyDataSetChanged();
                                } else if (datas.size() >= 0 && datas.size() < 10) {
                                    pageindex++;
                                    searchList.addAll(datas);
                                    mSearchMedicineAdapter.notifyDataSetChanged();
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }

                            // The result area is visible exactly when there is at least one row.
                            if(searchList.size()==0){
                                easylayout.setVisibility(View.GONE);
                            }else{
                                easylayout.setVisibility(View.VISIBLE);
                            }

                        }

                        // For a response without data, page 1 clears the list but pageindex is not
                        // advanced, and the spinner for the requested page is stopped.
                        @Override
                        protected void onSucceesEmpty() throws Exception {


                            if (pageindex == 1) {
                                searchList.clear();
                            }
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            } else {
                                easylayout.loadMoreComplete();
                            }
                            if(searchList.size()==0){
                                easylayout.setVisibility(View.GONE);
                            }else{
                                easylayout.setVisibility(View.VISIBLE);
                            }

                        }
                        // On failure the current rows are kept, and only the result area's
                        // visibility is brought in line with them after the base handling runs.
                        @Override
                        protected void onFailure(Throwable e, String error, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, error, isNetWorkError);
                            if(searchList.size()==0){
                                easylayout.setVisibility(View.GONE);
                            }else {
                                easylayout.setVisibility(View.VISIBLE);

                            }

                        }

                    });

        }


    }







    @Override
    protected void initView() {

        // Both tag lists use a wrapping row flexbox with vertical scrolling disabled, so tags flow
        // onto new lines and the list never scrolls on its own.
        final FlexboxLayoutManager llm = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHistory.setLayoutManager(llm);
        mHistorySearchAdapter = new SearchAdapter(listHistory);
        recyleviewHistory.setAdapter(mHistorySearchAdapter);


        final FlexboxLayoutManager llm1 = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHot.setLayoutManager(llm1);
        mHotSearchAdapter = new HotSearchAdapter(listhot);
        recyleviewHot.setAdapter(mHotSearchAdapter);

        // All three adapters are built here, and initListener attaches click listeners to them, so
        // they must exist before it runs.
        mSearchMedicineAdapter =new SearchMedicineAdapter(searchList);
        LinearLayoutManager searchLayoutManager =new LinearLayoutManager(MyApplication.getContext());
        searchRecyleview.setLayoutManager(searchLayoutManager);
        searchRecyleview.setAdapter(mSearchMedicineAdapter);


    }

    @Override
    protected void initListener() {

        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                if (TextUtils.isEmpty(editable.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                // Any pending search is cancelled and a new one is queued 600 ms out, so typing
                // "abc" with short gaps sends one search for "abc" 600 ms after the last key.
                if (mMessageHandler.hasMessages(MSG_SEARCH)) {
                    mMessageHandler.removeMessages(MSG_SEARCH);
                }
                mMessageHandler.sendEmptyMessageDelayed(MSG_SEARCH, 600);
            }
        });

        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text goes through the watcher above, which hides this icon and
                // queues an empty-text search that clears the results.
                etPatientMsg.setText("");
            }
        });

        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        mHotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                HotSearchEntity hotSearchEntity = listhot.get(position);


                showBottomDialog(hotSearchEntity);
            }
        });
        mHistorySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // setText also fires the watcher; its queued search is dropped in favour of the
                // direct first-page call below.
                String  name = listHistory.get(position);
                etPatientMsg.setText(name);
                mMessageHandler.removeMessages(MSG_SEARCH);
                // This reset is needed because removing the message also skips the reset done in
                // the Handler.
                pageindex = 1;
                GetMedicationCommonByName();

            }
        });

        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent1 = new Intent(SearchTeyaoActivity.this, TeyaoDetailActivity.class);
                // The tapped name is saved to history and the refresh event is posted so the
                // subscriber below reloads the history tags; the row is passed as the Serializable
                // extra "bean", so its class must implement Serializable or the cast throws.
                SaveSearchDiseaseUtils.saveTeyaoMedicine(searchList.get(position).getName());
                RxBus.get().post("refresh_medicine_teyao",true);
                intent1.putExtra("bean",(Serializable) searchList.get(position));
                startActivity(intent1);
            }
        });


        // The observable is kept in a field so onDestroy can unregister this same instance.
        searchHistoryObservable = RxBus.get().register("refresh_medicine_teyao");
        searchHistoryObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d("", "历史搜索更新");
                        String history = SpUtils.getString("teyaoMedicineHistory");
                        // An empty or missing stored string shows the no-history hint; otherwise
                        // the stored list replaces the current tags.
                        if (!TextUtils.isEmpty(history)) {
                            diseaseSearchHistoryEntity = mgson.fromJson(history, TeYaoMedicineSearchHistoryEntity.class);
                            listHistory.clear();
                            listHistory.addAll(diseaseSearchHistoryEntity.getList());
                            mHistorySearchAdapter.notifyDataSetChanged();
                            tvNosearch.setVisibility(View.GONE);
                        } else {
                            tvNosearch.setVisibility(View.VISIBLE);
                        }
                    }
                });

        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing an empty string makes both history readers treat the history as absent.
                SpUtils.put("teyaoMedicineHistory","");
                listHistory.clear();
                mHistorySearchAdapter.notifyDataSetChanged();
                tvNosearch.setVisibility(View.VISIBLE);
            }
        });

    }

    public void showBottomDialog(final HotSearchEntity hotSearchEntity) {


    }

    @Override
    protected void onRightTvClick(View v) {
        super.onRightTvClick(v);
    }

    @Override
    protected void initData() {
        // Same read as the RxBus subscriber, but without a clear because listHistory is still
        // empty on first load; the popular searches are requested afterwards.
        String history = SpUtils.getString("teyaoMedicineHistory");
        if (!TextUtils.isEmpty(history)) {
            diseaseSearchHistoryEntity = mgson.fromJson(history, TeYaoMedicineSearchHistoryEntity.class);
            listHistory.addAll(diseaseSearchHistoryEntity.getList());
            mHistorySearchAdapter.notifyDataSetChanged();
            tvNosearch.setVisibility(View.GONE);
        } else {
            tvNosearch.setVisibility(View.VISIBLE);
        }
        getHotSearch();

    }

    private void getHotSearch() {

        NetServices.Factory.getService().GetDiseasePopularSearchList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<HotSearchEntity>>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<HotSearchEntity>> entity) throws Exception {

                        // A successful response replaces the popular tags; an empty response or a
                        // failure leaves the current ones in place.
                        listhot.clear();
                        listhot.addAll(entity.getData());
                        mHotSearchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, String error, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, error, isNetWorkError);
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });

    }


    private Dialog mDialog;
    private View mInflate;
    private Observable<Boolean> searchHistoryObservable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps a queued search from firing after the screen is
        // destroyed; the RxBus registration is removed by topic and instance.
        mMessageHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister("refresh_medicine_teyao", searchHistoryObservable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SearchTeyaoActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_medicine_search;
    }

    @Override
    protected String setTitle() {
        return "特药搜索";
    }
}
