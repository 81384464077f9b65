package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.valvotro.okhttp.RetrofitFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 直接用 OkHttp 的同步请求（不经 Retrofit），只在子线程调用。URLs are built by the callers as
 * AppConfig base URL + PlatFormAPI + path. The login token goes in the Authorization header.
 */
public class NetUtils {
    private static final String TAG = "NetUtils";
    /** Follows AppConfig's base URL, which ends with "/". */
    public static final String PlatFormAPI = "PlatFormAPI";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static NetUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    /**
     * POSTs the map as a form.
     *
     * @return the open response (the caller reads and so closes its body), or null when the
     *         request failed
     */
    public Response postData(String url, Map<String, String> map) {
        FormBody.Builder form = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        try {
            return client.newCall(request(url).post(form.build()).build()).execute();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "请求失败 " + url, e);
            return null;
        }
    }

    /**
     * POSTs the JSON text as the body.
     *
     * @return the response body text, or null when the request failed
     */
    public String postJson(String url, String json) {
        return bodyOf(url, RequestBody.create(JSON, json == null ? "" : json));
    }

    /**
     * @return the response body text of a GET, or null when the request failed
     */
    public String getData(String url) {
        return bodyOf(url, null);
    }

    /**
     * @param body the POST body, or null for a GET
     */
    private String bodyOf(String url, RequestBody body) {
        try {
            Request.Builder builder = request(url);
            if (body != null) {
                builder.post(body);
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                return response.body() == null ? null : response.body().string();
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "请求失败 " + url, e);
            return null;
        }
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = RetrofitFactory.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }
}
