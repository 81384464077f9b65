/*
 * Lets the user pick one mall goods item from a paged list and save it as the recommendation for a
 * task item record. initView reads the record, item, goods and TYPE ids from the intent and binds
 * the adapter to mSerPackList. initData loads page 1, and refresh or load-more append further
 * pages of ten to that list. Tapping a row keeps at most one row selected; confirm saves the
 * selected goods item and, on success, posts it on RxBus under a key chosen by TYPE and closes.
 * Unlike the service-pack list, preselection by GoodsId looks only at the page just fetched.
 */
package com.valvotro.newdoctor.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MoreShangPinListAdapter;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.entity.MoreShangpinEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreShopListActivity extends BasActivity {

    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    /**
     * Next page to request, counting from 1. Each non-null page advances it, and refresh resets it
     * to 1. Callbacks compare it with 1 before advancing, so a value other than 1 there marks a
     * load-more reply.
     */
    private int pageindex = 1;
    /**
     * Goods rows shown by the adapter, built up across pages. Every append or selection change is
     * followed by notifyDataSetChanged.
     */
    private List<MoreShangpinEntity.ReturnDataBean> mSerPackList = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.nodata_container)
    RelativeLayout mNodataContainer;

    private MoreShangPinListAdapter mPatientAdapter;
    /**
     * Sent with both the list and save requests. It is 0 when the intent lacks the extra.
     */
    private int TaskItemRecordId = 0;
    /**
     * Sent only with the list request.
     */
    private int TaskItemId = 0;
    /**
     * A value of 1 routes a successful save to the key with the _out suffix. Anything else,
     * including the 0 default, uses the plain key.
     */
    private int TYPE=0;
    /**
     * Goods id to preselect while no row is selected. With the 0 default, only a goods item whose
     * id is 0 would match.
     */
    private int GoodsId=0;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        TaskItemRecordId = getIntent().getIntExtra("TaskItemRecordId", 0);
        GoodsId = getIntent().getIntExtra("GoodsId", 0);
        TaskItemId = getIntent().getIntExtra("TaskItemId", 0);
        mPatientAdapter = new MoreShangPinListAdapter(mSerPackList);
        TYPE=getIntent().getIntExtra("TYPE", 0);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mPatientAdapter);
    }

    @Override
    protected void initListener() {
        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Toggling the tapped row and clearing all others keeps at most one row selected.
                // Tapping the selected row again leaves none selected.
                mSerPackList.get(i).setSelect(!mSerPackList.get(i).isSelect());
                for (int j = 0; j < mSerPackList.size(); j++) {
                    if (j!=i){
                        mSerPackList.get(j).setSelect(false);
                    }
                }
                // The whole list is redrawn because any row's flag may have changed.
                mPatientAdapter.notifyDataSetChanged();
            }
        });
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Fetches the current pageindex, which the last successful page already moved
                // forward.
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Refresh resets to page 1, empties the list and turns load-more back on after a
                // short page switched it to NONE, then fetches. Clearing first keeps page 1 from
                // landing after stale rows.
                pageindex = 1;
                mSerPackList.clear();
                mPatientAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreShangpinEntity.ReturnDataBean ShopList = null;
                // Keeps the last selected row found. There is at most one.
                for (int i = 0; i < mSerPackList.size(); i++) {
                    if (mSerPackList.get(i).isSelect()) {
                        ShopList = mSerPackList.get(i);
                    }
                }
                if (ShopList == null) {
                    // The toast asks the user to select at least one goods item.
                    ToastUtil.setToast("至少选择一个商品");
                } else {
                    SaveChronicTaskRecommend( ShopList);
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Sends the doctor id, TaskItemRecordId, the goods id and name, and the doctor name. Nothing
     * is sent without a login entity.
     */
    private void SaveChronicTaskRecommend(MoreShangpinEntity.ReturnDataBean data) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().SaveChronicTaskRecommend(MyApplication.LoginEntity.getUser().getDoctorId(), TaskItemRecordId,data.getGoodsId(),data.getGoodsName(),
                    MyApplication.LoginEntity.getUser().getDoctorName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity entity) throws Exception {
                            ToastUtil.setToast("保存成功");
                            // TYPE picks the RxBus key, and the selected goods item rides along
                            // with the event.
                            if (TYPE==1){
                                RxBus.getDefault().post("save_shop_out",data);
                            }else {
                                RxBus.getDefault().post("save_shop",data);
                            }
                            // The activity closes only after a successful save. A failure keeps it
                            // open and shows the error as a toast.
                            finish();
                        }


                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            ToastUtil.setToast(errorMsg);
                        }
                    });
        }

    }


    @Override
    protected void initData() {
        getPatientList();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_more_shop;
    }

    @Override
    protected String setTitle() {
        return "更多商品";
    }

    /**
     * Requests page pageindex, ten rows per page, for the current doctor, showing LoadDialog until
     * a callback clears it. With no login entity, nothing is requested and no dialog appears.
     */
    public void getPatientList() {
        if (MyApplication.LoginEntity != null) {
            LoadDialog.show(this);
            NetServices.Factory.getService().GetChronicTaskRecommendMallGoods(MyApplication.LoginEntity.getUser().getDoctorId(),  TaskItemRecordId,TaskItemId,
                    MyApplication.LoginEntity.getUser().getDoctorName(),pageindex,10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<MoreShangpinEntity>(this,false) {
                        @Override
                        protected void onSuccees(BaseEntity<MoreShangpinEntity> entity) throws Exception {
                            LoadDialog.clear();
                            // pageindex still names the page just requested, so this decides which
                            // indicator to end.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            MoreShangpinEntity patientEntitie = entity.getData();
                            List<MoreShangpinEntity.ReturnDataBean> patientEntityList = patientEntitie.getReturnData();
                            if (patientEntityList != null) {
                                // A null list leaves pageindex and the list untouched. A page of
                                // 10 advances pageindex and keeps load-more on. A shorter page,
                                // including an empty one, is appended as the last and switches
                                // load-more to NONE. For example, replies of 10, 10 and 7 rows
                                // leave pageindex at 4 with load-more off.
                                if (patientEntityList.size() == 10) {
                                    pageindex += 1;
                                    mSerPackList.addAll(patientEntityList);
                                    mPatientAdapter.notifyDataSetChanged();
                                } else if (patientEntityList.size() >= 0 && patientEntityList.size() < 10) {
                                    pageindex += 1;
                                    mSerPackList.addAll(patientEntityList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);

                                }
                            }
                            // Marks the item matching GoodsId only among the page just fetched,
                            // and only while no row is selected.
                            boolean anySelected = false;
                            for (MoreShangpinEntity.ReturnDataBean item : mSerPackList) {
                                // The |= collects whether any row across all pages is already
                                // selected.
                                anySelected |= item.isSelect();
                            }
                            // These rows are the same objects just appended to mSerPackList, so
                            // marking them shows in the list. A matching row from an earlier page
                            // is not reconsidered, and with a null page nothing is marked.
                            for (int i = 0; !anySelected && patientEntityList != null && i < patientEntityList.size(); i++) {
                                if (patientEntityList.get(i).getGoodsId()==GoodsId){
                                    patientEntityList.get(i).setSelect(true);
                                }
                            }
                            // This notification also covers the short-page branch, which appends
                            // without notifying.
                            mPatientAdapter.notifyDataSetChanged();
                            // An empty list swaps the no-data container in for the RecyclerView.
                            if (mSerPackList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }

                        }
                        // A data-less success ends the indicator and adjusts visibility; the list
                        // and pageindex stay as they were.
                        @Override
                        protected void onSucceesEmpty() throws Exception {
                            LoadDialog.clear();
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            if (mSerPackList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            LoadDialog.clear();
                            // Every failure ends the load-more state, and a page-1 request also
                            // ends the refresh indicator. pageindex stays put, so the next
                            // load-more retries the same page.
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            // Rows loaded earlier stay visible after a failure. Only an empty list
                            // shows the no-data container.
                            if (mSerPackList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
