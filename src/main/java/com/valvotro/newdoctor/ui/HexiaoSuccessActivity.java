/*
 * Loads one coupon write-off record by id and shows its coupon name, used amount and time,
 * prefilling the order amount if one was already saved. It then posts the clerk's order amount
 * back as JSON and closes on success. The record id goes from the intent extra into
 * mOrgCouponUsedRecordId and from there into both the detail request and the update body, so
 * initView must have run before initData or a submit click.
 */
package com.valvotro.newdoctor.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.YouhuiquanHexiaoDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shown after a coupon write-off with the new record's "OrgCouponUsedRecordId": it loads the
 * record (coupon, amount, time) and lets the clerk enter the order amount the coupon was used
 * on, saved with UpdateOrgCouponUsedRecordOrderAmount.
 */
public class HexiaoSuccessActivity extends BasActivity {
    @BindView(R.id.tv_youhuiquan_name)
    TextView tvYouhuiquanName;
    @BindView(R.id.tv_youhuiquan_account)
    TextView tvYouhuiquanAccount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_order_amount)
    EditText etOrderAmount;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Set once from the intent in initView and sent as is in both requests; it stays null if the
     * extra is absent.
     */
    private String mOrgCouponUsedRecordId;

    @Override
    protected String setTitle() {
        return "核销成功";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_hexiao_success;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        mOrgCouponUsedRecordId = getIntent().getStringExtra("OrgCouponUsedRecordId");
    }

    @Override
    protected void initListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrderAmount();
            }
        });
    }

    @Override
    protected void initData() {
        // The request runs on an io thread and the result is delivered on the main thread, where
        // the views are touched.
        NetServices.Factory.getService().GetOrgCouponUsedRecordDetail(mOrgCouponUsedRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<YouhuiquanHexiaoDetailEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<YouhuiquanHexiaoDetailEntity> entity) throws Exception {
                        YouhuiquanHexiaoDetailEntity data = entity.getData();
                        // A success response without data leaves the labels with the layout's
                        // text.
                        if (data == null) {
                            return;
                        }
                        // Concatenating with "" turns each value into text, whatever its type.
                        tvYouhuiquanName.setText("" + data.getOrgCouponName());
                        tvYouhuiquanAccount.setText("" + data.getUsedAmount());
                        tvTime.setText("" + data.getUsedTime());
                        // Only a non-empty saved amount is written, so an empty one leaves
                        // whatever the field already holds.
                        if (!TextUtils.isEmpty(data.getOrderAmount())) {
                            etOrderAmount.setText(data.getOrderAmount());
                        }
                    }
                });
    }

    private void submitOrderAmount() {
        // Trimmed before checking, so "  12.5 " becomes "12.5" and a blank entry counts as empty.
        String amount = etOrderAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.setToast("请输入订单金额");
            return;
        }
        // The amount is sent as a JSON string, not a number, and its format is not checked: input
        // 12.5 gives {"OrgCouponUsedRecordId":"<id>","OrderAmount":"12.5"}.
        JsonObject json = new JsonObject();
        json.addProperty("OrgCouponUsedRecordId", mOrgCouponUsedRecordId);
        json.addProperty("OrderAmount", amount);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        NetServices.Factory.getService().UpdateOrgCouponUsedRecordOrderAmount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        // The screen closes only on success; on failure it stays open with the
                        // typed amount.
                        ToastUtil.setToast("提交成功");
                        finish();
                    }
                });
    }
}
