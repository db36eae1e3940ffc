/*
 * Runs two reminder flows. In each, one HelperDrugListActivity stays open while the scan, add,
 * detail and reminder screens are built, in turn, from the intents the app queued. addDrugByHand
 * steps through the manual form's validation one toast at a time, uploads a picked picture, fills
 * the schedule through dialogs and wheels, and checks the boxDrug and drugRemind rows the server
 * stored. setReminderTimes adds a drug by barcode, sets and then edits its reminder, and reads
 * 我的提醒. The helpers share one pattern: tap, settle 100 ms, then read the newest dialog, toast or
 * started intent.
 */
package com.lannevan.cf_hospitalapp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddEditActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugListActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugRemindActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugTimeSetRemindActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.ISPickActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 用药助手: adding a drug by hand (name, picture, reminder schedule) and setting a drug's reminder
 * times, which then show under 我的提醒.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded for its preview
public class DrugReminderTest {
    /** A 1 x 1 PNG, the picture the picker hands back. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void addDrugByHand() throws Exception {
        BackendServer server = AppHost.server();
        // The user id string filters server rows, and it is the user whose box starts empty.
        String uid = String.valueOf(LoginSteps.login("13900000750").userId);
        // FragmentOne's 用药助手 starts the list with a bare intent
        try (ActivityController<HelperDrugListActivity> lc = Robolectric.buildActivity(HelperDrugListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelperDrugListActivity.class)).setup()) {
            HelperDrugListActivity list = lc.get();
            assertTrue(AppHost.waitFor(() -> list.findViewById(R.id.cp_empty_view).isShown(), 8000));
            click(list.findViewById(R.id.btn_add));
            Intent manual;
            // started() looks through the app-wide queue for the scan screen's intent and skips
            // any others.
            try (ActivityController<ZxingActivity> zc = Robolectric.buildActivity(ZxingActivity.class, started(list, ZxingActivity.class)).setup()) {
                ZxingActivity z = zc.get();
                ((EditText) z.findViewById(R.id.et_bar_code)).setText("1234567890123");
                click(z.findViewById(R.id.btn_search));
                // An unknown barcode reveals the manual-add link, and the test waits for it
                // because it appears after the reply.
                assertTrue(AppHost.waitFor(() -> z.findViewById(R.id.tv_manual).isShown(), 8000));
                click(z.findViewById(R.id.tv_manual));
                manual = started(z, HelperDrugAddEditActivity.class);
            }
            Intent detail;
            try (ActivityController<HelperDrugAddEditActivity> ec = Robolectric.buildActivity(HelperDrugAddEditActivity.class, manual).setup()) {
                HelperDrugAddEditActivity a = ec.get();
                assertTrue(AppHost.texts(a).containsAll(List.of("添加药品", "药品名称", "开始服药日期", "每日服药次数", "保存")));
                // With nothing filled in, the name is checked first, and each later submit in this
                // test gets one step further.
                assertEquals("请输入药品名称", submit(a));
                ((EditText) a.findViewById(R.id.et_drug_name)).setText("维生素C片");
                assertEquals("请添加药品图片", submit(a));
                pickPicture(a);
                // the × takes the uploaded picture away again
                click(a.findViewById(R.id.iv_close));
                // The same toast appears again after removal, so the check depends on the picture
                // currently held, not on an earlier pick.
                assertEquals("请添加药品图片", submit(a));
                pickPicture(a);
                assertEquals("请选择开始服药日期", submit(a));
                // Two doses a day are chosen but only the first time is set, which leaves row 1
                // empty for the next check.
                fillSchedule(a, "30", "每日", "2次", "08:00");
                assertEquals("请选择第二次服药时间", submit(a));
                setTime(a, 1, "20:30");
                // The toast is ignored here, and success shows only as the screen finishing.
                submit(a);
                assertTrue(AppHost.waitFor(a::isFinishing, 8000));
                detail = started(a, HelperDrugDetailActivity.class);
            }
            // findFirst().get() throws if the user has no row, which fails the test at this point.
            JSONObject drug = server.rows("boxDrug").stream().filter(d -> uid.equals(d.getString("userId"))).findFirst().get();
            assertEquals("维生素C片", drug.getString("drugName"));
            // The stored image is a server path containing "/files/", which shows the file was
            // uploaded rather than kept as a local path.
            assertTrue(drug.getString("drugImg"), drug.getString("drugImg").contains("/files/"));
            // The detail screen is given the new row's id in the "data" extra.
            assertEquals(drug.getString("id"), detail.getStringExtra("data"));
            // The reminder row is linked to the drug through drugId.
            JSONObject rel = server.rows("drugRemind").stream().filter(r -> drug.getString("id").equals(r.getString("drugId"))).findFirst().get();
            // The times keep the order of the dose rows: row 0 is 08:00 and row 1 is 20:30.
            assertEquals(List.of("08:00", "20:30"), rel.getJSONArray("pointOfTimes").toJavaList(String.class));
            assertEquals(30, rel.getIntValue("medicationDays"));
            assertEquals(2, rel.getIntValue("medicationTimes"));

            // the list heard of the new drug and reloaded
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1, 8000));
            AppHost.settle(200);
            assertTrue(AppHost.texts(list).toString().contains("维生素C片"));
        }
    }

    @Test
    public void setReminderTimes() throws Exception {
        BackendServer server = AppHost.server();
        String uid = String.valueOf(LoginSteps.login("13900000751").userId);
        try (ActivityController<HelperDrugListActivity> lc = Robolectric.buildActivity(HelperDrugListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelperDrugListActivity.class)).setup()) {
            HelperDrugListActivity list = lc.get();
            // Here the add button is tapped at once, without first waiting for the empty view.
            click(list.findViewById(R.id.btn_add));
            Intent add;
            try (ActivityController<ZxingActivity> zc = Robolectric.buildActivity(ZxingActivity.class, started(list, ZxingActivity.class)).setup()) {
                ((EditText) zc.get().findViewById(R.id.et_bar_code)).setText("6900000000001");
                click(zc.get().findViewById(R.id.btn_search));
                assertTrue(AppHost.waitFor(zc.get()::isFinishing, 8000));
                add = started(zc.get(), HelperDrugAddDetailActivity.class);
            }
            Intent detail;
            try (ActivityController<HelperDrugAddDetailActivity> ac = Robolectric.buildActivity(HelperDrugAddDetailActivity.class, add).setup()) {
                click(ac.get().findViewById(R.id.btn_add));
                assertTrue(AppHost.waitFor(ac.get()::isFinishing, 8000));
                detail = started(ac.get(), HelperDrugDetailActivity.class);
            }
            try (ActivityController<HelperDrugDetailActivity> dc = Robolectric.buildActivity(HelperDrugDetailActivity.class, detail).setup()) {
                HelperDrugDetailActivity d = dc.get();
                assertTrue(AppHost.waitFor(() -> AppHost.texts(d).toString().contains("阿莫西林胶囊"), 8000));
                // A freshly added drug has no reminder yet.
                assertTrue(AppHost.texts(d).contains("还没有设置服药提醒"));
                click(d.findViewById(R.id.btn_tx_set));
                Intent set = started(d, HelperDrugTimeSetRemindActivity.class);
                try (ActivityController<HelperDrugTimeSetRemindActivity> sc = Robolectric.buildActivity(HelperDrugTimeSetRemindActivity.class, set).setup()) {
                    HelperDrugTimeSetRemindActivity s = sc.get();
                    assertTrue(AppHost.texts(s).contains("服药时间提醒"));
                    // The reminder screen checks the start date first, just as the manual form
                    // does.
                    assertEquals("请选择开始服药日期", submit(s));
                    fillSchedule(s, "7", "每日", "2次", "08:00");
                    assertEquals("请选择第二次服药时间", submit(s));
                    setTime(s, 1, "20:30");
                    submit(s);
                    assertTrue(AppHost.waitFor(s::isFinishing, 8000));
                    // The detail page reloads only on RESULT_OK, so the result code is asserted as
                    // well.
                    assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
                }
                // This filters by user rather than by drugId, since the user has only this one
                // drug.
                JSONObject rel = server.rows("drugRemind").stream().filter(r -> uid.equals(r.getString("userId"))).findFirst().get();
                assertEquals(List.of("08:00", "20:30"), rel.getJSONArray("pointOfTimes").toJavaList(String.class));
                // The date dialog was confirmed without a change, and it is stored as yyyy-MM-dd,
                // the form LocalDate.toString gives.
                assertEquals(LocalDate.now().toString(), rel.getString("takeMedicationStartTime"));
                // 每日 is stored as frequency 1, and 2次 as two doses a day.
                assertEquals(Arrays.asList(7, 1, 2), Arrays.asList(rel.getIntValue("medicationDays"),
                        rel.getIntValue("medicationFrequency"), rel.getIntValue("medicationTimes")));

                // the detail page reloads on RESULT_OK and shows the times
                shadowOf(d).receiveResult(set, Activity.RESULT_OK, null);
                // The result is handed over manually, because the reminder screen ran under its
                // own controller. The line joins the times with a comma and adds the frequency and
                // count: "08:00,20:30（每日2次）".
                assertTrue(AppHost.waitFor(() -> AppHost.texts(d).contains("08:00,20:30（每日2次）"), 8000));

                // opened again, the screen edits the saved reminder: its values are filled in
                click(d.findViewById(R.id.ll_tx_time_set));
                // The second open edits the existing reminder instead of creating a new one.
                try (ActivityController<HelperDrugTimeSetRemindActivity> sc = Robolectric.buildActivity(HelperDrugTimeSetRemindActivity.class,
                        started(d, HelperDrugTimeSetRemindActivity.class)).setup()) {
                    HelperDrugTimeSetRemindActivity s = sc.get();
                    // The saved values are filled in after the screen opens, so the test settles
                    // before reading them.
                    AppHost.settle(200);
                    assertTrue(AppHost.texts(s).toString(), AppHost.texts(s).containsAll(List.of("7", "每日", "2次", "第一次", "08:00", "第二次", "20:30")));
                    // Tapping tv_fy_day opens the same days dialog that fillSchedule reaches
                    // through ll_fy_day.
                    click(s.findViewById(R.id.tv_fy_day));
                    Dialog day = ShadowDialog.getLatestDialog();
                    ((EditText) day.findViewById(R.id.et_day)).setText("3");
                    click(day.findViewById(R.id.tv_confirm));
                    submit(s);
                    assertTrue(AppHost.waitFor(s::isFinishing, 8000));
                }
                // There is still one row for the user, so saving an edit updated the reminder
                // instead of adding a second one.
                assertEquals(1, server.rows("drugRemind").stream().filter(r -> uid.equals(r.getString("userId"))).count());
                assertEquals(3, server.rows("drugRemind").stream().filter(r -> uid.equals(r.getString("userId"))).findFirst().get().getIntValue("medicationDays"));
            }

            // 我的提醒 lists today's times with the drug under each
            click(list.findViewById(R.id.tv_title_right));
            try (ActivityController<HelperDrugRemindActivity> rc = Robolectric.buildActivity(HelperDrugRemindActivity.class,
                    started(list, HelperDrugRemindActivity.class)).setup()) {
                HelperDrugRemindActivity r = rc.get();
                assertTrue(AppHost.waitFor(() -> AppHost.texts(r).containsAll(List.of("08:00", "20:30")), 8000));
                List<String> texts = AppHost.texts(r);
                // The drug name must appear exactly twice, once under 08:00 and once under 20:30.
                assertEquals(texts.toString(), 2, texts.stream().filter("阿莫西林胶囊"::equals).count());
            }
        }
    }

    private static void click(View v) {
        v.performClick();
        AppHost.settle(100);
    }

    /** The next screen the app started, skipping those it started before (the queue is app-wide). */
    private static Intent started(Activity from, Class<?> screen) {
        // Each call takes one intent off the queue, so any intents skipped here are gone for later
        // lookups, and an empty queue ends in the AssertionError.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** Taps 保存 and returns the toast it gave, or null. */
    private static String submit(Activity a) {
        // The reset keeps an older toast from being returned, so null means this tap gave no
        // toast.
        ShadowToast.reset();
        click(a.findViewById(R.id.btn_confirm));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the picture, and the picker hands back a PNG file; the screen uploads it. */
    private static void pickPicture(Activity a) throws Exception {
        click(a.findViewById(R.id.iv_drug));
        Intent picker = started(a, ISPickActivity.class);
        // The picked image is written to a temp file, whose path is handed back in the "result"
        // string list.
        File png = File.createTempFile("drug", ".png");
        Files.write(png.toPath(), PNG);
        // The result is delivered straight to the form, as if the picker had returned with
        // RESULT_OK.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(png.getPath()))));
        // The × button shows only once the picture is in place, so the test waits for it.
        assertTrue(AppHost.waitFor(() -> a.findViewById(R.id.iv_close).isShown(), 8000));
    }

    /** Start date (today), days, frequency, doses a day, and the times of the first doses. */
    private static void fillSchedule(Activity a, String days, String frequency, String count, String... times) {
        // The date dialog is confirmed unchanged, so its preset date is the one kept.
        click(a.findViewById(R.id.tv_ksfy_date));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(a.findViewById(R.id.ll_fy_day));
        Dialog day = ShadowDialog.getLatestDialog();
        ((EditText) day.findViewById(R.id.et_day)).setText(days);
        click(day.findViewById(R.id.tv_confirm));
        click(a.findViewById(R.id.tv_fy_count));
        pick(ShadowDialog.getLatestDialog(), R.id.wheelview, frequency);
        click(a.findViewById(R.id.ll_mrfy_count));
        pick(ShadowDialog.getLatestDialog(), R.id.wheelview, count);
        // Times fill rows 0, 1 and so on. Passing fewer times than the dose count leaves the later
        // rows unset.
        for (int i = 0; i < times.length; i++) {
            setTime(a, i, times[i]);
        }
    }

    /** Taps a dose's row and picks its hour and minute. */
    private static void setTime(Activity a, int row, String time) {
        RecyclerView rv = a.findViewById(R.id.rv_mrfy_count);
        // findViewByPosition gives null for a row that has not been laid out, so the row must be
        // visible.
        View child = rv.getLayoutManager().findViewByPosition(row);
        // The child's position is relative to the RecyclerView, which is the frame that
        // rv.dispatchTouchEvent expects. A synthetic down/up pair at the row's centre acts as the
        // tap.
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 50 ms, which keeps it a short tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title counts from one, so row 1 gives 第2次提醒.
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(String.format("第%d次提醒", row + 1)));
        // For example, "20:30" splits into "20" and "30", and each part must match a wheel row's
        // text exactly.
        String[] hm = time.split(":");
        wheelRow(dialog, R.id.wheel_picker_time_hour_wheel, hm[0]).performClick();
        wheelRow(dialog, R.id.wheel_picker_time_minute_wheel, hm[1]).performClick();
        click(dialog.findViewById(R.id.tv_confirm));
        AppHost.settle(100);
    }

    /** Taps the wheel's row that reads text, then 确定. */
    private static void pick(Dialog dialog, int wheel, String text) {
        wheelRow(dialog, wheel, text).performClick();
        click(dialog.findViewById(R.id.tv_confirm));
    }

    private static View wheelRow(Dialog dialog, int wheel, String text) {
        // The wheel's first child is the column of row views. Only rows that currently exist are
        // searched, and each row is cast to TextView.
        ViewGroup column = (ViewGroup) ((ViewGroup) dialog.findViewById(wheel)).getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            if (text.equals(((TextView) column.getChildAt(i)).getText().toString())) {
                return column.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
