/*
 * Opens the doctor detail screen the way the doctor list does, against the in-process
 * BackendServer, and checks the doctor's name, three service prices and hospital once the page has
 * loaded. It then follows and unfollows the doctor, checking both the button's selected state and
 * the server's "follows" rows each time, and taps the two service entries to check the ask screens
 * they start. A one-second settle comes before each later tap, so the app's double-tap guard lets
 * it through.
 */
package com.lannevan.cf_hospitalapp.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The doctor's page as the doctor list opens it: name and service prices, follow stored, a service opens its ask screen. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPageTest {

    @Test
    public void doctorPageFollowAndAsk() throws Exception {
        BackendServer server = AppHost.server();
        // The user id becomes a string because follow rows are read with getString and compared as
        // text.
        String uid = String.valueOf(LoginSteps.login("13900000311").userId);
        // The assertions below expect backend doctor "201" to be 张明华, with services priced 20, 50
        // and 80.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        try (ActivityController<DoctorDetailActivity> c = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup()) {
            DoctorDetailActivity a = c.get();
            // The page fills from an asynchronous request, so the test waits for the name before
            // it reads anything else.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("张明华"), 8000));
            AppHost.settle(300);
            List<String> texts = AppHost.texts(a);
            assertTrue(texts.toString(), texts.contains("¥20.00") && texts.contains("¥50.00") && texts.contains("¥80.00"));
            assertTrue(texts.contains("患者评价") && texts.contains("健康医院总院"));

            View follow = a.findViewById(R.id.tvAttention);
            follow.performClick();
            assertTrue(AppHost.waitFor(follow::isSelected, 8000));
            assertTrue(AppHost.waitFor(() -> server.rows("follows").stream()
                    .anyMatch(f -> "201".equals(f.getString("doctorId")) && uid.equals(f.getString("userId"))), 3000));
            // Without this pause, the second tap would fall inside the one-second guard and be
            // dropped.
            AppHost.settle(1000);
            follow.performClick();
            assertTrue(AppHost.waitFor(() -> !follow.isSelected(), 8000));
            // This is checked at once, with no polling, after the selected state has already
            // cleared.
            assertTrue(server.rows("follows").stream()
                    .noneMatch(f -> "201".equals(f.getString("doctorId")) && uid.equals(f.getString("userId"))));

            AppHost.settle(1000);
            a.findViewById(R.id.tvpicinquiry).performClick();
            // getNextStartedActivity takes one intent off the queue, so the phone entry's intent
            // is read separately below.
            Intent ask = shadowOf(a).getNextStartedActivity();
            assertEquals(PayTWActivity.class.getName(), ask.getComponent().getClassName());
            assertEquals("张明华", ask.getStringExtra("doctorName"));
            assertEquals("fw01", ask.getStringExtra("productId"));
            // The price goes out as bare "20.00", while the screen shows "¥20.00".
            assertEquals("20.00", ask.getStringExtra("price"));
            assertEquals("1", ask.getStringExtra("type"));
            AppHost.settle(1000);
            a.findViewById(R.id.tvtelinquiry).performClick();
            Intent tel = shadowOf(a).getNextStartedActivity();
            assertEquals(PayTWActivityForPhone.class.getName(), tel.getComponent().getClassName());
            assertEquals("fw02", tel.getStringExtra("productId"));
            AppHost.settle(1000); // the app's 1 s double-tap guard is static: let the next test's first tap through
        }
    }
}
