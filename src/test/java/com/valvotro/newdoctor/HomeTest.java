/*
 * Covers the 工作台 tab: dashboard figures, pull-to-refresh, the app grid and its login and
 * certification gates, shortcuts, hospital and banner pages, the day's task popup, the desktop
 * editor, store modules and ads. Tests change backend rows before or after signing in, then check
 * screen text and the top activity. For web pages they also check the intent extras: assertWeb()
 * reads the "type" extra, and some tests read OrgId, TaskTypeCode or innerLink too. scrollTo()
 * swipes the home page until a view exists, and grid() reads the grid names without their number
 * badges.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvotro.newdoctor.db.gen.LoginDataDao;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.ui.AdsDialogActivity;
import com.valvotro.newdoctor.ui.AppletOrderActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.ScanCodeActivity;
import com.valvotro.newdoctor.ui.TodayTaskActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The 工作台 tab: dashboard, app grid, shortcuts, content taps, the day's tasks, the desktop editor, the router. */
public class HomeTest extends AppTest {
    /**
     * Seeded account whose store is not certified, used for the certification gate.
     */
    private static final String UNCERTIFIED = "13800138003";

    @Test
    public void theDashboardShowsTheStoresData() {
        // Setting apply 1103 back to status 0 before sign-in makes the pending count 2, as the
        // later assertion shows.
        backend().find("PrescriptionApplies", "PreApplyId", 1103).addProperty("Status", 0);
        signIn(CLERK);
        assertShows("康宁大药房(科技园店) | 已认证 | 11 | 我的用户 | 0 | 今日签到 | 3.00 | 我的收入");
        assertShows("高血压患者夏季用药注意事项 | 申请处方 | 2 | 处方审核 | 1 | 调配核对");
        // Lower dashboard sections exist only after the page has scrolled, so each one is scrolled
        // to before its text is checked.
        scrollTo("tv_checkhos_name");
        assertShows("深圳市健康体检中心 | 深圳市南山区深南大道9001号");
        scrollTo("teseTuijianecyleview");
        assertShows("中老年心脑血管体检套餐 | 深圳市健康体检中心 | 58人已推荐");
        scrollTo("youxuanrecyleview");
        assertShows("优选推荐 | 电子血压计 | ￥259.00");
    }

    @Test
    public void pullingTheDashboardDownReloadsIt() {
        signIn(CLERK);
        assertShows("申请处方 | 1 | 处方审核 | 1 | 调配核对");
        // With 1103 reset, the pending count goes from 1 to 2 and the store gets a new name;
        // neither change shows until the pull-down reload.
        backend().find("PrescriptionApplies", "PreApplyId", 1103).addProperty("Status", 0);
        backend().find("Stores", "Id", 11).addProperty("Name", "康宁大药房(总店)");
        run("swipe swipeLayoout down");
        assertShows("申请处方 | 2 | 处方审核 | 1 | 调配核对");
        // the 我的 tab reloads the doctor and the store, and the dashboard shows them
        assertShows("康宁大药房(总店) | 已认证");
    }

    @Test
    public void theAppGridOpensEachApp() {
        signIn(CLERK);
        // The grid sits below the dashboard and needs one swipe up.
        run("swipe swipeLayoout up", "tap 小程序订单");
        assertTop(AppletOrderActivity.class);
        run("back", "tap 处方审核");
        assertWeb(34);
    }

    @Test
    public void gatedAppsSendAGuestToLoginAndAnUncertifiedStoreToCertification() {
        launchSignedOut();
        run("tap tv_no_login");
        dismiss();
        // As a guest, a gated app sends the user to login; after logging in with the uncertified
        // store, apps lead to certification instead.
        run("tap 专病专科");
        assertTop(LoginActivity.class);
        login(UNCERTIFIED);
        dismiss();
        run("tap lv_base_info");
        assertShows("认证后，再装修");
        run("tap 申请处方");
        assertTop(RenzhengActivity.class);
        assertShows("未认证，请先完成资质认证");
    }

    @Test
    public void theShortcutsOpenTheirScreens() {
        signIn(CLERK);
        run("tap tv_scan_youhuiquan");
        assertTop(ScanCodeActivity.class);
        run("back", "tap lv_myuser");
        assertTop(MyPatientActivity.class);
        run("back", "swipe swipeLayoout up", "tap lv_slowDisease_item");
        // The chronic-disease shortcut opens a screen with the new purchase-record entry.
        assertShows("新增购药记录");
    }

    @Test
    public void theDashboardContentOpensItsPages() {
        signIn(CLERK);
        // The location is set before scrolling so the map entry has coordinates to use.
        run("location 22.54 113.95");
        scrollTo("im_location");
        run("tap im_location", "tap 百度地图");
        // Choosing this map app while it is not installed shows the install notice.
        assertShows("请安装百度地图");
        run("tap 取消");
        // The displayed hospital name is read first so the OrgId passed to the web page can be
        // matched to that organisation in the backend.
        String hospital = ((TextView) phone.find("tv_hospitical_name")).getText().toString();
        run("tap tv_hospitical_name");
        assertWeb(60);
        assertEquals(backend().find("Organizations", "OrgName", hospital).get("OrgId").getAsString(),
                top().getIntent().getStringExtra("OrgId"));
        // a page of the banner of the city's own hospitals
        run("back");
        scrollTo("banner2");
        // The banner's booking button is clicked directly rather than through a step, so settle()
        // is called to let the app react.
        phone.find("banner2").findViewById(R.id.lv_yuyueguahao).performClick();
        phone.settle();
        assertWeb(56);
        int org = Integer.parseInt(top().getIntent().getStringExtra("OrgId"));
        // The organisation opened from this banner must have OrgType 1.
        assertEquals(1, backend().find("Organizations", "OrgId", org).get("OrgType").getAsInt());
    }

    @Test
    public void theDaysTasksPopUpAndOpenTheTaskList() {
        launchSignedOut();
        login(CLERK);
        // Only the update offer is closed here; dismiss() would also close the task popup this
        // test checks.
        if (texts().endsWith("| 取消 | 确定")) {
            run("tap 取消"); // the offered update
        }
        // 2 message follow-ups plus 1 phone follow-up make the 3 tasks announced.
        assertShows("您今日共有3个任务待处理 | 消息回访 | 2 | 电话回访 | 1");
        run("tap 电话回访");
        assertTop(TodayTaskActivity.class);
        assertEquals("1002", top().getIntent().getStringExtra("TaskTypeCode"));
        assertShows("电话回访(1)");
    }

    @Test
    public void theDesktopEditorKeepsUpToNinePinnedApps() {
        signIn(CLERK);
        // Three apps beyond the limit are attempted, and the editor refuses once nine are pinned.
        run("swipe swipeLayoout up", "tap 更多服务", "tap 编辑", "tap 申请处方", "swipe root_view up", "tap 用户管理",
                "tap 用户回访");
        assertShows("最多添加九个项目");
        run("swipe root_view down");
        // The drag swaps the two apps, which is why the saved order starts with 调配核对 and then
        // 处方审核.
        run("drag selectRecyleview 处方审核 调配核对");
        run("tap 完成");
        assertShows("保存成功");
        List<String> saved = new ArrayList<>();
        // The pinned list is read from the local database row for the clerk's login, so the order
        // must also have been persisted.
        for (AppLicationEntity e : MyApplication.getDbSession().getLoginDataDao().queryBuilder()
                .where(LoginDataDao.Properties.Phone.eq(CLERK)).unique().getList()) {
            saved.add(e.getAppDesc());
        }
        assertEquals("[调配核对, 处方审核, 收银管理, 店员管理, 商品推广, 店员发券, 小程序订单, 扫码核销, 用户管理]", saved.toString());
        // The grid shows the nine saved apps with 更多服务 appended after them.
        String shown = "[调配核对, 处方审核, 收银管理, 店员管理, 商品推广, 店员发券, 小程序订单, 扫码核销, 用户管理, 更多服务]";
        run("back");
        assertEquals(shown, grid().toString());
        // After a relaunch the grid must come back in the same saved order.
        run("relaunch");
        dismiss();
        run("swipe swipeLayoout up");
        assertEquals(shown, grid().toString());
    }

    @Test
    public void functionsOpenTheirScreensUnlessTheStoreLacksTheModule() {
        // 康宁大药房(西丽店) is certified and has store module 1 (prescriptions) closed
        signIn(CLERK);
        run("tap 我的", "tap lv_switch_shop", "tap 康宁大药房(西丽店)");
        dismiss();
        // Tapping a function of a closed module keeps the main screen and shows a notice, while
        // functions of open modules still open.
        run("tap 工作台", "tap 申请处方");
        assertTop(MainActivity.class);
        assertShows("此功能未开通！");
        run("swipe swipeLayoout up", "tap 更多服务", "tap 用户管理");
        assertTop(MyPatientActivity.class);
        run("back", "swipe root_view up", "tap 扫码入库");
        assertWeb(12);
    }

    @Test
    public void aPopupAdShowsOnceAndAFloatingAdOpensItsLink() {
        // Ads are added before login: a popup, and a floating ad with an inner link.
        ad(504, "Popup", "");
        ad(505, "Float", "/activityHome");
        launchSignedOut();
        login(CLERK);
        assertTop(AdsDialogActivity.class);
        run("tap im_close");
        dismiss();
        // After a relaunch the popup ad must not reappear, so the main screen is on top once the
        // popups are closed.
        run("relaunch");
        dismiss();
        assertTop(MainActivity.class);
        run("tap im_float_ad");
        assertWeb(21);
        assertEquals("/activityHome", top().getIntent().getStringExtra("innerLink"));
    }

    private void ad(int id, String kind, String link) {
        // Position 4 and area 0 are stored as given; the image is a full address built by the
        // backend.
        JsonObject ad = new JsonObject();
        ad.addProperty("ADId", id);
        ad.addProperty("ADPosition", 4);
        ad.addProperty("Kind", kind);
        ad.addProperty("AreaId", 0);
        ad.addProperty("MasterMap", backend().full("img/f4511e.png"));
        ad.addProperty("LinkUrl", link);
        backend().table("Ads").add(ad);
    }

    /** The names on the home grid (its badges left out). */
    private List<String> grid() {
        List<String> names = new ArrayList<>();
        // Pure-digit texts are badge counts and are dropped, so a badge "2" never counts as a
        // name.
        for (String t : driver.Phone.texts(phone.find("recyleview_function"))) {
            if (!t.matches("\\d+")) {
                names.add(t);
            }
        }
        return names;
    }

    /** Scrolls the home page up until the view shows. */
    private void scrollTo(String id) {
        // Up to six swipes are tried; phone.find throws IllegalStateException while the view is
        // absent.
        for (int i = 0; i < 6; i++) {
            try {
                phone.find(id);
                return;
            } catch (IllegalStateException below) {
                run("swipe swipeLayoout up");
            }
        }
        // A final lookup outside the loop fails with that exception if six swipes were not enough.
        phone.find(id);
    }

    private void assertWeb(int type) {
        assertTop(WebViewActivity.class);
        // The "type" extra defaults to 0, so a missing extra fails any nonzero expected type.
        assertEquals(type, top().getIntent().getIntExtra("type", 0));
    }
}
