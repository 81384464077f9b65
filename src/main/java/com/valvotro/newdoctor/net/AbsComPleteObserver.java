/*
 * Base RxJava observer that adds shared error handling to BaseObserver. An empty success is
 * ignored. A server error code clears the loading dialog and toasts the server's message. A
 * failure either sends the user back to login or toasts the error message.
 */
package com.valvotro.newdoctor.net;

import android.content.Context;
import android.content.Intent;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.BaseObserver;
import com.valvotro.okhttp.entity.BaseEntity;

public abstract class AbsComPleteObserver<T> extends BaseObserver<T> {
    private String TAG = "BaseComPleteObserver";
    public AbsComPleteObserver() {
        super();
    }

    public AbsComPleteObserver(Context mContext) {
        super( mContext);
    }

    public AbsComPleteObserver(Context mContext, boolean isShow) {
        super( mContext, isShow);
    }

    @Override
    protected void onSucceesEmpty() throws Exception {

    }

    @Override
    protected void onCodeError(BaseEntity baseEntity) throws Exception {
        LoadDialog.clear();
        // Concatenating with "" means a null message is shown as the text "null" instead of
        // throwing.
        ToastUtil.setToast(""+baseEntity.getMessage());
    }

    @Override
    protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
        // errorMsg must not be null, since equals is called on it, and only an exact match with
        // the unauthorized-request text takes this branch.
        if (errorMsg.equals("未授权的请求")){
            ToastUtil.setLongToast("登录失效，请重新登录");
            // Stored login values are reset before LoginActivity opens. FLAG_ACTIVITY_NEW_TASK is
            // required when starting from the application context, and FLAG_ACTIVITY_CLEAR_TASK
            // removes the task's existing activities.
            SpUtils.put("Id",0);
            SpUtils.put("toLogin","0");
            SpUtils.put("logoOut",true);
            SpUtils.put("LoginJson","");
            Intent intent=new Intent(MyApplication.getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }else {
            ToastUtil.setToast(""+errorMsg);

        }
    }


}
