/*
 * Shows a result screen whose message depends on the BuyWay intent extra, plus a button that opens
 * AppletOrderActivity. The layout's views are bound in onCreate, and initView picks the message
 * text.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;

import java.util.ArrayList;
import java.util.List;

public class HexiaoResultActivity extends BasActivity {
    @BindView(R.id.tv_backlist)
    TextView tvBacklist;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private int pageindex = 1;
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    private boolean mIsRefreshing;

    @Override
    protected void initListener() {
        tvBacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new AppletOrderActivity with no extras and does not finish this screen,
                // so this screen stays on the back stack.
                Intent intent = new Intent(HexiaoResultActivity.this, AppletOrderActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        getRecodeList();
    }

    private void getRecodeList() {
    }

    @Override
    protected void initView() {
        // BuyWay defaults to 1 when the extra is absent. A value of 1 selects the first message
        // and any other value, such as 0 or 2, selects the second.
        int type = getIntent().getIntExtra("BuyWay", 1);
        if (type == 1) {
            tvDesc.setText("本订单未付款，请您在收银系统中收款");

        } else {
            tvDesc.setText("核销成功后，请您在收银系统中出单完成库存扣减");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        return R.layout.activity_result;
    }

    @Override
    protected String setTitle() {
        return "核销结果";
    }
}
