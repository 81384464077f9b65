package com.valvotro.newdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.utils.BadgeUtil;
import com.valvotro.newdoctor.utils.NotificationUtils;
import com.valvotro.newdoctor.utils.RxBus;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush's custom messages (declared in the manifest for JPushInterface.ACTION_MESSAGE_RECEIVED):
 * each one raises the launcher badge (reset when the app comes to the front), shows a
 * notification that opens the app, and tells the message lists and counts to reload.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        Log.d(TAG, "收到推送 " + title + " " + message + " " + intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        MyApplication.badgeNumber++;
        BadgeUtil.setBadgeCount(context, MyApplication.badgeNumber);
        NotificationUtils.showNotification(context, ExampleUtil.isEmpty(message) ? "" : message,
                ExampleUtil.isEmpty(title) ? "您有一条新消息" : title);
        RxBus.get().post("jpush_Sysetm_list", true);
        RxBus.get().post("jpush_activity_list", true);
        RxBus.get().post("jpush_ORDER_list", true);
    }
}
