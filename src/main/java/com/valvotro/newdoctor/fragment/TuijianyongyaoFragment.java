/*
 * Lists the medications recommended for a disease and opens details for a tapped one. refreshData
 * fetches the list for a disease id and replaces mdescList, which backs the adapter built in
 * initView, so initView must run before refreshData. A tap looks the medication up by name and
 * opens MedicineDetailActivity for a single match, shows a toast for none, or shows a picker
 * dialog for several.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AdviceMedicineRecodeAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.AdviceMedicineRecodeEntity;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.MedicineDetailActivity;
import com.valvotro.newdoctor.utils.MdicineDialogUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//推荐用药
public class TuijianyongyaoFragment extends BasicFragment {
    private static final String TAG = "FindMedicineFragment";
    private AdviceMedicineRecodeAdapter mPriceAdapter;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_nodata)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    private String type = "0";

    public TuijianyongyaoFragment() {
    }

    private List<AdviceMedicineRecodeEntity> mdescList = new ArrayList<>();

    /**
     * Stores type as a String under "type", the key initView reads back. A fragment made with the
     * no-argument constructor alone has no arguments for initView to read.
     */
    public static TuijianyongyaoFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        args.putString("type", type + "");
        TuijianyongyaoFragment fragment = new TuijianyongyaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
        Log.d(TAG, "type类型" + type);
        // The empty-state container starts hidden so only the list area shows.
        mNodataContainer.setVisibility(View.GONE);
        mPriceAdapter = new AdviceMedicineRecodeAdapter(mdescList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyleview.setLayoutManager(manager);
        recyleview.setAdapter(mPriceAdapter);

    }

    @Override
    protected void initListener() {
        // The position indexes mdescList directly because the adapter was built on that list. The
        // lookup uses the medication name, not an id.
        mPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //得到点击药品的名字，用于去药品详情
                String medicineName = mdescList.get(position).getMedicationName();
                //去查询药品id
                GetMedicationCommonByName(position, medicineName);

            }
        });
    }
    /**
     * Searches medications by name for the current doctor. If no login entity exists, the doctor
     * id stays 0 and the request is still sent.
     */
    private void GetMedicationCommonByName(int position, String medicineName) {
        int orgid = 0;
        int docId = 0;
        if (MyApplication.medicationCompanyEntity != null) {
            orgid = MyApplication.medicationCompanyEntity.getOrgId();
        }
        if (MyApplication.LoginEntity != null) {
            docId = MyApplication.LoginEntity.getUser().getDoctorId();
        }
        NetServices.Factory
                .getService()
                .GetMedicationCommonByName(docId, medicineName, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineSearchEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineSearchEntity> t) throws Exception {
                        List<MedicineSearchEntity.ReturnDataBean> listDrug = t.getData().getReturnData();
                        // The number of name matches picks the outcome. Exactly one opens the
                        // detail screen with its id, zero shows the toast, and two or more go to a
                        // dialog built from all matches and the searched name.
                        if (listDrug.size() == 1) {
                            //表示只搜到一条数据,跳转
                            Intent intent = new Intent(mContext, MedicineDetailActivity.class);
                            intent.putExtra("MedicationId", listDrug.get(0).getId());
                            mContext.startActivity(intent);
                        } else if (listDrug.size() == 0) {
                            ToastUtil.setToast("药品信息未完善");
                        } else {
                            //到这说明搜索到了多个同名药品，需要选择准确的药品-----------dialog--------
                            MdicineDialogUtils.getinstanse().showMedicineDialog(listDrug, medicineName, TuijianyongyaoFragment.this.getContext());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);

                    }

                    // An empty response is ignored: no toast, screen or dialog follows.
                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initData() {
    }


    @Override
    protected int initViewResId() {
        // Layout supplying the iv_no, tv_nodata and recyleview views bound above.
        return R.layout.fragment_advice_medicinerecode;
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Replaces the whole list with the disease's recommendations. It clears first and then adds,
     * so repeated calls never stack results.
     */
    public void refreshData(int diseaseId) {

        NetServices.Factory
                .getService()
                .GetDiseaseSuitableMedicationByDiseaseId(diseaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<AdviceMedicineRecodeEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<AdviceMedicineRecodeEntity>> t) throws Exception {

                        mdescList.clear();
                        mdescList.addAll(t.getData());
                        mPriceAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);

                    }

                    // An empty response leaves the previous list on screen.
                    @Override
                    protected void onSucceesEmpty() throws Exception {
                    }

                });

    }
}
