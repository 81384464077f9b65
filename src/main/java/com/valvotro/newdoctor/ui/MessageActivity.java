/*
 * Shows the logged-in doctor's activity messages page by page. It marks them read one at a time
 * when tapped, or all at once from the right title button. Pages of 10 from
 * GetOrgAppActivityMessagePage are appended to mOrderList, which the adapter shares.
 * Pull-to-refresh, a successful mark-all-read and a true value on the "jpush_activity_list" RxBus
 * topic each restart from page 1. After each read update the screen posts false on that topic so
 * other listeners can update, while its own listener reloads only on true. Messages that carry a
 * link open in WebViewActivity.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ActivityListAdapter;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.ActivityListEntity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BasActivity {

    /**
     * Next page to request. It grows only after a full page and stays put after a short one.
     */
    private int pageindex = 1;
    private int type;
    private static final String TAG = "MessageActivity";

    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.nodataContainer)
    RelativeLayout mNodataContainer;

    /**
     * Shared list: the adapter is built over it and is handed it again by setNewInstance, so
     * appends here are what the adapter shows.
     */
    private ArrayList<ActivityListEntity.ReturnDataBean> mOrderList = new ArrayList<>();
    private ActivityListAdapter mOrderListAdapter;
    /**
     * Kept so onDestroy can unregister this same stream from RxBus.
     */
    private Observable<Boolean> activityObservable;

    @Override
    protected String setTitle() {
        // Sets the right-hand title text whose click runs onRightTvClick.
        setRightText("标记已读");

        return "活动消息";
    }

    @Override
    protected void onRightTvClick(View v) {
        if (!MyApplication.isLogin) {
            return;
        }
        if (MyApplication.LoginEntity == null) {
            return;
        }

        // Mark-all-read sends read type 0 with relation id 0, while a single message uses type 1
        // with its own relation id. Both require login and the stored doctor id.
        NetServices.Factory.getService().UpdateOrgAppActivityMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", 0, 0 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Boolean>(this, true) {


                    @Override
                    protected void onSuccees(BaseEntity<Boolean> o) throws Exception {
                        // After marking all read, the list is reloaded from page 1 so the new read
                        // flags are shown.
                        pageindex = 1;
                        mOrderList.clear();
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        GetOrgAppActivityMessagePage();
                        //已读状态更新后 发送RxBus广播
                        RxBus.get().post("jpush_activity_list", false);
                    }

                    @Override
                    protected void onFailure(Throwable t, String erroType, boolean showToast) throws Exception {
                        super.onFailure(t, erroType, showToast);

                        easylayout.loadMoreFail();
                    }
                });

    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initListener() {

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetOrgAppActivityMessagePage();
            }

            @Override
            public void onRefreshing() {
                // A refresh empties the list, tells the adapter, and asks for page 1. It also
                // re-enables load-more, which a short page may have turned off.
                pageindex = 1;
                mOrderList.clear();
                mOrderListAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetOrgAppActivityMessagePage();
            }
        });
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Read messages open only when they carry a link. Unread ones are first marked
                // read, and their link is opened from that request's success callback.
                if (mOrderList.size() > 0) {
                    if (mOrderList.get(position).getIsRead() == 1) {
                        if (!TextUtils.isEmpty(mOrderList.get(position).getLinkUrl())) {
                            toMessageDetail(position);
                        }
                    } else {
                        UpdateOrgAppActivityMessageRead(position);
                    }
                }
            }
        });
        // 监听刷新消息列表的广播
        activityObservable = RxBus.get().register("jpush_activity_list");
        activityObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d(TAG, "OrderListActivity更新活动消息列表");
                        // Only true reloads. false is what this screen itself posts after a read
                        // update, so it does not cause a second reload here.
                        if (aBoolean) {
                            pageindex = 1;
                            mOrderList.clear();
                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            GetOrgAppActivityMessagePage();
                        }
                    }
                });
    }

    /**
     * Marks the message at position as read on the server. On success it opens the link if there
     * is one, sets the local flag to 1 and redraws just that row.
     */
    private void UpdateOrgAppActivityMessageRead(int position) {
        if (!MyApplication.isLogin) {
            return;
        }
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().UpdateOrgAppActivityMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", 1, mOrderList.get(position).getRelationId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Boolean>(this, true) {

                    @Override
                    protected void onSuccees(BaseEntity<Boolean> o) throws Exception {

                        if (!TextUtils.isEmpty(mOrderList.get(position).getLinkUrl())) {
                            toMessageDetail(position);
                        }

                        mOrderList.get(position).setIsRead(1);
                        mOrderListAdapter.notifyItemChanged(position);

                        //已读状态更新后 发送RxBus广播
                        RxBus.get().post("jpush_activity_list", false);
                    }

                    @Override
                    protected void onFailure(Throwable t, String erroType, boolean showToast) throws Exception {
                        super.onFailure(t, erroType, showToast);

                        easylayout.loadMoreFail();
                    }
                });
    }

    private void toMessageDetail(int position) {
        String url = mOrderList.get(position).getLinkUrl();
        // Links starting with "http" are passed as a full url with type 31; anything else is
        // passed as innerLink with type 21.
        if (url.startsWith("http")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("type",31);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("innerLink", url);
            intent.putExtra("type",21);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        GetOrgAppActivityMessagePage();
    }

    /**
     * Loads page pageindex of 10 messages for the logged-in doctor. Nothing is requested when the
     * user is not logged in.
     */
    private void GetOrgAppActivityMessagePage() {
        if (!MyApplication.isLogin) {
            return;
        }
        NetServices.Factory.getService().GetOrgAppActivityMessagePage(MyApplication.LoginEntity.getUser().getDoctorId() + "", pageindex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ActivityListEntity>(this, true) {


                    @Override
                    protected void onSuccees(BaseEntity<ActivityListEntity> articleEntityBaseEntity) throws Exception {
                        Log.d(TAG, articleEntityBaseEntity.getData().getReturnData() + "");

                        // pageindex is read before it changes, so a value of 1 marks a refresh or
                        // the first load.
                        if (pageindex != 1) {
                            easylayout.loadMoreComplete();
                        } else {
                            easylayout.refreshComplete();
                        }
                        List<ActivityListEntity.ReturnDataBean> returnData = articleEntityBaseEntity.getData().getReturnData();
                        // A null list is treated as no more data.
                        if (returnData == null) {
                            easylayout.setLoadMoreModel(LoadModel.NONE);
                        } else {
                            // A full page moves pageindex on. Example: page 1 with 10 messages
                            // makes the next load-more ask for page 2.
                            if (returnData.size() >= 10) {
                                pageindex++;
                                mOrderList.addAll(returnData);
                                mOrderListAdapter.setNewInstance(mOrderList);
                                mOrderListAdapter.notifyDataSetChanged();
                            } else if (returnData.size() >= 0 && returnData.size() < 10) {
                                mOrderList.addAll(returnData);
                                mOrderListAdapter.setNewInstance(mOrderList);
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                                mOrderListAdapter.notifyDataSetChanged();
                            }

                        }

                        // The empty-state view shows only when the whole list is empty.
                        if (mOrderList.size() <= 0) {
                            Log.i("MessageFragment", "lenError");
                            recyleview.setVisibility(View.GONE);
                            mNodataContainer.setVisibility(View.VISIBLE);
                        } else {
                            recyleview.setVisibility(View.VISIBLE);
                            mNodataContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, String erroType, boolean showToast) throws Exception {
                        super.onFailure(t, erroType, showToast);

                        // Fails the load-more footer. pageindex is unchanged, so a retry asks for
                        // the same page.
                        easylayout.loadMoreFail();
                        if (mOrderList.size() <= 0) {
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

    @Override
    protected void initView() {

        type = getIntent().getIntExtra("type", 0);
        mOrderListAdapter = new ActivityListAdapter(mOrderList);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mOrderListAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the stream that initListener registered.
        RxBus.get().unregister("jpush_activity_list", activityObservable);
    }
}
