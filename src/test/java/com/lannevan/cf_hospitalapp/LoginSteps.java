package com.lannevan.cf_hospitalapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.verify.BlockPuzzleDialog;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logs a user in through the app's own login screens, as a person does, leaving the login state the
 * app itself stores (SaveUtils "paient_token", "USER_PHONE", ... in "cf_patient_app").
 * <ul>
 *   <li>{@link #login(String)}: opens the account login screen as a logged-out tap does
 *   (OneClickLoginUtils falls back to LoginActivity), then logs in by SMS code.</li>
 *   <li>{@link #completeLogin(Activity, String)}: after a tap in your screen that opened the login
 *   screen (a logged-out "me" tab head, a "needs login" button), finishes the login from there.</li>
 * </ul>
 * SMS login: 验证码登录 → phone → 获取验证码 → slider puzzle dragged to the x the backend expects →
 * the SMS code the backend sent → agreement ticked → 登录. The login screens stay open after login
 * (the app doesn't close them); the steps leave them with the system back key.
 */
public final class LoginSteps {
    private static final long WAIT = 15000;

    private LoginSteps() {
    }

    /** Logs the phone's user in (making the account if new) and returns the backend's account. */
    public static Account login(String phone) throws Exception {
        AppHost.server();
        return fromLoginActivity(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), phone);
    }

    /**
     * The screen has just started the login screen (a tap while logged out): logs in from there and
     * comes back to the screen.
     */
    public static Account completeLogin(Activity from, String phone) throws Exception {
        AppHost.server();
        AppHost.waitFor(() -> false, 200);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the screen opened no login screen: " + next);
        }
        return fromLoginActivity(next, phone);
    }

    private static Account fromLoginActivity(Intent intent, String phone) throws Exception {
        ActivityController<LoginActivity> account = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        account.get().findViewById(R.id.tv_phonelogin).performClick();
        Intent codeIntent = shadowOf(account.get()).getNextStartedActivity();
        close(account);
        ActivityController<LoginForCode> code = Robolectric.buildActivity(LoginForCode.class, codeIntent).setup();
        try {
            smsLogin(code.get(), phone);
        } finally {
            close(code);
        }
        return AppHost.server().account(phone);
    }

    /** On an open LoginForCode: the SMS-code login for the phone, until the app has stored the profile. */
    public static void smsLogin(LoginForCode screen, String phone) throws Exception {
        BackendServer server = AppHost.server();
        requestSmsCode(screen, phone);
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        ((CheckBox) screen.findViewById(R.id.login_check)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        if (!AppHost.waitFor(() -> phone.equals(SaveUtils.get(screen, "USER_PHONE", ""))
                && SaveUtils.isLogin(screen), WAIT)) {
            throw new AssertionError("SMS login of " + phone + " did not finish; last toast: "
                    + ShadowToast.getTextOfLatestToast());
        }
    }

    /** On an open LoginForCode (or a screen with the same views): phone, 获取验证码, the puzzle; the code is sent. */
    public static void requestSmsCode(Activity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        tapGetCode(screen, R.id.tv_code);
    }

    /** Taps the screen's 获取验证码 view, solves the slider puzzle, and waits for "获取验证码成功". */
    public static void tapGetCode(Activity screen, int codeViewId) throws Exception {
        BackendServer server = AppHost.server();
        int toasts = ShadowToast.shownToastCount();
        // the app ignores a tap within a second of the last one (ConfigureUtils.isFastDoubleClick)
        Thread.sleep(1000);
        screen.findViewById(codeViewId).performClick();
        solvePuzzle(server);
        if (!AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts
                && "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()), WAIT)) {
            throw new AssertionError("no SMS code sent; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Drags the open slider puzzle to the place the backend expects and lets go. */
    public static void solvePuzzle(BackendServer server) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof BlockPuzzleDialog) || !dialog.isShowing()) {
            throw new AssertionError("no slider puzzle shown");
        }
        SeekBar bar = dialog.findViewById(R.id.sb_puzzle);
        if (!AppHost.waitFor(bar::isEnabled, WAIT)) {
            throw new AssertionError("the puzzle did not load");
        }
        List<String> tokens = server.puzzleTokens();
        int x = server.puzzleX(tokens.get(tokens.size() - 1));
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(x);
        listener.onStopTrackingTouch(bar);
        AppHost.waitFor(() -> !dialog.isShowing(), WAIT);
    }

    /** The system back key on a screen, then its end. */
    private static void close(ActivityController<? extends Activity> c) {
        if (!c.get().isFinishing()) {
            c.get().onBackPressed();
        }
        c.pause().stop().destroy();
        AppHost.settle(100);
    }
}
