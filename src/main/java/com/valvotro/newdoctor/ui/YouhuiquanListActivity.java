/*
 * Shows a paged list of the current organization's coupons, with pull-to-refresh and load-more
 * from EasyRefreshLayout, and lets each row be expanded or shared. initView builds the WeChat API
 * handle and an adapter over mPaintList, initData loads page 1, and getRecodeList appends each
 * page to that shared list and advances pageindex. Tapping a row's advice view opens a bottom
 * sheet with two actions. One shares the coupon to a WeChat chat as a mini-program card, with the
 * share image as its thumbnail. The other posts the row's applet-code parameters to the server and
 * saves the returned image as a JPEG on external storage.
 */
package com.valvotro.newdoctor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.YouhuiquanListAdapter;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.entity.YouhuiquanEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ImageBase64;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.okhttp.entity.BaseEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IWXAPIEventHandler so the activity can be passed to handleIntent; both callbacks at
 * the end are empty.
 */
public class YouhuiquanListActivity extends BasActivity implements IWXAPIEventHandler  {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.nodata_container)
    RelativeLayout mNodataContainer;
    /**
     * Built in initView over the same mPaintList instance, so appending to the list and notifying
     * is enough to update rows; initListener dereferences it, so it must exist before listeners
     * are attached.
     */
    private YouhuiquanListAdapter mHexiaoRecodeAdapter;
    /**
     * One-based page number sent with each request, reset to 1 on refresh and incremented after
     * every non-null page; after two pages of 10 it is 3.
     */
    private int pageindex = 1;
    private boolean mIsRefreshing;
    /**
     * Backing list for the adapter; the position passed to click callbacks indexes straight into
     * it.
     */
    private List<YouhuiquanEntity.DataBean> mPaintList = new ArrayList<>();

    /**
     * Created in initView and created again on every share click before the request is sent.
     */
    private IWXAPI iwxapi;

    /**
     * These dialog fields are reassigned each time showBottomDialog runs, so they always refer to
     * the latest sheet.
     */
    private Dialog mDialog;
    private View mInflate;
    private LinearLayout mlvWweixinFriend;
    private TextView mTvCancel;
    private LinearLayout mlvSave;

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
    protected String setTitle() {
        return "优惠券列表";
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Fetches whatever page pageindex points at, which is the page after the last one
                // that succeeded.
                getRecodeList();


            }

            @Override
            public void onRefreshing() {
                // Resetting the page and emptying the list before the request makes a refresh
                // replace the rows rather than append to them; COMMON_MODEL undoes the NONE mode
                // set after a short last page.
                pageindex = 1;
                mPaintList.clear();
                mHexiaoRecodeAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getRecodeList();
            }
        });

        mHexiaoRecodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Only the two ids registered with addChildClickViewIds in initView reach this
                // listener.
                switch (view.getId()) {
                    case R.id.im_show:
                        //是否展示
                        mPaintList.get(position).setShow(!mPaintList.get(position).isShow());
                        // Toggles the row's show flag on its bean and redraws every row.
                        mHexiaoRecodeAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_advice:

                        showBottomDialog(position);


                        break;


                }
            }
        });


    }

    /**
     * Builds a new bottom-sheet dialog on each call; the listeners capture position and read the
     * row from mPaintList when clicked.
     */
    private void showBottomDialog(int position) {
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        mInflate = LayoutInflater.from(this).inflate(R.layout.dialog_youhuiquan_share, null);
        //初始化控件
        mlvWweixinFriend = mInflate.findViewById(R.id.lv_weixin_friend);
        mTvCancel = mInflate.findViewById(R.id.mCancel);
        mlvSave = mInflate.findViewById(R.id.lv_save);

        mlvWweixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Registers a fresh API handle with the activity's intent before every share.
                iwxapi = WXAPIFactory.createWXAPI(YouhuiquanListActivity.this, "YOUR_WX_APP_ID", false);
                iwxapi.handleIntent(getIntent(), YouhuiquanListActivity.this);


                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                if (BuildConfig.IS_DEBUG){
                    Log.d("小程序分享" ,"测试环境");
                    miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINIPROGRAM_DEBUG_ID";     // 小程序原始id
                }else {
                    Log.d("小程序分享" ,"正式环境");
                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINIPROGRAM_RELEASE_ID";     // 小程序原始id
                }





                // The bean in mPaintList is mutated, so this check stops a second share of the
                // same row from appending the doctor id twice. For example, a scene of id=5
                // becomes id=5&p=42 on the first share and stays the same after that.
                if ( mPaintList.get(position).getAppletCodeParameter().getScene().contains("&p=")){

                }else {
                    mPaintList.get(position).getAppletCodeParameter().setScene(mPaintList.get(position).getAppletCodeParameter().getScene()+"&p="+MyApplication.LoginEntity.getUser().getDoctorId());

                }

                // The mini-program path is the page, then a question mark, then the scene, giving
                // the form page?id=5&p=42.
                miniProgramObj.path = mPaintList.get(position).getAppletCodeParameter().getPage() +"?"+ mPaintList.get(position).getAppletCodeParameter().getScene();

                Log.d("PATH" ,  miniProgramObj.path );

                // Declared final so the Glide callbacks below can set its thumbData after the
                // image arrives.
                final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mPaintList.get(position).getShareTitle();                    // 小程序消息title
                msg.description = "100元优惠券"; // 小程序消息desc

                // Stays on until one of the two Glide callbacks turns it off.
                loading(true);

                // Loads the share image at its original size. Success scales it for the thumbnail,
                // and failure falls back to a bundled drawable, so a share is sent either way.
                // Both paths send to the chat session scene and close the sheet.
                Glide.with(YouhuiquanListActivity.this)
                        .asBitmap()
                        .load(mPaintList.get(position).getShareImg())
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                loading(false);

                                Bitmap bmp1 = resource;
                                // Forced to 200 by 200 with filtering, ignoring aspect ratio, so
                                // an 800 by 400 image is squashed to a square.
                                Bitmap thumbScale = Bitmap.createScaledBitmap(bmp1, 200, 200, true);
                                // 小程序消息thumbData
                                msg.thumbData = ImageBase64.bmpToByteArray(thumbScale);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享小程序到朋友分享面板
                                iwxapi.sendReq(req);
                                mDialog.dismiss();
                            }


                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                loading(false);
                                Bitmap bmp1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_lingquyouhuiquan, null);

                                // 小程序消息thumbData
                                msg.thumbData = ImageBase64.bmpToByteArray(bmp1);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享小程序到朋友分享面板
                                iwxapi.sendReq(req);
                                mDialog.dismiss();

                            }

                        });

            }
        });
        mlvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The sheet closes at once, and the save carries on through the network call and
                // image load.
                mDialog.dismiss();
                saveAppletCode(position);

            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        //将布局设置给Dialog
        mDialog.setContentView(mInflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = mDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;//设置Dialog距离底部的距离
        //       将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //水平方向与Activity同宽
        dialogWindow.setAttributes(lp);
        mDialog.show();//显示对话框

    }

    /**
     * Serializes the row's applet-code parameters to JSON, including any doctor id a prior share
     * appended to the scene. The response data's toString is used as an image URL, which Glide
     * downloads and hands to saveImageToGallery.
     */
    private void saveAppletCode(int position) {
        YouhuiquanEntity.DataBean.AppletCodeParameterBean appletCodeParameter = mPaintList.get(position).getAppletCodeParameter();

        String json = new Gson().toJson(appletCodeParameter);

        Log.d("PATH" , ""+json);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        NetServices.Factory.getService().GetWXAcodeNew(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(YouhuiquanListActivity.this, false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        Glide.with(YouhuiquanListActivity.this)
                                .asBitmap()
                                .load(entity.getData().toString())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                        // The application context is passed for the media-scan
                                        // broadcast, not the activity.
                                        saveImageToGallery(MyApplication.getContext(), resource);
                                    }
                                });

                    }
                });


    }


    /**
     * 保存图片
     *
     * @param context
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        LoadDialog.clear();
        // 首先保存图片
        File file = new File(Environment.getExternalStorageDirectory(), "newdoctor");
        if (!file.exists()) {
            file.mkdir();
        }
        // A millisecond timestamp name keeps repeated saves from overwriting each other, unless
        // two happen within the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File filePic = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePic);
            // Writes at JPEG quality 100; the success toast appears only after flush and close
            // return without throwing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtil.setToast("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
        } finally {
            // Closes again in finally so the stream is released when compress or flush throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePic.getPath()))));
    }


    @Override
    protected void initData() {
        // The first page load; later pages come from the refresh layout's load-more event.
        getRecodeList();
    }

    /**
     * 分页查询优惠券列表
     */
    private void getRecodeList() {
        try {
            // Each of the three callbacks sets this back to false.
            mIsRefreshing = true;
            if (MyApplication.LoginEntity == null) {
                easylayout.refreshComplete();
                easylayout.loadMoreFail();
                recycleView.setVisibility(View.GONE);
                mNodataContainer.setVisibility(View.VISIBLE);

            } else {

                if (MyApplication.LoginEntity.getUser() != null) {


                    // The organization id comes from medicationCompanyEntity; pageindex and the
                    // page size of 10 vary, and the other arguments are fixed.
                    NetServices.Factory.getService().QueryOrgCoupons(MyApplication.medicationCompanyEntity.getOrgId(), 0, 1, pageindex, 10, 2)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseComPleteObserver<YouhuiquanEntity>(this, true) {
                                @Override
                                protected void onSuccees(BaseEntity<YouhuiquanEntity> youhuiquanEntityBaseEntity) throws Exception {
                                    mIsRefreshing = false;

                                    // pageindex still holds the page just requested, because it is
                                    // incremented further down. Page 1 ends the refresh spinner,
                                    // and any later page ends load-more.
                                    if (pageindex != 1) {
                                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                        easylayout.loadMoreComplete();
                                    } else {
                                        easylayout.refreshComplete();
                                    }
                                    List<YouhuiquanEntity.DataBean> data = youhuiquanEntityBaseEntity.getData().getData();
                                    if (data != null) {
                                        // A full page of 10 means more may exist, so load-more
                                        // stays on. A shorter page, including an empty list, is
                                        // appended and then switches load-more off. For example,
                                        // with 23 coupons, pages 1 and 2 return 10 each and page 3
                                        // returns 3, leaving pageindex at 4 with load-more
                                        // disabled.
                                        if (data.size() == 10) {
                                            pageindex++;
                                            mPaintList.addAll(data);
                                            mHexiaoRecodeAdapter.setList(mPaintList);
                                            mHexiaoRecodeAdapter.notifyDataSetChanged();
                                        } else if (data.size() >= 0 && data.size() < 10) {
                                            pageindex++;
                                            mPaintList.addAll(data);
                                            mHexiaoRecodeAdapter.setList(mPaintList);
                                            mHexiaoRecodeAdapter.notifyDataSetChanged();

                                            easylayout.setLoadMoreModel(LoadModel.NONE);
                                        }
                                    }

                                    // The empty view depends on the whole accumulated list, not on
                                    // this page alone.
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
                                protected void onFailure(Throwable throwable, String msg, boolean netWork) throws Exception {
                                    super.onFailure(throwable, msg, netWork);
                                    mIsRefreshing = false;
                                    // pageindex is not advanced on failure, so the next load-more
                                    // retries the same page.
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
                                    mHexiaoRecodeAdapter.notifyDataSetChanged();
                                    if (mPaintList.size() <= 0) {
                                        recycleView.setVisibility(View.GONE);
                                        mNodataContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            });


                } else {
                    easylayout.refreshComplete();
                    easylayout.loadMoreFail();
                    recycleView.setVisibility(View.GONE);
                    mNodataContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            recycleView.setVisibility(View.GONE);
            mNodataContainer.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initView() {
        // Created here so the handle exists before any share; the share click replaces it.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.handleIntent(getIntent(), YouhuiquanListActivity.this);
        //创建适配器
        mHexiaoRecodeAdapter = new YouhuiquanListAdapter( mPaintList);

        recycleView.setLayoutManager(new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false));//布局
        recycleView.setAdapter(mHexiaoRecodeAdapter);
        // Without this registration, taps on these two child views would never reach the listener
        // set in initListener.
        mHexiaoRecodeAdapter.addChildClickViewIds(R.id.im_show,R.id.tv_advice);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Required by IWXAPIEventHandler; WeChat requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Share results from WeChat are ignored, so the activity gets no feedback on whether a share
     * went through.
     */
    @Override
    public void onResp(BaseResp baseResp) {

    }

    @Override
    protected int initViewResId() {
        // The layout must contain every id that the view binding looks up, or binding throws.
        return R.layout.activity_youhuiquanlist;
    }


}
