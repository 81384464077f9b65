package com.valvotro.okhttp;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.okhttp.entity.BaseEntity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of one server call. Code 0 goes to onSuccees, or to onSucceesEmpty when Data is null or
 * an empty string; any other Code goes to onCodeError. An expired login (HTTP 401, or the message
 * "未授权的请求") and every transport error go to onFailure with a non-null message. With isShow
 * the loading dialog is shown while the call runs. It observes the raw BaseEntity so that calls
 * declared as Observable<BaseEntity> can be observed with a typed observer too.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity> {

    private static final String TAG = "BaseObserver";
    private static final String UNAUTHORIZED = "未授权的请求";

    protected Context mContext;
    private final boolean isShow;

    public BaseObserver() {
        this(null, false);
    }

    public BaseObserver(Context mContext) {
        this(mContext, true);
    }

    public BaseObserver(Context mContext, boolean isShow) {
        this.mContext = mContext;
        this.isShow = isShow && mContext != null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShow) {
            LoadDialog.show(mContext);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(BaseEntity entity) {
        if (isShow) {
            LoadDialog.clear();
        }
        BaseEntity<T> t = (BaseEntity<T>) entity;
        try {
            if (t.getCode() == 0) {
                T data = t.getData();
                if (data == null || "".equals(data)) {
                    onSucceesEmpty();
                } else {
                    onSuccees(t);
                }
            } else if (UNAUTHORIZED.equals(t.getMessage())) {
                onFailure(new IllegalStateException(UNAUTHORIZED), UNAUTHORIZED, false);
            } else {
                onCodeError(t);
            }
        } catch (Exception e) {
            Log.e(TAG, "handling the answer failed", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShow) {
            LoadDialog.clear();
        }
        boolean netWork = false;
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            errorMsg = http.code() == 401 ? UNAUTHORIZED : messageOf(http);
        } else if (e instanceof SocketTimeoutException) {
            netWork = true;
            errorMsg = "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            netWork = true;
            errorMsg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = e.getMessage() != null ? e.getMessage() : "请求失败";
        }
        try {
            onFailure(e, errorMsg, netWork);
        } catch (Exception ex) {
            Log.e(TAG, "handling the failure failed", ex);
        }
    }

    /** Also closes the loading dialog for subclasses that answer in their own onNext. */
    @Override
    public void onComplete() {
        if (isShow) {
            LoadDialog.clear();
        }
    }

    /**
     * The Message of an error answer's JSON body, else "服务器错误(code)".
     */
    private static String messageOf(HttpException http) {
        String fallback = "服务器错误(" + http.code() + ")";
        try {
            ResponseBody body = http.response() == null ? null : http.response().errorBody();
            if (body == null) {
                return fallback;
            }
            JsonElement json = JsonParser.parseString(body.string());
            if (json.isJsonObject() && json.getAsJsonObject().has("Message")
                    && json.getAsJsonObject().get("Message").isJsonPrimitive()) {
                String message = json.getAsJsonObject().get("Message").getAsString();
                return message.isEmpty() ? fallback : message;
            }
        } catch (Exception ignored) {
            // not JSON: keep the fallback
        }
        return fallback;
    }

    protected abstract void onSuccees(BaseEntity<T> t) throws Exception;

    protected abstract void onSucceesEmpty() throws Exception;

    protected void onCodeError(BaseEntity baseEntity) throws Exception {
    }

    protected abstract void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception;
}
