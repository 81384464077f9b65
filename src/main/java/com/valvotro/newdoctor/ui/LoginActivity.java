/*
 * Drives the login screen: it restores the saved phone number, password and preferred login mode,
 * lets the user switch between password login and SMS-code login, and sends the chosen secret
 * through the same login call, with "2" as the type argument for password and "1" for code. On
 * success both paths store the token, doctor id and login JSON in preferences, hand the token to
 * RetrofitFactory, set the global login flags and then route by fromType. The countdown timer is
 * created on each code request, started only when that request returns code 0, and cancelled in
 * onDestroy. Other links open the registration, password change, privacy and agreement screens.
 */
package com.valvotro.newdoctor.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.valvotro.newdoctor.MainActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BaseAppcompatActivity;
import com.valvotro.newdoctor.entity.LoginEntity;
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.MyCountDownTimer;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.StrUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyCheckBox;
import com.valvotro.okhttp.RetrofitFactory;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.Login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseAppcompatActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.input_user)
    EditText inputUser;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.CheckBox)
    MyCheckBox CheckBox;
    @BindView(R.id.rv_password_login)
    RelativeLayout rvPasswordLogin;
    @BindView(R.id.input_verification_code)
    EditText inputVerificationCode;
    @BindView(R.id.tv_bd_code)
    TextView tvBdCode;
    @BindView(R.id.rv_vercode_login)
    RelativeLayout rvVercodeLogin;
    @BindView(R.id.tv_switch_login)
    TextView tvSwitchLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.password)
    LinearLayout password;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.lv_buttom)
    LinearLayout lvButtom;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    /**
     * Serializer used only for the message wrapper saved under "LoginJson"; the other conversions
     * in the success handlers create their own Gson.
     */
    private Gson mGson=new Gson();

    /**
     * Request code sent with the runtime permission request in checkPermission.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Current login mode: true shows the password panel and false the verification-code panel.
     * initview loads it from the saved preference, the switch link flips it, and the login button
     * reads it to pick which field and type argument to send.
     */
    boolean isPasswordlogin=false;

    /**
     * 来源界面，取自 "toLogin" 参数；1 和 3 登录成功后返回调用方，其余进入主界面
     */
    private int fromType = 0;
/**
 * Countdown for the get-code link. It is replaced on every tap of tvBdCode and stays null until
 * the first tap, which is why onDestroy checks it before cancelling.
 */
private MyCountDownTimer mcdt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Read before any listener can use it; without the extra it stays 0, and 0 leads to
        // MainActivity after login.
        fromType = getIntent().getIntExtra("toLogin", 0);
        // Binding must come before initview and initlistener, because both touch the bound view
        // fields, which are null until then.
        ButterKnife.bind(this);
        initview();

        setDarkStatusWhite(true);
        initlistener();
        // Requests whichever storage, camera and location permissions are still missing, without
        // blocking the login form.
        checkPermission();
    }

    /**
     * 申请权限
     */
    private boolean checkPermission() {
        // Collects only the permissions still denied, so one that is already granted is not asked
        // for again.
        List<String> permissions = new ArrayList<>();
        // 判断是否有存储权限
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 判断是否有相机权限
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // 判录是否有SD卡读取权限
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // 没有授予该权限，进行申请
        int size = permissions.size();
        // When nothing is missing, no request is made and true is returned. Otherwise false is
        // returned at once, before the user answers, so false means a request was shown, not that
        // it was refused.
        if (size != 0) {
            // Copies the list into the array form that requestPermissions takes.
            String[] permissionArray = new String[size];
            for (int i = 0; i < size; i++) {
                permissionArray[i] = permissions.get(i);
            }
            requestPermissions(permissionArray, REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 初始化界面
     */
    private void initview() {
        // Restores the last phone number and password. A successful password login saves an empty
        // password, so after one the password field comes back blank.
        String userName = SpUtils.getString("userName");
        String Password = SpUtils.getString("Password");
         // Defaults to false, so a first launch shows the verification-code panel.
         isPasswordlogin = SpUtils.getBoolean("isPasswordlogin",false);
        Log.d(TAG,"是否是密码登录"+isPasswordlogin);
        // The switch link names the other mode, not the one shown: in password mode it offers code
        // login, and in code mode it offers password login.
        if (isPasswordlogin) {
            tvSwitchLogin.setText("验证码登录");
            rvPasswordLogin.setVisibility(View.VISIBLE);
            rvVercodeLogin.setVisibility(View.GONE);
        } else {
            tvSwitchLogin.setText("密码登录");
            rvPasswordLogin.setVisibility(View.GONE);
            rvVercodeLogin.setVisibility(View.VISIBLE);
        }
        inputPassword.setText(Password);
        inputUser.setText(userName);
    }

    /**
     * 初始化监听器
     */
    private void initlistener() {
        // Flips only the in-memory mode; the choice reaches preferences only when a login in that
        // mode succeeds.
        tvSwitchLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordlogin) {
                    isPasswordlogin = false;
                    tvSwitchLogin.setText("密码登录");
                    rvPasswordLogin.setVisibility(View.GONE);
                    rvVercodeLogin.setVisibility(View.VISIBLE);
                } else {
                    isPasswordlogin = true;
                    tvSwitchLogin.setText("验证码登录");
                    rvPasswordLogin.setVisibility(View.VISIBLE);
                    rvVercodeLogin.setVisibility(View.GONE);
                }
            }
        });
        // The eye checkbox shows the password as plain text when checked and masks it when
        // unchecked.
        CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inputPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    inputPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                inputPassword.setSelection(inputPassword.length());//设置光标在最后
            }
        });

        // Each tap cancels any running countdown and builds a fresh 60 000 ms timer that ticks
        // every 1 000 ms. That is 60 ticks, and the timer starts only after the server accepts the
        // code request.
        tvBdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcdt != null) {
                    mcdt.cancel();
                }
                mcdt=new MyCountDownTimer(tvBdCode,60000L, 1000L);
                requestCode();
            }
        });
        // Both modes run only after isNullPwd accepts the phone number and the agreement box. Each
        // mode then checks its own secret field and stops with a toast if that field is empty.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"是否是密码登录2"+isPasswordlogin);
                if (isNullPwd()) {
                    if (isPasswordlogin) {
                        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
                            ToastUtil.setToast("密码不能为空");
                            return;
                        }
                        // Identifies the client, the platform and the push registration id; both
                        // login modes send the same headers.
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Access-Client", "OrgApp");
                        headers.put("Access-RegistrationId", JPushInterface.getRegistrationID(MyApplication.getContext()));
                        headers.put("Access-Platform", "Android");
                        // Runs the login request on the io scheduler and delivers the result on
                        // the main thread, where the views, the preferences and finish() are used.
                        NetServices.Factory.getService()
                                .login(headers,
                                        inputUser.getText().toString(),
                                        inputPassword.getText().toString(), "2", 1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseComPleteObserver<Login>(LoginActivity.this) {
                                    @Override
                                    protected void onSuccees(BaseEntity<Login> value) throws Exception {
                                        // The global login data is assigned even when getData() is
                                        // null; the rest of the handler runs only when data is
                                        // present.
                                        MyApplication.LoginEntity = value.getData();
                                        if (value.getData() != null) {
                                            String lastuserName = SpUtils.getString("userName");
                                            // A phone number different from the previous login
                                            // sets isSavePhoneLogin and blanks the saved
                                            // "activityDialog" value. A null previous name skips
                                            // this step.
                                            if (lastuserName != null && !lastuserName.equals(value.getData().getUser().getMobile())) { //与上一个登录的使用者不同
                                                MyApplication.isSavePhoneLogin = true;
                                                SpUtils.put("activityDialog", "");
                                            }
                                            // Saves the phone number as typed, not the mobile
                                            // returned in the response.
                                            SpUtils.put("userName", StrUtil.getString(inputUser));
                                            // The password is blanked rather than kept, and the
                                            // mode is saved so that the next launch opens in
                                            // password mode.
                                            SpUtils.put("Password", "");
                                            SpUtils.put("isPasswordlogin", true);
                                            SpUtils.put("Token", MyApplication.LoginEntity.getToken());
                                            SpUtils.put("Id", MyApplication.LoginEntity.getUser().getDoctorId());
                                            SpUtils.put("LoginInfo", new Gson().toJson(value.getData()));
                                            SpUtils.put("logoOut", false);
                                            RetrofitFactory.setToken(MyApplication.LoginEntity.getToken());
                                            // Re-parses the whole response envelope, not just
                                            // getData(), as a LoginEntity and wraps it as the
                                            // doctor of a PrescriptionMessageEntity. That JSON is
                                            // what goes to "LoginJson" and, for fromType 3, back
                                            // to the caller.
                                            String json=new Gson().toJson(value);
                                            LoginEntity loginEntity=new Gson().fromJson(json,LoginEntity.class);
                                            PrescriptionMessageEntity<LoginEntity> messageEntity=new PrescriptionMessageEntity<>();
                                            messageEntity.setDoctor(loginEntity);
                                            String data = mGson.toJson(messageEntity);
                                            myShared(data);
                                            MyApplication.isLogin = true;


                                            // For fromType 1 it broadcasts "Login_success" and
                                            // returns to the screen below. For 3 it also returns
                                            // the JSON under "loginJSON" with RESULT_OK. Any other
                                            // value, including the default 0, opens MainActivity
                                            // and closes this screen.
                                            if (fromType == 1) {
                                                RxBus.get().post("Login_success", true);
                                                finish();
                                            } else if (fromType == 3) {
                                                RxBus.get().post("Login_success", true);
                                                Intent intent = new Intent();
                                                intent.putExtra("loginJSON", data);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }else {
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }

                                    }


                                });
                    } else {
                        // Code mode requires a typed code, but not that the code was requested
                        // through tvBdCode first.
                        if (TextUtils.isEmpty(inputVerificationCode.getText().toString())) {
                            ToastUtil.setToast("验证码不能为空");
                            return;
                        }
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Access-Client", "OrgApp");
                        headers.put("Access-RegistrationId", JPushInterface.getRegistrationID(MyApplication.getContext()));
                        headers.put("Access-Platform", "Android");
                        // Same request as the password login, with the code as the secret and "1"
                        // as the type argument.
                        NetServices.Factory.getService()
                                .login(headers,
                                        inputUser.getText().toString(),
                                        inputVerificationCode.getText().toString(), "1", 1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseComPleteObserver<Login>(LoginActivity.this) {
                                    @Override
                                    protected void onSuccees(BaseEntity<Login> value) throws Exception {

                                        MyApplication.LoginEntity = value.getData();
                                        if (value.getData() != null) {

                                            String lastuserName = SpUtils.getString("userName");
                                            if (lastuserName != null && !lastuserName.equals(value.getData().getUser().getMobile())) {
                                                MyApplication.isSavePhoneLogin = true;
                                                SpUtils.put("activityDialog", "");
                                            }
                                            SpUtils.put("userName", StrUtil.getString(inputUser));
                                            // Saves code mode for the next launch. Unlike the
                                            // password branch, it leaves the saved password
                                            // untouched.
                                            SpUtils.put("isPasswordlogin", false);
                                            SpUtils.put("Token", MyApplication.LoginEntity.getToken());
                                            SpUtils.put("Id", MyApplication.LoginEntity.getUser().getDoctorId());
                                            SpUtils.put("LoginInfo", new Gson().toJson(value.getData()));
                                            SpUtils.put("logoOut", false);
                                            RetrofitFactory.setToken(MyApplication.LoginEntity.getToken());
                                            String json=new Gson().toJson(value);
                                            LoginEntity loginEntity=new Gson().fromJson(json,LoginEntity.class);
                                            PrescriptionMessageEntity<LoginEntity> messageEntity=new PrescriptionMessageEntity<>();
                                            messageEntity.setDoctor(loginEntity);
                                            String data = mGson.toJson(messageEntity);
                                            myShared(data);
                                            MyApplication.isLogin = true;


                                            // Same routing by fromType as the password login
                                            // above.
                                            if (fromType == 1) {
                                                RxBus.get().post("Login_success", true);
                                                finish();
                                            } else if (fromType == 3) {
                                                RxBus.get().post("Login_success", true);
                                                Intent intent = new Intent();
                                                intent.putExtra("loginJSON", data);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }else {
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }

                                    }


                                });

                    }
                }

            }
        });
        // Skipping login from source 3 only closes this screen. Otherwise it clears the global
        // login state, the saved "LoginJson" and the RetrofitFactory token, then opens
        // MainActivity as the root of a new task, which clears the back stack.
        tvNoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromType == 3) {
                    finish();
                }else {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MyApplication.isLogin = false;
                    MyApplication.LoginEntity = null;
                    SpUtils.put("LoginJson","");
                    RetrofitFactory.setToken("");
                    startActivity(intent);
                    finish();
                }
            }
        });

        // The registration, forgotten password, privacy and agreement links each open their screen
        // on top of this one without finishing it.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ChooseRegisterActivity.class);
                startActivity(intent);
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });
        // Saves the agreement state under "IScheck" on every change; isNullPwd reads the checkbox
        // itself, not this value.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.put("IScheck",isChecked);
            }
        });
    }

    /**
     * 判断手机号是否有效及是否已同意协议
     */
    private boolean isNullPwd() {
        // Checks in order: empty phone number, malformed phone number, then the agreement box. The
        // first failure shows its toast and returns false, so each tap shows one message. The
        // password or code is checked by the caller.
        if (TextUtils.isEmpty(StrUtil.getString(inputUser))) {
            ToastUtil.setToast(getResources().getString(R.string.enter_mobile_empty));
            return false;
        } else if (!StrUtil.isMobile(StrUtil.getString(inputUser))) {
            ToastUtil.setToast(getResources().getString(R.string.mobile_empty));
            return false;
        }
        if (!cbAgreement.isChecked()){
            ToastUtil.setToast("请阅读并同意隐私政策及服务协议再登录");
            return false;
        }
        return true;
    }

    private void codeLogin() {
    }

    private void passwordLogin() {
    }
    /**
     * Asks the server to send an SMS code to the typed phone number. A malformed number stops here
     * with a toast, and the countdown built by the caller is left unstarted.
     */
    private void requestCode() {
        if (!StrUtil.isMobile(StrUtil.getString(inputUser))) {
            ToastUtil.setToast("手机号码格式不正确");
            return;
        }
        NetServices.Factory.getService()
                .SendMobileCode(StrUtil.getString(inputUser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this) {
                    @Override
                    protected void onSuccees(BaseEntity value) throws Exception {
                        LogUtils.d(TAG, value.toString());
                        // The countdown starts only when the response code is 0.
                        if (value.getCode() == 0) {
                            mcdt.start();

                        }
                        ToastUtil.setToast("发送成功");
                    }
                });
    }
    /**
     * 保存登录信息到SharedPreferences
     */
    private void myShared(String data) {
        // Saves the message JSON under "LoginJson", the key that the skip button blanks.
        SpUtils.put("LoginJson", data);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending countdown so that it stops together with the screen.
        if (mcdt != null) {
            mcdt.cancel();
        }
        super.onDestroy();
    }
}
