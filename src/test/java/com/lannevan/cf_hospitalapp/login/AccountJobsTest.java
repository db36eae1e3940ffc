/*
 * Runs the "me" tab's account tasks end to end, each test on its own phone number so the accounts
 * on the shared server stay apart. Each test logs in through loggedInHome and reaches screens by
 * tapping. It builds every started screen with next(), because Robolectric records a started
 * intent but does not launch it. Assertions check both the UI (toasts, finishing state, shown
 * texts) and the server's account record. The tap, type and toasted helpers come from
 * LoginJobsTest.
 */
package com.lannevan.cf_hospitalapp.login;

import static com.lannevan.cf_hospitalapp.login.LoginJobsTest.tap;
import static com.lannevan.cf_hospitalapp.login.LoginJobsTest.toasted;
import static com.lannevan.cf_hospitalapp.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.RefreshTokenUtils;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.FragmentOne;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.login.activity.ChangePhoneActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.my.MySteps;
import com.lannevan.cf_hospitalapp.my.activity.AccountSecurityActivity;
import com.lannevan.cf_hospitalapp.my.activity.ChangeNicknameActivity;
import com.lannevan.cf_hospitalapp.my.activity.ChangePwdActivity;
import com.lannevan.cf_hospitalapp.my.activity.SettingActivity;
import com.lannevan.cf_hospitalapp.my.activity.SettingActivity2;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab's account jobs: settings, nickname, region, password, phone, logout, and a forced logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The launcher's home, logged in as the phone from the "me" tab, which then shows the user. */
    private static ActivityController<HomeActivity> loggedInHome(String phone) throws Exception {
        // The caller owns the returned controller and closes it with try-with-resources. Tapping
        // the head on the "me" tab starts the login flow.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup();
        HomeActivity home = c.get();
        tap(home, R.id.rb_my);
        tap(home, R.id.ll_my_head);
        // Home is stopped while login completes. The later restart and resume then run as if the
        // user came back from the login screen, which makes the "me" tab reload the user.
        c.pause().stop();
        LoginSteps.completeLogin(home, phone);
        c.restart().resume();
        // Waits up to 5000 ms for the phone to appear as a whole text on home.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(phone), 5000));
        return c;
    }

    /** Builds the screen the activity has just started, with the app's own intent. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // The 50 ms settle lets a start posted by the last click happen first. The intent is then
        // consumed, checked for its class and used to build the screen, so the extras the app put
        // in reach it. The 200 ms settle afterwards lets the screen's start-up loads run.
        AppHost.settle(50);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        AppHost.settle(200);
        return c;
    }

    /**
     * Returns the first fragment in the manager's list order that is added and not hidden, or null
     * if there is none. The tests use it to tell which home tab is on screen.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void changePasswordFromAccountSecurity() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000011";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            tap(c.get(), R.id.tv_my_setting);
            SettingActivity2 settings = next(c.get(), SettingActivity2.class).get();
            // 检查更新 shows the app's version, and the stand-in's version is no newer
            assertTrue(AppHost.texts(settings).contains("1.0.0"));
            tap(settings, R.id.update);
            assertTrue(toasted("当前是最新版本"));
            tap(settings, R.id.modifyPwd);
            AccountSecurityActivity security = next(settings, AccountSecurityActivity.class).get();
            assertTrue(AppHost.texts(security).contains("138****0011"));
            tap(security, R.id.ev_upPass);
            ChangePwdActivity change = next(security, ChangePwdActivity.class).get();
            LoginSteps.tapGetCode(change, R.id.tvcode);
            String code = server.smsCode(phone);
            type(change, R.id.etpwd, "secret123");
            type(change, R.id.etpwdrepeat, "secret123");
            // The wrong code is picked to differ from the real one: "111111" if the real code is
            // "000000", otherwise "000000". This attempt can never match.
            type(change, R.id.edcode, code.equals("000000") ? "111111" : "000000");
            tap(change, R.id.tv_submit);
            // a wrong code: the presenter shows nothing, the screen stays and the password is kept
            AppHost.settle(1500);
            assertFalse(change.isFinishing());
            // The account was made by SMS login, so it has no password until the change succeeds.
            assertEquals(null, server.account(phone).password);
            type(change, R.id.edcode, code);
            tap(change, R.id.tv_submit);
            assertTrue(toasted("密码修改成功"));
            assertTrue(change.isFinishing());
            assertEquals("secret123", server.account(phone).password);
        }
    }

    @Test
    public void changePhoneLogsOutAndTheNewPhoneLogsIn() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000012";
        String newPhone = "13800000013";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            tap(c.get(), R.id.tv_my_setting);
            SettingActivity2 settings = next(c.get(), SettingActivity2.class).get();
            tap(settings, R.id.modifyPwd);
            AccountSecurityActivity security = next(settings, AccountSecurityActivity.class).get();
            tap(security, R.id.ev_upPhone);
            ChangePhoneActivity change = next(security, ChangePhoneActivity.class).get();
            // The user id is read before the change so the test can show the same account moved to
            // the new number.
            long userId = server.account(phone).userId;
            LoginSteps.requestSmsCode(change, newPhone);
            type(change, R.id.et_code, server.smsCode(newPhone));
            tap(change, R.id.btn_login);
            assertTrue(toasted("手机号更改成功，可使用新手机号进行登录"));
            // On success the local login is cleared, the server holds the same userId under the
            // new phone, the old phone no longer finds an account, and the screen starts
            // HomeActivity.
            assertFalse(SaveUtils.isLogin(change));
            assertEquals(userId, server.account(newPhone).userId);
            assertEquals(null, server.account(phone));
            assertEquals(HomeActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void nicknameChangeThenLogout() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000014";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            HomeActivity home = c.get();
            tap(home, R.id.tv_my_setting);
            // Home is stopped while the settings screens are in front, so resuming it later
            // refreshes the "me" tab.
            c.pause().stop();
            ActivityController<SettingActivity2> s2 = next(home, SettingActivity2.class);
            tap(s2.get(), R.id.tvnickname);
            SettingActivity info = next(s2.get(), SettingActivity.class).get();
            tap(info, R.id.tvnickname);
            // peek leaves the intent in place for next() to consume below. The intent kept here is
            // needed to hand the result back to the info screen.
            Intent nickIntent = shadowOf(info).peekNextStartedActivityForResult().intent;
            ChangeNicknameActivity nick = next(info, ChangeNicknameActivity.class).get();
            // A nickname of only spaces is refused with the same toast as an empty one.
            type(nick, R.id.et_nickname, "  ");
            tap(nick, R.id.tv_save);
            assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
            type(nick, R.id.et_nickname, "小林");
            tap(nick, R.id.tv_save);
            assertTrue(nick.isFinishing());
            // Robolectric does not deliver activity results by itself. The finished nickname
            // screen's result code and data are passed to info, which then saves the nickname to
            // the server.
            shadowOf(info).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
            assertTrue(AppHost.waitFor(() -> "小林".equals(server.account(phone).nickName), 10000));
            assertTrue(toasted("修改成功"));
            assertTrue(AppHost.waitFor(() -> AppHost.texts(info).contains("小林"), 5000));
            // 地区: the region picked is saved and read back into the page
            tap(info, R.id.ev_area);
            // Confirms whatever region the picker shows. The test then reads back the saved names
            // and expects them on the page joined with "-".
            MySteps.tapInDialog("确定");
            assertTrue(AppHost.waitFor(() -> !server.account(phone).areaName.isEmpty(), 10000));
            Account a = server.account(phone);
            assertTrue(AppHost.waitFor(() -> AppHost.texts(info).contains(a.provinceName + "-" + a.cityName + "-" + a.areaName), 5000));
            AppHost.settle(1000); // the profile the screen asks for after the change lands
            // Both settings screens are finished before home resumes, so home is the screen in
            // front again.
            info.finish();
            s2.get().finish();

            // back on the "me" tab the new nickname shows; 设置 again, 退出登录
            c.restart().resume();
            assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> AppHost.texts(home).contains("小林"), 5000));
            tap(home, R.id.tv_my_setting);
            ActivityController<SettingActivity2> again = next(home, SettingActivity2.class);
            // tv_submit on the settings screen is the logout button. Logout clears the login,
            // finishes settings and returns home to FragmentOne.
            tap(again.get(), R.id.tv_submit);
            assertTrue(AppHost.waitFor(() -> !SaveUtils.isLogin(home), 10000));
            assertTrue(again.get().isFinishing());
            assertTrue(AppHost.waitFor(() -> shown(home) instanceof FragmentOne, 5000));
            tap(home, R.id.rb_my);
            assertTrue(AppHost.texts(home).contains("登录/注册"));
        }
    }

    @Test
    public void boundAccountsGenderIsSavedToTheProfile() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000017";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            tap(c.get(), R.id.tv_my_setting);
            SettingActivity2 settings = next(c.get(), SettingActivity2.class).get();
            // what ISettingPres hands over once a bind went through: the account's name, gender and icon
            settings.bindSuccess("微信用户", "男", "");
            assertTrue(AppHost.waitFor(() -> "微信用户".equals(server.account(phone).nickName), 10000));
            assertEquals("1", server.account(phone).sex);
        }
    }

    @Test
    public void expiredTokenLogsOutToHomeAndOpensLogin() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000015";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            HomeActivity home = c.get();
            // Only the server's tokens are made invalid; the app still holds its saved ones.
            server.expireTokens(phone);
            // back to the app: the home tab's resume asks for the ongoing consultation with the dead token
            c.pause().resume();
            assertTrue(AppHost.waitFor(() -> !SaveUtils.isLogin(home), 10000));
            assertTrue(AppHost.waitFor(() -> shown(home) instanceof FragmentOne, 5000));
            // The login screen is started from the application context, so its intent is read from
            // the application's shadow, not from home's.
            Intent login = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginForCode.class.getName(), login.getComponent().getClassName());
        }
    }

    @Test
    public void verifyingTheRealNameRefreshesTheLoginToken() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13800000016";
        try (ActivityController<HomeActivity> c = loggedInHome(phone)) {
            HomeActivity home = c.get();
            // Both tokens are read before verifying so the test can show they change afterwards.
            String token = (String) SaveUtils.get(home, "paient_token", "");
            String refresh = (String) SaveUtils.get(home, "refresh_token_new", "");
            // back on the home tab, an unverified user is sent to the real-name page
            assertEquals("未实名认证", ShadowToast.getTextOfLatestToast());
            AuthenticationActivity auth = next(home, AuthenticationActivity.class).get();
            type(auth, R.id.et_name, "林小华");
            type(auth, R.id.et_idCard, "110101199003074530");
            tap(auth, R.id.btn_save);
            // A changed refresh token shows that saving the real name triggered a token refresh.
            // The server's account must then be marked as verified with 1.
            assertTrue(AppHost.waitFor(() -> !refresh.equals(SaveUtils.get(home, "refresh_token_new", "")), 10000));
            assertEquals(1, server.account(phone).isAuthUserId);
            String newToken = (String) SaveUtils.get(home, "paient_token", "");
            assertNotEquals(token, newToken);

            // a spent refresh token is refused and the current token stays
            SaveUtils.put(home, "refresh_token_new", refresh);
            RefreshTokenUtils.token(home);
            AppHost.settle(1500);
            assertEquals(newToken, SaveUtils.get(home, "paient_token", ""));
        }
    }
}
