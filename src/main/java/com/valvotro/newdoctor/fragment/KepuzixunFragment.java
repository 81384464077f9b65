/*
 * Lists articles for a disease, loads them on demand through refreshData and opens the tapped
 * article in WebViewActivity. newInstance stores a type argument; initView reads it, builds the
 * adapter over mdescList and attaches the click handler. refreshData replaces the contents of
 * mdescList and switches the no-data container between shown and hidden. mdescList is both the
 * list the adapter was built with and the list the click handler indexes.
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
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.KepuRecodeAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.KepuRecodeEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link KepuzixunFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class KepuzixunFragment extends BasicFragment {

    private static final String TAG = "FindMedicineFragment";
    private KepuRecodeAdapter KepuRecodeAdapter;


    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.nodata_container)
    RelativeLayout mNodataContainer;
    /**
     * Holds "0" until initView replaces it with the "type" argument.
     */
    private String type = "0";

    public KepuzixunFragment() {
        // Required empty public constructor
    }

    private List<KepuRecodeEntity> mdescList = new ArrayList<>();

    /**
     * param2 is stored as a decimal string under "type"; for example, 7 becomes "7".
     */
    public static KepuzixunFragment newInstance(String param1, int param2) {
        Bundle args = new Bundle();
        args.putString("type", "" + param2);
        KepuzixunFragment fragment = new KepuzixunFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_medicinerecode;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // getArguments() must be non-null here or this line throws; newInstance always sets
        // arguments.
        type = bundle.getString("type");
        Log.d(TAG, "type类型" + type);
        KepuRecodeAdapter = new KepuRecodeAdapter(mdescList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyleview.setLayoutManager(manager);
        recyleview.setAdapter(KepuRecodeAdapter);
        KepuRecodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The article id is passed as a string under "articalid", together with the fixed
                // type 105.
                intent.putExtra("type", 105);
                // position is used as an index into mdescList, so the list must not change between
                // layout and the click.
                intent.putExtra("articalid", "" + mdescList.get(position).getId());
                getContext().startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads articles for one disease. A non-empty result replaces the list and hides the no-data
     * view. An empty or null result shows the no-data view and clears the previous items from
     * mdescList.
     */
    public void refreshData(int diseaseId) {
        // onSuccees writes to the adapter and to mNodataContainer, so this should be called only
        // while the views are bound.
        NetServices.Factory.getService()
                .GetHealthInformationByDiseaseId(diseaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<KepuRecodeEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<KepuRecodeEntity>> entity) throws Exception {
                        List<KepuRecodeEntity> data = entity.getData();
                        // The list is cleared and the adapter notified before the result is
                        // checked, so old articles disappear even when the no-data view is shown.
                        mdescList.clear();
                        KepuRecodeAdapter.notifyDataSetChanged();
                        if (data != null){
                            if (data.size() == 0){
                                mNodataContainer.setVisibility(View.VISIBLE);
                            }else {
                                mdescList.clear();
                                // entity.getData() is the same list as data, which was already
                                // checked to be non-empty.
                                mdescList.addAll(entity.getData());
                                KepuRecodeAdapter.notifyDataSetChanged();
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }else {
                            mNodataContainer.setVisibility(View.VISIBLE);
                        }

                    }


                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean errorState) throws Exception {
                        super.onFailure(e, errorMsg, errorState);
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });
    }
}
