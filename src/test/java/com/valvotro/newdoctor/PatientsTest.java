/*
 * Drives a store clerk through the patient list and the screens it leads to. Tests check both the
 * screens and the backend rows for patients, return visits, sign-in records and sent messages.
 * Tests start on the list through myPatients, act through run, and return through backTo, which
 * needs the wanted activity's own window on top. front reads only the top activity's texts, so
 * rows of screens underneath cannot satisfy a check. photo fetches single-colour images from the
 * backend for the ID-card steps.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvotro.newdoctor.ui.AddUserActivity;
import com.valvotro.newdoctor.ui.DengjiUserActivity;
import com.valvotro.newdoctor.ui.MarkPatientActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.PatientListActivity;
import com.valvotro.newdoctor.ui.PatientListShareActivity;
import com.valvotro.newdoctor.ui.PatientWenjuanShareActivity;
import com.valvotro.newdoctor.ui.ShareActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import driver.Phone;

/** My patients, their records, batch actions, tagging, sign-ins, registering, sending to patients, posters. */
public class PatientsTest extends AppTest {

    /** Signed in as the clerk of store 101, on 我的用户. */
    private void myPatients() {
        signIn(CLERK);
        run("tap lv_myuser");
        assertTop(MyPatientActivity.class);
    }

    /** Presses Back until that screen is in front, with no sheet left over it (a web page's loading sheet). */
    private void backTo(Class<? extends Activity> screen) {
        // Presses Back at most four times, so a screen that never comes back fails at assertTop
        // instead of looping. A match also needs the activity's decor view to be the topmost shown
        // window, because a sheet over it would take the next tap.
        for (int i = 0; i < 4 && (top().getClass() != screen || topWindow() != top().getWindow().getDecorView()); i++) {
            run("back");
        }
        assertTop(screen);
    }

    private static View topWindow() {
        List<View> shown = new ArrayList<>();
        // Keeps only shown windows, in the order WindowManagerGlobal lists them, and takes the
        // last one as the window on top. It throws if no window is shown.
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.isShown()) {
                shown.add(w);
            }
        }
        return shown.get(shown.size() - 1);
    }

    /** The texts of the screen in front only. */
    private String front() {
        // Same " | " join as elsewhere in the suite, so contains checks can match neighbouring
        // texts in order.
        return String.join(" | ", Phone.texts(top().getWindow().getDecorView()));
    }

    private JsonObject patient(int id) {
        return backend().find("Patients", "PatientId", id);
    }

    private JsonObject lastSent() {
        // Returns the last row of SentMessages, which is the most recently sent message. It throws
        // when the table is empty.
        return backend().table("SentMessages").get(backend().table("SentMessages").size() - 1).getAsJsonObject();
    }

    @Test
    public void browseSearchFilterAndPageMyPatients() {
        myPatients();
        assertShows("陈建国");
        // Only the first page is loaded on opening, so a patient further down is not yet present
        // anywhere.
        assertFalse(screen().contains("周丽"));
        // the end of page 1 loads page 2; its rows may come in after the finger lifts, below the end, as on a phone
        run("swipe message_recycler_view up", "swipe message_recycler_view up", "swipe message_recycler_view up",
                "swipe message_recycler_view up");
        // After four swipes a patient from the second page shows.
        assertShows("郑国平");
        run("type et_patient_msg 刘");
        assertShows("刘秀英");
        // A search by surname must also remove the rows that do not match, which front checks on
        // the list screen alone.
        assertFalse(front().contains("陈建国"));
        run("type et_patient_msg 13900001013");
        assertShows("郑国平");
        // Clearing the search first means the filter alone decides the result: female patients
        // with that tag, three in all.
        run("tap im_clear", "tap lv_select", "tap 女", "tap 高血压", "tap lv_sure");
        assertShows("共筛选出3个用户");
        assertShows("孙玉梅");
        assertFalse(front().contains("刘秀英"));
    }

    @Test
    public void aPatientOpensTheirRecord() {
        myPatients();
        run("tap 刘秀英");
        assertTop(WebViewActivity.class);
        // The record page receives type 4 and a prescriptionMessage that carries the tapped
        // patient's id, 3002.
        assertEquals(4, top().getIntent().getIntExtra("type", 0));
        assertTrue(top().getIntent().getStringExtra("prescriptionMessage").contains("3002"));
    }

    @Test
    public void batchMessageFollowUpAndDelete() {
        myPatients();
        // Select-all followed by two swipes loads the rest of the list before the group message is
        // sent.
        run("tap 管理", "tap lv_allselect", "swipe message_recycler_view up", "swipe message_recycler_view up",
                "tap lv_group_message");
        assertEquals(63, top().getIntent().getIntExtra("type", 0));
        String plist = top().getIntent().getStringExtra("selectPlist");
        // The regex keeps only the comma list in QueryText. For example, "3001,3002" would split
        // into 2 ids, and 11 here means every patient on both pages was selected.
        assertEquals(11, plist.replaceAll(".*\"QueryText\":\"([0-9,]*)\".*", "$1").split(",").length);
        backTo(MyPatientActivity.class);
        // Counts the return visits first, so the check adds 11 to whatever was there before.
        int visits = backend().table("ReturnVisits").size();
        run("tap lv_huifang", "tap tv_finish");
        assertShows("添加回访成功");
        assertEquals(visits + 11, backend().table("ReturnVisits").size());
        backTo(MyPatientActivity.class);
        // In manage mode a tap selects a row. The confirm text names one of the two and counts
        // both, and after deletion both are gone from the list and from Patients.
        run("tap 赵刚", "tap 张伟", "tap lv_delete_patient");
        assertShows("确认删除张伟等2位用户吗？");
        run("tap tv_dialog_confirm");
        assertShows("删除成功");
        assertFalse(front().contains("赵刚"));
        assertNull(patient(3007));
        assertNull(patient(3009));
    }

    @Test
    public void batchActionsNeedASelection() {
        myPatients();
        run("tap 管理", "tap lv_group_message");
        assertShows("请选择用户！");
        run("tap lv_huifang");
        assertShows("请选择用户！");
        run("tap lv_delete_patient");
        assertShows("请选择要删除的用户！");
        assertTop(MyPatientActivity.class);
        // Nothing was deleted: the store's Patients rows still number eleven.
        assertEquals(11, backend().where("Patients", "OrgId", 101).size());
    }

    @Test
    public void patientsWithoutTagsAreListedUntilTagged() {
        myPatients();
        run("tap lv_mark");
        assertTop(MarkPatientActivity.class);
        // Two patients have no tags, and the count sits in the title.
        assertShows("待打标签(2)");
        assertShows("赵刚");
        run("tap 赵刚");
        assertTop(WebViewActivity.class);
        assertEquals("1", top().getIntent().getStringExtra("fromType"));
        // the record page tags him
        patient(3009).getAsJsonArray("TagLibraryItemIds").add(11);
        backTo(MarkPatientActivity.class);
        // The pull-down reloads the list, so the patient tagged on the record page leaves it and
        // the count drops to 1.
        run("swipe message_recycler_view down");
        assertShows("待打标签(1)");
        assertFalse(front().contains("赵刚"));
    }

    @Test
    public void signInsOfAChosenDay() {
        myPatients();
        run("tap lv_new_user");
        assertTop(DengjiUserActivity.class);
        assertShows("暂无签到用户");
        run("tap lv_time");
        // The date picker opens on the current year.
        assertEquals(java.time.LocalDate.now().getYear(), ((DatePicker) phone.find("date_picker")).getYear());
        run("type date_picker 2024-05-20", "tap tv_dialog_confirm");
        assertShows("2024-05-20");
        assertShows("陈建国");
        assertShows("刘秀英");
        assertFalse(front().contains("周丽"));
        // The wait lets the typed search apply before the list is checked.
        run("type et_patient_msg 刘", "wait 700");
        assertFalse(front().contains("陈建国"));
        run("tap 刘秀英");
        assertTop(WebViewActivity.class);
        assertEquals(4, top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void aNewDayWhileTheListIsStillLoadingShowsThatDay() {
        myPatients();
        run("tap lv_new_user", "tap lv_time", "type date_picker 2024-05-20", "tap tv_dialog_confirm");
        assertShows("刘秀英");
        // a pull-down is still loading the 20th when the 19th is picked
        run("tap lv_time", "type date_picker 2024-05-19");
        // Starts a refresh on the pull layout through reflection, so a load of the earlier day is
        // still running when the new day is confirmed. The list must then show only the day just
        // picked.
        ReflectionHelpers.callInstanceMethod(top().findViewById(R.id.easylayout), "refresh");
        run("tap tv_dialog_confirm");
        assertShows("陈建国");
        assertFalse(front().contains("刘秀英"));
    }

    @Test
    public void aFailedPullDownStopsSpinning() {
        myPatients();
        run("tap lv_new_user");
        // a record the server cannot read makes it fail
        JsonObject bad = new JsonObject();
        bad.addProperty("OrgId", 101);
        bad.addProperty("PatientId", 3001);
        // The added record carries only OrgId and PatientId.
        backend().table("RegisterRecords").add(bad);
        run("swipe easylayout down");
        assertShows("服务器内部错误");
        // After the error, the refreshing text must be gone from every window, not only the front
        // one.
        assertFalse(texts().contains("正在刷新"));
    }

    @Test
    public void registerAPatientFromTheirIdCard() throws Exception {
        myPatients();
        // The camera photo is a single-colour image, and the wait gives the card reading time to
        // fill the form.
        run("tap lv_new_user", "tap lv_add_user", "tap lv_scan", "tap tv_camera", "photo " + photo("d8c9a8"), "wait 300");
        assertShows("孙丽华");
        assertShows("440305197803150021");
        run("type tv_mobile 13900002001", "tap btn_login");
        assertTop(WebViewActivity.class);
        JsonObject p = backend().find("Patients", "Mobile", "13900002001");
        assertEquals(101, p.get("OrgId").getAsInt());
        // The new patient is stored under the store's OrgId, with the name's first letter S,
        // PatientSex 2 and the card's number.
        assertEquals("S", p.get("NameLetter").getAsString());
        assertEquals(2, p.get("PatientSex").getAsInt());
        assertEquals("440305197803150021", p.get("CredNo").getAsString());
        // the page is handed the new patient's own account
        JsonObject sent = JsonParser.parseString(top().getIntent().getStringExtra("prescriptionMessage")).getAsJsonObject();
        assertEquals(p.get("AccountId").getAsInt(), sent.getAsJsonObject("Patient").getAsJsonObject("PatientInfo").get("AccountId").getAsInt());
        backTo(AddUserActivity.class);
        // Back on the add screen, the found patient's visit count reads once.
        assertShows("1次");
        run("back");
        assertTop(DengjiUserActivity.class);
        assertShows("孙丽华");
    }

    @Test
    public void registeringChecksTheFormAndFindsKnownPatients() throws Exception {
        myPatients();
        run("tap lv_add_user", "tap lv_scan", "tap tv_gallery", "photo " + photo("202020"), "wait 300");
        // This gallery photo fills no name, so every field must be entered by hand.
        assertEquals("", ((android.widget.TextView) phone.find("tv_name")).getText().toString());
        // Each pair holds a step and the message the next submit must show. For example, a submit
        // with no mobile gives 请输入手机号, and a seven-digit mobile gives 请输入正确的手机号. The last pair
        // expects the ID number to be refused.
        String[][] steps = {{"tap btn_login", "请输入手机号"}, {"type tv_mobile 1390000", "请输入正确的手机号"},
                {"type tv_mobile 13900002001", "请输入姓名"}, {"type tv_name 欧阳娜", "请选择性别"},
                {"tap tv_sex", "请选择年龄"}, {"type tv_age 36", "请输入正确的身份证号码"}};
        for (String[] s : steps) {
            run(s[0]);
            // Sex is chosen from a sheet, so this step needs the extra taps.
            if (s[0].equals("tap tv_sex")) {
                run("tap 女", "tap 确定");
            }
            // The ID number is retyped before every submit, so only the field the step changes
            // decides which message shows next.
            run("type et_code 440305197803150022", "tap btn_login");
            assertShows(s[1]);
        }
        // No submit got through, so no patient with that mobile was stored.
        assertNull(backend().find("Patients", "Mobile", "13900002001"));
        run("type et_mobile 不存在", "tap tv_search");
        assertShows("没有搜索到患者！");
        // A partial name finds a known patient, and tapping the result fills the form with the
        // stored mobile, age 55 and visit count.
        run("type et_mobile 刘秀", "wait 700", "tap tv_task_title");
        assertShows("13900001002");
        assertEquals("55", ((android.widget.TextView) phone.find("tv_age")).getText().toString());
        assertShows("1次");
    }

    @Test
    public void aClearedSearchOnThePatientListPagesAgain() {
        myPatients();
        run("tap lv_grouping", "js shareInformationArticles {\"Title\":\"高血压患者夏季用药注意事项\",\"Img\":\"img/ef5350.png\",\"ArticleId\":401}",
                "tap mPatientList", "swipe recyleview up", "swipe recyleview up", "swipe recyleview up");
        RecyclerView list = (RecyclerView) phone.find("recyleview");
        // Takes the count after three pages of swipes. A search, a clear and the same swipes must
        // reach the same count, so clearing lets paging start over.
        int all = list.getAdapter().getItemCount();
        run("type et_patient_msg 陈", "tap im_clear", "swipe recyleview up", "swipe recyleview up", "swipe recyleview up");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void sendAnArticleToAtMostNinePatients() {
        myPatients();
        run("tap lv_grouping", "js shareInformationArticles {\"Title\":\"高血压患者夏季用药注意事项\",\"Img\":\"img/ef5350.png\",\"ArticleId\":401}",
                "tap mPatientList");
        assertTop(PatientListActivity.class);
        run("tap 发送(0)");
        assertShows("最少选择一人进行分享");
        // The swipe entry marks where the list must scroll to reach the next names. Nine taps
        // select nine patients.
        for (String name : new String[]{"陈建国", "黄志强", "刘秀英", "李桂兰", "孙玉梅", "swipe", "王丽华", "吴芳", "张伟", "赵刚"}) {
            run(name.equals("swipe") ? "swipe recyleview up" : "tap " + name);
        }
        // A tenth selection is refused.
        run("swipe recyleview up", "tap 周明");
        assertShows("最多只能选择9人");
        run("tap 发送(9)");
        assertShows("发送给9位用户");
        // Tapping a name in the confirm sheet drops that patient, so the message goes to eight
        // ids.
        run("tap 赵刚", "tap tv_dialog_confirm");
        assertShows("发送成功");
        assertTop(WebViewActivity.class);
        JsonObject m = lastSent();
        assertEquals("GroupMessage", m.get("Kind").getAsString());
        assertEquals(401, m.get("MessageTempletId").getAsInt());
        assertEquals(8, m.getAsJsonArray("PatientIds").size());
    }

    @Test
    public void sendGoodsHealthEducationAndAQuestionnaire() {
        myPatients();
        // The goods recommendation goes to one patient through the mhuanzhe list.
        run("tap lv_grouping", "js SendGoodsRecommend {\"DataSource\":1,\"DataId\":701,\"LinkAddress\":\"goods/701\"}",
                "tap mhuanzhe", "tap 陈建国", "tap 发送(1)", "tap tv_dialog_confirm");
        assertShows("发送成功");
        assertEquals("GoodsRecommend", lastSent().get("Kind").getAsString());
        assertEquals(701, lastSent().get("DataId").getAsInt());
        run("js createWebViewInfo {\"Title\":\"春季慢病防护\",\"Link\":\"file:///android_asset/online/index.html\","
                + "\"Data\":\"{\\\"MessageTempletId\\\":31,\\\"ImagePaths\\\":[]}\"}",
                "tap iv_right", "tap mPatientList");
        assertTop(PatientListShareActivity.class);
        run("tap 刘秀英", "tap 发送(1)", "tap tv_dialog_confirm");
        // The health-education message is stored with the page title as its Content.
        assertEquals("春季慢病防护", lastSent().get("Content").getAsString());
        run("js shareQues {\"Id\":12,\"CId\":3,\"Title\":\"高血压随访问卷\"}", "tap mPatientList");
        assertTop(PatientWenjuanShareActivity.class);
        run("tap 黄志强", "tap 发送(1)", "tap tv_dialog_confirm");
        assertShows("发送成功");
        JsonObject q = lastSent();
        assertEquals("Questionnaire", q.get("Kind").getAsString());
        assertEquals(3, q.get("ChronicQuestionnaireId").getAsInt());
        // The questionnaire is stored under its CId, 3, and the only recipient is 3003.
        assertEquals(3003, q.getAsJsonArray("PatientIds").get(0).getAsInt());
        // One row per send, three in all, so SentMessages starts each test empty.
        assertEquals(3, backend().table("SentMessages").size());
    }

    @Test
    public void anActivityPosterIsSavedAsAnImage() {
        myPatients();
        run("tap lv_grouping",
                "js previewPosters {\"ActName\":\"社区义诊\",\"ActDate\":\"2024-06-01\",\"ActAddress\":\"科技园南路18号\",\"ActContent\":\"免费测血压\"}");
        assertTop(ShareActivity.class);
        assertShows("社区义诊");
        assertShows("免费测血压");
        run("tap btn_share");
        assertShows("保存成功");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "newdoctor").listFiles();
        assertEquals(1, saved.length);
        // The poster is saved as a single non-empty .jpg in the newdoctor folder.
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    /** A picture of one colour, as the camera would take it (the OCR stand-in knows seeded cards by colour). */
    private String photo(String hex) throws Exception {
        File f = File.createTempFile("photo", ".png");
        // Copies the PNG named by hex from the backend's img path over the empty temp file, and
        // the photo step takes the returned path.
        try (InputStream in = new URL(backend().url() + "img/" + hex + ".png").openStream()) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f.getPath();
    }
}
