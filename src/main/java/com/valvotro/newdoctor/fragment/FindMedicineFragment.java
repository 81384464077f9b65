/*
 * Shows a list of medicine entries as pages of a banner carousel. refreshData takes a flat list,
 * cuts it into at most two pages held as StoreEntity items in doctList, and then calls
 * initbanner3. initbanner3 gives doctList to a MedicineAdviceAdapter. newInstance stores the type
 * as a string argument, and initView reads it back into type. The first refresh builds the adapter
 * and indicator setup; later refreshes only notify the existing adapter, which works because
 * doctList is cleared and refilled in place.
 */
package com.valvotro.newdoctor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.FindMedicineAdviceAdapter;
import com.valvotro.newdoctor.adapter.MedicineAdviceAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.StoreEntity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FindMedicineFragment extends BasicFragment {

    private final static String TAG = "FindMedicineFragment";
    @BindView(R.id.banner3)
    Banner banner3;
    @BindView(R.id.indicator3)
    MyCircleIndicator indicator3;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    private int pageindex = 1;
    private List<MedicineListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    private Gson mGson = new Gson();
    private String type = "0";
    private String mSearchContent = "";
    /***
     * 以下是药品需要的
     */
    private List<StoreEntity> doctList = new ArrayList<>();
    private MedicineAdviceAdapter mDoctorAdapter;
    private Observable<Boolean> changeInfobservable;
    private FindMedicineAdviceAdapter mPriceAdapter;


    /**
     * name is not stored; type is turned into a string, so 2 becomes "2", and initView reads it
     * back as a string.
     */
    public static FindMedicineFragment newInstance(String name, int type) {
        Bundle args = new Bundle();
        args.putString("type",""+type);
        FindMedicineFragment fragment = new FindMedicineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_find_medicine;
    }

    @Override
    protected void initView() {
        //获取传递的值
        type = getArguments().getString("type");
        Log.d(TAG, "type类型" + type);
    }

    @Override
    protected void initData() {




    }

    @Override
    protected void initListener() {
    }


    /**
     * Must run after the views are bound, since it uses banner3 and indicator3.
     */
    private void initbanner3() {
        if (mDoctorAdapter == null) {
            mDoctorAdapter = new MedicineAdviceAdapter(doctList, getActivity());
            banner3.setAdapter(mDoctorAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicatorNormalColor(ContextCompat.getColor(getContext(), R.color.gray))
                    .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setIndicatorNormalWidth(10)
                    .setIndicatorSelectedWidth(12)
                    .isAutoLoop(false)
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setOnBannerListener((data, position) -> {
                    });
            indicator3.setVisibility(View.VISIBLE);
            // Replaces the RectangleIndicator set in the chain above with indicator3; false keeps
            // indicator3 as a separate view instead of attaching it inside the banner.
            banner3.setIndicator(indicator3, false);
            // 15 dp is converted to pixels and overrides the selected width of 12 set above.
            banner3.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));

        } else {
            // The adapter holds the same doctList object, so after refreshData refills it a notify
            // is enough.
            mDoctorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("tuikuan_result",changeInfobservable);
    }
    /**
     *刷新页面数据
     * @param list
     */
    public void refreshData(List<MedicineListEntity.ReturnDataBean> list) {
        // More than six items give two pages, the first six and then the rest: 10 items split into
        // 6 and 4, and 20 into 6 and 14, so the second page has no cap. Six or fewer give one
        // page, and null leaves doctList empty but still refreshes the banner.
        doctList.clear();
        if(list!=null){
            if(list.size()>6){
                // subList returns views over list, not copies, so both pages share storage with
                // the caller's list.
                List<MedicineListEntity.ReturnDataBean> mBannerList1 = list.subList(0, 6);
                StoreEntity storeEntity = new StoreEntity();
                storeEntity.setmPaintList(mBannerList1);
                doctList.add(storeEntity);

                List<MedicineListEntity.ReturnDataBean> mBannerList2 = list.subList(6, list.size());
                StoreEntity storeEntity1 = new StoreEntity();
                storeEntity1.setmPaintList(mBannerList2);
                doctList.add(storeEntity1);

            }else{
                StoreEntity storeEntity = new StoreEntity();
                storeEntity.setmPaintList(list);
                doctList.add(storeEntity);
            }
        }
        Log.d(TAG, "refreshData: "+doctList);
        initbanner3();
    }

}
