/*
 * Shows a payment-failure result screen with a fixed title and a back icon. initData reads the pay
 * channel, price and return path from the launching intent. When those extras are absent, the
 * channel and price default to 0 and 0.0 and the path is null. The retry button and the give-up
 * button both close the screen.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;

public class PayFailActivity extends BasActivity {


	private int PayChannel;
	private double payPrice;
	private String go_path;

	@BindView(R.id.pay_type_iv)
	ImageView payTypeIv;
	@BindView(R.id.pay_type_tv)
	TextView payTypeTv;
	@BindView(R.id.pay_money_tv)
	TextView payMoneyTv;
	@BindView(R.id.pay_again_btn)
	Button payAgainBtn;
	@BindView(R.id.pay_give_up_btn)
	Button payGiveUpBtn;

	@Override
	protected int initViewResId() {
		return R.layout.activity_pay_fail;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// The extra keys must match the ones the launching screen puts into the intent; a
		// mismatched key silently yields the default.
		PayChannel = intent.getIntExtra("PayChannel", 0);
		payPrice=intent.getDoubleExtra("payPrice",0.0);
		go_path=intent.getStringExtra("go_path");
	}

	@Override
	protected void initView() {
		
	}


	@Override
	protected void initListener() {

	}

	@Override
	protected String setTitle() {
		return "支付结果";
	}

	@OnClick({R.id.pay_again_btn, R.id.pay_give_up_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.pay_again_btn:
				finish();
				break;
			case R.id.pay_give_up_btn:
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate; each required view lookup needs the content view in
		// place by then.
		ButterKnife.bind(this);
	}

	@Override
	public boolean IsShowBackIcon() {
		return true;
	}
}
