/*
 * Shows a list of health articles for one medication in a RecyclerView and opens the tapped
 * article in WebViewActivity. newInstance stores an id string in the arguments. initView reads
 * that string into MedicationId and attaches an adapter built on mdescList. refreshData then
 * fetches the articles for that id. The request runs on an IO thread and its callbacks run on the
 * main thread, where they either refill mdescList in place and hide the no-data container, or show
 * that container; nothing loads until a caller invokes refreshData after the views are bound.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineKepuAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.KepuAdviceEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedicineKepuFragment extends BasicFragment {
    private static final String TAG = "FindMedicineFragment";
    /**
     * Id sent with the request; initView overwrites the default "0" with the "type" argument.
     */
    private String MedicationId = "0";
    /**
     * Backing list for the adapter and the list the click handler indexes by position; it is only
     * changed in place with clear and addAll, never replaced.
     */
    private List<KepuAdviceEntity> mdescList = new ArrayList<>();
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.rl_nodata_container)
    RelativeLayout mNodataContainer;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    MedicineKepuAdapter mkepuAdapter;

    /**
     * The argument is saved as the decimal text of type, so type 3 is stored as "3", and that text
     * becomes MedicationId in initView.
     */
    public static MedicineKepuFragment newInstance(String MedicationId, int type) {
        Bundle args = new Bundle();
        args.putString("type", "" + type);
        MedicineKepuFragment fragment = new MedicineKepuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_medicinerecode;
    }

    @Override
    protected void initView() {
        // getArguments() is null unless arguments were set, as newInstance does, and then this
        // call throws a NullPointerException.
        MedicationId = getArguments().getString("type");
        Log.d(TAG, "type类型" +MedicationId);

        mkepuAdapter = new MedicineKepuAdapter(mdescList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyleview.setLayoutManager(manager);
        recyleview.setAdapter(mkepuAdapter);
    }

    @Override
    protected void initListener() {
        mkepuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdescList, so the rows and the list must agree; the success
                // callback keeps them in step by calling notifyDataSetChanged after each change.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 105);
                // Concatenating with "" turns the id into its string form, so an id of 42 is sent
                // as "42".
                intent.putExtra("articalid", "" + mdescList.get(position).getId());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void initData() {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call sends a fresh request for the current MedicationId, and a non-empty result
     * replaces the list rather than appending to it.
     */
    public void refreshData(int isType) {
        GetHealthInformationByMedicationId();
    }

    private void GetHealthInformationByMedicationId() {
        NetServices.Factory.getService().GetHealthInformationByMedicationId(MedicationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<KepuAdviceEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<KepuAdviceEntity>> t) throws Exception {
                        List<KepuAdviceEntity> data = t.getData();
                        // A null list and an empty list both only show the no-data container. A
                        // list of 5 items clears mdescList, adds the 5, redraws the rows and hides
                        // the container.
                        if (data != null) {
                            if (data.size() == 0) {
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                mdescList.clear();
                                mdescList.addAll(t.getData());
                                mkepuAdapter.notifyDataSetChanged();
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        } else {
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        mNodataContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                        // super.onFailure first shows the toast or dialog, or sends the user to
                        // login, and then the no-data container is shown in every case.
                        super.onFailure(e, errorMsg, netWork);
                        mNodataContainer.setVisibility(View.VISIBLE);

                    }
                });
    }
}
