/*
 * Runs the login tasks against the backend from AppHost.server(). These are SMS-code login from
 * the "me" tab, the code screen's refusals, resetting a forgotten password, and password login. It
 * also holds the package-level helpers toasted, refusedAndStays, type and tap, which
 * AccountJobsTest imports statically. Each test uses its own phone number.
 */
package com.lannevan.cf_hospitalapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.login.activity.ForgetPwdAct;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Login jobs: SMS-code login from the "me" tab, its error paths, forgotten password and password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Polls for up to 10000 ms until the latest toast equals the text. Only the latest toast
     * counts, so a matching toast followed by a different one gives false.
     */
    static boolean toasted(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The server's refusal is shown, no login is stored and the screen stays for another try. */
    static void refusedAndStays(Activity screen, int button) {
        // Counting toasts before the tap lets the wait see a new toast even when its text matches
        // an earlier one.
        int toasts = ShadowToast.shownToastCount();
        tap(screen, button);
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts, 10000));
        // A refusal must leave nothing stored as logged in and the screen still open.
        assertFalse(SaveUtils.isLogin(screen));
        assertFalse(screen.isFinishing());
    }

    /**
     * Sets the text directly, so no key events or IME actions fire.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        // The click runs at once, and the 50 ms settle lets work it posted run before the caller
        // checks anything.
        a.findViewById(id).performClick();
        AppHost.settle(50);
    }

    @Test
    public void smsLoginFromMeTabShowsTheUser() throws Exception {
        AppHost.server();
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeActivity home = c.get();
            home.findViewById(R.id.rb_my).performClick();
            // Gives the "me" tab time to load before its head is tapped.
            AppHost.settle(300);
            home.findViewById(R.id.ll_my_head).performClick();
            // Home is stopped while login runs elsewhere. The restart and resume below make the
            // tab reload and show the user.
            c.pause().stop();
            LoginSteps.completeLogin(home, "13800000001");
            c.restart().resume();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("13800000001"), 5000));
            assertTrue(SaveUtils.isLogin(home));
            // The phone is stored under "USER_PHONE" once login succeeds.
            assertEquals("13800000001", SaveUtils.get(home, "USER_PHONE", ""));
        }
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndAnUntickedAgreement() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000002";
        try (ActivityController<LoginForCode> c = Robolectric.buildActivity(LoginForCode.class).setup()) {
            LoginForCode screen = c.get();
            // A seven-digit number is refused locally before any code is sent.
            type(screen, R.id.et_phone, "1380000");
            tap(screen, R.id.tv_code);
            assertEquals("手机号格式输入错误，请检查", ShadowToast.getTextOfLatestToast());

            LoginSteps.requestSmsCode(screen, phone);
            String code = server.smsCode(phone);
            type(screen, R.id.et_code, code);
            tap(screen, R.id.btn_login);
            // Even the right code is refused while the agreement box is unticked.
            assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

            ((CheckBox) screen.findViewById(R.id.login_check)).setChecked(true);
            // The wrong code is chosen to differ from the real one, so this attempt must fail on
            // the server.
            type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
            refusedAndStays(screen, R.id.btn_login);

            type(screen, R.id.et_code, code);
            tap(screen, R.id.btn_login);
            assertTrue(AppHost.waitFor(() -> phone.equals(SaveUtils.get(screen, "USER_PHONE", "")), 10000));
            assertTrue(SaveUtils.isLogin(screen));
        }
    }

    @Test
    public void forgottenPasswordThenPasswordLogin() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000003";
        // The login creates the account on the server. Clearing SaveUtils then leaves the app
        // logged out while the account stays.
        LoginSteps.login(phone);
        SaveUtils.clear(RuntimeEnvironment.getApplication());
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity login = c.get();
            tap(login, R.id.tv_forgetpwd);
            // The reset screen is built from the intent LoginActivity started, so it gets whatever
            // extras the app passed.
            Intent started = shadowOf(login).getNextStartedActivity();
            try (ActivityController<ForgetPwdAct> f = Robolectric.buildActivity(ForgetPwdAct.class, started).setup()) {
                ForgetPwdAct forget = f.get();
                LoginSteps.requestSmsCode(forget, phone);
                type(forget, R.id.et_code, server.smsCode(phone));
                type(forget, R.id.etpwd, "newpass88");
                // The repeat differs by one character, so the submit is refused before any
                // request.
                type(forget, R.id.etpwdrepeat, "newpass89");
                tap(forget, R.id.tv_submit);
                assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
                type(forget, R.id.etpwdrepeat, "newpass88");
                tap(forget, R.id.tv_submit);
                assertTrue(toasted("密码重置成功，请使用新密码登录"));
                assertTrue(forget.isFinishing());
            }
            // Checked after the inner controller closes: the server holds the new password.
            assertEquals("newpass88", server.account(phone).password);

            type(login, R.id.et_username, phone);
            type(login, R.id.ed_pwd, "wrongpass1");
            ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
            // The agreement is ticked first, so the refusal below comes from the wrong password.
            refusedAndStays(login, R.id.tv_vip_login);

            type(login, R.id.ed_pwd, "newpass88");
            tap(login, R.id.tv_vip_login);
            assertTrue(AppHost.waitFor(() -> phone.equals(SaveUtils.get(login, "USER_PHONE", "")), 10000));
            assertTrue(SaveUtils.isLogin(login));
        }
    }
}
