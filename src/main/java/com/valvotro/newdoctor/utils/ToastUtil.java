/*
 * Shows short or long toasts through one Toast held in a static field, so a new message replaces
 * the current text instead of queuing another toast. Both methods drop empty text and any message
 * containing token失效, and swallow every exception.
 */
package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.valvotro.newdoctor.MyApplication;

/**
 * toast管理类
 */
public class ToastUtil {
    /**
     * Created on the first non-empty call and reused by both methods after that.
     */
    public static Toast toast;
    public static Toast toast2;


    public static void setToast(String str) {

        try {
            // Messages containing token失效 are dropped silently. A null str throws here and is
            // caught below, so nothing is shown.
            if (str.contains("token失效")) {

            } else {
                if (!TextUtils.isEmpty(str)) {
                    if (toast == null) {
                        toast = Toast.makeText(MyApplication.getContext(), str, Toast.LENGTH_SHORT);
                    } else {
                        toast.setText(str);
                        toast.setDuration(Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }
            }
        } catch (Exception e) {

        }
    }

   //显示时间稍长的toast
    public static void setLongToast(String str) {
        try {
            if (str.contains("token失效")) {

            } else {
                if (!TextUtils.isEmpty(str)) {
                    // Shares the toast field with setToast, so the duration is set again to
                    // LENGTH_LONG on each reuse.
                    if (toast == null) {
                        toast = Toast.makeText(MyApplication.getContext(), str, Toast.LENGTH_LONG);
                    } else {
                        toast.setText(str);
                        toast.setDuration(Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
            }
        } catch (Exception e) {

        }
    }

}
