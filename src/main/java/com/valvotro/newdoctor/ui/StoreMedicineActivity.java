/*
 * Shows a doctor's collected medicines in two lists. The left list holds collection classes,
 * fetched once in initData. The right list shows the selected class's medicines, paged 10 at a
 * time. Selecting a class, pulling to refresh and loading more all call
 * GetSMedicationCommonQuery3, and they share the PatMedicationClassId and pageindexselect fields.
 * A new class or a refresh resets the page to 1, each successful response moves it forward, and
 * load-more turns off once a page returns fewer than 10 rows. Tapping a medicine opens
 * TeyaoDetailActivity with its id, the whole loaded list and the tapped position.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.valvotro.newdoctor.adapter.MedicineAdviceListAdapter;
import com.valvotro.newdoctor.adapter.MedicineTeyaoAllAdapter;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.MedicineStoreeListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.wxapi.SearchBasActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreMedicineActivity extends SearchBasActivity {

    @BindView(R.id.recyleview_left)
    RecyclerView recyleviewLeft;
    @BindView(R.id.recyleview_right)
    RecyclerView recyleviewRight;
    @BindView(R.id.medicineEasylayout)
    EasyRefreshLayout medicineEasylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.rl_no_data_container)
    RelativeLayout mNodataContainer;
    private MedicineAdviceListAdapter mLeftAdapter;
    private MedicineTeyaoAllAdapter mRightAdapter;
    /**
     * Each adapter is built over its list instance, so the lists are changed in place with clear
     * and addAll and then followed by notifyDataSetChanged; replacing a list object would detach
     * it from its adapter.
     */
    private List<MedicineStoreeListEntity> listleft = new ArrayList<>();
    private List<MedicineListEntity.ReturnDataBean> listjibing = new ArrayList<>();
    /**
     * Next page to request, counted from 1. A value of 1 means the next response replaces the
     * right list and ends a refresh rather than a load-more.
     */
    private int pageindexselect = 1;
    /**
     * 0 means no class is selected; queries for class 0 return early without a request.
     */
    int PatMedicationClassId = 0;///查询的类型id

    @Override
    protected void initView() {
        mLeftAdapter = new MedicineAdviceListAdapter(listleft);
        LinearLayoutManager llm = new LinearLayoutManager(MyApplication.getContext());
        recyleviewLeft.setLayoutManager(llm);//添加布局管理器------不能不要啊
        recyleviewLeft.setAdapter(mLeftAdapter);//为recyclerview添加适配器
        //右边
        mRightAdapter = new MedicineTeyaoAllAdapter(listjibing);
        LinearLayoutManager llm45 = new LinearLayoutManager(this);
        recyleviewRight.setLayoutManager(llm45);//添加布局管理器------不能不要啊
        recyleviewRight.setAdapter(mRightAdapter);//为recyclerview添加适配器

        // Load-more stays off until a class is chosen, because there is nothing to page yet.
        medicineEasylayout.setLoadMoreModel(LoadModel.NONE);
    }

    @Override
    protected void initListener() {
        // Single selection: the tapped class is marked and all others are cleared. Paging then
        // resets and the right list is emptied before the query, so rows from the previous class
        // never mix with the new one.
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击后进行单选
                listleft.get(position).setIselect(true);
                for (int i = 0; i < listleft.size(); i++) {
                    if (i != position) {
                        listleft.get(i).setIselect(false);
                    }
                }

                mLeftAdapter.notifyDataSetChanged();
                PatMedicationClassId = listleft.get(position).getPatMedicationClassId();
                pageindexselect = 1;
                listjibing.clear();
                mRightAdapter.notifyDataSetChanged();
                // Turned back on because the previous class may have reached its last page and
                // switched load-more off.
                medicineEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetSMedicationCommonQuery3(PatMedicationClassId);
            }
        });
        //右边
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(StoreMedicineActivity.this, TeyaoDetailActivity.class);
                intent.putExtra("SpecialMedicationCommonId", listjibing.get(position).getSpecialMedicationCommonId());
                // The cast works because listjibing is an ArrayList; its elements must be
                // Serializable too for the extra to be written.
                intent.putExtra("bean", (Serializable) listjibing);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        medicineEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetSMedicationCommonQuery3(PatMedicationClassId);
            }

            @Override
            public void onRefreshing() {
                // Pulling to refresh restarts the current class from page 1 and re-enables
                // load-more.
                pageindexselect = 1;
                listjibing.clear();
                medicineEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);

                GetSMedicationCommonQuery3(PatMedicationClassId);
            }
        });
    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initData() {
        GetSpeMedicationCommonCollectionClasses();
    }

    /**
     * Fetches the classes with the doctor id from MyApplication.DoctorInfoEntity. On success it
     * replaces the left list, selects the first class and loads that class's first page. If the
     * result is empty, it shows the no-data container and sends no medicine query.
     */
    private void GetSpeMedicationCommonCollectionClasses() {
        NetServices.Factory.getService().GetSpeMedicationCommonCollectionClasses(MyApplication.DoctorInfoEntity.getDrId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<MedicineStoreeListEntity>>(StoreMedicineActivity.this,false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<MedicineStoreeListEntity>> t) throws Exception {
                        listleft.clear();
                        listleft.addAll(t.getData());
                        if (listleft.size() > 0) {
                            listleft.get(0).setIselect(true);
                            PatMedicationClassId = listleft.get(0).getPatMedicationClassId();
                            medicineEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            GetSMedicationCommonQuery3(listleft.get(0).getPatMedicationClassId());

                        }
                        mLeftAdapter.notifyDataSetChanged();
                        if (listleft.size() > 0) {
                            mNodataContainer.setVisibility(View.GONE);
                        } else {
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field on purpose: the callback compares the class it asked for
     * with the field's current value.
     */
    private void GetSMedicationCommonQuery3(int PatMedicationClassId) {
        // If either check returns early, the refresh or load-more indicator is completed first.
        if (MyApplication.LoginEntity == null) {
            finishLoading();
            return;
        }
        if (PatMedicationClassId == 0) {
            finishLoading();
            return;
        }
        // Asks for page pageindexselect with a page size of 10; the 10 matches the full-page check
        // below.
        NetServices.Factory.getService().GetSMedicationCommonCollectionQuery2(MyApplication.LoginEntity.getUser().getDoctorId(), PatMedicationClassId, pageindexselect, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(StoreMedicineActivity.this,false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        // Drops a stale reply. For example, a request for class 5 is still in
                        // flight when the user taps class 7, so the field becomes 7 and the reply
                        // for 5 is ignored.
                        if (StoreMedicineActivity.this.PatMedicationClassId != PatMedicationClassId) {
                            return;
                        }
                        if (pageindexselect == 1) {
                            listjibing.clear();
                        }
                        // Ends whichever indicator this page started: refresh for page 1,
                        // load-more for later pages.
                        if (pageindexselect != 1) {
                            medicineEasylayout.loadMoreComplete();
                        } else {
                            medicineEasylayout.refreshComplete();
                        }
                        List<MedicineListEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                        if (returnData != null) {
                            // A full page keeps load-more available. A shorter page is treated as
                            // the last one. With 23 items, pages 1 and 2 return 10 each and page 3
                            // returns 3, leaving pageindexselect at 4 and load-more off.
                            if (returnData.size() == 10) {
                                pageindexselect++;
                                listjibing.addAll(returnData);
                                mRightAdapter.notifyDataSetChanged();
                            } else if (returnData.size() >= 0 && returnData.size() < 10) {
                                pageindexselect++;
                                listjibing.addAll(returnData);
                                mRightAdapter.notifyDataSetChanged();
                                medicineEasylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same page rule as a successful response, so an early return never leaves a spinner
     * running.
     */
    private void finishLoading() {
        if (pageindexselect != 1) {
            medicineEasylayout.loadMoreComplete();
        } else {
            medicineEasylayout.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the shared activity list in MyApplication once it is
        // destroyed.
        MyApplication.mActivities.remove(this);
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
        return R.layout.activity_storeteyao;
    }

    @Override
    protected String setTitle() {
        return "收藏药品";
    }
}
