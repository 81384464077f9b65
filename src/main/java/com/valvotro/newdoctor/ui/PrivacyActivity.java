/*
 * Shows the privacy policy from a web page bundled in the app's assets, inside a bridge-enabled
 * WebView, with a cover view and a loading indicator on top. initView turns loading on, sets the
 * base URL and configures the WebView. It then registers the GetUserInfo handler and installs a
 * client, and only then loads the page, so the handler is ready before the page can call it. When
 * the page finishes, a message posted with a 400 ms delay to mHandler turns loading off and
 * removes the cover.
 */
package com.valvotro.newdoctor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

public class PrivacyActivity extends BasActivity {


    @BindView(R.id.test_bridge_webView)
    BridgeWebView testBridgeWebView;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.bu_share)
    Button buShare;
    private  String  Url;
    private String mAction;

    /**
     * Message code for the delayed page-loaded signal; it is the only code mHandler acts on, and
     * other codes are ignored.
     */
    private static final int LOADING_SUCCESS = 2;

    /**
     * Created with the no-argument constructor while the activity is constructed, so it posts to
     * that thread's looper, and handleMessage may touch views there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_SUCCESS:
                    loading(false);
                    // GONE removes the cover from layout entirely, so the web content under it
                    // shows.
                    viewCover.setVisibility(View.GONE);

                    break;
            }
        }
    };

    @Override
    protected int initViewResId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Loading is switched on before any setup and is switched off only when LOADING_SUCCESS
        // arrives.
        loading(true);
        // Must run before loadUrl below, which appends the route to Url.
        initUrl();
        mAction = getIntent().getStringExtra("userInfo");

        testBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Dropping the cache and history on each open makes the page load fresh rather than reuse
        // a stored copy.
        testBridgeWebView.clearCache(true);
        testBridgeWebView.clearHistory();

        testBridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        testBridgeWebView.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        testBridgeWebView.getSettings().setBuiltInZoomControls(true); //是否显示缩放按钮，默认false
        testBridgeWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认缩放密度为FAR
        testBridgeWebView.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        testBridgeWebView.getSettings().setDisplayZoomControls(false); //隐藏webview缩放按钮
        testBridgeWebView.getSettings().setJavaScriptEnabled(true); //支持js

        testBridgeWebView.getSettings().setTextZoom(100); //设置文本的缩放倍数，默认为100
        testBridgeWebView.getSettings().setDomStorageEnabled(true);
        testBridgeWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); //取消滚动条白边效果
        testBridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //webview背景透明
        testBridgeWebView.setBackgroundColor(0);
        testBridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局，适应屏幕宽度
        testBridgeWebView.getSettings().setLoadWithOverviewMode(true);

        // Registers the bridge handler before the page is loaded, so a call the page makes on
        // startup finds it.
        sendNative();


        // Subclassing BridgeWebViewClient keeps the bridge's own message handling, which is why
        // each override calls super first.
        testBridgeWebView.setWebViewClient(new BridgeWebViewClient(testBridgeWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hiding waits 400 ms after onPageFinished; if the page never reports finishing,
                // the cover and loading indicator stay up.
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

        // Appends the "privacy" route to the hash-based base URL, so the bundled page opens
        // directly at that route.
        testBridgeWebView.loadUrl(Url+"privacy");

    }

    private void initUrl() {
        Url = "file:///android_asset/online/index.html#/";
    }
    public  void  sendNative(){
        // 网页调用GetUserInfo时返回本地保存的登录信息
        testBridgeWebView.registerHandler("GetUserInfo", new BridgeHandler() {


            @Override
            public void handler(String data, CallBackFunction function) {
                // Reads the stored login JSON and returns it unchanged through the page's
                // callback; the data the page sends with the request is not used.
                String loginJson = SpUtils.getString("LoginJson");
                Log.i("zdp", "GetUserInfo requested");
                function.onCallBack(loginJson);
            }
        });
    }
    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields after super.onCreate; the required lookups fail unless the layout is in
        // place by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String setTitle() {
        return "隐私政策";
    }
}
