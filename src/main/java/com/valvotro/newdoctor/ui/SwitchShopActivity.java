/*
 * Shows a paged, searchable list of companies for the logged-in doctor and switches the doctor to
 * the tapped one. Pages of 10 come from GetMyMedicationCompanyList, filtered by the text in
 * etMobile. The initial load, pull-to-refresh and every edit restart at page 1 and replace the
 * list, while load-more appends the next page. pageindex, mMedicationCompanyName, mOrderList and
 * mIsRefreshing are shared between the listeners and the response callbacks. initListener uses the
 * adapter that initView creates, so initView has to run first.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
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
import com.valvotro.newdoctor.adapter.ShopListAdapter;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.ShopListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SwitchShopActivity extends BasActivity {
    private final static String TAG = "SwitchShopActivity";
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.etMobile)
    ClearEditText etMobile;

    /**
     * Backing list shared with the adapter; page 1 clears it and later pages append to it.
     */
    private ArrayList<ShopListEntity.ReturnDataBean> mOrderList = new ArrayList<>();
    private ShopListAdapter mOrderListAdapter;
    /**
     * Next page to request; it advances only when a full page of 10 arrives, and refresh or search
     * resets it to 1.
     */
    private int pageindex = 1;
    /**
     * Search filter sent with every page request; it starts empty and is replaced by each edit.
     */
    private String mMedicationCompanyName = "";
    /**
     * True while a page request is in flight; the touch listener swallows list touches meanwhile.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetMyMedicationCompanyList(false);
            }

            @Override
            public void onRefreshing() {
                // Refresh restarts at page 1 and turns load-more back on, since an earlier short
                // page may have set it to NONE.
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetMyMedicationCompanyList(false);
            }
        });
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sends the doctor id and the tapped row's company id as strings; position indexes
                // mOrderList, the list the adapter was built on.
                NetServices.Factory.getService().ChangeMyMedicationCompany(MyApplication.LoginEntity.getUser().getDoctorId()+"",mOrderList.get(position).getMedicationCompanyId()+"")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(SwitchShopActivity.this,false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        // On success showCount is set to 1 and "Switch_shop_success" is posted on
                        // RxBus before this screen closes.
                        MyApplication.showCount = 1;
                        RxBus.get().post("Switch_shop_success", true);
                       finish();
                    }

                    @Override
                    protected void onFailure(Throwable ex, String err, boolean notNetWork) throws Exception {
                        super.onFailure(ex, err, notNetWork);
                    }
                });
            }
        });

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search at page 1 with the field's full current text;
                // there is no delay, so every keystroke sends a request.
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                mMedicationCompanyName = s.toString();
                GetMyMedicationCompanyList(false);
            }
        });

        recyleview.setLayoutManager(new MyLinearLayoutManager(SwitchShopActivity.this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mOrderListAdapter);
        recyleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list ignores touches until the current
                // request ends.
                if (mIsRefreshing==true) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        GetMyMedicationCompanyList(true);
    }

    private void GetMyMedicationCompanyList(boolean isLoading) {
        if (MyApplication.isLogin) {
            mIsRefreshing = true;
            // Captures the page at send time; onSuccees and onFailure branch on this value rather
            // than on the shared pageindex.
            final int requestedPage = pageindex;
            NetServices.Factory.getService().GetMyMedicationCompanyList(MyApplication.LoginEntity.getUser().getDoctorId()+"",pageindex,10,mMedicationCompanyName)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<ShopListEntity>(this,isLoading) {
                @Override
                protected void onSuccees(BaseEntity<ShopListEntity> entity) throws Exception {
                    Log.d(TAG, entity.getData().getReturnData() + "");
                    mIsRefreshing = false;
                    // requestedPage holds the page this request asked for. Page 1 replaces the
                    // list and later pages append.
                    if (requestedPage != 1) {
                        easylayout.loadMoreComplete();
                    } else {
                        mOrderList.clear();
                        easylayout.refreshComplete();
                    }
                    List<ShopListEntity.ReturnDataBean> temp = entity.getData().getReturnData();
                    if (null != temp) {
                        // A full page means more may follow, so the next request asks for
                        // requestedPage + 1; e.g. page 1 with 10 rows sets pageindex to 2.
                        if (temp.size() == 10) {
                            pageindex = requestedPage + 1;
                            mOrderList.addAll(entity.getData().getReturnData());
                            mOrderListAdapter.setNewInstance(mOrderList);
                            mOrderListAdapter.notifyDataSetChanged();
                        } else if (temp.size() >= 0 && temp.size() < 10) {
                            mOrderList.addAll(entity.getData().getReturnData());
                            mOrderListAdapter.setNewInstance(mOrderList);
                            easylayout.setLoadMoreModel(LoadModel.NONE);
                            mOrderListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        easylayout.setLoadMoreModel(LoadModel.NONE);
                    }
                    // Shows the no-data container instead of the list whenever mOrderList ends up
                    // empty, including after a page-1 reply with no rows.
                    if (mOrderList.size() <= 0) {
                        Log.i("MessageFragment", "lenError");
                        recyleview.setVisibility(View.GONE);
                        mNodataContainer.setVisibility(View.VISIBLE);
                    } else {
                        recyleview.setVisibility(View.VISIBLE);
                        mNodataContainer.setVisibility(View.GONE);
                    }
                }

                // Runs for a success with no data; it only ends the refresh or load-more animation
                // and leaves the list and load-more mode as they were.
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

                @Override
                protected void onFailure(Throwable ex, String err, boolean notNetWork) throws Exception {
                    super.onFailure(ex, err, notNetWork);
                    // A failed later page reports load-more failure; a failed first page only
                    // stops the refresh. Rows already loaded are kept.
                    if (requestedPage != 1) {
                        easylayout.loadMoreFail();
                    } else {
                        easylayout.refreshComplete();
                    }
                    mIsRefreshing = false;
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
        // The adapter wraps the same mOrderList instance that the callbacks fill before calling
        // notifyDataSetChanged.
        mOrderListAdapter = new ShopListAdapter(mOrderList);
        recyleview.setLayoutManager(new LinearLayoutManager(SwitchShopActivity.this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mOrderListAdapter);
    }

    @Override
    protected String setTitle() {
        return "切换门店";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_switch_shop;
    }
}
