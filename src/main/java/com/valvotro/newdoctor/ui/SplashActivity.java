/*
 * Routes app start-up. On first use it opens the guide screen. Otherwise it reads stored
 * preferences to choose between the login screen and the main screen, and it asks the server to
 * verify the saved token when a user id is stored. The token check runs on the IO scheduler and
 * handles its result on the main thread. On success it loads the cached login data into
 * MyApplication's static fields; on failure it clears the stored login markers first. Every branch
 * that starts an activity also finishes this one.
 */
package com.valvotro.newdoctor.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.valvotro.newdoctor.MainActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BaseAppcompatActivity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.Login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseAppcompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Passed to requestPermissions so the permission-result callback can tell this request apart
     * from others.
     */
    public static final int REQUEST_CODE = 111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setDarkStatusWhite(true);
        //先判断是否是第一次运行app
        if (SpUtils.getBoolean("IS_FIRST_USE", true)) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            // Finishing here keeps the splash screen off the back stack, so pressing back from the
            // guide does not return to it.
            finish();
        } else {
            isTokenExpired();
        }
    }

    /**
     * Returns true only when all five permissions are already granted. Otherwise it asks for just
     * the missing ones and returns false, and the user's answer arrives later in the
     * permission-result callback. For example, if camera and fine location are missing, a
     * two-element array is requested and the method returns false.
     */
    private boolean checkPermission() {
        List<String> permissionList = new ArrayList<>();
        String[] permissions;
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }

        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionList.size() != 0) {
            // requestPermissions takes a String array, so the list is copied into one sized to the
            // missing permissions.
            permissions = new String[permissionList.size()];
            for (int i = 0; i < permissionList.size(); i++) {
                permissions[i] = permissionList.get(i);
            }

            requestPermissions(permissions, REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * Chooses the next screen from stored state. An Id of 0 means no stored user: if logoOut is
     * true it opens LoginActivity, otherwise MainActivity opens without any server check. Any
     * nonzero Id goes through VerifyToken instead.
     */
    private void isTokenExpired() {
        // A missing Id reads as 0, so it is treated the same as a logged-out user.
        int id = SpUtils.getInt("Id", 0);
        boolean logOut = SpUtils.getBoolean("logoOut", false);
        if (id == 0) {
            if (logOut) {
                Log.d(TAG, "跳转登录1");
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            VerifyToken();
        }
    }

    /**
     * 检测token
     */
    private void VerifyToken() {
        // Prefixing with "" always passes a String; a null stored value becomes the text "null"
        // instead of a null argument.
        String string = SpUtils.getString("Token");

        NetServices.Factory.getService().VerifyToken("" + string).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<Object>() {
            @Override
            protected void onSuccees(BaseEntity<Object> t) throws Exception {
                // The restored LoginEntity and isLogin are static state read by other screens;
                // StoreMedicineActivity skips its medicine query while LoginEntity is null.
                String string = SpUtils.getString("LoginInfo");
                MyApplication.LoginEntity = new Gson().fromJson(string, Login.class);
                MyApplication.isLogin = true;
                //跳转到首页
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                // After the base handling, this resets Id to 0 and sets logoOut to true. The next
                // launch therefore goes straight to LoginActivity in isTokenExpired, with no token
                // request.
                super.onFailure(e, errorMsg, isNetWorkError);
                Log.d(TAG, "跳转登录2");
                //跳转到登录页
                SpUtils.put("Id", 0);
                SpUtils.put("logoOut", true);
                SpUtils.put("toLogin", "0");
                SpUtils.put("LoginJson", "");
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
