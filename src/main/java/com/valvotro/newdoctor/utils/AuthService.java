package com.valvotro.newdoctor.utils;

import android.util.Log;

import com.valvotro.newdoctor.constants.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 身份证识别（OCR）服务的访问令牌。The OCR service is reached through the setting "ocr.server"
 * (system property, a base URL ending with "/"; default the app's server address + "ocr/"). The token
 * comes from its oauth/2.0/token with the app's key pair (client-credentials grant).
 */
public class AuthService {
    private static final String TAG = "AuthService";
    private static final String API_KEY = "YOUR_OCR_API_KEY";
    private static final String SECRET_KEY = "YOUR_OCR_SECRET_KEY";

    static String server() {
        return System.getProperty("ocr.server", AppConfig.ONLINE_URL + "ocr/");
    }

    /**
     * Blocking; call off the main thread.
     *
     * @return the access_token of the answer, or null when none was issued
     */
    public static String getAuth() {
        HttpUrl url = HttpUrl.get(server() + "oauth/2.0/token").newBuilder()
                .addQueryParameter("grant_type", "client_credentials")
                .addQueryParameter("client_id", API_KEY)
                .addQueryParameter("client_secret", SECRET_KEY)
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.body() == null) {
                return null;
            }
            JSONObject json = new JSONObject(response.body().string());
            return json.has("access_token") ? json.getString("access_token") : null;
        } catch (IOException | JSONException e) {
            Log.e(TAG, "获取识别令牌失败", e);
            return null;
        }
    }
}
