/*
 * Routes a tapped function label to its screen. isNeedLoginOrRenzheng decides whether the user
 * must first log in or finish certification, and gotoWebview maps the label to an Activity. Most
 * labels open WebViewActivity with an int "type" extra that selects the page it loads, while the
 * rest open a dedicated Activity. Both methods read static state on MyApplication (isLogin,
 * LoginEntity, doctorStatus, isDianziChufang) and start activities from the Context passed in. A
 * label that matches no case in gotoWebview starts nothing.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.ui.AddUserActivity;
import com.valvotro.newdoctor.ui.AllFunctionActivity;
import com.valvotro.newdoctor.ui.AppletOrderActivity;
import com.valvotro.newdoctor.ui.BaseInfoActivity;
import com.valvotro.newdoctor.ui.GoodsAdviceActivity;
import com.valvotro.newdoctor.ui.InviteDoctorActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.ScanCodeActivity;
import com.valvotro.newdoctor.ui.ShareShopActivity;
import com.valvotro.newdoctor.ui.TuikuanOrderActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.ui.YouhuiquanListActivity;

public class ToWebUtils {
    /**
     * Tag for the Log.d call in isNeedLoginOrRenzheng, taken from the class's simple name.
     */
    private static String TAG = ToWebUtils.class.getSimpleName();

    /**
     *
     *  判断是否需要登录或认证
     * @param text 功能名称
     * @param mContext
     */
    public static void isNeedLoginOrRenzheng(String text, Context mContext) {
        // Every label is logged before any check runs. A null text still logs here, as "常用null",
        // but then throws NullPointerException at the first equals below.
        Log.d(TAG,"常用"+text);
        // These seven labels skip both the login check and the certification check. Of them, only
        // 资质认证 gets a login check of its own inside gotoWebview; the other six open without one.
        if (text.equals("优选推荐") || text.equals("药品集采") || text.equals("特色服务推荐") || text.equals("VIP预约推荐") ||
                text.equals("更多服务") ||text.equals("我的卡包")||text.equals("资质认证")
        ) {
            gotoWebview(text, mContext);
            return;
        }

        // Any other label needs a login first, so the user is sent to LoginActivity and nothing
        // else runs for this call.
        if (!MyApplication.isLogin) {//判断是否登录
            Intent i = new Intent(mContext, LoginActivity.class);
            // Every login redirect in this class sets the same toLogin extra of 1.
            i.putExtra("toLogin", 1);
            mContext.startActivity(i);
            return;
        }

        // Role types 13 and 14 go straight to navigation with no certification check. The null
        // check means that when isLogin is true but LoginEntity is null, both role branches are
        // skipped and control falls through to the gotoWebview call at the end.
        if (MyApplication.LoginEntity != null && (MyApplication.LoginEntity.getUser().getRoleType() == 13
                || MyApplication.LoginEntity.getUser().getRoleType() == 14)) {
            gotoWebview(text, mContext);
            return;
        }

        if (MyApplication.LoginEntity != null) {
            int roltype = MyApplication.LoginEntity.getUser().getRoleType();
            // Only role types 1, 3, 4 and 127 are gated on certification, and they pass only when
            // doctorStatus equals 2. Example: role 3 with doctorStatus 1 stops here and never
            // reaches gotoWebview, while role 3 with doctorStatus 2, or role 5 with any status,
            // continues.
            if (roltype == 1 || roltype == 3 || roltype == 4 || roltype == 127) {//判断是否认证
                if (MyApplication.doctorStatus != 2) {
                    // checkAuthenStatus receives the raw doctorStatus, and whatever it shows the
                    // user is decided there. The return keeps the requested page from opening.
                    AppUtils.checkAuthenStatus(MyApplication.doctorStatus, mContext);
                    return;
                }
            }
        }
        // Reached by logged-in users who are certified, whose role has no certification gate, or
        // who have no LoginEntity.
        gotoWebview(text, mContext);
    }

    // 按功能名称跳转对应页面，WebViewActivity 通过 type 区分加载的页面
    public static void gotoWebview(String text, Context mContext) {
        Intent mIntent;
        // A switch on a String compares with equals, so a null text throws NullPointerException
        // here. A label that matches no case leaves the switch without opening any screen.
        switch (text) {
            case "申请处方"://判断电子处方开通权限
                // gotoWebview is public and can be called without going through
                // isNeedLoginOrRenzheng, so cases that need a session repeat the login redirect
                // themselves. This case also requires the isDianziChufang flag before it opens
                // type 15.
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                // When the flag is false, only a toast is shown and no page opens.
                if (!MyApplication.isDianziChufang) {
                    ToastUtil.setToast("此功能未开通！");
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                // WebViewActivity reads the type number to pick its page. Some labels in this
                // switch share a number; for example, both 购药回访 and 用户回访 use 41.
                mIntent.putExtra("type", 15);
                mContext.startActivity(mIntent);
                break;
            case "申请坐诊":
                // This case and the web cases that follow, up to 我的卡包, make no login check here.
                // When they arrive through isNeedLoginOrRenzheng, that method's login and role
                // checks have already run, except for the bypass labels.
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 2);
                mContext.startActivity(mIntent);
                break;
            case "快速售药":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 11);
                mContext.startActivity(mIntent);
                break;
            case "发布公告":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 8);
                mContext.startActivity(mIntent);
                break;
            case "基础设置":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 9);
                mContext.startActivity(mIntent);
                break;
            case "医废申请":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 10);
                mContext.startActivity(mIntent);
                break;
            case "扫码入库":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 12);
                mContext.startActivity(mIntent);
                break;
            // 药品集采 is on the bypass list in isNeedLoginOrRenzheng, so a user who is not logged in
            // can reach type 18.
            case "药品集采":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 18);
                mContext.startActivity(mIntent);
                break;
            case "专家培训":
                mIntent = new Intent(mContext, WebViewActivity.class);
                // Unlike the other web cases, this one passes a fixed url extra alongside type 51,
                // so WebViewActivity receives both.
                mIntent.putExtra("url", "https://training.example");
                mIntent.putExtra("type", 51);
                mContext.startActivity(mIntent);
                break;
            case "专病专科":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 50);
                mContext.startActivity(mIntent);
                break;
            case "疾病查询":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 68);
                mContext.startActivity(mIntent);
                break;
            // 优选推荐, 特色服务推荐 and VIP预约推荐 are all on the bypass list, so types 14, 27 and 28 open
            // even without a login.
            case "优选推荐":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 14);
                mContext.startActivity(mIntent);
                break;
            case "特色服务推荐":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 27);
                mContext.startActivity(mIntent);
                break;
            case "VIP预约推荐":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 28);
                mContext.startActivity(mIntent);
                break;
            case "肺癌早筛":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 29);
                mContext.startActivity(mIntent);
                break;
            case "处方审核":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 34);
                mContext.startActivity(mIntent);
                break;
            case "调配核对":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 35);
                mContext.startActivity(mIntent);
                break;
            // 用户回访 further down opens this same type 41 page, but only after a login check; this
            // label has no check when gotoWebview is called directly.
            case "购药回访":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 41);
                mContext.startActivity(mIntent);
                break;
            case "医界头条":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 47);
                mContext.startActivity(mIntent);
                break;
            // 我的卡包 is also on the bypass list and opens type 48 directly.
            case "我的卡包":
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 48);
                mContext.startActivity(mIntent);
                break;
            case "基础信息":
                // Opens BaseInfoActivity only when doctorStatus is 2, the same value
                // isNeedLoginOrRenzheng requires for gated roles. Any other status shows a toast
                // and opens nothing. No login check is made here.
                if (MyApplication.doctorStatus == 2) {
                    mIntent = new Intent(mContext, BaseInfoActivity.class);
                    mContext.startActivity(mIntent);
                } else {
                    ToastUtil.setToast("认证后，再装修");
                }
                break;
            case "资质认证":
                // This label reaches gotoWebview through the bypass list in isNeedLoginOrRenzheng,
                // so this check is the only login gate on the way to RenzhengActivity.
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, RenzhengActivity.class);
                mContext.startActivity(mIntent);
                break;
            // From here on, most cases follow one pattern. When not logged in, they redirect to
            // LoginActivity with toLogin set to 1 and return; otherwise they start their target.
            case "新增用户":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, AddUserActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "任务管理":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 69);
                mContext.startActivity(mIntent);
                break;
            case "活动管理":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 70);
                mContext.startActivity(mIntent);
                break;
            case "数据统计":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 84);
                mContext.startActivity(mIntent);
                break;
            // 分享店铺 opens ShareShopActivity with no login check in this method. 邀请医护 below does the
            // same with InviteDoctorActivity.
            case "分享店铺":
                mIntent = new Intent(mContext, ShareShopActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "用户回访":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 41);
                mContext.startActivity(mIntent);
                break;
            case "新增购药记录":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 76);
                mContext.startActivity(mIntent);
                break;
            case "邀请医护":
                mIntent = new Intent(mContext, InviteDoctorActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "服务记录":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 88);
                mContext.startActivity(mIntent);
                break;
            case "销售奖励":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 90);
                mContext.startActivity(mIntent);
                break;
            // 用户管理 opens MyPatientActivity without a login check of its own.
            case "用户管理":
                mIntent = new Intent(mContext, MyPatientActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "店员管理":
                if (!MyApplication.isLogin) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 36);
                mContext.startActivity(mIntent);
                break;
            case "小程序订单":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, AppletOrderActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "退款订单":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, TuikuanOrderActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "商品推广":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, GoodsAdviceActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "扫码核销":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, ScanCodeActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "店员发券":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, YouhuiquanListActivity.class);
                mContext.startActivity(mIntent);
                break;
            case "收银管理":
                if (!MyApplication.isLogin) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 100);
                mContext.startActivity(mIntent);
                break;
            // 更多服务 is on the bypass list, so AllFunctionActivity opens even when nobody is logged
            // in.
            case "更多服务":
                mIntent = new Intent(mContext, AllFunctionActivity.class);
                mContext.startActivity(mIntent);
                break;
            // This is the last case. A label not listed above, including one that differs only in
            // spacing, leaves the switch without starting anything.
            case "知识库":
                if (!MyApplication.isLogin) {//判断是否登录
                    mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.putExtra("toLogin", 1);
                    mContext.startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type", 101);
                mContext.startActivity(mIntent);
                break;

        }
    }


}
