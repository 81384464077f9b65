/*
 * Disease search screen: a text box drives a debounced, paged server search, and a local panel
 * with history and hot-search tags is shown whenever there are no results. Each text change posts
 * MSG_SEARCH 600 ms ahead; the handler resets to page 1 and calls searchDisease, which
 * pull-to-refresh and load-more also call. Results fill searchList in place, and visibility
 * switches between the result list and the local panel by whether searchList is empty. History is
 * stored as JSON under "diseaseHistory" through SpUtils and reloaded on the RxBus key
 * "refresh_desease_history". initListener uses adapters created in initView, so initView must run
 * first.
 */
package com.valvotro.newdoctor.ui;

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
import com.valvotro.newdoctor.adapter.HotDiseaseSearchAdapter;
import com.valvotro.newdoctor.adapter.SearchAdapter;
import com.valvotro.newdoctor.adapter.SearchDiseaseAdapter;
import com.valvotro.newdoctor.entity.DiseaseSearchHistoryEntity;
import com.valvotro.newdoctor.entity.PopularSearchEntity;
import com.valvotro.newdoctor.entity.SearchDiseaseEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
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

public class SearchDiseaseActivity extends SearchBasActivity {
    /**
     * The what-code of the debounce message; the handler acts on no other code.
     */
    private static final int MSG_SEARCH = 1;
    @BindView(R.id.recyleview_history)
    RecyclerView recyleviewHistory;
    @BindView(R.id.recyleview_hot)
    RecyclerView recyleviewHot;
    @BindView(R.id.lv_local_container)
    LinearLayout lvLocalContainer;
    @BindView(R.id.tv_nosearch)
    TextView tvNosearch;
    @BindView(R.id.im_delete)
    ImageView imDelete;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.searchRecyleview)
    RecyclerView searchRecyleview;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    private HotDiseaseSearchAdapter mHotSearchAdapter;
    private SearchAdapter mHistoryAdapter;
    /**
     * The next page to request, starting at 1; a successful page response advances it to the page
     * after the one requested.
     */
    private int pageindex = 1;
    /**
     * A response shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * The adapters hold these list objects, so they are cleared and refilled in place, never
     * reassigned.
     */
    private List<String> listHistory = new ArrayList<>();
    private List<PopularSearchEntity> listhot = new ArrayList<>();
    private DiseaseSearchHistoryEntity diseaseSearchHistoryEntity;
    private Gson mgson = new Gson();
    private SearchDiseaseAdapter mSearchMedicineAdapter;
    private List<SearchDiseaseEntity.ReturnDataBean> searchList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same instance from RxBus.
     */
    private Observable<Boolean> searchHistoryObservable;
    /**
     * Created without a Looper during field initialization, so it uses the constructing thread's
     * looper and messages run on the main thread, where the views can be touched.
     */
    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    // A new query starts at page 1 and turns load-more back on, even if the
                    // previous query had reached its last page and set NONE.
                    pageindex = 1;
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                    searchDisease();
                    break;
                default:
                    break;
            }

        }
    };

    private void searchDisease() {
        // With empty text, the results are cleared and the local panel is shown without sending
        // any request.
        if (TextUtils.isEmpty(etPatientMsg.getText().toString())) {
            searchList.clear();
            mSearchMedicineAdapter.notifyDataSetChanged();
            easylayout.setVisibility(View.GONE);
            lvLocalContainer.setVisibility(View.VISIBLE);
            return;
        }
        // The page number is captured when the request is sent, so the callbacks handle this
        // response as page requestPage even if pageindex changes before it arrives.
        final int requestPage = pageindex;
        NetServices.Factory.getService().GetDepDiseaseForPage(-1, etPatientMsg.getText().toString(), pageindex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<SearchDiseaseEntity>(this,
                        false) {
                    @Override
                    protected void onSuccees(BaseEntity<SearchDiseaseEntity> t) throws Exception {
                        // Page 1 replaces the list and closes the refresh spinner; later pages
                        // append and close the load-more footer.
                        if (requestPage == 1) {
                            searchList.clear();
                        }
                        if (requestPage != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        List<SearchDiseaseEntity.ReturnDataBean> list = t.getData().getReturnData();
                        if (list != null) {
                            // Both branches append the page and advance the counter; a short page
                            // also disables load-more. With pageSize 10, a page 2 reply of 10
                            // items sets pageindex to 3 and keeps load-more on, while 7 items also
                            // set 3 but switch load-more to NONE. A null list appends nothing and
                            // leaves pageindex unchanged.
                            if (list.size() == pageSize) {
                                pageindex = requestPage + 1;
                                searchList.addAll(list);
                                mSearchMedicineAdapter.notifyDataSetChanged();
                            } else if (list.size() >= 0 & list.size() < pageSize) {
                                pageindex = requestPage + 1;
                                searchList.addAll(list);
                                mSearchMedicineAdapter.notifyDataSetChanged();
                                //结束加载更多
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                        // The panels are swapped by the total result count, not by this page
                        // alone.
                        if (searchList.size() == 0) {
                            easylayout.setVisibility(View.GONE);
                            lvLocalContainer.setVisibility(View.VISIBLE);
                        } else {
                            easylayout.setVisibility(View.VISIBLE);
                            lvLocalContainer.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        // An empty response uses the current pageindex to choose between clearing
                        // plus closing the refresh spinner and closing the load-more footer.
                        if (pageindex == 1) {
                            searchList.clear();
                        }
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        if (searchList.size() == 0) {
                            easylayout.setVisibility(View.GONE);
                            lvLocalContainer.setVisibility(View.VISIBLE);
                        } else {
                            easylayout.setVisibility(View.VISIBLE);
                            lvLocalContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, String errorMsg, boolean isNetWorkError) throws Exception {
                        // On failure, the rows already loaded are kept and only the active spinner
                        // or footer is closed.
                        super.onFailure(ex, errorMsg, isNetWorkError);
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        if (searchList.size() == 0) {
                            easylayout.setVisibility(View.GONE);
                            lvLocalContainer.setVisibility(View.VISIBLE);
                        } else {
                            easylayout.setVisibility(View.VISIBLE);
                            lvLocalContainer.setVisibility(View.GONE);
                        }

                    }
                });
    }


    /**
     * Hooks for SearchBasActivity that supply the back-icon choice, the layout and the title.
     */
    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_disease_search;
    }

    @Override
    protected String setTitle() {
        return "疾病搜索";

    }


    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initView() {
        // Row layout that wraps, for tag chips; with vertical scrolling disabled, the chips flow
        // within the enclosing layout.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHistory.setLayoutManager(flexboxLayoutManager2);
        mHistoryAdapter = new SearchAdapter(listHistory);
        recyleviewHistory.setAdapter(mHistoryAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyleviewHot.setLayoutManager(flexboxLayoutManager);
        mHotSearchAdapter = new HotDiseaseSearchAdapter(listhot);
        recyleviewHot.setAdapter(mHotSearchAdapter);


        mSearchMedicineAdapter = new SearchDiseaseAdapter(searchList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        searchRecyleview.setLayoutManager(linearLayoutManager);

        searchRecyleview.setAdapter(mSearchMedicineAdapter);

        // Each event rereads the stored history, and the Boolean payload is ignored; an empty
        // stored string leaves the shown list unchanged.
        searchHistoryObservable = RxBus.get().register("refresh_desease_history");
        searchHistoryObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d("", "历史搜索更新");
                String diseaseHistory = SpUtils.getString("diseaseHistory");
                if (!TextUtils.isEmpty(diseaseHistory)) {
                    diseaseSearchHistoryEntity = mgson.fromJson(diseaseHistory, DiseaseSearchHistoryEntity.class);
                    listHistory.clear();
                    listHistory.addAll(diseaseSearchHistoryEntity.getList());
                    mHistoryAdapter.notifyDataSetChanged();
                    if (listHistory.size() > 0) {
                        tvNosearch.setVisibility(View.GONE);
                    } else {
                        tvNosearch.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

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
                if (TextUtils.isEmpty(s.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                // 输入停止 600ms 后再搜索
                if (mMessageHandler.hasMessages(MSG_SEARCH)) {
                    mMessageHandler.removeMessages(MSG_SEARCH);
                }
                mMessageHandler.sendEmptyMessageDelayed(MSG_SEARCH, 600);
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the watcher; the debounced searchDisease then sees empty
                // text and clears the results.
                etPatientMsg.setText("");
                easylayout.setVisibility(View.GONE);
                lvLocalContainer.setVisibility(View.VISIBLE);
            }
        });
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                searchDisease();
            }

            @Override
            public void onRefreshing() {
                // Refresh clears the list immediately and restarts from page 1 with load-more
                // enabled.
                pageindex = 1;
                searchList.clear();
                mSearchMedicineAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                searchDisease();
            }
        });
        mHotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String searchName = listhot.get(position).getSearchName();
                // setText also fires the watcher, so besides this immediate page-1 search the
                // handler runs another one 600 ms later.
                etPatientMsg.setText(searchName);
                pageindex = 1;
                searchDisease();
            }
        });

        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String searchName = listHistory.get(position);
                etPatientMsg.setText(searchName);
                pageindex = 1;
                searchDisease();
            }
        });
        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the chosen disease name in history before opening its detail screen with
                // "DiseaseId".
                SaveSearchDiseaseUtils.saveDisease(searchList.get(position).getDiseaseName());
                Intent intent = new Intent(SearchDiseaseActivity.this, DiseaseDetailActivity.class);
                intent.putExtra("DiseaseId", searchList.get(position).getDiseaseId());
                startActivity(intent);
            }
        });
        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing an empty string makes both initData and the RxBus handler treat the
                // history as absent.
                SpUtils.put("diseaseHistory", "");
                listHistory.clear();
                mHistoryAdapter.notifyDataSetChanged();
                tvNosearch.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void initData() {
        // Loads saved history, requests hot searches, and, if the screen was opened with a
        // "searchData" extra, searches for it at once.
        String diseaseHistory = SpUtils.getString("diseaseHistory");
        if (!TextUtils.isEmpty(diseaseHistory)) {
            diseaseSearchHistoryEntity = mgson.fromJson(diseaseHistory, DiseaseSearchHistoryEntity.class);
            listHistory.addAll(diseaseSearchHistoryEntity.getList());
            mHistoryAdapter.notifyDataSetChanged();
            tvNosearch.setVisibility(View.GONE);

        } else {
            tvNosearch.setVisibility(View.VISIBLE);
        }
        GetPopularSearch();
        String searchData = getIntent().getStringExtra("searchData");
        if (!TextUtils.isEmpty(searchData)) {
            // setText here also schedules a debounced search after the immediate one.
            etPatientMsg.setText(searchData);
            searchDisease();
        }
    }

    /**
     * 热搜查询
     */
    private void GetPopularSearch() {
        // Successful results replace listhot in place; an empty response or a failure leaves the
        // hot tags as they were.
        NetServices.Factory.getService().GetPopularSearch(4, MyApplication.AreaId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<PopularSearchEntity>>(this,
                        false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<PopularSearchEntity>> t) throws Exception {
                        listhot.clear();
                        listhot.addAll(t.getData());
                        mHotSearchAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFailure(Throwable ex, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(ex, errorMsg, isNetWorkError);

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced search so it cannot run after destruction, and ends the
        // history subscription.
        mMessageHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister("refresh_desease_history", searchHistoryObservable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
