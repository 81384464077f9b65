/*
 * Shows a two-pane medicine browser with a keyword search overlay. initData loads the class list
 * into the left pane, selects the first class and fetches page 1 of its medicines into the right
 * pane. Tapping another class resets the right pane's page counter and list, then fetches again.
 * Typing is debounced by 600 ms through mMessageHandler, which restarts search from page 1. Both
 * lists page the same way: each response advances a page counter, and a page shorter than pageSize
 * turns load-more off. Tapping a medicine in either list opens TeyaoDetailActivity with the tapped
 * position and the whole backing list.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AllTeyaoListAdapter;
import com.valvotro.newdoctor.adapter.ChangjiangDiseaseAdapter;
import com.valvotro.newdoctor.adapter.MedicineTeyaoAllAdapter;
import com.valvotro.newdoctor.adapter.SearchTeyaoAdapter;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.TeyaoListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.wxapi.SearchBasActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllTeYaoActivity extends SearchBasActivity {

    @BindView(R.id.etPatientMsg)
    EditText etPatientMsg;
    @BindView(R.id.imClear)
    ImageView imClear;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.recyleview_left)
    RecyclerView recyleviewLeft;
    @BindView(R.id.recyleview_right)
    RecyclerView recyleviewRight;
    @BindView(R.id.searchRecyleview)
    RecyclerView searchRecyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.medicineEasylayout)
    EasyRefreshLayout medicineEasylayout;
    @BindView(R.id.tv_recontainer)
    LinearLayout tvRecontainer;
    @BindView(R.id.im_scan)
    ImageView imScan;
    /**
     * listleft, listjibing and searchList back the left, right and search adapters; the code
     * mutates these lists in place and calls notifyDataSetChanged rather than handing new lists to
     * the adapters.
     */
    private AllTeyaoListAdapter mLeftAdapter;
    private MedicineTeyaoAllAdapter mRightAdapter;
    private List<TeyaoListEntity> listleft = new ArrayList<TeyaoListEntity>();
    private List<MedicineListEntity.ReturnDataBean> listjibing = new ArrayList<MedicineListEntity.ReturnDataBean>();
    private List<MedicineListEntity.ReturnDataBean> searchList = new ArrayList<>();
    private ChangjiangDiseaseAdapter mHotSearchAdapter;
    /**
     * Next search page to request; reset to 1 by each new search or refresh and incremented after
     * every response that carries a list.
     */
    private int pageindex = 1;
    /**
     * Next page to request for the selected class in the right pane; follows the same reset and
     * increment rules as pageindex.
     */
    private int pageindexselect = 1;
    /**
     * Both loaders compare the returned page size against this; the class query passes a literal
     * 10, so its short-page check matches only while this stays 10.
     */
    private int pageSize = 10;
    /**
     * Message code for the debounced search; afterTextChanged replaces any pending one and
     * onDestroy removes it.
     */
    private static final int MSG_SEARCH = 1;
    private SearchTeyaoAdapter mSearchMedicineAdapter;
    /**
     * Currently selected class id, 0 until the class list loads; GetSMedicationCommonQuery3 drops
     * any response whose class no longer matches this.
     */
    int PatMedicationClassId = 0;

    @Override
    protected String setTitle() {
        return "全部特药";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_allteyao;
    }

    @Override
    protected void initView() {
        // initListener attaches click listeners to these three adapters, so they must exist before
        // it runs.
        mLeftAdapter = new AllTeyaoListAdapter(listleft);
        LinearLayoutManager manager_left = new LinearLayoutManager(MyApplication.getContext());
        recyleviewLeft.setLayoutManager(manager_left);
        recyleviewLeft.setAdapter(mLeftAdapter);
        mRightAdapter = new MedicineTeyaoAllAdapter(listjibing);
        LinearLayoutManager manager_right = new LinearLayoutManager(MyApplication.getContext());
        recyleviewRight.setLayoutManager(manager_right);
        recyleviewRight.setAdapter(mRightAdapter);
        mSearchMedicineAdapter = new SearchTeyaoAdapter(searchList);
        LinearLayoutManager manager_search = new LinearLayoutManager(MyApplication.getContext());
        searchRecyleview.setLayoutManager(manager_search);
        searchRecyleview.setAdapter(mSearchMedicineAdapter);
    }

    /**
     * Requests page pageindex of medicines matching the search text; empty text clears the results
     * and hides easylayout without a request. Example with pageSize 10: a first response of 10
     * items moves pageindex from 1 to 2 and keeps load-more on; a later response of 4 items
     * appends them, moves pageindex to 3 and sets LoadModel.NONE.
     */
    private void search() {
        if (TextUtils.isEmpty(etPatientMsg.getText().toString())) {
            searchList.clear();
            mSearchMedicineAdapter.notifyDataSetChanged();
            easylayout.setVisibility(View.GONE);
            return;
        }
        NetServices.Factory.getService()
                .GetSMedicationCommonQuery2(etPatientMsg.getText().toString(), pageindex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        // A page-1 response replaces the list instead of appending to it.
                        if (pageindex == 1) {
                            searchList.clear();
                        }
                        // Ends whichever gesture started the request: load-more for later pages,
                        // pull-to-refresh for page 1.
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        List<MedicineListEntity.ReturnDataBean> medicineList = t.getData().getReturnData();
                        if (medicineList != null) {
                            if (medicineList.size() == pageSize) { //完整页数
                                pageindex++;
                                searchList.addAll(medicineList);
                                mSearchMedicineAdapter.notifyDataSetChanged();
                            } else if (medicineList.size() >= 0 && medicineList.size() < pageSize) {
                                pageindex++;
                                searchList.addAll(medicineList);
                                mSearchMedicineAdapter.notifyDataSetChanged();
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                        // No results shows tvRecontainer and hides the list; any results do the
                        // reverse.
                        if (searchList.size() == 0) {
                            easylayout.setVisibility(View.GONE);
                            tvRecontainer.setVisibility(View.VISIBLE);
                        } else {
                            easylayout.setVisibility(View.VISIBLE);
                            tvRecontainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        if (searchList.size() == 0) {
                            easylayout.setVisibility(View.GONE);
                            tvRecontainer.setVisibility(View.VISIBLE);
                        } else {
                            easylayout.setVisibility(View.VISIBLE);
                            tvRecontainer.setVisibility(View.GONE);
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
                if (mMessageHandler.hasMessages(MSG_SEARCH)) {
                    mMessageHandler.removeMessages(MSG_SEARCH);
                }
                mMessageHandler.sendEmptyMessageDelayed(MSG_SEARCH, 600);
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, so an empty-text search follows
                // 600 ms later and clears the results; the visibility changes here apply at once.
                etPatientMsg.setText("");
                tvRecontainer.setVisibility(View.VISIBLE);
                easylayout.setVisibility(View.GONE);
            }
        });

        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(AllTeYaoActivity.this, TeyaoDetailActivity.class);
                // position indexes listjibing, so the extras describe the same item the adapter
                // showed.
                intent.putExtra("SpecialMedicationCommonId", listjibing.get(position).getSpecialMedicationCommonId());
                intent.putExtra("position", position);
                intent.putExtra("bean", (Serializable) listjibing);
                startActivity(intent);
            }
        });


        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the tapped class as selected. It then resets the right pane to page
                // 1, empties it, re-enables load-more and fetches the new class.
                listleft.get(position).setIsselect(true);
                for (int i = 0; i < listleft.size(); i++) {
                    if(i!=position){
                        listleft.get(i).setIsselect(false);
                    }
                }
                // Stored before the request so that pending responses for the previous class fail
                // the id check and are dropped.
                PatMedicationClassId = listleft.get(position).getPatMedicationClassId();
                mLeftAdapter.notifyDataSetChanged();
                pageindexselect = 1;
                listjibing.clear();
                mRightAdapter.notifyDataSetChanged();
                medicineEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetSMedicationCommonQuery3(PatMedicationClassId);
            }
        });

        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(AllTeYaoActivity.this, TeyaoDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("bean", (Serializable) searchList);
                startActivity(intent);
            }
        });
        imScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.getContext(), ScanMedicineActivity.class);
                startActivity(intent);
            }
        });

        imScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.getContext(), ScanMedicineActivity.class);
                startActivity(intent);
            }
        });
        // Load-more fetches the page held in pageindex; refresh restarts from page 1 with
        // load-more re-enabled.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                search();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                searchList.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                search();
            }
        });
        // Same load-more and refresh rules for the selected class, using pageindexselect.
        medicineEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetSMedicationCommonQuery3(PatMedicationClassId);
            }
            @Override
            public void onRefreshing() {
                pageindexselect = 1;
                listjibing.clear();
                mRightAdapter.notifyDataSetChanged();
                medicineEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetSMedicationCommonQuery3(PatMedicationClassId);
            }
        });
    }


    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that constructs the activity. MSG_SEARCH always starts a fresh search from page 1.
     */
    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                pageindex = 1;
                searchList.clear();
                mSearchMedicineAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                search();
            }
        }
    };

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);

    }

    @Override
    protected void initData() {
       GetSpeMedicationCommonClasses();
    }

    /**
     * 特药分类左侧
     */
    private void GetSpeMedicationCommonClasses() {
        // Replaces the class list with the response. When it is non-empty, the first class is
        // marked selected and its medicines are fetched, so the right pane fills without a tap. An
        // empty list leaves the right pane empty.
        NetServices.Factory.getService().GetSpeMedicationCommonClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<TeyaoListEntity>>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<TeyaoListEntity>> t) throws Exception {
                        listleft.clear();
                        listleft.addAll(t.getData());
                        if(listleft.size()>0){
                            listleft.get(0).setIsselect(true);
                            PatMedicationClassId =  listleft.get(0).getPatMedicationClassId();
                            GetSMedicationCommonQuery3(PatMedicationClassId);
                        }
                        mLeftAdapter.notifyDataSetChanged();
                    }
                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                    }

                    // Left empty and without calling super, so an empty response changes neither
                    // pane.
                    @Override
                    protected void onSucceesEmpty() throws Exception {
                    }
                });
    }

    /**
     * 特药分类列表
     */
    private void GetSMedicationCommonQuery3(int patMedicationClassId) {
        // Captured so the callback can tell whether the selection changed while this request was
        // pending.
        final int requestedClassId = patMedicationClassId;
        NetServices.Factory.getService().GetSMedicationCommonQuery3(patMedicationClassId,pageindexselect,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        // Example: a request for class 3 that answers after class 5 was tapped is
                        // ignored, and pageindexselect is left untouched.
                        if (requestedClassId != PatMedicationClassId) {
                            return;
                        }
                        // A page-1 response replaces the right list instead of appending.
                        if (pageindexselect == 1) {
                            listjibing.clear();
                        }
                        if (pageindexselect != 1) {
                            medicineEasylayout.loadMoreComplete();
                        } else {
                            medicineEasylayout.refreshComplete();
                        }
                        List<MedicineListEntity.ReturnDataBean> medicineList = t.getData().getReturnData();
                        if (medicineList != null) {
                            // Same rule as search: a full page of 10 advances the page and keeps
                            // load-more on; a shorter page advances it and sets LoadModel.NONE.
                            if (medicineList.size() == pageSize) { //完整页数
                                pageindexselect++;
                                listjibing.addAll(medicineList);
                                mRightAdapter.notifyDataSetChanged();
                            } else if (medicineList.size() >= 0 && medicineList.size() < pageSize) {
                                pageindexselect++;
                                listjibing.addAll(medicineList);
                                mRightAdapter.notifyDataSetChanged();
                                medicineEasylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced search so that it cannot run after the activity is
        // destroyed.
        mMessageHandler.removeMessages(MSG_SEARCH);
        MyApplication.mActivities.remove(this);
    }
}
