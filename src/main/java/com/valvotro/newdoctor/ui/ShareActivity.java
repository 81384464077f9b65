/*
 * Shows an event poster filled from a JSON extra and turns the poster container into a bitmap for
 * saving or sharing. The share button renders the container and saves it as a JPEG in a folder on
 * external storage, then asks the media scanner to index the file. showBottomDialog builds a
 * bottom sheet with WeChat friend and Moments options, and these use the same onClick as the share
 * button; each option renders the container and sends it through the WeChat Open SDK object
 * created in initView. mDialog exists only after showBottomDialog has run, so the dialog cases in
 * onClick depend on it.
 */
package com.valvotro.newdoctor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ShareServicedapter;
import com.valvotro.newdoctor.entity.ShareImgEntity;
import com.valvotro.newdoctor.entity.ShareServiceEntity;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.QueryServicePackDetailEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BasActivity implements IWXAPIEventHandler, View.OnClickListener {


    private static final String TAG = "ShareServiceActivity";

    private ShareServicedapter mShareGooddapter;
    private ShareServiceEntity mSendGoodsEntity;
    private Dialog mDialog;
    private LinearLayout mFriend;
    private LinearLayout mZoom;
    private TextView mTvCancel;
    private View mInflate;
    /**
     * Created in initView with APP_ID and used by share to send requests to WeChat.
     */
    private IWXAPI iwxapi;
    private String APP_ID = "YOUR_WECHAT_APP_ID";

    private Gson mGson = new Gson();

    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;

    private List<QueryServicePackDetailEntity> list = new ArrayList<>();

    @Override
    protected int initViewResId() {
        return R.layout.activity_share;
    }

    @BindView(R.id.re_comtainer)
    LinearLayout reComtainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // handleIntent passes the launching intent to this activity as the event handler, so any
        // WeChat request or response in it reaches onReq or onResp.
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        iwxapi.handleIntent(getIntent(), this);

        String shareImgaEntity = this.getIntent().getStringExtra("ShareImgaEntity");
        // The activity expects the "ShareImgaEntity" extra to hold a ShareImgEntity as JSON, and
        // its four fields are written straight into the poster's text views.
        ShareImgEntity entity = new Gson().fromJson(shareImgaEntity, ShareImgEntity.class);
        tvActivityName.setText(entity.getActName());
        tvActivityTime.setText(entity.getActDate());
        tvActivityAddress.setText(entity.getActAddress());
        tvActivityDesc.setText(entity.getActContent());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        btnShare.setOnClickListener(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // One handler serves the share button and the three dialog views, telling them apart by
        // view id.
        switch (v.getId()) {
            case R.id.mCancel:
                if (mDialog.isShowing())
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
            case R.id.btn_share:
                // The container must already be laid out, because its current width and height
                // become the bitmap size.
                Bitmap bitmap = viewConversionBitmap(reComtainer);
                if (bitmap != null) {
                    saveImageToGallery(MyApplication.getContext(), bitmap);
                } else {
                    ToastUtil.setToast("无法保存图片");
                }
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    public void showBottomDialog() {
        // The dialog sits at the bottom of the screen, spans the full width and is offset 10
        // pixels by lp.y.
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);

        mFriend = (LinearLayout) mInflate.findViewById(R.id.mWechatFriend);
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


    private void share(SHARE_TYPE shareType) {
        // The full rendering becomes the image, and a 120x120 copy made from it becomes the
        // thumbnail; the scaling happens before recycle because a recycled bitmap can no longer be
        // read.
        Bitmap bitmap = viewConversionBitmap(reComtainer);
        WXImageObject imageObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: at 1700000000000 ms the transaction is "img1700000000000"; a null type would
        // give the millis alone.
        req.transaction = buildTransaction("img");
        req.message = msg;
        int w_shareType = 0;
        // Converts the local enum to the SDK's scene constant: a chat session for friends, the
        // timeline for Moments.
        switch (shareType) {
            case Type_WXSceneSession:
                w_shareType = SendMessageToWX.Req.WXSceneSession;
                break;
            case Type_WXSceneTimeline:
                w_shareType = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        req.scene = w_shareType;
        iwxapi.sendReq(req);
    }

    enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG, so the quality value 100 has no effect, and the bytes are read
     * from the stream after compress has written them, which allows the bitmap to be recycled
     * before that.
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
     * 将布局转换成bitmap
     */
    public Bitmap viewConversionBitmap(View view) {

        // Width or height of 0, as for a view not yet laid out, makes createBitmap throw instead
        // of returning a bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes in before the view draws, so any transparent parts of the layout
        // come out white in the saved JPEG, which has no alpha.
        canvas.drawColor(Color.WHITE);// 如果背景色不是白色的话，这里改成当前界面的颜色
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected String setTitle() {
        return "活动海报";
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "newdoctor");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // File names are the current time in milliseconds, for example "1700000000000.jpg", so
        // each save writes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The finally block closes the stream even if compress or flush throws; an
                // exception then shows the failure toast and returns before the scan broadcast.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            ToastUtil.setToast("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
            return;
        } catch (IOException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
            return;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                file.getPath()))));
    }
}
