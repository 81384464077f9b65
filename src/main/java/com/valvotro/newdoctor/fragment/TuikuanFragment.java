/*
 * Shows a paged, pull-to-refresh list of orders fetched with GetOrgActivityRefundOrdersByPage for
 * the current organisation, filtered by the type argument and a search string. getPatientList is
 * the only loader. Pull-to-refresh, setSearch and the "tuikuan_result" bus event each reset
 * pageindex to 1 and clear mPaintList before calling it, while load-more calls it as is so the
 * next page is appended. Each successful page is appended and advances pageindex, and a page of
 * fewer than 10 rows turns load-more off. A row tap or a tv_tihuo tap opens the edit screen or the
 * detail screen depending on refund status, and tv_connect opens the dialer.
 */
package com.valvotro.newdoctor.fragment;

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
import com.valvotro.newdoctor.adapter.TuikuanListAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.TuikuanListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.EditTuikuanActivity;
import com.valvotro.newdoctor.ui.TuikuanDeatilActivity;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TuikuanFragment extends BasicFragment {


    private static final String TAG = "MoneyFragment";

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private TuikuanListAdapter mPriceAdapter;
    /**
     * 1-based number of the page the next request asks for. A successful page with a non-null list
     * advances it.
     */
    private int pageindex = 1;
    /**
     * Rows of all pages loaded so far. Click positions index straight into this list, so it must
     * stay in step with what the adapter shows.
     */
    private List<TuikuanListEntity.DataBean> mPaintList = new ArrayList<TuikuanListEntity.DataBean>();
    private boolean mIsRefreshing = false;
    private Gson mGson = new Gson();

    /**
     * Type filter read from the arguments in initView. When it is "0" the request sends "-1"
     * instead.
     */
    private String type = "0";
    /**
     * Search text sent with every request. Only setSearch changes it, and it is empty until then.
     */
    private String mSearchContent = "";

    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.rl_no_data)
    RelativeLayout mNodataContainer;



    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * The observable is kept so onDestroy can unregister the same subscription.
     */
    private Observable<Boolean> changeInfobservable;


    /**
     * content is not stored. Only type goes into the arguments, as a string, and initView reads it
     * back.
     */
    public static TuikuanFragment newInstance(String content,int type) {
        Bundle args = new Bundle();
        args.putString("type",type+"");
        TuikuanFragment fragment = new TuikuanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_applet;

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Refresh restarts at page 1. Rows are cleared and the adapter is told before the
                // request, so old rows are not left on screen while it runs.
                pageindex = 1;
                mPaintList.clear();
                mPriceAdapter.notifyDataSetChanged();
                // Re-enables load-more, since a short final page may have set it to NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });

        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_tihuo:
                        // Status 1 opens the edit screen keyed by the order id. Any other status
                        // opens the detail screen keyed by the refund order id instead, though
                        // both extras share the same key.
                        if (mPaintList.get(position).getRefundStatus() == 1) {
                            //处理退款申请
                            Intent intent = new Intent(getContext(), EditTuikuanActivity.class);
                            intent.putExtra("ActivityOrderId",mPaintList.get(position).getActivityOrderId()+"");
                            getActivity().startActivity(intent);
                        }else {
                            Intent intent = new Intent(getContext(), TuikuanDeatilActivity.class);
                            intent.putExtra("ActivityOrderId", mPaintList.get(position).getActivityRefundOrderId()+"");
                            getActivity().startActivity(intent);
                        }


                        break;
                    case R.id.tv_connect:
                        // ACTION_DIAL only prefills the number and does not place the call. Any
                        // exception from starting it, such as no activity to handle it, is
                        // ignored.
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mPaintList.get(position).getBuyerMobile()));
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                        break;

                }
            }

        });

        mPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same routing as the tv_tihuo button, so tapping the row or the button leads to
                // the same screen.
                if(mPaintList.get(position).getRefundStatus()==1){
                    Intent intent = new Intent(getContext(), EditTuikuanActivity.class);
                    intent.putExtra("ActivityOrderId", mPaintList.get(position).getActivityOrderId()+"");
                    getActivity().startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), TuikuanDeatilActivity.class);
                    intent.putExtra("ActivityOrderId", mPaintList.get(position).getActivityRefundOrderId() + "");
                    getActivity().startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void initData() {
        // First load. pageindex is still 1, so the result completes the refresh indicator.
        getPatientList();
    }

    @Override
    protected void initView() {


        // Dereferences getArguments() without a check, so the fragment is expected to come from
        // newInstance.
        type = getArguments().getString("type");

        Log.d(TAG, "type类型" + type);

        // initListener uses mPriceAdapter, so it relies on this assignment having run first.
        mPriceAdapter = new TuikuanListAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(mPriceAdapter);


        // Child clicks fire only for ids registered here, which are the two handled in
        // initListener.
        mPriceAdapter.addChildClickViewIds(R.id.tv_connect, R.id.tv_tihuo);
        // A Boolean posted under "tuikuan_result" reloads from page 1 on the main thread. The
        // value itself is ignored.
        changeInfobservable = RxBus.get().register("tuikuan_result");
        changeInfobservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //重新加载退款订单状态数据
                        LogUtils.d(TAG,"更新退款订单状态");

                        //刷新状态
                        pageindex = 1;
                        mPaintList.clear();
                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                        getPatientList();
                    }
                });

    }

    public void getPatientList() {
        mIsRefreshing = true;
        // With no company entity no request is sent, and the empty view is shown instead of the
        // list.
        if (MyApplication.medicationCompanyEntity == null) {
            recycleView.setVisibility(View.GONE);
            mNodataContainer.setVisibility(View.VISIBLE);
        } else {
            // Page size is fixed at 10 to match the size checks in onSuccees. Type "2" is sent as
            // is, and "0" becomes "-1".
            NetServices.Factory.getService().GetOrgActivityRefundOrdersByPage(MyApplication.medicationCompanyEntity.getOrgId(), mSearchContent, type.equals("0") ? "-1" : type, "", pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<TuikuanListEntity>(getActivity(),true) {
                        @Override
                        protected void onSuccees(BaseEntity<TuikuanListEntity> entity) throws Exception {
                            mIsRefreshing = false;
                            // Completes whichever indicator started the request: load-more for
                            // later pages, pull-to-refresh for page 1.
                            if (pageindex != 1) {
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            List<TuikuanListEntity.DataBean> dataBeans = entity.getData().getData();
                            if (dataBeans != null) {
                                // A full page of 10 leaves load-more on, and fewer rows mark the
                                // end. Example: 10 rows on page 1 gives pageindex 2 with load-more
                                // on; 4 rows on page 2 gives pageindex 3 and NONE.
                                if (dataBeans.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(dataBeans);
                                    mPriceAdapter.setList(mPaintList);
                                } else if (dataBeans.size() >= 0 && dataBeans.size() < 10) {
                                    pageindex++;
                                    mPaintList.addAll(dataBeans);
                                    mPriceAdapter.setList(mPaintList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // Visibility follows the accumulated list, not this page, so an empty
                            // later page keeps earlier rows visible.
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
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
                            // pageindex is not advanced on failure, so the next load-more asks for
                            // the same page again.
                            mIsRefreshing = false;
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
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
                            mIsRefreshing = false;
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                        }
                    });
        }


    }


    /**
     * Only the instance whose type matches reacts, so a caller can send the same search to every
     * tab. Example: an instance of type "3" reloads on setSearch(3, "x") and ignores setSearch(1,
     * "x").
     */
    public void setSearch(int type, String content) {
        Log.d(TAG, "当前界面"+this.type+" 需要更新的界面"+type);
        if (this.type.equals(type+"")) {
            mSearchContent = content;
            pageindex = 1;
            mPaintList.clear();
            // easylayout is null before views are bound or after unbind, hence the check.
            if (easylayout != null) {
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
            }
            getPatientList();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription registered in initView, so later "tuikuan_result" events no
        // longer reach this destroyed fragment.
        RxBus.get().unregister("tuikuan_result",changeInfobservable);
    }
}
