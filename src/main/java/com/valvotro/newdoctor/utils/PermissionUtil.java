/*
 * Checks runtime permissions from an Activity and requests any that are missing, returning true
 * only when nothing had to be asked. The single enum constant serves as the shared instance. Both
 * methods request with REQUEST_CODE, so the user's answer arrives later in the Activity's
 * onRequestPermissionsResult, and a false return means a request is pending, not that it was
 * denied. Below Android 6.0 permissions are granted at install, so both methods return true
 * without checking.
 */
package com.valvotro.newdoctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public enum PermissionUtil {
    INSTANCE;

    /**
     * Both methods request with this code, so the Activity's result callback should match on 100.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Collects each of eight permissions that is not yet granted and asks for all of them together
     * in one system request.
     */
    public boolean checkPermissionStorage(Activity activity) {//检查程序所需权限
        boolean statue = true;
        List<String> permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//写入sd卡权限
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);//相机权限
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);//读取sd卡权限
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);//定位
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
              permissions.add(Manifest.permission.READ_PHONE_STATE);//获取手机信息
            if (ActivityCompat.checkSelfPermission(activity,Manifest.permission.BLUETOOTH)!=PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.BLUETOOTH);//蓝牙连接
            if (ActivityCompat.checkSelfPermission(activity,Manifest.permission.CALL_PHONE)!=PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CALL_PHONE);//拨打电话
            if (ActivityCompat.checkSelfPermission(activity,Manifest.permission.BLUETOOTH_ADMIN)!=PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.BLUETOOTH_ADMIN);//蓝牙管理
        }

        // permissions stays null below 6.0, so this check also covers that path. For example, if
        // only CAMERA and CALL_PHONE are missing, a two-element array is requested and false is
        // returned.
        if (permissions != null && permissions.size() != 0) {
            String[] array = new String[permissions.size()];
            for (int i = 0;i<array.length;i++)
                array[i] = permissions.get(i);
            ActivityCompat.requestPermissions(activity, array, REQUEST_CODE);
            statue = false;
        }
        return statue;
    }
    /**
     * 拨打电话需要申请的权限
     */
    public boolean phoneCall(Activity activity){
        // Follows the same pattern for CALL_PHONE alone: false while its request is pending, true
        // if it is already granted or the device is below 6.0.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            List<String>permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity,Manifest.permission.CALL_PHONE)!=PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.CALL_PHONE);
            if (permissionList.size()!=0){
                ActivityCompat.requestPermissions(activity,permissionList.toArray(new String[0]),REQUEST_CODE);
                return   false;
            }
        }
        return  true;
    }
}
