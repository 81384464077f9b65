/*
 * Builds a home screen from a banner and a three-row multi-type list whose rows act as function
 * tabs, and keeps two badge counts on those tabs up to date. initView builds the list adapter and
 * subscribes to five RxBus topics. initData and the topic handlers call the two GetApplyPreListOf
 * methods, which pass a status list to GetApplyPreStatusCount; it posts the logged-in doctor's id
 * with those statuses and hands the summed count to the adapter through reFreshTab. Tab clicks
 * return through TabclickListener to gotoWebview, which maps the tab label to an activity to
 * start. Each topic registered in initView is unregistered by the same name in onDestroy.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ImageAdapter;
import com.valvotro.newdoctor.adapter.MultipleItemQuickAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.SelectedIDcardDialog;
import com.valvotro.newdoctor.entity.QuickMultipleEntity;
import com.valvotro.newdoctor.listener.TabclickListener;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.InviteDoctorActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.ShareShopActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.ADentity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.GetPreEntity;
import com.valvotro.okhttp.entity.HomeTabRedEntity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页 修改
 */

public class HomeFragmentcopy extends BasicFragment {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    private List<ADentity.BannerADsBean> images = new ArrayList<>();
    private SelectedIDcardDialog mSelectedPictureDialog;
    /**
     * Replaced by every initRecyleview call, so badge updates always reach the adapter that was
     * most recently attached to recyleview.
     */
    private MultipleItemQuickAdapter mVideoInterrogationAdapter;
    /**
     * The five Observables are kept as fields so onDestroy can pass the same instances back to
     * RxBus.unregister.
     */
    private Observable<Boolean> loginObservable;
    private Observable<Boolean> mineRefeshObservable;
    private Observable<Boolean> chufangObservable;
    private Observable<Boolean> tiaopeiObservable;
    private Observable<Boolean> systemObservable;


    @Override
    protected int initViewResId() {
        return R.layout.fragment_home_copy;
    }

    @Override
    protected void initView() {
        initRecyleview();
        // On login, data is cleared before initRecyleview because that method appends three rows;
        // without the clear a second event would leave six rows. Both counts are then fetched
        // again so the new adapter gets its badges.
        loginObservable = RxBus.get().register("Login_success");
        // observeOn(mainThread) keeps the handler on the UI thread, since it rebuilds the adapter
        // and touches recyleview.
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                data.clear();
                initRecyleview();
                GetApplyPreListOfAuditor();
                GetApplyPreListOfChecker();
            }
        });
        // Same rebuild as the login handler: clear, recreate the rows and adapter, then refetch
        // both counts.
        mineRefeshObservable = RxBus.get().register("mine_refresh");
        mineRefeshObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                data.clear();
                initRecyleview();
                GetApplyPreListOfAuditor();
                GetApplyPreListOfChecker();
            }
        });
        // Refreshes only the "处方审核" badge, by way of the "未审方" status query.
        chufangObservable = RxBus.get().register("chufang_refresh");
        chufangObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                GetApplyPreListOfAuditor();
            }
        });
        // Refreshes only the "调配核对" badge.
        tiaopeiObservable = RxBus.get().register("Tiaopei_refresh");
        tiaopeiObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                GetApplyPreListOfChecker();
            }
        });
        // A system-message push refreshes both badges but does not rebuild the list.
        systemObservable = RxBus.get().register("jpush_Sysetm_list");
        systemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "系统消息有更新");
                GetApplyPreListOfAuditor();
                GetApplyPreListOfChecker();
            }
        });
    }

    @Override
    protected void initData() {
        // Only sets up the banner adapter, indicator and click listener.
        loadBannerData();
        GetApplyPreListOfAuditor();
        GetApplyPreListOfChecker();
    }

    /**
     * 获取调配核对列表
     */
    private void GetApplyPreListOfChecker() {
        // Statuses 2 and 5 are counted together into the single "调配核对" badge.
        List<Integer> status = new ArrayList<>();
        status.add(2);
        status.add(5);
        GetApplyPreStatusCount(status, "调配核对");
    }

    /**
     * Returns without a request unless isLogin is true and LoginEntity is non-null. When data is
     * non-null, the TotalCount of every entry is summed; for example, entries of 3 and 4 give 7.
     * An empty list sets the badge to 0, and null data leaves it unchanged. type picks the label:
     * "未审方" updates "处方审核", "调配核对" updates itself, and any other string updates nothing.
     */
    private void GetApplyPreStatusCount(List<Integer> status, String type) {
        if (MyApplication.isLogin && MyApplication.LoginEntity != null) {
            GetPreEntity entity = new GetPreEntity();
            entity.setDoctorId(MyApplication.LoginEntity.getUser().getDoctorId());
            entity.setStatus(status);
            // The doctor id and status list go to the server as JSON in the request body, not as
            // query parameters.
            String json = new Gson().toJson(entity);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because onSuccees writes to the adapter.
            NetServices.Factory.getService().GetApplyPreStatusCount(body).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<List<HomeTabRedEntity>>(getActivity(), false) {
                        @Override
                        protected void onSuccees(BaseEntity<List<HomeTabRedEntity>> entity) throws Exception {
                            Log.d(TAG, "新红点 " + entity.toString());
                            if (entity.getData() != null) {
                                if (entity.getData().size() > 0) {
                                    // Both branches pass 0 as the first argument to reFreshTab and
                                    // differ only in the label string.
                                    if (type.equals("未审方")) {
                                        int totolcount = 0;
                                        for (int i = 0; i < entity.getData().size(); i++) {
                                            totolcount += entity.getData().get(i).getTotalCount();
                                        }
                                        mVideoInterrogationAdapter.reFreshTab(0, totolcount, "处方审核");
                                    } else if (type.equals("调配核对")) {
                                        int totolcount = 0;
                                        for (int i = 0; i < entity.getData().size(); i++) {
                                            totolcount += entity.getData().get(i).getTotalCount();
                                        }
                                        mVideoInterrogationAdapter.reFreshTab(0, totolcount, "调配核对");
                                    }
                                } else {
                                    if (type.equals("未审方")) {
                                        mVideoInterrogationAdapter.reFreshTab(0, 0, "处方审核");
                                    } else if (type.equals("调配核对")) {
                                        mVideoInterrogationAdapter.reFreshTab(0, 0, "调配核对");
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean errorState) throws Exception {
                            // Failures are left entirely to BaseComPleteObserver, and no badge is
                            // changed.
                            super.onFailure(e, errorMsg, errorState);
                        }
                    });
        }
    }

    /**
     * 获取审方列表
     */
    private void GetApplyPreListOfAuditor() {
        List<Integer> status = new ArrayList<>();
        // Unlike the checker query, only status 0 is counted.
        status.add(0);
        GetApplyPreStatusCount(status, "未审方");
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View view) {
    }

    private void loadBannerData() {
        initbanner();
    }

    private void initbanner() {
        // addBannerLifecycleObserver(this) ties the banner to this fragment's lifecycle. The click
        // listener only logs the position.
        ImageAdapter adapterImage = new ImageAdapter(images);
        banner.setAdapter(adapterImage)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    LogUtils.d("position：" + position);
                    //点击了某个Item

                });
    }

    private void initRecyleview() {
        // The rows are added with item types 0, 2, 1 in that order, so type 2 appears second.
        QuickMultipleEntity multipleEntity0 = new QuickMultipleEntity(0);
        QuickMultipleEntity multipleEntity2 = new QuickMultipleEntity(2);
        QuickMultipleEntity multipleEntity1 = new QuickMultipleEntity(1);
        data.add(multipleEntity0);
        data.add(multipleEntity2);
        data.add(multipleEntity1);

        // Each call creates a new adapter over the shared data list and sets it on recyleview,
        // replacing the one set before.
        mVideoInterrogationAdapter = new MultipleItemQuickAdapter(data, getActivity(), new TabclickListener() {
            @Override
            public void onHomeFunctionClickListener(String tab) {
                gotoWebview(tab);
            }
        });
        recyleview.setAdapter(mVideoInterrogationAdapter);
        recyleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Shared by initRecyleview, the adapter and the two rebuild handlers; the handlers must clear
     * it before rebuilding.
     */
    List<QuickMultipleEntity> data = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The topic names must match those in initView exactly; a mismatch would leave that
        // subscriber registered after the fragment is destroyed.
        RxBus.get().unregister("Login_success", loginObservable);
        RxBus.get().unregister("chufang_refresh", chufangObservable);
        RxBus.get().unregister("Tiaopei_refresh", tiaopeiObservable);
        RxBus.get().unregister("mine_refresh", mineRefeshObservable);
        RxBus.get().unregister("jpush_Sysetm_list", systemObservable);
    }

    private void gotoWebview(String tab) {
        // Labels must match the strings the adapter reports exactly. There is no default case, so
        // an unknown label starts nothing. "邀请医护", "分享店铺" and "用户管理" open their own activities
        // with no extras; every other case opens WebViewActivity with an int "type" extra.
        // getContext() is dereferenced, so this needs the fragment to be attached.
        switch (tab) {
            case "扫码入库": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 12);
                getContext().startActivity(intent);
                break;
            }
            case "申请处方": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 15);
                getContext().startActivity(intent);
                break;
            }
            case "药品集采": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 18);
                getContext().startActivity(intent);
                break;
            }
            case "申请坐诊": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 2);
                getContext().startActivity(intent);
                break;
            }
            case "优选推荐": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 14);
                getContext().startActivity(intent);
                break;
            }
            case "基础设置": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 9);
                getContext().startActivity(intent);
                break;
            }
            case "发布公告": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 8);
                getContext().startActivity(intent);
                break;
            }
            case "邀请医护": {
                Intent intent = new Intent(getContext(), InviteDoctorActivity.class);
                getContext().startActivity(intent);
                break;
            }
            case "医废申请": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 10);
                getContext().startActivity(intent);
                break;
            }
            case "快速售药": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 11);
                getContext().startActivity(intent);
                break;
            }
            case "分享店铺": {
                Intent intent = new Intent(getContext(), ShareShopActivity.class);
                getContext().startActivity(intent);
                break;
            }
            case "用户管理": {
                Intent intent = new Intent(getContext(), MyPatientActivity.class);
                getContext().startActivity(intent);
                break;
            }
            case "特色服务推荐": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 27);
                getContext().startActivity(intent);
                break;
            }
            case "VIP预约推荐": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 28);
                getContext().startActivity(intent);
                break;
            }
            case "肺癌早筛": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 29);
                getContext().startActivity(intent);
                break;
            }
            // "处方审核" and "调配核对" are also the two labels whose badges GetApplyPreStatusCount
            // updates.
            case "处方审核": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 34);
                getContext().startActivity(intent);
                break;
            }
            case "调配核对": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 35);
                getContext().startActivity(intent);
                break;
            }
            case "购药回访": {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 41);
                getContext().startActivity(intent);
                break;
            }
        }
    }

}
