package com.valvotro.newdoctor.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.dialog.GroupButtonDialog;
import com.valvotro.newdoctor.entity.AppEntity;

/**
 * 版本更新提示
 */
public class AppUpdateUtils {
    public static AppUpdateUtils mAppLicationUtils;

    public static AppUpdateUtils getInstance() {
        if (mAppLicationUtils == null) {
            mAppLicationUtils = new AppUpdateUtils();
        }
        return mAppLicationUtils;
    }

    /**
     * Offers the update when the served version code is above the installed one, the entity
     * has a download address and no download is running. Confirming posts RxBus "app_update" with
     * the entity (MainActivity downloads and installs it). Declining a must-update (MustUpdate 1)
     * closes the activity.
     */
    public void update(final AppEntity appEntity, Context context, final Activity activity) {
        if (appEntity == null || MyApplication.isDownload || activity.isFinishing()) {
            return;
        }
        if (appEntity.getAppVersion() <= AppUtils.getAppVersionCode(context)
                || TextUtils.isEmpty(appEntity.getAppPath())) {
            return;
        }
        String title = TextUtils.isEmpty(appEntity.getReleaseVersion())
                ? "发现新版本" : "发现新版本V" + appEntity.getReleaseVersion();
        String message = TextUtils.isEmpty(appEntity.getRemark()) ? "是否立即更新？" : appEntity.getRemark();
        new GroupButtonDialog(activity).show(title, message, new GroupButtonDialog.DialogListener() {
            @Override
            public void confirm() {
                RxBus.get().post("app_update", appEntity);
            }

            @Override
            public void cancel() {
                if (appEntity.getMustUpdate() == 1) {
                    activity.finish();
                }
            }
        });
    }
}
