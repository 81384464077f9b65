/*
 * Shows the details of one refund order and lets the doctor close the refund request. initView
 * reads the order id from the "ActivityOrderId" intent extra and wires the item list, and initData
 * then fetches the detail once. The success callback fills the text views, refills the list shared
 * with the horizontal item adapter, and picks a timeline panel from the refunder type and refund
 * status. The fetched entity is kept in data so the two copy buttons can copy the payment or
 * refund order number. The close button asks for confirmation, then posts a close request naming
 * the logged-in doctor, and on success opens TuikuanOrderActivity and finishes this screen.
 */
package com.valvotro.newdoctor.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valvotro.newdoctor.adapter.TuikuanMedicineImageAdapter;
import com.valvotro.newdoctor.dialog.CommonButtonDialog;
import com.valvotro.newdoctor.entity.ClosedOrderEntity;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TuikuanDeatilActivity extends BasActivity {
    @BindView(R.id.recycleView)
    RecyclerView              recycleView;
    @BindView(R.id.tv_oper_name)
    TextView                  tvOperName;
    @BindView(R.id.tv_name)
    TextView                  tvName;
    @BindView(R.id.tv_number)
    TextView                  tvNumber;
    @BindView(R.id.tv_apply_time)
    TextView                  tvApplyTime;
    @BindView(R.id.tv_tuikuan_desc)
    TextView                  tvTuikuanDesc;
    @BindView(R.id.tv_reason)
    TextView                  tvReason;
    @BindView(R.id.tv_phone)
    TextView                  tvPhone;
    @BindView(R.id.tv_total_price)
    TextView                  tvTotalPrice;
    @BindView(R.id.tv_money)
    TextView                  tvMoney;
    @BindView(R.id.tv_tuikuan_price)
    TextView                  tvTuikuanPrice;
    @BindView(R.id.tv_oper_time)
    TextView                  tvOperTime;
    @BindView(R.id.tv_tuikuan_status)
    TextView                  tvTuikuanStatus;
    @BindView(R.id.tv_OrderId)
    TextView                  tvOrderId;
    @BindView(R.id.tv_tuikuanOrderId)
    TextView                  tvTuikuanOrderId;
    @BindView(R.id.lv_bottom_container)
    LinearLayout              lvBottomContainer;
    @BindView(R.id.tv_tuikuan)
    TextView                  tvTuikuan;
    @BindView(R.id.tv_tuikuan_title)
    TextView                  tvTuikuanTitle;
    @BindView(R.id.tv_copy2)
    TextView                  tvCopy2;
    @BindView(R.id.tv_copy1)
    TextView                  tvCopy1;
    @BindView(R.id.tv_time1_status1)
    TextView                  tvTime1Status1;
    @BindView(R.id.tv_time2_status1)
    TextView                  tvTime2Status1;
    @BindView(R.id.tv_time3_status1)
    TextView                  tvTime3Status1;
    @BindView(R.id.lv_status1)
    LinearLayout              lvStatus1;
    @BindView(R.id.tv_time1_status2)
    TextView                  tvTime1Status2;
    @BindView(R.id.tv_time2_status2)
    TextView                  tvTime2Status2;
    @BindView(R.id.tv_time3_status2)
    TextView                  tvTime3Status2;
    @BindView(R.id.lv_status2)
    LinearLayout              lvStatus2;
    @BindView(R.id.tv_time1_status3)
    TextView                  tvTime1Status3;
    @BindView(R.id.tv_time2_status3)
    TextView                  tvTime2Status3;
    @BindView(R.id.tv_time3_status3)
    TextView                  tvTime3Status3;
    @BindView(R.id.lv_status3)
    LinearLayout              lvStatus3;
    @BindView(R.id.tv_time1_status4)
    TextView                  tvTime1Status4;
    @BindView(R.id.tv_time2_status4)
    TextView                  tvTime2Status4;
    @BindView(R.id.lv_status4)
    LinearLayout              lvStatus4;
    @BindView(R.id.tv_time1_status5)
    TextView                  tvTime1Status5;
    @BindView(R.id.tv_time2_status5)
    TextView                  tvTime2Status5;
    @BindView(R.id.lv_status5)
    LinearLayout              lvStatus5;
    private int pageindex = 1;
    /**
     * Starts as an empty string, but initView replaces it with the intent extra, which is null
     * when the caller put no "ActivityOrderId" extra.
     */
    private String ActivityOrderId = "";
    private TuikuanMedicineImageAdapter         mHexiaoRecodeAdapter;
    /**
     * The adapter is built over this exact list instance, so updates must clear and refill it in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    private List<TuikuanOrderDetailEntity.OrderDetailListBean> mPaintList = new ArrayList<>();
    private boolean                             mIsRefreshing;
    /**
     * Created lazily on the first close click and set back to null by both dialog callbacks, so
     * each later click builds a fresh dialog.
     */
    private CommonButtonDialog mCommonButtonDialog;

    @Override
    protected int initViewResId() {
        // Layout whose ids back all the @BindView fields above.
        return R.layout.activity_tuikuandetail;
    }


    @Override
    protected void initListener() {

        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the dialog if one is already held; the callbacks below drop it after
                // either choice.
                if (mCommonButtonDialog==null) {
                    mCommonButtonDialog=new CommonButtonDialog(TuikuanDeatilActivity.this);
                }
                mCommonButtonDialog.show("温馨提示", "确认后，将此订单的关闭退款申请", new CommonButtonDialog.DialogListener() {
                    @Override
                    public void cancel() {
                        // Cancelling only drops the dialog reference; no request is sent.
                        mCommonButtonDialog=null;
                    }

                    @Override
                    public void confirm() {
                        // The reference is cleared before the request starts, so a failed close
                        // leaves the screen ready to show a new confirmation.
                        mCommonButtonDialog=null;
                        closedTuikuan();
                    }
                });
            }
        });
        // Both copy buttons read from data, which stays null until the detail request succeeds;
        // before that nothing is copied and no toast appears.
        tvCopy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                if (null != data) {
                    // Both copy handlers follow the same steps and differ only in which order
                    // number they copy.
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "" + data.getPayOrderNo());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.setToast("复制成功");
                }

            }
        });
        tvCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                if (null != data) {
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "" + data.getRefundOrderNo());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.setToast("复制成功");
                }
            }
        });
    }


    /**
     * Sends the close request for the current refund order. It does nothing when no doctor profile
     * is held in MyApplication, because operator id and name come from it. The operator role is
     * fixed at 2. The entity is serialised with Gson and sent as a UTF-8 JSON body.
     */
    private void closedTuikuan() {
        if(MyApplication.DoctorInfoEntity==null){return;}
        ClosedOrderEntity closedOrderEntity=new ClosedOrderEntity();
        // Uses the id read in initView; if that extra was absent this is null, and Gson by default
        // leaves null fields out of the JSON.
        closedOrderEntity.setActivityRefundOrderId(ActivityOrderId);
        closedOrderEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        closedOrderEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());
        closedOrderEntity.setOperatorRole(2);
        String tradegResponse = new Gson().toJson(closedOrderEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tradegResponse);

        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the success callback may touch views and start activities.
        NetServices.Factory.getService().CloseActivityRefundOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Object>(this, false) {

                    @Override
                    protected void onSuccees(BaseEntity<Object> t) throws Exception {
                        ToastUtil.setToast("关闭退款成功");
                        // After a successful close this screen opens the refund order list and
                        // finishes itself, so Back does not return to the now-closed detail.
                        Intent intent=new Intent(TuikuanDeatilActivity.this,TuikuanOrderActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // Loads the detail only once per activity instance; nothing in this class reloads it.
        getRecodeList();

    }
    /**
     * Set only when the detail request succeeds. The copy buttons check it for null, so they do
     * nothing until data has arrived.
     */
    private TuikuanOrderDetailEntity data;
    /**
     * Fetches the refund detail for ActivityOrderId and fills the whole screen from it. Fields
     * that may be missing are passed through TextUtils.isEmpty so they show as empty, while fields
     * joined straight to "" show the word "null". For example, a null refund remark shows "" but a
     * null refund reason shows "null".
     */
    private void getRecodeList() {

        // With a null id, ""+ActivityOrderId sends the string "null" as the order id.
        NetServices.Factory.getService().GetOrgActivityRefundOrderDetail(""+ActivityOrderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<TuikuanOrderDetailEntity>(this, false) {

                    @Override
                    protected void onSuccees(BaseEntity<TuikuanOrderDetailEntity> t) throws Exception {
                        // Kept first so the copy buttons can use the entity even if a later line
                        // in this callback throws.
                        data=t.getData();
                        tvOrderId.setText(""+t.getData().getPayOrderNo());
                        tvTuikuanOrderId.setText((TextUtils.isEmpty(t.getData().getRefundOrderNo())?"":t.getData().getRefundOrderNo())+"");
                        tvApplyTime.setText((t.getData().getRefundApplyTime())+"");
                        tvTuikuanDesc.setText((TextUtils.isEmpty(t.getData().getRefundRemark())?"":t.getData().getRefundRemark())+"");
                        // The amount is shown with a ￥ prefix; refund status 5 later replaces it
                        // with ￥0.
                        tvMoney.setText("￥"+t.getData().getRefundAmount());
                        tvReason.setText(""+t.getData().getRefundReason());
                        tvMoney.setText("￥"+t.getData().getRefundAmount());
                        tvTuikuanPrice.setText("￥"+t.getData().getRefundAmount());

                        tvPhone.setText(""+t.getData().getBuyerMobile());
                        tvName.setText((TextUtils.isEmpty(t.getData().getBuyerName())?"":t.getData().getBuyerName())+"");
                        tvTotalPrice.setText(""+t.getData().getRefundAmount());
                        // Clear and addAll keep the list the adapter holds, then
                        // notifyDataSetChanged redraws it.
                        mPaintList.clear();
                        mPaintList.addAll(t.getData().getOrderDetailList());
                        mHexiaoRecodeAdapter.notifyDataSetChanged();
                        // Refund status drives both the operator fields just below and the
                        // timeline panel choice further down.
                        int status=t.getData().getRefundStatus();
                        // A closed refund (status 5) shows who closed it and when; every other
                        // status shows the auditor. For a refunder type other than 1, both fields
                        // are overwritten again in the else branch below.
                        if (status==5) {
                            tvOperName.setText((TextUtils.isEmpty(t.getData().getCloseOperatorName())?"":t.getData().getCloseOperatorName())+"");
                            tvOperTime.setText((TextUtils.isEmpty(t.getData().getCloseTime())?"":t.getData().getCloseTime())+"");
                        }else {
                            tvOperName.setText((TextUtils.isEmpty(t.getData().getAuditorName())?"":t.getData().getAuditorName())+"");
                            tvOperTime.setText((TextUtils.isEmpty(t.getData().getAuditTime())?"":t.getData().getAuditTime())+"");
                        }
                        // Total item count is the sum of every row's quantity; rows with
                        // quantities 2 and 3 show "5", and an empty list shows "0".
                        int countAll=0;
                        for (int i = 0; i <mPaintList.size() ; i++) {
                            countAll+=mPaintList.get(i).getQuantity();
                        }
                        tvNumber.setText(""+countAll);
                        // Refunder type 1 uses timeline panels 1 to 3, where status 1 shows one
                        // time, status 2 two, and statuses 4 and 5 three. Any other type uses
                        // panels 4 and 5. A status not handled in a branch leaves every panel's
                        // visibility as it already was.
                        if (t.getData().getRefunderType()==1) {
                            if (status==1) {
                                lvStatus1.setVisibility(View.VISIBLE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.GONE);
                                tvTuikuanStatus.setText("退款待审核");
                                tvTime1Status1.setText(t.getData().getRefundApplyTime());
                                tvTime2Status1.setText("");
                                tvTime3Status1.setText("");
                            }else if (status==2) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.VISIBLE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.GONE);
                                tvTuikuanStatus.setText("退款中");
                                tvTime1Status2.setText(t.getData().getRefundApplyTime());
                                tvTime2Status2.setText(t.getData().getAuditTime());
                                tvTime3Status2.setText("");
                            }else if (status==3) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.VISIBLE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.GONE);
                                lvBottomContainer.setVisibility(View.VISIBLE);
                                tvTuikuanTitle.setVisibility(View.VISIBLE);
                                tvTuikuanStatus.setText("易宝退款接口异常");
                                tvTime1Status2.setText(t.getData().getRefundApplyTime());
                                tvTime2Status2.setText(t.getData().getAuditTime());
                                tvTime3Status2.setText("");
                            }else if (status==4) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.VISIBLE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.GONE);
                                tvTuikuanStatus.setText("退款成功");
                                tvTime1Status3.setText(t.getData().getRefundApplyTime());
                                tvTime2Status3.setText(t.getData().getAuditTime());
                                tvTime3Status3.setText(t.getData().getRefundSuccessTime());
                            }else if (status==5) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.VISIBLE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.GONE);
                                tvTuikuanStatus.setText("退款关闭");
                                tvTime1Status3.setText(t.getData().getRefundApplyTime());
                                tvTime2Status3.setText(t.getData().getAuditTime());
                                tvTime3Status3.setText(t.getData().getCloseTime());
                                tvMoney.setText("￥0");
                            }
                        }else {
                            // For this refunder type the operator is the person who filed the
                            // refund. This replaces the auditor or closer set above, and the time
                            // shown is the apply time.
                            tvOperName.setText(""+t.getData().getRefunderName());
                            tvOperTime.setText(""+t.getData().getRefundApplyTime());
                            // Status 1 has no branch here, so for this refunder type a pending
                            // refund only gets the header texts and no panel change.
                            if (status==2) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.VISIBLE);
                                lvStatus5.setVisibility(View.GONE);
                                tvTuikuanStatus.setText("退款中");
                                tvTime1Status4.setText(t.getData().getRefundApplyTime());
                            }else if (status==3) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.VISIBLE);
                                lvStatus5.setVisibility(View.GONE);
                                lvBottomContainer.setVisibility(View.VISIBLE);
                                tvTuikuanTitle.setVisibility(View.VISIBLE);
                                tvTuikuanStatus.setText("易宝退款接口异常");
                                tvTime1Status4.setText(t.getData().getRefundApplyTime());
                            }else if (status==4) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.VISIBLE);
                                tvTuikuanStatus.setText("退款成功");
                                tvTime1Status5.setText(t.getData().getRefundApplyTime());
                                tvTime2Status5.setText(t.getData().getRefundSuccessTime());
                            }else if (status==5) {
                                lvStatus1.setVisibility(View.GONE);
                                lvStatus2.setVisibility(View.GONE);
                                lvStatus3.setVisibility(View.GONE);
                                lvStatus4.setVisibility(View.GONE);
                                lvStatus5.setVisibility(View.VISIBLE);
                                tvTuikuanStatus.setText("退款关闭");
                                tvTime1Status5.setText(t.getData().getRefundApplyTime());
                                tvTime2Status5.setText(t.getData().getCloseTime());
                                tvMoney.setText("￥0"  );
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView() {

        // Read before the adapter and list are wired so that initData's request has the id.
        ActivityOrderId=getIntent().getStringExtra("ActivityOrderId");
        // The adapter receives the shared list that getRecodeList refills later.
        mHexiaoRecodeAdapter = new TuikuanMedicineImageAdapter( mPaintList);
        // Items scroll horizontally with reverse layout off.
        recycleView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleView.setAdapter(mHexiaoRecodeAdapter);

    }

    @Override
    protected String setTitle() {
        // Title text passed to the base activity's title bar.
        return "退款详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so every @BindView field depends on this
        // call.
        ButterKnife.bind(this);

    }


    @Override
    public boolean IsShowBackIcon() {
        // Returning true asks the base activity to show its back icon.
        return true;
    }
}
