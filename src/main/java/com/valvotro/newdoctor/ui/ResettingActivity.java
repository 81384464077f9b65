/*
 * Takes a new password twice, checks it and sends it together with the doctor id from the intent;
 * on success it starts a fresh login task. The id is read in initView and used only on submit.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Second step of forgot-password: ChangePasswordActivity has verified the phone by SMS and passes
 * the doctor's id as "userId"; here the new password is typed twice and saved with
 * ChangeDoctorPassword, then the user signs in again.
 */
public class ResettingActivity extends BasActivity {
    @BindView(R.id.input_Password)
    EditText inputPassword;
    @BindView(R.id.input_new_Password)
    EditText inputNewPassword;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Defaults to 0 if the extra is missing, and is sent as text, so 57 becomes "57".
     */
    private int userId;

    @Override
    protected String setTitle() {
        return "重置密码";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_resetting;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        userId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    protected void initListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnSubmitClicked();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void onBtnSubmitClicked() {
        // Both inputs are trimmed, so " abc " and "abc" count as the same password and spaces at
        // either end are never saved.
        String password = inputPassword.getText().toString().trim();
        String again = inputNewPassword.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty first field, then empty
        // second field, then mismatch.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.setToast("密码不能为空");
        } else if (TextUtils.isEmpty(again)) {
            ToastUtil.setToast("请再次输入密码");
        } else if (!password.equals(again)) {
            ToastUtil.setToast("两次输入的密码不一致");
        } else {
            // The two values are equal by this point, but the service method takes both, so both
            // are passed.
            NetServices.Factory.getService().ChangeDoctorPassword(userId + "", password, again)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(this, true) {
                        @Override
                        protected void onSuccees(BaseEntity baseEntity) throws Exception {
                            ToastUtil.setToast("密码修改成功，请重新登录");
                            Intent intent = new Intent(ResettingActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the task's existing
                            // activities, so Back from the login screen does not return to the
                            // reset steps.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }
}
