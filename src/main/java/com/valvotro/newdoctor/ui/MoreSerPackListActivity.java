/*
 * Lets the user pick one service pack from a paged list and save it as the recommendation for a
 * task item record. initView reads the record, item, pack and TYPE ids from the launching intent
 * and binds an adapter to mSerPackList. initData fetches page 1, and pull-to-refresh or load-more
 * fetch further pages of ten into that same list. Tapping a row keeps at most one row selected;
 * confirm sends the selected pack to the server and, on success, posts it on RxBus under a key
 * chosen by TYPE and closes. Every response is observed on the main thread, so all list and view
 * changes happen there.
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
import com.valvotro.newdoctor.adapter.FuwuBaoListAdapter;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.entity.MoreFuwubaoEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreSerPackListActivity extends BasActivity {
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    /**
     * Next page to request, counting from 1. Each page that arrives with a non-null list advances
     * it, and refresh resets it to 1. Callbacks read it before advancing it, so a value other than
     * 1 there means the reply answers a load-more.
     */
    private int pageindex = 1;
    /**
     * Rows shown by the adapter, built up across pages. Each page append and each selection change
     * is followed by notifyDataSetChanged, either directly or later in the same callback.
     */
    private List<MoreFuwubaoEntity.ReturnDataBean> mSerPackList = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.nodata_container)
    RelativeLayout mNodataContainer;

    private FuwuBaoListAdapter mPatientAdapter;
    /**
     * Sent with both the list request and the save request. It is 0 when the intent lacks the
     * extra.
     */
    private int TaskItemRecordId = 0;
    /**
     * Sent only with the list request.
     */
    private int TaskItemId = 0;
    /**
     * A value of 1 makes a successful save post under the key with the _out suffix. Any other
     * value, including the 0 default, uses the plain key.
     */
    private int TYPE=0;
    /**
     * Pack id to preselect when a page arrives and no row is selected. With the 0 default, only a
     * pack whose id is 0 would match.
     */
    private int ServicePackId=0;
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
        ServicePackId = getIntent().getIntExtra("ServicePackId", 0);
        TaskItemId = getIntent().getIntExtra("TaskItemId", 0);
        TYPE=getIntent().getIntExtra("TYPE", 0);
        mPatientAdapter = new FuwuBaoListAdapter(mSerPackList);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mPatientAdapter);
    }

    @Override
    protected void initListener() {
        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {

                // Toggling the tapped row and then clearing every other row keeps at most one row
                // selected. Tapping the selected row again leaves none selected, which confirm
                // then reports with a toast.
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
                // Requests the current pageindex, which the last successful page has already
                // advanced past the page it loaded.
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Refresh resets to page 1, empties the list and turns load-more back on, since a
                // short page may have switched it to NONE. Clearing the list first keeps the new
                // page 1 from being appended after the old rows.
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
                MoreFuwubaoEntity.ReturnDataBean ShopList = null;
                // Keeps the last selected row found. The click handler leaves at most one
                // selected.
                for (int i = 0; i < mSerPackList.size(); i++) {
                    if (mSerPackList.get(i).isSelect()) {
                        ShopList = mSerPackList.get(i);
                    }
                }
                if (ShopList == null) {
                    // The toast asks the user to select at least one service pack.
                    ToastUtil.setToast("至少选择一个服务包");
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
     * Sends the doctor id, TaskItemRecordId, the chosen pack's id and name, and the doctor name.
     * Nothing is sent when no login entity is held.
     */
    private void SaveChronicTaskRecommend(MoreFuwubaoEntity.ReturnDataBean data) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().SaveChronicTaskRecommend(MyApplication.LoginEntity.getUser().getDoctorId(), TaskItemRecordId,data.getServicePackId(),data.getServicePackName(),
                    MyApplication.LoginEntity.getUser().getDoctorName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity entity) throws Exception {
                            ToastUtil.setToast("保存成功");
                            // TYPE picks the RxBus key, and the chosen pack travels with the
                            // event.
                            if (TYPE==1){
                                RxBus.getDefault().post("save_service_pack_out",data);
                            }else {
                                RxBus.getDefault().post("save_service_pack",data);
                            }
                            // The activity closes only on success. On failure it stays open with
                            // the error shown as a toast.
                            finish();
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            // errorMsg comes from the observer's failure callback and is shown
                            // after the base handling runs.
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
        return "更多服务包";
    }

    /**
     * Requests page pageindex, ten rows per page, for the current doctor, showing LoadDialog until
     * a callback clears it. With no login entity, nothing is requested and no dialog is shown.
     */
    public void getPatientList() {
        if (MyApplication.LoginEntity != null) {
            LoadDialog.show(this);
            NetServices.Factory.getService().GetChronicTaskRecommendServicePackage(MyApplication.LoginEntity.getUser().getDoctorId(),  TaskItemRecordId,TaskItemId,
                    MyApplication.LoginEntity.getUser().getDoctorName(),pageindex,10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<MoreFuwubaoEntity>(this,false) {
                        @Override
                        protected void onSuccees(BaseEntity<MoreFuwubaoEntity> entity) throws Exception {
                            LoadDialog.clear();
                            // pageindex still holds the page just requested, so this tells a
                            // load-more reply from a page-1 reply and ends the matching indicator.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            MoreFuwubaoEntity patientEntitie = entity.getData();
                            List<MoreFuwubaoEntity.ReturnDataBean> patientEntityList = patientEntitie.getReturnData();
                            if (patientEntityList != null) {
                                // A null list skips paging and leaves pageindex unchanged. A full
                                // page of 10 advances pageindex and leaves load-more on. Any
                                // shorter page, including an empty one, is taken as the last: it
                                // is appended and load-more is switched to NONE. For example,
                                // pages of 10 and then 4 leave pageindex at 3 with load-more off.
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
                            // Preselection runs over the whole list after every page while no row
                            // is selected, so the pack from the intent is marked again if the user
                            // cleared it.
                            boolean hasSelect = false;
                            for (int i = 0; i < mSerPackList.size(); i++) {
                                if (mSerPackList.get(i).isSelect()) {
                                    hasSelect = true;
                                }
                            }
                            // The !hasSelect test ends this loop at once when a row is already
                            // selected. If several rows carry ServicePackId, all of them are
                            // marked.
                            for (int i = 0; i < mSerPackList.size() && !hasSelect; i++) {
                                if (mSerPackList.get(i).getServicePackId()==ServicePackId){
                                    mSerPackList.get(i).setSelect(true);
                                }
                            }
                            // This notification also covers the short-page branch above, which
                            // appends without notifying.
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
                            // loadMoreFail is called on every failure, and a page-1 request also
                            // ends the refresh indicator. pageindex is not advanced, so the next
                            // load-more asks for the same page again.
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            // Rows already loaded stay visible after a failure. Only an empty list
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
