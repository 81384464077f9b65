/*
 * Confirmation screen shown after a registration succeeds. Its one button opens the login screen
 * and discards the existing task, so back does not return to the registration screens.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;

public class RegisterSuccessActivity extends BasActivity {

    @BindView(R.id.btn_nextstep)
    AppCompatButton btnNextstep;

    @Override
    protected void initListener() {
        btnNextstep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterSuccessActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK finishes every activity in the current task
                // before login starts, which makes login the only screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "注册成功";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds btnNextstep; initListener relies on it being set.
        ButterKnife.bind(this);
    }
}
