/*
 * Shows a payment-success result screen with a fixed title and a back icon, and its complete
 * button closes it. initData reads nothing, so the channel, price, contact entity and return path
 * fields keep their defaults. initView switches the note container between visible and invisible.
 */
package com.valvotro.newdoctor.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GetContactInfoEntity;

public class PaySuccessActivity extends BasActivity {

	private int PayChannel;

	private double payPrice;

	@BindView(R.id.complete_btn)
	Button completeBtn;
	@BindView(R.id.pay_type_tv)
	TextView payTypeTv;
	@BindView(R.id.pay_money_tv)
	TextView payMoneyTv;
	@BindView(R.id.pay_type_iv)
	ImageView payTypeIv;
	@BindView(R.id.get_note_tv)
	TextView getNoteTv;
	@BindView(R.id.ll_des)
	LinearLayout mContainer;

	private GetContactInfoEntity mGetContactInfoEntity;

	private String go_path="";

	@Override
	protected int initViewResId() {
		return R.layout.activity_pay_success;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {

		if(!TextUtils.isEmpty("")){
			mContainer.setVisibility(View.VISIBLE);
			getNoteTv.setText("");
		}else{
			// INVISIBLE rather than GONE keeps the container's space in the layout, so the views
			// around it don't shift.
			mContainer.setVisibility(View.INVISIBLE);
		}

	}


	@Override
	protected void initListener() {
	}

	@Override
	protected String setTitle() {
		return "支付结果";
	}

	@OnClick(R.id.complete_btn)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.complete_btn:
				finish();
				break;
		}
	}

	@Override
	public boolean IsShowBackIcon() {
		return true;
	}
}
