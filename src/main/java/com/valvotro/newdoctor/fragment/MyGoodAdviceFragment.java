/*
 * Lists a promoter's activity orders for one purchase-way filter in a pull-to-refresh list, and
 * lets each row be shared to WeChat. getPatientList fetches ten rows per page through NetServices,
 * appends them to mPaintList, which the adapter also holds, and advances pageindex. A pull refresh
 * resets both before it fetches page 1 again. A row's share button opens a bottom sheet whose two
 * choices call share. share draws an inflated layout into a bitmap with viewConversionBitmap,
 * PNG-encodes a thumbnail with bmpToByteArray and sends the request through the IWXAPI created in
 * initView.
 */
package com.valvotro.newdoctor.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MyGoodsAdviceAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.MyAdviceGoodEntity;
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

public class MyGoodAdviceFragment extends BasicFragment implements IWXAPIEventHandler {
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Next page number to request. It starts at 1 and goes up by one after each successful
     * response whose row list is non-null, whatever the list's size.
     */
    private int pageindex = 1;
    private MyGoodsAdviceAdapter mPriceAdapter;
    /**
     * Rows from every page loaded so far. The adapter is built on this same list, so clearing it
     * on refresh empties what the adapter shows once it is notified.
     */
    private List<MyAdviceGoodEntity.DataBean> mPaintList = new ArrayList<>();
    /**
     * Set true when a request starts, and set back to false by each of that request's three
     * callbacks.
     */
    private boolean mIsRefreshing = false;
    private static final String TAG = "MoneyFragment";
    /**
     * Purchase-way filter sent with each request; initView fills it from the fragment arguments.
     */
    private String BuyWay = "";
    private IWXAPI iwxapi;
    private Dialog mDialog;
    private View mInflate;
    private LinearLayout mFriend;
    private LinearLayout mZoom;
    private TextView mTvCancel;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_myadvice_recode;
    }

    @Override
    protected void otherViewClick(View v) {

    }

    /**
     * Stores param2 as its decimal text under "BuyWay" (2 becomes "2"), which initView reads back.
     */
    public static MyGoodAdviceFragment newInstance(String param1, int param2) {
        MyGoodAdviceFragment fragment = new MyGoodAdviceFragment();
        Bundle args = new Bundle();
        args.putString("BuyWay", param2 + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Requires arguments set by newInstance; for a fragment created any other way,
        // getArguments() returns null and this line throws.
        BuyWay = getArguments().getString("BuyWay");
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        // Hands the host activity's intent to the SDK, so a WeChat request or response carried by
        // that intent is dispatched to onReq or onResp below.
        iwxapi.handleIntent(getActivity().getIntent(), this);
        mPriceAdapter = new MyGoodsAdviceAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(mPriceAdapter);
        // Registers tv_share so that the child-click listener set in initListener receives its
        // clicks.
        mPriceAdapter.addChildClickViewIds(R.id.tv_share);
    }


    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Page and list are reset, and the adapter notified, before the reload so stale
                // rows vanish at once. Load-more is switched back on because reaching the last
                // page sets it to NONE.
                pageindex = 1;
                mPaintList.clear();
                mPriceAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_share://分享
                        showBottomDialog();
                        break;

                }
            }
        });
    }

    /**
     * Creates a fresh bottom-sheet dialog on each call; both WeChat choices call share and then
     * dismiss it.
     */
    public void showBottomDialog() {
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        mFriend = (LinearLayout) mInflate.findViewById(R.id.mWechatFriend);
        mZoom = (LinearLayout) mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = (TextView) mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneSession);
                mDialog.dismiss();
            }
        });
        mZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneTimeline);
                mDialog.dismiss();
            }
        });
        // Cancel clicks go to the fragment's own click handling, inherited from BasicFragment, not
        // to a listener defined here.
        mTvCancel.setOnClickListener(this);
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y is the offset from the bottom edge, so the sheet sits 10 pixels
        // above that edge and spans the full width.
        lp.y = 10; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        mDialog.show();

    }

    @Override
    protected void initData() {
        getPatientList();
    }

    private void share(FindForFragmentcopy.SHARE_TYPE type) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size is read because the timeline image is rendered at full display size. At 1080
        // by 2340 pixels, four bytes per pixel in ARGB_8888 come to about 10 MB.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        switch (type) {
            //大图分享
            case Type_WXSceneTimeline:
                View view2 = View.inflate(getContext(), R.layout.share_goods, null);
                TextView tvDecalePrice=view2.findViewById(R.id.tv_decale_price);
                // Sets the strike-through flag on this price text's paint before the view is drawn
                // into the bitmap.
                tvDecalePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                Bitmap bl = viewConversionBitmap(view2, widthPixels, heightPixels);
                WXImageObject imgObj = new WXImageObject(bl);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The full image goes into the message and a 120 by 120 copy becomes its
                // thumbnail. The full bitmap is recycled right after scaling, and bmpToByteArray
                // recycles the thumbnail once it is encoded.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bl, 120, 120, true);
                bl.recycle();
                msg.thumbData = bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                req1.transaction = buildTransaction("img");
                req1.message = msg;
                req1.scene = SendMessageToWX.Req.WXSceneTimeline;
                iwxapi.sendReq(req1);
                break;
            //分享文字
            case Type_WXSceneSession:
                View view = View.inflate(getContext(), R.layout.share_applet, null);
                // The mini-program card image is rendered at 240 by 170 dp, converted to pixels by
                // ScreenUtils.dip2px.
                Bitmap map = viewConversionBitmap(view, ScreenUtils.dip2px(getContext(), 240), ScreenUtils.dip2px(getContext(), 170));
                WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                wxMiniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接

                // Debug builds send the preview mini-program type and release builds send the
                // release type.
                if (BuildConfig.IS_DEBUG) {
                    Log.d("小程序分享", "测试环境");
                    wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                    wxMiniProgramObject.userName = "YOUR_MINIPROGRAM_USERNAME";
                } else {
                    Log.d("小程序分享", "正式环境");
                    wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;
                    wxMiniProgramObject.userName = "YOUR_MINIPROGRAM_USERNAME";
                }
                wxMiniProgramObject.path = ""; // 小程序页面路径；
                WXMediaMessage msg1 = new WXMediaMessage(wxMiniProgramObject);
                msg1.title = "示例药店"; // 小程序消息title
                msg1.description = "100元优惠券"; // 小程序消息desc
                // The card is scaled to a 220 by 170 pixel thumbnail. The source bitmap is
                // recycled here and the scaled one inside bmpToByteArray.
                Bitmap thumbBmp1 = Bitmap.createScaledBitmap(map, 220, 170, true);
                map.recycle();
                msg1.thumbData = bmpToByteArray(thumbBmp1, true);  // 小程序消息封面图片
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg1;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                iwxapi.sendReq(req);
                break;
        }
    }

    /**
     * 构建一个用于请求的唯一标识
     *
     * @param type 分享的消息类型 —— 文本、图片、网页、音乐、视频
     * @return 唯一字符串
     */
    private String buildTransaction(final String type) {
        // With type "img", the result is "img" followed by the millisecond clock's digits; a null
        // type yields the digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes as PNG, which ignores the quality argument of 100. With needRecycle true, the bitmap
     * is unusable afterwards, so callers must not draw it again. Closing a ByteArrayOutputStream
     * has no effect, so the catch only covers the declared exception.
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
     * EXACTLY specs make the view measure to w by h whatever its layout params say. Laying it out
     * at the origin then gives it that size, so the bitmap comes out w by h pixels.
     */
    public Bitmap viewConversionBitmap(View v, int w, int h) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        // 如果不设置canvas画布为白色，则生成透明
        v.draw(c);

        return b;
    }

    /**
     * Does nothing at all when MyApplication.LoginEntity is null. Otherwise the request runs on
     * the IO scheduler, and its callbacks run on the main thread because they touch views.
     */
    public void getPatientList() {
        mIsRefreshing = true;
        if (MyApplication.LoginEntity != null) {
            // Requests page pageindex with a page size of 10, filtered by BuyWay, for the doctor
            // id from MyApplication.DoctorInfoEntity.
            NetServices.Factory.getService().GetOrgActivityOrdersOfPromoter(MyApplication.DoctorInfoEntity.getDrId()
                    , BuyWay, pageindex, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<MyAdviceGoodEntity>(getActivity(), false) {
                        @Override
                        protected void onSuccees(BaseEntity<MyAdviceGoodEntity> t) throws Exception {
                            mIsRefreshing = false;
                            // pageindex still holds the page just requested, so it decides whether
                            // this response ends a load-more or a pull refresh.
                            if (pageindex != 1) {
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            List<MyAdviceGoodEntity.DataBean> rows = t.getData().getData();
                            if (rows != null) {
                                // A full page of 10 means more may follow. A shorter page, say 7
                                // rows, is taken as the last: its rows are appended and load-more
                                // is switched off. In both cases pageindex moves on by one.
                                if (rows.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(rows);
                                    mPriceAdapter.setList(mPaintList);
                                    mPriceAdapter.notifyDataSetChanged();
                                } else if (rows.size() >= 0 && rows.size() < 10) {  //最后一页
                                    pageindex++;
                                    mPaintList.addAll(rows);
                                    mPriceAdapter.setList(mPaintList);
                                    mPriceAdapter.notifyDataSetChanged();
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }

                            // The empty-state view replaces the list only when no rows have been
                            // loaded at all; a short later page keeps the list visible.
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
                        protected void onFailure(Throwable throwable, String errorMessage, boolean netWork) throws Exception {
                            super.onFailure(throwable, errorMessage, netWork);
                            mIsRefreshing = false;
                            // loadMoreFail runs on every failure, including a failed first page,
                            // which also ends the pull refresh. pageindex is left unchanged, so
                            // the next attempt asks for the same page.
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }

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
                            super.onSucceesEmpty();
                            mIsRefreshing = false;
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }

                        }

                    });

        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        getActivity().finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        getActivity().finish();
    }
}
