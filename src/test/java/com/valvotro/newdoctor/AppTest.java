package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.valvotro.newdoctor.utils.SpUtils;

import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import driver.Phone;
import driver.PhoneRunner;
import server.Backend;

/**
 * Base of the job tests: each test is a fresh install on the phone of stubs/start, against the stand-in backend
 * at its seed data. Seeded accounts: see stubs/server/Backend.java.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static final String CLERK = "13800138001";
    protected static final String PASSWORD = "123456";

    protected Phone phone;

    protected Backend backend() {
        return Backend.shared();
    }

    /** Taps the app's icon. */
    protected Phone launch() {
        phone = Phone.launch();
        return phone;
    }

    /** A later run, after the guide was seen and the privacy policy accepted, signed out: the login screen. */
    protected Phone launchSignedOut() {
        SpUtils.put("IS_FIRST_USE", false);
        SpUtils.put("IS_HAS_AGREE", true);
        SpUtils.put("privacy_version", MyApplication.PrivacyVersion);
        SpUtils.put("logoOut", true);
        return launch();
    }

    /** Signs in on the login screen with a password, as a user does; lands on the main screen. */
    protected Phone signIn(String mobile) {
        launchSignedOut();
        login(mobile);
        assertTop(MainActivity.class);
        dismiss();
        return phone;
    }

    /** Signs in on the login screen in front with a password. */
    protected void login(String mobile) {
        run("type input_user " + mobile, "tap tv_switch_login", "type input_password " + PASSWORD,
                "tap cb_agreement", "tap btn_login");
    }

    /** Closes what pops up over the main screen (the seeded backend offers a newer version, the day's tasks). */
    protected void dismiss() {
        while (texts().endsWith("| 取消 | 确定") || texts().contains("您今日共有")) {
            run("tap 取消");
        }
    }

    protected void run(String... lines) {
        for (String line : lines) {
            phone.run(line);
        }
    }

    protected Activity top() {
        return phone.activity();
    }

    protected void assertTop(Class<? extends Activity> expected) {
        assertEquals(expected, top() == null ? null : top().getClass());
    }

    /** The texts on screen now (every window, the one in front last). */
    protected String texts() {
        List<String> all = new ArrayList<>();
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.isShown()) {
                all.addAll(Phone.texts(w));
            }
        }
        return String.join(" | ", all);
    }

    /** The texts on screen now, and the toasts since the last call. */
    protected String screen() {
        List<String> toasts = phone.newToasts();
        return toasts.isEmpty() ? texts() : texts() + " | " + String.join(" | ", toasts);
    }

    /** The poster on screen shows its mini-program code (loaded from the address the backend gave). */
    protected void assertQrCode() {
        assertNotNull(((android.widget.ImageView) phone.find("im_qrcode")).getDrawable());
    }

    protected void assertShows(String text) {
        String s = screen();
        assertTrue("'" + text + "' not in: " + s, s.contains(text));
    }
}
