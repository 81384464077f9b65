/*
 * Activity that receives callbacks from the WeChat SDK for both image sharing and login
 * authorization. onCreate creates the API object and hands it the launching intent, which it
 * dispatches to onReq or onResp; onNewIntent does the same for later intents. A successful login
 * response starts a two-step HTTP chain that trades the returned code for an access token and
 * openid, then fetches the user profile and posts it on RxBus, while a successful share posts a
 * ShareSuccess event. The screen finishes itself on resume and after every response.
 */
package com.valvotro.newdoctor.wxapi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.constants.AppConfig;
import com.valvotro.newdoctor.entity.ShareSuccess;
import com.valvotro.newdoctor.entity.WeixinInfoEntity;
import com.valvotro.newdoctor.utils.OkHttpUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    /**
     * App id used to create and register the SDK API; the token request reads its app id from
     * AppConfig instead.
     */
    private String APP_ID = "YOUR_WX_APP_ID";// 微信appid

    private IWXAPI iwxapi;// 第三方app和微信通信的openapi接口

    /**
     * Set from the profile response; the local of the same name inside getAccessToken shadows it.
     */
    private String openid;// 用户的openid

    private String unionid;
    private String TAG = "WXEntryActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // The intent from WeChat carries the response; handleIntent decodes it and calls onReq or
        // onResp on this activity.
        iwxapi.handleIntent(getIntent(), this);
        iwxapi.registerApp(APP_ID);
        Log.d(TAG, "启动WXEntryActivity");
    }


    // image点击事件处理
    public void shareWXSceneSession(View v) {
        share(SHARE_TYPE.Type_WXSceneSession);
    }

    public void shareWXSceneTimeline(View v) {
        share(SHARE_TYPE.Type_WXSceneTimeline);
    }


    /**
     * Shares a fixed drawable as an image; the transaction tag is prefixed with the content type,
     * and the enum's two values map one to one onto the chat and timeline scenes.
     */
    private void share(SHARE_TYPE type) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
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
    protected void onResume() {
        super.onResume();
        // Finishing on resume keeps this screen from staying visible once it comes to the
        // foreground.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent just handed to the
        // SDK.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "分享成功baseReq");

    }

    enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "分享成功resp");
        // Only ERR_OK does work; cancel, denial and other codes just log and finish. finish() also
        // runs after the switch, so every response closes the screen.
        switch (baseResp.errCode) {
            // A login reply arrives as SendAuth.Resp carrying a one-time code; any other
            // successful reply is treated as a share.
            case BaseResp.ErrCode.ERR_OK:
                // 分享成功的回调不是授权结果，没有code
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    //拿到了微信返回的code,立马再去请求access_token
                    String code = resp.code;
                    getAccessToken(code);
                } else {
                    ShareSuccess shareSuccess = new ShareSuccess();
                    RxBus.get().post("weixin_share", shareSuccess);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://分享取消
                Log.d(TAG, "取消分享");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://分享拒绝
                Log.d(TAG, "分享被拒绝");
                finish();
                break;
            default:
                finish();
                break;
        }
        Log.d(TAG, "启动finishWXEntryActivity");
        finish();
    }


    /**
     * 构造一个唯一标识
     */
    private String buildTransaction(final String type) {
        // Example: type img at millisecond 1234 gives img1234; a null type yields only the digits.
        // Two calls in the same millisecond produce the same tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Bitmap转换成PNG格式的byte[]
     *
     * @param bmp
     * @param needRecycle 转换后是否回收bmp
     */
    public static byte[] bmpToByteArray(Bitmap bmp,
                                        boolean needRecycle) {
        // Encodes the whole bitmap as PNG in memory; when needRecycle is true the bitmap is
        // recycled after compress has written its bytes, so the caller must not use it afterwards.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] buffer = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param code 请求码
     */
    private void getAccessToken(String code) {
        // Query string built in order: app id and secret from AppConfig, the code from the auth
        // reply, and the authorization_code grant type.
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        stringBuffer.append("?appid=");
        stringBuffer.append(AppConfig.APP_ID);
        stringBuffer.append("&secret=");
        stringBuffer.append(AppConfig.APP_SECRET);
        stringBuffer.append("&code=");
        stringBuffer.append(code);
        stringBuffer.append("&grant_type=");
        stringBuffer.append("authorization_code");
        String url = stringBuffer.toString();
        OkHttpUtils.ResultCallback<String> callback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                JSONObject jsonObject = null;
                String access_token = null;
                String openid = null;
                try {
                    jsonObject = new JSONObject(data);
                    // getString throws JSONException when a key is absent, so an error reply
                    // without access_token or openid shows a toast and stops the chain.
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    ToastUtil.setToast("获取授权失败");
                    e.printStackTrace();
                    return;
                }
                // The second request uses the token and openid from the first to fetch the user's
                // profile.
                String urlinfo = "https://api.weixin.qq.com/sns/userinfo" + "?access_token=" + access_token + "&openid=" + openid;
                OkHttpUtils.get(urlinfo, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String response) {
                            try {
                            // All seven listed keys must be present, unionid included; a missing
                            // one jumps to the catch, which toasts a failure and finishes. The
                            // same response is then mapped by Gson into WeixinInfoEntity and
                            // posted under the weixin_shouquan tag.
                            JSONObject jsonObject2 = new JSONObject(response);
                            WXEntryActivity.this.openid = jsonObject2.getString("openid");
                            String nickname = jsonObject2.getString("nickname");
                            String sex = jsonObject2.getString("sex");
                            String city = jsonObject2.getString("city");
                            String province = jsonObject2.getString("province");
                            String country = jsonObject2.getString("country");
                            String head_image_url = jsonObject2.getString("headimgurl");
                            unionid = jsonObject2.getString("unionid");
                                Log.d(TAG, response);

                                Gson gson = new Gson();
                                WeixinInfoEntity weixinInfoEntity = gson.fromJson(response, WeixinInfoEntity.class);

                                RxBus.get().post("weixin_shouquan",weixinInfoEntity);
                                finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.setToast("登录失败");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Exception info) {
                        // A network failure of either request shows a short toast and closes the
                        // screen.
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
            @Override
            public void onFailure(Exception info) {
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        OkHttpUtils.get(url, callback);
    }



    @Override
    protected void onPause() {
        // Zero resource ids disable the exit transition animation as this screen closes.
        overridePendingTransition(0,0);
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "启动销毁WXEntryActivity");

    }

}
