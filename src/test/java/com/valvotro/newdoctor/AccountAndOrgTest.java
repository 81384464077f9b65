/*
 * Drives the app through scripted step strings against the seeded backend for organisation
 * registration, password reset, certification, store info, store switching, invitations and
 * feedback. Each test starts either signed out or signed in through the base class, then feeds
 * taps, typing, SMS-code and image-pick steps to run(). After each step it checks the toast or
 * screen text the app showed. Most tests then read the backend record the app wrote, through
 * doctor(), store() or backend().find(). That way they confirm what was stored and not only what
 * was displayed.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvotro.newdoctor.ui.InviteDoctorActivity;
import com.valvotro.newdoctor.ui.InviteOrActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.OrganizationInfoActivity;
import com.valvotro.newdoctor.ui.RegisterSuccessActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.ShareShopActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import org.junit.Test;

/**
 * Registering an organisation, forgotten password, certification, the store's base info and the menu that
 * leads to both, switching stores, feedback.
 */
public class AccountAndOrgTest extends AppTest {
    /**
     * Seeded mobile whose store is not certified yet; the org-menu test depends on that, since its
     * base-info entry shows the certify-first message for this account.
     */
    private static final String UNCERTIFIED = "13800138003";

    /**
     * Fetches the backend's Doctors record matching the mobile, so a test can check what
     * registration, a reset or a store switch saved for that doctor.
     */
    private JsonObject doctor(String mobile) {
        return backend().find("Doctors", "Mobile", mobile);
    }

    /**
     * Fetches the Stores record by its exact name, as typed during registration.
     */
    private JsonObject store(String name) {
        return backend().find("Stores", "Name", name);
    }

    @Test
    public void registerAPharmacyWhereThePhoneIs() {
        launchSignedOut();
        // The location step supplies coordinates plus province, city, district and street; the
        // register form shows these four parts joined with no separator, as the next assertion
        // expects.
        run("location 22.5410 113.9470 广东省 深圳市 南山区 科技园南路", "tap btn_register", "tap lv_yaodian",
                "tap btn_nextstep");
        assertShows("广东省深圳市南山区科技园南路");
        run("type tv_name 百草堂药房", "type input_user 13900009999", "tap tv_bd_code",
                "sms tv_verfycode 13900009999", "tap cb_agreement", "tap btn_register");
        assertTop(RegisterSuccessActivity.class);
        JsonObject s = store("百草堂药房");
        // Both values are read back from the store created by this pharmacy registration at the
        // given location.
        assertEquals(440305, s.get("AreaId").getAsInt());
        assertEquals(2, s.get("RegType").getAsInt());
        // The success screen's next step leads to SMS login, and signing in with the new number
        // must bind that doctor to the new store's Id.
        run("tap btn_nextstep", "type input_user 13900009999", "tap tv_bd_code",
                "sms input_verification_code 13900009999", "tap cb_agreement", "tap btn_login");
        assertTop(MainActivity.class);
        assertEquals(s.get("Id"), doctor("13900009999").get("StoreId"));
    }

    @Test
    public void registrationAsksForEachFieldAndTheRegionCanBeChosen() {
        launchSignedOut();
        // Submitting an empty form reports the unchecked agreement before any empty field, so the
        // agreement is checked ahead of the fields.
        run("tap btn_register", "tap lv_jiceng", "tap btn_nextstep", "tap btn_register");
        assertShows("请确认已阅读用户协议及隐私政策");
        run("tap cb_agreement", "tap btn_register");
        assertShows("诊所名称不能为空");
        run("type tv_name 康民诊所", "tap btn_register");
        assertShows("手机号不能为空");
        // A six-digit number is rejected when the code is requested, not at submit.
        run("type input_user 139000", "tap tv_bd_code");
        assertShows("手机号码格式不正确");
        // No location step ran in this test, so the first failure is the location one; after a
        // region is picked by hand, the seeded CLERK number then fails as already registered.
        run("type input_user " + CLERK, "tap tv_bd_code", "sms tv_verfycode " + CLERK, "tap btn_register");
        assertShows("定位失败，请手动选择区域");
        run("tap tv_location", "tap 北京市", "tap 朝阳区", "tap btn_register");
        assertShows("该手机号已注册");
        run("type input_user 13900008888", "tap tv_bd_code", "sms tv_verfycode 13900008888", "tap btn_register");
        assertTop(RegisterSuccessActivity.class);
        // The store's area name comes from the region picked by hand, and the doctor's role from
        // the lv_jiceng choice at the start.
        assertEquals("朝阳区", store("康民诊所").get("AreaName").getAsString());
        assertEquals(1, doctor("13900008888").get("RoleType").getAsInt());
    }

    @Test
    public void aForgottenPasswordIsReplacedAfterAnSmsCheck() {
        launchSignedOut();
        // A made-up code "123" must be refused; the sms step then fills in the real code.
        run("tap tv_forget", "type input_user " + UNCERTIFIED, "tap tv_bd_code", "type input_bd_code 123");
        run("tap btn_submit");
        assertShows("验证码不对");
        run("sms input_bd_code " + UNCERTIFIED, "tap btn_submit", "type input_Password abcdef",
                "type input_new_Password abcdef", "tap btn_submit");
        assertTop(LoginActivity.class);
        // The backend record holds the new password exactly as it was typed.
        assertEquals("abcdef", doctor(UNCERTIFIED).get("Password").getAsString());
        // login() types the shared PASSWORD, which the reset replaced, so the app refuses it;
        // retyping the new password then gets in.
        login(UNCERTIFIED);
        assertShows("账号或密码错误");
        run("type input_password abcdef", "tap btn_login");
        assertTop(MainActivity.class);
    }

    @Test
    public void aStoreSubmitsItsCertification() {
        signIn(UNCERTIFIED);
        // On an empty submit the first complaint is the missing licence image.
        run("tap 我的", "tap 机构信息管理", "tap lv_zishi_renzheng", "tap btn_submit");
        assertShows("请上传药店经营许可证");
        // Each image tap is followed by pick, five picks in all, and the two swipes bring the
        // lower fields into reach; the five-digit ID number is refused.
        run("type tv_zhengshu 粤BB7550002", "type tv_detail_address 华强北路66号", "tap im_xukezheng", "pick",
                "tap im_zhizhao", "pick", "swipe scroll_view up", "swipe scroll_view up", "tap im_GSP", "pick",
                "type tv_contract_name 王强", "tap im_shenfenzheng_front", "pick", "tap im_shenfenzheng_back", "pick",
                "type tv_shenfenz 12345", "tap btn_submit");
        assertShows("请输入正确的身份证号码");
        run("type tv_shenfenz", "tap btn_submit");
        assertShows("提交成功");
        // The new accreditation for store 12 is pending, with audit status 0, and holds one image
        // per pick: 5.
        JsonObject a = backend().find("Accreditations", "RelCompanyId", 12);
        assertEquals(0, a.get("AuditStatus").getAsInt());
        assertEquals(5, a.getAsJsonArray("ClinicAccreditationImgs").size());
        for (JsonElement img : a.getAsJsonArray("ClinicAccreditationImgs")) {
            String path = img.getAsJsonObject().get("PicturePath").getAsString();
            // Each picture path's last segment after '/' must name a file the backend received;
            // the path is the failure message.
            assertNotNull(path, backend().find("Files", "Name", path.substring(path.lastIndexOf('/') + 1)));
        }
        // Reopening the entry shows the pending state and keeps the licence number that was
        // entered.
        run("tap lv_zishi_renzheng");
        assertShows("认证中");
        assertShows("粤BB7550002");
    }

    @Test
    public void aCertifiedStoreEditsItsBaseInfoAndPreviewsIt() {
        signIn(CLERK);
        // Name, hours and intro are filled but the phone is not, so submit stops at the phone
        // check.
        run("tap 我的", "tap 机构信息管理", "tap lv_base_info", "type tv_name 康宁大药房(旗舰店)",
                "type tv_yingye_time 07:30-23:00", "type tv_jianjie 24小时慢病用药咨询。", "tap btn_submit");
        assertShows("请输入正确的手机号");
        // Deleting one image and adding two must leave three in OrgImgs, which means the seeded
        // store starts with two.
        run("type tv_mobile 13800138001", "swipe scroll_view up", "tap 删除图片", "tap 添加图片", "pick",
                "tap 添加图片", "pick", "tap btn_submit");
        assertTop(OrganizationInfoActivity.class);
        JsonObject s = backend().find("Stores", "Id", 11);
        assertEquals("07:30-23:00", s.get("ServiceTime").getAsString());
        assertEquals(3, s.getAsJsonArray("OrgImgs").size());
        // The first six characters of PicturePath are dropped before matching the uploaded file's
        // name.
        assertNotNull(backend().find("Files", "Name", s.get("PicturePath").getAsString().substring(6)));
        run("tap lv_base_info");
        assertShows("康宁大药房(旗舰店)");
        run("tap 预览");
        assertTop(WebViewActivity.class);
    }

    @Test
    public void theOrgMenuOpensCertificationButBaseInfoOnlyOnceCertified() {
        signIn(UNCERTIFIED);
        run("tap 我的", "tap 机构信息管理", "tap lv_base_info");
        assertTop(OrganizationInfoActivity.class);
        assertShows("认证后，再装修");
        run("tap lv_zishi_renzheng");
        assertTop(RenzhengActivity.class);
    }

    @Test
    public void switchToAnotherStore() {
        signIn(CLERK);
        // Typing into the search field filters the store list, whose rows show each store's
        // address.
        run("tap 我的", "tap lv_switch_shop", "type etMobile 仁和");
        assertShows("深圳市福田区华强北路66号");
        run("tap 仁和堂药店(福田店)");
        // Switching stores brings back the main screen's popups, so they are closed before the tab
        // is opened.
        dismiss();
        run("tap 我的");
        assertShows("当前门店：仁和堂药店(福田店)");
        // The switch is saved on the doctor's record as store 12.
        assertEquals(12, doctor(CLERK).get("StoreId").getAsInt());
    }

    @Test
    public void theStoresInvitationAndShopCardShowTheStoresCode() {
        signIn(CLERK);
        run("swipe swipeLayoout up", "tap 邀请机构入驻");
        assertTop(InviteOrActivity.class);
        assertShows("张敏 | 康宁大药房(科技园店) | 扫描二维码，关注门店");
        assertQrCode();
        // Three swipes on root_view are needed to reach the share entry in the services list.
        run("back", "tap 更多服务", "swipe root_view up", "swipe root_view up", "swipe root_view up", "tap 分享店铺");
        assertTop(ShareShopActivity.class);
        assertShows("康宁大药房(科技园店) | 深圳市南山区科技园南路18号");
        assertQrCode();
    }

    @Test
    public void aDoctorInvitesDoctorsWithItsOwnCode() {
        // A seeded doctor account, not the clerk, so the invite card carries that doctor's own
        // name.
        signIn("13800138005");
        run("tap 更多服务", "swipe root_view up", "tap 邀请医护");
        assertTop(InviteDoctorActivity.class);
        assertShows("刘洋 | 康宁大药房(科技园店)");
        assertQrCode();
    }

    @Test
    public void feedbackNeedsAdviceAndIsSentWithItsImage() {
        signIn(CLERK);
        // Feedback is checked in order: the advice first, then an image; one pick shows the
        // counter at (1/6).
        run("tap 我的", "tap lv_suggestion", "tap 提交");
        assertShows("请输入建议内容");
        run("type mSuggestionContent 慢病回访列表希望能按日期筛选", "type mEmail " + CLERK, "tap 提交");
        assertShows("请上传图片");
        run("tap 添加图片", "pick");
        assertShows("(1/6)");
        run("tap 提交");
        assertTop(MainActivity.class);
        // Looked up by the doctor id 1001 under which the other tests also find the clerk's
        // records.
        JsonObject f = backend().find("Feedbacks", "SourceId", 1001);
        assertEquals("慢病回访列表希望能按日期筛选", f.get("Advice").getAsString());
        assertEquals(1, f.getAsJsonArray("ImgPaths").size());
    }
}
