/*
 * Logs the signed-in user out with the server's Logout call, then clears the session held in
 * MyApplication's static fields and in SpUtils storage and sends the user to LoginActivity. The
 * request runs on the RxJava io scheduler and its callbacks run on the main thread. The success
 * and failure callbacks both show the same toast, perform the same reset and navigate the same
 * way, so the local logout happens whether or not the server call succeeds. One shared instance is
 * handed out through a lazily loaded holder class.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogOutUtil {
    private static final String TAG = "LogOutUtil";

    private BasActivity mActivity;
    /**
     * Returns without sending any request unless MyApplication.isLogin is true and LoginEntity is
     * set, since the token comes from LoginEntity. A type of 1 shows the token-expired message;
     * any other value shows the normal logout message. isToLogin is not read here.
     */
    public void loginOut(Context context, boolean isToLogin, int type){
       
        if (MyApplication.isLogin) {
            if (MyApplication.LoginEntity == null) {
                return;
            }
        } else {
            return;
        }
        // Appending an empty string turns the token into text, so a null token is sent as the text
        // "null".
        NetServices.Factory.getService().Logout(MyApplication.LoginEntity.getToken() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(context) {
                    @Override
                    protected void onSuccees(BaseEntity holder) throws Exception {

                        Log.d(TAG, holder.getData().toString());
                        if (type == 1){
                            ToastUtil.setToast("token失效,请重新登录");
                        }else {
                            ToastUtil.setToast("退出登录成功");
                        }
                        MyApplication.DoctorInfoEntity = null;
                        MyApplication.medicationCompanyEntity = null;
                        MyApplication.LoginEntity = null;
                        MyApplication.dailyTaskEntity = null;
                        MyApplication.isDianziChufang = false;
                        MyApplication.isYinliuxiaochengxu = false;
                        // Stored values are reset too: Id to 0, logoOut to true, toLogin to "0"
                        // and LoginJson to empty, while privacy_version is rewritten with the
                        // app's current value.
                        SpUtils.put("Id", 0);
                        SpUtils.put("logoOut", true);
                        SpUtils.put("toLogin", "0");
                        SpUtils.put("LoginJson", "");
                        SpUtils.put("privacy_version", MyApplication.PrivacyVersion);

                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK
                        // drops the existing back stack, so Back cannot return to the signed-in
                        // screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);

                    }

                    @Override
                    protected void onFailure(Throwable e, String s, boolean isNetWorkError) throws Exception {
                        // The base observer's own failure handling runs first, then the same local
                        // logout as on the success path.
                        super.onFailure(e, s, isNetWorkError);

                        if (type == 1){
                            ToastUtil.setToast("token失效,请重新登录");
                        }else {
                            ToastUtil.setToast("退出登录成功");
                        }
                        // As on the success path, isDianziChufang and isYinliuxiaochengxu are
                        // reset as well.
                        MyApplication.DoctorInfoEntity = null;
                        MyApplication.medicationCompanyEntity = null;
                        MyApplication.LoginEntity = null;
                        MyApplication.dailyTaskEntity = null;
                        MyApplication.isDianziChufang = false;
                        MyApplication.isYinliuxiaochengxu = false;
                        SpUtils.put("Id", 0);
                        SpUtils.put("logoOut", true);
                        SpUtils.put("toLogin", "0");
                        SpUtils.put("LoginJson", "");
                        SpUtils.put("privacy_version", MyApplication.PrivacyVersion);

                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                });
    }
    
    private LogOutUtil(){
    }

    /**
     * The holder class is loaded only on the first call, so the JVM creates the single instance
     * once, under its class-initialisation lock.
     */
    public static LogOutUtil getInstance(){
        return LogOutUtil.SingletonHolder.instance;
    }

    private static class SingletonHolder{
        private static LogOutUtil instance = new LogOutUtil();
    }

}
