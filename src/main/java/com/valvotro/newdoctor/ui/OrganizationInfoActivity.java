/*
 * Menu screen with two entries. Base info needs a login and doctorStatus 2 before it opens
 * BaseInfoActivity, while qualification review opens RenzhengActivity with no check at all.
 * ButterKnife.bind in onCreate fills the views, and initData and initView do nothing.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.ToastUtil;

/**
 * 机构信息管理
 */
public class OrganizationInfoActivity extends BasActivity {
    private static final String TAG = "OrganizationInfoActivity";
    @BindView(R.id.im_lingshou)
    ImageView imLingshou;
    @BindView(R.id.lv_base_info)
    LinearLayout lvBaseInfo;
    @BindView(R.id.im_jiceng)
    ImageView imJiceng;
    @BindView(R.id.lv_zishi_renzheng)
    LinearLayout lvZishiRenzheng;

    @Override
    protected String setTitle() {
        return "机构信息管理";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_organization_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        lvBaseInfo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 基本信息装修
                if (!MyApplication.isLogin) {
                    // A logged-out user is sent to LoginActivity with toLogin=1, and the click
                    // ends there.
                    Intent intent = new Intent(OrganizationInfoActivity.this, LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    startActivity(intent);
                    return;
                }

                //判断认证状态
                if(MyApplication.doctorStatus==2){//认证通过
                    Intent intent = new Intent(OrganizationInfoActivity.this, BaseInfoActivity.class);
                    startActivity(intent);
                }else{//未认证
                    // Logged in but doctorStatus is not 2: only a toast is shown and no screen
                    // opens.
                    ToastUtil.setToast("认证后，再装修");
                }

            }
        });

        lvZishiRenzheng.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // 资质审核
                Intent intent = new Intent(OrganizationInfoActivity.this, RenzhengActivity.class);
                // Opens without any login or status check, unlike the base-info entry.
                startActivity(intent);


            }
        });
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields from the activity's views, so they stay null until this
        // call.
        ButterKnife.bind(this);

    }
}
