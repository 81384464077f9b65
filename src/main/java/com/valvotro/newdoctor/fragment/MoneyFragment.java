/*
 * Shows a paged list of patients that belong to the logged-in doctor, with pull-to-refresh and
 * load-more, and lets each row open a bottom sheet for sharing to WeChat. getPatientList posts the
 * filter fields and the current pageindex as JSON, then appends the returned rows to mPaintList,
 * which PriceAdapter displays. pageindex and mPaintList are shared state: a refresh resets both
 * before fetching, and each non-null page advances pageindex. A share choice renders a layout into
 * a bitmap with viewConversionBitmap, shrinks it into a PNG thumbnail with bmpToByteArray, and
 * sends a WeChat request through iwxapi.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.PriceAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.PatientSerchTagEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ScreenUtils;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.newdoctor.view.SpinnerPopuwindow;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IWXAPIEventHandler so that handleIntent in initView can pass any WeChat request or
 * response back to onReq and onResp.
 */
public class MoneyFragment extends BasicFragment implements IWXAPIEventHandler {
    private static final String TAG = "MoneyFragment";
    private Observable<Boolean> changeInfobservable;
    private Observable<Boolean> changeTAGbservable;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * One-based number of the next page to request. It goes up after each successful response with
     * a non-null list and returns to 1 on refresh. Its value tells the callbacks whether to end a
     * refresh (1) or a load-more (any other value).
     */
    private int pageindex = 1;
    /**
     * Holds every row loaded since the last refresh. The adapter receives this same list, so rows
     * added here appear after a notify. Only onRefreshing clears it.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    /**
     * Set to true when a request starts and back to false in each result callback.
     */
    private boolean mIsRefreshing = false;
    private Gson mGson = new Gson();
    private boolean isselect = false;
    private boolean click = true;
    /**
     * Filter values copied into every page request. By default they are empty strings, which the
     * request sends as they are.
     */
    private String sex = "";
    private String IsDrKey = "";
    private String startAge = "";
    private String endAge = "";
    private String iswatchgongzhongh = "";
    private List<Integer> TagLibraryItemIds = new ArrayList<>();
    private List<Integer> listdengji = new ArrayList<>();
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private boolean isEdit = false;//编辑状态
    /**
     * When this is true, each newly fetched row is marked selected before it is appended, so later
     * pages match a select-all.
     */
    private boolean allselect = false;//全选状态
    private List<String> listDiseaseMark = new ArrayList<>();
    private PriceAdapter mPriceAdapter;
    private String mPatientNameContent = "";
    private IWXAPI iwxapi;

    /**
     * Stores the label in the fragment's arguments under the key "label" so it survives when the
     * fragment is recreated.
     */
    public static MoneyFragment newInstance(String label){
        Bundle bundle = new Bundle();
        bundle.putString("label",label) ;
        MoneyFragment fragment = new MoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        // This layout must contain the four views that MoneyFragment_ViewBinding looks up, or
        // binding fails.
        return R.layout.fragment_advice_recode;
    }



    @Override
    protected void otherViewClick(View v) {

    }


    /**
     * Passing the host activity's launch intent to handleIntent means that a WeChat callback
     * carried by that intent finishes the activity through onReq or onResp. Registering tv_share
     * as a child click view is what lets the row listener in initListener receive its clicks.
     */
    @Override
    protected void initView() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", false);
        iwxapi.handleIntent(getActivity().getIntent(),this);
        mPriceAdapter = new PriceAdapter(mPaintList);
        recycleView.setLayoutManager(new MyLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false ));
        recycleView.setAdapter(mPriceAdapter);
        mPriceAdapter.addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void initListener() {
        // Load-more fetches the page named by the current pageindex. Refresh starts again from
        // page 1.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                // Order matters here. The page resets, the old rows are cleared, and the adapter
                // is notified so that stale rows disappear. Load-more is then re-enabled, because
                // a short last page may have set it to NONE.
                pageindex = 1;
                mPaintList.clear();
                mPriceAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        mPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row position is not passed on, so every row opens the same share sheet.
                if (view.getId() == R.id.tv_share){
                    showBottomDialog();
                }
            }
        });
    }

    private Dialog mDialog;
    private View mInflate;
    private LinearLayout mFriend;
    private LinearLayout mZoom;
    private TextView mTvCancel;
    private SpinnerPopuwindow mPopuwindow;

    /**
     * Builds a new dialog on each call and keeps it in mDialog. Both share options dismiss it
     * after sending.
     */
    public void showBottomDialog() {

        //1、使用Dialog、设置style
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        //2、设置布局
        mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        mFriend = mInflate.findViewById(R.id.mWechatFriend);
        mZoom = mInflate.findViewById(R.id.mWechatZone);
        mTvCancel = mInflate.findViewById(R.id.mCancel);
        mFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneSession);
                mDialog.dismiss();
            }
        });
        //微信朋友圈
        mZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(FindForFragmentcopy.SHARE_TYPE.Type_WXSceneTimeline);
                mDialog.dismiss();
            }
        });

        // The cancel view uses this fragment as its click listener.
        mTvCancel.setOnClickListener(this);
        //3、设置Dialog
        mDialog.setContentView(mInflate);
        //4、设置屏幕显示位置
        Window window = mDialog.getWindow();   //获取当前的Window
        window.setGravity(Gravity.BOTTOM);     //底部对齐
        WindowManager.LayoutParams params = window.getAttributes();  //取得当前的属性值
        // With bottom gravity, y is the offset from the bottom edge, so the sheet sits 10 pixels
        // above it. MATCH_PARENT makes the sheet span the full width.
        params.y = 10;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度属性值，
        window.setAttributes(params);      //设置属性值，返回上个方法
        mDialog.show();
    }
    @Override
    protected void initData() {
        getPatientList();
    }
    /**
     * 分享
     *
     * @param shareType
     */
    private void share(FindForFragmentcopy.SHARE_TYPE shareType) {

        int appWidth = 0, appHeight = 0;
        Bitmap bmp = null;
        View inflate1 = null;
        DisplayMetrics dm = new DisplayMetrics();
        // The screen size in pixels is needed only by the timeline branch, where the rendered
        // image fills the whole display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        appWidth = dm.widthPixels;
        appHeight = dm.heightPixels;
        switch (shareType) {
            case Type_WXSceneTimeline:
                //微信朋友圈，分享整屏大小的商品图片
                inflate1 = View.inflate(getContext(), R.layout.share_goods, null);
                //商品原价
                TextView tv_decale_price = inflate1.findViewById(R.id.tv_decale_price);
                // Strikes through the original price text before the layout is drawn into the
                // bitmap.
                tv_decale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                bmp = viewConversionBitmap(inflate1,appWidth,appHeight);
                WXImageObject web1 = new WXImageObject(bmp);
                WXMediaMessage msg1 = new WXMediaMessage();
                msg1.mediaObject = web1;//img

                // The thumbnail must be scaled from bmp before bmp.recycle(), because a recycled
                // bitmap can no longer be read. bmpToByteArray then recycles the thumbnail as
                // well.
                Bitmap  thumb100 = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                bmp.recycle();
                msg1.thumbData = bmpToByteArray(thumb100, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();

                // Tags the request with a unique transaction id. For example, a current time of
                // 12345 ms gives "img12345".
                req.transaction = buildTransaction("img");
                req.message = msg1;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                //发送申请
                iwxapi.sendReq(req);

                break;
            case Type_WXSceneSession:
                //微信好友，分享小程序
               inflate1 = View.inflate(getContext(), R.layout.share_applet, null);
               // The card is rendered at 240×170 dp, converted to pixels for the screen density,
               // so it has the same physical size on every device.
               bmp = viewConversionBitmap(inflate1,ScreenUtils.dip2px(getContext(),240),ScreenUtils.dip2px(getContext(),170));

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";//兼容低版本的网页链接
                // Debug builds send type 2, which the inline comment lists as the preview build.
                // Release builds send the release constant. Both branches set userName the same
                // way.
                if(BuildConfig.IS_DEBUG){
                    Log.d("小程序分享", "测试环境");
                    miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName ="MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
                }else{
                    Log.d("小程序分享", "正式环境");
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName ="MINI_PROGRAM_ID_PLACEHOLDER" ;    // 小程序原始id

                }


                miniProgramObj.path = "";            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "示例药房";                    // 小程序消息title
                msg.description = "100元优惠券";               // 小程序消息desc

                // The thumbnail is scaled to 220×170 px before the rendered bitmap is recycled,
                // for the same reason as in the timeline branch.
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, 220, 170, true);
                bmp.recycle();
                msg.thumbData = bmpToByteArray(thumb, true);
                SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                req1.message = msg;
                req1.scene = SendMessageToWX.Req.WXSceneSession;

                iwxapi.sendReq(req1);
                break;
        }
    }

    /**
     * With a null type the id is only the timestamp. Otherwise the type is prefixed, as in "img"
     * plus the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //convert bitmap to byte[]
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
       bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        final byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Measures the view to exactly w×h, lays it out at the origin, and draws it onto a new
     * ARGB_8888 bitmap that is filled white first, so transparent areas come out white. That
     * format uses 4 bytes per pixel, so 1080×2340 takes about 10.1 MB, and callers recycle the
     * result once it is scaled.
     */
    public  Bitmap viewConversionBitmap(View v, int w, int h) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap( v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.draw(c);

        return bmp;
    }































    /**
     * Requests one page of 10 rows, with search type 1, for the logged-in doctor using the current
     * filter fields. The request runs on the io scheduler and the callbacks run on the main
     * thread. When there is no login entity or no user, no request is sent and both the refresh
     * and load-more indicators are stopped.
     */
    public void getPatientList() {

        try {
            mIsRefreshing = true;
            if (MyApplication.LoginEntity != null) {
                if (MyApplication.LoginEntity.getUser() != null) {
                    PatientSerchTagEntity serchTagEntity = new PatientSerchTagEntity();
                    serchTagEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());

                    serchTagEntity.setSex(sex);
                    serchTagEntity.setIsOrgKey(IsDrKey);
                    serchTagEntity.setPatientName(mPatientNameContent);
                    serchTagEntity.setTagLibraryItemIds(TagLibraryItemIds);
                    serchTagEntity.setPageIndex(pageindex);
                    serchTagEntity.setPageSize(10);
                    serchTagEntity.setIsAttentWeChat(iswatchgongzhongh);
                    serchTagEntity.setRegisterNums(listdengji);
                    serchTagEntity.setStartAge(startAge);
                    serchTagEntity.setEndAge(endAge);
                    serchTagEntity.setSearchType(1);
                    serchTagEntity.setDisGroupNames(listDiseaseMark);
                    // The request body is the search entity serialized as UTF-8 JSON.
                    String jsonString = new Gson().toJson(serchTagEntity);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

                    NetServices.Factory.getService().QueryAttentOrgPatientByPage2(requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseComPleteObserver<PatientTagListEntity>(getActivity(), false) {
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

                                @Override
                                protected void onSuccees(BaseEntity<PatientTagListEntity> t) throws Exception {
                                    mIsRefreshing = false;
                                    // pageindex is still 1 only for the first page after a
                                    // refresh, so any other value means this response answers a
                                    // load-more.
                                    if (pageindex != 1) {
                                        easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                        easylayout.loadMoreComplete();
                                    } else {
                                        easylayout.refreshComplete();
                                    }
                                    List<PatientTagListEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                                    if (returnData != null) {
                                        // A full page of 10 rows means more may follow, so
                                        // load-more stays enabled. A shorter page, including 0
                                        // rows, is treated as the last page: with 7 rows,
                                        // pageindex still advances and the rows are appended, but
                                        // load-more is switched to NONE.
                                        if (returnData.size() == 10) {
                                            pageindex++;
                                            if (allselect == true) {
                                                for (int selectall = 0; selectall < returnData.size(); selectall++) {
                                                    returnData.get(selectall).setIselect(true);
                                                }
                                            }
                                            mPaintList.addAll(returnData);
                                            // The adapter is given the same accumulated list
                                            // rather than only the new page, then notified to
                                            // redraw all rows.
                                            mPriceAdapter.setList(mPaintList);
                                            mPriceAdapter.notifyDataSetChanged();
                                        } else if (returnData.size() >= 0 && returnData.size() < 10) {
                                            pageindex++;
                                            if (allselect == true) {
                                                for (int selectall = 0; selectall < returnData.size(); selectall++) {
                                                    returnData.get(selectall).setIselect(true);
                                                }
                                            }
                                            mPaintList.addAll(returnData);
                                            mPriceAdapter.setList(mPaintList);
                                            mPriceAdapter.notifyDataSetChanged();
                                            easylayout.setLoadMoreModel(LoadModel.NONE);
                                        }
                                    }
                                    // Visibility depends on the whole accumulated list, so a page
                                    // with no rows after earlier pages keeps the list visible.
                                    if (mPaintList.size() > 0) {
                                        recycleView.setVisibility(View.VISIBLE);
                                        mNodataContainer.setVisibility(View.GONE);
                                    } else {
                                        Log.i("MessageFragment", "lenError");
                                        recycleView.setVisibility(View.GONE);
                                        mNodataContainer.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                                    super.onFailure(e, errorMsg, isNetWorkError);
                                    mIsRefreshing = false;
                                    // A failure does not advance pageindex, so the next load-more
                                    // or retry asks for the same page again. The refresh indicator
                                    // is stopped only when the failed request was for the first
                                    // page.
                                    easylayout.loadMoreFail();
                                    if (pageindex == 1) {
                                        easylayout.refreshComplete();
                                    }
                                    if (mPaintList.size() > 0) {
                                        recycleView.setVisibility(View.VISIBLE);
                                        mNodataContainer.setVisibility(View.GONE);
                                    } else {
                                        Log.i("MessageFragment", "lenError");
                                        recycleView.setVisibility(View.GONE);
                                        mNodataContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                } else {
                    easylayout.refreshComplete();
                    easylayout.loadMoreFail();
                }
            } else {
                easylayout.refreshComplete();
                easylayout.loadMoreFail();
            }
        } catch (Exception e) {

        }
    }






















    @Override
    public void onReq(BaseReq baseReq) {
        // Any request that WeChat delivers through handleIntent finishes the host activity.
        getActivity().finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any response that WeChat delivers, whether success, cancel or error, also finishes the
        // host activity.
        getActivity().finish();
    }
}
