/*
 * Shows a paged list of medications for one task item record, lets the doctor pick a row, and on
 * confirm saves that pick to the server, posts it on RxBus and closes. The intent extras read in
 * initView feed both requests. pageindex and mSerPackList are shared by the loader, the refresh
 * and load-more events and the click handlers. getPatientList appends pages of ten and advances
 * pageindex, and a short page turns load-more off. Refresh resets the page and the list before
 * loading again.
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
import com.valvotro.newdoctor.adapter.YaoPinListAdapter;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.entity.MoreYaopinEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreYaopinListActivity extends BasActivity {

    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_nodata_container)
    RelativeLayout mNodataContainer;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;

    /**
     * Next page to request, starting at 1; it is advanced only after a page arrives with data, so
     * a failed or empty load asks for the same page again.
     */
    private int pageindex = 1;
    private YaoPinListAdapter mPatientAdapter;
    /**
     * Same list instance the adapter displays, so every change here needs a notifyDataSetChanged
     * to show.
     */
    private List<MoreYaopinEntity.ReturnDataBean> mSerPackList = new ArrayList<>();
    /**
     * Sent with both the list request and the save request; TaskItemId below goes only to the list
     * request.
     */
    private int TaskItemRecordId = 0;
    private int TaskItemId = 0;
    /**
     * Selects the RxBus event name used after a successful save.
     */
    private int TYPE = 0;//0用药 1出院
    /**
     * Row whose getId equals this value is preselected when a page arrives and no row is selected
     * yet.
     */
    private int MedicationId = 0;

    @Override
    protected void initView() {
        // Missing extras fall back to 0.
        TaskItemRecordId = getIntent().getIntExtra("TaskItemRecordId", 0);
        MedicationId = getIntent().getIntExtra("MedicationId", 0);
        TaskItemId = getIntent().getIntExtra("TaskItemId", 0);
        TYPE = getIntent().getIntExtra("TYPE", 0);

        mPatientAdapter = new YaoPinListAdapter(mSerPackList);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mPatientAdapter);
    }


    @Override
    protected int initViewResId() {
        return R.layout.activity_more_shop;
    }


    @Override
    protected void initListener() {
        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the tapped row and clears all others, so tapping the selected row leaves
                // nothing selected; with row 1 selected, tapping row 2 gives row 2 true and row 1
                // false.
                mSerPackList.get(position).setSelect(!mSerPackList.get(position).isSelect());
                for (int i = 0; i < mSerPackList.size(); i++) {
                    if (i != position) {
                        mSerPackList.get(i).setSelect(false);
                    }
                }
                mPatientAdapter.notifyDataSetChanged();
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // pageindex was already advanced by the last successful page, so this requests the
                // following page.
                getPatientList();

            }

            @Override
            public void onRefreshing() {
                // Refresh starts over from page 1 with an empty list and switches load-more back
                // on, since a short page may have set it to NONE.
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
                // If several rows are selected, the loop keeps the last one.
                MoreYaopinEntity.ReturnDataBean bean = null;
                for (int i = 0; i < mSerPackList.size(); i++) {
                    if (mSerPackList.get(i).isSelect()) {
                        bean=mSerPackList.get(i);
                    }
                }

                // With nothing selected, only a toast is shown and no request is sent.
                if (bean==null) {
                    ToastUtil.setToast("至少选择一个药品");
                    return;
                }
                SaveChronicTaskRecommend(bean);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return "更多药品";
    }


    @Override
    protected void initData() {
        getPatientList();
    }


    /**
     * Does nothing when no login is held; otherwise it shows the load dialog and requests page
     * pageindex with a page size of 10 on the io scheduler, handling the result on the main
     * thread.
     */
    public void getPatientList() {
        if (MyApplication.LoginEntity != null) {

            LoadDialog.show(this);
            NetServices.Factory.getService().GetChronicTaskRecommendPreMedication(MyApplication.LoginEntity.getUser().getDoctorId(),
                    TaskItemRecordId, TaskItemId,
                    MyApplication.LoginEntity.getUser().getDoctorName(),
                    pageindex, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<MoreYaopinEntity>(this, false) {
                @Override
                protected void onSuccees(BaseEntity<MoreYaopinEntity> entity) throws Exception {
                    LoadDialog.clear();
                    // pageindex is not yet advanced here, so 1 means this was the first page or a
                    // refresh.
                    if (pageindex != 1) {
                        easylayout.loadMoreComplete();
                    } else {
                        easylayout.refreshComplete();
                    }
                    List<MoreYaopinEntity.ReturnDataBean> mOrderList = entity.getData().getReturnData();
                    if (mOrderList != null) {
                        // A full page of 10 means more may follow; for example page 2 with 10 rows
                        // grows the list to 20 and sets pageindex to 3.
                        if (mOrderList.size() == 10) {
                            pageindex++;
                            mSerPackList.addAll(mOrderList);
                            mPatientAdapter.notifyDataSetChanged();
                        } else if (mOrderList.size() >= 0 && mOrderList.size() < 10) {
                            pageindex++;
                            mSerPackList.addAll(mOrderList);
                            easylayout.setLoadMoreModel(LoadModel.NONE);
                        }
                    }

                    // This runs over the whole list after every page while no row is selected, so
                    // an item matching the MedicationId extra is selected again if the user cleared it.
                    boolean hasSelect = false;
                    for (int i = 0; i < mSerPackList.size(); i++) {
                        if (mSerPackList.get(i).isSelect()) {
                            hasSelect = true;
                        }
                    }
                    for (int i = 0; i < mSerPackList.size() && !hasSelect; i++) {
                        if (mSerPackList.get(i).getId()==MedicationId) {
                            mSerPackList.get(i).setSelect(true);
                        }
                    }
                    mPatientAdapter.notifyDataSetChanged();

                    // The empty view depends on the accumulated list, not on the page just loaded.
                    if (mSerPackList.size() <= 0) {
                        Log.i("MessageFragment", "lenError");
                        recyleview.setVisibility(View.GONE);
                        mNodataContainer.setVisibility(View.VISIBLE);
                    } else {
                        recyleview.setVisibility(View.VISIBLE);
                        mNodataContainer.setVisibility(View.GONE);
                    }

                }

                // Only ends the spinner and sets visibility; pageindex and the load-more mode stay
                // as they were.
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

                // Load-more is marked failed in every case, and the refresh spinner is also
                // stopped when the first page was requested.
                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                    super.onFailure(e, errorMsg, netWork);
                    LoadDialog.clear();
                    easylayout.loadMoreFail();
                    if (pageindex == 1) {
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
            });
        }
    }


    /**
     * Sends the chosen row's medication id and name, with no loading dialog, and does nothing when
     * no login is held. On success, TYPE 1 posts the row as "save_medcine_out" and any other value
     * posts it as "save_medcine", then the screen closes. On failure it shows the error text and
     * stays open, so confirm can be tried again.
     */
    private void SaveChronicTaskRecommend(MoreYaopinEntity.ReturnDataBean data) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().SaveChronicTaskRecommend(MyApplication.LoginEntity.getUser().getDoctorId(),
                    TaskItemRecordId, data.getMedicationId(), data.getName(), MyApplication.LoginEntity.getUser().getDoctorName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(this, false) {
                @Override
                protected void onSuccees(BaseEntity entity) throws Exception {
                    ToastUtil.setToast("保存成功");
                    if (TYPE==1) {
                        RxBus.getDefault().post("save_medcine_out",data);
                    }else {
                        RxBus.getDefault().post("save_medcine",data);
                    }

                    finish();
                }

                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                    super.onFailure(e, errorMsg, netWork);
                    ToastUtil.setToast(errorMsg);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }


}
