/*
 * Runs the password-recovery screen: the saved phone number is prefilled, a verification code is
 * requested by SMS, and the number plus code are checked with the server before ResettingActivity
 * opens. Both network calls run on the io scheduler and deliver results on the main thread through
 * BaseComPleteObserver, whose onSuccees callback carries the response. The countdown timer created
 * in initView is shared: requestCode starts it, and onDestroy cancels it.
 */
package com.valvotro.newdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.MyCountDownTimer;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.StrUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.VerfyCodeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordActivity extends BasActivity {
    private static final String TAG = "forgetPass";

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        return intent;
    }
    @BindView(R.id.tv_bd_code)
    TextView tvBdCode;
    @BindView(R.id.input_bd_code)
    EditText inputBdCode;
    @BindView(R.id.input_user)
    EditText inputUser;
    @BindView(R.id.relate_code_bd)
    RelativeLayout relateCodeBd;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Created in initView, started only after a send request answers with code 0, and cancelled in
     * onDestroy; requestCode assumes it is non-null.
     */
    private MyCountDownTimer mcdt;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mcdt = new MyCountDownTimer(tvBdCode,60000L,1000L);
        // Prefills the phone field with the string saved under the "userName" key.
        String user = SpUtils.getString("userName");
        inputUser.setText(user);
    }
    @Override
    protected void initListener() {

        tvBdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnSubmitClicked();
            }
        });
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    /**
     * Sends nothing unless the field passes StrUtil.isMobile. Otherwise the code request goes out;
     * the countdown starts only when the response code is 0, while the "sent" toast is shown for
     * any response that reaches onSuccees.
     */
    public void requestCode(){
        if (!StrUtil.isMobile(StrUtil.getString(inputUser)))
            ToastUtil.setToast("手机号码格式不正确");
        else {
            NetServices.Factory.getService().SendMobileCode(StrUtil.getString(inputUser))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(this) {
                        @Override
                        protected void onSuccees(BaseEntity baseEntity) throws Exception {
                            LogUtils.d(TAG,baseEntity.toString());
                            if (baseEntity.getCode() == 0) {
                                mcdt.start();
                            }
                            ToastUtil.setToast("发送成功");
                        }
                    });

        }
    }

    /**
     * Checks run in order and stop at the first failure: phone format, then a non-empty code, then
     * a trimmed length of exactly 4. For example, " 123 " trims to 3 characters and gets the
     * wrong-code toast, while "1234" reaches the server.
     */
    public void onBtnSubmitClicked(){
        if (!StrUtil.isMobile(StrUtil.getString(inputUser)))
            ToastUtil.setToast("手机号码格式不正确");
        else if (!StrUtil.isNotEmpty(inputBdCode,true)){
            ToastUtil.setToast("验证码不能为空");
        }else if (inputBdCode.getText().toString().trim().length() != 4){
            ToastUtil.setToast("验证码不对");
        }else {
            NetServices.Factory.getService().QueryDoctorByMobileCode(StrUtil.getString(inputUser),StrUtil.getString(inputBdCode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<VerfyCodeEntity>(this) {
                        @Override
                        protected void onSuccees(BaseEntity<VerfyCodeEntity> baseEntity) throws Exception {
                            LogUtils.d(TAG,baseEntity.toString());
                            Intent intent = new Intent(ChangePasswordActivity.this,ResettingActivity.class);
                            // The server's doctor id is forwarded as the "userId" extra that
                            // ResettingActivity receives.
                            intent.putExtra("userId",baseEntity.getData().getDrId());
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from continuing after the screen is gone; the null check
        // covers destruction before initView ran.
        if(mcdt != null) {
            mcdt.cancel();
        }
    }
}
