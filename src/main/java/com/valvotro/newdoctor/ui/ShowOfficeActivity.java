/*
 * Shows a remote document inside a WebView through the online Office viewer. The title and the
 * document URL both come from intent extras. initView configures the WebView with zoom, JavaScript
 * and wide viewport, and installs a client that keeps navigation inside the WebView. initData then
 * loads the viewer page.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;

public class ShowOfficeActivity extends BasActivity {
    @BindView(R.id.test_bridge_webView)
    WebView testBridgeWebView;
    private String titlte;


    private static final String TAG = "AboutUsActivity";

    private String documentUrl="";

    @Override
    protected String setTitle() {
        // Reads the title from the "titlte" extra on each call and returns it, which is null if
        // the extra is absent.
        this.titlte=getIntent().getStringExtra("titlte");
        return titlte;
    }

    @Override
    protected void initData() {
        documentUrl=getIntent().getStringExtra("documentUrl");
        // The document URL is appended as is after the viewer's src parameter.
        testBridgeWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + documentUrl);
    }

    @Override
    protected void initView() {
        // The client must be set before loading, so that links followed from the viewer page stay
        // in this WebView.
        testBridgeWebView.setWebViewClient(new AppwebCholient());
        //启动WebView自身的缩放功能
        testBridgeWebView.getSettings().setSupportZoom(true);
        //支持javascript
        testBridgeWebView.getSettings().setJavaScriptEnabled(true);
        //自适应屏幕
        testBridgeWebView.getSettings().setUseWideViewPort(true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_office;
    }
    /**
     * WebView client that keeps every navigation inside the same WebView.
     */
    public class AppwebCholient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //在当前WebView中打开链接
            view.loadUrl(url);
            // Returning true tells the WebView that the load was handled here, since loadUrl has
            // already been called on the same view.
            return true;
        }
        /**
         * 网页加载完成时回调
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

        }

    }
}
