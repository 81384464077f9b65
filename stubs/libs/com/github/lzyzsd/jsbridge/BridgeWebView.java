// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: only the members this
// app calls.
// No page script runs under Robolectric, so the page's side of the bridge is played from outside:
// callHandler records what the app asked of the page, and handleFromPage runs a registered handler
// the way the page's script would call it, and records what the handler answers the page, at once or
// later. A load ends at once, as a WebView's would: the client hears onPageStarted and onPageFinished
// (and onReceivedError first when a bundled asset is missing).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String ASSETS = "file:///android_asset/";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private WebViewClient client;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.client = client;
    }

    @Override
    public void loadUrl(final String url) {
        super.loadUrl(url);
        Log.i("StandIn", "WebView loads " + url);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (client == null || url == null || url.startsWith("javascript:")) {
                    return;
                }
                client.onPageStarted(BridgeWebView.this, url, null);
                if (url.startsWith(ASSETS)) {
                    try (InputStream in = getContext().getAssets().open(url.substring(ASSETS.length()).split("[#?]")[0])) {
                        in.read();
                    } catch (IOException e) {
                        client.onReceivedError(BridgeWebView.this, WebViewClient.ERROR_FILE_NOT_FOUND,
                                "net::ERR_FILE_NOT_FOUND", url);
                    }
                }
                client.onPageFinished(BridgeWebView.this, url);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Asks the page's handler; the page would answer through the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Log.i("StandIn", "JsBridge callHandler " + handlerName + " data=" + data);
    }

    /** Runs the registered handler as the page's script would; an unknown name is logged and ignored. */
    public void handleFromPage(String handlerName, String data, CallBackFunction callBack) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            Log.i("StandIn", "JsBridge page called unknown handler " + handlerName + " data=" + data);
            return;
        }
        Log.i("StandIn", "JsBridge page calls " + handlerName + " data=" + data);
        final String name = handlerName;
        final CallBackFunction page = callBack;
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                Log.i("StandIn", "JsBridge page receives from " + name + ": " + answer);
                if (page != null) {
                    page.onCallBack(answer);
                }
            }
        });
    }
}
