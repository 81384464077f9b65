/*
 * Shows the details of the coupon entity passed in the "data" intent extra and writes it off when
 * `tvHexiao` is tapped. `initView` reads the extra and adds the activity to
 * `MyApplication.mActivities`; `onDestroy` removes it again. `initData` then copies the entity's
 * fields into the text views, so it relies on `initView` having run first. `hexiao` builds a
 * HexiaoEntity from the coupon and the app-wide doctor and company entities, then posts it as
 * JSON. On success it opens HexiaoSuccessActivity with the returned record id.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.HexiaoEntity;
import com.valvotro.newdoctor.entity.HexiaoResultDetailEntity;
import com.valvotro.newdoctor.entity.YouhuiquanDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YouhuiquanHexiaoActivity extends BasActivity {

    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_use_tiaojian)
    TextView tvUseTiaojian;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_use_desc)
    TextView tvUseDesc;
    @BindView(R.id.tv_hexiao)
    TextView tvHexiao;
    private boolean mIsRefreshing;
    /**
     * Set only in `initView`. Both `getRecodeList` and `hexiao` dereference it, so the activity
     * must be started with a YouhuiquanDetailEntity under the "data" extra.
     */
    private YouhuiquanDetailEntity youhuiquanDetailEntity;
    private int pageindex = 1;

    @Override
    protected void initListener() {
        tvHexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hexiao();
            }
        });
    }

    protected void hexiao() {
        // If either app-wide entity is null, the method returns without a request or any message.
        if (MyApplication.DoctorInfoEntity == null) {
            return;
        }
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        HexiaoEntity entity = new HexiaoEntity();
        // The code is converted to a string, so a null code would be sent as "null".
        entity.setCouponCode(youhuiquanDetailEntity.getCouponCode() + "");
        entity.setDrId(MyApplication.DoctorInfoEntity.getDrId());
        entity.setDrName(MyApplication.DoctorInfoEntity.getDrName());
        entity.setOrgId(MyApplication.medicationCompanyEntity.getOrgId());
        entity.setUsedType(1);
        // Gson turns the entity into JSON, and the body is sent with the content type
        // `application/json; charset=utf-8`.
        String content = new Gson().toJson(entity);
        MediaType textType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody postParams1 = RequestBody.create(textType, content);
        // The request runs on an io scheduler and its result is observed on the main thread, so
        // `onSuccees` can show a toast and start an activity.
        NetServices.Factory.getService().WriteOffCoupon(postParams1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<HexiaoResultDetailEntity>(YouhuiquanHexiaoActivity.this, true) {

                    @Override
                    protected void onSuccees(BaseEntity<HexiaoResultDetailEntity> t) throws Exception {
                        ToastUtil.setLongToast("核销成功");
                        // The int record id is passed on as a string extra; for example, 42
                        // becomes "42".
                        int orgCouponUsedRecordId = t.getData().getOrgCouponUsedRecordId();
                        Intent intent = new Intent(YouhuiquanHexiaoActivity.this, HexiaoSuccessActivity.class);
                        intent.putExtra("OrgCouponUsedRecordId", orgCouponUsedRecordId + "");
                        startActivity(intent);
                    }
                });
    }


    @Override
    protected void initData() {
        // Fills the views from the intent's entity only; no request is made here.
        getRecodeList();
    }


    private void getRecodeList() {
        tvCouponType.setText(youhuiquanDetailEntity.getOrgCouponName() + "");
        tvAccount.setText(youhuiquanDetailEntity.getDenomination() + "");
        // An amount of 0 shows the no-threshold label. Any other amount, for example 100, is
        // placed between the fixed prefix and suffix.
        if (youhuiquanDetailEntity.getOrderAmountCanUse() == 0) {
            tvUseTiaojian.setText("无门槛");
        } else {
            tvUseTiaojian.setText("满" + youhuiquanDetailEntity.getOrderAmountCanUse() + "元可用");
        }
        // Joins the start and end time strings with " - " to show the validity range.
        tvUseTime.setText(youhuiquanDetailEntity.getCouponStartTimeStr() + " - " + youhuiquanDetailEntity.getCouponEndTimeStr());
        tvUseDesc.setText(youhuiquanDetailEntity.getUseDesc() + "");
    }


    @Override
    protected void initView() {
        youhuiquanDetailEntity = (YouhuiquanDetailEntity) getIntent().getSerializableExtra("data");
        // Adds this activity to the app-wide list. `onDestroy` removes it, so the two calls must
        // stay paired.
        MyApplication.mActivities.add(this);


    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_youhuiquanhexiaodetail;
    }

    @Override
    protected String setTitle() {
        return "优惠券核销";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated text views are null until this call has returned.
        ButterKnife.bind(this);

    }


}
