package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.login.RegistUI;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.RegistDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older generation's sign-up as a person does it on RegistUI: phone → 获取验证码 → the code the
 * backend sent → password → 注册 → "立即登录" in the success dialog, which logs the new user in (the
 * app keeps the token under "token" through utils.Utils).
 */
final class OldSteps {
    static final long WAIT = 8000;

    private OldSteps() {
    }

    /**
     * Taps into the field (it takes the focus) and types. Robolectric's ShadowActivity answers
     * Activity.getCurrentFocus() from its own field, not from the window, so the focus is told to it too.
     */
    static void type(android.app.Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        org.robolectric.Shadows.shadowOf(a).setCurrentFocus(field);
        field.setText(text);
    }

    /** A tap on an xUtils @Event view: xUtils drops a click that comes within 300 ms of the last one. */
    static void tap(android.app.Activity a, int id) {
        AppHost.settle(350);
        a.findViewById(id).performClick();
    }

    /** Registers the phone through RegistUI and lands logged in; returns the screen (finished). */
    static RegistUI register(String phone, String pwd) throws Exception {
        BackendServer server = AppHost.server();
        RegistUI ui = Robolectric.buildActivity(RegistUI.class).setup().get();
        type(ui, R.id.et_registname, phone);
        tap(ui, R.id.tv_code);
        assertTrue("sms sent", AppHost.waitFor(() -> server.smsCode(phone) != null, WAIT));
        type(ui, R.id.ed_code, server.smsCode(phone));
        type(ui, R.id.ed_pwd, pwd);
        tap(ui, R.id.tv_vip_regist);
        assertTrue("success dialog", AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegistDialog, WAIT));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regist_login).performClick();
        assertTrue("logged in", AppHost.waitFor(() -> ui.isFinishing() && !Utils.getDataOut(ui, "token").isEmpty(), WAIT));
        return ui;
    }
}
