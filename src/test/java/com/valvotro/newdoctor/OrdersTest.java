/*
 * Scripts a clerk and an assistant through the coupon, write-off, mini-program order and refund
 * screens. Each test checks what the front screen shows and what the backend tables hold
 * afterwards. Most tests open a home tile through openTile, act through run, read the front
 * screen's texts through shown, and read a row back through row or status. The refund list tests
 * sign in as ASSISTANT, whose home holds that tile, and the others use CLERK.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.valvotro.newdoctor.ui.AppletOrderActivity;
import com.valvotro.newdoctor.ui.EditTuikuanActivity;
import com.valvotro.newdoctor.ui.HexiaoDeatilActivity;
import com.valvotro.newdoctor.ui.HexiaoRecodeActivity;
import com.valvotro.newdoctor.ui.HexiaoResultActivity;
import com.valvotro.newdoctor.ui.HexiaoSuccessActivity;
import com.valvotro.newdoctor.ui.ScanCodeActivity;
import com.valvotro.newdoctor.ui.TuikuanDeatilActivity;
import com.valvotro.newdoctor.ui.TuikuanOrderActivity;
import com.valvotro.newdoctor.ui.YouhuiquanHexiaoActivity;
import com.valvotro.newdoctor.ui.YouhuiquanHexiaoDetailActivity;
import com.valvotro.newdoctor.ui.YouhuiquanListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import driver.Phone;

/**
 * Coupons (list, share, save code), write-off by scan, pickup, write-off records, mini-program orders,
 * refunds (list, review, progress) and the store's own refund.
 */
public class OrdersTest extends AppTest {
    /** 李娜, a clerk (role 6): the refund list is one of her home tiles. */
    private static final String ASSISTANT = "13800138002";

    private void openTile(String mobile, String tile) {
        signIn(mobile);
        // Swiping the home layout up first brings the tiles lower on the page into view, so the
        // tap can find one by its label.
        run("swipe swipeLayoout up", "tap " + tile);
    }

    /** The texts of the screen in front (not of the screens under it). */
    private String shown() {
        // Joins the texts of the top activity's decor view with " | ", the separator the contains
        // checks below use to match neighbouring texts in screen order.
        return String.join(" | ", Phone.texts(top().getWindow().getDecorView()));
    }

    private JsonObject row(String table, String key, Object id) {
        return backend().find(table, key, id);
    }

    private int status(String table, String key, Object id, String field) {
        // Reads field as an int from the row found by key, so tests compare the stored status
        // numbers rather than their labels on screen.
        return row(table, key, id).get(field).getAsInt();
    }

    @Test
    public void couponListShowsTheStoresCoupons() {
        openTile(CLERK, "店员发券");
        assertTop(YouhuiquanListActivity.class);
        String s = shown();
        // The remaining count uses a full-width colon while the other counts use ASCII colons, so
        // the expected string must keep each one exactly as shown.
        assertTrue(s, s.contains("满100减20元优惠券 | (满100元可用) | 2024-12-31 23:59:59到期 | 已领:2张丨已使用:1张丨剩余：198张"));
        assertTrue(s, s.contains("无门槛5元券 | (无门槛) | 领券后立即生效，有效期30天 | 已领:1张丨已使用:0张丨剩余：99张"));
    }

    @Test
    public void couponIsSharedAsAMiniProgramCardAndItsCodeSaved() {
        openTile(CLERK, "店员发券");
        run("tap 分享", "tap 微信好友");
        // Takes the first logged share request under that log tag, or the word none, so a request
        // that was never sent fails the checks below with a readable message.
        String req = ShadowLog.getLogsForTag("StandIn").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("WeChat sendReq")).findFirst().orElse("none");
        assertTrue(req, req.contains("scene=session miniProgram"));
        assertTrue(req, req.contains("path=pages/coupon/receive?c=1201&p=1001"));
        assertTrue(req, req.contains("title=康宁大药房送你20元优惠券"));
        run("tap 分享", "tap 保存图片");
        assertShows("保存成功");
        // Saving the share picture writes exactly one file into the newdoctor folder on external
        // storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "newdoctor").list().length);
    }

    @Test
    public void scannedCouponIsWrittenOff() {
        openTile(CLERK, "扫码核销");
        assertTop(ScanCodeActivity.class);
        // A coupon code leads to the coupon write-off screen, which names the coupon and its
        // threshold before confirming.
        run("scan 88012001");
        assertTop(YouhuiquanHexiaoActivity.class);
        assertTrue(shown().contains("满100减20元优惠券 | 满100.0元可用"));
        run("tap 确认核销");
        assertTop(HexiaoSuccessActivity.class);
        assertShows("核销成功");
        // Confirming sets the received coupon's Status to 1 and appends a used record. Reading
        // index 1 relies on one seeded record sitting before it.
        assertEquals(1, status("ReceivedCoupons", "CouponCode", "88012001", "Status"));
        assertEquals("张敏", backend().table("CouponUsedRecords").get(1).getAsJsonObject().get("DrName").getAsString());
    }

    @Test
    public void unknownCodesAndUsedCouponsAreRefused() {
        openTile(CLERK, "扫码核销");
        // A code the server does not know keeps the scanner screen in front and shows an error.
        run("scan 023456");
        assertTop(ScanCodeActivity.class);
        assertShows("核销码不存在或核销码有误，请检查");
        // The scanner stops after a code (until the screen shows again): the next codes are typed.
        run("type et_patient_msg 99999999", "wait 2100");
        // Each typed code is followed by a wait before its result is checked.
        assertShows("核销码不存在或核销码有误，请检查");
        // This code exists but is already used, so the confirm step is refused, and the
        // used-record table keeps only its single seeded row.
        run("type et_patient_msg 88012002", "wait 2100", "tap 确认核销");
        assertTop(YouhuiquanHexiaoActivity.class);
        assertShows("该优惠券已核销，不能重复核销");
        assertEquals(1, backend().table("CouponUsedRecords").size());
    }

    @Test
    public void pickupCodeOpensTheOrderAndCompletesIt() {
        openTile(CLERK, "扫码核销");
        // A pickup code opens the order detail instead of the coupon screen.
        run("scan 012345");
        assertTop(HexiaoDeatilActivity.class);
        assertTrue(shown().contains("等待买家自提"));
        run("tap 确认提货");
        assertTop(HexiaoResultActivity.class);
        assertTrue(shown().contains("核销成功后，请您在收银系统中出单完成库存扣减"));
        // Confirming pickup sets the order's Status to 3 and stores the signed-in clerk as
        // FetcherName.
        assertEquals(3, status("ActivityOrders", "ActivityOrderId", 1501, "Status"));
        assertEquals("张敏", row("ActivityOrders", "ActivityOrderId", 1501).get("FetcherName").getAsString());
    }

    @Test
    public void writeOffRecordsShowTotalsByDayAndOneRecord() {
        openTile(CLERK, "扫码核销");
        run("tap 卡券核销记录");
        assertTop(HexiaoRecodeActivity.class);
        String s = shown();
        // The totals, the day heading, the day's count and the coupon name are matched as one run
        // of texts in screen order.
        assertTrue(s, s.contains("1 | 核销总张数 | ￥20.0 | 核销总金额 | 2024-05-18 | 共计核销1笔 | 满100减20元优惠券"));
        run("tap 满100减20元优惠券");
        assertTop(YouhuiquanHexiaoDetailActivity.class);
        s = shown();
        assertTrue(s, s.contains("订单金额 | 126.50 | 核销方式 | 扫码核销 | 核销人 | 李娜"));
    }

    @Test
    public void appletOrdersListByStatus() {
        openTile(CLERK, "小程序订单");
        assertTop(AppletOrderActivity.class);
        assertTrue(shown().contains("P202405210004"));
        run("tap 已完成");
        // GoodsTest.drawn runs before the texts are read, so the rows checked belong to the tab
        // just tapped.
        GoodsTest.drawn(this);
        String s = shown();
        assertTrue(s, s.contains("P202405170002") && s.contains("P202405120005") && !s.contains("P202405210004"));
    }

    @Test
    public void orderDetailDialsTheBuyerAndFollowsItsRefund() {
        openTile(CLERK, "小程序订单");
        // Typing the buyer's mobile narrows the order list so the wanted order can be tapped.
        run("type et_patient_msg 13900001001", "tap P202405160006");
        assertTop(HexiaoDeatilActivity.class);
        assertTrue(shown().contains("退款中 | 陈建国 13900001001"));
        run("tap 拨打电话");
        // Dialing leaves the app, and the first outside request must be a tel: URI for the buyer's
        // number.
        assertTrue(phone.outside().toString(), phone.outside().get(0).startsWith("tel:13900001001"));
        run("tap 退款详情");
        assertTop(TuikuanDeatilActivity.class);
        assertTrue(shown().contains("易宝退款接口异常 | ￥110.0"));
    }

    @Test
    public void refundListByStatusAndSearch() {
        openTile(ASSISTANT, "退款订单");
        assertTop(TuikuanOrderActivity.class);
        // Both refunds are listed at first. A search by mobile then keeps only one, and a status
        // tab keeps only the other.
        assertTrue(shown().contains("R202405200001") && shown().contains("R202405160002"));
        run("type et_search 13900001003");
        assertTrue(shown().contains("R202405200001") && !shown().contains("R202405160002"));
        run("tap 退款处理异常");
        GoodsTest.drawn(this);
        assertTrue(shown().contains("R202405160002") && !shown().contains("R202405200001"));
    }

    @Test
    public void approvingARefundPaysItBack() {
        openTile(ASSISTANT, "退款订单");
        run("tap 审核退款");
        assertTop(EditTuikuanActivity.class);
        // The remark is typed before agreeing so it is saved with the refund, and the last tap
        // confirms the dialog.
        run("type et_tuikuan_reason 已与顾客沟通", "tap 同意退款", "tap 确定");
        assertShows("退款成功");
        assertTop(TuikuanOrderActivity.class);
        assertTrue(shown().contains("R202405200001 | 复制 | 退款成功"));
        JsonObject refund = row("RefundOrders", "ActivityRefundOrderId", 1601);
        // Approval sets RefundStatus 4 on the refund and Status 5 on its order.
        assertEquals(4, refund.get("RefundStatus").getAsInt());
        assertEquals("已与顾客沟通", refund.get("RefundRemark").getAsString());
        assertEquals(5, status("ActivityOrders", "ActivityOrderId", 1503, "Status"));
    }

    @Test
    public void refusingARefundClosesIt() {
        openTile(ASSISTANT, "退款订单");
        run("tap 审核退款", "tap 拒绝退款", "tap 确定");
        assertShows("拒绝成功");
        // Refusal gives the refund RefundStatus 5 and sets its order back to Status 2.
        assertEquals(5, status("RefundOrders", "ActivityRefundOrderId", 1601, "RefundStatus"));
        assertEquals(2, status("ActivityOrders", "ActivityOrderId", 1503, "Status"));
    }

    @Test
    public void failedRefundIsCopiedAndClosed() {
        openTile(ASSISTANT, "退款订单");
        run("tap 退款详情");
        assertTop(TuikuanDeatilActivity.class);
        // Seven swipes scroll the detail far enough for the second copy button to be on screen.
        for (int i = 0; i < 7; i++) {
            run("swipe recycleView up");
        }
        run("tap tv_copy2");
        ClipboardManager clip = (ClipboardManager) top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("R202405160002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        run("tap 关闭退款", "tap 确定");
        assertShows("关闭退款成功");
        assertTop(TuikuanOrderActivity.class);
        // Closing the failed refund gives it RefundStatus 5 and sets its order to Status 2, the
        // same values refusal gives.
        assertEquals(5, status("RefundOrders", "ActivityRefundOrderId", 1602, "RefundStatus"));
        assertEquals(2, status("ActivityOrders", "ActivityOrderId", 1506, "Status"));
    }

    @Test
    public void storeRefundsAnOrderAwaitingPickup() {
        openTile(CLERK, "小程序订单");
        // The chain opens the order, picks a reason from the selector and confirms twice.
        run("tap P202405200001", "tap 退款", "tap tv_select", "tap 不想要了", "tap 确定", "tap 确认退款", "tap 确定");
        assertShows("退款成功");
        assertTop(HexiaoDeatilActivity.class);
        JsonObject refund = row("RefundOrders", "ActivityOrderId", 1501);
        // The refund the store raises is stored with RefunderType 2, and RefundStatus 4 is already
        // set when the test checks.
        assertEquals(2, refund.get("RefunderType").getAsInt());
        assertEquals("不想要了", refund.get("RefundReason").getAsString());
        assertEquals(4, refund.get("RefundStatus").getAsInt());
        assertEquals(5, status("ActivityOrders", "ActivityOrderId", 1501, "Status"));
        // Once the order is refunded, its detail no longer offers the pickup button.
        assertFalse(shown().contains("确认提货"));
    }
}
