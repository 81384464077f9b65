/*
 * Holds one process-wide Retrofit that init builds and create turns into service proxies; init
 * must run first, or create throws IllegalStateException. The token sits in a static volatile
 * field shared by all callers, and the interceptor added in init reads it through getToken on
 * every request, so calls made after setToken carry the new value without rebuilding the client.
 */
package com.valvotro.okhttp;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit (Gson bodies, RxJava 2 Observables). Every request carries the login
 * token in the "Authorization" header; the token is read per request, so setToken takes effect at
 * once.
 */
public class RetrofitFactory {

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    /**
     * setToken turns null into the empty string, and the field starts as one, so the interceptor
     * never hands null to header().
     */
    private static volatile String token = "";

    /**
     * Null until init runs; a second init replaces it, while proxies made earlier stay bound to
     * the Retrofit they came from.
     */
    private Retrofit retrofit;

    private RetrofitFactory() {
    }

    public static RetrofitFactory getRetrofitFactory() {
        return INSTANCE;
    }

    public static void setToken(String token) {
        RetrofitFactory.token = token == null ? "" : token;
    }

    public static String getToken() {
        return token;
    }

    public void init(Context context, String baseUrl, String token) {
        setToken(token);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // header() replaces any Authorization value a service method set, so the
                    // stored token always wins.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", getToken())
                            .build();
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            throw new IllegalStateException("RetrofitFactory.init has not been called");
        }
        return retrofit.create(service);
    }
}
