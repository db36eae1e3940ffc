/*
 * Covers the older users' registration flow against the in-process backend. The first test opens
 * the registration screen with a hospital passed in and waits for the doctor list to load
 * asynchronously. It then presses the first doctor's booking button on a row view inflated by
 * hand. It checks that submitting without a slot is refused, that picking a slot stores exactly
 * one row for this user with the doctor's id, and that the records screen lists that booking. The
 * second test starts with no extras and checks that both hospital labels fall back to the
 * choose-hospital prompt.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.AppointmentListActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_RegistrationActivity;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Old registration: 预约挂号 (a hospital) → department's doctors → 预约挂号 → pick a slot → 确认预约 → 挂号记录. */
@RunWith(RobolectricTestRunner.class)
public class OldRegistrationTest {

    /**
     * Typed shortcut for findViewById. The ListView type is fixed by the return, so an id of
     * another view type fails with a ClassCastException at the call.
     */
    private static ListView list(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void bookADoctorAndSeeItInTheRecords() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800020001", "abc123");

        // HomeUI's 预约挂号 passes its nearest hospital (it needs a stored location, which nothing writes here)
        Intent toReg = new Intent(RuntimeEnvironment.getApplication(), Home_RegistrationActivity.class)
                .putExtra("hospitalid", "301").putExtra("hospitalname", "健康医院总院");
        Home_RegistrationActivity reg = Robolectric.buildActivity(Home_RegistrationActivity.class, toReg).setup().get();
        assertTrue(AppHost.waitFor(() -> list(reg, R.id.regist_list).getCount() > 0, OldSteps.WAIT));
        // the first department (内科) lists 张明华 first; his 预约挂号 button opens the booking screen
        ListView doctors = list(reg, R.id.regist_list);
        doctors.measure(0, 0);
        // getView(0, null, ...) inflates a fresh row for the first doctor instead of using an
        // on-screen child. Clicking its booking button therefore relies on the adapter wiring that
        // listener inside getView.
        doctors.getAdapter().getView(0, null, doctors).findViewById(R.id.tv_yuyue).performClick();
        // The booking button starts Submit_Regidstration; its intent carries the doctor extras
        // that the next screen shows.
        Intent toSubmit = shadowOf(reg).getNextStartedActivity();
        assertEquals(Submit_Regidstration.class.getName(), toSubmit.getComponent().getClassName());

        Submit_Regidstration submit = Robolectric.buildActivity(Submit_Regidstration.class, toSubmit).setup().get();
        // The doctor's name on the booking screen comes from the extras passed in by the list row.
        assertTrue(AppHost.texts(submit).contains("张明华"));
        ListView slots = list(submit, R.id.list_time);
        assertTrue(AppHost.waitFor(() -> slots.getCount() > 0, OldSteps.WAIT));
        // no slot picked yet: nothing is booked
        OldSteps.tap(submit, R.id.tv_submit);
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        // Picks the first slot by position; a null view is accepted by performItemClick.
        slots.performItemClick(null, 0, 0);
        OldSteps.tap(submit, R.id.tv_submit);
        // The booking request is asynchronous, and finishing the screen is its sign of success.
        assertTrue(AppHost.waitFor(submit::isFinishing, OldSteps.WAIT));
        String uid = String.valueOf(server.account("13800020001").userId);
        // Counting only this user's rows keeps the check independent of rows other users own.
        // Exactly one row shows that the earlier refused tap stored nothing.
        List<JSONObject> rows = server.rows("oldAppointment").stream().filter(o -> uid.equals(o.getString("userId")))
                .collect(java.util.stream.Collectors.toList());
        assertEquals(1, rows.size());
        assertEquals("201", rows.get(0).getString("doctorid"));

        // 挂号记录 (tv_right) lists the booking
        OldSteps.tap(reg, R.id.tv_right);
        // The registration screen is still live, so its tv_right starts the records list, whose
        // intent is then built into an activity.
        Intent toList = shadowOf(reg).getNextStartedActivity();
        AppointmentListActivity records = Robolectric.buildActivity(AppointmentListActivity.class, toList).setup().get();
        // Waits for exactly one row, so an extra or duplicated booking fails here.
        assertTrue(AppHost.waitFor(() -> list(records, R.id.appointment_list).getCount() == 1, OldSteps.WAIT));
        ListView l = list(records, R.id.appointment_list);
        // Inflates row 0 through the adapter again, so the check does not depend on the list
        // having been laid out.
        assertTrue(AppHost.texts(l.getAdapter().getView(0, null, l)).contains("张明华"));
    }

    @Test
    public void withoutAHospitalTheScreenAsksForOne() throws Exception {
        AppHost.server();
        // HomeUI passes its nearest hospital, which is null while no location is stored
        Home_RegistrationActivity reg = Robolectric.buildActivity(Home_RegistrationActivity.class).setup().get();
        // Lets start-up work settle before the labels are read. With no hospital passed in, both
        // labels keep the choose-hospital text.
        AppHost.settle(300);
        assertEquals("选择医院", ((android.widget.TextView) reg.findViewById(R.id.tv_type1)).getText().toString());
        assertEquals("选择医院", ((android.widget.TextView) reg.findViewById(R.id.tv_choosehtype)).getText().toString());
    }
}
