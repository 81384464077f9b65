/*
 * Drives a registration form for either a clinic or a pharmacy and submits it to the server.
 * initView reads the type from the intent, which sets the labels, and starts a location fix. The
 * fix fills the area names and then looks up their numeric ids by district name. The city dialog
 * can overwrite the names and ids at any time. The code button checks the phone number and sends a
 * verification code, driving a 60-second countdown on itself. register() checks the form in a
 * fixed order, sends everything, and on success resets the saved login values before opening the
 * success screen.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.dialog.CityChooseDialog;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LocationUtils;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.MyCountDownTimer;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.StrUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.AreaEntity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.LocationEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BasActivity {

    private static final String TAG = "RegisterActivity";
    /**
     * Starts at 1, but initView always overwrites it from the intent. It is sent as the last
     * register argument in string form, such as "0" or "1".
     */
    private int refisterType = 1;//0 诊所 1药店
    @BindView(R.id.tv_bd_code)
    TextView tvBdCode;

    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @BindView(R.id.btn_register)
    AppCompatButton btnRegister;

    @BindView(R.id.input_user)
    EditText inputUser;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.tv_verfycode)
    EditText tvVerfycode;
    /**
     * Countdown that drives the text of the code button. A new one is made on every tap of that
     * button. It only starts once the send-code response carries code 0, and onDestroy cancels it.
     */
    private MyCountDownTimer mcdt;
    /**
     * The area names and ids from here down to mcityID are what register() sends. The location
     * callback, the area lookup by name and the city dialog each write to them, and whichever runs
     * last wins.
     */
    private String mProvinceName;
    private String mcityName;
    private String mAreaName;
    private String mAreaid;
    /**
     * Written only by getLocation with the decoded address for a coordinate.
     */
    private LocationEntity locationEntity;
    /**
     * Last area returned by QueryAreaByName; its comma-separated path supplies the ids.
     */
    private AreaEntity area;

    private String mProvinceID;
    private String mcityID;

    /**
     * Handed to the city dialog in string form as its province argument; it holds "0" here.
     */
    private String provinceID="0";
    /**
     * Full area text shown in tvLocation and sent with the registration. If it is empty,
     * register() refuses to submit.
     */
    private String currentarea;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected void initListener() {
        // Any running timer is cancelled before a new one is made, so two timers never update the
        // same button. The new timer runs 60000 ms with a 1000 ms tick, which is 60 ticks. It
        // stays idle if requestCode rejects the number or the server answers with a non-zero code.
        tvBdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcdt != null) {
                    mcdt.cancel();
                }
                mcdt = new MyCountDownTimer(tvBdCode, 60000L, 1000L);
                requestCode();
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback hands back the three names plus a comma-separated id path. It
                // replaces both the names and the ids, including any set earlier by the location
                // lookup.
                CityChooseDialog.getInstance().showBottomSexDialog(RegisterActivity.this, provinceID+"", new CityChooseDialog.CitySelectListener() {
                    @Override
                    public void citySelectListener(String provinceName, String cityName, String areaName, String areaid) {

                        // The path is read by position: index 2 is the province id, index 3 the
                        // city id and index 4 the area id. With five parts, "a,b,P,C,A" gives P, C
                        // and A. With fewer parts, "a,b,P,C" gives P and C, and the area id
                        // becomes "0". This branch still reads index 3, so the path needs at least
                        // four parts.
                        String[] split = areaid.split(",");
                        if(split.length==5){
                            mProvinceName = provinceName;
                            mProvinceID = split[2]+"";
                            mcityID =  split[3]+"";
                            mAreaid = split[4]+"";
                            mcityName = cityName;
                            mAreaName = areaName;
                            // The names are joined with no separator, matching the text shown and
                            // sent.
                            currentarea = provinceName +cityName+areaName;
                            tvLocation.setText(currentarea);
                        }else {
                            mProvinceName = provinceName;
                            mProvinceID = split[2]+"";
                            mcityName = cityName;
                            mcityID =split[3]+"";
                            mAreaName = areaName;
                            mAreaid="0";
                            currentarea = provinceName +cityName+areaName;
                            tvLocation.setText(currentarea);
                        }

                    }
                });

            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The checks run in order: agreement, name, phone, code, then area. The first one that fails
     * shows a toast and returns before any request is made.
     */
    private void register() {

        if (!cbAgreement.isChecked()) {
            ToastUtil.setToast("请确认已阅读用户协议及隐私政策");
            return;
        }

        if (TextUtils.isEmpty(tvName.getText().toString())) {
            // Type 0 gets the clinic wording; any other type gets the pharmacy wording.
            if(refisterType==0){
                ToastUtil.setToast("诊所名称不能为空");
            }else {
                ToastUtil.setToast("药店名称不能为空");
            }

            return;
        }

        if (TextUtils.isEmpty(inputUser.getText().toString())) {
            ToastUtil.setToast("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvVerfycode.getText().toString())) {
            ToastUtil.setToast("验证码不能为空");
            return;
        }

        // currentarea is set either by the location callback or by the city dialog. The ids are set
        // by the dialog or by the area lookup, so an empty name or city id means no usable area yet.
        if (TextUtils.isEmpty(currentarea) || TextUtils.isEmpty(mcityID)) {
            ToastUtil.setToast("定位失败，请手动选择区域");
            return;
        }

        // Arguments in order: name, phone, code, province id and name, city id and name, area id
        // and name, a constant "0", the full area text, and the type as a string.
        NetServices.Factory.getService().ClinicRegister(tvName.getText().toString(), inputUser.getText().toString(), tvVerfycode.getText().toString(),
                mProvinceID, mProvinceName,mcityID,mcityName,mAreaid,mAreaName,"0",currentarea,refisterType+"")
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver(RegisterActivity.this,false) {
            @Override
            protected void onSuccees(BaseEntity entity) throws Exception {
                ToastUtil.setToast("注册成功");
                // Clears the stored password and token, turns off password login, and stores the
                // phone number just used under "userName".
                SpUtils.put("Password","");
                SpUtils.put("isPasswordlogin",false);
                SpUtils.put("Token","");
                SpUtils.put("userName",StrUtil.getString(inputUser));
                Intent intent = new Intent(RegisterActivity.this, RegisterSuccessActivity.class);
                startActivity(intent);
                // Finishing removes this form from the back stack, so the success screen does not
                // lead back into it.
                finish();
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {

                ToastUtil.setToast(errorMsg+"");
                // no timer exists if the code button was never pressed
                if (mcdt != null) {
                    mcdt.clear();
                }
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
        return "注册";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

        // Callback for the single location fix. On success it sets the names and the displayed
        // text, then resolves the ids by district. On failure it only stops, which leaves the area
        // empty until the user picks one in the dialog.
        LocationUtils.getinstanse().initlocation(RegisterActivity.this, new LocationUtils.locationStatusListener() {
            @Override
            public void locationSuccess(String info, String str, String district, String province, String city, double longitude, double aitude) {
                currentarea = info;
                mProvinceName = province;
                mcityName = city;
                mAreaName = district;
                tvLocation.setText(info);
                getProvinceLocation(district);
                // Stops location after the first result, so the fields are filled only once from
                // the device position.
                LocationUtils.getinstanse().stopLocation();
            }

            @Override
            public void locationFailed(String error) {
                LocationUtils.getinstanse().stopLocation();
            }
        });

        // If the extra is missing this falls back to 0, so the clinic labels are shown.
        refisterType = getIntent().getIntExtra("refisterType",0);
        if(refisterType==0){
            tvTitle.setText("诊所名称");;
            tvAreaTitle.setText("诊所区域");;
        }else {
            tvTitle.setText("药店名称");;
            tvAreaTitle.setText("药店区域");;
        }

    }

    /**
     * Looks up an area by name and takes the province, city and area ids from indexes 2, 3 and 4
     * of its comma-separated path. The path needs at least five parts. Only the ids change; the
     * names stay as the location callback set them. The reply arrives asynchronously, so if the
     * user picks a city in the dialog first, this reply then overwrites the dialog's ids but not
     * its names.
     */
    private void getProvinceLocation(String name) {
        NetServices.Factory.getService().QueryAreaByName(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<AreaEntity>(RegisterActivity.this, false) {
            @Override
            protected void onSuccees(BaseEntity<AreaEntity> entity) throws Exception {
                area = entity.getData();
                String[] strings = area.getPath().split(",");
                mProvinceID = strings[2];
                mcityID = strings[3];
                mAreaid = strings[4];
            }
        });
    }

    /**
     * Sends the coordinate string under the key "Location" and keeps the decoded address in
     * locationEntity.
     */
    private void getLocation(String location) {
        Map<String, String> map = new HashMap<>();
        map.put("Location", location);


        NetServices.Factory.getService().GetAddressByLocation(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<LocationEntity>(RegisterActivity.this, false) {
            @Override
            protected void onSuccees(BaseEntity<LocationEntity> entity) throws Exception {
                LogUtils.d(TAG, entity.toString());
                locationEntity = entity.getData();

            }
        });
    }

    /**
     * Sends the code only when StrUtil.isMobile accepts the entered number. The success toast is
     * shown for any response that reaches onSuccees, but the countdown starts only when its code
     * is 0.
     */
    private void requestCode() {
        if (!StrUtil.isMobile(StrUtil.getString(inputUser))
        ) {
            ToastUtil.setToast("手机号码格式不正确");
        } else {
            NetServices.Factory.getService().SendMobileCode(StrUtil.getString(inputUser))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(RegisterActivity.this) {

                        @Override
                        protected void onSuccees(BaseEntity entity) throws Exception {
                            LogUtils.d(TAG, entity.toString());
                            if (entity.getCode() == 0) {
                                mcdt.start();
                            }

                            ToastUtil.setToast("发送成功");
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking against a destroyed view.
        if (mcdt != null) {
            mcdt.cancel();
        }
        super.onDestroy();
    }
}
