/*
 * Covers the main screen's five tabs and their gates, the 我的 and 消息 tabs, mark-all-read, the
 * privacy re-consent dialog and the app-update flow. Tab checks use shownTab(), which finds the
 * fragment visible on screen, and tabBadge(), the unread badge on the tab bar. The update tests
 * change the backend's AppVersions row, either removing it, breaking its path or changing its key.
 * They then wait in update() for the download notification's title and inspect phone.outside() for
 * the intent handed to the installer. Privacy tests set SpUtils values before launch so that the
 * stored privacy version is lower than the app's.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvotro.newdoctor.fragment.DiseaseManageFragment;
import com.valvotro.newdoctor.fragment.FindMedicineForFragment;
import com.valvotro.newdoctor.fragment.HomeFragment;
import com.valvotro.newdoctor.fragment.MessageFragment;
import com.valvotro.newdoctor.fragment.MineFragment;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.OrderListActivity;
import com.valvotro.newdoctor.ui.OrganizationInfoActivity;
import com.valvotro.newdoctor.ui.SuggestionActivity;
import com.valvotro.newdoctor.ui.SwitchShopActivity;
import com.valvotro.newdoctor.ui.SystemMessageActivity;
import com.valvotro.newdoctor.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The main screen's tabs, the 我的 and 消息 tabs, mark-all-read, privacy re-consent and the app update. */
public class MainScreenTest extends AppTest {

    /** The tab fragment on screen. */
    private Class<?> shownTab() {
        // The first fragment whose view is shown and has some area on screen is taken; hidden tabs
        // fail getGlobalVisibleRect, and null is returned when none qualifies.
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().isShown() && f.getView().getGlobalVisibleRect(new Rect())) {
                return f.getClass();
            }
        }
        return null;
    }

    private View tabBadge() {
        return top().findViewById(R.id.system_unread_num_layout);
    }

    @Test
    public void theFiveTabsOpenTheirFragmentsAndTheMessageTabShowsTheUnreadCount() {
        signIn(CLERK);
        assertEquals(HomeFragment.class, shownTab());
        // The order ends on 工作台, so the loop finishes back on the home fragment.
        Object[][] tabs = {{"慢病管理", DiseaseManageFragment.class}, {"消息", MessageFragment.class},
                {"发现", FindMedicineForFragment.class}, {"我的", MineFragment.class}, {"工作台", HomeFragment.class}};
        for (Object[] tab : tabs) {
            run("tap " + tab[0]);
            assertEquals(tab[1], shownTab());
            if (tab[0].equals("发现")) {
                run("tap im_close"); // the new medicine popup over the find tab
            }
        }
        // 2 system, 1 activity and 1 order message of 张敏 are unread
        assertEquals(View.VISIBLE, tabBadge().getVisibility());
        // The badge's 4 is the sum of 2 system, 1 activity and 1 order unread messages, matching
        // the message tab's counts.
        assertEquals("4", ((TextView) top().findViewById(R.id.system_unread_num)).getText().toString());
    }

    @Test
    public void tabGates() {
        launchSignedOut();
        // A guest who declines the login prompt is sent to login when opening 我的 or system
        // messages.
        run("tap tv_no_login", "tap 取消", "tap 我的");
        assertTop(LoginActivity.class);
        run("back", "tap 消息", "tap 系统消息");
        assertTop(LoginActivity.class);
        // 王强's store 仁和堂 (102) has store module 2 closed and is not certified
        login("13800138003");
        assertTop(MainActivity.class);
        dismiss();
        run("tap 工作台");
        // This store is not certified, so the home tab offers certification, and its closed module
        // keeps the disease tab from opening.
        assertShows("未认证,点击去认证");
        run("tap 慢病管理");
        assertShows("此功能未开通！");
        assertEquals(HomeFragment.class, shownTab());
        // Check status 0 here, against 2 for the certified clerk's store.
        assertEquals(0, MyApplication.medicationCompanyEntity.getCheckStatus());
    }

    @Test
    public void theMineTabLoadsTheDoctorAndTheStoreAndOpensItsScreens() {
        signIn(CLERK);
        run("tap 我的");
        assertShows("张敏");
        assertShows("当前门店：康宁大药房(科技园店)");
        // The 我的 tab fills the app-wide doctor and store objects, not only the screen.
        assertEquals("张敏", MyApplication.DoctorInfoEntity.getDrName());
        assertEquals(101, MyApplication.medicationCompanyEntity.getOrgId());
        assertEquals(2, MyApplication.medicationCompanyEntity.getCheckStatus());
        run("tap 机构信息管理");
        assertTop(OrganizationInfoActivity.class);
        run("back", "tap 切换门店");
        assertTop(SwitchShopActivity.class);
        run("back", "tap 意见反馈");
        assertTop(SuggestionActivity.class);
    }

    @Test
    public void theMessageTabCountsEachKindAndOpensItsList() {
        signIn(CLERK);
        run("tap 消息");
        assertShows("系统消息 | 2 | 活动消息 | 1 | 订单消息 | 1");
        run("tap 系统消息");
        assertTop(SystemMessageActivity.class);
        run("back", "tap 订单消息");
        assertTop(OrderListActivity.class);
    }

    @Test
    public void markAllReadClearsEveryCount() {
        signIn(CLERK);
        run("tap 消息", "tap 标记已读");
        // After marking all as read, the three kinds appear with no numbers between them.
        assertShows("系统消息 | 活动消息 | 订单消息");
        assertEquals(View.GONE, tabBadge().getVisibility());
        // Every message of doctor 1001 in all three tables must now be read, with IsRead set to 1.
        for (String kind : new String[]{"SystemMessages", "ActivityMessages", "OrderMessages"}) {
            for (JsonElement m : backend().where(kind, "DrId", 1001)) {
                assertEquals(1, m.getAsJsonObject().get("IsRead").getAsInt());
            }
        }
        // another doctor's messages stay unread
        assertEquals(0, backend().find("SystemMessages", "RelationId", 1704).get("IsRead").getAsInt());
    }

    @Test
    public void aRaisedPrivacyVersionAsksAgainAndRefusingClosesTheApp() {
        // Removing the offered version keeps the update dialog from appearing alongside the
        // privacy prompt.
        backend().table("AppVersions").remove(backend().find("AppVersions", "AppVersion", 44));
        SpUtils.put("IS_FIRST_USE", false);
        SpUtils.put("privacy_version", 0);
        launch();
        assertShows("隐私政策更新");
        run("tap 不同意");
        // Refusing closes every activity and keeps the stored version at 0, so the next launch
        // asks again.
        assertNull(top());
        assertEquals(0, SpUtils.getInt("privacy_version", 0));
        // phone.open() starts the app again after it closed itself.
        phone.open();
        run("tap 同意");
        assertTop(MainActivity.class);
        // Agreeing stores the app's current privacy version, so a relaunch must not ask again.
        assertEquals(MyApplication.PrivacyVersion, SpUtils.getInt("privacy_version", 0));
        run("relaunch");
        assertFalse(screen().contains("隐私政策更新"));
    }

    @Test
    public void aNewerVersionIsDownloadedCheckedAndHandedToTheInstaller() {
        launchSignedOut();
        run("tap tv_no_login");
        assertShows("发现新版本V1.7.9");
        run("tap 确定");
        assertEquals("下载完成，点击进行安装", update());
        // The first intent that left the app is the installer request, and its text carries the
        // package's content URI and type.
        String install = phone.outside().get(0);
        // the installer is shown the downloaded package (ACTION_VIEW, left out of the intent's text as the default)
        assertTrue(install, install.startsWith("content://com.valvotro.newdoctor.fileprovider/external/")
                && install.contains("doctor.apk#Intent;type=application/vnd.android.package-archive;"));
    }

    @Test
    public void aFailedDownloadIsStartedAgainOnRetry() {
        JsonObject version = backend().find("AppVersions", "AppVersion", 44);
        String path = version.get("AppPath").getAsString();
        launchSignedOut();
        run("tap tv_no_login");
        assertShows("发现新版本V1.7.9");
        // The path is broken only after the offer appears, so the download itself fails; it is
        // restored before the retry.
        version.addProperty("AppPath", path + ".gone");
        run("tap 确定");
        assertEquals("下载失败", update());
        assertShows("下载失败，是否重新下载？");
        version.addProperty("AppPath", path);
        // The retry needs time to finish before update() polls.
        run("tap tv_dialog_confirm", "wait 2000");
        assertEquals("下载完成，点击进行安装", update());
    }

    @Test
    public void aPackageSignedWithAnotherKeyIsRefused() {
        // A different signing key makes the downloaded package fail verification.
        backend().find("AppVersions", "AppVersion", 44).addProperty("SignKey", "other");
        launchSignedOut();
        run("tap tv_no_login", "tap 确定");
        assertEquals("下载失败", update());
        assertShows("安装包校验失败");
        // Nothing reaches the installer and external storage is left empty, so the package is not
        // kept.
        assertTrue(phone.outside().isEmpty());
        assertEquals(0, android.os.Environment.getExternalStorageDirectory().list().length);
    }

    /** Waits for the download to end; the update notification's title then. */
    private String update() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        String title = "";
        // Polls up to 20 times, 500 ms apart (10 s at most), stopping once a title starts with 下载.
        for (int i = 0; i < 20 && !title.startsWith("下载"); i++) {
            run("wait 500");
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                // The last notification listed wins; a missing title becomes the string "null",
                // and an empty string comes back if no notification ever appears.
                title = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
            }
        }
        return title;
    }

    @Test
    public void theInstalledVersionSaysNothing() {
        // With the offered version removed, the installed version is current and no update dialog
        // appears.
        backend().table("AppVersions").remove(backend().find("AppVersions", "AppVersion", 44));
        launchSignedOut();
        run("tap tv_no_login");
        assertTop(MainActivity.class);
        assertFalse(screen().contains("发现新版本"));
    }
}
