/*
 * Medication search screen. initData fetches the medication classes into listHistory, which a
 * three-column grid shows. Tapping a class opens MedicineJiansuoDetailActivity with that class's
 * name and id. Tapping the search field opens SearchMedicineActivity, and the scan icon opens
 * ScanMedicineActivity. listHistory is shared by the adapter, the request callback and the click
 * handler, so it is only changed in place.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineJiansuoAdapter;
import com.valvotro.newdoctor.entity.HotSearchEntity;
import com.valvotro.newdoctor.entity.MedicineJiansuoEntity;
import com.valvotro.newdoctor.entity.SearchMedicineEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedicineJiansuoActivity extends BasActivity {
    @BindView(R.id.searchRecyleview)
    RecyclerView searchRecyleview;
    @BindView(R.id.et_patient_msg)
    TextView etPatientMsg;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.im_scan)
    ImageView imScan;
    /**
     * Created in initView; initListener registers its click listener, so initView must run first.
     */
    private MedicineJiansuoAdapter medicineJiansuoAdapter;
    /**
     * Backing list for the adapter; replacing the instance would disconnect it from the grid.
     */
    private List<MedicineJiansuoEntity> listHistory = new ArrayList<>();
    private List<HotSearchEntity> listhot = new ArrayList<>();
    /**
     * List cleared by searchDisease when the query is empty.
     */
    private List<String> searchList = new ArrayList<>();
    private static final int MSG_SEARCH = 1;
    /**
     * A Handler built with no looper argument binds to the creating thread's looper. MSG_SEARCH
     * messages run searchDisease there.
     */
    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                searchDisease();
            }
        }
    };

    /**
     * Empty text clears searchList, refreshes the adapter and returns without a request. Otherwise
     * the current text is sent to SearchDisease.
     */
    private void searchDisease(){
        if (TextUtils.isEmpty(etPatientMsg.getText().toString())){
            searchList.clear();
            medicineJiansuoAdapter.notifyDataSetChanged();
            return;
        }
        NetServices.Factory.getService().SearchDisease(etPatientMsg.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<SearchMedicineEntity>(this,false) {


                    @Override
                    protected void onSuccees(BaseEntity<SearchMedicineEntity> searchMedicineEntityBaseEntity) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable throwable, String message, boolean netWork) throws Exception {

                        super.onFailure(throwable, message, netWork);

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });

    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_jiansuo_search;
    }

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.white, true);
        setNavColor(getResources().getColor(R.color.white));
        setNavTitleColor(getResources().getColor(R.color.font_gray_4));
        setLeftIvImage(R.drawable.myback);

        // The adapter holds the listHistory reference, so later clear/addAll calls plus
        // notifyDataSetChanged update the grid.
        medicineJiansuoAdapter = new MedicineJiansuoAdapter(listHistory);

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        searchRecyleview.setLayoutManager(gridLayoutManager);
        searchRecyleview.setAdapter(medicineJiansuoAdapter);
    }

    @Override
    protected void initListener() {
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the query text.
                etPatientMsg.setText("");

            }
        });
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tapping the search field opens a separate search screen instead of editing text here.
        etPatientMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(
                        MedicineJiansuoActivity.this,
                        SearchMedicineActivity.class);
                startActivity(intent);
            }
        });
        medicineJiansuoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(
                        MedicineJiansuoActivity.this,
                        MedicineJiansuoDetailActivity.class);
                // Position i indexes listHistory, which the adapter displays. The class id is sent
                // as a string via +"".
                intent.putExtra("medicineName",listHistory.get(i).getMedicationClassName());
                intent.putExtra("PatMedicationClassId",listHistory.get(i).getPatMedicationClassId()+"");
                startActivity(intent);
            }
        });

        imScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyApplication.getContext(), ScanMedicineActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initData() {

        GetPatMedicationClasses();

    }

    /**
     * Fetches the medication classes. clear then addAll keeps the same list instance the adapter
     * holds; a null data field would make addAll throw.
     */
    private void GetPatMedicationClasses() {
        NetServices.Factory.getService()
                .GetPatMedicationClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<MedicineJiansuoEntity>>(this, false) {


                    @Override
                    protected void onFailure(Throwable throwable, String message, boolean netWork) throws Exception {
                        super.onFailure(throwable, message, netWork);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<List<MedicineJiansuoEntity>> listBaseEntity) throws Exception {
                        listHistory.clear();
                        listHistory.addAll(listBaseEntity.getData());
                        medicineJiansuoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                });
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        // Title shown in the navigation bar.
        return "药品检索";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the application-wide MyApplication.mActivities list.
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the views are already in the window.
        ButterKnife.bind(this);
    }

}
