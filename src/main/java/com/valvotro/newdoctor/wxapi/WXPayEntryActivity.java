package com.valvotro.newdoctor.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.valvotro.newdoctor.entity.MessageEvent;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbase.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay entry. MyApplication registers the app with initWeiXin, the H5 "pay" bridge starts a
 * payment with weixinPay, and WeChat returns the result to this activity, which hands it to
 * WebViewActivity as the EventBus MessageEvent "wxpayresult" (PayCode 0 paid, -2 cancelled, 1
 * failed, as the Alipay path does) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private static IWXAPI api;
    private static String wxAppId;

    public static IWXAPI initWeiXin(Context context, String appId) {
        wxAppId = appId;
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * json holds the pay parameters as the server returns them for an app payment: appid,
     * partnerid, prepayid, package, noncestr, timestamp and sign.
     */
    public static void weixinPay(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            PayReq req = new PayReq();
            req.appId = obj.optString("appid", wxAppId);
            req.partnerId = obj.optString("partnerid");
            req.prepayId = obj.optString("prepayid");
            req.packageValue = obj.optString("package");
            req.nonceStr = obj.optString("noncestr");
            req.timeStamp = obj.optString("timestamp");
            req.sign = obj.optString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            Log.e(TAG, "支付参数有误", e);
            ToastUtil.setToast("支付出错！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setmType("wxpayresult");
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.setToast("支付成功");
                messageEvent.setPayCode(0);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.setToast("支付取消");
                messageEvent.setPayCode(-2);
            } else {
                ToastUtil.setToast("支付失败");
                messageEvent.setPayCode(1);
            }
            EventBus.getDefault().post(messageEvent);
        }
        finish();
    }
}
