/*
 * Gives screens helpers for status bar colour and icon shade and for showing or clearing the
 * shared LoadDialog. The icon shade is the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit of the decor view;
 * the colour helper resets all decor flags, so icon shade must be applied after it, which the
 * three-argument overload does.
 */
package com.valvotro.newdoctor.base;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.newdoctor.dialog.LoadDialog;

/**
 * Root of the app's screens: status bar styling and the shared loading dialog.
 */
public class BaseAppcompatActivity extends AppCompatActivity {

    /**
     * 状态栏图标深浅：true 为深色图标（浅色背景），false 为浅色图标
     */
    protected void setDarkStatusWhite(boolean isDarkColor) {
        // The light-status-bar flag exists from API 23; on older devices the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Reads the current flags so only the light-status-bar bit is changed and other bits
            // are kept.
            int ui = decor.getSystemUiVisibility();
            if (isDarkColor) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    /**
     * 设置状态栏颜色，内容延伸到状态栏下方
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status must be cleared and system-bar drawing enabled, or the colour set
            // next is not drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
            // Assigns rather than ORs, so any earlier light-status-bar bit is cleared here and
            // content is laid out under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置状态栏颜色，并指定状态栏图标是否为深色
     */
    public static void setStatusBarColor(Activity activity, int colorResId, boolean isDarkIcon) {
        // Colour first, because that call resets the decor flags; the icon bit is then set on top.
        setStatusBarColor(activity, colorResId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (isDarkIcon) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    /**
     * 显示或关闭加载框
     */
    protected void loading(boolean isShow) {
        if (isShow) {
            LoadDialog.show(this);
        } else {
            LoadDialog.clear();
        }
    }
}
