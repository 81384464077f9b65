/*
 * Starts the system package installer on an APK file through a content URI from the app's
 * FileProvider. When the path is not an existing file, it shows a toast instead.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的安装包
 */
public class InstallApkUtil {

    /**
     * Hands the APK to the system installer through the app's FileProvider
     * ("&lt;package&gt;.fileprovider", declared in the manifest).
     */
    public void installApk(Context context, String apkPath) {
        File apk = new File(apkPath);
        if (!apk.isFile()) {
            ToastUtil.setToast("安装包不存在");
            return;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
