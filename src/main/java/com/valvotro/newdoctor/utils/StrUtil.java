package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框文本工具
 */
public class StrUtil {
    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * @return the field's text without leading and trailing blanks, never null
     */
    public static String getString(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * @param trim whether blanks alone count as empty
     */
    public static boolean isNotEmpty(EditText editText, boolean trim) {
        if (editText == null || editText.getText() == null) {
            return false;
        }
        String text = editText.getText().toString();
        return !TextUtils.isEmpty(trim ? text.trim() : text);
    }
}
