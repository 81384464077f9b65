/*
 * Hosts a bundled H5 page in a JS-bridge WebView and gives the page native handlers for login
 * data, WeChat sharing and opening links in an in-app or the system browser. initView sets
 * everything up in order: it sets the page address, subscribes a login-success listener that
 * reloads the page, creates the WeChat API, configures and loads the WebView, then registers the
 * bridge handlers in sendNative. A ShareToWx call from the page stores its parsed payload in
 * mShareWXEntity and opens a bottom share sheet. Tapping a target in the sheet calls share, which
 * builds a webpage message from that payload and sends it through iwxapi, after first loading a
 * thumbnail when the payload names an image. onDestroy unregisters the bus subject taken in
 * initView.
 */
package com.valvotro.newdoctor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.ShareWXEntity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class FindForFragmentcopy extends BasicFragment implements IWXAPIEventHandler {
    private final static String TAG = "FindForFragment";
    /**
     * Filled by the generated binding before initView runs; every setting and bridge handler below
     * goes through this view.
     */
    @BindView(R.id.test_bridge_webView)
    BridgeWebView testBridgeWebView;
    private Gson mGson = new Gson();
    /**
     * Last payload parsed from a ShareToWx call; it stays null until the page asks to share, and
     * share sends nothing while it is null.
     */
    private ShareWXEntity mShareWXEntity;
    /**
     * Views of the most recently inflated share sheet; showBottomDialog replaces them each time it
     * runs.
     */
    private View mFriend, mZoom, mTvCancel, mInflate;
    /**
     * Current share sheet; the sheet's click cases dismiss it, so they rely on showBottomDialog
     * having run first.
     */
    private Dialog mDialog;
    /**
     * Base address of the bundled page, ending in its hash-route marker; initUrl sets it, and a
     * route name is appended to choose the page.
     */
    private String Url;
    private IWXAPI iwxapi; //微信分享api
    private String shareTitle;
    /**
     * Kept so onDestroy can unregister this same subject from RxBus.
     */
    private Observable<Boolean> loginObservable;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_find_copy;
    }

    @Override
    protected void initView() {
        // Url must be set before loadUrl below appends a route to it.
        initUrl();
        //登录成功刷新页面
        loginObservable = RxBus.get().register("Login_success");
        // observeOn moves the reload to the main thread, because WebView calls must run there no
        // matter which thread posts the login event.
        loginObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        testBridgeWebView.reload();
                    }
                });
        //微信api
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
        // Passes the host activity's launch intent to the SDK with this fragment as handler; onReq
        // and onResp are empty, so nothing is done with the results.
        iwxapi.handleIntent(getActivity().getIntent(), this);
        testBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The view starts with an empty cache and history, so back navigation cannot reach pages
        // from before this load.
        testBridgeWebView.clearCache(true);
        testBridgeWebView.clearHistory();
        testBridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        testBridgeWebView.getSettings().setSupportZoom(true);
        // JavaScript must be on for the page to reach the handlers registered in sendNative.
        testBridgeWebView.getSettings().setJavaScriptEnabled(true);
        testBridgeWebView.getSettings().setBuiltInZoomControls(true);
        testBridgeWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        testBridgeWebView.getSettings().setUseWideViewPort(true);
        // Fixes text scale at 100 percent so the system font-size setting does not resize page
        // text.
        testBridgeWebView.getSettings().setTextZoom(100);
        //跟缓存相关
        testBridgeWebView.getSettings().setDomStorageEnabled(true);
        testBridgeWebView.getSettings().setDatabaseEnabled(true);
        testBridgeWebView.getSettings().setAllowFileAccess(true);
        testBridgeWebView.getSettings().setAppCacheEnabled(true);
        testBridgeWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        testBridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        testBridgeWebView.setBackgroundColor(Color.TRANSPARENT);
        // Appending collegeList after the hash marker opens that route of the page, giving the
        // fragment #/collegeList.
        testBridgeWebView.loadUrl(Url + "collegeList");

        sendNative();
    }

    private void initUrl() {
        Url = "file:///android_asset/online/index.html#/";
    }

    /**
     * Registers the four handlers the page can call by name; each gets the page's raw string in
     * data and can answer through function.
     */
    public void sendNative() {

        /**
         * 获取登录信息传到H5页面
         */
        testBridgeWebView.registerHandler("GetUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Returns the login JSON that SpUtils stores under LoginJson; the incoming data is
                // ignored.
                String loginJson = SpUtils.getString("LoginJson");
                function.onCallBack(loginJson); //登录信息传递给前端
            }
        });
        /**
         * 获取H5传递给原生的分享
         */
        testBridgeWebView.registerHandler("ShareToWx", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "分享" + data);
                // The payload goes into a field so share can read it later, after the user picks a
                // target in the sheet.
                mShareWXEntity = mGson.fromJson(data, ShareWXEntity.class);
                showBottomDialog();
            }
        });
        /**
         * 跳转内部浏览器
         */
        testBridgeWebView.registerHandler("toInnerLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                try {
                    // Expects a JSON object with a url key; bad JSON or a missing url throws
                    // JSONException, which shows a toast and starts no activity.
                    JSONObject jsonObject = new JSONObject(data);
                    intent.putExtra("innerLink", jsonObject.getString("url"));
                    // Tagged with type 21 and the innerLink extra, unlike createWebView, which
                    // uses the url extra and type 31.
                    intent.putExtra("type", 21);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.setToast("数据解析异常");
                }

            }
        });
        /**
         * h5跳转新的web页面
         */
        testBridgeWebView.registerHandler("createWebView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Here data is the plain address, not JSON, and empty data does nothing.
                if (!TextUtils.isEmpty(data)) {
                    // Addresses that contain this marker open in the system browser through
                    // ACTION_VIEW; every other address opens in WebViewActivity.
                    if (data.contains("www.baidu")) {
                        //用系统浏览器打开
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        //此处一定要转换成Uri类型
                        Uri content_url = Uri.parse(data);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", data);
                        intent.putExtra("type", 31);
                        startActivity(intent);
                    }

                }

            }
        });


    }

    /**
     * Builds a new sheet on every call, replacing mDialog and the view fields, and points its
     * three buttons at this fragment as click listener.
     */
    public void showBottomDialog() {
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        //初始化控件
        mFriend = mInflate.findViewById(R.id.mWechatFriend);
        mZoom = mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(this);
        mZoom.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        //将布局设置给Dialog
        mDialog.setContentView(mInflate);
        //获得dialog的window窗口
        Window window = mDialog.getWindow();
        //设置window对齐方式
        window.setGravity(Gravity.BOTTOM);
        //设置window窗口高度和宽度
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框边距
        params.y = 10;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        window.setAttributes(params);
        //显示对话框
        mDialog.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            // btn_share is not part of the sheet; it opens a sheet without a new ShareToWx
            // payload, so it reuses whatever mShareWXEntity holds.
            case R.id.btn_share:
                showBottomDialog();
                break;
            // The two target buttons start the share and close the sheet; cancel closes it only
            // while it is showing.
            case R.id.mWechatFriend:
                share(SHARE_TYPE.Type_WXSceneSession);
                mDialog.dismiss();
                break;
            case R.id.mWechatZone:
                share(SHARE_TYPE.Type_WXSceneTimeline);
                mDialog.dismiss();
                break;
            case R.id.mCancel:
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                break;
        }
    }



    /**
     * 分享到微信需要的东西 title description thumbData链接
     */
    private void share(final SHARE_TYPE type) {
        // Fills the message from mShareWXEntity: its link or the fallback address, its title or
        // the default recommendation title, and its description or empty text.
        WXWebpageObject webPage = new WXWebpageObject();
        if (null == mShareWXEntity) {
            webPage.webpageUrl = "http://www.share-site.example/";
            return;
        }
        shareTitle = mShareWXEntity.getTitle();
        if (!TextUtils.isEmpty(mShareWXEntity.getLink())) {
            webPage.webpageUrl = mShareWXEntity.getLink();
        } else {
            webPage.webpageUrl = "http://www.share-site.example/";
        }
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        if (TextUtils.isEmpty(shareTitle)) {
            msg.title = "芸医生向您推荐";
        } else {
            msg.title = shareTitle;
        }
        String des = mShareWXEntity.getDes();
        msg.description = TextUtils.isEmpty(des) ? "" : des;
        // With an image address, the thumbnail loads asynchronously and the request is sent from
        // Glide's callback; when the load fails or there is no image, the bundled shareicon is
        // used.
        if (!TextUtils.isEmpty(mShareWXEntity.getImg())) {
            loading(true);
            //  分享图标图片转码
            Glide.with(getContext()).asBitmap().load(mShareWXEntity.getImg()).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    loading(false);
                    Bitmap shareBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                    msg.setThumbImage(shareBitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Maps the enum to the SDK scene: session is a chat with a friend, timeline is
                    // the moments feed.
                    switch (type) {
                        case Type_WXSceneSession:
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            break;
                        case Type_WXSceneTimeline:
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            break;
                        default:
                            break;
                    }
                    iwxapi.sendReq(req);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    loading(false);
                    // Fallback thumbnail from app resources, so the share still goes out when the
                    // image cannot be loaded.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
                    msg.setThumbImage(bitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    switch (type) {
                        case Type_WXSceneSession:
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            break;
                        case Type_WXSceneTimeline:
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            break;
                        default:
                            break;
                    }
                    iwxapi.sendReq(req);
                }
            });

        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
            msg.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            switch (type) {
                case Type_WXSceneSession:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case Type_WXSceneTimeline:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                default:
                    break;
            }
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Share target picked in the sheet; each of the two values maps to one SendMessageToWX scene.
     */
    enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Login_success subject taken in initView, so later logins no longer reload
        // this view.
        RxBus.get().unregister("Login_success", loginObservable);
    }
}
