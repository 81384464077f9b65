/*
 * Covers the find tab: articles, recommended and new medicines, medicine and disease search with
 * history, class lists, disease tabs and favourites. Most tests start from findTab(), which signs
 * in as the clerk and closes the new-medicine popup that otherwise covers the tab. Search steps
 * wait 700 ms after typing so the results arrive before a row is tapped. Tab pages that only fill
 * in when drawn go through frame() before their text is asserted. Favourite counts are read back
 * from the backend's MedicationCollections by doctor id 1001.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.ui.AllTeYaoActivity;
import com.valvotro.newdoctor.ui.DiseaseDetailActivity;
import com.valvotro.newdoctor.ui.MedicineDetailActivity;
import com.valvotro.newdoctor.ui.SearchDiseaseActivity;
import com.valvotro.newdoctor.ui.StoreMedicineActivity;
import com.valvotro.newdoctor.ui.TeyaoDetailActivity;

import org.junit.Test;

/** The 发现 tab: medicines, special medicines, diseases, favourites and their popups. */
public class FindTest extends AppTest {

    @Test
    public void findTabShowsArticlesAndRecommendedMedicines() {
        findTab();
        assertShows("用药指南");
        assertShows("店员如何向顾客讲解降压药");
        // The recommended list sits below the articles and needs one swipe up.
        run("swipe nestscrollview up", "tap 立普妥 阿托伐他汀钙片");
        assertTop(TeyaoDetailActivity.class);
        assertShows("降低胆固醇，预防心脑血管事件");
    }

    @Test
    public void signedOutTheFindTabAsksForNoMedicines() {
        launchSignedOut();
        // A guest declines the login prompt; the tab then shows the guide but must not ask for
        // recommendations.
        run("tap tv_no_login", "tap 取消", "tap 发现");
        assertShows("用药指南");
        assertFalse(screen().contains("药品推荐"));
    }

    @Test
    public void theNewMedicinePopupOpensAMedicineAndShowsOnce() {
        signIn(CLERK);
        run("tap 发现");
        assertShows("新药推荐");
        run("tap 思力华 噻托溴铵粉吸入剂");
        assertTop(TeyaoDetailActivity.class);
        // After the popup is closed, leaving the tab and coming back must not show it again.
        run("back", "tap im_close", "tap 工作台", "tap 发现");
        assertFalse(screen().contains("新药推荐"));
    }

    @Test
    public void searchByNameOpensTheMedicineAndKeepsTheHistory() {
        findTab();
        // The tapped row's text joins the spec and the brand, as the result list renders it.
        run("tap et_searchMsg", "type et_patient_msg 氨氯", "wait 700", "tap 规格：5mg*7片 络活喜");
        assertTop(MedicineDetailActivity.class);
        assertShows("苯磺酸氨氯地平片");
        // Clearing the field brings up the history with the opened medicine; im_delete then
        // empties it.
        run("back", "tap im_clear");
        assertShows("搜索历史 | 苯磺酸氨氯地平片");
        run("tap im_delete");
        assertShows("暂无搜索历史");
    }

    @Test
    public void aHotSearchWithOneMatchOpensItAndWithMoreOffersThem() {
        findTab();
        // A hot term with a single match opens its detail directly, while 地平 matches two medicines
        // and lists both.
        run("tap et_searchMsg", "tap 二甲双胍");
        assertTop(MedicineDetailActivity.class);
        run("back", "tap 地平");
        assertShows("苯磺酸氨氯地平片 | 络活喜 | 5mg*7片 | 硝苯地平控释片");
        run("tap 硝苯地平控释片");
        assertTop(MedicineDetailActivity.class);
        assertShows("拜新同 30mg*7片");
    }

    @Test
    public void aMedicineShowsItsLeafletGuideAndArticles() {
        findTab();
        run("tap et_searchMsg", "type et_patient_msg 氨氯", "wait 700", "tap 规格：5mg*7片 络活喜");
        assertShows("处方药 | 心脑血管");
        assertShows("成份 | 苯磺酸氨氯地平");
        // A medicine with articles has three tabs, leaflet, guide and articles; the one opened at
        // the end has two.
        assertEquals(3, ((TabLayout) phone.find("tab_layout")).getTabCount());
        run("tap 科普资讯");
        // The articles page fills only when drawn, so frame() runs before its text is read.
        frame();
        assertShows("降压药什么时候吃最好 | 836次阅读");
        // a medicine without articles has the leaflet and the guide only
        run("back", "type et_patient_msg 噻托", "wait 700", "tap 规格：18μg*10粒 思力华");
        assertEquals(2, ((TabLayout) phone.find("tab_layout")).getTabCount());
    }

    @Test
    public void medicineClassesListTheirMedicinesPageByPage() {
        findTab();
        run("tap 药品检索", "tap 内分泌");
        assertShows("内分泌 | 二甲双胍缓释片 | 主治：2型糖尿病");
        RecyclerView list = (RecyclerView) phone.find("searchRecyleview");
        // The first page holds 10 items; two swipes up load the next page, giving 11 in total.
        assertEquals(10, list.getAdapter().getItemCount());
        run("swipe easylayout up", "swipe easylayout up");
        assertEquals(11, list.getAdapter().getItemCount());
        run("swipe easylayout down", "tap 二甲双胍缓释片");
        assertTop(MedicineDetailActivity.class);
    }

    @Test
    public void diseasesBrowseByType() {
        findTab();
        run("tap 疾病查询");
        // The browse screen lists types and, below them, hot diseases.
        assertShows("心脑血管 | 内分泌代谢 | 高血压");
        run("tap 内分泌代谢");
        assertShows("内分泌代谢 | 2型糖尿病");
        run("tap 2型糖尿病");
        assertTop(DiseaseDetailActivity.class);
    }

    @Test
    public void diseaseSearchFindsByNameAndRemembersWhatWasOpened() {
        findTab();
        run("tap 疾病查询", "tap et_patient_msg");
        assertShows("热门搜索 | 高血压 | 糖尿病");
        // The result row text joins the disease name and its department.
        run("type et_patient_msg 糖尿", "wait 700", "tap 2型糖尿病 内分泌科");
        assertTop(DiseaseDetailActivity.class);
        run("back", "tap im_clear");
        assertShows("搜索历史 | 2型糖尿病");
        // a hot disease on the browse screen searches at once
        run("back", "tap 高血压");
        assertTop(SearchDiseaseActivity.class);
        assertShows("高血压 心血管内科");
    }

    @Test
    public void aDiseaseShowsItsTabsAndItsMedicines() {
        findTab();
        run("tap 疾病查询", "tap 内分泌代谢", "tap 2型糖尿病");
        assertShows("病因 | 遗传与肥胖、缺乏运动等环境因素。");
        run("tap 饮食");
        // Each tab switch needs a draw before its page text can be read.
        frame();
        assertShows("控制总热量，少食多餐。");
        run("tap 科普资讯");
        frame();
        assertShows("二甲双胍的正确服用方法 | 1290次阅读");
        run("tap 推荐用药");
        frame();
        run("tap 格列美脲片");
        // A recommended medicine without full data shows a notice and does not open a detail
        // screen.
        assertShows("药品信息未完善");
        run("tap 二甲双胍缓释片");
        assertTop(MedicineDetailActivity.class);
    }

    @Test
    public void specialMedicinesByClassAndTheirDetail() {
        findTab();
        run("swipe nestscrollview up", "tap 查看更多");
        assertTop(AllTeYaoActivity.class);
        run("tap 呼吸系统", "tap 思力华 噻托溴铵粉吸入剂");
        assertTop(TeyaoDetailActivity.class);
        assertShows("功能主治 | 慢阻肺的长期维持治疗");
        run("tap 说明书");
        assertShows("成份 | 噻托溴铵");
        run("tap im_close", "tap 收藏");
        assertShows("收藏成功");
        // The clerk already has one seeded favourite, so adding this one makes 2.
        assertEquals(2, backend().where("MedicationCollections", "DrId", 1001).size());
        run("tap 药品海报", "tap im_save");
        assertShows("保存成功");
    }

    @Test
    public void removingAFavouriteTakesItOffTheFavourites() {
        findTab();
        // The same medicine is first made a favourite, and two backs return to the tab's
        // favourites block.
        run("swipe nestscrollview up", "tap 查看更多", "tap 呼吸系统", "tap 思力华 噻托溴铵粉吸入剂", "tap 收藏", "back", "back",
                "tap 收藏药品", "tap 查看更多");
        assertTop(StoreMedicineActivity.class);
        run("tap 立普妥 阿托伐他汀钙片");
        run("tap 已收藏");
        assertShows("取消收藏成功");
        // Removing the seeded favourite takes the count from 2 back to 1.
        assertEquals(1, backend().where("MedicationCollections", "DrId", 1001).size());
        run("back", "back");
        // The favourites block then shows only the medicine added above.
        assertShows("收藏药品 | 查看更多 | 新品 | 思力华 噻托溴铵粉吸入剂");
        assertFalse(screen().contains("立普妥 阿托伐他汀钙片"));
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** Signed in as the seeded clerk, on the 发现 tab with its new-medicine popup closed. */
    private void findTab() {
        signIn(CLERK);
        // im_close shuts the new-medicine popup so that later taps reach the tab.
        run("tap 发现", "tap im_close");
    }

    /** The screen refreshes: a page that a tab scrolls into view arrives. */
    private void frame() {
        // After the wait, the decor view is drawn once into an off-screen bitmap of its own size,
        // which makes a tab-scrolled page bind its content; Bitmap.createBitmap throws if the view
        // still has zero width or height.
        run("wait 400");
        View d = top().getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
