/*
 * Shows a paged list of medicines for one medication class, given as the PatMedicationClassId
 * extra, and lets the user open a medicine from it. initView builds the adapter over listHistory,
 * initData asks for the first page, and the refresh layout's events ask for later pages or restart
 * from page 1. Each reply is appended to listHistory and switches between the list and the no-data
 * view. pageindex and refreshGeneration are shared by these callbacks, which all run on the main
 * thread. Tapping a row searches by that row's name and then either opens the single match or
 * shows a choice dialog.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineJiansuoDetailAdapter;
import com.valvotro.newdoctor.dialog.MdicineDialog;
import com.valvotro.newdoctor.entity.MedicineJiansuoDetailEntity;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.MdicineDialogUtils;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedicineJiansuoDetailActivity extends BasActivity {


    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.nodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;
    /**
     * Number of the next page to request, starting at 1. It grows by one after each successful
     * reply and is reset to 1 by a refresh.
     */
    private int pageindex = 1;
    /**
     * Every refresh bumps this value. Each request captures it when sent and drops its reply if it
     * has changed, so a page that was loading before a refresh is never added to the cleared list.
     * Example: a page 3 request leaves with generation 0, the user pulls to refresh (generation 1,
     * pageindex 1), and the late page 3 reply sees 0 != 1 and returns without touching the list or
     * pageindex.
     */
    private int refreshGeneration = 0;
    @BindView(R.id.searchRecyleview)
    RecyclerView searchRecyleview;
    private MedicineJiansuoDetailAdapter mMedicineJiansuoDetailAdapter;
    /**
     * Backing list shared with the adapter. Rows are only appended or cleared in place, so the
     * adapter shows the changes once notifyDataSetChanged is called.
     */
    private List<MedicineJiansuoDetailEntity.ReturnDataBean> listHistory = new ArrayList<MedicineJiansuoDetailEntity.ReturnDataBean>();
    String PatMedicationClassId = "";
    @Override
    protected String setTitle() {
        // The title comes from the medicineName extra and is null when the caller did not set it.
        String Name = getIntent().getStringExtra("medicineName");
        return Name;
    }


    @Override
    protected void initView() {
        // Class id sent with every page request; it is null if the extra is missing.
        PatMedicationClassId = getIntent().getStringExtra("PatMedicationClassId");
        //沉浸式状态栏
        setStatusBarColor(this,R.color.white,true);

        setNavColor(getResources().getColor(R.color.white));
        setNavTitleColor(getResources().getColor(R.color.font_gray_4));
        setLeftIvImage(R.drawable.myback);


        // The adapter holds this same listHistory instance, which the later clear and addAll calls
        // change directly.
        mMedicineJiansuoDetailAdapter = new MedicineJiansuoDetailAdapter(listHistory);
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.getContext());
        searchRecyleview.setLayoutManager(manager);
        searchRecyleview.setAdapter(mMedicineJiansuoDetailAdapter);


    }

    @Override
    protected void initListener() {
        mMedicineJiansuoDetailAdapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes listHistory directly, so it must match the rows the adapter
                // currently shows.
                GetMedicationCommonByName(position);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetMedicationNameAndFunctions();

            }

            @Override
            public void onRefreshing() {
                // A refresh restarts paging. It goes back to page 1, starts a new generation so
                // in-flight replies are ignored, empties the list and switches load-more back on
                // in case the last page had turned it off.
                pageindex = 1;
                refreshGeneration++;
                // A stale load-more reply returns early without finishing the load-more indicator,
                // so it is finished here instead.
                easylayout.loadMoreComplete();
                listHistory.clear();
                mMedicineJiansuoDetailAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetMedicationNameAndFunctions();
            }
        });
    }

    /**
     * Looks up the tapped medicine by name, asking for the first page of 10 matches. It sends the
     * logged-in doctor's id, or 0 when no login data is held.
     */
    private void GetMedicationCommonByName(int i) {
        MedicineJiansuoDetailEntity.ReturnDataBean ret = listHistory.get(i);
        int DoctorID = 0;
        if (MyApplication.LoginEntity != null)
        {
            DoctorID = MyApplication.LoginEntity.getUser().getDoctorId();
        }

        NetServices.Factory.getService().GetMedicationCommonByName(DoctorID,ret.getName(),1,10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineSearchEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineSearchEntity> o) throws Exception {
                        List<MedicineSearchEntity.ReturnDataBean> returnDataBeans = o.getData().getReturnData();
                        // Exactly one match goes straight to its detail screen by id. Zero or
                        // several matches go to the dialog so the user can choose.
                        if (returnDataBeans.size() == 1){

                            Intent intent = new Intent(mContext, MedicineDetailActivity.class);
                            intent.putExtra("MedicationId",returnDataBeans.get(0).getId());
                            mContext.startActivity(intent);
                        }
                        else {

                            MdicineDialogUtils.getinstanse()
                                    .showMedicineDialog(returnDataBeans,ret.getName(),MedicineJiansuoDetailActivity.this);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, String erroType, boolean showToast) throws Exception {
                        super.onFailure(t, erroType, showToast);

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });

    }

    private void showBottomDialog(List<MedicineSearchEntity.ReturnDataBean> returnDataBeans,String Name) {


        MdicineDialog mdicineDialog = new MdicineDialog(this);

        mdicineDialog.show(returnDataBeans, Name, new MdicineDialog.DialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {


            }

            @Override
            public void remove(int id) {

            }
        });

    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initData() {
        GetMedicationNameAndFunctions();
    }


    /**
     * Requests page pageindex of 10 items for PatMedicationClassId and applies the reply to
     * listHistory, the refresh layout and the empty-state views.
     */
    private void GetMedicationNameAndFunctions() {

        // Captured before sending so the callbacks can tell whether a refresh happened in the
        // meantime.
        final int generation = refreshGeneration;
        NetServices.Factory.getService().GetMedicationNameAndFunctions(PatMedicationClassId,pageindex,10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineJiansuoDetailEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineJiansuoDetailEntity> mMedicineJiansuoDetailEntity) throws Exception {
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // pageindex is still the requested page at this point. A value of 1 means
                        // this reply ends a refresh or the first load; any other value means it
                        // ends a load-more.
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        List<MedicineJiansuoDetailEntity.ReturnDataBean> returnData = mMedicineJiansuoDetailEntity.getData().getReturnData();
                        if (returnData != null) {
                            // A full page of 10 means more may follow, so load-more stays on.
                            // Example: page 1 with 10 rows makes pageindex 2.
                            if (returnData.size() == 10) {
                                pageindex++;
                                listHistory.addAll(returnData);
                                mMedicineJiansuoDetailAdapter.notifyDataSetChanged();
                            } else if (returnData.size() >= 0 && returnData.size() < 10) {
                                pageindex++;
                                listHistory.addAll(returnData);
                                mMedicineJiansuoDetailAdapter.notifyDataSetChanged();
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                        // The empty-state view replaces the list only when nothing has been loaded
                        // at all, not merely when this page was empty.
                        if (listHistory.size() <= 0) {
                            Log.i("MessageFragment", "lenError");
                            searchRecyleview.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        } else {
                            searchRecyleview.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, String erroType, boolean showToast) throws Exception {
                        // The base failure handling runs even for a stale reply; only the view
                        // updates below are skipped.
                        super.onFailure(t, erroType, showToast);
                        if (generation != refreshGeneration) {
                            return;
                        }
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        // Marks load-more as failed after either kind of request. pageindex is
                        // unchanged, so the next load-more retries the same page.
                        easylayout.loadMoreFail();
                        if (listHistory.size() <= 0) {
                            Log.i("MessageFragment", "lenError");
                            searchRecyleview.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        } else {
                            searchRecyleview.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the application-wide mActivities collection when it is
        // destroyed.
        MyApplication.mActivities.remove(this);

    }


    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_medicinejiansuo_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
