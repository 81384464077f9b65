/*
 * Observer used by request code such as MedicineKepuFragment. It inherits the no-op empty-success
 * handling of AbsComPleteObserver and repeats its error-code and failure handling, adding one more
 * failure case that shows the message in a WarnDialog instead of a toast. Subclasses that call
 * super.onFailure, as MedicineKepuFragment does, get this handling before their own.
 */
package com.valvotro.newdoctor.net;

import android.content.Context;
import android.content.Intent;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.WarnDialog;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

public abstract class BaseComPleteObserver<T> extends AbsComPleteObserver<T> {
    private String TAG = "BaseComPleteObserver";
    public BaseComPleteObserver() {
        super();
    }

    public BaseComPleteObserver(Context mContext) {
        super( mContext);
    }

    public BaseComPleteObserver(Context mContext, boolean isShow) {
        super( mContext, isShow);
    }


    @Override
    protected void onCodeError(BaseEntity baseEntity) throws Exception {
        LoadDialog.clear();
        ToastUtil.setToast(""+baseEntity.getMessage());
    }
    @Override
    protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
        // The checks run in order: an exact match with the unauthorized-request text logs the user
        // out, then any message containing the account phrase gets a dialog, and everything else
        // gets a toast; a null errorMsg throws here.
        if (errorMsg.equals("未授权的请求")){
            ToastUtil.setLongToast("登录失效，请重新登录");
            SpUtils.put("Id",0);
            SpUtils.put("toLogin","0");
            SpUtils.put("logoOut",true);
            SpUtils.put("LoginJson","");
            Intent intent=new Intent(MyApplication.getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }else if(errorMsg.contains("您的账号")){
            // mContext is inherited from BaseObserver. Both dialog callbacks are empty, so the
            // dialog only displays the message and taking either choice changes nothing.
            new WarnDialog(mContext, 1).show(
                    errorMsg, new WarnDialog.DialogListener() {
                        @Override
                        public void confirm() {

                        }

                        @Override
                        public void cancel() {
                        }
                    });

        }else {
            ToastUtil.setToast(""+errorMsg);

        }
    }

}
