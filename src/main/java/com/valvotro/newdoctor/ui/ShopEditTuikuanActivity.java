/*
 * Screen on which a pharmacy operator reviews the refund for one activity order and then approves
 * or rejects it. initView reads the ActivityOrderId extra and attaches the horizontal item list.
 * getRecodeList then fetches the order detail, which fills the price labels, the shared mPaintList
 * and the item total, and stores the entity in data. Approving goes through a confirmation dialog
 * to AgreeTuikuan, and rejecting goes through another dialog to refuseTuikuan. Each builds a JSON
 * body from the operator in MyApplication.DoctorInfoEntity and the chosen reason, and on success
 * posts "tuikuan_result" on RxBus.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineImageAdapter;
import com.valvotro.newdoctor.dialog.CommonButtonDialog;
import com.valvotro.newdoctor.entity.AppletOrderEntity;
import com.valvotro.newdoctor.entity.OperaOrderEntity;
import com.valvotro.newdoctor.entity.ShopOperaOrderEntity;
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

public class ShopEditTuikuanActivity extends BasActivity {

    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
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
    @BindView(R.id.et_tuikuan_reason)
    EditText etTuikuanReason;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private CommonButtonDialog mCommonButtonDialog;
    /**
     * Fixed list of reasons fed to the picker. The picked index is kept in selectPosition, and
     * AgreeTuikuan sends that index plus one as the reason id.
     */
    private List<String> resons = Arrays.asList("没时间去取", "价格不够优惠","不想要了","买多了/买错了","联系不上商家","商品没货","其他原因");
    /**
     * Filled from the intent extra in initView and used as the detail query key and as the extra
     * passed to HexiaoDeatilActivity. If the extra is absent, getStringExtra gives null, and the
     * "" + concatenation turns that into the text "null".
     */
    String ActivityOrderId="";
    /**
     * Index into resons. It stays 0 until the picker reports a selection.
     */
    private int selectPosition=0;
    /**
     * Order detail from the last successful getRecodeList response. While it is null, AgreeTuikuan
     * returns without sending anything.
     */
    private AppletOrderEntity data;
    private MedicineImageAdapter mMedicineImageAdapter;
    /**
     * Handed to the adapter in initView. getRecodeList appends to it and then notifies the
     * adapter, so the list must exist before the adapter is built.
     */
    private List<AppletOrderEntity.OrderDetailListBean> mPaintList = new ArrayList<>();
    private CommonButtonDialog mRefuseDialog;

    @Override
    protected void initListener() {
        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created lazily, and both callbacks reset the field to null, so
                // each tap after a close builds a new dialog.
                if (mCommonButtonDialog == null) {
                    mCommonButtonDialog = new CommonButtonDialog(ShopEditTuikuanActivity.this);
                }
                mCommonButtonDialog.show("温馨提示", "确认后资金退回给顾客，无法撤回，请谨慎操作", new CommonButtonDialog.DialogListener() {
                    @Override
                    public void cancel() {
                        mCommonButtonDialog = null;
                    }

                    @Override
                    public void confirm() {
                        mCommonButtonDialog = null;
                        // The refund request is sent only after the user confirms the irreversible
                        // step.
                        AgreeTuikuan();
                    }
                });
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //条件选择器
               OptionsPickerView pvOptions = new OptionsPickerBuilder(ShopEditTuikuanActivity.this, new OnOptionsSelectListener() {//选择器滑动选中事件
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                       tvSelect.setText(resons.get(options1));
                       selectPosition=options1;
                    }
                }).setTitleText("选择退款原因")
                       .build();
                pvOptions.setPicker(resons);
               pvOptions. show();
            }
        });
        tvCheckOrinignlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopEditTuikuanActivity.this, HexiaoDeatilActivity.class);
                // Passes the same order id on, so the detail screen opens the original order.
                intent.putExtra("ActivityOrderId",""+ActivityOrderId);
                startActivity(intent);
            }
        });
        tvRefuseTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy create-and-reset pattern as the approve dialog, kept in its own field.
                if (mRefuseDialog == null) {
                    mRefuseDialog = new CommonButtonDialog(ShopEditTuikuanActivity.this);
                }
                mRefuseDialog.show("温馨提示", "拒绝退款后，不能对该笔订单发起退款申请", new CommonButtonDialog.DialogListener() {
                    @Override
                    public void cancel() {
                        mRefuseDialog = null;
                    }

                    @Override
                    public void confirm() {
                        mRefuseDialog = null;
                        refuseTuikuan();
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
                //s为输入结束后的结果
                //判断是否有输入
                if (TextUtils.isEmpty(s.toString())) {
                    tvCount.setText("0/100");
                } else {
                    //删除多余输入的字（不会显示出来）
                    if (s.toString().length() > 100) {
                        // setText fires afterTextChanged again with exactly 100 characters, and
                        // that pass goes to the else branch, which sets the counter. Example:
                        // pasting 120 characters truncates to 100 and shows "100/100".
                        etTuikuanReason.setText(s.toString().substring(0, 100));
                        ToastUtil.setToast("最多输入100个字");
                    } else {//正常输入
                        //在控件上正常显示输入结果
                        tvCount.setText(s.toString().length() + "/100");
                    }
                }
            }
        });
    }

    /**
     * Sends a reject request carrying the operator id, the operator name, role 2 and the picker
     * label as the refund remark. It returns silently when no operator is logged in.
     */
    private void refuseTuikuan() {
        if (MyApplication.DoctorInfoEntity == null) {
            return;
        }
        OperaOrderEntity operaOrderEntity = new OperaOrderEntity();
        operaOrderEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        operaOrderEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());
        operaOrderEntity.setOperatorRole(2);
        operaOrderEntity.setRefundRemark(tvSelect.getText().toString());

        String route = new Gson().toJson(operaOrderEntity);
        // The Gson output is sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        NetServices.Factory.getService().RejectActivityRefundOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        ToastUtil.setToast("拒绝成功");
                        // Notifies RxBus listeners of the outcome, then closes this screen.
                        RxBus.get().post("tuikuan_result",true);
                        finish();
                    }
                });
    }

    /**
     * Builds the approval body from the operator, the optional reason, the order id taken from
     * data and the typed remark, then posts it to SaveActivityRefundOrderByPharmacy. Nothing is
     * sent if there is no operator or no loaded order.
     */
    private void AgreeTuikuan() {
        if (MyApplication.DoctorInfoEntity == null) {
            return;
        }
        ShopOperaOrderEntity operaOrderEntity = new ShopOperaOrderEntity();
        operaOrderEntity.setOperatorId(MyApplication.DoctorInfoEntity.getDrId());
        operaOrderEntity.setOperatorName(MyApplication.DoctorInfoEntity.getDrName());
        operaOrderEntity.setOperatorRole(2);
        // The reason id and text are set only when the picker label has text. The id is 1-based,
        // so picking the third entry (index 2) sends id 3.
        if (!TextUtils.isEmpty(tvSelect.getText().toString())) {
            operaOrderEntity.setRefundReasonId(selectPosition + 1);
            operaOrderEntity.setRefundReason(tvSelect.getText().toString());
        }
        if (data == null) {
            return;
        }
        // The id comes from the loaded detail, not from the intent extra.
        operaOrderEntity.setActivityOrderId("" + data.getActivityOrderId());
        operaOrderEntity.setRefundRemark(etTuikuanReason.getText().toString());
        String route = new Gson().toJson(operaOrderEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        NetServices.Factory.getService().SaveActivityRefundOrderByPharmacy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                         ToastUtil.setLongToast("退款成功");
                        RxBus.get().post("tuikuan_result",true);
                       // On success this calls MyApplication.exit() instead of finish(), which the
                       // reject path uses.
                       MyApplication.exit();
                    }
                });
    }

    @Override
    protected void initData() {
        getRecodeList();
    }

    /**
     * Loads the order detail on an io thread and handles the result on the main thread. The result
     * fills data, the order number, both price labels and the item list.
     */
    private void getRecodeList() {
        NetServices.Factory.getService().GetOrgActivityOrderDetail("" + ActivityOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<AppletOrderEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<AppletOrderEntity> appletOrderEntityBaseEntity) throws Exception {
                        data = appletOrderEntityBaseEntity.getData();
                        tvActivityOrderId.setText("" + appletOrderEntityBaseEntity.getData().getPayOrderNo());
                        tvKetuiPrice.setText("" + appletOrderEntityBaseEntity.getData().getTotalPrice());
                        tvTuikuanPrice.setText("" + appletOrderEntityBaseEntity.getData().getPayAmount());
                        // Appends to the items already in the list and then refreshes the adapter.
                        mPaintList.addAll(appletOrderEntityBaseEntity.getData().getOrderDetailList());
                        mMedicineImageAdapter.notifyDataSetChanged();

                        // Adds up the quantities of every line. Lines with quantities 2 and 3 give
                        // "共5件".
                        int quantity=0;
                        for (int i=0;i<mPaintList.size();i++){
                            quantity+=   mPaintList.get(i).getQuantity();
                        }
                        tvTotal.setText("共"+quantity+"件");
                    }


                });
    }

    @Override
    protected void initView() {
        // Registers this screen in MyApplication.mActivities, and onDestroy removes it.
        MyApplication.mActivities.add(this);
        ActivityOrderId = getIntent().getStringExtra("ActivityOrderId");
        // The reject button starts hidden, though its click listener is still set in initListener.
        tvRefuseTuikuan.setVisibility(View.GONE);
        mMedicineImageAdapter = new MedicineImageAdapter(mPaintList);
        // A horizontal layout so that the item images scroll sideways in one row.
        recyleview.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyleview.setAdapter(mMedicineImageAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShopEditTuikuanActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_edit_shoptuikuan;
    }

    @Override
    protected String setTitle() {
        return "编辑退款信息";
    }
}
