package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvotro.newdoctor.MyApplication;

/**
 * 本地存储（SharedPreferences）。Keys in use: Token, LoginInfo, LoginJson, Id, userName, Password,
 * isPasswordlogin, toLogin, logoOut, AreaId, IS_FIRST_USE, IS_HAS_AGREE, privacy_version, IScheck,
 * activityDialog, POP_GUANGGAO, FLOAT_GUANGGAO, the search histories, and any key the H5 pages set.
 */
public class SpUtils {
    private static final String SP_NAME = "newdoctor_config";

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value by its type: Integer, Boolean, Long and Float keep their type, anything
     * else is stored as text. A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * @return the stored text, or null when the key was never written
     */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
