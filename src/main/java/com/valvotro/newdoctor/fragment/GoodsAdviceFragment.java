/*
 * Shows a paged list of promoted goods from the server and lets the user share any item through
 * the WeChat SDK. getPatientList requests pages of 10 using pageindex, the search key and the sort
 * direction, and appends them to mPaintList, which backs the adapter. The refresh layout,
 * setSearch and reFreshData all reset to page 1 before reloading. A share button on a row opens a
 * bottom dialog. Sending to a chat draws an on-screen card into a mini-program message. Sending to
 * the timeline builds an off-screen poster, fetches an applet code image and an optional
 * organisation image, then renders the poster to a bitmap and sends it as an image.
 */
package com.valvotro.newdoctor.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AdviceAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.AdviceGoodEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.BitmapUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IWXAPIEventHandler so that handleIntent in initView can hand the activity intent back
 * to onReq and onResp, and both of those close the hosting activity.
 */
public class GoodsAdviceFragment extends BasicFragment implements IWXAPIEventHandler {
    private static final String    TAG = "MoneyFragment";
    @BindView(R.id.recycleView)
    RecyclerView      recycleView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView         ivNo;
    @BindView(R.id.rl_nodata_container)
    RelativeLayout    mNodataContainer;
    @BindView(R.id.image_icon)
    ImageView         imageIcon;
    @BindView(R.id.lv_share_container)
    LinearLayout      lvShareContainer;
    @BindView(R.id.tv_activitytype)
    TextView          tvActivitytype;
    @BindView(R.id.tv_price)
    TextView          tvPrice;
    @BindView(R.id.tv_yaofang)
    TextView          tvYaofang;
    /**
     * The 1-based page number for the next request. It is set back to 1 by refresh, search and
     * re-sort, and it moves up by one after each successful page whose data is not null.
     */
    private int pageindex      = 1;
    /**
     * The single list the adapter shows. Click positions index into it, and the asynchronous share
     * callbacks read it again by position when they fire instead of holding on to the item.
     */
    private List<AdviceGoodEntity.DataBean> mPaintList       = new ArrayList<>();
    private boolean                         mIsRefreshing    = false;
    private Gson                            mGson            = new Gson();
    private boolean                         allselect        = false;
    private AdviceAdapter mPriceAdapter;
    /**
     * The search key sent with every list request; it stays empty until setSearch stores one.
     */
    private String MedicationName= "";
    /**
     * Holds the string form of the int passed to newInstance. It is sent with list requests and
     * compared in setSearch against the int it receives, turned into text.
     */
    private String sprtType="0";
    private IWXAPI iwxapi; //微信分享的api
    /**
     * The sort direction sent with list requests; only reFreshData changes it.
     */
    private int mSortTypeDirection = 0;

    /**
     * Stores sprtType in the arguments as a string, for example 2 becomes "2", so that initView
     * can read it back with getString.
     */
    public static GoodsAdviceFragment newInstance(String defaultBuyStatus,int sprtType) {
        Bundle args = new Bundle();
        args.putString("sprtType", sprtType+"");
        GoodsAdviceFragment fragment = new GoodsAdviceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void otherViewClick(View view) {
        // The cancel view in the share dialog has the fragment as its listener, so its click
        // arrives here. The isShowing check keeps a second click from dismissing a dialog that is
        // already closed.
        if (view.getId() == R.id.mCancel && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_recode;
    }

    @Override
    protected void initView() {
        // Must run before any list request or setSearch call, because both of them use sprtType.
        sprtType=getArguments().getString("sprtType");
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        // Passes the activity intent to the SDK with this fragment as the handler, so SDK
        // callbacks go to onReq and onResp.
        iwxapi.handleIntent(getActivity().getIntent(), this);
        mPriceAdapter = new AdviceAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(mPriceAdapter);

        // Registers the row's share view so that clicks on it reach the child-click listener set
        // in initListener.
        mPriceAdapter.addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {

            @Override
            public void onLoadMore() {
                // Requests whatever page pageindex now holds; the previous successful load already
                // moved it forward.
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Pull-to-refresh starts from scratch. The page resets to 1 and the list is
                // cleared and redrawn before the request, so old rows are not mixed with the new
                // first page.
                pageindex = 1;
                mPaintList.clear();
                mPriceAdapter.notifyDataSetChanged();
                // Turns load-more back on, because a short final page earlier may have set it to
                // NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }

        });
        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Guards against a click that arrives while the list is empty, for example during
                // a refresh, so that position is never used to index into nothing.
                if (mPaintList.size()==0){
                    return;
                }
                if (view.getId()==R.id.tv_share){
                    showBottomDialog(position);
                }
            }
        });
    }
    /**
     * Replaced on every showBottomDialog call. otherViewClick and the two option handlers dismiss
     * whichever dialog was created last.
     */
    private Dialog  mDialog;//弹出式Dialog
    private View    mInflate;
    private LinearLayout    mFriend;
    private LinearLayout    mZoom;
    private TextView        mTvCancel;
    /**
     * 显示底部弹出式Dialog:微信好友 微信朋友圈
     */
    public void showBottomDialog( int postion) {
        // A new dialog and layout are built on each call, so the postion captured by the click
        // handlers always matches the row that was tapped.
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        mFriend = (LinearLayout) mInflate.findViewById(R.id.mWechatFriend);
        mZoom = (LinearLayout) mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击转发给朋友
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneSession,postion);
                // share only starts asynchronous work, so the dialog closes at once while images
                // load and requests run.
                mDialog.dismiss();
            }
        });
        mZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享到朋友圈
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneTimeline,postion);
                mDialog.dismiss();
            }
        });
        // The fragment itself receives the cancel click; otherViewClick checks for the mCancel id
        // and dismisses the dialog.
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        // Anchors the sheet to the bottom of the screen, 10 pixels up from the edge, and stretches
        // it to full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    @Override
    protected void initData() {
        // The first load uses pageindex 1, its starting value.
        getPatientList();
    }

    /**
     * Picks one of two share paths by type. The timeline path renders a full poster as an image.
     * The session path sends a mini-program card whose cover is drawn from the on-screen
     * container.
     */
    private void share(FindForFragmentcopy.SHARE_TYPE type, int position) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // A one-element array lets the anonymous Glide target read the inflated view, because a
        // local it captures must be effectively final.
        final View[] view = new View[1];

        // The screen size is captured now and passed down the asynchronous chain, where the poster
        // is later measured to this width and 90% of this height.
        int mScreenWidth = outMetrics.widthPixels;
        int mScreenHeight = outMetrics.heightPixels;
        switch (type) {
            case Type_WXSceneTimeline:
                // The poster layout is inflated without a parent and never attached. It has no
                // size until viewConversionBitmap measures it and lays it out.
                view[0] = View.inflate(getContext(), R.layout.share_goods, null);
                TextView tv=view[0].findViewById(R.id.tv_decale_price);
                tv.setText(""+mPaintList.get(position).getPrice());
                TextView tv2=view[0].findViewById(R.id.tv_activity_price);
                tv2.setText(""+mPaintList.get(position).getActivityPrice());
                TextView tvStatement=view[0].findViewById(R.id.tv_yaofang);
                tvStatement.setText(""+mPaintList.get(position).getOrganizationInfo().getOrgName());
                TextView tv_goods=view[0].findViewById(R.id.tv_goods);
                tv_goods.setText(""+mPaintList.get(position).getName());
                // Draws the original price with a strike-through, next to the activity price.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ImageView imageIcon = view[0].findViewById(R.id.image_icon);
                ImageView imageCode = view[0].findViewById(R.id.im_code);
                ImageView imageGoods = view[0].findViewById(R.id.im_goods);
                // With no goods picture, the code request starts at once. Otherwise it waits until
                // the goods picture has loaded into the poster, so the picture is in place before
                // the poster is rendered.
                if (TextUtils.isEmpty(mPaintList.get(position).getPicturePath().getShowUrl())){
                    getAppletCode(position,imageCode,imageGoods,view[0],mScreenWidth,mScreenHeight);
                }else {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(mPaintList.get(position).getPicturePath().getShowUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    imageIcon.setImageBitmap(resource);
                                    getAppletCode(position,imageCode,imageGoods,view[0],mScreenWidth,mScreenHeight);
                                }
                            });

                }

                break;
            case Type_WXSceneSession:
                view[0] = View.inflate(getContext(), R.layout.share_applet, null);
                // An activityType of 1 picks the first label; any other value picks the second.
                if (mPaintList.get(position).getActivityType()==1){
                    tvActivitytype.setText("今日爆款");
                }else {
                    tvActivitytype.setText("限时特价");  
                }
                // These fields belong to the fragment's own layout, inside lvShareContainer. That
                // container, not the view inflated above, is what gets captured as the card cover.
                tvPrice.setText("￥"+mPaintList.get(position).getActivityPrice());
                tvYaofang.setText(""+mPaintList.get(position).getOrganizationInfo().getOrgName());
                if (TextUtils.isEmpty(mPaintList.get(position).getPicturePath().getShowUrl())){
                    // This overload uses the view's current size, so lvShareContainer must already
                    // be laid out with a width and height above zero; Bitmap.createBitmap throws
                    // for zero dimensions.
                    Bitmap bitmap = viewConversionBitmap(lvShareContainer);
                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                    // 兼容低版本的网页链接
                    miniProgram.webpageUrl = "http://www.qq.com";
                    // The build flag picks the mini-program type and id: type 2 with the debug id,
                    // or type 0 with the release id.
                    if (BuildConfig.IS_DEBUG) {   // 正式版:0，测试版:1，体验版:2
                        Log.d("小程序分享","测试环境");
                        miniProgram.miniprogramType = 2;
                        // 小程序原始id 测试
                        miniProgram.userName = "YOUR_MINI_PROGRAM_DEBUG_ID";
                    }else {
                        Log.d("小程序分享","正式环境");
                        miniProgram.miniprogramType = 0;
                        // 小程序原始id 正式
                        miniProgram.userName = "YOUR_MINI_PROGRAM_RELEASE_ID";
                    }
                    // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                     miniProgram.path = mPaintList.get(position).getAppletCodeParameter().getPage()+"?"+mPaintList.get(position).getAppletCodeParameter().getScene();
                    Log.d("PATH", "" + miniProgram.path);

                    // The path built above joins the page and the scene with a question mark, so a
                    // page "pages/a" and a scene "id=5" give "pages/a?id=5".
                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                    // 小程序消息title
                    msg.title = mPaintList.get(position).getName();
                    // 小程序消息desc
                    msg.description = "";

                    Bitmap scaledBitmap = BitmapUtil.drawWXMiniBitmap(bitmap,
                            bitmap.getWidth(), bitmap.getHeight());

                    // 小程序消息封面图片，小于128k
                    msg.thumbData = BitmapUtil.createBitmapThumbnail(scaledBitmap, 128);

                    // 发送消息给小程序
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    // 目前只支持会话
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // Mini-program messages are sent only to the chat scene, whichever dialog
                    // option led here.
                    iwxapi.sendReq(req);
                }else {
                    // Same card as the branch above, but it first loads the goods picture into the
                    // container's icon so that the picture appears on the captured cover.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(mPaintList.get(position).getPicturePath().getShowUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Qualified with the fragment because a local named imageIcon,
                                    // declared in the other case of this switch, is still in scope
                                    // here.
                                    GoodsAdviceFragment.this.imageIcon.setImageBitmap(resource);
                                    Bitmap bitmap = viewConversionBitmap(lvShareContainer);
                                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                    // 兼容低版本的网页链接
                                    miniProgram.webpageUrl = "http://www.qq.com";
                                    if (BuildConfig.IS_DEBUG) {   // 正式版:0，测试版:1，体验版:2
                                        Log.d("小程序分享","测试环境");
                                        miniProgram.miniprogramType = 2;
                                        // 小程序原始id 测试
                                        miniProgram.userName = "YOUR_MINI_PROGRAM_DEBUG_ID";
                                    }else {
                                        Log.d("小程序分享","正式环境");
                                        miniProgram.miniprogramType = 0;
                                        // 小程序原始id 正式
                                        miniProgram.userName = "YOUR_MINI_PROGRAM_RELEASE_ID";
                                    }

                                    // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                                    miniProgram.path = mPaintList.get(position).getAppletCodeParameter().getPage()+"?"+mPaintList.get(position).getAppletCodeParameter().getScene();
                                    Log.d("PATH", "" + miniProgram.path);
                                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                                    // 小程序消息title
                                    msg.title = mPaintList.get(position).getName();
                                    // 小程序消息desc
                                    msg.description = "";

                                    Bitmap scaledBitmap = BitmapUtil.drawWXMiniBitmap(bitmap,
                                            bitmap.getWidth(), bitmap.getHeight());

                                    // 小程序消息封面图片，小于128k
                                    msg.thumbData = BitmapUtil.createBitmapThumbnail(scaledBitmap, 128);

                                    // 发送消息给小程序
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.message = msg;
                                    // 目前只支持会话
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    iwxapi.sendReq(req);
                                }
                            });
                }

                break;

        }
    }

    /**
     * 将图片居中绘制到指定大小的画布上
     * @param bitmap
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap,int targetWidth, int targetHeight) {
        //初始化目标大小
        Bitmap outBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);
        // The output starts fully transparent with the target size; the source is then drawn
        // centred on it.
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(outBitmap, 0, 0, paint);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Offsets are half the size difference. A 200x100 source on a 300x240 target lands at (50,
        // 70). A source larger than the target gets negative offsets, and its edges are cut off.
        canvas.drawBitmap(bitmap, (targetWidth - w) / 2, (targetHeight - h) / 2, paint);
        canvas.save();
        canvas.restore();
        return outBitmap;
    }
    /**
     * 分享图片二维码
     * @param position
     * @param codeView 二维码图片
     * @param goodsView 机构图片
     * @param view 分享布局
     * @param mScreenWidth 宽度
     * @param mScreenHeight 高度
     */
    private void getAppletCode(int position,ImageView codeView, ImageView goodsView, View view,int mScreenWidth,int mScreenHeight) {
        // Sends the item's applet code parameters as a JSON body. The response data is treated as
        // the address of the code image, which is loaded into the poster.
        AdviceGoodEntity.DataBean.AppletCodeParameterBean appletCodeParameter = mPaintList.get(position).getAppletCodeParameter();
        String parameter = new Gson().toJson(appletCodeParameter);
        Log.d("PATH", "" + parameter);
        // Gson serialises the parameter object using its field names; the server gets exactly that
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),parameter);
        NetServices.Factory.getService()
                .GetWXAcodeNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity baseResponse) throws Exception {
                        // toString on the response data is used as the image address, so the data
                        // must be a string-like value.
                        Glide.with(GoodsAdviceFragment.this.getContext())
                                .asBitmap()
                                .load(baseResponse.getData().toString())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        codeView.setImageBitmap(resource);
                                        // If the organisation has no picture, the poster is
                                        // rendered now. Otherwise downloadOrgPath loads that
                                        // picture first and renders the poster afterwards.
                                        if (TextUtils.isEmpty(mPaintList.get(position).getOrganizationInfo().getPicturePath().getShowUrl())){
                                            // The poster is measured to the screen width and 90%
                                            // of the screen height. For example, 1080x2340 gives
                                            // 1080x2106.
                                            Bitmap bitmap = viewConversionBitmap(view,mScreenWidth,(int) (mScreenHeight*0.9));
                                            // 初始化一个WXImageObject对象，填充Bitmap
                                            WXImageObject imageObject = new WXImageObject(bitmap);
                                            // 初始化一个WXMediaMessage对象
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imageObject;
                                            // 填充缩略图
                                            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 100, true);
                                            bitmap.recycle();
                                            // Passing true also recycles the thumbnail once it has
                                            // been encoded to PNG bytes.
                                            msg.thumbData = bmpToByteArray(bmp, true);

                                            // 构造一个请求
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // 唯一标识
                                            req.transaction = buildTransaction("img");
                                            req.message = msg;
                                            // 发送给会话:WXSceneSession  发送到朋友圈:WXSceneTimeline
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;

                                            iwxapi.sendReq(req);
                                        }else {
                                            downloadOrgPath(position, goodsView, view, mScreenWidth, mScreenHeight);
                                        }

                                    }
                                });
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();
                        // An empty result from the code request ends the chain: nothing is sent,
                        // and the user only sees a toast.
                        ToastUtil.setToast("获取二维码失败");
                    }
                });

    }
    /**
     * The last step of the poster chain when an organisation picture exists. It puts the picture
     * into the poster and then renders and sends the image, the same way as the no-picture branch
     * in getAppletCode.
     */
    private void  downloadOrgPath(int position,ImageView goodsView, View view,int mScreenWidth,int mScreenHeight) {
        Glide.with(getContext())
                .asBitmap()
                .load(mPaintList.get(position).getOrganizationInfo().getPicturePath().getShowUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        goodsView.setImageBitmap(resource);
                        Bitmap bitmap = viewConversionBitmap(view,mScreenWidth,(int) (mScreenHeight*0.9));
                        // 初始化一个WXImageObject对象，填充Bitmap
                        WXImageObject imageObject = new WXImageObject(bitmap);
                        // 初始化一个WXMediaMessage对象
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;
                        // 填充缩略图
                        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 100, true);
                        bitmap.recycle();
                        msg.thumbData = bmpToByteArray(bmp, true);

                        // 构造一个请求
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // 唯一标识
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        // 发送给会话:WXSceneSession  发送到朋友圈:WXSceneTimeline
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;

                        iwxapi.sendReq(req);
                    }
                });
    }

    /**
     * 超过120k压缩，未超过时返回null
     *
     * @param bitmap
     * @return
     */
    private Bitmap imageZoom(Bitmap bitmap) {
        //图片允许最大空间 单位：KB
        double maxSize = 120.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The size is measured by encoding to JPEG at quality 100 in memory, and this can differ
        // from the size of the source file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The byte count is divided by 1024 in integer arithmetic before it becomes a double. For
        // example, 250,000 bytes gives 244 KB, and 244 / 120 ≈ 2.03. Both sides are divided by its
        // square root, about 1.43, so the pixel count drops by about 2.03 times: 1000x800 becomes
        // about 700x560.
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍 （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            return zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(i), bitmap.getHeight() / Math.sqrt(i));
        }
        // Returns null when the bitmap is within the limit, so a caller must keep using the
        // original in that case.
        return null;
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage   ：源图片资源
     * @param newWidth  ：缩放后宽度
     * @param newHeight ：缩放后高度
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        // Sizes are read as floats so the scale factors below are fractional. A target width of
        // 700 from 1000 gives 0.7.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Builds a new, filtered bitmap from the whole source, scaled by the matrix; the source is
        // left unchanged.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }
    private String buildTransaction(final String type) {
        // A null type gives only the millisecond digits; any other type comes before them.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Encodes as PNG, which is lossless and ignores the quality value. The bitmap can be recycled
     * before the stream is read, because its bytes are already in the stream.
     */
    public  static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the result was already copied out.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Draws the view at its current on-screen size. White is painted first because a new ARGB_8888
     * bitmap is transparent and the view may not fill its own background.
     */
    public Bitmap viewConversionBitmap(View v) {
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }
    /**
     * An unattached view has no size, so it is measured with EXACTLY specs and laid out at the
     * origin before drawing. The bitmap then matches the requested width and height exactly.
     */
    public Bitmap viewConversionBitmap(View v,int mScreenWidth,int mScreenHeight) {
        //测量使得view指定大小
        v.measure(View.MeasureSpec.makeMeasureSpec(mScreenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mScreenHeight, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }
    /**
     * Requests page pageindex with 10 items. Without a selected company entity, no request is made
     * and the empty-state container is shown instead.
     */
    public void getPatientList() {
        mIsRefreshing = true;
        if (MyApplication.medicationCompanyEntity!=null){
            NetServices.Factory.getService()
                    .GetPromoteMedicationList(MyApplication.medicationCompanyEntity.getOrgId(), MyApplication.LoginEntity.getUser().getDoctorId(), MedicationName, sprtType, mSortTypeDirection, pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<AdviceGoodEntity>(getActivity(), true) {
                        @Override
                        protected void onSuccees(BaseEntity<AdviceGoodEntity> t) throws Exception {
                            mIsRefreshing = false;
                            //下拉刷新完成，收起下拉控件
                            if (pageindex != 1){
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            }
                            else {
                                easylayout.refreshComplete();
                            }
                            List<AdviceGoodEntity.DataBean> data = t.getData().getData();
                            if (data != null) {
                                // A full page of 10 means more may exist. The page moves forward
                                // and load-more stays on. With 23 items, pages 1 and 2 each return
                                // 10.
                                if (data.size() == 10) {
                                    pageindex=pageindex+1;
                                    mPaintList.addAll(data);
                                    mPriceAdapter.setList(mPaintList);
                                    mPriceAdapter.notifyDataSetChanged();
                                } else {
                                    // A short page is the last one: page 3 of the 23-item example
                                    // returns 3, pageindex becomes 4, and load-more is switched
                                    // off until the next reset.
                                    if (data.size() >= 0 && data.size() < 10) {
                                        pageindex=pageindex+1;
                                        mPaintList.addAll(data);
                                        mPriceAdapter.setList(mPaintList);
                                        mPriceAdapter.notifyDataSetChanged();
                                        easylayout.setLoadMoreModel(LoadModel.NONE);
                                    }
                                }
                            }
                            //-----------------显示无数据-----------------
                            if (mPaintList.size()<= 0) {
                                Log.i("MessageFragment", "lenError");
                                // When the merged list is still empty, the list is hidden and the
                                // no-data container is shown; otherwise the reverse.
                                recycleView.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recycleView.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            mIsRefreshing = false;
                            // pageindex is not advanced on failure, so the next load-more asks for
                            // the same page again. The refresh spinner is stopped only when the
                            // first page failed.
                            easylayout.loadMoreFail();
                            if (pageindex == 1) easylayout.refreshComplete();
                            if (mPaintList.size()<= 0) {
                                Log.i("MessageFragment", "lenError");
                                recycleView.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recycleView.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onSucceesEmpty() throws Exception {
                            // An empty success only stops the right spinner; the list, pageindex
                            // and load-more mode are left as they are.
                            super.onSucceesEmpty();
                            mIsRefreshing = false;
                            if (pageindex != 1) easylayout.loadMoreComplete();
                            else easylayout.refreshComplete();
                        }
                    });
        }
        else {
            // Nothing is requested, so pageindex and the list stay as they were.
            recycleView.setVisibility(View.GONE);
            mNodataContainer.setVisibility(View.VISIBLE);
        }


    }

    public void setSearch(int type,String key) {
        Log.d(TAG, "当前界面" + sprtType + " 需要更新的界面" + type);
        // Only the fragment whose sprtType text equals type acts. For example, sprtType "1" with
        // type 1 matches, and the others ignore the call.
        if (sprtType.equals(type + ""))
        {


            // The new key is stored before the reset so the page-1 request below already uses it.
            MedicationName=key;

            pageindex = 1;
            mPaintList.clear();
            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
            getPatientList();

        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Any SDK request or response delivered through handleIntent closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        getActivity().finish();
    }
    /**
     * Works like setSearch's reset, but it stores the new sort direction before the page-1 request
     * so the reload uses it.
     */
    public void reFreshData(int sortType) {
         pageindex = 1;
            mPaintList.clear();
            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        mSortTypeDirection = sortType;
        getPatientList();
    }
}
