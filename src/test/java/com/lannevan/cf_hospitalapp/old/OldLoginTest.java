/*
 * Covers registration, login and password reset against the test backend, reading the stored token
 * with Utils.getDataOut to tell whether a login took effect. OldSteps.register leaves the new user
 * signed in, with a token and a started TabUI. A later wrong-password login must leave whatever
 * token is stored untouched. The reset path reads the SMS code straight from the server's record
 * and types it back into the form.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.TabUI;
import com.lannevan.cf_hospitalapp.ui.login.ForgetPwdUI;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.ui.login.RegistUI;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older generation's account jobs: register (RegistUI), log in (LoginUI), reset the password (ForgetPwdUI). */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    /**
     * Fills in phone and password on a fresh LoginUI and taps the login button. The screen is
     * returned for the caller to wait on, because the server's reply comes later.
     */
    private static LoginUI login(String phone, String pwd) {
        LoginUI ui = Robolectric.buildActivity(LoginUI.class).setup().get();
        OldSteps.type(ui, R.id.et_username, phone);
        OldSteps.type(ui, R.id.ed_pwd, pwd);
        OldSteps.tap(ui, R.id.tv_vip_login);
        return ui;
    }

    @Test
    public void registerLandsLoggedInOnTabUI() throws Exception {
        BackendServer server = AppHost.server();
        RegistUI ui = OldSteps.register("13800010001", "abc123");
        assertNotNull(server.account("13800010001").password);
        // Registration itself starts TabUI, so the new user lands signed in without visiting
        // LoginUI.
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(TabUI.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginChecksThePasswordAndForgetPwdResetsIt() throws Exception {
        OldSteps.register("13800010002", "abc123");
        // The token is cleared first, so an empty token after the wrong attempt proves that
        // nothing was stored.
        Utils.saveDataInto(org.robolectric.RuntimeEnvironment.getApplication(), "token", "");

        LoginUI wrong = login("13800010002", "nope99");
        assertTrue(AppHost.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), OldSteps.WAIT));
        assertEquals("", Utils.getDataOut(wrong, "token"));

        BackendServer server = AppHost.server();
        ForgetPwdUI forget = Robolectric.buildActivity(ForgetPwdUI.class).setup().get();
        OldSteps.type(forget, R.id.et_forgetname, "13800010002");
        OldSteps.tap(forget, R.id.tv_code);
        // Waits until the server has issued a code for this number; that same code is then typed
        // into the form.
        assertTrue(AppHost.waitFor(() -> server.smsCode("13800010002") != null, OldSteps.WAIT));
        OldSteps.type(forget, R.id.ed_code, server.smsCode("13800010002"));
        OldSteps.type(forget, R.id.ed_pwd, "new456");
        OldSteps.tap(forget, R.id.tv_submit);
        assertTrue(AppHost.waitFor(forget::isFinishing, OldSteps.WAIT));

        LoginUI ok = login("13800010002", "new456");
        // A successful login both finishes LoginUI and stores a non-empty token.
        assertTrue(AppHost.waitFor(() -> ok.isFinishing() && !Utils.getDataOut(ok, "token").isEmpty(), OldSteps.WAIT));
        assertEquals(TabUI.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordKeepsTheSignedInToken() throws Exception {
        RegistUI signedIn = OldSteps.register("13800010003", "abc123");
        String token = Utils.getDataOut(signedIn, "token");

        LoginUI wrong = login("13800010003", "nope99");
        assertTrue(AppHost.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), OldSteps.WAIT));
        // The token from registration survives the failed attempt unchanged.
        assertEquals(token, Utils.getDataOut(wrong, "token"));
    }
}
