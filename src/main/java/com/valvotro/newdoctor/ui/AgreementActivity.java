/*
 * Shows a service agreement page from a web bundle packaged in the app's assets, inside a bridged
 * WebView, and keeps a cover view over it until loading ends. initView sets the base URL,
 * registers a native handler the page can call for stored login JSON, configures the WebView and
 * then loads the agreement route. The page-finished callback posts a delayed message whose handler
 * ends the loading state and hides the cover.
 */
package com.valvotro.newdoctor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.SpUtils;

public class AgreementActivity extends BasActivity {

    /**
     * These bound fields stay non-private because the generated binding class in this package
     * assigns them directly; they hold null until that binding runs.
     */
    @BindView(R.id.test_bridge_webView)
    BridgeWebView testBridgeWebView;
    @BindView(R.id.view_cover)
    View viewCover;

    private static final int LOADING_SUCCESS = 2;
    private String mAction;
    @BindView(R.id.bu_share)
    Button buShare;

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that builds the
     * activity; its message ends the loading state begun in initView and removes the cover.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_SUCCESS:
                    loading(false);
                    viewCover.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected int initViewResId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        loading(true);
        // Must run before loadUrl below: with Url still null, the concatenation would give
        // "nullm_agreement?fromApp=1".
        initUrl();
        mAction = getIntent().getStringExtra("userInfo");
        testBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        testBridgeWebView.clearCache(true);
        testBridgeWebView.clearHistory();
        testBridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        testBridgeWebView.getSettings().setSupportZoom(true);
        testBridgeWebView.getSettings().setBuiltInZoomControls(true);
        testBridgeWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        testBridgeWebView.getSettings().setUseWideViewPort(true);
        testBridgeWebView.getSettings().setDisplayZoomControls(false);
        testBridgeWebView.getSettings().setJavaScriptEnabled(true);
        testBridgeWebView.getSettings().setTextZoom(100);
        testBridgeWebView.getSettings().setDomStorageEnabled(true);
        testBridgeWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // This replaces the software layer type set earlier, so the view ends up hardware-layered.
        testBridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A color of 0 is fully transparent ARGB, so whatever lies behind the WebView shows
        // through until the page paints.
        testBridgeWebView.setBackgroundColor(0);  // 设置背景色
        testBridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        testBridgeWebView.getSettings().setLoadWithOverviewMode(true);
        sendNative();
        testBridgeWebView.setWebViewClient(new BridgeWebViewClient(testBridgeWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits 400 ms after the page reports finished before the handler hides the cover
                // and ends loading.
                mHandler.sendEmptyMessageDelayed(LOADING_SUCCESS, 400);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        testBridgeWebView.loadUrl(Url + "m_agreement" + "?fromApp=1");
    }

    private String Url;

    private void initUrl() {
        Url = "file:///android_asset/online/index.html#/";
    }

    /**
     * Answers the page's GetUserInfo bridge call with the string stored under the LoginJson key;
     * the incoming data is ignored, and the reply goes back through the callback the bridge
     * supplies.
     */
    public void sendNative() {
        testBridgeWebView.registerHandler("GetUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String loginJson = SpUtils.getString("LoginJson");
                function.onCallBack(loginJson);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String setTitle() {
        return "服务协议";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds AgreementActivity_ViewBinding by reflection and fills the @BindView fields from
        // this window's views.
        ButterKnife.bind(this);
    }


    @Override
    public boolean IsShowBackIcon() {
        return true;
    }
}
