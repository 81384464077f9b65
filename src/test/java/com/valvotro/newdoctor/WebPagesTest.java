/*
 * Robolectric tests of the app's H5 pages and their bridge handlers. A test opens a page, mostly
 * through openPage, plays a page call with the phone's "js" command, then checks the answer, the
 * URL the WebView holds, the top activity or the backend. Answers are read three ways: page parses
 * the immediate callback text that run returns, received scans the StandIn log for a handler's
 * last answer, and await polls received while background work finishes. photograph acts as the
 * camera app for the picture dialogs, and button builds createWebViewByBtn's payload.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.valvotro.newdoctor.dialog.SelectedPictureDialog;
import com.valvotro.newdoctor.ui.AgreementActivity;
import com.valvotro.newdoctor.ui.CaptureActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.PictureViewerActivity;
import com.valvotro.newdoctor.ui.PrivacyActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.ShareActivity;
import com.valvotro.newdoctor.ui.ShareGoodsActivity;
import com.valvotro.newdoctor.ui.ShareServiceActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The H5 pages (WebViewActivity, the legal pages) and what they ask of the app. No page script runs
 * here: the page's bridge calls are played with the phone's "js" command, as the stand-in page at the app's
 * asset path stands for the real pages.
 */
public class WebPagesTest extends AppTest {
    /**
     * Base URL of the bundled pages; routes follow the hash, e.g. PAGES + "/privacy".
     */
    private static final String PAGES = "file:///android_asset/online/index.html#";
    /**
     * Order JSON given to the pay handler in weChatPayAnswersThePageUnpaid.
     */
    private static final String WX_ORDER = "{\"appid\":\"YOUR_WX_APP_ID\",\"partnerid\":\"1900000109\","
            + "\"prepayid\":\"wx2024052100001\",\"package\":\"Sign=WXPay\",\"noncestr\":\"5K8264ILTKCH16CQ\","
            + "\"timestamp\":\"1716260000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}";

    @Test
    public void theLegalPagesShowThePolicyAndTheAgreement() {
        launchSignedOut();
        // The wait lets the page's route load before its URL is read.
        run("tap tv_privacy", "wait 500");
        assertTop(PrivacyActivity.class);
        assertShows("隐私政策");
        assertEquals(PAGES + "/privacy", url());
        run("back", "tap tv_agreement", "wait 500");
        assertTop(AgreementActivity.class);
        assertShows("服务协议");
        assertEquals(PAGES + "/m_agreement?fromApp=1", url());
    }

    @Test
    public void aSignedOutPageSignsInThroughTheApp() {
        launchSignedOut();
        run("tap tv_no_login", "tap 取消");
        run("tap 特色服务推荐", "wait 500");
        // Signed out, GetUserInfo answers the empty string at once.
        assertEquals("", page("GetUserInfo", ""));
        // AppLogin opens the login screen; after signing in, the app returns to the page, sends it
        // the user JSON, and GetUserInfo then gives the same text.
        run("js AppLogin");
        assertTop(LoginActivity.class);
        login(CLERK);
        assertTop(WebViewActivity.class);
        assertTrue(received("AppLogin").contains("\"Mobile\":\"" + CLERK + "\""));
        assertEquals(received("AppLogin"), page("GetUserInfo", ""));
        run("js getHomePageUrl", "wait 500");
        assertTrue(url().startsWith(PAGES + "/specialized?"));
        String token = SpUtils.getString("Token");
        // tokenInvalid sends the user to login and ends this session on the server.
        run("js tokenInvalid");
        assertTop(LoginActivity.class);
        assertNull(backend().find("Sessions", "Token", token));
    }

    @Test
    public void pagesOpenPagesAndScreensAndCloseThemselves() {
        openPage();
        run("js createWebView /hotRecommend?AreaId=1", "wait 500");
        assertEquals(PAGES + "/hotRecommend?AreaId=1", url());
        // Back closes the created page and returns to /auditor.
        run("js Back");
        assertEquals(PAGES + "/auditor", url());
        run("js toInnerLink {\"Url\":\"/homePage\"}", "wait 500");
        assertEquals(PAGES + "/homePage", url());
        // turnWorkbench and then toAuthenticate leave RenzhengActivity on top.
        run("js turnWorkbench", "js toAuthenticate");
        assertTop(RenzhengActivity.class);
        run("back", "js makeCall 10086");
        assertTrue(phone.outside().toString().contains("tel:10086"));
    }

    @Test
    public void onlyTheSearchSiteLeavesForTheBrowser() {
        openPage();
        run("js createWebView https://www.baidu.com/s?wd=x");
        assertTrue(phone.outside().toString().contains("www.baidu.com"));
        assertEquals(PAGES + "/auditor", url());
        run("js createWebView http://127.0.0.1/news.html", "wait 500");
        assertEquals("http://127.0.0.1/news.html", url());
    }

    @Test
    public void weChatPayAnswersThePageUnpaid() {
        openPage();
        // The pay handler answers "cancel" at once for this order and shows a toast.
        assertEquals("cancel", page("pay", WX_ORDER));
        assertShows("支付取消");
        assertTop(WebViewActivity.class);
    }

    @Test
    public void alipayWithoutAlipayFailsAndBadPayDataIsRefused() throws InterruptedException {
        openPage();
        // After payType 2, the answer comes from background work, so it is awaited; with payType
        // 1, data that is not JSON is refused by a toast.
        run("js payType 2", "js pay {\"Body\":\"app_id=2021000000000001&method=alipay.trade.app.pay&sign=abc\"}");
        assertEquals("fail", await("pay"));
        assertShows("支付失败");
        run("js payType 1", "js pay not-json");
        assertShows("支付出错！");
    }

    @Test
    public void alipayOnAMedicineGuideAnswersThePage() throws InterruptedException {
        signIn(CLERK);
        // Searches a medicine, opens its guide page from the result, then calls the alipay handler
        // directly.
        run("tap 发现", "tap im_close", "tap et_searchMsg", "type et_patient_msg 氨氯", "wait 700",
                "tap 规格：5mg*7片 络活喜", "tap 用药指导", "js alipay app_id=2021000000000001&sign=abc");
        assertEquals("fail", await("alipay"));
        assertShows("支付失败");
    }

    @Test
    public void anArticleSharedToWeChatCountsAndGoodsAndPostersOpenTheirScreens() {
        signIn(CLERK);
        run("tap 高血压患者夏季用药注意事项", "wait 500");
        // ShareToWx opens the share sheet; choosing 朋友圈 logs a timeline share of the link and
        // raises article 401's RelayCounts to 57.
        run("js ShareToWx {\"Type\":2,\"Title\":\"夏季用药\",\"Link\":\"http://127.0.0.1/a\",\"Img\":\""
                + backend().url() + "img/ef5350.png\"}");
        run("tap 朋友圈");
        assertTrue(standIn().contains("scene=timeline webpage url=http://127.0.0.1/a title=夏季用药"));
        assertEquals(57, backend().find("Articles", "ArticleId", 401).get("RelayCounts").getAsInt());
        // The goods poster screen shows recommender, item and total, and carries a QR code.
        run("js SendGoodsRecommend {\"DataSource\":1,\"DataId\":701}", "tap 生成海报");
        assertTop(ShareGoodsActivity.class);
        assertShows("推荐人：张敏 | 电子血压计 | x1 | 259.00 | 合计：￥259.00");
        assertQrCode();
        run("back", "js beSharePic {\"ServicePackId\":601,\"ServiceName\":\"中老年心脑血管体检套餐\"}");
        assertTop(ShareServiceActivity.class);
        assertShows("心电图检查 | x1 | 80.00 | 血脂四项 | x1 | 120.00 | 颈动脉彩超");
        run("back", "js previewPosters {\"ActName\":\"义诊\",\"ActDate\":\"2024-06-01\"}");
        assertTop(ShareActivity.class);
        assertShows("义诊");
    }

    @Test
    public void aCameraPictureIsUploadedForThePage() throws Exception {
        openPage();
        // Type 3 with an upload path, then the camera: the seed already has one file, so the
        // upload is answered as upload-2.jpg and Files grows to 2.
        run("js chooseImage {\"Type\":3,\"Url\":\"PlatFormAPI/Resource/UploadImage\"}", "tap tv_camera");
        photograph("mSelectedPictureDialog", 0xff4caf50);
        // the seed holds one file already (a PDF)
        assertTrue(await("chooseImage").startsWith("{\"SavePath\":\"files/upload-2.jpg\""));
        assertEquals(2, backend().table("Files").size());
    }

    @Test
    public void anIdCardPhotoIsReadForThePage() throws Exception {
        openPage();
        run("js scanId", "tap tv_camera");
        // The two scanId tests differ only in the photo's colour: this one reads name, sex and ID
        // number, the dark one gives an empty answer.
        photograph("mSelectedPIDDialog", 0xffd8c9a8);
        assertEquals("{\"Name\":\"孙丽华\",\"Sex\":\"女\",\"IdCard\":\"440305197803150021\"}", await("scanId"));
    }

    @Test
    public void aPhotoOfNoIdCardGivesThePageNothing() throws Exception {
        openPage();
        run("js scanId", "tap tv_camera");
        photograph("mSelectedPIDDialog", 0xff202020);
        assertEquals("", await("scanId"));
    }

    @Test
    public void aScannedCodeGoesBackToThePage() {
        openPage();
        run("js scanCode");
        assertTop(CaptureActivity.class);
        run("scan 6901234567890");
        assertTop(WebViewActivity.class);
        assertEquals("{\"ResultStr\":\"6901234567890\",\"Type\":1}", received("scanCode"));
    }

    @Test
    public void thePageLearnsTheAreaAndOffersTheMaps() {
        openPage();
        // The "location" command sets the phone's position; getPositionInfo then names the area.
        run("location 22.54 113.95");
        assertTrue(page("getPositionInfo", "").contains("\"AreaName\":\"深圳市\""));
        // Choosing a map app that is not installed ends in a toast asking to install it.
        run("js openNavigation {\"Address\":\"科技园南路18号\",\"Latitude\":\"22.535\",\"Longitude\":\"114.021\"}",
                "tap 百度地图");
        assertShows("请安装百度地图");
    }

    @Test
    public void thePageKeepsValuesAndSavesImages() {
        openPage();
        run("js setStorage {\"Key\":\"h5_note\",\"Value\":\"abc\"}");
        // getStorage answers the stored key and value as JSON; setStorage with data that is not
        // JSON is refused by a toast.
        assertEquals("{\"Key\":\"h5_note\",\"Value\":\"abc\"}", page("getStorage", "h5_note"));
        run("js setStorage not-json");
        assertShows("保存数据失败");
        run("js saveImage " + backend().url() + "img/4caf50.png");
        assertShows("保存成功");
    }

    @Test
    public void aReturnVisitIsCompletedAndEducationIsSentToChosenPatients() {
        openPage();
        // Type 1 makes the page's 发送 complete a return visit; the data's quotes are escaped
        // because button puts it inside the Data string, so the JSON stays valid.
        run("js createWebViewByBtn " + button(1, "{\\\"ReturnVisitId\\\":1,\\\"VisitContent\\\":\\\"已电话回访\\\"}"),
                "wait 500", "tap 发送");
        // Sending closes the page back to /auditor and sets return visit 1's Status to 1.
        assertEquals(PAGES + "/auditor", url());
        assertEquals(1, backend().find("ReturnVisits", "ReturnVisitId", 1).get("Status").getAsInt());
        // Type 2 leads to the choose-patients page; the ids "3001,3002," with a trailing comma are
        // stored as [3001,3002], and the long wait gives the send time to finish.
        run("js createWebViewByBtn " + button(2, "{\\\"Content\\\":\\\"夏季用药提醒\\\",\\\"DrId\\\":1001}"),
                "wait 500", "tap 发送", "wait 500");
        assertEquals(PAGES + "/choosePatForMes?fromApp=1", url());
        run("js choosePatForMass {\"QueryTypeId\":1,\"QueryText\":\"3001,3002,\"}", "wait 2100");
        assertShows("发送成功");
        JsonObject sent = backend().find("SentMessages", "Kind", "GroupMessage");
        assertEquals("[3001,3002]", sent.get("PatientIds").toString());
    }

    @Test
    public void aReturnVisitAlreadyDoneIsRefused() {
        openPage();
        // Return visit 2 is already done: sending is refused and the education page stays.
        run("js createWebViewByBtn " + button(1, "{\\\"ReturnVisitId\\\":2}"), "wait 500", "tap 发送");
        assertShows("该回访已完成");
        assertTrue(url().startsWith(PAGES + "/education"));
    }

    @Test
    public void bindingWeChatKeepsTheAccountAndOffersTheCard() {
        openPage();
        // weixinOauth stores the open id for DrId 1001 and offers forwarding to a friend.
        run("js weixinOauth");
        assertShows("转发给微信好友");
        assertEquals("oWx0001zhangmin", backend().find("WxBindings", "DrId", 1001).get("OpenId").getAsString());
    }

    @Test
    public void withoutWeChatNothingIsBound() {
        openPage();
        // Makes WeChat count as not installed; it is cleared in finally so later tests see it
        // installed again even if run throws.
        System.setProperty("wechat.installed", "false");
        try {
            run("js weixinOauth");
        } finally {
            System.clearProperty("wechat.installed");
        }
        assertShows("没有安装微信");
        assertEquals(0, backend().table("WxBindings").size());
    }

    @Test
    public void pageNoticesReachTheAppAndPicturesOpen() {
        openPage();
        // reFreshRedFlag makes the app call the page's sendSuccess handler, which shows in the
        // log.
        run("js reFreshRedFlag");
        assertTrue(standIn().contains("callHandler sendSuccess"));
        run("js Preview {\"Url\":[\"" + backend().url() + "img/4caf50.png\"],\"Position\":0}");
        assertTop(PictureViewerActivity.class);
        // Malformed JSON for Preview and showPdfReport ends in a toast, not a viewer.
        run("back", "js Preview not-json");
        assertShows("数据解析有误，无法预览");
        run("js showPdfReport not-json");
        assertShows("数据解析失败，无法查阅报告");
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** Signed in as the seeded clerk, on the 处方审核 page (#/auditor). */
    private void openPage() {
        signIn(CLERK);
        run("tap 处方审核", "wait 500");
        assertTop(WebViewActivity.class);
    }

    private String url() {
        // The front WebView's current URL, hash route included.
        return ((WebView) top().findViewById(R.id.test_bridge_webView)).getUrl();
    }

    /** What the page's callback receives at once when it calls the handler, or null. */
    private String page(String handler, String data) {
        String out = phone.run("js " + handler + " " + data);
        // Output starting with "page callback: " (15 characters) holds the answer, minus one
        // trailing newline: "page callback: abc\n" gives "abc"; any other output gives null.
        return out.startsWith("page callback: ") ? out.substring(15).replaceFirst("\n$", "") : null;
    }

    private String standIn() {
        StringBuilder all = new StringBuilder();
        // Joins every StandIn log message, one per line.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("StandIn")) {
            all.append(l.msg).append('\n');
        }
        return all.toString();
    }

    /** The last answer the page's callback got from the handler, at once or later; null if none. */
    private String received(String handler) {
        String prefix = "JsBridge page receives from " + handler + ": ";
        String last = null;
        // Later matches overwrite earlier ones, so the last answer wins.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("StandIn")) {
            if (l.msg.startsWith(prefix)) {
                last = l.msg.substring(prefix.length());
            }
        }
        return last;
    }

    /** Waits (up to 30 s) for work off the main thread to answer the page. */
    private String await(String handler) throws InterruptedException {
        // Up to 300 rounds of 100 ms, 30 s in all; each settle runs queued main-thread work so an
        // answer can reach the log. Returns null if none came.
        for (int i = 0; i < 300 && received(handler) == null; i++) {
            Thread.sleep(100);
            phone.settle();
        }
        return received(handler);
    }

    /** The camera app: a photo of one colour into the file the app's picture sheet asked for, then back. */
    private void photograph(String sheet, int color) throws IOException {
        // Takes the dialog from the activity's field of that name and the file path it handed the
        // camera.
        String path = ((SelectedPictureDialog) ReflectionHelpers.getField(top(), sheet)).getPicturePath();
        // Writes an 800 by 500 photo of one colour there as JPEG at quality 90, then delivers
        // RESULT_OK for the capture intent.
        Bitmap photo = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(path)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(top()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        phone.settle();
    }

    /** createWebViewByBtn's JSON: a 健康宣教 page with a 发送 button of the type, carrying the data. */
    private static String button(int type, String data) {
        // The Link is always the education detail page with id 3; data goes in raw between quotes,
        // so its own quotes must already be escaped.
        return "{\"Type\":" + type + ",\"Link\":\"/education/detail?id=3\",\"Title\":\"宣教\",\"Data\":\"" + data + "\"}";
    }
}
