package com.valvotro.newdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.utils.InstallApkUtil;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.io.File;
import java.util.Arrays;

/**
 * Click on the app-update notification that MainActivity shows while it downloads the new
 * package. While the download runs the click only repeats where to watch the progress. Once it
 * is done ("下载完成，点击进行安装") the click starts the installer again for the downloaded
 * package; with no package at hand it brings the app to the front.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationClick";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MyApplication.isDownload) {
            ToastUtil.setLongToast("正在下载中，在顶部状态栏中可以查看下载进度！");
            return;
        }
        File apk = findDownloadedApk();
        if (apk != null && hasOwnSignature(context, apk)) {
            Log.d(TAG, "安装 " + apk.getPath());
            new InstallApkUtil().installApk(context, apk.getPath());
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    /**
     * MainActivity saves the package as "<time>doctor.apk" at the root of external storage and
     * deletes it when its signature check fails. Other apps can also write there, so the caller
     * compares the signature with this app's before installing. The newest one is taken.
     */
    private File findDownloadedApk() {
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith("doctor.apk")
                        && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    private static boolean hasOwnSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
