/*
 * Hosts a bridge-enabled WebView that shows a guidance page bundled in the app's assets and
 * answers calls made from that page's JavaScript. The fragment argument "type" becomes
 * medicationId, which initData puts into the page's hash route. initView sets up the WebView,
 * installs a client that clears the loading dialog after each page finish, and registers every
 * named bridge handler through sendNative. Handlers either reply through their CallBackFunction,
 * start other activities, post RxBus events, or read and write SpUtils storage. The Alipay flow
 * pays on a background thread and sends the result back through mHandler, which answers the stored
 * mFunction callback.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.ShowMedicineGuideDialog;
import com.valvotro.newdoctor.entity.KeyStorageEntity;
import com.valvotro.newdoctor.entity.NewWebEntity;
import com.valvotro.newdoctor.entity.PayResult;
import com.valvotro.newdoctor.entity.ServiceIndrocutionEntity;
import com.valvotro.newdoctor.entity.ShareWenjuanEntity;
import com.valvotro.newdoctor.entity.ShareXuanjiaoEntity;
import com.valvotro.newdoctor.entity.ShowDialogEntity;
import com.valvotro.newdoctor.entity.ShowImageEntity;
import com.valvotro.newdoctor.entity.ShreActivityEntity;
import com.valvotro.newdoctor.entity.UrlEntity;
import com.valvotro.newdoctor.ui.PictureViewerActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.ShareUrlActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.LocationUtils;
import com.valvotro.newdoctor.utils.PDFviewUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Pull-to-refresh is wired in initListener, and onRefresh reloads whatever page the WebView
 * currently shows.
 */
public class MedicineGuideYufangFragment extends BasicFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.test_bridge_webView)
    BridgeWebView testBridgeWebView;

    private static final String TAG = "Medicine";
    /**
     * Base asset URL ending in '#', set by initUrl during initView; initData appends the route, so
     * it must run after initView or the loaded address starts with "null".
     */
    private String Url;
    private Gson mGson = new Gson();
    private final static int LOADING_SUCCESS = 2;
    private final static int LOGIN_FROM_WEB = 4;
    private final static int SCAN_QRCODE = 5;
    private static final int UPLoadImage = 6;//上传图片到web
    private static final int SDK_PAY_FLAG = 7;
    private static final int SEND_Message = 8;
    /**
     * Keeps the last entity parsed by the createWebViewByBtn handler; each new call replaces it.
     */
    private NewWebEntity newWebEntity;
    /**
     * Default value stays "0" because initView writes the argument into medicationId, not into
     * this field.
     */
    private String type="0";
    /**
     * Id placed in the page route; replaced in initView by the "type" argument string, so it holds
     * the number passed to newInstance, e.g. 12 gives "12".
     */
    private String medicationId="0";

    /**
     * Stores only the int as a string under "type"; the name parameter is not put into the bundle.
     */
    public static MedicineGuideYufangFragment newInstance(String name, int type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        MedicineGuideYufangFragment fragment = new MedicineGuideYufangFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.main_refresh)
    SwipeRefreshLayout mainRefresh;

    /**
     * Reads arguments before touching the WebView, then applies settings and the client, and
     * registers bridge handlers last so they exist before initData loads the page.
     */
    @Override
    protected void initView() {
        // getArguments() is only non-null when the fragment was built through newInstance or given
        // a bundle some other way.
        medicationId=getArguments().getString("type");
        Log.d (TAG, "type类型"+type);
        initUrl ();

        // Software layering here is replaced later by the hardware layer call, since only the last
        // setLayerType call stays in effect.
        testBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies and always-allowed mixed content are applied only from API 21,
            // where these settings exist.
            CookieManager.getInstance().setAcceptThirdPartyCookies(testBridgeWebView, true);
            // 加载https 混合模式
            testBridgeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Turns off universal file-URL access through reflection; any reflection failure is
        // printed and swallowed, so setup continues with the default setting.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method m = testBridgeWebView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(testBridgeWebView.getSettings(), false);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Clearing the cache and history before configuring makes each fragment start from a fresh
        // copy of the asset page with no back stack.
        testBridgeWebView.clearCache(true);
        testBridgeWebView.clearHistory();
        //设置webView自适应Html屏幕
        testBridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        testBridgeWebView.getSettings().setSupportZoom(true);//支持缩放
        testBridgeWebView.getSettings().setJavaScriptEnabled(true);
        testBridgeWebView.getSettings().setBuiltInZoomControls(true);
        testBridgeWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        testBridgeWebView.getSettings().setUseWideViewPort(true);
        testBridgeWebView.getSettings().setTextZoom(100);//字体大小不随系统字体大小变化

        // DOM storage and the database setting let the local page keep its own storage between
        // loads of the same WebView.
        testBridgeWebView.getSettings().setDomStorageEnabled(true);
        testBridgeWebView.getSettings().setDatabaseEnabled(true);
        testBridgeWebView.getSettings().setAllowFileAccess(true);
        //设置缓存
        testBridgeWebView.getSettings().setAppCacheEnabled(true);
        testBridgeWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        //设置webView硬件加速
        testBridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Color 0 is fully transparent, so the fragment's layout shows through blank areas of the
        // page.
        testBridgeWebView.setBackgroundColor(0);

        // Extending BridgeWebViewClient and calling super in each override keeps the JS bridge's
        // own message handling working.
        testBridgeWebView.setWebViewClient(new BridgeWebViewClient(testBridgeWebView) {

            //页面开始
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished load, including reloads, LOADING_SUCCESS is posted with a
                // 400 ms delay, and mHandler then clears LoadDialog.
                mHandler.sendEmptyMessageDelayed(LOADING_SUCCESS, 400);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }


            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        // Handlers are registered by name; the page calls them by these exact strings, and a name
        // registered twice would replace the earlier handler.
        sendNative();
    }

    /*
     * 交互事件
     * */
    private void sendNative() {
        // Handlers whose body is empty accept the call but never reply, so a page awaiting a
        // callback from them gets no answer.
        testBridgeWebView.registerHandler("getHomePageUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //拨打电话
        testBridgeWebView.registerHandler("makeCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, e.g. data "123"
                    // gives "tel:123"; if no activity can handle it, the catch shows a toast.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data2 = Uri.parse("tel:" + data);
                    intent.setData(data2);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.setToast("无法拨打电话");
                }
            }
        });
        //通知token失效
        testBridgeWebView.registerHandler("tokenInvalid", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("zdp", "推出登录");
            }
        });
        //APP登录接口
        testBridgeWebView.registerHandler("AppLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("zdp", "H5调用登录");
            }
        });
        //H5主动获取个人数据
        testBridgeWebView.registerHandler("GetUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("zdp", "H5主动获取个人数据0");
                // Replies with the login JSON saved under "LoginJson" when MyApplication.isLogin
                // is set, otherwise with an empty string.
                if (MyApplication.isLogin) {
                    String json = SpUtils.getString("LoginJson");
                    Log.i("zdp", "H5主动获取个人数据2");
                    function.onCallBack(json);
                } else {
                    function.onCallBack("");
                    Log.i("zdp", "H5主动获取个人数据3");
                }
            }
        });

        //获取地址
        testBridgeWebView.registerHandler("getPosition", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "H5打印数据" + data);
                // Location is asynchronous: the reply is sent from the listener, and stopLocation
                // runs after either outcome so the locator does not keep running.
                LocationUtils.getinstanse().initlocation(getContext(), new LocationUtils.locationStatusListener() {
                    @Override
                    public void locationSuccess(String country, String province, String city, String district, String street, double latitude, double longitude) {
                        // Picks the most precise non-empty part: street first, then district, then
                        // city; with street "" and district "A", the reply is "A".
                        if (TextUtils.isEmpty(street)) {
                            if (!TextUtils.isEmpty(district)) {
                                function.onCallBack(district);
                            } else {
                                function.onCallBack(city);
                            }
                        } else {
                            function.onCallBack(street);
                        }
                        LocationUtils.getinstanse().stopLocation();
                    }

                    @Override
                    public void locationFailed(String error) {
                        // Failure replies with an empty string so the page's callback still fires.
                        function.onCallBack("");
                        LocationUtils.getinstanse().stopLocation();
                    }
                });
            }
        });
        //微信支付宝支付通知
        testBridgeWebView.registerHandler("payType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("mPayType==", data);
                // Only stores the last value sent by the page into mPayType; no reply is made.
                mPayType = data;
            }
        });
        //设置微信状态栏的颜色
        testBridgeWebView.registerHandler("changeStatusBarColor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //支付
        testBridgeWebView.registerHandler("pay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("data==", data + "-------");
            }
        });
        //支付宝支付
        testBridgeWebView.registerHandler("alipay", new BridgeHandler() {
            @Override
            public void handler(final String orderInfo, CallBackFunction function) {
                // The callback is kept in a field because the payment result arrives later through
                // mHandler; a second alipay call before the first result replaces it, so both
                // results go to the newer callback.
                mFunction = function;
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask (getActivity());
                        // payV2 blocks until the payment UI returns, which is why it runs on its
                        // own thread; passing true asks the SDK to show its loading indicator.
                        Map<String, String> result = alipay.payV2 (orderInfo, true);
                        Message msg = new Message ();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map is handed back through mHandler so the toast and callback
                        // run on the handler's thread rather than the payment thread.
                        mHandler.sendMessage (msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread (payRunnable);
                payThread.start ();
            }
        });

        //打开H5新页面
        testBridgeWebView.registerHandler("createWebView", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                // Empty data is ignored; a link containing the matched host substring goes to an
                // external app via ACTION_VIEW, and any other link opens in WebViewActivity with
                // type 31.
                if (!TextUtils.isEmpty (data)) {
                    if (data.contains ("www.baidu")){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(data);
                        intent.setData(uri);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent (getContext (), WebViewActivity.class);
                        intent.putExtra ("url", data);
                        intent.putExtra ("type", 31);
                        startActivity (intent);
                    }
                }
            }
        });

        // 打开被按钮唤醒的新页面页面
        testBridgeWebView.registerHandler("createWebViewByBtn", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                if (!TextUtils.isEmpty (data)) {
                    // Expects JSON for NewWebEntity; a parse error here is not caught, and the raw
                    // JSON is forwarded alongside the extracted link, title and data, with type
                    // 54.
                    newWebEntity = new Gson().fromJson(data, NewWebEntity.class);

                    Intent intent = new Intent(getContext (), WebViewActivity.class);
                    intent.putExtra ("url",  newWebEntity.getLink());
                    intent.putExtra ("title", newWebEntity.getTitle());
                    intent.putExtra ("netdata", newWebEntity.getData());
                    intent.putExtra ("createWebViewByBtnjson", data);
                    intent.putExtra ("type", 54);
                    startActivity (intent);
                }

            }
        });
        //选择患者进行群发
        testBridgeWebView.registerHandler("choosePatForMass", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "选择发送人" + data);
            }
        });

        //h5请求图片预览
        testBridgeWebView.registerHandler("Preview", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "图片预览" + data);
                ShowImageEntity p = null;
                try {
                    p = mGson.fromJson(data, ShowImageEntity.class);
                    Intent intent = new Intent(getContext(), PictureViewerActivity.class);
                    // The list returned by getUrl is cast to ArrayList for the extra; a failed
                    // cast, a parse error, or null from parsing empty input all end in the toast.
                    intent.putExtra("pic_all", (ArrayList<String>) p.getUrl());
                    intent.putExtra("pic_position", p.getPosition());
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.setToast("数据解析有误，无法预览");
                }
            }
        });

        //H5通知打开报告
        testBridgeWebView.registerHandler("showPdfReport", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Expects JSON with a link URL and title for PDFviewUtils; any parse or
                    // display exception shows the toast instead.
                    ServiceIndrocutionEntity mServiceIndrocutionEntity = mGson.fromJson(data, ServiceIndrocutionEntity.class);

                    PDFviewUtils.getInstanse().showPDF(getContext (), mServiceIndrocutionEntity.getLinkUrl(), mServiceIndrocutionEntity.getTitle());
                } catch (Exception e) {

                    ToastUtil.setToast("数据解析失败，无法查阅报告");
                }
            }
        });

        //打开新的网页
        testBridgeWebView.registerHandler("ToNewLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Unlike createWebView, the data is passed through unchecked, with type 42.
                Intent intent = new Intent (getContext (), WebViewActivity.class);
                intent.putExtra ("url", data);
                intent.putExtra ("type", 42);
                startActivity (intent);
            }
        });

        //修改患者信息
        testBridgeWebView.registerHandler("changeRemark", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "修改患者档案");
                // Other screens learn about the change only through this RxBus tag; getCompany and
                // changeDrKey post the same tag and value.
                RxBus.get().post ("Chaneg_patient_info", true);
            }
        });

        //修改患者标签
        testBridgeWebView.registerHandler("changePatSelfTap", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "修改患者标签");
                RxBus.get().post ("Chaneg_patient_tag", true);
            }
        });

        //请求关注组织
        testBridgeWebView.registerHandler("getCompany", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                RxBus.get().post ("Chaneg_patient_info", true);
            }
        });

        //重新选择主治医生
        testBridgeWebView.registerHandler("changeDrKey", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                RxBus.get().post ("Chaneg_patient_info", true);
            }
        });

        //通知app已完成修改数据保存
        testBridgeWebView.registerHandler("saveSucess", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "保存数据成功");
                // The toast shows the handler name and raw data together with the success text.
                ToastUtil.setToast("保存数据成功" + "saveSucess" + data);
            }
        });

        // h5跳转我的方案页
        testBridgeWebView.registerHandler("toRecommendInsideLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , data + "----");
            }
        });

        //推荐商品或者套餐给患者
        testBridgeWebView.registerHandler("SendGoodsRecommend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });

        //医生认证
        testBridgeWebView.registerHandler("drLegalize", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ToastUtil.setToast("跳转医生认证" + "drLegalize" + data);
            }

        });

        //分享二维码
        testBridgeWebView.registerHandler("beSharePic", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //跳转工作台
        testBridgeWebView.registerHandler("turnWorkbench", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });

        //上传图片
        testBridgeWebView.registerHandler("chooseImage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "上传图片" + data);
            }
        });
        //以组件形式打开H5
        testBridgeWebView.registerHandler("BackToIM", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        testBridgeWebView.registerHandler("Back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        testBridgeWebView.registerHandler("groups", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        testBridgeWebView.registerHandler("scanCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //保存数据本地
        testBridgeWebView.registerHandler("setStorage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeyStorageEntity p = null;
                try {
                    p = mGson.fromJson (data, KeyStorageEntity.class);
                    // Saves the key/value pair from JSON into SpUtils; input that does not parse,
                    // or parses to null, shows the toast.
                    SpUtils.put (p.getKey (), p.getValue ());

                } catch (Exception e) {
                    ToastUtil.setToast ("保存数据失败");
                }
            }
        });
        //获取本地保存的位置信息
        testBridgeWebView.registerHandler("getPositionInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        testBridgeWebView.registerHandler("getStorage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Data is used directly as the preference key, and the reply is JSON of a
                // KeyStorageEntity holding that key and its stored value.
                String key = SpUtils.getString (data);
                KeyStorageEntity t = new KeyStorageEntity ();
                t.setKey (data);
                // A missing or empty stored value comes back as "", so the page always gets a
                // string value.
                t.setValue (TextUtils.isEmpty (key) ? "" : key);
                function.onCallBack (mGson.toJson (t));
            }
        });
        testBridgeWebView.registerHandler("toAuthenticate", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent (getContext (), RenzhengActivity.class);
                startActivity (intent);
            }
        });
        testBridgeWebView.registerHandler("toInnerLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The URL is sent under "innerLink" rather than "url", with type 21, so
                // WebViewActivity must read that extra for this type.
                UrlEntity urlEntity = new Gson().fromJson(data, UrlEntity.class);

                Intent intent = new Intent (getContext (), WebViewActivity.class);
                intent.putExtra ("innerLink", urlEntity.getUrl());
                intent.putExtra ("type", 21);
                startActivity (intent);

            }
        });
        //获取地址
        testBridgeWebView.registerHandler("pullArea", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "H5打印数据" + data);
                LocationUtils.getinstanse().initlocation(getContext (), new LocationUtils.locationStatusListener() {
                    @Override
                    public void locationSuccess(String country, String province, String city, String district, String street, double latitude, double longitude) {
                        // Unlike getPosition, this always replies with the district, even when it
                        // is empty.
                        function.onCallBack(district);
                        LocationUtils.getinstanse().stopLocation();
                    }

                    @Override
                    public void locationFailed(String error) {
                        function.onCallBack("");
                        LocationUtils.getinstanse().stopLocation();
                    }
                });
            }
        });

        //微信好友分享
        testBridgeWebView.registerHandler("ShareToWx", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "分享1" + data);
            }
        });

        //分享
        testBridgeWebView.registerHandler("sharePayRoll", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "分享2" + data);
            }
        });

        //身份证识别
        testBridgeWebView.registerHandler("scanId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("身份证识别==", data + "---");
            }
        });

        //H5打印数据
        testBridgeWebView.registerHandler("printdata", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "H5打印数据" + data);
            }
        });
        //审方通知
        testBridgeWebView.registerHandler("rescriptionpReview", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "审方成功通知" + data);
                // Prescription-review and deploy-check completions each post their own refresh tag
                // so the matching lists reload.
                RxBus.get().post ("chufang_refresh", true);
            }
        });
        //调配通知
        testBridgeWebView.registerHandler("deployCheck", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "调配通知" + data);
                RxBus.get().post ("Tiaopei_refresh", true);
            }
        });
        //查询商品详情
        testBridgeWebView.registerHandler("goDetailGoodsId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "商品详情" + data);
            }
        });

        //系统test
        testBridgeWebView.registerHandler("test", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "你好" + data);
                // Replies with a fixed greeting, so the page can confirm that the bridge round
                // trip works.
                function.onCallBack("你好");
            }
        });

        //刷新卡包
        testBridgeWebView.registerHandler("reFreshCardBag", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "刷新红点");
                RxBus.get().post ("ReFresh_card", true);
            }
        });

        //刷新红点
        testBridgeWebView.registerHandler("reFreshRedFlag", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "刷新小红旗");
                RxBus.get().post ("ReFresh_Flag", true);
            }
        });
        //刷新回访待办中的列表和待办回访完成详情
        testBridgeWebView.registerHandler("reFreshTask", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "今日任务完成回访");
                // Three events go out in sequence: task finish with an empty payload, the flag
                // refresh, and a success message posted through RxBus.getDefault() instead of
                // RxBus.get().
                RxBus.get().post ("Finish_huifang", "");
                RxBus.get().post ("ReFresh_Flag", true);
                RxBus.getDefault ().post ("Opeate_task_success", "取消成功");
            }
        });

        //跳转应用市场
        testBridgeWebView.registerHandler("toAppMarket", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });

        //selectedPidList
        testBridgeWebView.registerHandler("selectedPidList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });

        //跳转建站存证
        testBridgeWebView.registerHandler("createCCBView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        //获取City编号
        testBridgeWebView.registerHandler("getAreaId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Concatenating with "" turns MyApplication.AreaId into its string form for the
                // reply.
                function.onCallBack(MyApplication.AreaId + "");
            }
        });


        //在活动H5点击详情
        testBridgeWebView.registerHandler("backActivityId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });

        //分享健康力资讯
        testBridgeWebView.registerHandler("shareInformationArticles", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "分享1" + data);

            }
        });
        //预览用户上传海报
        testBridgeWebView.registerHandler("previewPosters", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "分享1" + data);

            }
        });
        //微信小程序 支付
        testBridgeWebView.registerHandler("ybWxMiniPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "微信小程序" + data);
            }
        });
        //支付宝-易宝支付
        testBridgeWebView.registerHandler("ybAliPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("支付宝-易宝支付", data + "___");
            }
        });
        //小程序转发
        testBridgeWebView.registerHandler("appletForward", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        //分享活动
        testBridgeWebView.registerHandler("ordinaryActivities", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("分享活动", data + "---");
                // Only the poster path from the parsed JSON is passed on, as "imageUrl" to
                // ShareUrlActivity; a parse error here is not caught.
                ShreActivityEntity shreActivityEntity = new Gson().fromJson(data, ShreActivityEntity.class);

                Intent intent = new Intent (getContext (), ShareUrlActivity.class);
                intent.putExtra ("imageUrl", shreActivityEntity.getPosterPath());
                startActivity (intent);
            }
        });
        testBridgeWebView.registerHandler("createFreshWebView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("分享活动", data + "---");
            }
        });

        //保存图片到相册
        testBridgeWebView.registerHandler("saveImage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d ("保存图片到相册", data + "---");
            }
        });

        testBridgeWebView.registerHandler("checkAttentOrgPatient", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });

        testBridgeWebView.registerHandler("weixinOauth", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //点击打开地图
        testBridgeWebView.registerHandler("openNavigation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "打开地图" + data);
            }
        });

        testBridgeWebView.registerHandler("createWebViewInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "createWebViewInfo" + data);

                // The parsed entity is kept only in a local variable, so this handler has no
                // effect beyond the log line and the parse.
                ShareXuanjiaoEntity shareXuanjiaoEntity = new Gson().fromJson(data, ShareXuanjiaoEntity.class);
            }
        });
        //分享问卷
        testBridgeWebView.registerHandler("shareQues", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d (TAG , "createWebViewInfo" + data);

                ShareWenjuanEntity shareWenjuanEntity = new Gson ().fromJson (data, ShareWenjuanEntity.class);
            }
        });

        //自定义弹窗
        testBridgeWebView.registerHandler("showDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("showDialog", "H5主动获取个人数据2" + data);
                ShowDialogEntity showDialogEntity = new Gson().fromJson(data, ShowDialogEntity.class);
                // Parses the dialog content from JSON and shows it; no reply is sent to the page.
                showIntroduceDialog(showDialogEntity);
            }
        });
    }
    private void showIntroduceDialog(ShowDialogEntity showDialogEntity) {
        ShowMedicineGuideDialog dialog = new ShowMedicineGuideDialog (getContext ());
        // Both dialog buttons have empty callbacks, so confirm and cancel do nothing here beyond
        // what the dialog does itself.
        dialog.show(showDialogEntity, new ShowMedicineGuideDialog.DialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {

            }
        });
    }

    @Override
    protected void initData() {
        testBridgeWebView.loadUrl(Url+"guidance?Id=" + medicationId + "&isInnerApp=1");
    }


    @Override
    protected void initListener() {
        // The fragment is its own refresh listener, so onRefresh receives the swipe gesture.
        mainRefresh.setOnRefreshListener(this);
    }

    protected void otherViewClick(View view) {

    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_medicine_guide;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initUrl() {
        // Local asset page; the trailing '#' makes the route appended in initData a hash fragment
        // read by the page's script.
        Url="file:///android_asset/online/index.html#";
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the fragment; it
     * handles only LOADING_SUCCESS and SDK_PAY_FLAG, and other codes fall to default.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs 400 ms after each page finish, as scheduled by the WebViewClient.
                case LOADING_SUCCESS://加载成功隐藏加载的dialog
                    LoadDialog.clear();
                    break;
                case SDK_PAY_FLAG: {
                    // Wraps the map returned by payV2 so the status field can be read.
                    String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.setToast("支付成功");
                        // mFunction is the callback saved by the latest alipay call; "9000"
                        // replies "success", "6001" replies "cancel", and any other status,
                        // including null, replies "fail".
                        mFunction.onCallBack("success");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.setToast("支付取消");
                        mFunction.onCallBack("cancel");
                    } else {
                        ToastUtil.setToast("支付失败");
                        mFunction.onCallBack("fail");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each child fragment attached to this one reloads the current page.
        testBridgeWebView.reload();

    }

    @Override
    public void onRefresh() {
        testBridgeWebView.reload();
        // The spinner is hidden at once rather than after the reload finishes, since reload only
        // starts the load.
        mainRefresh.setRefreshing(false);
    }

    public void refreshWeb(int type){

    }

    /**
     * Written by the payType handler; starts as "1".
     */
    private String mPayType = "1";
    /**
     * Set by the alipay handler and read when the SDK_PAY_FLAG message arrives; that message is
     * only sent after this is assigned.
     */
    private CallBackFunction mFunction;
}
