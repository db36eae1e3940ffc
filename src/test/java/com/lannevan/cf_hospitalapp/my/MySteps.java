package com.lannevan.cf_hospitalapp.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps of the "me" tab: a logged-in user opens a row of the tab, and taps on texts. */
public final class MySteps {
    private MySteps() {
    }

    /** Logs the phone in, opens the app on the "me" tab and taps the row; returns the screen it starts. */
    static <T extends Activity> ActivityController<T> openFromMe(String phone, int rowId, Class<T> screen) throws Exception {
        return started(me(phone), rowId, screen);
    }

    /** Logs the phone in and opens the app on the "me" tab. */
    static HomeActivity me(String phone) throws Exception {
        LoginSteps.login(phone);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup();
        click(home.get().findViewById(R.id.rb_my));
        AppHost.settle(300);
        return home.get();
    }

    /**
     * What happened before the screen under test: the logged-in user (real-named) consulted doctor 201
     * and paid, and the doctor prescribed the drugs ("his" western or "zy" TCM). Returns the unpaid
     * drug order's id. Made through the backend's own paths with the app's stored token.
     */
    static String prescribed(String type, String... drugIds) throws Exception {
        com.lannevan.cf_hospitalapp.server.BackendServer server = AppHost.server();
        String token = (String) com.lannevan.cf_hospitalapp.utils.SaveUtils.get(
                org.robolectric.RuntimeEnvironment.getApplication(), "paient_token", "");
        post(token, "/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"王小明\",\"idCard\":\"11010519491231002X\"}");
        post(token, "/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\"}");
        java.util.List<com.alibaba.fastjson.JSONObject> arranges = server.rows("arrange");
        String arrangeId = arranges.get(arranges.size() - 1).getString("id");
        server.markPaid(arrangeId);
        return server.prescribe(arrangeId, type, drugIds);
    }

    /** Posts as the logged-in user (setup of what happened elsewhere) and returns the id of the row it added to the table. */
    public static String postForId(String path, String json, String table) throws Exception {
        post((String) com.lannevan.cf_hospitalapp.utils.SaveUtils.get(org.robolectric.RuntimeEnvironment.getApplication(), "paient_token", ""),
                path, json);
        java.util.List<com.alibaba.fastjson.JSONObject> rows = AppHost.server().rows(table);
        return rows.get(rows.size() - 1).getString("id");
    }

    /** Posts as the token's user (setup of what happened elsewhere); fails unless answered with status 0. */
    public static void post(String token, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHost.server().getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        if (!answer.startsWith("{\"status\":0")) {
            throw new AssertionError(path + ": " + answer);
        }
    }

    /** A tap, then the main looper runs (ButterKnife's debouncing takes the next tap only after that). */
    static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view and builds the screen it starts, with the intent the app made. */
    static <T extends Activity> ActivityController<T> started(Activity from, int viewId, Class<T> screen) {
        click(from.findViewById(viewId));
        return next(from, screen);
    }

    /** Builds the screen the activity started last, with the intent the app made. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        AppHost.settle(300);
        return c;
    }

    /** The shown view whose text is exactly the text, under the root, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text in the newest shown dialog that has it. */
    public static void tapInDialog(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && withText(dialogs.get(i).getWindow().getDecorView(), text) != null) {
                tap(dialogs.get(i).getWindow().getDecorView(), text);
                return;
            }
        }
        StringBuilder seen = new StringBuilder();
        for (android.app.Dialog d : dialogs) {
            seen.append(d.getClass().getSimpleName()).append(d.isShowing() ? "(shown)" : "").append(AppHost.texts(d.getWindow().getDecorView()));
        }
        throw new AssertionError("no dialog shows \"" + text + "\": " + seen);
    }

    /** Picks the item in a list of the newest shown dialog: the list scrolled to it and the row tapped. */
    static void pickInDialog(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        android.widget.ListView list = listWith(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), text);
        if (list == null) {
            throw new AssertionError("no list in the dialog holds \"" + text + "\"");
        }
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    private static android.widget.ListView listWith(View root, String text) {
        if (root instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) root;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    return list;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.ListView list = listWith(((ViewGroup) root).getChildAt(i), text);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (searching from the topmost views down). */
    static void tap(View root, String text) {
        TextView t = withText(root, text);
        if (t == null) {
            throw new AssertionError("no \"" + text + "\" shown in " + AppHost.texts(root));
        }
        click(t);
    }
}
