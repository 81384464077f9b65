/*
 * Shows the logged-in doctor's system messages as a list that loads ten at a time, with
 * pull-to-refresh and load-more. QueryPurchaseSubOrderByPage fetches the page that pageindex
 * points at, appends it to mOrderList, and switches between the list and the empty-state
 * container. Tapping an unread item first reports it read and then opens its detail, while a read
 * item opens directly. toMessageDetail picks the WebViewActivity extras from the item's relation
 * and message type. The RxBus key "jpush_Sysetm_list" can trigger reloads here, and this class
 * also posts to it after read changes; it is registered in initListener and released in onDestroy.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.valvotro.newdoctor.adapter.SystemListAdapter;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.SystemListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BasActivity {

    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    /**
     * Next page to request, starting at 1. It is reset to 1 before each full reload and goes up
     * only after a page comes back with exactly 10 items.
     */
    private int pageindex = 1;
    private SystemListAdapter mOrderListAdapter;
    /**
     * Holds the messages from all pages loaded so far. The adapter is built over this same list,
     * so clearing or appending here changes what it shows once it is notified.
     */
    private ArrayList<SystemListEntity.ReturnDataBean> mOrderList = new ArrayList<>();
    private static final String TAG = "SystemMessageActivity";
    /**
     * Kept so that onDestroy can unregister the same Observable instance that initListener
     * registered.
     */
    private Observable<Boolean> systemObservable;//JPUSH系统消息刷新列表注册
    /**
     * Taken from the launching Intent's "type" extra, or 0 when the extra is absent.
     */
    private int type;

    /**
     * The layout must contain all four views bound above, because each binding is required.
     */
    @Override
    protected int initViewResId() {
        return R.layout.activity_order;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    /**
     * Sets the right-side action text as a side effect before returning the title. Taps on that
     * text arrive in onRightTvClick.
     */
    @Override
    protected String setTitle() {
        setRightText("标记已读");
        return "系统消息";
    }

    @Override
    protected void initData() {
        QueryPurchaseSubOrderByPage();
    }

    /**
     * initListener attaches a click listener to the adapter created here, so this must run first.
     */
    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type" , 0);
        mOrderListAdapter = new SystemListAdapter(mOrderList);
        recyleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyleview.setAdapter(mOrderListAdapter);
    }

    @Override
    protected void initListener() {
        // Load-more requests whatever page pageindex holds. Refresh restarts from page 1 with an
        // empty list.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                QueryPurchaseSubOrderByPage();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mOrderList.clear();
                // A short page earlier may have set LoadModel.NONE. Restoring COMMON_MODEL lets
                // further pages load after a refresh.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                QueryPurchaseSubOrderByPage();
            }
        });
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The size check skips taps that arrive while the list is cleared for a reload. If
                // getIsRead() returns 1, the detail opens at once. Any other value first sends the
                // read request, which opens the detail on success.
                if (mOrderList.size() > 0) {
                    if (mOrderList.get(position).getIsRead() == 1) {
                        toMessageDetail(position);
                    } else {
                        UpdatePurchaseSubOrderMessageRead(position);
                    }
                }

            }
        });
        // A true value reloads from page 1. A false value, which this class posts after read
        // updates, only logs.
        systemObservable = RxBus.get().register("jpush_Sysetm_list");
        systemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "OrderListActivity更新系统消息列表");
                if (aBoolean) {
                    pageindex = 1;
                    mOrderList.clear();
                    QueryPurchaseSubOrderByPage();
                }
            }
        });

    }

    /**
     * Sends relation type 0 and relation id 0 for the doctor. On success it reloads from page 1
     * and posts false on the bus key. Nothing happens when not logged in.
     */
    @Override
    protected void onRightTvClick(View v) {
        if (MyApplication.isLogin) {
            NetServices.Factory.getService().UpdateOrgAppSystemMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", 0, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<Boolean>(SystemMessageActivity.this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<Boolean> data) throws Exception {
                            pageindex = 1;
                            mOrderList.clear();
                            QueryPurchaseSubOrderByPage();
                            RxBus.get().post("jpush_Sysetm_list", false);
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            // On failure, the loaded items stay as they are and the refresh layout
                            // is told the load failed.
                            easylayout.loadMoreFail();
                        }
                    });
        }
    }

    /**
     * Opens WebViewActivity for the tapped item. For relation type 1 it switches on message type.
     * Type 1 sends 40, and types 2, 7 and 8 send 39; these pass otherId as PreApplyId plus
     * MedicationCompanyId and RelationId. Types 3 to 6 send 38 with relationId as PreApplyId, and
     * any other message type opens nothing. Any other relation type sends 66 with relationId as
     * MedicationCompanyId. IDs become strings by concatenation with "".
     */
    private void toMessageDetail(int position) {
        if (MyApplication.LoginEntity != null) {
            MyApplication.LoginEntity.getUser().getRoleType();
        }
        if (mOrderList.get(position).getRelationType() == 1) {
            switch (mOrderList.get(position).getMessageType()) {

                case 1:
                    Intent trajectoryIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    trajectoryIntent.putExtra("type", 40);
                    trajectoryIntent.putExtra("PreApplyId", mOrderList.get(position).getOtherId() + "");
                    trajectoryIntent.putExtra("MedicationCompanyId", mOrderList.get(position).getMedicationCompanyId() + "");
                    trajectoryIntent.putExtra("RelationId", mOrderList.get(position).getRelationId() + "");
                    startActivity(trajectoryIntent);
                    break;
                case 2:
                    Intent xieBanIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    xieBanIntent.putExtra("type", 39);
                    xieBanIntent.putExtra("PreApplyId", mOrderList.get(position).getOtherId() + "");
                    xieBanIntent.putExtra("MedicationCompanyId", mOrderList.get(position).getMedicationCompanyId() + "");
                    xieBanIntent.putExtra("RelationId", mOrderList.get(position).getRelationId() + "");
                    startActivity(xieBanIntent);
                    break;
                case 3:
                    Intent auditRefuseIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    auditRefuseIntent.putExtra("type", 38);
                    auditRefuseIntent.putExtra("PreApplyId", mOrderList.get(position).getRelationId() + "");
                    startActivity(auditRefuseIntent);
                    break;
                case 4:
                    Intent correctionIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    correctionIntent.putExtra("type", 38);
                    correctionIntent.putExtra("PreApplyId", mOrderList.get(position).getRelationId() + "");
                    startActivity(correctionIntent);
                    break;
                case 5:
                    Intent auditPathIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    auditPathIntent.putExtra("type", 38);
                    auditPathIntent.putExtra("PreApplyId", mOrderList.get(position).getRelationId() + "");
                    startActivity(auditPathIntent);
                    break;
                case 6:
                    Intent correctionpathIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    correctionpathIntent.putExtra("type", 38);
                    correctionpathIntent.putExtra("PreApplyId", mOrderList.get(position).getRelationId() + "");
                    startActivity(correctionpathIntent);
                    break;
                case 7:
                    Intent trajectoryCheckIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    trajectoryCheckIntent.putExtra("type", 39);
                    trajectoryCheckIntent.putExtra("PreApplyId", mOrderList.get(position).getOtherId() + "");
                    trajectoryCheckIntent.putExtra("MedicationCompanyId", mOrderList.get(position).getMedicationCompanyId() + "");
                    trajectoryCheckIntent.putExtra("RelationId", mOrderList.get(position).getRelationId() + "");
                    startActivity(trajectoryCheckIntent);
                    break;
                case 8:
                    Intent orderCheckIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
                    orderCheckIntent.putExtra("type", 39);
                    orderCheckIntent.putExtra("PreApplyId", mOrderList.get(position).getOtherId() + "");
                    orderCheckIntent.putExtra("MedicationCompanyId", mOrderList.get(position).getMedicationCompanyId() + "");
                    orderCheckIntent.putExtra("RelationId", mOrderList.get(position).getRelationId() + "");
                    startActivity(orderCheckIntent);
                    break;
                default:
                    break;
            }

        } else {
            Intent orderApprovalIntent = new Intent(SystemMessageActivity.this, WebViewActivity.class);
            orderApprovalIntent.putExtra("type", 66);
            orderApprovalIntent.putExtra("MedicationCompanyId", mOrderList.get(position).getRelationId() + "");
            startActivity(orderApprovalIntent);
        }
    }

    /**
     * 标记已读
     */
    protected void UpdatePurchaseSubOrderMessageRead(int position) {
        if (MyApplication.isLogin) {
            NetServices.Factory.getService().UpdateOrgAppSystemMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", mOrderList.get(position).getRelationType(), mOrderList.get(position).getRelationId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<Boolean>(SystemMessageActivity.this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<Boolean> data) throws Exception {
                            toMessageDetail(position);
                            mOrderList.get(position).setIsRead(1);
                            mOrderListAdapter.notifyItemChanged(position);
                            RxBus.get().post("jpush_Sysetm_list", false);
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            easylayout.loadMoreFail();
                        }
                    });
        }

    }

    /**
     * Fetches page pageindex, 10 items per page, for the logged-in doctor and appends the result.
     * A caller that wants a fresh list must first set pageindex to 1 and clear mOrderList, as
     * refresh, the bus handler and onRightTvClick do. No request is made when not logged in.
     */
    private void QueryPurchaseSubOrderByPage() {
        if (MyApplication.isLogin) {
            int doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
            NetServices.Factory.getService().GetOrgAppSystemMessagePage(doctorId + "", pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<SystemListEntity>(SystemMessageActivity.this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<SystemListEntity> data) throws Exception {
                            Log.d(TAG, "" + data.getData().getReturnData());
                            // pageindex still holds the page just requested. A value of 1 means a
                            // first load or refresh has finished, so the refresh indicator is
                            // closed; any other value closes the load-more indicator.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            List<SystemListEntity.ReturnDataBean> list = data.getData().getReturnData();

                            if (list != null) {
                                // A full page of 10 means more may follow, so the next request
                                // asks for the following page. For example, after two pages of 10,
                                // pageindex is 3. If that third page comes back empty, load-more
                                // is switched off.
                                if (list.size() == 10) {//10个一页的有下一页  和集合的长度有关
                                    pageindex++;
                                    mOrderList.addAll(list);
                                    mOrderListAdapter.setNewInstance(mOrderList);
                                    mOrderListAdapter.notifyDataSetChanged();
                                } else if (list.size() >= 0 && list.size() < 10) {//当前页是最后一页了， 没有下一页。
                                    mOrderList.addAll(list);
                                    mOrderListAdapter.setNewInstance(mOrderList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                    mOrderListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A null list is treated as the end as well.
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }

                            // The empty-state container shows whenever nothing has been loaded in
                            // total, for example when a first page has 0 items.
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
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            easylayout.loadMoreFail();
                            // After a failure, items that were already loaded stay visible. The
                            // empty container appears only if nothing had been loaded before.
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

    }

    /**
     * Releases the registration made in initListener, using the same key and Observable instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("jpush_Sysetm_list", systemObservable);
    }
}
