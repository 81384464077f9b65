/*
 * Converts a length in dip to pixels by screen density, rounded to nearest.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
