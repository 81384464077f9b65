/*
 * Hosts a JS-bridge WebView whose page is chosen by the integer "type" extra. onCreate binds the
 * views and sets the bundled base route, then initview copies the Intent extras into fields,
 * configures the WebView, builds mUrl in one large switch, loads it and registers the named
 * handlers the page calls into. Those handlers turn page requests into native work: login, WeChat
 * and Alipay payment, WeChat sharing, QR scanning, photo upload, ID card reading, location lookup,
 * key-value storage and map navigation, often by starting another instance of this activity with a
 * new type. Requests that finish later park their bridge callback in the single mFunction slot,
 * which is answered from onActivityResult, from mHandler messages posted off worker threads, or
 * from EventBus payment events. RxBus topics registered in initObserb let other screens refresh or
 * clear this page, and onDestroy must unregister those same topic keys and tear the WebView down.
 */
package com.valvotro.newdoctor.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BaseAppcompatActivity;
import com.valvotro.newdoctor.constants.AppConfig;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.SelectedIDcardDialog;
import com.valvotro.newdoctor.dialog.SelectedPictureDialog;
import com.valvotro.newdoctor.dialog.WeixinShouquanDialog;
import com.valvotro.newdoctor.entity.AliPayInfo;
import com.valvotro.newdoctor.entity.AlipayEntity;
import com.valvotro.newdoctor.entity.ChooseActivityEntity;
import com.valvotro.newdoctor.entity.ChooseImgEntity;
import com.valvotro.newdoctor.entity.GroupMemberSelectEntity;
import com.valvotro.newdoctor.entity.GroupMessageEntity;
import com.valvotro.newdoctor.entity.IDcardEntity;
import com.valvotro.newdoctor.entity.KeyStorageEntity;
import com.valvotro.newdoctor.entity.MapInfoEntity;
import com.valvotro.newdoctor.entity.MessageEvent;
import com.valvotro.newdoctor.entity.NewWebEntity;
import com.valvotro.newdoctor.entity.PayResult;
import com.valvotro.newdoctor.entity.PositionInfoEntity;
import com.valvotro.newdoctor.entity.ScanCodeEntity;
import com.valvotro.newdoctor.entity.SendGoodsEntity;
import com.valvotro.newdoctor.entity.ServiceIndrocutionEntity;
import com.valvotro.newdoctor.entity.ShareSuccess;
import com.valvotro.newdoctor.entity.ShareWXEntity;
import com.valvotro.newdoctor.entity.ShareWenjuanEntity;
import com.valvotro.newdoctor.entity.ShareXuanjiaoEntity;
import com.valvotro.newdoctor.entity.ShowImageEntity;
import com.valvotro.newdoctor.entity.ShreActivityEntity;
import com.valvotro.newdoctor.entity.UploadImgSuccessEntity;
import com.valvotro.newdoctor.entity.UrlEntity;
import com.valvotro.newdoctor.entity.WXappEntity;
import com.valvotro.newdoctor.entity.WeixinInfoEntity;
import com.valvotro.newdoctor.entity.XiaoChengxuEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.Base64Util;
import com.valvotro.newdoctor.utils.IdcardRecognise;
import com.valvotro.newdoctor.utils.ImageBase64;
import com.valvotro.newdoctor.utils.LocationUtils;
import com.valvotro.newdoctor.utils.LogOutUtil;
import com.valvotro.newdoctor.utils.NetUtils;
import com.valvotro.newdoctor.utils.PDFviewUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.wxapi.WXPayEntryActivity;
import com.valvotro.okhttp.RetrofitFactory;
import com.valvotro.okhttp.entity.AreaEntity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ClassName ：WebViewActivity 有网页
 * @Describe : 处理html字段关联到本地逻辑
 */
public class WebViewActivity extends BaseAppcompatActivity implements IWXAPIEventHandler, View.OnClickListener {
    private static final String TAG = "WebViewActivity";
    /**
     * Views bound by ButterKnife.bind in onCreate. They stay null until that call, so initview,
     * initlistener and every handler that touches a view must run after binding, which the order
     * in onCreate guarantees.
     */
    @BindView(R.id.test_bridge_webView)
    BridgeWebView testBridgeWebView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    /**
     * Made visible, together with the back arrow, only by the type cases that show a title bar:
     * 31, 42, 51, 54, 65, 78, 80, 89 and 104. Other types leave it as the layout declares it.
     */
    @BindView(R.id.action_bar_container)
    FrameLayout actionBarContainer;
    /**
     * Hidden by the LOADING_SUCCESS message, which onPageFinished schedules 400 ms after each page
     * load, so the cover stays over the WebView until the first page is done.
     */
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.bu_share)
    Button buShare;
    /**
     * Final address handed to loadUrl at the end of initview. It starts as null, so a type with no
     * case, or a case whose null check fails, leaves it null when loadUrl runs.
     */
    private String mUrl;
    /**
     * Route base set by initUrl. Most type cases append a path to it; types 78 and 80 first
     * replace it with a remote base chosen by BuildConfig.IS_DEBUG.
     */
    private String Url;
    /**
     * Id extras copied from the launching Intent in initview and spliced into query strings.
     * getStringExtra returns null for a missing key, and Java string concatenation then writes the
     * text null into the URL, so an absent id reaches the page as the word null rather than as an
     * empty value.
     */
    private String PurchaseSubOrderId = "";
    private String MedicationId = "";
    private String SupplierId = "";
    private String ApplyPreId = "";
    private String MedicationCompanyId = "";
    private String goodID = "";
    private String channerid = "";
    private String ChannelName = "";
    private String ChannelType = "";
    private String medicalid = "";
    private String ServicePackId = "";
    private String articalid = "";
    private String SpecialDiseaseId = "";
    private String title = "";
    /**
     * JSON body sent by CompleteBehaviorReturnVisit and read by the right-button click; a parent
     * instance fills it from the data field in its createWebViewByBtn handler.
     */
    private String netdata = "";
    private String OrgOutpatientDepartId = "";
    private String OrgId = "";
    /**
     * Raw JSON that the parent received in createWebViewByBtn. The title bar's right button parses
     * it again to decide between group messaging and a return-visit report, so it must be present
     * whenever that button is shown.
     */
    private String createWebViewByBtnjson = "";
    /**
     * Returned unchanged to the page by the selectedPidList handler; a missing extra answers null.
     */
    private String selectPlist = "";
    private String RelationId = "";
    private boolean isCCBpay = false;
    private boolean iszhifubao = false;
    private String pid = "";
    private String TaskTypeCode = "";
    private String TaskItemRecordId = "";
    private String PatientId = "";
    private String QuestionnaireId = "";
    private String TreatRelationId = "";
    /**
     * Only type 4 reads it: the value "1" adds val=4 to the archive route, any other value or none
     * leaves it off.
     */
    private String fromType = "";
    /**
     * Read together by getHomePageUrl: HomePageType "1" or an empty HomePageUrl opens the disease
     * route (type 52), otherwise the URL opens as an external-link page (type 53).
     */
    private String HomePageUrl = "";
    private String HomePageType = "";
    /**
     * Used with articleColumnName and isBottom only by type 103; a missing int extra defaults to
     * 0, e.g. no extras give id=0&isBottom=0 in the route.
     */
    private int articleColumnId = 0;
    private String articleColumnName = "";
    private int isBottom = 0;
    /**
     * Loaded exactly as given by type 106, with no base prefixed.
     */
    private String documentUrl = "";
    /**
     * The single pending bridge callback. pay, AppLogin, chooseImage, scanId, scanCode,
     * createCCBView and createFreshWebView all overwrite it, so a second such request before the
     * first returns takes over the answer, and the earlier page callback is not answered.
     */
    private CallBackFunction mFunction;
    /**
     * Set by chooseImage; uploadPicture posts only when it is non-null and uses its url and type
     * to build the request.
     */
    private ChooseImgEntity chooseImgEntity;
    /**
     * Recreated on each chooseImage call; onActivityResult request code 1 reads the picture path
     * stored in it.
     */
    private SelectedPictureDialog mSelectedPictureDialog;
    /**
     * Recreated on each scanId call; onActivityResult request code 6 reads its picture path for ID
     * card recognition.
     */
    private SelectedIDcardDialog mSelectedPIDDialog;
    private SendGoodsEntity mSendGoodsEntity;
    /**
     * Created on the first successful WeChat binding and reused on later ones; later responses are
     * not handed to the existing dialog, only a new listener is.
     */
    private WeixinShouquanDialog mWeixinShouquanDialog;
    /**
     * Content view of whichever bottom sheet opened last. Every sheet helper overwrites it and
     * mDialog, so only the newest sheet is reachable from onClick.
     */
    private View mInflate;
    private View mFriend;
    private View mPatientList;
    private LinearLayout mQrcode;
    private LinearLayout mZoom;
    private LinearLayout mhuanzhe;
    private TextView mTvCancel;
    private TextView mcancel;
    private TextView mtvBaidu;
    private TextView tvgaode;
    private TextView tvTengxun;
    /**
     * Message what-codes for mHandler. They live in a separate space from the request codes of
     * onActivityResult, so the literal 6 and 7 used there do not clash with UPLoadImage and this
     * flag.
     */
    private static final int SDK_PAY_FLAG = 7;
    /**
     * Created while the activity is constructed on the main thread, so it handles messages on the
     * main looper; the Alipay worker thread and OkHttp callbacks post here to reach views and the
     * bridge safely.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay's result map arrives from aliPay or the alipay handler and is turned into
                // the same wxpayresult event that WeChat payment produces, so onMessageEvent
                // answers the page from one place. Status 6001 maps to payCode -2 (cancel) and
                // every code other than the two checked maps to 1 (fail).
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.d(TAG, "resultInfo" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    MessageEvent messageEvent = new MessageEvent();
                    // onMessageEvent switches on this exact type string; changing it here or there
                    // cuts the Alipay result off from the page.
                    messageEvent.setmType("wxpayresult");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.setToast("支付成功");
                        messageEvent.setPayCode(0);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.setToast("支付取消");
                        messageEvent.setPayCode(-2);
                    } else {
                        ToastUtil.setToast("支付失败");
                        messageEvent.setPayCode(1);

                    }
                    // onCreate registered this instance with EventBus, so the post reaches its
                    // onMessageEvent as well as any other registered MessageEvent subscriber.
                    EventBus.getDefault().post(messageEvent);

                    break;
                }
                // Sent 400 ms after each finished page; it closes the loading dialog shown in
                // initview and removes the cover. Later navigations send it again, which is
                // harmless once both are gone.
                case LOADING_SUCCESS: {
                    LoadDialog.clear();
                    viewCover.setVisibility(View.GONE);
                    break;
                }
                // Carries the re-serialised upload result built in uploadPicture on OkHttp's
                // thread; here on the main thread the loader closes and the result goes to the
                // callback stored by chooseImage.
                case UPLoadImage: {
                    String jsonStr = (String) msg.obj;
                    Log.d(TAG, jsonStr + "----");
                    LoadDialog.clear();
                    mFunction.onCallBack(jsonStr);
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Parsed from createWebViewByBtn data and again from createWebViewByBtnjson on the
     * right-button click; the SEND_Message result reads its data field to build the group message,
     * so it must still be set when the chooser returns.
     */
    NewWebEntity newWebEntity;
    /**
     * Destination for the three map intents, set by openNavigation or by the share button before
     * the map sheet opens; the go-to-map methods read its latitude and longitude strings.
     */
    private MapInfoEntity shreActivityEntity;
    /**
     * Page selector from the launching Intent, 0 when absent. Besides choosing the URL it changes
     * GetUserInfo (4), createWebView (ignored on 105), scanCode (passed to the scanner) and
     * onResume (4).
     */
    private int type;
    private Gson mGson;
    private String mAccountId;
    private String mSex;
    private String mMobilePhone;
    private String mName2;
    private String clinid;
    private static final int UPLoadImage = 6;
    private static final int LOADING_SUCCESS = 2;
    /**
     * Raw JSON from SendGoodsRecommend, forwarded untouched by the goods sheet to the QR share and
     * patient-list screens.
     */
    private String sharedata = "";
    /**
     * Set by the page's payType call before it calls pay. "1" selects WeChat and any other value
     * Alipay; it starts as "1", so a page that skips payType pays through WeChat.
     */
    private String mPayType = "1";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the image flows there
     * use the literal codes 1, 3, 6 and 7 instead.
     */
    private static final int LOGIN_FROM_WEB = 4;
    private static final int SCAN_QRCODE = 5;
    private static final int SEND_Message = 8;
    /**
     * WeChat API handle created in initview before any handler can use it; showshareDialog2
     * replaces it with a fresh handle before sending its mini-program card.
     */
    private IWXAPI iwxapi;
    private boolean mFlag;

    /**
     * Selects the WeChat scene in every share helper: a chat session or the moments timeline.
     */
    enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }

    /**
     * The url extra. Types 31, 53, 54, 65 and 89 use it as given when it starts with http and
     * otherwise append it to Url; types 42 and 51 load it directly with no check.
     */
    private String outurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUrl();
        initview();
        initdata();
        initlistener();
        initObserb();
    }

    /**
     * Route appended directly after the bundled index's # for type 21, as sent by toInnerLink and
     * toRecommendInsideLink; no slash is added, unlike the other cases.
     */
    private String innerLink = "";

    /**
     * 注册RxBus事件监听
     */
    private void initObserb() {
        // Each topic is observed on the main thread because every callback touches the WebView.
        // The Observables are kept in fields so onDestroy can unregister them by the same keys;
        // the subscriptions themselves are not disposed separately.
        reFreshFlagObservable = RxBus.get().register("ReFresh_Flag");
        reFreshFlagObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean isClear) throws Exception {
                                   Log.d(TAG, "更新我的小红旗sendSuccess");
                                   // sendSuccess is the page-side handler that redraws the flag;
                                   // its answer is ignored.
                                   testBridgeWebView.callHandler("sendSuccess", "1", new CallBackFunction() {
                                       @Override
                                       public void onCallBack(String data) {
                                       }
                                   });
                               }
                           }
                );
        // Removes the two localStorage keys immediately and reloads. Setting isSavePhoneLogin
        // first makes onPageFinished remove the keys again once the reloaded page has finished,
        // and it then resets the flag, so the second removal happens once.
        clearTaskObservable = RxBus.get().register("clear_localstroage");
        clearTaskObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean isClear) throws Exception {
                                   Log.d(TAG, "清除缓存" + isClear);
                                   MyApplication.isSavePhoneLogin = true;
                                   // evaluateJavascript exists from API 19 (KITKAT); older devices
                                   // run the same statements through a javascript: URL, the
                                   // pattern repeated in onPageFinished.
                                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                       testBridgeWebView.evaluateJavascript("window.localStorage.removeItem('addGoods');", null);
                                       testBridgeWebView.evaluateJavascript("window.localStorage.removeItem('searchNameCache');", null);
                                   } else {
                                       testBridgeWebView.loadUrl("javascript:" + "localStorage.removeItem('addGoods');");
                                       testBridgeWebView.loadUrl("javascript:" + "localStorage.removeItem('searchNameCache');");
                                   }
                                   testBridgeWebView.reload();
                               }
                           }
                );
        // Receives a WeChat user profile and binds it to the logged-in doctor through
        // OrgAppDrWxBingding.
        weixinObserble = RxBus.get().register("weixin_shouquan");
        weixinObserble.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeixinInfoEntity>() {
                               @Override
                               public void accept(WeixinInfoEntity isClear) throws Exception {
                                   Log.d(TAG, "微信授权消息接受" + isClear.toString());
                                   OrgAppDrWxBingding(isClear);
                               }
                           }
                );
        // A WeChat share result posted on this topic makes the page refresh its questionnaire
        // results through its freshView handler.
        weixinShareObserble = RxBus.get().register("weixin_share");
        weixinShareObserble.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareSuccess>() {
                               @Override
                               public void accept(ShareSuccess isClear) throws Exception {
                                   Log.d(TAG, "微信分享结果" + isClear.toString());
                                   testBridgeWebView.callHandler("freshView", "刷新问卷结果", new CallBackFunction() {
                                       @Override
                                       public void onCallBack(String data) {

                                       }
                                   });
                               }
                           }
                );
    }

    private Observable<Boolean> reFreshFlagObservable;
    private Observable<Boolean> clearTaskObservable;
    private Observable<WeixinInfoEntity> weixinObserble;
    private Observable<ShareSuccess> weixinShareObserble;


    /**
     * Sends the WeChat profile (openid, nickname, avatar, unionid) with the doctor id and app id
     * to the binding service, but only when a login exists; with none the profile is dropped
     * silently. On success a dialog built from the response is shown, and its forward action
     * renders the given view to an image and shares it to a WeChat chat.
     */
    private void OrgAppDrWxBingding(WeixinInfoEntity entity) {
        if (MyApplication.LoginEntity != null) {
            NetServices.Factory.getService().OrgAppDrWxBingding(MyApplication.LoginEntity.getUser().getDoctorId(), AppConfig.APP_ID, entity.getOpenid(), entity.getNickname(), entity.getHeadimgurl(), entity.getUnionid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity baseEntity) throws Exception {
                            if (mWeixinShouquanDialog == null) {
                                mWeixinShouquanDialog = new WeixinShouquanDialog(WebViewActivity.this, baseEntity);
                                mWeixinShouquanDialog.show(new WeixinShouquanDialog.DialogListener() {
                                    @Override
                                    public void forward(View view) {
                                        share(SHARE_TYPE.Type_WXSceneSession, view);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            } else {
                                mWeixinShouquanDialog.show(new WeixinShouquanDialog.DialogListener() {
                                    @Override
                                    public void forward(View view) {
                                        share(SHARE_TYPE.Type_WXSceneSession, view);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            // The base observer handles the failure first; the server's error text
                            // is then shown as a toast.
                            super.onFailure(e, errorMsg, isNetWorkError);
                            ToastUtil.setToast(errorMsg);
                        }
                    });
        }

    }

    /**
     * Relative routes built in initview are appended to this bundled index. The base ends with #,
     * so the route becomes the page's hash path; for type 1 the page is this index followed by
     * /hlepCenter.
     */
    private void initUrl() {
        Url = "file:///android_asset/online/index.html#";
    }

    /**
     * Calls sendNative a second time; initview has already called it right after registering the
     * handlers, so the page's test handler is called twice per creation.
     */
    private void initdata() {
        sendNative();//Android主动调用js
    }

    /**
     * Parses with this thread's full date-time formatter; text that does not match the pattern
     * returns null instead of throwing.
     */
    public static Date toDate(String sdate) {
        try {

            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * SimpleDateFormat holds mutable parsing state and is not thread-safe, so each thread gets its
     * own instance through ThreadLocal. This one renders day only and is used by isToday.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Full date-time pattern used by toDate for parsing, one instance per thread for the same
     * reason.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 判断给定时间是否为今天
     *
     * @param dataText 格式为 yyyy-MM-dd HH:mm:ss 的时间
     * @return 是今天返回true，解析失败或不是今天返回false
     */
    public static boolean isToday(String dataText) {
        // Both dates are rendered day-only with the same formatter and compared as strings, so any
        // time earlier or later on the current local day matches, while a parse failure returns
        // false before the comparison.
        Date date = toDate(dataText);
        Date date2 = new Date();
        if (null == date) {
            return false;
        }
        if (dateFormater2.get().format(date2).equals(dateFormater2.get().format(date))) {
            return true;
        }
        return false;
    }

    /**
     * Serializable extra sent by createWebViewInfo. Type 104 loads its link, and showshareDialog
     * and shareFriend read its title, content and image.
     */
    private ShareXuanjiaoEntity mXuanjiaoEntity;

    private void initlistener() {
        // The arrow finishes at once, unlike the hardware back key, which first walks the
        // WebView's history in onKeyDown.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        buShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fixed sample point lets the map sheet and its three navigation intents run
                // without any page request.
                shreActivityEntity = new MapInfoEntity();
                shreActivityEntity.setAddress("示例省示例市示例区示例街道");
                shreActivityEntity.setLatitude("22.535228");
                shreActivityEntity.setLongitude("114.021716");
                showMapDialog();

            }
        });
        // The button is shown only for type 54, the page opened by createWebViewByBtn. A type 2
        // message with no query text first opens the patient chooser (type 61) for a result; with
        // query text it is sent at once; any other type reports a completed return visit.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // createWebViewByBtnjson must be set, which only launches from the
                // createWebViewByBtn handler provide.
                newWebEntity = new Gson().fromJson(createWebViewByBtnjson, NewWebEntity.class);
                if (newWebEntity.getType() == 2) {
                    // The data field is itself a JSON string, so it is parsed a second time into
                    // the message entity.
                    GroupMessageEntity entity = new Gson().fromJson(newWebEntity.getData(), GroupMessageEntity.class);
                    if (TextUtils.isEmpty(entity.getQueryText())) {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("url", newWebEntity.getLink());
                        intent.putExtra("title", newWebEntity.getTitle());
                        intent.putExtra("netdata", newWebEntity.getData());
                        // Type 61 loads the patient chooser, whose choosePatForMass handler
                        // returns the selection as selectjson under SEND_Message.
                        intent.putExtra("type", 61);
                        startActivityForResult(intent, SEND_Message);
                    } else {
                        SendGroupMessage(newWebEntity.getData());
                    }
                } else {
                    sendVisit();
                }

            }
        });
    }

    /**
     * The current bottom sheet. Each sheet helper replaces it, and onClick's cancel and row cases
     * dismiss whichever one it holds.
     */
    private Dialog mDialog;

    /**
     * Posts the message JSON as a raw request body. Success closes the loader, broadcasts
     * ReFresh_Flag so open pages redraw their flags, and finishes this page; failure closes the
     * loader and stays open.
     */
    private void SendGroupMessage(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendGroupMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        LoadDialog.clear();
                        RxBus.get().post("ReFresh_Flag", true);
                        ToastUtil.setToast("发送成功");
                        finish();


                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError)
                            throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                        LoadDialog.clear();

                    }
                });
    }

    /**
     * 通知服务器完成回访
     */
    private void sendVisit() {
        // The request is asynchronous, so the log line runs before any answer arrives.
        CompleteBehaviorReturnVisit();
        Log.d(TAG, netdata.toString() + "-----");

    }

    /**
     * netdata must be valid JSON for the service. Success broadcasts ReFresh_Flag and closes this
     * page; failures are left to the base observer's own handling.
     */
    private void CompleteBehaviorReturnVisit() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), netdata);
        NetServices.Factory.getService().CompleteBehaviorReturnVisit(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        RxBus.get().post("ReFresh_Flag", true);
                        finish();


                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError)
                            throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                    }
                });
    }

    private void initview() {

        // Shared Gson used by most bridge handlers; a few still build their own instance.
        mGson = new Gson();
        Intent intent = getIntent();

        setDarkStatusWhite(true);


        // The loading dialog stays up until onPageFinished schedules LOADING_SUCCESS, and the scan
        // and upload flows show and clear it again later.
        LoadDialog.show(this);


        // Extras used later are copied into fields here; absent string extras become null and
        // absent int extras 0. The prescriptionMessage extra is read later, inside GetUserInfo.
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            innerLink = intent.getStringExtra("innerLink");
            mAccountId = intent.getStringExtra("AccountId");
            mSex = intent.getStringExtra("Sex");
            mMobilePhone = intent.getStringExtra("Mobile");
            mName2 = intent.getStringExtra("Name");
            clinid = intent.getStringExtra("clinid");
            outurl = getIntent().getStringExtra("url");
            PurchaseSubOrderId = getIntent().getStringExtra("PurchaseSubOrderId");
            MedicationId = getIntent().getStringExtra("MedicationId");
            SupplierId = getIntent().getStringExtra("SupplierId");
            // The PreApplyId key fills ApplyPreId, which types 38, 39 and 40 put into their
            // routes.
            ApplyPreId = getIntent().getStringExtra("PreApplyId");
            MedicationCompanyId = getIntent().getStringExtra("MedicationCompanyId");
            goodID = getIntent().getStringExtra("goodID");
            channerid = getIntent().getStringExtra("channerid");
            ChannelName = getIntent().getStringExtra("ChannelName");
            ChannelType = getIntent().getStringExtra("ChannelType");
            medicalid = getIntent().getStringExtra("medicalid");
            ServicePackId = getIntent().getStringExtra("ServicePackId");
            articalid = getIntent().getStringExtra("articalid");
            SpecialDiseaseId = getIntent().getStringExtra("SpecialDiseaseId");
            title = getIntent().getStringExtra("title");
            netdata = getIntent().getStringExtra("netdata");
            createWebViewByBtnjson = getIntent().getStringExtra("createWebViewByBtnjson");
            OrgOutpatientDepartId = getIntent().getStringExtra("OrgOutpatientDepartId");
            OrgId = getIntent().getStringExtra("OrgId");
            selectPlist = getIntent().getStringExtra("selectPlist");
            RelationId = getIntent().getStringExtra("RelationId");
            pid = getIntent().getStringExtra("pid");
            TaskTypeCode = getIntent().getStringExtra("TaskTypeCode");
            TaskItemRecordId = getIntent().getStringExtra("TaskItemRecordId");
            PatientId = getIntent().getStringExtra("PatientId");
            QuestionnaireId = getIntent().getStringExtra("QuestionnaireId");
            TreatRelationId = getIntent().getStringExtra("TreatRelationId");
            fromType = getIntent().getStringExtra("fromType");
            HomePageUrl = getIntent().getStringExtra("HomePageUrl");
            HomePageType = getIntent().getStringExtra("HomePageType");
            articleColumnId = getIntent().getIntExtra("articleColumnId", 0);
            articleColumnName = getIntent().getStringExtra("articleColumnName");
            documentUrl = getIntent().getStringExtra("documentUrl");
            isBottom = getIntent().getIntExtra("isBottom", 0);
            // Present only when a createWebViewInfo handler launched this page; type 104
            // dereferences it.
            mXuanjiaoEntity = (ShareXuanjiaoEntity) intent.getSerializableExtra("ShareXuanjiaoEntity");
        }
        // Created before the handlers are registered, since pay, sharing and mini-program handlers
        // send through it; handleIntent passes this activity as the event handler, whose onReq and
        // onResp act on nothing.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 要使用iwxapi.handleIntent将值的传递交给微信
        iwxapi.handleIntent(getIntent(), this);


        // The hardware layer set further down replaces this one, because the last setLayerType
        // call wins.
        testBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        testBridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists from API 21; this mode lets an https page load http
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = testBridgeWebView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // History and cache, including disk files because of the true argument, are cleared before
        // the first load, so each instance starts from a fresh copy of the page.
        testBridgeWebView.clearHistory();
        testBridgeWebView.clearCache(true);
        testBridgeWebView.getSettings().setSupportZoom(true);
        // 设置启用支持javascript
        testBridgeWebView.getSettings().setJavaScriptEnabled(true);
        // 设置内置的缩放控件
        testBridgeWebView.getSettings().setBuiltInZoomControls(false);
        //设置缩放提供的缩放密度
        testBridgeWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //设置全屏，适应手机屏幕
        testBridgeWebView.getSettings().setUseWideViewPort(true);
        //设置缩放大小
        testBridgeWebView.getSettings().setTextZoom(100);

        // DOM storage is needed for the localStorage keys the clear_localstroage topic removes,
        // and file access for the bundled asset pages under android_asset.
        testBridgeWebView.getSettings().setDomStorageEnabled(true);
        testBridgeWebView.getSettings().setDatabaseEnabled(true);
        testBridgeWebView.getSettings().setAllowFileAccess(true);
        testBridgeWebView.getSettings().setAppCacheEnabled(true);

        testBridgeWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格
        testBridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);  //硬件加速
        testBridgeWebView.setBackgroundColor(Color.TRANSPARENT);

        // Subclassing BridgeWebViewClient keeps the bridge's own URL handling; every override here
        // calls super first so that handling still runs.
        testBridgeWebView.setWebViewClient(new BridgeWebViewClient(testBridgeWebView) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loader closes 400 ms after each finished page, including later in-page
                // navigations.
                mHandler.sendEmptyMessageDelayed(LOADING_SUCCESS, 400);
                // A clear requested through clear_localstroage is applied to the freshly loaded
                // page and then reset, so it runs once per request.
                if (MyApplication.isSavePhoneLogin) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        testBridgeWebView.evaluateJavascript("window.localStorage.removeItem('addGoods');", null);
                        testBridgeWebView.evaluateJavascript("window.localStorage.removeItem('searchNameCache');", null);
                    } else {
                        testBridgeWebView.loadUrl("javascript:" + "localStorage.removeItem('addGoods');");
                        testBridgeWebView.loadUrl("javascript:" + "localStorage.removeItem('searchNameCache');");
                    }
                    MyApplication.isSavePhoneLogin = false;
                }

                // Type 31 shows the page's own title, except when the WebView reports the URL as
                // title (text starting with http), which is skipped so the bar does not show an
                // address.
                if (type == 31) {
                    if (!TextUtils.isEmpty(view.getTitle())) {
                        if (view.getTitle().startsWith("http")) {
                            return;
                        } else {
                            tvCenterTitle.setText("" + view.getTitle());
                        }
                    }
                }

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
        // Types with no case leave mUrl null. Most cases append a hash route to Url and many also
        // tint the status bar; a few build the full address themselves.
        switch (type) {
            case 1:
                //帮助中心
                mUrl = "" + Url + "/hlepCenter";
                break;
            case 2:
                //申请驻场
                mUrl = "" + Url + "/apply/applySitDr";
                break;
            case 3:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/apply/orderList";
                break;
            case 4:
                // Role type 4 selects archive type=22 and other roles type=21; fromType "1" adds
                // val=4. Company id and name go in unencoded, and without DoctorInfoEntity mUrl
                // stays null.
                if (MyApplication.DoctorInfoEntity != null) {
                    if (MyApplication.DoctorInfoEntity.getRoleType() == 4) {
                        if ("1".equals(fromType)) {
                            mUrl = "" + Url + "/archives?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName() + "&val=4";
                        } else {
                            mUrl = "" + Url + "/archives?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                        }

                    } else {
                        if ("1".equals(fromType)) {
                            mUrl = "" + Url + "/archives?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName() + "&val=4";
                        } else {
                            mUrl = "" + Url + "/archives?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                        }
                    }
                }
                //患者档案
                break;
            case 5:
                //患者
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {
                    if (MyApplication.DoctorInfoEntity.getRoleType() == 4) {

                        mUrl = "" + Url + "/patient/groups/1?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    } else {

                        mUrl = "" + Url + "/patient/groups/1?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    }
                }
                break;
            case 6:
                //患者档案
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/archives";

                break;
            case 7:
                mUrl = "" + Url + "/patient/groups/2";
                break;
            case 8:
                //公告通知
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/annouce";

                break;
            case 9:
                //基本信息填写
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/basicSet";
                break;
            case 10:
                //废方内容处理
                mUrl = "" + Url + "/medWaste/form";
                break;
            case 11:
                //直销商城
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/directSale";
                break;
            case 12:
                //扫一扫网页
                setStatusBarColor(this, R.color.colorPrimary);
                // Types 12 and 14 add this instance to the app's activity list; onDestroy calls
                // MyApplication.remove for it.
                MyApplication.mActivities.add(this);
                mUrl = "" + Url + "/scanCode";
                break;
            case 13:
                //废方处理订单
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/medWaste/order";
                break;
            case 14:
                //药品推荐
                setStatusBarColor(this, R.color.colorPrimary);
                MyApplication.mActivities.add(this);
                // AreaId is read from the application's static field at launch, so a later area
                // change does not reach an open page.
                mUrl = "" + Url + "/hotRecommend?AreaId=" + MyApplication.AreaId;
                break;
            case 15:
                //审方记录
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/prescription/apply";
                break;
            case 16:
                //我的推荐
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/prefRecommend/myRecom";
                break;
            case 17:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/preApplyOrder";
                break;
            case 18:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/homePage";
                break;
            case 19:
                //销售记录
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/saleRecord";
                break;
            case 20:
                //我的订单
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/myOrder";
                break;
            case 21:
                //内部链接,处理html端的一些内部界面
                mUrl = "file:///android_asset/online/index.html#" + innerLink;
                break;
            case 22:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {

                    mUrl = "" + Url + "/massMes?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                }

                break;
            case 23:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {
                    mUrl = "" + Url + "/massMes?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                }
                break;
            case 24:
                //客服
                setStatusBarColor(this, R.color.kefu);
                // Builds the support page query from the account extras without URL encoding; a
                // missing extra appears as the text null.
                mUrl = "file:///android_asset/kefu.html?userId=" + mAccountId + "&nickName=" + mName2 + "&sex=" + mSex + "&phone=" + mMobilePhone;
                break;
            case 25:
                //机构介绍
                setStatusBarColor(this, R.color.colorPrimary);
                // DoctorInfoEntity and the first entry of the login's OrgId list are dereferenced
                // with no null check, so both must exist before type 25 is launched.
                if (MyApplication.DoctorInfoEntity.getRoleType() == 4) {
                    mUrl = "" + Url + "/pharmacyIndex?oId=" + MyApplication.LoginEntity.getUser().getOrgId().get(0);
                } else {
                    mUrl = "" + Url + "/clinicIntro?id=" + MyApplication.LoginEntity.getUser().getOrgId().get(0);
                }

                break;
            case 26:
                //已标记
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {
                    if (MyApplication.DoctorInfoEntity.getRoleType() == 4) {
                        mUrl = "" + Url + "/patient/emphasis/2?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    } else {
                        mUrl = "" + Url + "/patient/emphasis/2?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    }
                }

                break;
            case 27:
                setStatusBarColor(this, R.color.colorPrimary);
                // areacode and oid live in the switch block's scope, which is why types 71 and 72
                // can assign areacode later. Logged in, only the org id is sent: org 12 gives
                // OrgId=12&AreaId=0; logged out gives OrgId=0 with the stored AreaId.
                int areacode = 0;
                int oid = 0;
                if (MyApplication.isLogin) {
                    if (MyApplication.medicationCompanyEntity != null) {
                        oid = MyApplication.medicationCompanyEntity.getOrgId();
                    }
                } else {
                    areacode = MyApplication.AreaId;
                }
                mUrl = "" + Url + "/recom-service?OrgId=" + oid + "&AreaId=" + areacode;
                break;
            case 28:
                //VIP入口
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/vipEntey?appToH5=1";
                break;
            case 29:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/threeMorning";
                break;

            case 30:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/service-order";
                break;
            case 31:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                // A value starting with http loads as given; anything else is treated as a route
                // on the bundled base, e.g. /detail?id=3 becomes the index followed by that route;
                // an empty value loads the empty string.
                if (!TextUtils.isEmpty(outurl)) {
                    if (outurl.startsWith("http")) {
                        mUrl = outurl;
                    } else {
                        mUrl = "" + Url + outurl;
                    }
                } else {
                    mUrl = "";
                }
                break;
            case 32:
                //订单详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/orderDetail?PurchaseSubOrderId=" + PurchaseSubOrderId;
                break;
            case 33:
                //商户界面
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/merchantHome?SupplierId=" + SupplierId;
                break;
            case 34:
                //审核组
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/auditor";
                break;
            case 35:
                //已调配
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/recombined";
                break;
            case 36:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {
                    int organType = 0;
                    int orgId = 0;
                    if (MyApplication.medicationCompanyEntity != null) {
                        organType = MyApplication.medicationCompanyEntity.getOrgType();
                        orgId = MyApplication.medicationCompanyEntity.getOrgId();
                    }
                    // Without a medicationCompanyEntity both orgId and orgType go out as 0
                    // alongside the doctor's company id.
                    mUrl = "" + Url + "/management?id=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&orgId=" + orgId + "&orgType=" + organType;
                }

                break;
            case 37:
                setStatusBarColor(this, R.color.colorPrimary);

                mUrl = "" + Url + "/prescriptePackage";
                break;
            case 38:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/preApplyDetail?id=" + ApplyPreId;
                break;
            case 39:
                //调配
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/recombinedDetail?id=" + ApplyPreId + "&mId=" + MedicationCompanyId;
                break;
            case 40:
                //审核
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/auditorDetail?id=" + ApplyPreId + "&mId=" + MedicationCompanyId + "&preApplyId=" + RelationId;
                break;
            case 41:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.medicationCompanyEntity != null) {
                    mUrl = "" + Url + "/returnVisit?mId=" + MyApplication.medicationCompanyEntity.getId() + "&oId=" + MyApplication.medicationCompanyEntity.getOrgId();
                }

                break;
            case 42:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("详情");
                // The url extra is loaded directly here, with no http check and no base prefix.
                mUrl = outurl;
                break;
            case 43:
                //我的推荐详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/prefRecommend/preDetail?id=" + goodID + "&fromApp=1";
                break;
            case 44:
                //频道入口
                setStatusBarColor(this, R.color.colorPrimary);
                // The city name defaults to an empty string and an empty or null name is replaced
                // by one, so the query never carries the word null there. Without a company entity
                // it ends areaId=0&areaName= with nothing after it.
                int code = 0;

                String Cityname = "";
                if (MyApplication.medicationCompanyEntity != null) {
                    code = MyApplication.medicationCompanyEntity.getCityId();
                    Cityname = MyApplication.medicationCompanyEntity.getCityName();
                    if (TextUtils.isEmpty(Cityname)) {
                        Cityname = "";
                    }
                }

                mUrl = "" + Url + "/channelPage?ChannelId=" + channerid + "&ChannelName=" + ChannelName + "&ChannelType=" + ChannelType + "&areaId=" + code + "&areaName=" + Cityname;
                break;
            case 45:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/medicalDetail?id=" + medicalid + "&s_id=2";
                break;
            case 46:
                //服务包的详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/service-details?ServicePackId=" + ServicePackId;
                break;
            case 47:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/collegeArtList?Source=3&aId=" + articalid;
                break;
            case 48:
                //我的名片夹
                setStatusBarColor(this, R.color.colorPrimary);

                mUrl = "" + Url + "/cardList";
                break;
            case 49:
                //我的收入
                setStatusBarColor(this, R.color.colorPrimary);

                mUrl = "" + Url + "/center/income";
                break;
            case 50:
                setStatusBarColor(this, R.color.colorPrimary);

                mUrl = "" + Url + "/threeEnter";
                break;
            case 51:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("专家培训");
                mUrl = outurl;
                break;
            case 52:
                //健康科普-直接进入到对应疾病的界面
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/specialized?SpecialDiseaseId=" + SpecialDiseaseId;
                break;
            case 53:
                //外部链接
                setStatusBarColor(this, R.color.colorPrimary);
                if (!TextUtils.isEmpty(outurl)) {
                    if (outurl.startsWith("http")) {
                        mUrl = outurl;
                    } else {
                        mUrl = "" + Url + outurl;
                    }
                } else {
                    mUrl = "";
                }
                break;

            case 54:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("健康宣教");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("发送");
                if (!TextUtils.isEmpty(outurl)) {
                    if (outurl.startsWith("http")) {
                        mUrl = outurl;
                    } else {
                        mUrl = "" + Url + outurl;
                    }
                } else {
                    mUrl = "";
                }
                break;
            case 55:
                //机构子科室
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/hospitalSub?id=" + OrgOutpatientDepartId;
                break;
            case 56:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/selectDr?OrgId=" + OrgId;
                break;
            case 57:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/selectItem?OrgId=" + OrgId;
                break;
            case 58:
                //医疗站医学体检
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/medicallyList";
                break;
            case 59:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/medicallyDetail?id=" + OrgId;
                break;

            case 60:
                //自建诊所
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/selfHospital?id=" + OrgId;
                break;
            case 61:
                //群发消息
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/choosePatForMes?fromApp=1";
                break;
            case 62:
                //群发消息进机构
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {

                    mUrl = "" + Url + "/massMes?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName() + "&fromApp=1";
                }

                break;
            case 63:
                //群发消息进机构
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.DoctorInfoEntity != null) {

                    mUrl = "" + Url + "/massMes?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName() + "&fromApp=1";
                }
                break;
            case 64:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.medicationCompanyEntity != null) {
                    // Mixes the company entity's id with the first org id from the login;
                    // LoginEntity must be set whenever medicationCompanyEntity is.
                    mUrl = "" + Url + "/returnVisit?mId=" + MyApplication.medicationCompanyEntity.getId() + "&oId=" + MyApplication.LoginEntity.getUser().getOrgId().get(0) + "&selected=0";
                }

                break;
            case 65:
                //订单支付
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("订单支付");
                if (!TextUtils.isEmpty(outurl)) {
                    if (outurl.startsWith("http")) {
                        mUrl = outurl;
                    } else {
                        mUrl = "" + Url + outurl;
                    }
                } else {
                    mUrl = "";
                }
                break;
            case 66:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "hcyAnalyze?id=" + MedicationCompanyId;
                break;
            case 67:
                //药品推荐
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/hotRecommend?AreaId=" + MyApplication.AreaId;
                break;
            case 68:
                //疾病搜索
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/diseaseSeachList";
                break;
            case 69:
                //任务管理
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/missionManagement";
                break;
            case 70:
                //活动管理
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.medicationCompanyEntity != null) {
                    // The org id comes from the company entity first, then the first org of the
                    // login, and falls back to 0 when neither exists.
                    mUrl = "" + Url + "/activityHome?orgId=" + MyApplication.medicationCompanyEntity.getOrgId();
                } else if (MyApplication.LoginEntity != null) {
                    mUrl = "" + Url + "/activityHome?orgId=" + MyApplication.LoginEntity.getUser().getOrgId().get(0);
                } else {
                    mUrl = "" + Url + "/activityHome?orgId=" + 0;
                }
                break;
            case 71:
                //特病推荐药品
                areacode = MyApplication.AreaId;
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/specRecomDrug?AreaId=" + areacode + "&SpecialDiseaseId=" + SpecialDiseaseId;
                break;
            case 72:
                //特病优选药品推荐
                areacode = MyApplication.AreaId;
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/specPreferRecom?AreaId=" + areacode + "&SpecialDiseaseId=" + SpecialDiseaseId;
                break;
            case 73:
                //健康科普
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/specializedInfo?SpecialDiseaseId=" + SpecialDiseaseId + "&title=健康科普";
                break;
            case 74:
                setStatusBarColor(this, R.color.colorPrimary);
                // LoginEntity and medicationCompanyEntity are both dereferenced with no null
                // check, so type 74 requires a login and a company.
                mUrl = "" + Url + "/serviceRecord?drId=" + MyApplication.LoginEntity.getUser().getDoctorId() + "&pId=" + pid + "&oId=" + MyApplication.medicationCompanyEntity.getOrgId() + "&tCode=" + TaskTypeCode;
                break;
            case 75:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/collegeArtDetail?aId=" + articalid;
                break;
            case 76:
                setStatusBarColor(this, R.color.colorPrimary);
                if (MyApplication.medicationCompanyEntity != null) {
                    mUrl = "" + Url + "/returnAddRecord?mId=" + MyApplication.medicationCompanyEntity.getId() + "&oId=" + MyApplication.medicationCompanyEntity.getOrgId() + "&fromApp=1";
                }
                break;
            case 77:
                //任务完成情况填写
                setStatusBarColor(this, R.color.colorPrimary);
                // Returning here also skips loadUrl, registerData and sendNative below, so without
                // a login the page stays empty and has no bridge handlers.
                if (MyApplication.LoginEntity == null) {

                    return;
                }
                if (MyApplication.medicationCompanyEntity != null) {
                    mUrl = "" + Url + "/returnCompleteRecord?mId=" + MyApplication.medicationCompanyEntity.getId() + "&oId=" + MyApplication.medicationCompanyEntity.getOrgId() + "&drId=" + MyApplication.LoginEntity.getUser().getDoctorId() + "&drName=" + MyApplication.LoginEntity.getUser().getDoctorName() + "&tId=" + TaskItemRecordId + "&fromApp=1";
                }

                break;
            case 78:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("问卷");
                // Url is switched to a remote base before the route is added; the route follows
                // the # with no leading slash. QuestionnaireId 7, TreatRelationId 3 and PatientId
                // 9 give ques?id=7&rId=3&pId=9&fromMecApp=1 after that base.
                if (BuildConfig.IS_DEBUG) {
                    Url = "https://h5-test.example/index.html#";
                } else {
                    Url = "https://h5.example/index.html#";
                }
                mUrl = "" + Url + "ques?id=" + QuestionnaireId + "&rId=" + TreatRelationId + "&pId=" + PatientId + "&fromMecApp=1";
                break;
            case 79:
                //患者档案
                if (MyApplication.DoctorInfoEntity != null) {
                    if (MyApplication.DoctorInfoEntity.getRoleType() == 4) {

                        mUrl = "" + Url + "/archives?type=22&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    } else {

                        mUrl = "" + Url + "/archives?type=21&mId=" + MyApplication.DoctorInfoEntity.getCompanyId() + "&mName=" + MyApplication.DoctorInfoEntity.getCompanyName();
                    }
                }

                break;
            case 80:
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("健康资讯");
                // Same remote base switch as type 78, here followed by the news details route with
                // SpecialDiseaseId as the article id.
                if (BuildConfig.IS_DEBUG) {
                    Url = "https://h5-test.example/index.html#";
                } else {
                    Url = "https://h5.example/index.html#";
                }
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/information/details?id=" + SpecialDiseaseId;
                break;
            case 81:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/medicalDetail?id=" + medicalid + "&s_id=2&hideBottom=1&fromTask=1";
                break;
            case 82:
                //服务包的详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/service-details?ServicePackId=" + ServicePackId + "&hideBottom=1";
                break;
            case 83:
                //我的推荐详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/prefRecommend/preDetail?id=" + goodID + "&fromApp=1&hideBottom=1";
                break;
            case 84:
                //机构统计
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/statisticsBoard";
                break;
            case 85:
                //特病
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/specialized?SpecialDiseaseId=" + SpecialDiseaseId;
                break;
            case 86:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/activityHome?choose=1";
                break;
            case 87:
                //我的收入
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/myIncome";
                break;
            case 88:
                //服务记录
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/serviceRecordAll";
                break;
            case 89:
                //调查问卷
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("调查问卷");
                if (!TextUtils.isEmpty(outurl)) {
                    if (outurl.startsWith("http")) {
                        mUrl = outurl;
                    } else {
                        mUrl = "" + Url + outurl;
                    }
                } else {
                    mUrl = "";
                }
                break;
            case 90:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/activityDrugList";
                break;
            case 100:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/homeEnter";
                break;
            case 101:
                //仓库
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/repository";
                break;
            case 102:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/hospital/list";
                break;
            case 103:
                //文章栏目
                setStatusBarColor(this, R.color.colorPrimary);
                // The column name is added unencoded, e.g. id 5 on a bottom page gives
                // id=5&isBottom=1&title= followed by the name.
                mUrl = "" + Url + "/collegeArtList?id=" + articleColumnId + "&isBottom=" + isBottom + "&title=" + articleColumnName;
                break;
            case 104:
                //宣教h5界面
                actionBarContainer.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                setStatusBarColor(this, R.color.colorPrimary);
                tvCenterTitle.setText("健康宣教");
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.drawable.icon_share);
                // The share icon opens the sheet built by showshareDialog for the current
                // mXuanjiaoEntity.
                ivRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showshareDialog();
                    }
                });

                // mXuanjiaoEntity must have arrived as the ShareXuanjiaoEntity extra, as the
                // createWebViewInfo handler sends it.
                mUrl = mXuanjiaoEntity.getLink();
                break;
            case 105:
                //文章的详情
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = "" + Url + "/information/details?id=" + articalid;
                break;
            case 106:
                setStatusBarColor(this, R.color.colorPrimary);
                mUrl = documentUrl;
                break;
        }
        // Loading proceeds asynchronously, so the handlers registered next are in place once the
        // page starts calling into the bridge.
        testBridgeWebView.loadUrl(mUrl);
        registerData();//数据调用注册
        sendNative();//Android主动调用js
    }

    /**
     * js调用Android注册
     */
    private void registerData() {
        // HomePageType "1" or an empty HomePageUrl opens the disease route (type 52), any other
        // URL opens as type 53. The "" + prefix turns a null type into the text null, which then
        // falls through to the URL check.
        testBridgeWebView.registerHandler("getHomePageUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if ("1".equals("" + HomePageType)) {
                    Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                    intent.putExtra("type", 52);
                    intent.putExtra("SpecialDiseaseId", "" + SpecialDiseaseId);
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(HomePageUrl)) {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("type", 52);
                        intent.putExtra("SpecialDiseaseId", "" + SpecialDiseaseId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("url", HomePageUrl);
                        intent.putExtra("type", 53);
                        startActivity(intent);
                    }
                }

            }
        });

        // Opens the dialler with the page's number already filled in; ACTION_DIAL needs no call
        // permission, and any failure to start it is ignored.
        testBridgeWebView.registerHandler("makeCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data));
                    startActivity(intent);

                } catch (Exception ex) {
                }
            }
        });
        // The page reports an expired token; the app-wide logout utility takes over from here.
        testBridgeWebView.registerHandler("tokenInvalid", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("WebLog", "推出登录");
                LogOutUtil.getInstance().loginOut(WebViewActivity.this, true, 1);
            }
        });
        // The login screen's result returns under LOGIN_FROM_WEB, where its loginJSON extra
        // answers this stored callback.
        testBridgeWebView.registerHandler("AppLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("WebLog", "H5调用登录");
                mFunction = function;
                Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
                intent.putExtra("toLogin", 3);
                startActivityForResult(intent, LOGIN_FROM_WEB);

            }
        });
        // Logged in, type 4 pages receive the prescriptionMessage extra and other pages the stored
        // LoginJson string; logged out they receive an empty string.
        testBridgeWebView.registerHandler("GetUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("WebLog", "H5主动获取个人数据0" + "" + "");
                if (MyApplication.isLogin) {
                    String a = "";
                    if (type == 4) {
                        a = getIntent().getStringExtra("prescriptionMessage");
                        Log.i("WebLog", "H5主动获取个人数据1" + a);
                    } else {
                        a = SpUtils.getString("LoginJson");
                        Log.i("WebLog", "H5主动获取个人数据2" + a);
                    }
                    function.onCallBack(a);
                } else {
                    function.onCallBack("");
                    Log.i("WebLog", "H5主动获取个人数据3" + "" + "");
                }


            }
        });
        // Answers with the most specific name found: the city, else the province, else the city
        // code; failure answers an empty string. Location stops after either outcome so updates
        // don't keep arriving.
        testBridgeWebView.registerHandler("getPosition", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "H5打印数据" + data);
                LocationUtils.getinstanse().initlocation(WebViewActivity.this, new LocationUtils.locationStatusListener() {
                    @Override
                    public void locationSuccess(String address, String addressCode, String cityCode, String province, String city, double longitude, double latitude) {
                        if (TextUtils.isEmpty(city)) {
                            if (TextUtils.isEmpty(province)) {
                                function.onCallBack(cityCode);
                            } else {
                                function.onCallBack(province);
                            }


                        } else {
                            function.onCallBack(city);
                        }
                        LocationUtils.getinstanse().stopLocation();
                    }

                    @Override
                    public void locationFailed(String errorMessage) {
                        function.onCallBack("");
                        LocationUtils.getinstanse().stopLocation();
                    }
                });
            }
        });
        // Only records the payment channel; the pay call that follows reads it.
        testBridgeWebView.registerHandler("payType", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("mPayType==", data);
                mPayType = data;
            }
        });
        testBridgeWebView.registerHandler("changeStatusBarColor", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setStatusBarColor(WebViewActivity.this, R.color.colorPrimary);
                    }
                });
            }
        });
        // Stores the callback so onMessageEvent can answer it. WeChat receives the data string as
        // is; for Alipay the JSON's body field is the order string given to aliPay.
        testBridgeWebView.registerHandler("pay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("data==", data + "-------");
                mFunction = function;
                if ("1".equals(mPayType)) {
                    Log.d("微信支付", data + "---");
                    WXPayEntryActivity.weixinPay(data);
                } else {
                    Log.d("支付宝支付", data + "----");
                    AliPayInfo entity = mGson.fromJson(data, AliPayInfo.class);
                    aliPay(entity.getBody());
                }


            }
        });
        // Same flow as aliPay with the raw data string as the order info; PayTask.payV2 blocks
        // until Alipay's UI finishes, so it runs on a new thread and reports back through
        // mHandler.
        testBridgeWebView.registerHandler("alipay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                final String orderInfo = data;   // 订单信息
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(WebViewActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });


        testBridgeWebView.registerHandler("createWebView", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (type == 105) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    if (data.contains("www.baidu")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("url", data);
                        intent.putExtra("type", 31);
                        startActivity(intent);
                    }

                }


            }
        });
        // Launches a type 54 page with the link, title and data, plus the raw JSON so its right
        // button can parse it again.
        testBridgeWebView.registerHandler("createWebViewByBtn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    newWebEntity = new Gson().fromJson(data, NewWebEntity.class);
                    Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                    intent.putExtra("url", newWebEntity.getLink());
                    intent.putExtra("title", newWebEntity.getTitle());
                    intent.putExtra("netdata", newWebEntity.getData());
                    intent.putExtra("createWebViewByBtnjson", data);
                    intent.putExtra("type", 54);
                    startActivity(intent);
                }
            }
        });
        // Used by the type 61 chooser: returns the selection as selectjson and closes, and the
        // parent's SEND_Message case merges it into the group message.
        testBridgeWebView.registerHandler("choosePatForMass", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "选择发送人" + data);
                Intent intent = new Intent();
                intent.putExtra("selectjson", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Expects url to be a list of picture addresses and position the index to open first; any
        // parse or cast error shows a toast instead of the viewer.
        testBridgeWebView.registerHandler("Preview", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "图片预览" + data);
                try {
                    ShowImageEntity entity = mGson.fromJson(data, ShowImageEntity.class);
                    Intent intent = new Intent(WebViewActivity.this, PictureViewerActivity.class);
                    intent.putExtra("pic_all", (ArrayList<String>) entity.getUrl());
                    intent.putExtra("pic_position", entity.getPosition());
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.setToast("数据解析有误，无法预览");


                }


            }
        });
        // Opens the report through PDFviewUtils with the entity's link and title; malformed data
        // shows a toast.
        testBridgeWebView.registerHandler("showPdfReport", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    ServiceIndrocutionEntity entity = mGson.fromJson(data, ServiceIndrocutionEntity.class);
                    PDFviewUtils.getInstanse().showPDF(WebViewActivity.this, entity.getLinkUrl(), entity.getTitle());
                } catch (Exception ex) {
                    ToastUtil.setToast("数据解析失败，无法查阅报告");
                }


            }
        });
        // Opens the link in a new instance as type 42, which loads it as given under a fixed
        // title.
        testBridgeWebView.registerHandler("ToNewLink", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("url", data);
                intent.putExtra("type", 42);
                startActivity(intent);
            }
        });
        // Tells Chaneg_patient_info listeners to reload patient data; getCompany and changeDrKey
        // post the same topic.
        testBridgeWebView.registerHandler("changeRemark", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "修改患者档案");
                RxBus.get().post("Chaneg_patient_info", true);

            }
        });
        testBridgeWebView.registerHandler("changePatSelfTap", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "修改患者标签");
                RxBus.get().post("Chaneg_patient_tag", true);

            }
        });
        testBridgeWebView.registerHandler("getCompany", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                RxBus.get().post("Chaneg_patient_info", true);

            }
        });
        testBridgeWebView.registerHandler("changeDrKey", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                RxBus.get().post("Chaneg_patient_info", true);
            }
        });


        // Shows the page's data in a toast, nothing is stored here.
        testBridgeWebView.registerHandler("saveSucess", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "保存数据成功");
                ToastUtil.setToast("保存数据成功saveSucess" + data);

            }
        });
        // Opens the entity's linkUrl as an inner route (type 21); parse errors are swallowed and
        // nothing opens.
        testBridgeWebView.registerHandler("toRecommendInsideLink", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, data + "----");
                try {
                    ServiceIndrocutionEntity entity = mGson.fromJson(data, ServiceIndrocutionEntity.class);
                    Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                    intent.putExtra("innerLink", entity.getLinkUrl());
                    intent.putExtra("type", 21);
                    startActivity(intent);
                } catch (Exception ex) {
                }


            }
        });
        // Keeps both the parsed entity and the raw JSON; the sheet's rows forward the raw JSON to
        // their screens.
        testBridgeWebView.registerHandler("SendGoodsRecommend", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                mSendGoodsEntity = mGson.fromJson(data, SendGoodsEntity.class);
                sharedata = data;
                showBottomDialog();

            }
        });
        testBridgeWebView.registerHandler("drLegalize", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                ToastUtil.setToast("跳转医生认证drLegalize" + data);

            }
        });
        testBridgeWebView.registerHandler("beSharePic", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(WebViewActivity.this, ShareServiceActivity.class);
                intent.putExtra("SendGoodsEntity", data);
                startActivity(intent);
                //分享图片
            }
        });
        testBridgeWebView.registerHandler("turnWorkbench", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                //回到工作台
                finish();
            }
        });
        // A null payload is ignored. Request code 1 reads this dialog's picture path and code 3
        // resolves a returned content URI; both feed stringToBase64, and the upload result reaches
        // this callback through mHandler.
        testBridgeWebView.registerHandler("chooseImage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "上传图片" + data);
                if (data != null) {
                    mFunction = function;
                    chooseImgEntity = mGson.fromJson(data, ChooseImgEntity.class);
                    mSelectedPictureDialog = new SelectedPictureDialog(WebViewActivity.this, "first");
                    mSelectedPictureDialog.show();
                }
            }
        });
        testBridgeWebView.registerHandler("BackToIM", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        testBridgeWebView.registerHandler("Back", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        // Returns the page's selected ids to the caller as the ids extra and closes.
        testBridgeWebView.registerHandler("groups", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("handler", "data===" + data);
                Intent intent = new Intent();
                intent.putExtra("ids", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The scanner receives this page's type; its code extra comes back under SCAN_QRCODE and
        // answers the stored callback.
        testBridgeWebView.registerHandler("scanCode", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                mFunction = function;
                Intent intent = new Intent(WebViewActivity.this, CaptureActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SCAN_QRCODE);


            }
        });
        // Stores the value in shared preferences under the given key; a malformed payload shows a
        // toast.
        testBridgeWebView.registerHandler("setStorage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    KeyStorageEntity entity = mGson.fromJson(data, KeyStorageEntity.class);
                    SpUtils.put(entity.getKey(), entity.getValue());
                } catch (Exception e) {
                    ToastUtil.setToast("保存数据失败");
                }


            }
        });
        // With cached area info, answers with it plus the fresh coordinates; otherwise, or when
        // location fails, asks the server for a fixed default city and answers with blank
        // coordinates.
        testBridgeWebView.registerHandler("getPositionInfo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    LocationUtils.getinstanse().initlocation(WebViewActivity.this, new LocationUtils.locationStatusListener() {
                        @Override
                        public void locationSuccess(String address, String addressCode, String cityCode, String province, String city, double longitude, double latitude) {
                            if (MyApplication.AreaInfo != null) {
                                PositionInfoEntity entity = new PositionInfoEntity();
                                entity.setAreaId(MyApplication.AreaInfo.getAreaId());
                                entity.setAreaName(MyApplication.AreaInfo.getAreaName());
                                entity.setParentId(MyApplication.AreaInfo.getParentId());
                                entity.setIsHot(MyApplication.AreaInfo.getIsHot());
                                entity.setPath(MyApplication.AreaInfo.getPath());
                                entity.setLatitude(latitude + "");
                                entity.setLongitude(longitude + "");
                                String json = mGson.toJson(entity);
                                function.onCallBack(json);
                            } else {
                                getProvinceLocation("深圳市", function);
                            }
                            LocationUtils.getinstanse().stopLocation();
                        }

                        @Override
                        public void locationFailed(String errorMessage) {
                            getProvinceLocation("深圳市", function);
                            LocationUtils.getinstanse().stopLocation();
                        }
                    });


                } catch (Exception e) {
                }


            }
        });
        // Returns a key/value JSON; a missing or empty stored value comes back as an empty string,
        // never as null.
        testBridgeWebView.registerHandler("getStorage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                String sp = SpUtils.getString(data);
                KeyStorageEntity entity = new KeyStorageEntity();
                entity.setKey(data);
                entity.setValue(TextUtils.isEmpty(sp) ? "" : sp);
                String json = mGson.toJson(entity);
                function.onCallBack(json);
            }
        });
        testBridgeWebView.registerHandler("toAuthenticate", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(WebViewActivity.this, RenzhengActivity.class);
                startActivity(intent);


            }
        });
        // Opens the url field as an inner route (type 21) in a new instance.
        testBridgeWebView.registerHandler("toInnerLink", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                UrlEntity entity = new Gson().fromJson(data, UrlEntity.class);
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("innerLink", entity.getUrl());
                intent.putExtra("type", 21);
                startActivity(intent);
            }
        });
        // Answers with the province name only, or an empty string when location fails.
        testBridgeWebView.registerHandler("pullArea", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "H5打印数据" + data);
                LocationUtils.getinstanse().initlocation(WebViewActivity.this, new LocationUtils.locationStatusListener() {
                    @Override
                    public void locationSuccess(String address, String addressCode, String cityCode, String province, String city, double longitude, double latitude) {
                        function.onCallBack(province);
                        LocationUtils.getinstanse().stopLocation();
                    }

                    @Override
                    public void locationFailed(String errorMessage) {
                        function.onCallBack("");
                        LocationUtils.getinstanse().stopLocation();
                    }
                });
            }
        });
        // Type 1 shares straight to a WeChat chat through share(); any other type opens the
        // chat/moments sheet. sharePayRoll below behaves the same.
        testBridgeWebView.registerHandler("ShareToWx", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "分享1" + data);
                mShareWXEntity = mGson.fromJson(data, ShareWXEntity.class);
                if (mShareWXEntity.getType() == 1) {
                    share(SHARE_TYPE.Type_WXSceneSession);
                } else {
                    showShareDialog();
                }
            }
        });


        testBridgeWebView.registerHandler("sharePayRoll", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "分享2" + data);
                mShareWXEntity = mGson.fromJson(data, ShareWXEntity.class);
                if (mShareWXEntity.getType() == 1) {
                    share(SHARE_TYPE.Type_WXSceneSession);
                } else {
                    showShareDialog();
                }

            }
        });
        // The ID card photo returns as request code 6 (the dialog's stored path) or 7 (a content
        // URI); both lead to IdentificationIDcard and then to this callback.
        testBridgeWebView.registerHandler("scanId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("身份证识别==", data + "---");
                mFunction = function;
                mSelectedPIDDialog = new SelectedIDcardDialog(WebViewActivity.this, "first");
                mSelectedPIDDialog.show();

            }
        });

        testBridgeWebView.registerHandler("printdata", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "H5打印数据" + data);
            }
        });
        // Success notices are broadcast so the prescription and dispensing lists refresh; neither
        // answers the page.
        testBridgeWebView.registerHandler("rescriptionpReview", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "审方成功通知" + data);
                RxBus.get().post("chufang_refresh", true);
            }
        });
        testBridgeWebView.registerHandler("deployCheck", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "调配通知" + data);
                RxBus.get().post("Tiaopei_refresh", true);
            }
        });
        testBridgeWebView.registerHandler("goDetailGoodsId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "商品详情" + data);
            }
        });
        // Answers the page's test call; sendNative makes the call the other way, into the page's
        // own test handler.
        testBridgeWebView.registerHandler("test", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "你好" + data);
                function.onCallBack("你好");
            }
        });
        testBridgeWebView.registerHandler("reFreshCardBag", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "刷新红点");
                RxBus.get().post("ReFresh_card", true);
            }
        });
        testBridgeWebView.registerHandler("reFreshRedFlag", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "刷新小红旗");
                RxBus.get().post("ReFresh_Flag", true);
            }
        });
        // A finished visit fans out to three topics, including ReFresh_Flag, which this class also
        // listens to and passes on to the page.
        testBridgeWebView.registerHandler("reFreshTask", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "今日任务完成回访");
                RxBus.get().post("Finish_huifang", "");
                RxBus.get().post("ReFresh_Flag", true);
                RxBus.getDefault().post("Opeate_task_success", "取消成功");


            }
        });
        // Tries any market app first; when none resolves, the same market URI is aimed at one
        // specific store app's link activity, and nothing happens if that is missing too.
        testBridgeWebView.registerHandler("toAppMarket", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.valvotro.doctor"));
                if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                    startActivity(intent);
                } else {//没有可处理的应用市场时，用应用宝打开
                    intent.setData(Uri.parse("market://details?id=com.valvotro.doctor"));
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW, intent.getData());
                    intentBrowser.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                    if (intentBrowser.resolveActivity(getPackageManager()) != null) {
                        startActivity(intentBrowser);
                    }
                }
            }
        });
        testBridgeWebView.registerHandler("selectedPidList", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("selectedPidList", selectPlist + "---");
                function.onCallBack(selectPlist);
            }
        });
        // Opens the payment page as type 65 and keeps the callback; onResume's freshCCB call lets
        // this page recheck the payment once the user comes back.
        testBridgeWebView.registerHandler("createCCBView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mFunction = function;
                isCCBpay = true;
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("url", data);
                intent.putExtra("type", 65);
                startActivity(intent);
            }
        });
        // Sends the stored area id as a string, e.g. 0 when none has been set.
        testBridgeWebView.registerHandler("getAreaId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(MyApplication.AreaId + "");
            }
        });
        // Empty data is ignored; otherwise the chosen activity id and name go back to the caller
        // as the result and the page closes.
        testBridgeWebView.registerHandler("backActivityId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                ChooseActivityEntity entity = new Gson().fromJson(data, ChooseActivityEntity.class);
                Intent intent = new Intent();
                Log.d(TAG, entity.toString() + "___");
                intent.putExtra("activityId", entity.getActivityId());
                intent.putExtra("activityName", entity.getActivityName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Keeps the entity for share() and opens the sheet offering a WeChat chat or the patient
        // list.
        testBridgeWebView.registerHandler("shareInformationArticles", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "分享1" + data);
                mShareWXEntity = mGson.fromJson(data, ShareWXEntity.class);
                showGongzhonghaoDialog();
            }
        });
        testBridgeWebView.registerHandler("previewPosters", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "分享1" + data);
                Intent intent = new Intent(WebViewActivity.this, ShareActivity.class);
                intent.putExtra("ShareImgaEntity", data);
                startActivity(intent);
            }
        });
        // Empty data is ignored. The mini program named by the entity is launched at its path; no
        // result is awaited here.
        testBridgeWebView.registerHandler("ybWxMiniPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "微信小程序" + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                isCCBpay = true;
                XiaoChengxuEntity entity = new Gson().fromJson(data, XiaoChengxuEntity.class);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = entity.getUserName(); // 填小程序原始id
                req.path = entity.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                if (BuildConfig.IS_DEBUG) {
                    Log.d(TAG, "测试环境");
                    req.miniprogramType = 2;// 体验版
                } else {
                    Log.d(TAG, "正式环境");
                    req.miniprogramType = 0;// 正式版
                }

                iwxapi.sendReq(req);
            }
        });
        // Wraps the code URL, URL-encoded as UTF-8, in the Alipay app's scan scheme; a parse,
        // encoding or launch failure shows a toast.
        testBridgeWebView.registerHandler("ybAliPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("支付宝-易宝支付", data + "___");
                try {
                    AlipayEntity entity = new Gson().fromJson(data, AlipayEntity.class);
                    isCCBpay = true;
                    iszhifubao = true;
                    Uri url = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(entity.getCodeUrl(), "UTF-8"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.setToast("支付出错！");
                    e.printStackTrace();
                }


            }
        });
        // Builds a mini-program card with a fixed fallback page URL, a default title when none is
        // given and a fixed description. The thumbnail is loaded at original size and scaled to
        // 200×200 before sending; if loading fails, nothing is sent.
        testBridgeWebView.registerHandler("appletForward", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("小程序分享", data + "----");
                WXappEntity entity = new Gson().fromJson(data, WXappEntity.class);
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";
                if (BuildConfig.IS_DEBUG) {
                    Log.d(TAG, "测试环境");
                    miniProgramObj.miniprogramType = 2;// 体验版
                    miniProgramObj.userName = "MINI_PROGRAM_TEST_ID";
                } else {
                    Log.d(TAG, "正式环境");
                    miniProgramObj.miniprogramType = 0;// 正式版
                    miniProgramObj.userName = "MINI_PROGRAM_ID";     // 小程序原始id
                }

                miniProgramObj.path = entity.getPath();            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                if (TextUtils.isEmpty(entity.getTitle())) {
                    msg.title = "注册示例医生，就医服务快人一步";// 小程序消息title
                } else {
                    msg.title = entity.getTitle();
                }
                msg.description = "注册示例医生，就医服务快人一步";                      // 小程序消息desc
                loading(true);
                Glide.with(WebViewActivity.this)
                        .asBitmap()
                        .load(entity.getThumbnail())
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) { // bitmap 方式
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                loading(false);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                                msg.thumbData = ImageBase64.bmpToByteArray(thumbBmp);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                // Mini-program cards are sent only to a chat session.
                                req.scene = SendMessageToWX.Req.WXSceneSession; // 目前仅支持会话
                                iwxapi.sendReq(req);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                loading(false);
                                ToastUtil.setToast("分享出错");
                            }
                        });
            }
        });
        // Shows the activity's poster image through ShareUrlActivity.
        testBridgeWebView.registerHandler("ordinaryActivities", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("分享活动", data + "---");
                ShreActivityEntity entity = new Gson().fromJson(data, ShreActivityEntity.class);
                Intent intent = new Intent(WebViewActivity.this, ShareUrlActivity.class);
                intent.putExtra("imageUrl", entity.getPosterPath());
                startActivity(intent);


            }
        });


        // Opens the URL as a questionnaire page (type 89) and keeps the callback.
        testBridgeWebView.registerHandler("createFreshWebView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("分享活动", data + "---");
                mFunction = function;
                isCCBpay = true;
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("url", data);
                intent.putExtra("type", 89);
                startActivity(intent);


            }
        });
        // Loads the image from the page's address and hands the bitmap to saveImageToGallery,
        // which calls LoadDialog.clear when it writes the file.
        testBridgeWebView.registerHandler("saveImage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("保存图片到相册", data + "---");
                loading(true);
                Glide.with(WebViewActivity.this)
                        .asBitmap()
                        .load(data)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                saveImageToGallery(MyApplication.getContext(), resource);
                            }
                        });


            }
        });
        testBridgeWebView.registerHandler("checkAttentOrgPatient", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("切换tab界面", data + "---");
                Intent intent = new Intent(WebViewActivity.this, MyPatientActivity.class);
                startActivity(intent);


            }
        });

        // Without WeChat installed only a toast shows; otherwise a user-info authorisation request
        // is sent with a fixed state value.
        testBridgeWebView.registerHandler("weixinOauth", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.setToast("没有安装微信");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    iwxapi.sendReq(req);
                }
            }
        });
        // Parses the destination and opens the map sheet; its rows route through onClick to the
        // matching map app.
        testBridgeWebView.registerHandler("openNavigation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "打开地图" + data);
                shreActivityEntity = new Gson().fromJson(data, MapInfoEntity.class);
                showMapDialog();
            }
        });

        // Passes the entity as a Serializable extra to a type 104 page.
        testBridgeWebView.registerHandler("createWebViewInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "createWebViewInfo" + data);
                ShareXuanjiaoEntity entity = new Gson().fromJson(data, ShareXuanjiaoEntity.class);
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("type", 104);
                intent.putExtra("ShareXuanjiaoEntity", entity);
                startActivity(intent);
            }
        });
        testBridgeWebView.registerHandler("shareQues", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "createWebViewInfo" + data);
                ShareWenjuanEntity entity = new Gson().fromJson(data, ShareWenjuanEntity.class);
                showshareDialog2(entity);
            }
        });
    }

    /**
     * Share sheet for type 104. Its two rows get their own listeners, so onClick's cases for those
     * ids are not used here; cancel still goes through onClick.
     */
    public void showshareDialog() {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_share_gongzhonghao, null);
        LinearLayout fenxiang = (LinearLayout) mInflate.findViewById(R.id.mPatientList);
        LinearLayout wechatFriend = (LinearLayout) mInflate.findViewById(R.id.mWechatFriend);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);

        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebViewActivity.this, PatientListShareActivity.class);
                intent.putExtra("ShareXuanjiaoEntity", mXuanjiaoEntity);
                intent.putExtra("type", 2);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFriend(SHARE_TYPE.Type_WXSceneSession);
                mDialog.dismiss();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Places the sheet 10 px above the bottom edge at full width; every other sheet helper
        // uses the same placement.
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Same sheet for questionnaires: the patient row opens the questionnaire share list, the
     * WeChat row sends a mini-program card.
     */
    public void showshareDialog2(ShareWenjuanEntity shareWenjuanEntity) {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_share_gongzhonghao, null);
        LinearLayout fenxiang = (LinearLayout) mInflate.findViewById(R.id.mPatientList);
        LinearLayout wechatFriend = (LinearLayout) mInflate.findViewById(R.id.mWechatFriend);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);

        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebViewActivity.this, PatientWenjuanShareActivity.class);
                intent.putExtra("ShareWenjuanEntity", shareWenjuanEntity);
                intent.putExtra("type", 2);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG, "微信小程序" + String.valueOf(shareWenjuanEntity));
                // A fresh API handle replaces iwxapi before this share, and handleIntent is run
                // again with the launching Intent.
                iwxapi = WXAPIFactory.createWXAPI(WebViewActivity.this, "YOUR_WX_APP_ID", false);
                // 要使用iwxapi.handleIntent将值的传递交给微信
                iwxapi.handleIntent(getIntent(), WebViewActivity.this);
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";
                if (BuildConfig.IS_DEBUG) {
                    Log.d("小程序分享", "测试环境");
                    miniProgramObj.miniprogramType = 2;// 体验版
                    miniProgramObj.userName = "MINI_PROGRAM_ID";
                } else {
                    Log.d("小程序分享", "正式环境");
                    miniProgramObj.miniprogramType = 0;// 正式版
                    miniProgramObj.userName = "MINI_PROGRAM_ID";     // 小程序原始id
                }

                // The org id is appended as &oId=..., e.g. path p?id=5 with org 12 becomes
                // p?id=5&oId=12; medicationCompanyEntity must be set.
                miniProgramObj.path = shareWenjuanEntity.getPath() + "&oId=" + MyApplication.medicationCompanyEntity.getOrgId();            //小程序页面路径
                Log.d("PATH", miniProgramObj.path+"");
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = shareWenjuanEntity.getTitle();// 小程序消息title

                msg.description = "100元优惠券";                      // 小程序消息desc
                loading(true);
                Glide.with(WebViewActivity.this)
                        .asBitmap()
                        .load(shareWenjuanEntity.getThumbnail())
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) { // bitmap 方式
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                loading(false);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                                msg.thumbData = ImageBase64.bmpToByteArray(thumbBmp);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession; // 目前仅支持会话
                                iwxapi.sendReq(req);
                                mDialog.dismiss();


                            }

                            // A failed thumbnail load falls back to a bundled drawable, so the
                            // card is still sent and the sheet closes.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                loading(false);

                                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_lingquyouhuiquan, null);
                                msg.thumbData = ImageBase64.bmpToByteArray(thumbBmp);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession; // 目前仅支持会话
                                iwxapi.sendReq(req);
                                mDialog.dismiss();
                            }
                        });

            }
        });
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Index order must match the map rows: onClick checks entries 0, 1 and 2 for the first, second
     * and third map buttons.
     */
    final String[] packageNames = {
            "com.baidu.BaiduMap",
            "com.autonavi.minimap",
            "com.tencent.map",
    };

    /**
     * Marks each map row as installed when its package is found; taps go to onClick, which checks
     * again before launching.
     */
    public void showMapDialog() {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_map_select, null);
        mtvBaidu = (TextView) mInflate.findViewById(R.id.tv_baidu);
        tvgaode = (TextView) mInflate.findViewById(R.id.tv_gaode);
        tvTengxun = (TextView) mInflate.findViewById(R.id.tv_tengxun);
        mcancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mtvBaidu.setOnClickListener(this);
        tvgaode.setOnClickListener(this);
        tvTengxun.setOnClickListener(this);
        mcancel.setOnClickListener(this);
        final String[] items = {"百度地图", "高德地图", "腾讯地图"};
        final String[] PackegesNames = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
        if (isInstalled(PackegesNames[0])) {
            mtvBaidu.setText("百度地图（已安装）");
        }
        if (isInstalled(PackegesNames[1])) {
            tvgaode.setText("高德地图（已安装）");
        }
        if (isInstalled(PackegesNames[2])) {
            tvTengxun.setText("腾讯地图（安装）");
        }
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    private void showMapList(MapInfoEntity mapInfoEntity) {
        final String[] items = {"百度地图", "高德地图", "腾讯地图"};
        new AlertDialog.Builder(WebViewActivity.this).setTitle("请选择地图").setItems(items, (dialog, which) -> {
            if (isInstalled(packageNames[which])) {
                switch (which) {
                    case 0:
                        if (isInstalled(packageNames[0]))
                            gotoBaiDuMap();
                        else
                            ToastUtil.setToast("请安装百度地图");
                        break;
                    case 1:
                        if (isInstalled(packageNames[1]))
                            gotoGaoDeMap();
                        else
                            ToastUtil.setToast("请安装高德地图");
                        break;
                    case 2:
                        if (isInstalled(packageNames[2]))
                            gotoTencentMap();
                        else
                            ToastUtil.setToast("请安装腾讯地图");
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtil.setToast(items[which] + "未安装");
            }
        }).create().show();


    }

    /**
     * 腾讯地图路径规划
     */
    private void gotoTencentMap() {
        // Plans a driving route to shreActivityEntity's latitude,longitude with an empty origin,
        // so the map app starts from the current position.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + shreActivityEntity.getLatitude() + "," + shreActivityEntity.getLongitude() + "&policy=0&referer=appName"));
        startActivity(intent);
    }

    /**
     * 高德地图路径规划
     */
    private void gotoGaoDeMap() {
        // Same route request in the other map app's scheme, with the user's position as the named
        // start and the destination from shreActivityEntity.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + shreActivityEntity.getLatitude() + "&dlon=" + shreActivityEntity.getLongitude() + "&dname=目的地&dev=0&t=2"));
        startActivity(intent);
    }

    /**
     * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换算法 将 GCJ-02 坐标转换成 BD-09 坐标
     */
    private LatLng pianyi(String longitude, String latitiude) {
        // Traced: longitude 114.021716, latitude 22.535228 give z and theta that shift by at most
        // a few ten-thousandths, so the result is close to 22.5412 latitude and 114.0282
        // longitude. Non-numeric strings throw NumberFormatException.
        double x = Double.valueOf(longitude), y = Double.valueOf(latitiude);
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * 百度地图路径规划
     */
    private void gotoBaiDuMap() {
        //坐标转换
        LatLng detailCodeBd09ll = pianyi(shreActivityEntity.getLongitude(), shreActivityEntity.getLatitude());
        // The converted point goes into a geocoder URI, latitude first.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + detailCodeBd09ll.latitude + "," + detailCodeBd09ll.longitude));
        startActivity(intent);
    }

    /**
     * 判断地图是否安装
     *
     * @param packageName 百度:com.baidu.BaiduMap / 高德：com.autonavi.minimap
     * @return 已安装返回true
     */
    private boolean isInstalled(String packageName) {
        // Scans the full installed package list for an exact name match; showMapDialog calls it
        // three times each time the sheet opens, and onClick once per tap.
        PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据行政区域获取经纬度等信息
     *
     * @param province
     * @param function
     */
    private void getProvinceLocation(String province, CallBackFunction function) {
        // Looks up the area by name and answers with its id, name, parent, hot flag and path, with
        // blank coordinates.
        NetServices.Factory.getService().
                QueryAreaByName(province)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<AreaEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<AreaEntity> baseAreaListEntity) throws Exception {
                        PositionInfoEntity entity = new PositionInfoEntity();
                        entity.setAreaId(baseAreaListEntity.getData().getAreaId());
                        entity.setAreaName(baseAreaListEntity.getData().getAreaName());
                        entity.setParentId(baseAreaListEntity.getData().getParentId());
                        entity.setIsHot(baseAreaListEntity.getData().getIsHot());
                        entity.setPath(baseAreaListEntity.getData().getPath());
                        entity.setLatitude("");
                        entity.setLongitude("");
                        String json = mGson.toJson(entity);
                        function.onCallBack(json);
                    }
                });
    }

    /**
     * Writes the bitmap as a full-quality JPEG named by the current millisecond count into a
     * newdoctor folder on external storage, creating the folder when absent, then asks the media
     * scanner to index the file so galleries show it.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        LoadDialog.clear();
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "newdoctor");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtil.setToast("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
        }
        // 保存图片后发送广播通知媒体库更新
        Uri uri = Uri.fromFile(new File(file.getPath()));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    private void galleryAddPic(String path) {
        //把文件插入到系统图库
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    public void aliPay(String orderInfo) {
        // payV2 shows Alipay's UI and blocks until it finishes, so it runs on a worker thread; the
        // result map reaches mHandler as SDK_PAY_FLAG.
        final String mOrderInfo = orderInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);
                Map<String, String> result = alipay.payV2(mOrderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Chat and moments rows route through onClick to share() with the matching scene.
     */
    public void showShareDialog() {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_share, null);
        mFriend = mInflate.findViewById(R.id.mWechatFriend);
        mZoom = (LinearLayout) mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(this);
        mZoom.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }


    /**
     * The chat row shares through share() and the patient row opens the patient list with
     * mShareWXEntity; both go through onClick.
     */
    public void showGongzhonghaoDialog() {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_share_gongzhonghao, null);
        mFriend = mInflate.findViewById(R.id.mWechatFriend);
        mPatientList = mInflate.findViewById(R.id.mPatientList);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(this);
        mPatientList.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }


    /**
     * Calls the page's test handler with a greeting and ignores the answer.
     */
    public void sendNative() {
        testBridgeWebView.callHandler("test", "你好啊", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });


    }

    /**
     * Runs on the main thread. payCode 0 answers success, -2 cancel, anything else fail; with no
     * stored callback nothing is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getmType()) {
            case "wxpayresult":
                int payCode = event.getPayCode();
                if (payCode == 0) {
                    if (mFunction != null) {
                        mFunction.onCallBack("success");
                    }


                } else if (payCode == -2) {
                    if (mFunction != null) {
                        mFunction.onCallBack("cancel");
                    }
                } else {
                    if (mFunction != null) {
                        mFunction.onCallBack("fail");
                    }
                    mFlag = false;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled child screen leaves the stored callback
     * unanswered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case 1:
                        String path = mSelectedPictureDialog.getPicturePath();
                        stringToBase64(path);
                        break;
                    case 3:
                        // Resolves the content URI to a file path through MediaStore's DATA
                        // column, reading the first row.
                        Uri selectedImage = data.getData();
                        String[] filePathColumns = {MediaStore.Images.Media.DATA};
                        Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                        c.moveToFirst();
                        String imagePath = c.getString(c.getColumnIndex(filePathColumns[0]));
                        c.close();
                        stringToBase64(imagePath);
                        break;
                    case LOGIN_FROM_WEB:
                        if (mFunction != null) {
                            String a = data.getStringExtra("loginJSON");
                            Log.i("WebLog", "H5调用登录后app返回数据2" + a);
                            mFunction.onCallBack(a);
                        }

                        break;
                    // An empty result answers type 0 with an empty string; a result answers type
                    // 1, e.g. code abc gives resultStr abc with type 1.
                    case SCAN_QRCODE:
                        String res = data.getStringExtra("code");
                        if (TextUtils.isEmpty(res)) {
                            ScanCodeEntity entity = new ScanCodeEntity();
                            entity.setResultStr("");
                            entity.setType(0);
                            String json = mGson.toJson(entity);
                            mFunction.onCallBack(json);

                        } else {
                            ScanCodeEntity entity = new ScanCodeEntity();
                            entity.setResultStr(res);
                            entity.setType(1);
                            String json = mGson.toJson(entity);
                            mFunction.onCallBack(json);
                        }

                        break;

                    case 6:
                        Log.i("WebLog", mSelectedPIDDialog.getPicturePath() + "");
                        IdentificationIDcard(mSelectedPIDDialog.getPicturePath());
                        break;
                    case 7:
                        Uri selectedImage2 = data.getData();
                        String[] filePathColumns2 = {MediaStore.Images.Media.DATA};
                        Cursor c2 = getContentResolver().query(selectedImage2, filePathColumns2, null, null, null);
                        c2.moveToFirst();
                        String imagePath2 = c2.getString(c2.getColumnIndex(filePathColumns2[0]));
                        c2.close();
                        Log.i("WebLog", imagePath2);
                        IdentificationIDcard(imagePath2);
                        break;
                    // Merges the chosen query text and type id into the group message from
                    // newWebEntity and sends it after a 2000 ms delay while the loader shows.
                    case SEND_Message:
                        String resData = data.getStringExtra("selectjson");
                        if (!TextUtils.isEmpty(resData)) {
                            GroupMemberSelectEntity entity = new Gson().fromJson(resData, GroupMemberSelectEntity.class);
                            GroupMessageEntity entity1 = new Gson().fromJson(newWebEntity.getData(), GroupMessageEntity.class);
                            entity1.setQueryText(entity.getQueryText());
                            entity1.setQueryTypeId(entity.getQueryTypeId());
                            String json = new Gson().toJson(entity1);
                            loading(true);
                            //发送群发消息
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SendGroupMessage(json);
                                }
                            }, 2000);
                        }

                        Log.d("WebLog", "" + resData);
                        break;

                }
            }
            break;

        }
    }

    /**
     * Shows the loader, then compresses the photo; recognition and the bridge answer follow inside
     * compressImage's listener.
     */
    public void IdentificationIDcard(final String path) {
        LoadDialog.show(this);
        compressImage(path);
    }

    /**
     * Share payload from ShareToWx, sharePayRoll or shareInformationArticles, read by share() and
     * by the patient-list row in onClick.
     */
    private ShareWXEntity mShareWXEntity;

    /**
     * Goods share sheet: the QR row opens the goods QR screen and the patient row the patient
     * list, both with the raw JSON.
     */
    public void showBottomDialog() {
        mDialog = new Dialog(WebViewActivity.this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.dialog_shop_share, null);
        mQrcode = (LinearLayout) mInflate.findViewById(R.id.mqrcode);
        mhuanzhe = (LinearLayout) mInflate.findViewById(R.id.mhuanzhe);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mQrcode.setOnClickListener(this);
        mhuanzhe.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * 图片base64转换
     *
     * @param path
     */
    private void stringToBase64(String path) {
        // The emitter is driven by compressImage's listener: the Base64 text arrives in onNext and
        // goes to uploadPicture, while a compression error clears the loader.
        LoadDialog.show(this);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                compressImage(path, emitter);
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                Log.d(TAG, "onNext" + s);
                uploadPicture(s);
            }


            @Override
            public void onError(Throwable e) {
                LoadDialog.clear();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void compressImage(final String path) {
        // Compresses into the cache directory, skipping GIFs and empty paths, then reads the ID
        // card on an io thread and answers on the main thread.
        Log.d("图片压缩", "之前" + new File(path).length());
        Luban.with(this)
                .load(path)                                   // 传入要压缩的图片路径
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        Log.d(TAG, Thread.currentThread() + file.getAbsolutePath());
                        Log.d("图片压缩", "之后" + file.length());
                        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                String result = IdcardRecognise.getIDNumber(file.getAbsolutePath());
                                // A file is deleted only when it lies in the cache directory, so a
                                // file anywhere else is kept.
                                if (file.getAbsolutePath().startsWith(getCacheDir().getAbsolutePath())) {
                                    file.delete();
                                }
                                e.onNext(result);
                            }
                        });
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String result) {
                                        if (mFunction != null) {
                                            try {
                                                // The recogniser's JSON must hold words_result with
                                                // number, sex and name entries each carrying words;
                                                // those three values are answered as an IDcardEntity
                                                // JSON, and any missing field answers an empty
                                                // string.
                                                JSONObject jsonObject = new JSONObject(result);
                                                JSONObject jsonObject1 = jsonObject.getJSONObject("words_result");
                                                String idcard = jsonObject1.getJSONObject("公民身份号码").getString("words");
                                                String sex = jsonObject1.getJSONObject("性别").getString("words");
                                                String name = jsonObject1.getJSONObject("姓名").getString("words");
                                                IDcardEntity entity = new IDcardEntity();
                                                entity.setIdCard(idcard);
                                                entity.setSex(sex);
                                                entity.setName(name);
                                                String json = new Gson().toJson(entity);
                                                Log.d(TAG, "身份证数据" + json);
                                                mFunction.onCallBack(json);
                                            } catch (Exception e) {
                                                mFunction.onCallBack("");
                                            }

                                        }
                                        LoadDialog.clear();

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LoadDialog.clear();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure clears the loader and answers an empty string.
                        LoadDialog.clear();
                        if (mFunction != null) {
                            mFunction.onCallBack("");
                        }
                    }
                }).launch();
    }

    /**
     * Same compression, written to the external storage root; success emits the file's Base64 and
     * failure forwards the error to the emitter.
     */
    public void compressImage(final String path, final ObservableEmitter<String> e) {
        Log.d("图片压缩", "之前" + new File(path).length());
        Luban.with(this)
                .load(path)                                   // 传入要压缩的图片路径
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        Log.d(TAG, Thread.currentThread() + file.getAbsolutePath());
                        Log.d("图片压缩", "之后" + file.length());
                        e.onNext(Base64Util.imageToBase64(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        e.onError(throwable);
                    }
                }).launch();
    }


    /**
     * 上传服务器图片
     *
     * @param base64
     */
    private void uploadPicture(String base64) {
        // Posts the Base64 and the type as a form to the online base plus the entity's url, with
        // the auth token. Callbacks run on OkHttp's thread, so the result goes through mHandler; a
        // network failure shows a toast and clears the loader.
        String baseUrl = AppConfig.ONLINE_URL;
        if (chooseImgEntity != null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("Base64Str", base64)
                    .add("", chooseImgEntity.getType() + "")
                    .build();
            Request request = new Request.Builder()
                    .url(baseUrl + chooseImgEntity.getUrl())
                    .post(formBody)
                    .header("Authorization", RetrofitFactory.getToken())
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtil.setToast("上传失败");
                    LoadDialog.clear();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The response body can be read only once; it is parsed and re-serialised down
                    // to its data part for the page.
                    String jsonData = response.body().string();
                    UploadImgSuccessEntity.DataBean entity = mGson.fromJson(jsonData, UploadImgSuccessEntity.class).getData();
                    String json = mGson.toJson(entity);
                    Message message = new Message();
                    message.what = UPLoadImage;
                    message.obj = json;
                    mHandler.sendMessage(message);

                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCancel:
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                break;
            case R.id.mPatientList:
                Intent intent = new Intent(this, PatientListActivity.class);
                intent.putExtra("mShareWXEntity", mShareWXEntity);
                intent.putExtra("type", 2);
                startActivity(intent);
                mDialog.dismiss();
                break;
            case R.id.mWechatFriend:
                share(SHARE_TYPE.Type_WXSceneSession);
                mDialog.dismiss();
                break;
            case R.id.mWechatZone:
                share(SHARE_TYPE.Type_WXSceneTimeline);
                mDialog.dismiss();

                break;
            case R.id.mhuanzhe:
                Intent intentse = new Intent(this, PatientListActivity.class);
                intentse.putExtra("SendGoodsEntity", sharedata);
                startActivity(intentse);
                mDialog.dismiss();
                break;

            case R.id.mqrcode:
                Intent intents = new Intent(this, ShareGoodsActivity.class);
                intents.putExtra("SendGoodsEntity", sharedata);
                startActivity(intents);
                mDialog.dismiss();
                break;
            case R.id.tv_baidu:
                // Map rows check installation again, since the label only reflects the state when
                // the sheet opened.
                if (isInstalled(packageNames[0]))
                    gotoBaiDuMap();
                else
                    ToastUtil.setToast("请安装百度地图");
                break;
            case R.id.tv_gaode:
                if (isInstalled(packageNames[1]))
                    gotoGaoDeMap();
                else
                    ToastUtil.setToast("请安装高德地图");
                break;
            case R.id.tv_tengxun:
                if (isInstalled(packageNames[2]))
                    gotoTencentMap();
                else
                    ToastUtil.setToast("请安装腾讯地图");
                break;
        }
    }

    private String shareTitle;

    /**
     * Shares mShareWXEntity as a web link card: a missing link or title falls back to defaults, a
     * missing description becomes empty. With an image URL the picture is scaled to a 200×200
     * thumbnail, or the app icon on failure, and those paths bump the article's relay count.
     */
    private void share(SHARE_TYPE type) {
        WXWebpageObject webpage = new WXWebpageObject();
        if (mShareWXEntity != null) {
            shareTitle = mShareWXEntity.getTitle();
            if (!TextUtils.isEmpty(mShareWXEntity.getLink())) {
                webpage.webpageUrl = "" + mShareWXEntity.getLink();
            } else {
                webpage.webpageUrl = "http://www.share-home.example/";
            }

            WXMediaMessage msg = new WXMediaMessage(webpage);
            if (TextUtils.isEmpty(shareTitle)) {
                msg.title = "示例医生向您推荐";
            } else {
                msg.title = shareTitle;
            }

            String des = mShareWXEntity.getDes();
            if (TextUtils.isEmpty(des)) {
                des = "";
            }
            msg.description = des;
            if (!TextUtils.isEmpty(mShareWXEntity.getImg())) {
                loading(true);
                Glide.with(WebViewActivity.this)
                        .asBitmap()
                        .load(mShareWXEntity.getImg())
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) { // bitmap 方式
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                loading(false);
                                Bitmap thumb = Bitmap.createScaledBitmap(resource, 200, 200, true);
                                msg.setThumbImage(thumb);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The current millisecond count serves as the transaction id.
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = msg;
                                switch (type) {
                                    case Type_WXSceneSession:
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                        break;
                                    case Type_WXSceneTimeline:
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                        break;
                                }
                                UpdateArticleRelayCounts();
                                iwxapi.sendReq(req);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                loading(false);

                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
                                msg.setThumbImage(thumb);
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
                                }
                                UpdateArticleRelayCounts();
                                iwxapi.sendReq(req);
                            }
                        });


            } else {
                // Without an image URL the app icon is the thumbnail and the card is sent at once.
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
                msg.setThumbImage(thumb);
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
                }
                iwxapi.sendReq(req);
            }


        } else {
            webpage.webpageUrl = "http://www.share-home.example/";
        }


    }

    /**
     * Same card built from mXuanjiaoEntity's title, content and image; the image load is attempted
     * whatever its value, with the app icon as fallback.
     */
    private void shareFriend(SHARE_TYPE type) {
        WXWebpageObject webpage = new WXWebpageObject();
        if (mXuanjiaoEntity != null) {
            shareTitle = mXuanjiaoEntity.getTitle();
            if (!TextUtils.isEmpty(mXuanjiaoEntity.getLink())) {
                webpage.webpageUrl = "" + mXuanjiaoEntity.getLink();
            } else {
                webpage.webpageUrl = "http://www.share-home.example/";
            }

            WXMediaMessage msg = new WXMediaMessage(webpage);
            if (TextUtils.isEmpty(shareTitle)) {
                msg.title = "示例医生向您推荐";
            } else {
                msg.title = shareTitle;
            }

            String sharedes = mXuanjiaoEntity.getContent();
            if (TextUtils.isEmpty(sharedes)) {
                sharedes = "";
            }
            msg.description = sharedes;
            loading(true);
            Glide.with(WebViewActivity.this)
                    .asBitmap()
                    .load(mXuanjiaoEntity.getImage())
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) { // bitmap 方式
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            loading(false);
                            Bitmap thumb = Bitmap.createScaledBitmap(resource, 200, 200, true);
                            msg.thumbData = ImageBase64.bmpToByteArray(thumb);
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
                            }
                            iwxapi.sendReq(req);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            loading(false);

                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
                            msg.setThumbImage(thumb);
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
                            }
                            iwxapi.sendReq(req);
                        }
                    });
        } else {
            webpage.webpageUrl = "http://www.share-home.example/";
        }


    }

    /**
     * 图片分享
     *
     * @param type
     */
    private void share(SHARE_TYPE type, View view) {
        // Renders the view to a bitmap and sends it as a WeChat image with a 120×120 PNG
        // thumbnail; the full bitmap is recycled only after the thumbnail has been scaled from it.
        Bitmap bitmap = viewConversionBitmap(view);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        message.thumbData = bmpToByteArray(thumb, true);  //设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        switch (type) {
            case Type_WXSceneSession:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        iwxapi.sendReq(req);
    }

    /**
     * Appends the current millisecond count to the type, e.g. img followed by the digits; a null
     * type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将View转换为Bitmap
     *
     * @param v 要转换的View
     * @return Bitmap
     */
    public Bitmap viewConversionBitmap(View v) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw. Painting
        // white first makes transparent parts of the view come out white.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas); // 将 v 画到画布上
        return bitmap;
    }

    /**
     * bitmap转换为PNG格式的byte数组
     *
     * @param isNeedRecycle 是否需要bitmap对象回收
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean isNeedRecycle) {
        // PNG is lossless, so the quality 100 is ignored; the bitmap may be recycled after
        // compress because the bytes are already in the stream.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (isNeedRecycle) bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Skipped without an article id; otherwise a background thread sends a request adding 1 to
     * that article's relay count, using the test base in debug builds.
     */
    private void UpdateArticleRelayCounts() {
        if (TextUtils.isEmpty(articalid)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This local Url shadows the field of the same name.
                String Url = BuildConfig.IS_DEBUG ? AppConfig.TEST_URL : AppConfig.ONLINE_URL;
                String url = Url + NetUtils.PlatFormAPI + "/SpecialDisease/UpdateArticleRelayCounts?articleId=" + articalid + "&increment=1";
                NetUtils.getInstance().getData(url);
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 4) {
            testBridgeWebView.callHandler("freshViewDisease", "刷新问卷结果", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
            Log.d(TAG, "修改患者档案");
            RxBus.get().post("Chaneg_patient_info", true);
        }
        testBridgeWebView.callHandler("freshCCB", "刷新支付结果", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
        Log.d(TAG, "刷新支付完成");
        Log.d(TAG, "刷新问卷结果");

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (testBridgeWebView.canGoBack()) {
                testBridgeWebView.goBack();//返回网页上一页
                return true;
            }
            finish();
            return true;


        }
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (testBridgeWebView != null) {
            testBridgeWebView.stopLoading();
            testBridgeWebView.clearHistory();
            testBridgeWebView.removeAllViewsInLayout();
            testBridgeWebView.removeAllViews();
            testBridgeWebView.setWebViewClient(null);
            testBridgeWebView.destroy();
            testBridgeWebView = null;
        }
        RxBus.get().unregister("ReFresh_Flag", reFreshFlagObservable);
        RxBus.get().unregister("clear_localstroage", clearTaskObservable);
        RxBus.get().unregister("weixin_shouquan", weixinObserble);
        RxBus.get().unregister("weixin_share", weixinShareObserble);

        try {
            MyApplication.remove(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }


    }

}
