/*
 * Robolectric tests of where the app goes at launch and how sessions begin and end. Each test goes
 * through launch, launchSignedOut or signIn, and then checks the top activity, MyApplication's
 * login state and the values SpUtils keeps. Stored flags such as IS_FIRST_USE are set before
 * launch to choose the route. The backend's Sessions table is edited or read to check the server's
 * side of a session.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvotro.newdoctor.ui.GuideActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.utils.SpUtils;

import org.junit.Test;

/** Launch routing, onboarding consent, the two sign-ins, browsing signed out, logout and expiry. */
public class StartAndSignInTest extends AppTest {

    @Test
    public void firstRunShowsTheGuide() {
        launch();
        assertTop(GuideActivity.class);
    }

    @Test
    public void aLaterRunWithoutAccountOpensTheMainScreen() {
        // Clearing the first-use flag skips the guide; with no session stored, the main screen
        // opens.
        SpUtils.put("IS_FIRST_USE", false);
        launch();
        assertTop(MainActivity.class);
    }

    @Test
    public void aLaterRunWithAStoredSessionIsSignedIn() {
        signIn(CLERK);
        // "relaunch" restarts the app over the stored preferences, and the stored session puts
        // isLogin back to true.
        run("relaunch");
        assertTop(MainActivity.class);
        assertTrue(MyApplication.isLogin);
    }

    @Test
    public void aStoredTokenTheServerNoLongerKnowsSendsToLogin() {
        signIn(CLERK);
        // Deletes this session's row, so the stored token is unknown to the server when the
        // relaunch checks it.
        backend().table("Sessions").remove(backend().find("Sessions", "Token", SpUtils.getString("Token")));
        run("relaunch");
        assertTop(LoginActivity.class);
        // The default -1 tells a missing Id apart from the 0 that signing out writes; likewise
        // logoOut defaults to false, so true proves it was written.
        assertEquals(0, SpUtils.getInt("Id", -1));
        assertTrue(SpUtils.getBoolean("logoOut", false));
    }

    @Test
    public void acceptingThePrivacyPolicyEntersTheApp() {
        launch();
        // Two left swipes reach the last guide page, where the policy dialog appears.
        run("swipe viewpager left", "swipe viewpager left");
        assertShows("隐私政策");
        run("tap tv_confirm");
        assertTop(MainActivity.class);
        // The default true means this passes only if accepting wrote IS_FIRST_USE as false.
        assertFalse(SpUtils.getBoolean("IS_FIRST_USE", true));
    }

    @Test
    public void refusingThePrivacyPolicyKeepsTheUserOut() {
        launch();
        run("swipe viewpager left", "swipe viewpager left", "tap tv_cancel");
        assertTop(GuideActivity.class);
        // As above, the default true means refusing must have stored IS_HAS_AGREE as false.
        assertFalse(SpUtils.getBoolean("IS_HAS_AGREE", true));
    }

    @Test
    public void signInWithAnSmsCode() {
        launchSignedOut();
        // The "sms" command types the code the backend sent to that phone; the agreement box must
        // be ticked before login is accepted.
        run("type input_user " + CLERK, "tap tv_bd_code", "sms input_verification_code " + CLERK,
                "tap cb_agreement", "tap btn_login");
        assertTop(MainActivity.class);
        assertEquals(CLERK, MyApplication.LoginEntity.getUser().getMobile());
    }

    @Test
    public void smsSignInRefusesABadPhoneAndAWrongCode() {
        launchSignedOut();
        // With no phone number the login is refused before any code is requested.
        run("tap cb_agreement", "tap btn_login");
        assertShows("请输入手机号");
        run("type input_user 12345", "tap tv_bd_code");
        assertShows("手机号码格式不正确");
        // 0000 is not the code that was sent, so the screen stays on LoginActivity.
        run("type input_user " + CLERK, "tap tv_bd_code", "type input_verification_code 0000", "tap btn_login");
        assertTop(LoginActivity.class);
        assertShows("验证码错误");
    }

    @Test
    public void signInWithAPassword() {
        signIn(CLERK);
        assertTrue(MyApplication.isLogin);
        // the password is not kept on the phone
        assertEquals("", SpUtils.getString("Password"));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        launchSignedOut();
        run("type input_user " + CLERK, "tap tv_switch_login", "type input_password nope", "tap cb_agreement",
                "tap btn_login");
        assertTop(LoginActivity.class);
        assertShows("账号或密码错误");
    }

    @Test
    public void browseWithoutAnAccount() {
        launchSignedOut();
        run("tap tv_no_login");
        assertTop(MainActivity.class);
        assertFalse(MyApplication.isLogin);
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() {
        signIn(CLERK);
        String token = SpUtils.getString("Token");
        run("tap 我的", "tap 退出登录", "tap 确定");
        assertTop(LoginActivity.class);
        assertTrue(SpUtils.getBoolean("logoOut", false));
        // Logging out removes the session row for the token that was in use.
        assertNull(backend().find("Sessions", "Token", token));
    }
}
