/*
 * Drives the older users' record screens end to end against the in-process backend from
 * AppHost.server(). Each test registers its own phone, so the rows it checks can be picked out by
 * that user's id. The first test submits a free screening. It is refused at first for the current
 * time; it then goes to another hospital chosen through a for-result round trip, on a date next
 * year, and the stored row is followed into the screening list and its details. The second books a
 * doctor on Submit_Regidstration and finds that booking again in the report list and details, the
 * booking list and details, and the follow-up list. Each next screen is built by hand from the
 * intent the previous one recorded, because Robolectric records started activities instead of
 * launching them.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.AppointmentDetailsActivity;
import com.lannevan.cf_hospitalapp.ui.home.AppointmentListActivity;
import com.lannevan.cf_hospitalapp.ui.home.ChooseHospitalActivity;
import com.lannevan.cf_hospitalapp.ui.home.FreescreenedDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.home.Home_NoteslistActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_NursingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_PatientReport;
import com.lannevan.cf_hospitalapp.ui.home.Home_ScreenActivity;
import com.lannevan.cf_hospitalapp.ui.home.Hospital_DetailsActivity;
import com.lannevan.cf_hospitalapp.ui.home.PatienRepor_Details;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;
import com.lannevan.cf_hospitalapp.view.SubmitDialog;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The old records: 免费筛查 (Home_ScreenActivity, another hospital picked on ChooseHospitalActivity, then
 * 筛查记录 and its details), and a booked visit seen in 检查报告 (Home_PatientReport → PatienRepor_Details)
 * and in 挂号记录's details (AppointmentDetailsActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OldRecordsTest {

    /**
     * Returns this phone's most recent row of the table, or null when the user has none. It
     * compares user ids as strings, because rows expose userId through getString, and keeps only
     * the matching rows. It then takes the last one in the order rows returns them.
     */
    private static JSONObject mine(BackendServer server, String table, String phone) {
        String uid = String.valueOf(server.account(phone).userId);
        List<JSONObject> rows = server.rows(table);
        rows.removeIf(r -> !uid.equals(r.getString("userId")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    @Test
    public void freeScreeningAtAnotherHospitalIsStoredAndInTheRecords() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800040002", "abc123");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Home_ScreenActivity.class)
                .putExtra("hospitalid", "301").putExtra("hospitalname", "健康医院总院");   // as HomeUI passes them
        // setup() runs the create, start and resume steps, so the screen is showing with the
        // extras from the intent before any tap.
        Home_ScreenActivity screen = Robolectric.buildActivity(Home_ScreenActivity.class, start).setup().get();
        OldSteps.tap(screen, R.id.submit);   // the time shown is now: refused
        assertEquals("不可预约以前时间", ShadowToast.getTextOfLatestToast());

        OldSteps.tap(screen, R.id.iv_choose);
        // The recorded request keeps both the intent and its request code. pick.intent is handed
        // back in receiveResult below so the screen matches the result to this request.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ChooseHospitalActivity choose = Robolectric.buildActivity(ChooseHospitalActivity.class, pick.intent).setup().get();
        // Confirming before any hospital is picked only shows a toast, and the chooser stays open.
        OldSteps.tap(choose, R.id.txt_tv);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        ListView hospitals = choose.findViewById(R.id.hospital_list);
        assertTrue(OldListSteps.shows(hospitals, "健康医院海淀分院"));
        OldListSteps.tap(hospitals, "健康医院海淀分院");
        OldSteps.tap(choose, R.id.txt_tv);
        // Once a hospital is picked, confirming sets a result and finishes. Robolectric does not
        // deliver that result on its own, so the next line passes the code and intent back to the
        // screen by hand.
        assertTrue(choose.isFinishing());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(AppHost.texts(screen).contains("健康医院海淀分院"));

        OldSteps.tap(screen, R.id.iv_choosetime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Using next year keeps the chosen date in the future, so the submit is accepted instead
        // of hitting the past-time toast again.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // DatePickerDialog months count from zero, so month 2 with day 10 is stored as next +
        // "-03-10", as the assertion below expects.
        date.updateDate(next, 2, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OldSteps.tap(screen, R.id.submit);
        // The submit request completes asynchronously, so the check polls until the success dialog
        // is the latest one shown.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubmitDialog, OldSteps.WAIT));
        JSONObject stored = mine(server, "oldScreen", "13800040002");
        // The stored hospital is the branch picked on the chooser (302), not the 301 the screen
        // was started with.
        assertEquals("302", stored.getString("hospitalid"));
        assertEquals(next + "-03-10", stored.getString("screenedtime"));
        // Confirming the success dialog finishes the screen. The activity object stays usable, so
        // its tv_right can still be tapped afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit_ok).performClick();
        assertTrue(screen.isFinishing());

        OldSteps.tap(screen, R.id.tv_right);   // 筛查记录
        Home_NoteslistActivity notes = Robolectric.buildActivity(Home_NoteslistActivity.class,
                OldListSteps.started(screen, Home_NoteslistActivity.class)).setup().get();
        ListView rows = notes.findViewById(R.id.notes_list);
        // The record row is found by the code the server assigned, read back from the stored row
        // rather than typed in.
        assertTrue(OldListSteps.shows(rows, "编号：" + stored.getString("code")));
        OldListSteps.tap(rows, "编号：" + stored.getString("code"));
        FreescreenedDetails_Activity detail = Robolectric.buildActivity(FreescreenedDetails_Activity.class,
                OldListSteps.started(notes, FreescreenedDetails_Activity.class)).setup().get();
        // The first argument is the failure message, listing what the screen shows. The details
        // load asynchronously, so the check polls; the phone number shown is the hospital's, not
        // one entered on the form.
        assertTrue(AppHost.texts(detail).toString(), AppHost.waitFor(() -> AppHost.texts(detail)
                .containsAll(List.of("健康医院海淀分院", "010-65550002", stored.getString("code"), "免费筛查")), OldSteps.WAIT));
        OldSteps.tap(detail, R.id.rl_hospitalname);
        // Tapping the hospital name opens the hospital details with the same hospital id that was
        // stored.
        assertEquals("302", OldListSteps.started(detail, Hospital_DetailsActivity.class).getStringExtra("hospitalid"));
    }

    @Test
    public void bookedVisitShowsInTheReportAndTheBookingDetails() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800040003", "abc123");
        // 张明华's 预约挂号 as Registration_List_Adapter starts it
        Intent book = new Intent(RuntimeEnvironment.getApplication(), Submit_Regidstration.class).putExtra("doctorname", "张明华")
                .putExtra("doctortitle", "主任医师").putExtra("hospitalname", "健康医院总院").putExtra("departname", "心血管内科")
                .putExtra("doctorid", "201");
        Submit_Regidstration submit = Robolectric.buildActivity(Submit_Regidstration.class, book).setup().get();
        ListView slots = submit.findViewById(R.id.list_time);
        // Time slots arrive asynchronously. The first slot, position 0, is picked once any slot
        // exists.
        assertTrue(AppHost.waitFor(() -> slots.getCount() > 0, OldSteps.WAIT));
        slots.performItemClick(null, 0, 0);
        OldSteps.tap(submit, R.id.tv_submit);
        // A successful booking finishes the screen, and only then is the stored row read back.
        assertTrue(AppHost.waitFor(submit::isFinishing, OldSteps.WAIT));
        JSONObject visit = mine(server, "oldAppointment", "13800040003");

        // Started with no extras, so the report list depends only on the logged-in user.
        Home_PatientReport report = Robolectric.buildActivity(Home_PatientReport.class).setup().get();   // as MineUI starts it
        ListView reports = report.findViewById(R.id.report_list);
        assertTrue(AppHost.texts(report).toString(), OldListSteps.shows(reports, "张明华"));
        OldListSteps.tap(reports, "张明华");
        Intent open = OldListSteps.started(report, PatienRepor_Details.class);
        // The report row passes the booking's server id as a string extra, so the details show
        // that exact booking.
        assertEquals(visit.getString("id"), open.getStringExtra("id"));
        PatienRepor_Details details = Robolectric.buildActivity(PatienRepor_Details.class, open).setup().get();
        assertTrue(AppHost.texts(details).toString(), AppHost.waitFor(() -> AppHost.texts(details).containsAll(List.of("张明华", "主任医师")), OldSteps.WAIT));
        OldSteps.tap(details, R.id.i_yuyue);   // book the same doctor again
        // Booking again from the report details carries the doctor id (201) that was used for the
        // first booking.
        assertEquals("201", OldListSteps.started(details, Submit_Regidstration.class).getStringExtra("doctorid"));

        AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class).setup().get();
        ListView bookings = list.findViewById(R.id.appointment_list);
        assertTrue(OldListSteps.shows(bookings, "张明华"));
        OldListSteps.tap(bookings, "张明华");
        AppointmentDetailsActivity booking = Robolectric.buildActivity(AppointmentDetailsActivity.class,
                OldListSteps.started(list, AppointmentDetailsActivity.class)).setup().get();
        // Besides fixed labels, the booking details must show the server-assigned code and
        // appointment time taken from the stored row.
        assertTrue(AppHost.texts(booking).toString(), AppHost.waitFor(() -> AppHost.texts(booking).containsAll(
                List.of("挂号详情", "张明华", "专家门诊", visit.getString("code"), visit.getString("appointtime"))), OldSteps.WAIT));

        // 康复跟踪 (来院: HomeUI starts the nursing list with type 2) lists the visit
        Home_NursingActivity follow = Robolectric.buildActivity(Home_NursingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Home_NursingActivity.class).putExtra("type", "2")).setup().get();
        // The follow-up list shows the booking by the hospital name given when it was made.
        assertTrue(OldListSteps.shows(follow.findViewById(R.id.nursing_list), "健康医院总院"));
    }
}
