/*
 * Shows one status tab of activity orders as a paged list of ten rows per page, with
 * pull-to-refresh and load-more. initView reads the tab status, builds the adapter over mPaintList
 * and subscribes to a bus event. initListener hooks refresh, load-more and row clicks, so initView
 * must run first. Refresh, load-more, the bus event and setSearch all go through getPatientList,
 * which shares pageindex, mPaintList and mRequestId with its reply handlers. Row clicks open the
 * order detail, dial the buyer or copy the pay order number.
 */
package com.valvotro.newdoctor.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AppletListAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.AppletListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.HexiaoDeatilActivity;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppletFragment extends BasicFragment {


    private static final String TAG = "MoneyFragment";
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.include_all_task_nodata)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * One-based number of the next page to request. Refresh, search and the bus event reset it to
     * 1, and a successful reply with a list advances it.
     */
    private int pageindex = 1;
    /**
     * Rows from every page loaded since the last reset. Click handlers index it by adapter
     * position, so it must match what the adapter shows.
     */
    private List<AppletListEntity.DataBean> mPaintList = new ArrayList<AppletListEntity.DataBean>();
    private boolean mIsRefreshing = false;
    // Advanced by every getPatientList call. A reply whose id is no longer current is dropped.
    private int mRequestId = 0;
    private Gson   mGson          = new Gson();
    private boolean isselect =false;
    /**
     * Registered in initView and unregistered in onDestroy under the same key.
     */
    private Observable<Boolean> changeInfobservable;
    /**
     * Empty until setSearch is called for this tab's status, and sent with every request after
     * that.
     */
    private String mSearchContent = "";
    private AppletListAdapter mPriceAdapter;
    /**
     * Status string of this tab, read from the arguments in initView. "0" goes to the server as
     * "-1".
     */
    private String type ="0";

    /**
     * Only status is stored, as a string under "type". For example, status 2 gives "2", which
     * initView reads and setSearch compares against.
     */
    public static AppletFragment newInstance(String type, int status) {
        Bundle args = new Bundle();
        args.putString("type", "" + status);
        AppletFragment fragment = new AppletFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_applet;
    }


    @Override
    protected void initView() {
        // getArguments is non-null only when the fragment was made through newInstance.
        type = getArguments().getString("type");
        Log.d(TAG, "type类型"+type );

        mPriceAdapter = new AppletListAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recycleView.setAdapter(mPriceAdapter);
        // Only these ids send clicks to onItemChildClick.
        mPriceAdapter.addChildClickViewIds(R.id.tv_connect,R.id.tv_tihuo,R.id.tv_copy,R.id.root);
        changeInfobservable= RxBus.get().register("tuikuan_result");
        changeInfobservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // 更新退款状态
                LogUtils.d(TAG,"更新退款订单状态");
                // The bus event reloads from page 1 and turns load-more back on, because a short
                // last page may have turned it off.
                pageindex = 1;
                mPaintList.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });

    }

    @Override
    protected void initListener() {

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // pageindex was already advanced by the previous reply, so this asks for the next
                // page.
                getPatientList();

            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mPaintList.clear();
                // Notifying at once removes the old rows from the screen before the reply arrives.
                mPriceAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }

        });



        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Exceptions here, such as a bad position or no activity to handle the intent, are
                // logged and shown as a toast instead of propagating.
                try {
                    switch (view.getId()){
                        case R.id.root:
                        {
                            Intent intent1 = new Intent(getContext(),HexiaoDeatilActivity.class);
                            // The "" prefix turns the id into a string, so a null id is sent as
                            // "null".
                            intent1.putExtra("ActivityOrderId", ""+mPaintList.get(position).getActivityOrderId());
                            getActivity().startActivity(intent1);
                        }break;
                        case R.id.tv_connect:
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            intent.setData(Uri.parse("tel:" + mPaintList.get(position).getBuyerMobile()));
                            startActivity(intent);
                            break;
                        case R.id.tv_copy:
                        {
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                            // Copies the pay order number as plain text. The toast confirms it.
                            ClipData mClipData = ClipData.newPlainText("Label", ""+mPaintList.get(position).getPayOrderNo());
                            cm.setPrimaryClip(mClipData);
                            ToastUtil.setToast("复制成功");
                        }break;
                        case R.id.tv_tihuo:

                            Intent intent1 = new Intent(getContext(),HexiaoDeatilActivity.class);
                            intent1.putExtra("ActivityOrderId", ""+mPaintList.get(position).getActivityOrderId());
                            getActivity().startActivity(intent1);
                            break;
                    }

                }catch (Exception e){
                    Log.e(TAG, "item child click failed", e);
                    ToastUtil.setToast("操作失败");
                }
            }
        });
        // A tap on the row body opens the same detail screen as the root and tv_tihuo child views.
        mPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent1 = new Intent(getContext(),HexiaoDeatilActivity.class);
                intent1.putExtra("ActivityOrderId", ""+mPaintList.get(i).getActivityOrderId());
                getActivity().startActivity(intent1);
            }
        });
    }

    @Override
    protected void initData() {

        // Loads the first page once the fragment starts.
        getPatientList();
    }

    @Override
    protected void otherViewClick(View view) {

    }


    /**
     * Requests page pageindex with the current search text and status. The replies append rows,
     * advance pageindex, turn load-more off after a short page, end the refresh or load-more
     * indicator, and switch between the list and the no-data view.
     */
    public void getPatientList() {
        try {
            mIsRefreshing = true;
            // Each call takes a new id. For example, if page 3 is in flight as id 5 and a refresh
            // starts as id 6, the page-3 reply sees 5 != 6 and only ends the load-more indicator,
            // so it cannot add rows to the cleared list.
            final int requestId = ++mRequestId;
            // Without a login entity no request is made and nothing on screen changes.
            if (MyApplication.LoginEntity != null){
                NetServices.Factory.getService()
                        .GetOrgActivityOrdersByPage(MyApplication.medicationCompanyEntity.getOrgId(),
                                MyApplication.medicationCompanyEntity.getOrgName(),
                                mSearchContent,
                                "" + (type.equals("0")?"-1":type),
                                -1,
                                pageindex,
                                10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseComPleteObserver<AppletListEntity>(getActivity(), true) {
                            @Override
                            protected void onSuccees(BaseEntity<AppletListEntity> t) throws Exception {
                                // A stale reply stops here and leaves pageindex and the list
                                // untouched.
                                if (requestId != mRequestId) { easylayout.loadMoreComplete(); return; }
                                mIsRefreshing = false;
                                // pageindex still holds the page this reply is for, so 1 means a
                                // refresh finished and anything else means a load-more finished.
                                if (pageindex != 1) {
                                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                    easylayout.loadMoreComplete();
                                } else {
                                    easylayout.refreshComplete();
                                }

                                List<AppletListEntity.DataBean> mPaintListlistEntityBaseResultInfo = t.getData().getData();
                                if (mPaintListlistEntityBaseResultInfo != null) {
                                    // A full page of 10 rows means more pages may follow. Fewer
                                    // rows, including 0, means this was the last page, so
                                    // load-more is turned off. For example, with 23 orders, pages
                                    // 1 and 2 bring pageindex to 3, and page 3 returns 3 rows,
                                    // sets pageindex to 4 and disables load-more.
                                    if (mPaintListlistEntityBaseResultInfo.size() == 10) {
                                        pageindex++;
                                        mPaintList.addAll(mPaintListlistEntityBaseResultInfo);
                                        mPriceAdapter.setList(mPaintList);
                                        mPriceAdapter.notifyDataSetChanged();
                                    } else if (mPaintListlistEntityBaseResultInfo.size() >= 0 && mPaintListlistEntityBaseResultInfo.size() < 10) {
                                        pageindex++;
                                        mPaintList.addAll(mPaintListlistEntityBaseResultInfo);
                                        mPriceAdapter.setList(mPaintList);
                                        mPriceAdapter.notifyDataSetChanged();
                                        easylayout.setLoadMoreModel(LoadModel.NONE);
                                    }

                                }
                                // The no-data view replaces the list whenever no rows have been
                                // loaded, for example after a refresh that returned nothing.
                                if (mPaintList.size() <= 0) {
                                    Log.i("MessageFragment","lenError");
                                    recycleView.setVisibility(View.GONE);
                                    mNodataContainer.setVisibility(View.VISIBLE);
                                } else {
                                    recycleView.setVisibility(View.VISIBLE);
                                    mNodataContainer.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                                super.onFailure(e, errorMsg, netWork);
                                if (requestId != mRequestId) { easylayout.loadMoreComplete(); return; }
                                mIsRefreshing = false;
                                // pageindex is not advanced on failure, so the next load-more
                                // retries the same page.
                                easylayout.loadMoreFail();
                                // Page 1 comes from a refresh or reset, so its indicator must be
                                // ended here too.
                                if (pageindex == 1) easylayout.refreshComplete();

                                if (mPaintList.size() <= 0) {
                                    Log.i("MessageFragment","lenError");
                                    recycleView.setVisibility(View.GONE);
                                    mNodataContainer.setVisibility(View.VISIBLE);
                                } else {
                                    recycleView.setVisibility(View.VISIBLE);
                                    mNodataContainer.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            protected void onSucceesEmpty() throws Exception {
                                super.onSucceesEmpty();
                                if (requestId != mRequestId) { easylayout.loadMoreComplete(); return; }
                                mIsRefreshing = false;
                                // pageindex and the list stay as they were. The adapter and the
                                // empty view are brought in line with the list, which a refresh
                                // or search may have cleared.
                                if (pageindex != 1) {
                                    easylayout.loadMoreComplete();
                                } else {
                                    easylayout.refreshComplete();
                                }
                                mPriceAdapter.setList(mPaintList);
                                mPriceAdapter.notifyDataSetChanged();
                                if (mPaintList.size() <= 0) {
                                    recycleView.setVisibility(View.GONE);
                                    mNodataContainer.setVisibility(View.VISIBLE);
                                } else {
                                    recycleView.setVisibility(View.VISIBLE);
                                    mNodataContainer.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }catch (Exception e){

        }
    }

    /**
     * Acts only when searchStatus matches this tab's type. For example, with type "2",
     * setSearch(2, "abc") reloads from page 1 with "abc", while setSearch(1, "abc") is ignored.
     */
    public void setSearch(int searchStatus, String searchContent) {
        try {
            Log.d(TAG, "当前界面"+type +" 需要更新的界面"+searchStatus);
            if (type.equals(""+searchStatus)){
                // 需要将数据更新到当前页面
                this.mSearchContent = searchContent;
                pageindex = 1;
                mPaintList.clear();
                // easylayout may not be bound yet when this is called, so it is checked before
                // use.
                if (easylayout != null)
                    easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();

            }
        }catch (Exception e){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering to this fragment
        // after it is destroyed.
        RxBus.get().unregister("tuikuan_result",changeInfobservable);
    }
}
