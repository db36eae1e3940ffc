/*
 * Checks that a doctor's page leads to a lecture list holding only that doctor's lectures, and
 * that tapping a row starts the lecture screen with the lecture's and doctor's ids. The doctor
 * page is built from a hand-made intent. The list screen is built from the intent the doctor page
 * started, so the two controllers are nested and close in reverse order.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.VideoListActivity;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A doctor's page → 名医讲堂 more: the doctor's own lectures, and one opened. */
@RunWith(RobolectricTestRunner.class)
public class DoctorLecturesTest {

    @Test
    public void doctorsLectures() throws Exception {
        // The call is made for its effect; its result is not used in this test.
        AppHost.server();
        LoginSteps.login("13900000806");
        // as the search results start a doctor's page
        Intent doctor = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, doctor).setup()) {
            // A 1000 settle lets the doctor page load its content before rlmorevideo is tapped.
            AppHost.settle(1000);
            HomeJobSteps.click(d.get().findViewById(R.id.rlmorevideo));
            try (ActivityController<VideoListActivity> v = HomeJobSteps.open(d.get(), VideoListActivity.class)) {
                RecyclerView list = v.get().findViewById(R.id.recyclerView);
                assertTrue(HomeJobSteps.listShows(list, "高血压的日常管理"));
                List<String> texts = AppHost.texts(HomeJobSteps.laidOut(list));
                assertFalse(texts.toString(), texts.contains("运动损伤的正确处理")); // another doctor's
                HomeJobSteps.tapRow(list, "高血压的日常管理");
                // The lecture intent must name lecture 101 under id and doctor 201 under doctorid,
                // the same doctor the page was opened for.
                Intent lecture = HomeJobSteps.started(v.get(), VideoNewSpeechActivity.class);
                assertEquals("101", lecture.getStringExtra("id"));
                assertEquals("201", lecture.getStringExtra("doctorid"));
            }
        }
    }
}
