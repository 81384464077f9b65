package com.valvotro.newdoctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.valvotro.newdoctor.ui.RenzhengActivity;

/**
 * 应用信息与认证状态提示
 */
public class AppUtils {

    /**
     * @return the installed version code, 0 when it cannot be read
     */
    public static int getAppVersionCode(Context context) {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Called when a function needs a passed accreditation (status 2) and the doctor does not
     * have it. Status 1 (pending) only tells the user to wait; 0 (none) and 3 (failed) say so and
     * open the accreditation screen.
     */
    public static void checkAuthenStatus(int status, Context context) {
        if (status == 1) {
            ToastUtil.setToast("认证中，请等待审核通过");
            return;
        }
        ToastUtil.setToast(status == 3 ? "认证失败，请重新认证" : "未认证，请先完成资质认证");
        Intent intent = new Intent(context, RenzhengActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
