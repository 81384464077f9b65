/*
 * Shows the details of one activity order, whose id comes from the ActivityOrderId intent extra,
 * and offers the actions that fit its state. initView reads the id and subscribes to
 * tuikuan_result events, and initData loads the order through GetOrgActivityOrderDetail. Each load
 * fills the views in updateSttus and then calls getTuikuanDetail, whose refund record can change
 * the visible buttons once more. The loaded order is kept in dataBean for the click handlers and
 * for the confirmation request, and every tuikuan_result event reloads it until onDestroy
 * unregisters.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.DingdanChildAdapter;
import com.valvotro.newdoctor.adapter.HexiaoRecodeAdapter;
import com.valvotro.newdoctor.entity.AppletOrderEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.TihuoEntity;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HexiaoDeatilActivity extends BasActivity {
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_hexiao_time)
    TextView tvHexiaoTime;
    @BindView(R.id.tv_hexiao_name)
    TextView tvHexiaoName;
    @BindView(R.id.tv_liushui)
    TextView tvLiushui;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_tihuo)
    TextView tvTihuo;
    @BindView(R.id.tv_paytype_desc)
    TextView tvPaytypeDesc;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_make_call)
    TextView tvMakeCall;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_tihuo_detail)
    TextView tvTihuoDetail;
    @BindView(R.id.lv_bottom_container)
    LinearLayout lvBottomContainer;

    private static final String TAG = "HexiaoDeatilActivity";
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Holds the last order returned by GetOrgActivityOrderDetail. It is null until the first
     * successful load, and each later load replaces it.
     */
    private AppletOrderEntity dataBean;
    @BindView(R.id.lv_creattime)
    LinearLayout lvCreattime;
    @BindView(R.id.lv_paytime)
    LinearLayout lvPaytime;
    @BindView(R.id.lv_paytype)
    LinearLayout lvPaytype;
    @BindView(R.id.lv_liushui)
    LinearLayout lvLiushui;
    @BindView(R.id.lv_liushui_type)
    LinearLayout lvLiushuiType;
    private void tuikuan(){

    }
    private int pageindex = 1;
    DingdanChildAdapter healthadapter;
    List<AppletOrderEntity.OrderDetailListBean> listBeans = new ArrayList<>();
    private boolean mIsRefreshing;
    /**
     * Starts as "0", but initView overwrites it with the intent extra, which is null if the extra
     * is missing. It is the id used by the detail and refund-detail requests, by the confirmation
     * body and by the refund screens opened from here.
     */
    private String activityOrderId = "0";
    private HexiaoRecodeAdapter mHexiaoRecodeAdapter;
    /**
     * Kept so that onDestroy can pass the same instance back to RxBus.unregister.
     */
    private Observable<Boolean> changeInfobservable;
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();

    /**
     * Fetches the refund record for the given order id and opens TuikuanDeatilActivity with its
     * ActivityRefundOrderId. A type of 1 fetches without opening anything; the only caller here
     * passes 2.
     */
    private void getTuikuanId(int customerOrderId, int type) {

        NetServices.Factory.getService().GetOrgActivityRefundOrderDetailByOrderId(customerOrderId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<TuikuanOrderDetailEntity>(this, true) {
            @Override
            protected void onSuccees(BaseEntity<TuikuanOrderDetailEntity> t) throws Exception {
                if (type != 1) {
                    Intent intent = new Intent(HexiaoDeatilActivity.this, TuikuanDeatilActivity.class);
                    intent.putExtra("ActivityOrderId", t.getData().getActivityRefundOrderId() + "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        tvTihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTihuo();
            }
        });
        // Both refund buttons pass the same order id: this one opens ShopEditTuikuanActivity,
        // while tvShenhetuikuan opens EditTuikuanActivity.
        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HexiaoDeatilActivity.this, ShopEditTuikuanActivity.class);
                intent.putExtra("ActivityOrderId", activityOrderId + "");
                startActivity(intent);
            }
        });
        tvTihuoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the id from dataBean rather than from the string field, so the order must
                // have loaded before this button is tapped.
                getTuikuanId(dataBean.getActivityOrderId(), 2);
            }
        });
        tvMakeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and needs no
                    // call permission. Any exception, such as no app handling the intent, is
                    // swallowed, so the tap then does nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + dataBean.getBuyerMobile()));
                    startActivity(intent);
                }catch (Exception e){}
            }
        });
        tvShenhetuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HexiaoDeatilActivity.this, EditTuikuanActivity.class);
                intent.putExtra("ActivityOrderId", activityOrderId + "");
                startActivity(intent);
            }
        });
    }

    @BindView(R.id.tv_shenhetuikuan)
    TextView tvShenhetuikuan;

    /**
     * When both RefunderType and RefundStatus are 1, tvShenhetuikuan becomes the only visible
     * button of the four action buttons, overriding what updateSttus chose. Any other combination
     * leaves the buttons as updateSttus set them.
     */
    private void getTuikuanDetail() {

        NetServices.Factory.getService().GetOrgActivityRefundOrderDetailByOrderId(activityOrderId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<TuikuanOrderDetailEntity>(this, false) {
            @Override
            protected void onSuccees(BaseEntity<TuikuanOrderDetailEntity> t) throws Exception {
                if (t.getData().getRefunderType() == 1) {
                    if (t.getData().getRefundStatus() == 1) {
                        tvShenhetuikuan.setVisibility(View.VISIBLE);
                        tvTihuoDetail.setVisibility(View.GONE);
                        tvTuikuan.setVisibility(View.GONE);
                        tvTihuo.setVisibility(View.GONE);
                    }
                }


            }
        });
    }

    @Override
    protected void initData() {
        getRecodeList();

    }
    private void getRecodeList() {

        NetServices.Factory.getService().GetOrgActivityOrderDetail(activityOrderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<AppletOrderEntity>(this, false) {
            @Override
            protected void onSuccees(BaseEntity<AppletOrderEntity> t) throws Exception {
                // The order is stored before updateSttus, which reads only dataBean. The refund
                // request starts afterwards, so its button choice is applied last.
                dataBean = t.getData();
                updateSttus();
                getTuikuanDetail();


            }

            // An empty response changes nothing, so the views keep whatever an earlier load
            // showed.
            @Override
            protected void onSucceesEmpty() throws Exception {
            }
        });
    }

    /**
     * Turns the order's codes into texts and visibilities, then fills the plain text fields and
     * the item list. Codes outside the handled cases leave the related text unchanged, and views
     * whose visibility is not set here keep their layout or earlier state.
     */
    private void updateSttus() {
        if (dataBean != null) {
            // Status 1 is the only case that hides tvPaytypeDesc and shows tvOrderDesc. Statuses
            // 4, 5 and 6 hide tvPaytypeDesc, and 5 and 6 reuse the text of status 3.
            switch (dataBean.getStatus()) {
                case 1: {
                    tvStatus.setText("待付款");
                    tvPaytypeDesc.setVisibility(View.GONE);
                    tvOrderDesc.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {//待提货
                    tvStatus.setText("等待买家自提");
                    break;
                }
                case 3: {//已完成
                    tvStatus.setText("已完成");
                    break;
                }
                case 4: {//退款中
                    tvStatus.setText("退款中");
                    tvPaytypeDesc.setVisibility(View.GONE);
                    break;
                }
                case 5: {
                    tvStatus.setText("已完成");
                    tvPaytypeDesc.setVisibility(View.GONE);
                    break;
                }
                case 6: {
                    tvStatus.setText("已完成");
                    tvPaytypeDesc.setVisibility(View.GONE);
                    break;
                }
            }
            // BuyWay 1 hides the pay-time, pay-type and serial-number rows and gets its own label;
            // every other value keeps those rows and gets the other label.
            if (dataBean.getBuyWay() == 1) {
                lvPaytime.setVisibility(View.GONE);
                lvPaytype.setVisibility(View.GONE);
                lvLiushui.setVisibility(View.GONE);
                tvPaytypeDesc.setText("到店付款");
            }else {
                tvPaytypeDesc.setText("线上支付");
            }

            if (dataBean.getOrderType() == 0) {
                tvOrderType.setText("限时活动订单");

            } else {
                tvOrderType.setText("签到礼品订单");
            }
            //:0=其他支付；1=微信支付；2=支付宝；3=现金支付；4=银联支付；5=社保卡支付
            switch (dataBean.getPayChannel()) {
                case 0:
                    tvPaytype.setText("其他支付");
                    break;
                case 1:
                    tvPaytype.setText("微信支付");
                    break;
                case 2:
                    tvPaytype.setText("支付宝支付");
                    break;
                case 3:
                    tvPaytype.setText("现金支付");
                    break;
                case 4:
                    tvPaytype.setText("银联支付");
                    break;
                case 5:
                    tvPaytype.setText("社保卡支付");
                    break;
                default:
                    break;
            }
            // Bottom actions appear for status 2. With BuyWay 2, both tvTuikuan and tvTihuo show;
            // otherwise only tvTihuo shows, together with tvPaytypeDesc.
            if (dataBean.getStatus() == 2) {//待提货
                lvBottomContainer.setVisibility(View.VISIBLE);
                if (dataBean.getBuyWay() == 2) {
                    tvTuikuan.setVisibility(View.VISIBLE);
                    tvTihuo.setVisibility(View.VISIBLE);
                }else {
                    tvTihuo.setVisibility(View.VISIBLE);
                    tvPaytypeDesc.setVisibility(View.VISIBLE);
                }

            }
            // Statuses 4 and 5 leave tvTihuoDetail as the only visible bottom button.
            // getTuikuanDetail may still reveal tvShenhetuikuan afterwards.
            if (dataBean.getStatus() == 4 || dataBean.getStatus() == 5) {
                lvBottomContainer.setVisibility(View.VISIBLE);
                tvTihuoDetail.setVisibility(View.VISIBLE);
                tvShenhetuikuan.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                tvTihuo.setVisibility(View.GONE);

            }
            // A missing name or mobile becomes an empty string, but the separating space is always
            // added, so a buyer named A with no mobile shows as "A ".
            tvNamePhone.setText((TextUtils.isEmpty(dataBean.getBuyerName()) ? "" : dataBean.getBuyerName()) + " " + (TextUtils.isEmpty(dataBean.getBuyerMobile()) ? "" : dataBean.getBuyerMobile()));
            tvAddress.setText((TextUtils.isEmpty(dataBean.getOrgAddress()) ? "" : dataBean.getOrgAddress() + ""));
            tvMark.setText("买家留言：" + (TextUtils.isEmpty(dataBean.getOrderRemark()) ? "" : dataBean.getOrderRemark()));
            // Counts pieces, not lines: two line items with quantities 2 and 3 give a total of 5.
            int total = 0;
            for (int i = 0; i < dataBean.getOrderDetailList().size(); i++) {
                total += dataBean.getOrderDetailList().get(i).getQuantity();
            }
            tvTotal.setText("共" + total + "件商品");
            tvPrice.setText("￥" + (TextUtils.isEmpty(dataBean.getTotalPrice() + "") ? "" : dataBean.getTotalPrice()));
            tvCreatetime.setText(TextUtils.isEmpty(dataBean.getCreateTime()) ? "" : dataBean.getCreateTime());
            tvPaytime.setText(TextUtils.isEmpty(dataBean.getPayTime()) ? "" : dataBean.getPayTime());
            tvDingdan.setText(TextUtils.isEmpty(dataBean.getPayOrderNo()) ? "" : dataBean.getPayOrderNo());
            tvDingdan.setText(TextUtils.isEmpty(dataBean.getPayOrderNo()) ? "" : dataBean.getPayOrderNo());
            tvLiushui.setText(TextUtils.isEmpty(dataBean.getPayNo()) ? "" : dataBean.getPayNo());
            tvHexiaoName.setText(TextUtils.isEmpty(dataBean.getFetcherName()) ? "" : dataBean.getFetcherName());
            tvHexiaoTime.setText(TextUtils.isEmpty(dataBean.getFetchTime()) ? "" : dataBean.getFetchTime());
            // The list that initView handed to healthadapter is cleared and refilled in place, and
            // then the adapter is notified so it redraws the rows.
            listBeans.clear();
            listBeans.addAll(dataBean.getOrderDetailList());
            healthadapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void initView() {
        activityOrderId = getIntent().getStringExtra("ActivityOrderId");
        Log.d(TAG, "" + activityOrderId);
        healthadapter = new DingdanChildAdapter(listBeans);
        recycleView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(healthadapter);
        // Reload the order whenever a refund result is posted
        changeInfobservable = RxBus.get().register("tuikuan_result");
        // The posted Boolean is ignored. accept runs on the main thread, and getRecodeList itself
        // moves its request onto the io scheduler.
        changeInfobservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getRecodeList();
            }
        });

    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_hexiaodetail;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    /**
     * Sends the confirmation as a JSON body built from TihuoEntity, with the operator taken from
     * DoctorInfoEntity and the org from medicationCompanyEntity. If either global is null, it
     * returns without making a request or showing a message.
     */
    public void confirmTihuo() {
        if (MyApplication.DoctorInfoEntity == null) {
            return;
        }
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        TihuoEntity tihuoEntity = new TihuoEntity();
        tihuoEntity.setActivityOrderId(activityOrderId);

        tihuoEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        tihuoEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());

        tihuoEntity.setOperatorRole(2);
        tihuoEntity.setOrgId(MyApplication.medicationCompanyEntity.getOrgId());
        String str = new Gson().toJson(tihuoEntity);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , str);
        NetServices.Factory.getService().ConfirmFetch(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(this, false) {
            @Override
            protected void onSuccees(BaseEntity t) throws Exception {
                // On success a toast is shown and HexiaoResultActivity opens with the loaded
                // order's BuyWay; this screen stays open underneath it.
                ToastUtil.setLongToast("提货成功");
                Intent intent = new Intent(HexiaoDeatilActivity.this, HexiaoResultActivity.class);
                intent.putExtra("BuyWay", dataBean.getBuyWay());
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same tag and observable that initView registered, so later events
        // no longer call getRecodeList on a destroyed activity.
        RxBus.get().unregister("tuikuan_result", changeInfobservable);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills each @BindView field by looking up its id in this activity's window; any field
        // read before this call is still null.
        ButterKnife.bind(this);

    }


}
