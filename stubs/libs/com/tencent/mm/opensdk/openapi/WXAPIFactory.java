// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which no registry here serves in a version with
// the members this app calls: only those members.
// There is no WeChat here: the API logs each request (tag "StandIn") and then plays WeChat answering
// it, by starting the app's wxapi.WXEntryActivity (or wxapi.WXPayEntryActivity for a payment) with
// extras that handleIntent turns back into the response. Sign-in answers with a fresh code, a share
// or mini-program launch answers ERR_OK, a payment always answers unpaid (ERR_USER_CANCEL).
// Whether WeChat is installed comes from the system property wechat.installed (default "true").
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbase.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * createWXAPI returns an API bound to the application context. sendReq answers a request by
 * starting the app's own entry activity with extras under the EXTRA_ keys. handleIntent, called
 * from that activity, reads those extras back into the Resp subclass that matches the command and
 * passes it to onResp. The transaction string travels through unchanged, so a caller can match an
 * answer to its request. describe only builds the log line.
 */
public class WXAPIFactory {
    private static final String EXTRA_COMMAND = "standin.wx.command";
    private static final String EXTRA_ERR_CODE = "standin.wx.errCode";
    private static final String EXTRA_TRANSACTION = "standin.wx.transaction";
    private static final String EXTRA_CODE = "standin.wx.code";
    private static final String EXTRA_STATE = "standin.wx.state";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here; the real SDK uses it to decide whether to verify the
        // installed WeChat app's signature.
        return new StandInAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class StandInAPI implements IWXAPI {
        private final Context context;
        private String appId;

        StandInAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            Log.i("StandIn", "WeChat registerApp " + appId);
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return "true".equals(System.getProperty("wechat.installed", "true"));
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String asked = "WeChat sendReq " + describe(req) + " appId=" + appId + " transaction=" + req.transaction;
            if (!isWXAppInstalled()) {
                Log.i("StandIn", asked + " -> not installed, no answer");
                return false;
            }
            String pkg = context.getPackageName();
            Intent answer = new Intent();
            answer.putExtra(EXTRA_COMMAND, req.getType());
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            int errCode = BaseResp.ErrCode.ERR_OK;
            if (req instanceof PayReq) {
                answer.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
                errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            } else {
                answer.setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
                if (req instanceof SendAuth.Req) {
                    answer.putExtra(EXTRA_CODE, "code" + UUID.randomUUID().toString().replace("-", "").substring(0, 24));
                    answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                }
            }
            answer.putExtra(EXTRA_ERR_CODE, errCode);
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.i("StandIn", asked + " -> answers errCode=" + errCode + " to " + answer.getComponent().getShortClassName());
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_COMMAND)) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                    resp = new WXLaunchMiniProgram.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        private static String describe(BaseReq req) {
            StringBuilder sb = new StringBuilder();
            if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Req r = (SendMessageToWX.Req) req;
                sb.append("SendMessageToWX scene=").append(r.scene == SendMessageToWX.Req.WXSceneTimeline ? "timeline"
                        : r.scene == SendMessageToWX.Req.WXSceneSession ? "session" : String.valueOf(r.scene));
                WXMediaMessage m = r.message;
                if (m != null) {
                    Object o = m.mediaObject;
                    if (o instanceof WXMiniProgramObject) {
                        WXMiniProgramObject mp = (WXMiniProgramObject) o;
                        sb.append(" miniProgram userName=").append(mp.userName).append(" path=").append(mp.path)
                                .append(" type=").append(mp.miniprogramType).append(" url=").append(mp.webpageUrl);
                    } else if (o instanceof WXWebpageObject) {
                        sb.append(" webpage url=").append(((WXWebpageObject) o).webpageUrl);
                    } else if (o instanceof WXImageObject) {
                        byte[] d = ((WXImageObject) o).imageData;
                        sb.append(" image bytes=").append(d == null ? 0 : d.length);
                    }
                    sb.append(" title=").append(m.title).append(" description=").append(m.description)
                            .append(" thumb bytes=").append(m.thumbData == null ? 0 : m.thumbData.length);
                }
            } else if (req instanceof SendAuth.Req) {
                SendAuth.Req r = (SendAuth.Req) req;
                sb.append("SendAuth scope=").append(r.scope).append(" state=").append(r.state);
            } else if (req instanceof WXLaunchMiniProgram.Req) {
                WXLaunchMiniProgram.Req r = (WXLaunchMiniProgram.Req) req;
                sb.append("WXLaunchMiniProgram userName=").append(r.userName).append(" path=").append(r.path)
                        .append(" type=").append(r.miniprogramType);
            } else if (req instanceof PayReq) {
                PayReq r = (PayReq) req;
                sb.append("PayReq appId=").append(r.appId).append(" partnerId=").append(r.partnerId)
                        .append(" prepayId=").append(r.prepayId).append(" package=").append(r.packageValue);
            } else {
                sb.append(req.getClass().getSimpleName());
            }
            return sb.toString();
        }
    }
}
