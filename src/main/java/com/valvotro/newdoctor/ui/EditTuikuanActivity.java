/*
 * Shows one refund request for an activity order and lets the operator approve or reject it.
 * initView takes the order id from the launching intent and attaches the product list adapter,
 * then initData chains two requests. The first request turns the order id into a refund order id,
 * and the second loads the refund details that fill the labels, the product list and the remark
 * box. The approve and reject buttons each ask for confirmation in a dialog. On confirm they send
 * the refund order id, the current doctor's id and name and the remark as JSON, and on success
 * they post a result event and close the screen.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.EditTuikuanAdapter;
import com.valvotro.newdoctor.dialog.CommonButtonDialog;
import com.valvotro.newdoctor.entity.OperaOrderEntity;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditTuikuanActivity extends BasActivity {
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    /**
     * Adapter over mPaintList; it is fed by adding to that same list and calling
     * notifyDataSetChanged, so the list must not be replaced by a new instance.
     */
    private EditTuikuanAdapter mMedicineImageAdapter;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.tv_check_orinignl_order)
    TextView tvCheckOrinignlOrder;
    @BindView(R.id.tv_ActivityOrderId)
    TextView tvActivityOrderId;
    @BindView(R.id.tv_ketui_price)
    TextView tvKetuiPrice;
    @BindView(R.id.tv_tuikuan_price)
    TextView tvTuikuanPrice;
    @BindView(R.id.tv_refuse_tuikuan)
    TextView tvRefuseTuikuan;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_tuikuan_reason)
    EditText etTuikuanReason;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    /**
     * Approval confirmation dialog, created lazily on click and reset to null when either dialog
     * button is pressed, so each later click builds a fresh one.
     */
    private CommonButtonDialog   mCommonButtonDialog;
    /**
     * Rejection confirmation dialog, handled the same way as mCommonButtonDialog.
     */
    private CommonButtonDialog   mRefuseDialog;
     /**
      * Refund order id taken from the first detail request; it keeps its default 0 until that
      * response arrives, and both approve and reject send it as a string.
      */
     private int   ActivityRefundOrderId;
    private List<String> resons = Arrays.asList("没时间去取","价格不够优惠","不想要了","买多了/买错了","联系不上商家","商品没货","其他原因");
    /**
     * Order id read from the intent extra in initView, used to look up the refund order and to
     * open the original order screen.
     */
    String ActivityOrderId="";
    /**
     * Remark length limit checked in afterTextChanged.
     */
    private int maxLen=100;
    @Override
    protected void initListener() {
        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonButtonDialog == null) {
                    mCommonButtonDialog = new CommonButtonDialog(EditTuikuanActivity.this);
                }

                // Only the confirm button goes on to AgreeTuikuan; cancel just drops the dialog.
                mCommonButtonDialog.show("温馨提示", "确认后资金退回给顾客，无法撤回，请谨慎操作", new CommonButtonDialog.DialogListener() {
                    @Override
                    public void cancel() {
                        mCommonButtonDialog = null;
                    }

                    @Override
                    public void confirm() {
                        mCommonButtonDialog = null;
                        AgreeTuikuan();

                    }
                });
            }
        });
        tvCheckOrinignlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the original order detail screen, passing on the same ActivityOrderId
                // extra this screen was started with.
                Intent intent_sel = new Intent(EditTuikuanActivity.this, HexiaoDeatilActivity.class);
                intent_sel.putExtra("ActivityOrderId", ActivityOrderId+"");
                startActivity(intent_sel);

            }
        });    tvRefuseTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRefuseDialog == null) {
                    mRefuseDialog = new CommonButtonDialog(EditTuikuanActivity.this);
                }

                // Same confirm flow as approval, but confirm calls refuseTuikuan.
                mRefuseDialog.show("温馨提示", "拒绝退款后，不能对该笔订单发起退款申请", new CommonButtonDialog.DialogListener() {
                    @Override
                    public void cancel() {
                        mRefuseDialog = null;
                    }

                    @Override
                    public void confirm() {
                        mRefuseDialog = null;
                        refuseTuikuan() ;

                    }
                });


            }
        });
        etTuikuanReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows 0/100 without further checks.
                if (TextUtils.isEmpty(s.toString())) {
                    tvCount.setText("0/100");
                } else {
                    // trim the remark to at most 100 characters
                    if (s.toString().length() > maxLen) {

                        // Replacing the text fires this watcher again with exactly 100 characters,
                        // so that second pass takes the else branch and sets the counter to
                        // 100/100; pasting 120 characters, for example, keeps the first 100.
                        etTuikuanReason.setText(s.toString().substring(0, 100));
                        ToastUtil.setToast("最多输入100个字");

                    } else {
                        // Counter shows the current length, e.g. 37 characters gives 37/100.
                        tvCount.setText(s.toString().length() + "/100");

                    }
                }
            }
        });

    }

    /**
     * Sends the rejection for the current refund order; unlike AgreeTuikuan it does not require a
     * refund reason in tvSelect, and the remark may be empty.
     */
    private void refuseTuikuan() {
        // Without a logged-in doctor record the request is skipped silently, since the operator id
        // and name come from it.
        if(MyApplication.DoctorInfoEntity==null)return;
        OperaOrderEntity operaOrderEntity =new OperaOrderEntity();
        operaOrderEntity.setActivityRefundOrderId(ActivityRefundOrderId+"");
        operaOrderEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        operaOrderEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());
        operaOrderEntity.setOperatorRole(2);
        operaOrderEntity.setRefundRemark(etTuikuanReason.getText().toString());
        // Gson turns the entity into the JSON body, sent as application/json in UTF-8.
        String json =new Gson().toJson(operaOrderEntity);
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the callback can touch views and call finish.
        NetServices.Factory.getService().RejectActivityRefundOrder(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(this, false) {
            @Override
            protected void onSuccees(BaseEntity baseEntity) throws Exception {
                    ToastUtil.setToast("拒绝成功");
                    // Posts tuikuan_result with true through RxBus before finishing, so
                    // subscribers to that event hear of the change.
                    RxBus.get().post("tuikuan_result",true);

                finish();
            }
        });


    }

    /**
     * Sends the approval; it needs a doctor record and a non-empty refund reason label, which
     * getRecodeList fills from the loaded details, otherwise it shows a toast and returns.
     */
    private void AgreeTuikuan() {
        if(MyApplication.DoctorInfoEntity==null)return;
        if (TextUtils.isEmpty(tvSelect.getText().toString() )){
            ToastUtil.setToast("请选择退款原因");
            return ;
        }
        // Builds the same payload as refuseTuikuan, with the fixed operator role 2.
        OperaOrderEntity operaOrderEntity =new OperaOrderEntity();
        operaOrderEntity.setActivityRefundOrderId(ActivityRefundOrderId+"");
        operaOrderEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        operaOrderEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());
        operaOrderEntity.setRefundRemark(etTuikuanReason.getText().toString());
        operaOrderEntity.setOperatorRole(2);
        String json =new Gson().toJson(operaOrderEntity);
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().ApproveActivityRefundOrder(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(this, false) {
            @Override
            protected void onSuccees(BaseEntity baseEntity) throws Exception {
                    ToastUtil.setLongToast("退款成功");
                    RxBus.get().post("tuikuan_result",true);

                finish();
            }
        });


    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_edit_tuikuan;
    }

    @Override
    protected String setTitle() {
        return "编辑退款信息";
    }



    @Override
    protected void initData() {
        getRefundOrderid();




    }

    /**
     * First of two chained loads: asks for the refund details by ActivityOrderId, stores the
     * refund order id from the reply and only then calls getRecodeList, which needs that id.
     */
    private void getRefundOrderid() {
        NetServices.Factory.getService().GetOrgActivityRefundOrderDetailByOrderId(ActivityOrderId+"").subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseComPleteObserver<TuikuanOrderDetailEntity>(this, true) {
                                    @Override
                                    protected void onSuccees(BaseEntity<TuikuanOrderDetailEntity> baseEntity) throws Exception {

                                        ActivityRefundOrderId=baseEntity.getData().getActivityRefundOrderId();
                                        getRecodeList();
                                    }
                                });







    }

    /**
     * Second load: fetches the details by ActivityRefundOrderId and fills the order number, both
     * amount labels with the same refund amount, the product list, item count, reason, remark and
     * apply time.
     */
    private void getRecodeList() {
        NetServices.Factory.getService().GetOrgActivityRefundOrderDetail(ActivityRefundOrderId+"").subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseComPleteObserver<TuikuanOrderDetailEntity>(this, false) {
                                @Override
                                protected void onSuccees(BaseEntity<TuikuanOrderDetailEntity> baseEntity) throws Exception {
                                    tvActivityOrderId.setText(baseEntity.getData().getPayOrderNo()+"");
                                    tvKetuiPrice.setText(baseEntity.getData().getRefundAmount()+"");
                                    tvTuikuanPrice.setText(baseEntity.getData().getRefundAmount()+"");
                                    // Items are appended to the list the adapter already holds,
                                    // then the adapter is told to redraw.
                                    mPaintList.addAll(baseEntity.getData().getOrderDetailList());
                                    mMedicineImageAdapter.notifyDataSetChanged();
                                    // Sums the quantity of every product line, e.g. lines with
                                    // quantities 2 and 3 show 共5件.
                                    int total=0;
                                    for (int i = 0; i <mPaintList.size() ; i++) {
                                        total+=mPaintList.get(i).getQuantity();

                                    }
                                    tvTotal.setText("共"+total+"件");

                                    tvSelect.setText(baseEntity.getData().getRefundReason()+"");
                                    // A null or empty remark becomes an empty box; setting the
                                    // text runs the text watcher, which updates the counter.
                                    etTuikuanReason.setText((TextUtils.isEmpty(baseEntity.getData().getRefundRemark())?"":baseEntity.getData().getRefundRemark())+"");
                                    tvApplytime.setText(baseEntity.getData().getRefundApplyTime()+"");






                                }
                            });



    }

    /**
     * Product lines shown in the list; owned by this activity and shared with EditTuikuanAdapter.
     */
    private List<TuikuanOrderDetailEntity.OrderDetailListBean> mPaintList=new ArrayList<>();
    @Override
    protected void initView() {
        // getRefundOrderid and the original order button both read this value.
        ActivityOrderId=getIntent().getStringExtra("ActivityOrderId");
        mMedicineImageAdapter =new EditTuikuanAdapter(mPaintList);
        recyleview.setLayoutManager(new MyLinearLayoutManager(this,  0, false));
        recyleview.setAdapter(mMedicineImageAdapter );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through EditTuikuanActivity_ViewBinding, which looks the
        // views up in the window's decor view.
        ButterKnife.bind(this);
    }


}
