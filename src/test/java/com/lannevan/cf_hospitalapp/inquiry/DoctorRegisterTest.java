/*
 * Opens doctor 201's page as a logged-in account and taps 预约挂号. It then follows the schedule
 * screen through a day and that day's first source into the confirmation screen, whose intent must
 * carry both serialized extras. AppHost.server() is called only for its effect; nothing is
 * arranged on it, so the test uses whatever schedule the backend already holds.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.register.activity.RegisterConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 张明华's page → 预约挂号: his schedule shows the first day's sources; a source with stock opens the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DoctorRegisterTest {

    @Test
    public void registerFromDoctorPage() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000830");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        Intent register;
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup()) {
            // The price text appearing signals that the page has loaded; the settle before the tap
            // is longer than the 300 ms used elsewhere.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("¥30.00"), 8000));
            AppHost.settle(1000);
            d.get().findViewById(R.id.tvregister).performClick();
            register = G2Steps.next(d.get(), PersonRegisterActivity.class);
        }
        try (ActivityController<PersonRegisterActivity> c = Robolectric.buildActivity(PersonRegisterActivity.class, register).setup()) {
            PersonRegisterActivity a = c.get();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("张明华"), 8000));
            // the first day may have no sources: the person taps a day marked 有号
            assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(a.findViewById(R.id.rv_date), "有号") != null, 8000));
            AppHost.settle(300);
            // The search is limited to the date list, so a 有号 elsewhere is ignored. The climb
            // stops at the child of the RecyclerView, the day cell that takes the click.
            android.view.View day = ConsultChatTest.withText(a.findViewById(R.id.rv_date), "有号");
            while (!(day.getParent() instanceof RecyclerView)) {
                day = (android.view.View) day.getParent();
            }
            day.performClick();
            RecyclerView slots = a.findViewById(R.id.rv_register);
            // Sources are filled in only after the day is tapped, so the wait needs an adapter
            // with at least one item; on timeout, the screen's texts become the message.
            assertTrue(AppHost.texts(a).toString(), AppHost.waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() > 0, 8000));
            AppHost.settle(300);
            // findViewHolderForAdapterPosition returns null for a position that is not bound,
            // hence the settle before taking the first source.
            slots.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent confirm = G2Steps.next(a, RegisterConfirmActivity.class);
            assertNotNull(confirm.getSerializableExtra("registerData"));
            assertNotNull(confirm.getSerializableExtra("doctorRegisterInfo"));
        }
    }
}
