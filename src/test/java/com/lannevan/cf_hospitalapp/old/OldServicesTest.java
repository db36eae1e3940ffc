/*
 * Exercises the older users' home services against the in-process backend. It covers adding drug
 * reminders, switching and deleting them, scheduling their alarms, booking the free shuttle, and
 * setting the profile's region. Most tests register a fresh phone, then create rows either through
 * the screens or by posting straight to the API through MySteps with the stored token, and compare
 * server rows afterwards. Dialogs are driven through ShadowDialog.getLatestDialog(), so each one
 * must be the most recent dialog shown at the moment it is read. Alarm checks count what
 * ShadowAlarmManager has recorded as scheduled.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.DrugremindBean;
import com.lannevan.cf_hospitalapp.my.MySteps;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.Home_AddDrugreMind;
import com.lannevan.cf_hospitalapp.ui.home.Home_Addfreeshuttle;
import com.lannevan.cf_hospitalapp.ui.home.Home_DrugremindList;
import com.lannevan.cf_hospitalapp.ui.home.Home_FreeshuttleActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_FreeshuttleList;
import com.lannevan.cf_hospitalapp.ui.mine.AddressActivity;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_UserInfo;
import com.lannevan.cf_hospitalapp.util.ClockUtil;
import com.lannevan.cf_hospitalapp.util.widget.WheelView;
import com.lannevan.cf_hospitalapp.utils.Utils;
import org.robolectric.shadows.ShadowActivity;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's home services: drug reminders (Home_DrugremindList → Home_AddDrugreMind) and
 * the free shuttle (Home_FreeshuttleActivity → Home_Addfreeshuttle, records in Home_FreeshuttleList),
 * the user's region picked on AddressActivity's wheels and saved on Mine_UserInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class OldServicesTest {

    /** Taps the row's time text and picks the time in the dialog. */
    private static void pickTime(ViewGroup row, int hour, int minute) {
        row.findViewById(R.id.tv_settime).performClick();
        // The cast assumes that tapping the row's time text showed a TimePickerDialog and that it
        // is the latest dialog.
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the chosen time reach the row's text before the caller taps the next row's time,
        // whose dialog then becomes the latest one.
        AppHost.settle(100);
    }

    @Test
    public void addedReminderIsStoredAndListed() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800030001", "abc123");
        Home_DrugremindList list = Robolectric.buildActivity(Home_DrugremindList.class).setup().get();
        // The list's iv_right starts the add screen, which is built from the recorded intent.
        OldSteps.tap(list, R.id.iv_right);
        Intent next = shadowOf(list).getNextStartedActivity();
        Home_AddDrugreMind add = Robolectric.buildActivity(Home_AddDrugreMind.class, next).setup().get();

        OldSteps.type(add, R.id.et_mindcotent, "阿司匹林 一片");
        OldSteps.tap(add, R.id.tv_sure);   // no day and no time yet: nothing is sent
        assertEquals("请选择周几！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.btn_1)).performClick();
        ((CheckBox) add.findViewById(R.id.btn_7)).performClick();
        // The screen starts with one time row, and iv_addtime adds a second, as the count of 2
        // confirms.
        OldSteps.tap(add, R.id.iv_addtime);
        ViewGroup rows = add.findViewById(R.id.parent_layout);
        assertEquals(2, rows.getChildCount());
        // Hour 8 with minute 0 and hour 20 with minute 30 are expected back zero-padded and
        // comma-joined as "08:00,20:30".
        pickTime((ViewGroup) rows.getChildAt(0), 8, 0);
        pickTime((ViewGroup) rows.getChildAt(1), 20, 30);
        OldSteps.tap(add, R.id.tv_sure);

        assertTrue(AppHost.waitFor(add::isFinishing, OldSteps.WAIT));
        List<JSONObject> stored = server.rows("oldDrugRemind");
        // Takes the last stored reminder without filtering by user, as the one this screen just
        // added.
        JSONObject r = stored.get(stored.size() - 1);
        // The days are stored as "7,1" although btn_1 was checked first, so the stored order
        // follows the screen's own ordering, not the order of the clicks.
        assertEquals("7,1", r.getString("weekdays"));
        assertEquals("08:00,20:30", r.getString("times"));
        assertEquals("阿司匹林 一片", r.getString("content"));
        // The list reloads after the add screen finishes, so the check polls; the message shows
        // the list's texts.
        assertTrue(AppHost.texts(list).toString(),
                AppHost.waitFor(() -> AppHost.texts(list).contains("阿司匹林 一片"), OldSteps.WAIT));
    }

    @Test
    public void scrolledRemindersSwitchOnlyTheirOwn() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800030009", "abc123");
        String token = Utils.getDataOut(RuntimeEnvironment.getApplication(), "token");
        // ten reminders added before, the first five switched on (status 0), the rest off
        for (int i = 0; i < 10; i++) {
            // Ten reminders are created directly through the API, so the list starts with content
            // the screen did not add.
            MySteps.post(token, "/api/app/drugremind/adddrugremind", "{\"weekdays\":\"1\",\"times\":\"08:00\",\"content\":\"第" + i + "种药\"}");
        }
        String uid = String.valueOf(server.account("13800030009").userId);
        // mine holds this user's reminders in the order rows returns them. The first five of that
        // order are the ones switched on below.
        List<JSONObject> mine = server.rows("oldDrugRemind").stream().filter(o -> uid.equals(o.getString("userId"))).collect(java.util.stream.Collectors.toList());
        for (int i = 0; i < 5; i++) {
            // Status "0" switches a reminder on, per the comment above; the other five keep the
            // status the add call gave them.
            MySteps.post(token, "/api/app/drugremind/upddrugremind", "{\"id\":\"" + mine.get(i).getString("id") + "\",\"status\":\"0\"}");
        }
        Home_DrugremindList list = Robolectric.buildActivity(Home_DrugremindList.class).setup().get();
        ListView rows = list.findViewById(R.id.drugermind_list);
        // Waits for both the adapter and all ten rows, since the list loads asynchronously.
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getCount() == 10, OldSteps.WAIT));
        AppHost.settle(200);
        // scrolled down to the end (the rows' views are reused for later reminders), the last one is switched
        for (int k = 0; k < 40 && rows.getLastVisiblePosition() < 9; k++) {
            rows.scrollListBy(50);
            AppHost.settle(50);
        }
        // Reads the id of the reminder at position 9 from the adapter's bean, so the expected
        // change is tied to that id rather than to a view.
        String last = String.valueOf(((DrugremindBean.DataBean) rows.getItemAtPosition(9)).getId());
        // After scrolling, the last on-screen child is taken as the row for position 9. Since
        // views are reused, its checkbox may have shown an earlier reminder before.
        CheckBox box = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.checkbox);
        box.performClick();
        // The new status is read from the box after the click: checked maps to "0" and unchecked
        // to "1".
        String now = box.isChecked() ? "0" : "1";
        // that switch reaches the server, and no other reminder changes
        List<String> expected = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Example: if the clicked reminder is mine's tenth and the box ends up checked, the
            // expectation is five "0", then four "1", then "0".
            expected.add(mine.get(i).getString("id").equals(last) ? now : i < 5 ? "0" : "1");
        }
        // Re-reads the server on each call and returns the statuses in mine's order, so the list
        // compares position by position with expected.
        java.util.function.Supplier<List<String>> statuses = () -> mine.stream().map(m -> server.rows("oldDrugRemind").stream()
                .filter(o -> o.getString("id").equals(m.getString("id"))).findFirst().get().getString("status")).collect(java.util.stream.Collectors.toList());
        // The wait's result is ignored; the assertEquals below reports both lists if they still
        // differ.
        AppHost.waitFor(() -> statuses.get().equals(expected), OldSteps.WAIT);
        assertEquals(expected, statuses.get());
    }

    @Test
    public void refusedDeleteKeepsTheReminderAlarms() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800030010", "abc123");
        String token = Utils.getDataOut(RuntimeEnvironment.getApplication(), "token");
        // One reminder on days 1 and 3 at one time, so switching it on should give two alarms.
        MySteps.post(token, "/api/app/drugremind/adddrugremind", "{\"weekdays\":\"1,3\",\"times\":\"08:00\",\"content\":\"维生素\"}");
        String uid = String.valueOf(server.account("13800030010").userId);
        String id = server.rows("oldDrugRemind").stream().filter(o -> uid.equals(o.getString("userId"))).findFirst().get().getString("id");
        MySteps.post(token, "/api/app/drugremind/upddrugremind", "{\"id\":\"" + id + "\",\"status\":\"0\"}");
        Home_DrugremindList list = Robolectric.buildActivity(Home_DrugremindList.class).setup().get();
        ShadowAlarmManager alarms = shadowOf(list.getSystemService(AlarmManager.class));
        // Two scheduled alarms, two days at one time each, show the list scheduled the switched-on
        // reminder when it loaded.
        assertTrue(AppHost.waitFor(() -> alarms.getScheduledAlarms().size() == 2, OldSteps.WAIT));
        // the server refuses the delete: the reminder stays, and so do its alarms
        server.expireTokens("13800030010");
        ListView rows = list.findViewById(R.id.drugermind_list);
        // Records the toast count before the tap, so a new toast can be detected as the sign that
        // the refusal came back.
        int toasts = ShadowToast.shownToastCount();
        rows.getChildAt(0).findViewById(R.id.txt_delete).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts, OldSteps.WAIT));
        // Extra settling gives any follow-up work time to run before alarms and rows are checked.
        AppHost.settle(300);
        assertTrue(server.rows("oldDrugRemind").stream().anyMatch(o -> id.equals(o.getString("id"))));
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void remindersWithRelatedIdsGetTheirOwnAlarms() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // reminder 1 on two days at two times (4 alarms), reminder 11 every day at one time (1 alarm),
        // and a reminder with a large id on one day (1 alarm)
        List<DrugremindBean.DataBean> data = new Gson().fromJson("["
                + "{\"id\":1,\"status\":0,\"weekdays\":\"1,2\",\"times\":\"08:00,09:00\",\"content\":\"甲\"},"
                + "{\"id\":11,\"status\":0,\"weekdays\":\"1,2,3,4,5,6,7\",\"times\":\"10:00\",\"content\":\"乙\"},"
                + "{\"id\":300000000,\"status\":0,\"weekdays\":\"5\",\"times\":\"12:00,13:00\",\"content\":\"丙\"}]",
                new TypeToken<List<DrugremindBean.DataBean>>() {}.getType());
        // filterClockData is called directly on parsed beans, with no server or screen involved.
        // The application's shadow alarm manager records everything it schedules across all three
        // reminders.
        ClockUtil.filterClockData(app, data);
        assertEquals(7, alarms.getScheduledAlarms().size());
    }

    @Test
    public void shuttleBookingChecksThePhoneThenIsStoredAndListed() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800030002", "abc123");
        // The intent has no component; buildActivity fills in Home_FreeshuttleActivity, and the
        // hospital id is passed through to the form.
        Intent start = new Intent().putExtra("hospitalid", "301");   // as Home_PeripheralActivity starts it
        Home_FreeshuttleActivity page = Robolectric.buildActivity(Home_FreeshuttleActivity.class, start).setup().get();
        OldSteps.tap(page, R.id.tv_apply);
        Home_Addfreeshuttle form = Robolectric.buildActivity(Home_Addfreeshuttle.class, shadowOf(page).getNextStartedActivity()).setup().get();

        OldSteps.type(form, R.id.edit_name, "王小明");
        // A seven-digit phone is refused with the format toast, and nothing is sent.
        OldSteps.type(form, R.id.edit_phone, "1380002");
        OldSteps.type(form, R.id.edit_xxaddress, "海淀区中关村大街1号");
        OldSteps.tap(form, R.id.tv_sure);
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());

        OldSteps.type(form, R.id.edit_phone, "13800030002");
        // Tapping rl_time shows a date dialog, and confirming it shows a time dialog, so each is
        // read as the latest dialog in turn.
        OldSteps.tap(form, R.id.rl_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 0 is the first month, shown as "-01-"
        // in the text checked below.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        // The form joins the picked date and time as year-month-day, then hours:minutes,
        // zero-padded.
        assertEquals("2027-01-15 09:30", ((TextView) form.findViewById(R.id.txt_time)).getText().toString());
        OldSteps.tap(form, R.id.tv_sure);
        assertTrue(AppHost.waitFor(form::isFinishing, OldSteps.WAIT));
        List<JSONObject> stored = server.rows("oldShuttle");
        JSONObject r = stored.get(stored.size() - 1);
        // The hospital id stored with the booking is the one the shuttle page was started with.
        assertEquals("301", r.getString("hospitalid"));
        assertEquals("13800030002", r.getString("phone"));

        OldSteps.tap(page, R.id.tv_right);   // 申请记录
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(Home_FreeshuttleList.class.getName(), records.getComponent().getClassName());
        Home_FreeshuttleList list = Robolectric.buildActivity(Home_FreeshuttleList.class, records).setup().get();
        // The records list loads asynchronously and must show every field entered on the form,
        // including the formatted time.
        assertTrue(AppHost.texts(list).toString(), AppHost.waitFor(() -> AppHost.texts(list).containsAll(
                List.of("王小明", "13800030002", "海淀区中关村大街1号", "2027-01-15 09:30")), OldSteps.WAIT));
    }

    @Test
    public void regionPickedOnTheWheelsIsSavedToTheProfile() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800030003", "abc123");
        Mine_UserInfo info = Robolectric.buildActivity(Mine_UserInfo.class).setup().get();
        AppHost.settle(500);   // the profile loads
        OldSteps.tap(info, R.id.rl_address);
        // The address picker is opened for a result. pick.intent is passed back in receiveResult,
        // so the profile matches it to this request.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        WheelView province = address.findViewById(R.id.wv_address_province);
        // The wheels get their adapter asynchronously; until then setCurrentItem would have
        // nothing to move.
        assertTrue(AppHost.waitFor(() -> province.getViewAdapter() != null, OldSteps.WAIT));
        assertTrue(AppHost.texts(address).containsAll(List.of("北京市", "上海市", "朝阳区")));   // the wheels show names
        province.setCurrentItem(2);   // 北京市 → 广东省: the city and area wheels follow
        ((WheelView) address.findViewById(R.id.wv_address_city)).setCurrentItem(1);   // 广州市 → 深圳市
        address.findViewById(R.id.btn_myinfo_sure).performClick();
        // The picker returns result code 7, which is handed back to the profile unchanged together
        // with its result intent.
        assertEquals(7, shadowOf(address).getResultCode());
        shadowOf(info).receiveResult(pick.intent, 7, shadowOf(address).getResultIntent());
        // The profile shows the picked province, city and area joined with hyphens.
        assertEquals("广东省-深圳市-福田区", ((TextView) info.findViewById(R.id.txt_useraddress)).getText().toString());

        OldSteps.tap(info, R.id.tv_right);   // 保存
        // Saving finishes the profile screen once the server accepts it. The account then holds
        // the city and area names as separate fields.
        assertTrue(AppHost.waitFor(info::isFinishing, OldSteps.WAIT));
        assertEquals("深圳市", server.account("13800030003").cityName);
        assertEquals("福田区", server.account("13800030003").areaName);
    }
}
