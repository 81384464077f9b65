/*
 * Shows the details of a single coupon redemption record, whose id arrives as the
 * "OrgCouponUsedRecordId" intent extra. The base activity's hooks split the work: initView reads
 * the id, initData sends the detail request with it, and initListener wires the back button. The
 * request runs on the io scheduler and its result is written into the bound text views on the main
 * thread. initData must run after initView, or the request carries the empty default id. The
 * listeners and the success callback both need the views that ButterKnife.bind fills in onCreate.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.YouhuiquanHexiaoDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YouhuiquanHexiaoDetailActivity extends BasActivity {

    private int pageindex = 1;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.lv_DrName)
    TextView lvDrName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_youhuiquan_name)
    TextView tvYouhuiquanName;
    @BindView(R.id.tv_youhuiquan_account)
    TextView tvYouhuiquanAccount;
    @BindView(R.id.tv_youhuiquan_desc)
    TextView tvYouhuiquanDesc;
    @BindView(R.id.tv_img)
    ImageView tvImg;
    private boolean mIsRefreshing;
    /**
     * Starts empty and is replaced in initView; getStringExtra gives null if the extra is missing.
     */
    private String mOrgCouponUsedRecordId = "";

    @Override
    protected void initListener() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        getRecodeList();
    }


    private void getRecodeList() {
        // Each call sends one request for the current record id; nothing here cancels it when the
        // activity closes.
        NetServices.Factory.getService().GetOrgCouponUsedRecordDetail(mOrgCouponUsedRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<YouhuiquanHexiaoDetailEntity>(this, false) {

                    @Override
                    protected void onSuccees(BaseEntity<YouhuiquanHexiaoDetailEntity> entity) throws Exception {

                        // Prefixing "" turns every value, numeric ones included, into a String, so
                        // setText never hits the int overload that reads a resource id; a null
                        // value shows as the text "null".
                        lvDrName.setText("" + entity.getData().getDrName());

                        tvTime.setText("" + entity.getData().getUsedTime());
                        tvStatus.setText("" + entity.getData().getStatusDesc());
                        tvType.setText("" + entity.getData().getUsedTypeDesc());
                        tvAccount.setText("" + entity.getData().getOrderAmount());
                        tvYouhuiquanName.setText("" + entity.getData().getOrgCouponName());
                        tvYouhuiquanAccount.setText("" + entity.getData().getUsedAmount());
                        tvYouhuiquanDesc.setText("" + entity.getData().getUsedThreshold());


                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                });

    }


    @Override
    protected void initView() {
        // Read here because getRecodeList uses this id when initData fires.
        mOrgCouponUsedRecordId = getIntent().getStringExtra("OrgCouponUsedRecordId");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定在setContentView之后
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        // Returning true asks the base activity to show its back icon.
        return true;
    }


    @Override
    protected int initViewResId() {
        // The layout must contain every id bound above, or binding throws at startup.
        return R.layout.activity_youhuiquanhexiao;
    }

    @Override
    protected String setTitle() {
        return "核销详情";
    }
}
