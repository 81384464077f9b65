package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valvotro.newdoctor.ui.GoodsAdviceActivity;
import com.valvotro.newdoctor.ui.MyGoodsAdviceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Goods promotion (list, sorts, search, WeChat sharing) and the promotion records. */
public class GoodsTest extends AppTest {

    private void openPromotion() {
        signIn(CLERK);
        run("swipe swipeLayoout up", "tap 商品推广");
        assertTop(GoodsAdviceActivity.class);
    }

    /** The pager scrolls to a new page as it is drawn; the phone draws only for screenshots. */
    static void drawn(AppTest t) {
        t.run("wait 400");
        View decor = t.top().getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        t.phone.settle();
    }

    /** The texts appear on the screen in front in this order. */
    private void assertInOrder(String... texts) {
        String s = shown();
        int at = -1;
        for (String t : texts) {
            int next = s.indexOf(t, at + 1);
            assertTrue(t + " out of order in: " + s, next > at);
            at = next;
        }
    }

    /** The texts of the screen in front (not of the screens under it). */
    private String shown() {
        return String.join(" | ", driver.Phone.texts(top().getWindow().getDecorView()));
    }

    /** What the WeChat stand-in was asked to send since the test began. */
    private static List<String> sent() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("StandIn")) {
            if (l.msg.startsWith("WeChat sendReq")) {
                out.add(l.msg);
            }
        }
        return out;
    }

    @Test
    public void promotedGoodsSortByCommissionAndPriceAndSearch() {
        openPromotion();
        assertInOrder("噻托溴铵粉吸入剂", "分享赚 5.04元", "苯磺酸氨氯地平片", "阿托伐他汀钙片", "二甲双胍缓释片");
        // The first tap only turns to the price tab (highest first), yet flips the direction: the second
        // tap sorts highest first again, the third lowest first.
        run("tap lv_up_down");
        drawn(this);
        assertInOrder("噻托溴铵粉吸入剂", "阿托伐他汀钙片", "二甲双胍缓释片", "苯磺酸氨氯地平片");
        run("tap lv_up_down", "tap lv_up_down");
        assertInOrder("苯磺酸氨氯地平片", "二甲双胍缓释片", "阿托伐他汀钙片", "噻托溴铵粉吸入剂");
        run("type et_patient_msg 片");
        assertFalse(shown().contains("噻托溴铵粉吸入剂"));
        assertInOrder("苯磺酸氨氯地平片", "二甲双胍缓释片", "阿托伐他汀钙片");
    }

    @Test
    public void shareToAFriendSendsAMiniProgramCard() {
        openPromotion();
        run("tap 分享赚 5.04元", "tap 取消");
        assertFalse(texts().contains("朋友圈"));
        run("tap 分享赚 5.04元", "tap 微信好友");
        assertEquals(1, sent().size());
        String req = sent().get(0);
        assertTrue(req, req.contains("scene=session miniProgram"));
        assertTrue(req, req.contains("path=pages/activity/goods?m=803&p=1001"));
        assertTrue(req, req.contains("title=噻托溴铵粉吸入剂"));
        assertFalse(req, req.contains("thumb bytes=0 "));
        assertTop(GoodsAdviceActivity.class);
    }

    @Test
    public void sharePosterToMoments() {
        openPromotion();
        run("tap 分享赚 3.0元", "tap 朋友圈");
        assertEquals(1, sent().size());
        assertTrue(sent().get(0), sent().get(0).matches(".*scene=timeline image bytes=[1-9].* thumb bytes=[1-9].*"));
    }

    @Test
    public void posterWithoutAMiniProgramCodeIsNotSent() {
        backend().table("AppletPages").remove(backend().find("AppletPages", "Page", "pages/activity/goods"));
        openPromotion();
        run("tap 分享赚 3.0元", "tap 朋友圈");
        assertShows("获取二维码失败");
        assertTrue(sent().isEmpty());
    }

    @Test
    public void promotionRecordsShowCommissionAndOrdersByBuyWay() {
        openPromotion();
        run("tap 我的推广");
        assertTop(MyGoodsAdviceActivity.class);
        assertInOrder("4", "推广订单数", "￥3.0", "累计佣金", "阿托伐他汀钙片", "实付：55.0", "苯磺酸氨氯地平片", "实付：71.6");
        run("tap 到店付款");
        drawn(this);
        assertTrue(shown().contains("阿托伐他汀钙片"));
        assertFalse(shown().contains("苯磺酸氨氯地平片"));
    }
}
