/*
 * Shows the logged-in doctor's order messages as a paged list, fetched ten at a time from
 * GetPurchaseSubOrderMessagePage into mOrderList, which the adapter displays directly.
 * Pull-to-refresh, the title-bar right action and a true event on the "jpush_ORDER_list" RxBus tag
 * each reset to page 1 and clear the list before reloading, while load-more requests the page held
 * in pageindex. Tapping an unread item first marks it read on the server and opens its screen only
 * once that succeeds; a read item opens at once. initView must build the adapter before
 * initListener attaches its click listener, and onDestroy drops the bus subscription made in
 * initListener.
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
import com.valvotro.newdoctor.adapter.OrderListAdapter;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.OrderListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BasActivity {
    private static final String TAG = "OrderListActivity";
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    private int type;
    /**
     * 1-based number of the next page to request. Each full page of 10 moves it forward, and every
     * reload path resets it to 1 while also clearing mOrderList.
     */
    private int pageindex = 1;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Backing list handed to mOrderListAdapter in initView, so adapter positions index straight
     * into it in the click handlers.
     */
    private ArrayList<OrderListEntity.ReturnDataBean> mOrderList = new ArrayList<>();
    private int mPatientNameContent;
    /**
     * Kept so onDestroy can unregister the same stream from RxBus.
     */
    private Observable<Boolean> orderlistObservable;

    @Override
    protected String setTitle() {
        // The right text set here is what onRightTvClick responds to.
        setRightText("标记已读");
        return "订单消息";
    }

    @Override
    protected void onRightTvClick(View v) {
        // Marks all order messages as read
        if (MyApplication.isLogin) {
            if (MyApplication.LoginEntity == null) return;
            // Sends relation type 0 and order id "0" with the doctor id, where the per-item call
            // passes that item's own relation type and order id.
            NetServices.Factory.getService()
                    .UpdatePurchaseSubOrderMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", 0, "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<Boolean>(this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<Boolean> entity) throws Exception {
                            // Once the server accepts, the list is rebuilt from page 1 so the new
                            // read flags show. Load-more is switched back on because an earlier
                            // short page may have set it to NONE.
                            pageindex = 1;
                            mOrderList.clear();
                            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                            QueryPurchaseSubOrderByPage();
                            // This activity's own subscriber ignores false, so only other
                            // listeners on the tag act on this post.
                            RxBus.get().post("jpush_ORDER_list", false);
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                            super.onFailure(e, errorMsg, netWork);
                            easylayout.loadMoreFail();
                        }
                    });
        }
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Continues from pageindex without clearing, so the new page is appended.
                QueryPurchaseSubOrderByPage();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mOrderList.clear();
                // Re-enables load-more, since a short last page in an earlier load set it to NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                QueryPurchaseSubOrderByPage();
            }
        });
        // Subscribes to the same tag this activity posts to. Only true triggers a reload from page
        // 1, and that reload leaves the load-more model as it is.
        orderlistObservable = RxBus.get().register("jpush_ORDER_list");
        orderlistObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d(TAG, "OrderListActivity更新订单列表");
                        if (aBoolean) {
                            pageindex = 1;
                            mOrderList.clear();
                            QueryPurchaseSubOrderByPage();
                        }
                    }
                });
        // mOrderListAdapter is created in initView, so this line needs initView to have run first.
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override

            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //isRead    是否已读  0=未读 1=已读
                if (mOrderList.get(position).getIsRead() == 1) {
                    // Message types 8, 9 and 10 open HexiaoDeatilActivity with the order id under
                    // "ActivityOrderId". Any other type opens WebViewActivity with type 32 and the
                    // id under "PurchaseSubOrderId". Ids are sent as strings via + "".
                    if (mOrderList.get(position).getMessageType() == 8) {
                        Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                        intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                        startActivity(intent);
                    } else if (mOrderList.get(position).getMessageType() == 9) {
                        Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                        intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                        startActivity(intent);
                    } else if (mOrderList.get(position).getMessageType() == 10) {
                        Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                        intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OrderListActivity.this, WebViewActivity.class);
                        intent.putExtra("type", 32);
                        intent.putExtra("PurchaseSubOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                        startActivity(intent);
                    }
                } else {
                    // Unread item: nothing opens until the server confirms the read flag.
                    UpdatePurchaseSubOrderMessageRead(position);
                }

            }
        });
    }

    /**
     * Marks the item at position as read on the server, using its relation type and order id. On
     * success it opens the same screen a read item would, sets the local flag to 1 and redraws
     * only that row. With no login, or a null LoginEntity, no request is sent and nothing opens.
     */
    protected void UpdatePurchaseSubOrderMessageRead(int position) {
        if (MyApplication.isLogin) {
            if (MyApplication.LoginEntity == null) return;
            NetServices.Factory.getService()
                    .UpdatePurchaseSubOrderMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "", mOrderList.get(position).getRelationType(), mOrderList.get(position).getPurchaseSubOrderId() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<Boolean>(this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<Boolean> entity) throws Exception {
                            // Same type-to-screen routing as the read branch of the click
                            // listener, so a change to one must be made in both.
                            if (mOrderList.get(position).getMessageType() == 8) {
                                Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                                intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                                startActivity(intent);
                            } else if (mOrderList.get(position).getMessageType() == 9) {
                                Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                                intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                                startActivity(intent);
                            } else if (mOrderList.get(position).getMessageType() == 10) {
                                Intent intent = new Intent(OrderListActivity.this, HexiaoDeatilActivity.class);
                                intent.putExtra("ActivityOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(OrderListActivity.this, WebViewActivity.class);
                                intent.putExtra("type", 32);
                                intent.putExtra("PurchaseSubOrderId", mOrderList.get(position).getPurchaseSubOrderId() + "");
                                startActivity(intent);
                            }
                            // Updating the local copy avoids a reload, and a second tap on this
                            // row now takes the direct read path.
                            mOrderList.get(position).setIsRead(1);
                            mOrderListAdapter.notifyItemChanged(position);
                            RxBus.get().post("jpush_ORDER_list", false);
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                            super.onFailure(e, errorMsg, netWork);
                            easylayout.loadMoreFail();
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        // First load. pageindex is still 1, so completion goes through refreshComplete.
        QueryPurchaseSubOrderByPage();
    }

    /**
     * Requests page pageindex, with a page size of 10, for the logged-in doctor and appends the
     * result to mOrderList. A caller that wants a fresh list must reset pageindex and clear the
     * list first. With no login, or a null LoginEntity, nothing is requested.
     */
    private void QueryPurchaseSubOrderByPage() {
        if (MyApplication.isLogin) {
            if (MyApplication.LoginEntity == null) return;
            NetServices.Factory.getService()
                    .GetPurchaseSubOrderMessagePage(MyApplication.LoginEntity.getUser().getDoctorId() + "", pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<OrderListEntity>(this, true) {
                        @Override
                        protected void onSuccees(BaseEntity<OrderListEntity> entity) throws Exception {
                            Log.d(TAG, entity.getData().getReturnData() + "");
                            // pageindex still holds the page just requested. Page 1 ends the
                            // refresh animation and any later page ends the load-more one.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }

                            List<OrderListEntity.ReturnDataBean> returnData = entity.getData().getReturnData();
                            if (returnData != null) {
                                // A full page of 10 means more may follow, so pageindex advances
                                // and load-more stays on. With 23 orders, pages 1 and 2 return 10
                                // each (pageindex goes 1→2→3) and page 3 returns 3. That page
                                // lands in the next branch, which sets load-more to NONE and
                                // leaves 23 items.
                                if (returnData.size() == 10) {
                                    pageindex++;
                                    mOrderList.addAll(returnData);
                                    // The adapter gets back the same list object it already holds,
                                    // and notifyDataSetChanged then redraws every row.
                                    mOrderListAdapter.setNewInstance(mOrderList);
                                    mOrderListAdapter.notifyDataSetChanged();
                                } else if (returnData.size() >= 0 && returnData.size() < 10) {
                                    mOrderList.addAll(returnData);
                                    mOrderListAdapter.setNewInstance(mOrderList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                    mOrderListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A null list counts as the end of the data, and mOrderList is
                                // left unchanged.
                                easylayout.setLoadMoreModel(LoadModel.NONE);
                            }
                            // With no items, the RecyclerView is hidden and mNodataContainer is
                            // shown; otherwise the reverse.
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
                        protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                            super.onFailure(e, errorMsg, netWork);
                            // Nothing is appended and pageindex does not move, so the next
                            // load-more asks for the same page again. The empty-state check below
                            // still runs, so a failed first load shows the no-data view.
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

    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The adapter wraps mOrderList itself, so later addAll calls change what it shows once it
        // is notified.
        mOrderListAdapter = new OrderListAdapter(mOrderList);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mOrderListAdapter);
    }


    @Override
    protected int initViewResId() {
        return R.layout.activity_order;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the stream obtained in initListener so that bus events stop reaching this
        // activity.
        RxBus.get().unregister("jpush_ORDER_list", orderlistObservable);
    }
}
