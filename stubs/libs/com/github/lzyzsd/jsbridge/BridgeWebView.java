// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: only the members this
// app calls.
// No page script runs under Robolectric, so the page's side of the bridge is played from outside:
// callHandler records what the app asked of the page, and handleFromPage runs a registered handler
// the way the page's script would call it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        handler.handler(data, callBack);
    }
}
