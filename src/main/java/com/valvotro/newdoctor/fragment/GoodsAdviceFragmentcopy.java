/*
 * Lists promoted medicines for one tab in pages of ten and lets the user share any row to WeChat.
 * initView reads the tab key from the arguments and wires the adapter to the shared mPaintList.
 * initData, pull-to-refresh, load-more, setSearch and reFreshData all go through getPatientList,
 * which requests page pageindex with the current name filter, tab key and sort direction, then
 * appends the rows and advances the page. The share button on a row opens a bottom dialog whose
 * two choices call share, which renders a layout to a bitmap and sends it to WeChat, as an image
 * for Moments or as a mini program card for a chat. WeChat callbacks close the host activity.
 */
package com.valvotro.newdoctor.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valvotro.newdoctor.utils.ScreenUtils;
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

public class GoodsAdviceFragmentcopy extends BasicFragment implements IWXAPIEventHandler {
    private static final String TAG = "MoneyFragment";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.m_nodata_container)
    RelativeLayout mNodataContainer;
    /**
     * Next page to request, starting at 1; advanced after each page that returns rows and reset to
     * 1 whenever the list is rebuilt.
     */
    private int pageindex = 1;

    /**
     * Backing list for the adapter; rows are appended page by page, and share reads items from it
     * by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<AdviceGoodEntity.DataBean> mPaintList = new ArrayList<>();
    private boolean mIsRefreshing = false;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private AdviceAdapter mPriceAdapter;
    private Gson mGson = new Gson();
    private boolean allselect = false;

    /**
     * Name filter sent with every request; only setSearch replaces it.
     */
    private String MedicationName = "";
    /**
     * Tab key as text; sent with each request and compared with the type passed to setSearch.
     */
    private String sprtType = "0";
    private IWXAPI iwxapi;

    /**
     * Stores i, converted to text, under the sprtType argument that initView reads back; for
     * example, i = 2 gives "2".
     */
    public static GoodsAdviceFragmentcopy newInstance(String sprtType, int i) {
        Bundle args = new Bundle();
        args.putString("sprtType", i + "");
        GoodsAdviceFragmentcopy fragment = new GoodsAdviceFragmentcopy();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        // Requires arguments set through newInstance; otherwise getArguments() returns null here.
        sprtType = getArguments().getString("sprtType");
        iwxapi = WXAPIFactory.createWXAPI(getContext(), APP_ID, false);
        // Hands the host activity's intent to the WeChat API with this fragment as handler, so
        // onReq or onResp can fire on it.
        iwxapi.handleIntent(this.getActivity().getIntent(), this);
        // The adapter is built over mPaintList itself, the same list that later pages are appended
        // to and that is passed to setList.
        mPriceAdapter = new AdviceAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(mPriceAdapter);

        // Registering tv_share lets the child click listener set in initListener receive taps on
        // it; that listener also needs mPriceAdapter to exist already.
        mPriceAdapter.addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Load-more fetches the page held in pageindex, which the previous successful
                // fetch already advanced.
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Resets to page 1, drops old rows and turns load-more back on before fetching,
                // because a short last page switches load-more off and it would otherwise stay off
                // after a refresh.
                pageindex = 1;
                mPaintList.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId()==R.id.tv_share){
                    // The adapter position is passed through to share, which reads the item from
                    // mPaintList at that same index.
                    showBottomDialog(position);
                }

            }
        });

    }

    /**
     * Kept in a field so the click handlers can dismiss it; each call to showBottomDialog replaces
     * it with a new dialog.
     */
    private Dialog mDialog;
    private LinearLayout mFriend,mZoom;
    private TextView mTvCancel;
    /**
     * Builds and shows a bottom sheet with two WeChat targets: the friend entry shares the item as
     * a mini program card to a chat, and the zone entry shares it as an image to Moments; each
     * dismisses the dialog after starting the share.
     */
    public void showBottomDialog(final int position) {
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        mFriend = mInflate.findViewById(R.id.mWechatFriend);
        mZoom = mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = mInflate.findViewById(R.id.mCancel);
        //事件监听
        mFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneSession,position);
                mDialog.dismiss();
            }
        });
        mZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneTimeline,position);

                mDialog.dismiss();
            }
        });
        mTvCancel.setOnClickListener(this);
        //将布局设置给Dialog
        mDialog.setContentView(mInflate);
        //获得dialog的window窗口
        Window mWindow = mDialog.getWindow();
        //设置window的对齐方式
        mWindow.setGravity(Gravity.BOTTOM);
        //获得窗口属性
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Raises the bottom-aligned window 10 pixels off the bottom edge.
        attributes.y = 10;
        //设置窗口宽度为充满全屏
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //将属性设置给窗口
        mWindow.setAttributes(attributes);
        //显示dialog
        mDialog.show();
    }
    private View mInflate;
    @Override
    protected void initData() {
        getPatientList();

    }



    /**
     * Fills a layout from the item at position, renders it into an off-screen bitmap and sends it
     * to WeChat; the Moments image is captured at the full screen size in pixels, while the chat
     * card uses a fixed 240 by 170 dp size.
     */
    private void share(FindForFragmentcopy.SHARE_TYPE type,int position) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        //获取屏幕宽高，单位像素
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int mScreenWidth = outMetrics.widthPixels;
        int  mScreenHeight = outMetrics.heightPixels;

        switch (type) {
            //朋友圈
            case Type_WXSceneTimeline:
                View   view = View.inflate(getContext(), R.layout.share_goods, null);
                TextView mPriceTv = view.findViewById(R.id.tv_decale_price);
                // Concatenating with an empty string turns each value into text for the TextView.
                mPriceTv.setText(mPaintList.get(position).getPrice()+"");
                TextView mNowPriceTv = view.findViewById(R.id.tv_activity_price);
                mNowPriceTv.setText(mPaintList.get(position).getActivityPrice()+"");
                TextView mYayaoTv = view.findViewById(R.id.tv_yaofang);
                mYayaoTv.setText(mPaintList.get(position).getManufacturer()+"");
                TextView mShuoMingTv = view.findViewById(R.id.tv_goodsname);
                mShuoMingTv.setText(mPaintList.get(position).getName()+"");
                //-删除线
                mPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                ImageView imageView = view.findViewById(R.id.image_icon);
                // The capture and send run in onResourceReady. If the picture cannot be loaded,
                // the view is drawn with an empty image and still sent.
                Glide.with(getContext()).asBitmap().load(mPaintList.get(position).getPicturePath().getShowUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        // The capture is the size of the whole screen, so the layout is drawn as a
                        // full-screen poster; the 120 by 120 thumbnail is scaled from this capture
                        // before the capture is recycled, because createScaledBitmap reads its
                        // pixels.
                        Bitmap bitmap=viewConversionBitmap(view,mScreenWidth,mScreenHeight);
                        //初始化
                        WXImageObject imgObj = new WXImageObject(bitmap);
                        //构造这条微信的消息内容
                        WXMediaMessage mediaMessage = new WXMediaMessage();
                        //将图片给到消息内容
                        mediaMessage.mediaObject = imgObj;
                        //处理图片
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                        // 释放原图片
                        bitmap.recycle();
                        /*把图片转为二进制的形式*/
                        mediaMessage.thumbData = bmpToByteArray(thumbBitmap, true);
                        //构建跟微信交互的消息
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        //transaction是一个唯一的标识符，所以每条不同的消息，都要不一样！
                        req.transaction = buildTransaction("img");
                        req.message = mediaMessage;
                        //朋友圈1，好友0
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        //发送请求给微信
                        iwxapi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onResourceReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null);
                    }
                });
                break;
            //好友
            case Type_WXSceneSession:
                View   appletview = View.inflate(getContext(), R.layout.share_applet, null);
                ImageView appletimageView = appletview.findViewById(R.id.image_icon);
                TextView mpriceApplet = appletview.findViewById(R.id.tv_price);
                TextView mYaofangApplet = appletview.findViewById(R.id.tv_yaofang);
                TextView mActivityTypeApplet = appletview.findViewById(R.id.tv_activitytype);
                // Activity type 1 gets the first label; every other value gets the second.
                if(mPaintList.get(position).getActivityType()==1){
                    mActivityTypeApplet.setText("今日爆款");
                }else{
                    mActivityTypeApplet.setText("限时特价");
                }
                mpriceApplet.setText(mPaintList.get(position).getActivityPrice()+"");
                mYaofangApplet.setText(mPaintList.get(position).getManufacturer()+"");
                // With a picture URL, the capture waits for Glide; with an empty URL, the card is
                // captured at once with the image view left empty. This branch has no
                // onLoadFailed, so the capture and send run only after the picture loads.
                if(!TextUtils.isEmpty(mPaintList.get(position).getPicturePath().getShowUrl())){
                    Glide.with(getContext()).asBitmap().load(mPaintList.get(position).getPicturePath().getShowUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        appletimageView.setImageBitmap(resource);
                        // Captured at 240 by 170 dp converted to pixels, then scaled to a 220 by
                        // 170 pixel thumbnail below, before the capture is recycled.
                        Bitmap bitmap=viewConversionBitmap(appletview, ScreenUtils.dip2px(getContext(),240),ScreenUtils.dip2px(getContext(),170));
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        // Debug builds open the preview version of the mini program and release
                        // builds open the released one; both branches set the same userName.
                        if (BuildConfig.IS_DEBUG) {
                            Log.d("小程序分享","测试环境");
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                        }else {
                            Log.d("小程序分享","正式环境");
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                        }

                        miniProgramObj.path = "";            //小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = mPaintList.get(position).getName();                    // 小程序消息title
                        msg.description = "100元优惠券";               // 小程序消息desc
                        //转成小图
                        Bitmap appletbitmap = Bitmap.createScaledBitmap(bitmap, 220, 170, true);
                        bitmap.recycle();
                        /*把图片转为二进制的形式*/
                        msg.thumbData = bmpToByteArray(appletbitmap, true);


                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  //会话
                        //发送请求给微信
                        iwxapi.sendReq(req);
                    }
                });
                }else {
                    // Builds the same card as the loaded-picture path above, run immediately
                    // without a picture.
                    Bitmap bitmap=viewConversionBitmap(appletview, ScreenUtils.dip2px(getContext(),240),ScreenUtils.dip2px(getContext(),170));
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                    if (BuildConfig.IS_DEBUG) {
                        Log.d("小程序分享","测试环境");
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                    }else {
                        Log.d("小程序分享","正式环境");
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                    }

                    miniProgramObj.path = "";            //小程序页面路径

                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = mPaintList.get(position).getName();                    // 小程序消息title
                    msg.description = "100元优惠券";               // 小程序消息desc
                    //转成小图
                    Bitmap appletbitmap = Bitmap.createScaledBitmap(bitmap, 220, 170, true);
                    bitmap.recycle();
                    /*把图片转为二进制的形式*/
                    msg.thumbData = bmpToByteArray(appletbitmap, true);


                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;  //会话
                    //发送请求给微信
                    iwxapi.sendReq(req);
                }

                break;
        }
    }
    /**
     * Appends the current time in milliseconds to the type, so "img" becomes "img" followed by the
     * millisecond count; shares made in different milliseconds get different strings, and a null
     * type gives the bare number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Compresses to PNG, which is lossless, so the quality value of 100 has no effect. Recycling
     * comes after compressing because the pixels must still be readable; when needRecycle is true,
     * the caller must not use bmp afterward.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The view was inflated without a parent and never attached, so it has no size until it is
     * measured. Measuring with EXACTLY forces it to defaultWidth by defaultHeight; without measure
     * and layout, getWidth() would be 0 and createBitmap would throw.
     */
    public Bitmap viewConversionBitmap(View v,int defaultWidth,int defaultHeight) {
        /*固定大小*/
        v.measure(View.MeasureSpec.makeMeasureSpec(defaultWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(defaultHeight, View.MeasureSpec.EXACTLY));

        v.layout(0, 0,v.getMeasuredWidth(),v.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Fills the bitmap white first, so transparent parts of the layout come out white instead
        // of transparent.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }



    /**
     * Fetches page pageindex of 10 items for the current company, name filter, tab key and sort
     * direction on an IO thread and handles the result on the main thread; with no company entity
     * it sends no request, ends the refresh or load-more and shows the empty view.
     */
    public void getPatientList() {
        // Set true when a fetch starts and back to false in each outcome below.
        mIsRefreshing = true;

        if (MyApplication.medicationCompanyEntity != null) {
            NetServices.Factory.getService().GetPromoteMedicationList(MyApplication.medicationCompanyEntity.getOrgId(), 1, MedicationName, sprtType,mSortTypeDirection ,pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<AdviceGoodEntity>(getActivity(), false) {
                        @Override
                        protected void onSuccees(BaseEntity<AdviceGoodEntity> entity) throws Exception {
                            mIsRefreshing = false;
                            // Ends whichever gesture started the fetch, judged by pageindex: page
                            // 1 means a refresh, any later page means a load-more.
                            if (pageindex != 1) {
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            //获取数据
                            List<AdviceGoodEntity.DataBean> listDate = entity.getData().getData();
                            if (listDate != null) {
                                // A full page of 10 leaves load-more on; a shorter page is
                                // appended and switches load-more off. For example, 23 items
                                // arrive as 10, 10 and 3, leaving pageindex at 4 with load-more
                                // disabled. A page longer than 10 matches neither branch, so
                                // nothing is added.
                                if (listDate.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(listDate);
                                    mPriceAdapter.setList(mPaintList);
                                    mPriceAdapter.notifyDataSetChanged();
                                } else if (listDate.size() >= 0 && listDate.size() < 10) {
                                    pageindex++;
                                    mPaintList.addAll(listDate);
                                    mPriceAdapter.setList(mPaintList);
                                    mPriceAdapter.notifyDataSetChanged();
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            /**
                             * 布局显示
                             */
                            if (mPaintList.size() <= 0) {
                                // Chooses between list and empty view by all rows loaded so far,
                                // not just this page.
                                Log.i("MessageFragment", "lenError");
                                recycleView.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recycleView.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                            super.onFailure(e, errorMsg, netWork);
                            mIsRefreshing = false;
                            // Marks load-more as failed even when page 1 fails, and ends the
                            // refresh only for page 1; rows already loaded keep the list visible.
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            /**
                             * 布局显示
                             */
                            if (mPaintList.size() <= 0) {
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
                            // An empty response only ends the refresh or load-more; pageindex, the
                            // rows and the empty view stay as they were.
                            super.onSucceesEmpty();
                            mIsRefreshing = false;
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }

                        }

                    });
        } else {
            // The same gesture handling as a successful fetch, but no request is made and the
            // empty view is shown regardless of rows already loaded.
            mIsRefreshing = false;
            if (pageindex != 1) {
                easylayout.loadMoreComplete();
            } else {
                easylayout.refreshComplete();
            }
            recycleView.setVisibility(View.GONE);
            mNodataContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_advice_recode;
    }

    /**
     * Applies a name search only in the fragment whose tab key matches type as text; a fragment
     * made with i = 2 reacts to setSearch(2, ...) and ignores setSearch(1, ...). A match restarts
     * paging from page 1 with load-more on.
     */
    public void setSearch(int type, String MedicationName) {
        Log.d(TAG,"当前界面"+sprtType+" 需要更新的界面"+type);
        if(sprtType.equals(type+"")){
            this.MedicationName = MedicationName;
            pageindex = 1;
            mPaintList.clear();
            easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
            getPatientList();
        }

    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Any WeChat request or response delivered through handleIntent closes the host activity.
        getActivity().finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        getActivity().finish();
    }
    /**
     * Sort direction sent with each request, 0 until reFreshData sets it.
     */
    private int mSortTypeDirection=0;
    /**
     * Stores the new direction and reloads from page 1 with load-more back on, the same reset that
     * pull-to-refresh does.
     */
    public void reFreshData(int mSortTypeDirection) {
        pageindex = 1;
        mPaintList.clear();
        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        this.mSortTypeDirection=mSortTypeDirection;
        getPatientList();
    }
}
