package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;

import java.net.URLEncoder;

/**
 * 身份证正面识别：把图片交给 OCR 服务（地址见 AuthService），返回其 JSON 原文
 * {"words_result":{"姓名":{"words":…},"性别":{"words":…},"公民身份号码":{"words":…},…}}。
 */
public class IdcardRecognise {
    private static final String TAG = "IdcardRecognise";

    /**
     * Blocking; call off the main thread. Uses MyApplication.baiduToken, fetching it first when
     * MainActivity has not got it yet.
     *
     * @return the service's answer, or "" when the image cannot be read or the call fails
     */
    public static String getIDNumber(String filePath) {
        byte[] image = Base64Util.readFile(filePath);
        if (image == null) {
            return "";
        }
        try {
            if (TextUtils.isEmpty(MyApplication.baiduToken)) {
                MyApplication.baiduToken = AuthService.getAuth();
            }
            if (TextUtils.isEmpty(MyApplication.baiduToken)) {
                return "";
            }
            String params = "id_card_side=front&image="
                    + URLEncoder.encode(Base64.encodeToString(image, Base64.NO_WRAP), "UTF-8");
            return HttpUtil.post(AuthService.server() + "rest/2.0/ocr/v1/idcard", MyApplication.baiduToken, params);
        } catch (Exception e) {
            Log.e(TAG, "身份证识别失败", e);
            return "";
        }
    }
}
