/*
 * Runs single GET requests asynchronously on a shared OkHttp client after rewriting the URL onto a
 * configurable base, then hands the body text or the error to a callback. Every outcome is posted
 * through one main-thread handler, including a URL that cannot be parsed. So the callback never
 * runs on OkHttp's threads, and each request ends in one call to it.
 */
package com.valvotro.newdoctor.utils;

import android.os.Handler;
import android.os.Looper;

import com.valvotro.newdoctor.constants.AppConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信开放接口（授权换 access_token、取用户信息）的异步 GET，供 WXEntryActivity 用。
 * The host of the URL handed in is replaced by the setting "wechat.api" (system property, a base
 * URL ending with "/"; default the app's server address + "wx/"): the path and query are kept, so
 * ".../sns/userinfo?..." goes to "&lt;wechat.api&gt;sns/userinfo?...". Callbacks run on the main
 * thread.
 */
public class OkHttpUtils {
    /**
     * A shared client, so all requests reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }

    public static void get(String url, final ResultCallback<String> callback) {
        Request request;
        try {
            // toApi uses HttpUrl.get, which throws IllegalArgumentException on a malformed URL.
            // The failure is posted to the callback rather than thrown.
            request = new Request.Builder().url(toApi(url)).build();
        } catch (IllegalArgumentException e) {
            fail(callback, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, which releases its
                // connection.
                try (Response r = response) {
                    // A non-2xx answer becomes an IOException carrying the code, such as "HTTP
                    // 404".
                    if (!r.isSuccessful() || r.body() == null) {
                        fail(callback, new IOException("HTTP " + r.code()));
                        return;
                    }
                    // The body is read on the OkHttp thread, and only the finished string crosses
                    // to the main thread.
                    final String body = r.body().string();
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e);
                }
            }
        });
    }

    private static String toApi(String url) {
        HttpUrl source = HttpUrl.get(url);
        // Trace: base B, source path "/sns/userinfo" and query "a=1" give B + "sns/userinfo?a=1".
        // The encoded path and query are copied as they are, without re-encoding.
        String base = System.getProperty("wechat.api", AppConfig.ONLINE_URL + "wx/");
        String path = source.encodedPath().substring(1);
        String query = source.encodedQuery();
        return base + path + (query == null ? "" : "?" + query);
    }

    private static void fail(final ResultCallback<String> callback, final Exception e) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }
}
