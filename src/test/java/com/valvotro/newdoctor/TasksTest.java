/*
 * Robolectric tests of the 慢病管理 tab and today's task list, driven through the scripted phone and
 * checked against screen text and the backend's Tasks rows. openTasks signs in and opens the list.
 * task reads a backend row by TaskItemRecordId: tests either edit it before the app loads it or
 * read it after an action to see what the app sent. onTop reads only the front activity's own
 * window, and rows counts the adapter items of a list found by id.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MoreYaopinListActivity;
import com.valvotro.newdoctor.ui.TodayTaskActivity;

import org.junit.Test;

/** The 慢病管理 tab, the special-disease tabs, today's tasks and the task recommendation pickers. */
public class TasksTest extends AppTest {

    @Test
    public void chronicDashboardShowsTheStoresCountsTasksAndTiles() {
        signIn(CLERK);
        run("tap 慢病管理");
        // 11 patients of store 101, 2 of them without tags; 3 pending tasks: 2 message and 1 phone follow-ups
        assertShows("11 | 我的用户 | 2 | 待打标签");
        assertShows("今日任务");
        assertShows("3 | 消息回访 | 2 | 电话回访 | 1 | 去处理");
        assertShows("新增用户 | 新增购药记录 | 任务管理");
    }

    @Test
    public void guestsAndStoresWithoutTheModuleAreKeptOut() {
        launchSignedOut();
        run("tap tv_no_login");
        dismiss();
        // As a guest, opening the tab's "more" link for health articles sends the user to login.
        run("tap 慢病管理", "swipe swipeLayoout up", "swipe swipeLayoout up",
                "tap tv_more_jiankangkepu");
        assertTop(LoginActivity.class);
        // 13800138003 belongs to a store without the module: after signing in, the tab shows the
        // not-opened notice and none of the counts.
        login("13800138003");
        assertTop(MainActivity.class);
        dismiss();
        run("tap 工作台", "tap 慢病管理");
        assertShows("此功能未开通！");
        assertFalse(screen().contains("待打标签"));
    }

    @Test
    public void specialDiseaseTabShowsItsMedicinesGoodsAndArticles() {
        signIn(CLERK);
        // Two swipes scroll the first special-disease tab down to its medicines, goods and
        // articles.
        run("tap 慢病管理", "swipe swipeLayoout up", "swipe swipeLayoout up");
        assertShows("阿托伐他汀钙片 | 规格：20mg*7片 | 华南医药 | ￥59.00");
        assertShows("电子血压计 | ￥299.00 | 优选服务费15.00元");
        assertShows("高血压患者夏季用药注意事项");
        // Scrolls back to the top and switches to the diabetes tab, whose sections are then
        // checked one swipe at a time.
        run("swipe swipeLayoout down", "tap 糖尿病专科");
        run("swipe swipeLayoout up");
        assertShows("二甲双胍缓释片");
        assertShows("血糖仪套装 | ￥199.00 | 优选服务费10.00元");
        run("swipe swipeLayoout up");
        assertShows("糖尿病饮食的五个误区");
    }

    @Test
    public void todaysTasksAreListedAndFilteredByType() {
        openTasks();
        // The header counts the tasks of each filter.
        assertShows("全部任务(3) | 已完成(1) | 已过期(3)");
        assertShows("刘秀英 | 女 | 55岁 | 139****1002 | 签到2次 | 消息回访 | 您好，请注意监测空腹血糖。");
        assertShows("电话回访 | 待办原因：新购降压药7天回访 | 参考话术：电话了解血压控制情况");
        // Opens the type dropdown and picks message follow-ups; the front screen then holds no
        // phone follow-up text.
        run("tap lm_up_down_all", "tap 消息回访(2)");
        assertShows("消息回访(2)");
        assertFalse(onTop().contains("电话回访"));
    }

    @Test
    public void aTaskIsPushedCancelledByTypeAndItsPatientCalled() {
        openTasks();
        run("tap 推送");
        assertShows("推送成功");
        // Pushing task 901 sets its TreatStatus to 1 on the backend; cancelling all message
        // follow-ups then sets message task 902 to 3.
        assertEquals(1, task(901).get("TreatStatus").getAsInt());
        run("tap 取消任务", "tap 取消全部消息回访任务");
        assertShows("取消成功");
        assertEquals(3, task(902).get("TreatStatus").getAsInt());
        assertFalse(onTop().contains("消息回访"));
        run("tap 拨打电话");
        // outside() records what left the app; calling starts a tel: intent with the patient's
        // full number.
        assertTrue(phone.outside().toString().contains("tel:13900001001"));
        // Switches to the expired filter and cancels all medicine recommendations: task 905
        // becomes 3 and two rows remain.
        run("tap lv_has_outtime");
        run("tap 取消任务", "tap 取消全部药品推荐任务");
        assertEquals(3, task(905).get("TreatStatus").getAsInt());
        assertEquals(2, rows("recycle_view"));
        run("back");
        // Back on the dashboard, one phone follow-up is left pending.
        assertShows("1 | 电话回访 | 1 | 去处理");
    }

    @Test
    public void aTaskHandledElsewhereIsRefused() {
        openTasks();
        // Marks task 901 handled on the backend after the list loaded, so the app's push meets a
        // handled task: it is refused and the row keeps its text.
        task(901).addProperty("TreatStatus", 1);
        run("tap 推送");
        assertShows("该任务已处理");
        assertShows("您好，您的降压药快用完了");
    }

    @Test
    public void finishedTasksShowWithoutActionsAndPageAsTheListScrolls() {
        // Ten copies of finished task 904, with ids 950 to 959, make 11 finished tasks; the first
        // page shows 10 rows and two swipes load the 11th.
        for (int i = 0; i < 10; i++) {
            JsonObject t = task(904).deepCopy();
            t.addProperty("TaskItemRecordId", 950 + i);
            backend().table("Tasks").add(t);
        }
        openTasks();
        run("tap lv_today_task");
        assertShows("已完成(11)");
        assertShows("黄志强 | 男 | 47岁 | 139****1003 | 签到1次 | 健康资讯 | 高血压患者夏季用药注意事项");
        // Finished rows carry no push button.
        assertFalse(onTop().contains("推送"));
        assertEquals(10, rows("recycleView"));
        run("swipe recycleView up", "swipe recycleView up");
        assertEquals(11, rows("recycleView"));
    }

    @Test
    public void aMedicinePickedOnPageOneStaysTheOnlyChoiceAfterPageTwo() {
        openTasks();
        // Picks a medicine on the first page, swipes twice to load page two, then confirms; the
        // saved RelationId is still the one picked, 7001.
        run("tap lv_has_outtime", "tap tv_more_medcine", "tap 络活喜 苯磺酸氨氯地平片 5mg*7片",
                "swipe recyleview up", "swipe recyleview up", "tap tv_confirm");
        assertEquals(7001, task(905).get("RelationId").getAsInt());
    }

    @Test
    public void aTasksRecommendationIsReplacedFromThePickers() {
        openTasks();
        run("tap lv_has_outtime");
        run("tap tv_more_medcine");
        assertTop(MoreYaopinListActivity.class);
        // After this tap, confirm is refused with 至少选择一个药品; tapping 立普妥 then saves RelationId 7004
        // on task 905 and returns to the list.
        run("tap 格华止 二甲双胍缓释片 0.5g*30片", "tap tv_confirm");
        assertShows("至少选择一个药品");
        run("tap 立普妥 阿托伐他汀钙片 20mg*7片", "tap tv_confirm");
        assertTop(TodayTaskActivity.class);
        assertShows("保存成功");
        assertShows("药品推荐 | 待办原因：用药即将用完 | 立普妥 阿托伐他汀钙片 20mg*7片");
        assertEquals(7004, task(905).get("RelationId").getAsInt());
        // The goods and service-pack pickers save the same way, on tasks 907 and 908.
        run("tap tv_more_shop", "tap 医用雾化器", "tap tv_confirm");
        assertShows("医用雾化器");
        assertEquals(703, task(907).get("RelationId").getAsInt());
        run("swipe recycle_view up", "tap tv_more_serpack", "tap 糖尿病年度管理服务包", "tap tv_confirm");
        assertShows("糖尿病年度管理服务包 | 深圳市健康体检中心 | 价格：￥399.00 | 优选服务费：￥20.00");
        assertEquals(602, task(908).get("RelationId").getAsInt());
    }

    /** Signs in and opens today's tasks from the 慢病管理 tab. */
    private void openTasks() {
        signIn(CLERK);
        run("tap 慢病管理", "tap 去处理");
        assertTop(TodayTaskActivity.class);
    }

    private JsonObject task(int id) {
        return backend().find("Tasks", "TaskItemRecordId", id);
    }

    /** The texts of the activity in front only. */
    private String onTop() {
        // Joins the texts with " | ", the separator the assertShows patterns use.
        return String.join(" | ", driver.Phone.texts(top().getWindow().getDecorView()));
    }

    /** The rows of the list with that id on the page in front. */
    private int rows(String id) {
        // getItemCount counts the adapter's items, laid out or not.
        return ((androidx.recyclerview.widget.RecyclerView) phone.find(id)).getAdapter().getItemCount();
    }

}
