/*
 * Robolectric tests, run with native graphics so text is laid out in lines, that drive the app
 * through AppTest's scripted phone. Each test first signs in as CLERK through findTab, directly or
 * through webPage. It then reaches a screen with `run` commands and checks the activity on top,
 * the text on screen or the rows the test backend holds. Scanner tests feed barcodes with the
 * "scan" command, and the web-page tests act as the page by calling its bridge handlers. The fold
 * tests read the laid-out RecyclerView height and the TextView's spans directly.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.newdoctor.ui.CaptureActivity;
import com.valvotro.newdoctor.ui.MedicineDetailActivity;
import com.valvotro.newdoctor.ui.PictureViewerActivity;
import com.valvotro.newdoctor.ui.ReviewDocumentActivity;
import com.valvotro.newdoctor.ui.ScanMedicineActivity;
import com.valvotro.newdoctor.ui.TeyaoDetailActivity;
import com.valvotro.newdoctor.ui.VideoPlayActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;

/** The medicine-box scanner, the code scanner of the web pages, and the document, picture and video viewers;
 * the hot diseases' fold and a disease's folded summary (folding needs text laid out in lines, as
 * native graphics do). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAndViewTest extends AppTest {

    @Test
    public void scanningABoxOpensItsMedicine() {
        findTab();
        run("tap im_scan");
        assertTop(ScanMedicineActivity.class);
        // The "scan" command hands this barcode to the open scanner; it matches a regular medicine
        // in the backend, so the ordinary detail page opens.
        run("scan 6901234567001");
        assertTop(MedicineDetailActivity.class);
        assertShows("苯磺酸氨氯地平片");
        // a special medicine opens its own page
        run("back", "tap im_scan", "scan 6901234567003");
        assertTop(TeyaoDetailActivity.class);
        assertShows("思力华 噻托溴铵粉吸入剂");
    }

    @Test
    public void anUnknownBarcodeIsRefused() {
        findTab();
        run("tap im_scan", "scan 123456");
        // A code with no match leaves the main screen on top with a toast, so no detail page is
        // started.
        assertTop(MainActivity.class);
        assertShows("未找到该条码对应的药品");
    }

    @Test
    public void theCodeScannerHandsTheCodeToTheWebPage() {
        webPage();
        List<String> page = new ArrayList<>();
        ((BridgeWebView) top().findViewById(R.id.test_bridge_webView)).handleFromPage("scanCode", "{}", page::add);
        phone.settle();
        assertTop(CaptureActivity.class);
        run("scan 6901234567004");
        assertTop(WebViewActivity.class);
        // The list holds exactly one answer: the scanned code as ResultStr with Type 1.
        assertEquals("[{\"ResultStr\":\"6901234567004\",\"Type\":1}]", page.toString());
    }

    @Test
    public void aPdfReportOpensInTheDocumentViewer() {
        webPage();
        run("js showPdfReport {\"LinkUrl\":\"" + backend().url() + "files/spiriva.pdf\",\"Title\":\"产品手册\"}");
        assertTop(ReviewDocumentActivity.class);
        ReviewDocumentActivity viewer = (ReviewDocumentActivity) top();
        // The viewer was started with the PDF MIME type, and its sign-report button stays hidden
        // for a report opened from a page.
        assertEquals("application/pdf", viewer.getIntent().getType());
        assertEquals(View.GONE, viewer.tvSignReport.getVisibility());
        // a report the server does not have
        run("tap 返回", "js showPdfReport {\"LinkUrl\":\"" + backend().url() + "files/none.pdf\",\"Title\":\"报告\"}");
        assertTop(WebViewActivity.class);
        assertShows("报告下载失败");
    }

    @Test
    public void picturesPageALongPressSavesOneAndATapCloses() {
        webPage();
        run("js Preview {\"Url\":[\"" + backend().url() + "img/4caf50.png\",\"" + backend().url() + "img/e53935.png\"],"
                + "\"Position\":0}");
        assertTop(PictureViewerActivity.class);
        // The pager opened at Position 0, so one left swipe moves it to item 1.
        run("swipe viewpager left");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) phone.find("viewpager")).getCurrentItem());
        // A long tap saves the current picture; a plain tap closes the viewer and returns to the
        // page.
        run("longtap photo_view_pic");
        assertShows("图片已保存至系统相册，请到相册中查看");
        run("tap photo_view_pic");
        assertTop(WebViewActivity.class);
    }

    @Test
    public void aMedicineVideoPlaysInThePlayer() {
        findTab();
        // Scrolls down to a special medicine, opens it and its video tab, whose row shows the
        // title and the watch count.
        run("swipe nestscrollview up", "tap 思力华 噻托溴铵粉吸入剂", "tap 用药视频");
        assertShows("吸入装置使用演示 | 100次观看");
        run("tap 吸入装置使用演示");
        assertTop(VideoPlayActivity.class);
        JzvdStd player = top().findViewById(R.id.videoplayer);
        assertNotNull(player.jzDataSource);
        assertEquals(backend().url() + "files/inhaler.mp4", player.jzDataSource.getCurrentUrl());
        // Opening the video is recorded by the backend: the first video of special medication 8001
        // then has RealCount 1.
        assertEquals(1, backend().find("SpecialMedications", "SpecialMedicationCommonId", 8001)
                .getAsJsonArray("VideosInfos").get(0).getAsJsonObject().get("RealCount").getAsInt());
        run("tap im_close");
        assertTop(TeyaoDetailActivity.class);
    }

    @Test
    public void theHotDiseasesUnfoldAndAFoldedDiseaseSummaryOpensWholeInASheet() {
        findTab();
        run("tap 疾病查询");
        // the hot diseases open folded to their first row; the toggle unfolds and folds them
        RecyclerView hot = top().findViewById(R.id.hotrecyleview);
        // The height is read while folded, before any toggle, so two taps on im_zhankai must bring
        // it back to exactly this value.
        int folded = hot.getHeight();
        run("tap im_zhankai");
        assertTrue(hot.getHeight() > folded);
        run("tap im_zhankai");
        assertEquals(folded, hot.getHeight());
        run("tap 内分泌代谢", "tap 2型糖尿病");
        // The summary's closing words are off screen while it is folded.
        assertFalse(screen().contains("综合管理。"));
        // the link is the whole "...详情 >>" that ends the folded summary
        Spanned desc = (Spanned) ((TextView) top().findViewById(R.id.tv_desc)).getText();
        // Takes the first ClickableSpan of the summary; its range must cover the whole "...详情 >>"
        // suffix, not only 详情.
        ClickableSpan link = desc.getSpans(0, desc.length(), ClickableSpan.class)[0];
        assertEquals("...详情 >>", desc.subSequence(desc.getSpanStart(link), desc.getSpanEnd(link)).toString());
        assertTrue(desc.toString().endsWith("...详情 >>"));
        run("tap 详情");
        assertShows("需要饮食、运动、药物和血糖监测的综合管理。");
        // Closing the sheet hides the full summary again.
        run("tap im_cancel");
        assertFalse(screen().contains("综合管理。"));
    }

    @Test
    public void aSummaryOfShortLinesFoldsToItsLink() {
        // Rewrites disease 9002's summary in the backend before the app loads it: five
        // one-character lines and one empty line. The fold then keeps only the link, so the whole
        // text equals "...详情 >>".
        backend().find("Diseases", "DiseaseId", 9002).addProperty("Summary", "饮\n尿\n\n乏\n瘦");
        findTab();
        run("tap 疾病查询", "tap 内分泌代谢", "tap 2型糖尿病");
        assertEquals("...详情 >>", ((TextView) top().findViewById(R.id.tv_desc)).getText().toString());
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** Signed in as the seeded clerk, on the 发现 tab with its new-medicine popup closed. */
    private void findTab() {
        signIn(CLERK);
        run("tap 发现", "tap im_close");
    }

    /** A web page of the app: an article of the 发现 tab. */
    private void webPage() {
        findTab();
        // Tapping this article title opens it in WebViewActivity, which webPage's tests use as
        // their page.
        run("tap 店员如何向顾客讲解降压药");
        assertTop(WebViewActivity.class);
    }
}
