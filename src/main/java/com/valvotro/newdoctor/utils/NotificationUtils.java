/*
 * Posts a notification with the given title and text that opens SplashActivity when tapped. On
 * Android 8.0 and later it first registers a high-importance channel and builds against that
 * channel; older versions use the builder without a channel. Every call posts under the same id,
 * so each new notification replaces the previous one.
 */
package com.valvotro.newdoctor.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.ui.SplashActivity;

public class NotificationUtils {
    private static final String PRIMARY_CHANNEL = "my_jpush";
    /**
     * The fixed notification id (100) used by every call.
     */
    private static int ChannelId = 100;
    private static final String TAG = "PushMessageReceiver";

    /**
     * Build a basic notification.
     */
    public static void showNotification(Context context, String message, String title) {
        NotificationManager mNotifyManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0弹出通知
            String CHANNEL_ID = "static";
            String CHANNEL_NAME = "Primary Channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;// 重要程度
            // Registering a channel whose id already exists does not add a second one, so repeated
            // calls leave a single "static" channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            mNotifyManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // PRIORITY_MAX drives heads-up display before 8.0, where channels do not exist;
        // auto-cancel removes the notification once it is tapped.
        builder.setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates it instead of creating another.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));

        mNotifyManager.notify(ChannelId, builder.build());

        Log.d(TAG, "弹出通知");
    }

}
