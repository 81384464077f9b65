/*
 * Shows the current store's records from the OrgCouponUsedRecordGroupList endpoint in a
 * pull-to-refresh list with paging, plus two summary totals and two help popups. initData requests
 * the summary and the first page. EasyRefreshLayout events then call getRecodeList again, either
 * for the next page or, after a refresh resets the state, for page 1. pageindex, mPaintList and
 * the adapter share the paging state: each successful response appends its rows, advances
 * pageindex and redraws the list, and a page shorter than 10 rows turns load-more off until the
 * next refresh. Both requests use the org id of MyApplication.medicationCompanyEntity.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.HexiaoRecodeListAdapter;
import com.valvotro.newdoctor.entity.HexiaoYouhuiquanEntity;
import com.valvotro.newdoctor.entity.YouhuiQuanHuizongEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HexiaoRecodeActivity extends BasActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    /**
     * 1-based number of the next page to request. Each successful page response increments it, and
     * a refresh resets it to 1.
     */
    private int pageindex = 1;
    private HexiaoRecodeListAdapter mHexiaoRecodeAdapter;
    /**
     * Holds the rows of every page loaded so far. This same list object is handed to the adapter,
     * so a refresh clears it in place rather than replacing it.
     */
    private List<HexiaoYouhuiquanEntity.DataBean> mPaintList = new ArrayList<>();
    private boolean mIsRefreshing;
    @BindView(R.id.mNodata_container)
    RelativeLayout mNodataContainer;
    @BindView(R.id.im_help)
    LinearLayout imHelp;
    /**
     * Holds the most recent help popup; each tap builds a new window and overwrites this
     * reference.
     */
    private PopupWindow mPopWindow;
    @BindView(R.id.im_help1)
    LinearLayout imHelp1;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Requests the page held in pageindex, which the previous successful response has
                // already advanced.
                getRecodeList();
            }

            @Override
            public void onRefreshing() {
                // Resets paging before the request: pageindex goes back to 1, the rows are cleared
                // and the adapter is notified so the old rows vanish at once, and load-more is
                // re-enabled in case a short page had set it to NONE. This assumes initView has
                // already created the adapter.
                pageindex=1;
                mPaintList.clear();
                mHexiaoRecodeAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getRecodeList();
            }
        });
        imHelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both help buttons go through showPopupWindow and differ only in the text shown.
                showPopupWindow("当前门店所有核销优惠券的总张数");
            }
        });
        imHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow("当前门店所有核销优惠券的面额之和");
            }
        });
    }

    private void showPopupWindow(String text) {
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // applied; the window size comes from the WRAP_CONTENT values below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.help_popupwindow, null);
        TextView  tv_content=contentView.findViewById(R.id.tv_content);
        tv_content.setText(text);
        // The final true makes the popup focusable, so it takes input focus while it is shown.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // Shown relative to imHelp's bottom-left corner, shifted 500 px left and 200 px up.
        mPopWindow.showAsDropDown(imHelp, -500, -200);
    }

    @Override
    protected void initData() {
        // The two requests run independently and update different views, so their responses may
        // arrive in either order.
        gethuizong();
        getRecodeList();
    }

    protected void gethuizong() {
        // Without a store entity no summary request is made, and both totals keep their layout
        // text.
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        NetServices.Factory.getService().CouponUsedRecordSummary(MyApplication.medicationCompanyEntity.getOrgId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<YouhuiQuanHuizongEntity>(this, true) {
            @Override
            protected void onSuccees(BaseEntity<YouhuiQuanHuizongEntity> entity) throws Exception {
                // Concatenating with an empty string turns the count into text before it reaches
                // setText.
                tvTotalNumber.setText(""+entity.getData().getUsedCount());
                // The amount is shown as received, with only the ￥ sign prefixed; no rounding or
                // formatting is applied here.
                tvTotalPrice.setText("￥"+entity.getData().getUsedTotalAmount());
            }
            @Override
            protected void onSucceesEmpty() throws Exception {
            }
        });
    }

    /**
     * 获取列表数据集合
     */
    private void getRecodeList() {
        // Any exception thrown inside this block is caught below and discarded, leaving the
        // indicators and visibility as they were at that point.
        try {
            mIsRefreshing = true;
            // A request is made only when both the login entity and the store entity exist and the
            // login entity has a user. If both entities exist but there is no user, this method
            // does nothing further.
            if (MyApplication.LoginEntity != null && MyApplication.medicationCompanyEntity != null) {
                if (MyApplication.LoginEntity.getUser() != null) {
                    // Requests page pageindex with a page size of 10 for the store's org id. The
                    // request is subscribed on the io scheduler and results are delivered on the
                    // main thread, so the callbacks below may touch views.
                    NetServices.Factory.getService().OrgCouponUsedRecordGroupList(MyApplication.medicationCompanyEntity.getOrgId() ,pageindex,10).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<HexiaoYouhuiquanEntity>(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity<HexiaoYouhuiquanEntity> entity) throws Exception {
                            mIsRefreshing = false;
                            // Stops whichever indicator started the request: load-more for later
                            // pages, pull-to-refresh for page 1.
                            if (pageindex != 1) {
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            // The rows sit one level deeper inside the entity's data. A null list
                            // adds nothing, but the visibility check below still runs.
                            List<HexiaoYouhuiquanEntity.DataBean> temp = entity.getData().getData();
                            if (temp != null) {
                                // A full page of 10 rows keeps load-more enabled. Example: page 1
                                // returns 10 rows, so pageindex becomes 2 and 10 rows are listed.
                                // Page 2 then returns 4 rows and the branch below runs: pageindex
                                // becomes 3, 14 rows are listed and load-more is set to NONE.
                                if (temp.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(temp);
                                    mHexiaoRecodeAdapter.setList(mPaintList);
                                    mHexiaoRecodeAdapter.notifyDataSetChanged();
                                } else if (temp.size() >= 0 && temp.size() < 10) {
                                    pageindex++;
                                    mPaintList.addAll(temp);
                                    mHexiaoRecodeAdapter.setList(mPaintList);
                                    mHexiaoRecodeAdapter.notifyDataSetChanged();
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // Visibility depends on the whole accumulated list, not on this page,
                            // so an empty later page keeps earlier rows on screen.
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
                        protected void onFailure(Throwable e, String msg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, msg, isNetWorkError);
                            mIsRefreshing = false;
                            // loadMoreFail runs on every failure, and refreshComplete is added
                            // only when the failed request was for page 1. pageindex is not
                            // advanced, so the next load-more asks for the same page again.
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
                            // An empty success stops the indicator but leaves pageindex, the rows
                            // and the list visibility as they were, so a later load-more requests
                            // the same page again.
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

            } else {
                // Without a login entity or store entity no request is made, and both indicators
                // are stopped so they do not keep spinning.
                mIsRefreshing = false;
                easylayout.refreshComplete();
                easylayout.loadMoreFail();
                // This branch only ever shows the empty view and never hides it, so rows already
                // listed stay visible.
                if (mPaintList.size() <= 0) {
                    recycleView.setVisibility(View.GONE);
                    mNodataContainer.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView() {
        // The adapter receives mPaintList itself, the same list that is later appended to and
        // cleared. Each row's patient_item child is registered for child-click events.
        mHexiaoRecodeAdapter = new HexiaoRecodeListAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(this, 1, false));
        recycleView.setAdapter(mHexiaoRecodeAdapter);
        mHexiaoRecodeAdapter.addChildClickViewIds(R.id.patient_item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields with views from the window after super.onCreate returns;
        // until then those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_hexiaorecode;
    }

    @Override
    protected String setTitle() {
        return "核销记录";
    }
}
