/*
 * Finishes one account's consultation on the backend, then logs in as a different account and
 * opens doctor 201's page. From there it follows 更多问诊 into the consultation list and then into
 * that consultation's detail. The detail must show the complaint text but only a masked patient
 * name: some text starts with the surname followed by two asterisks, and no text contains the full
 * name. Each screen is built from the intent taken from the one before, so the blocks depend on
 * their order.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.InquiryListActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryDetailAct2;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A doctor's page → 更多问诊: another patient's finished consultation with 张明华 is listed and opens
 * read-only, the patient's name shortened to the surname.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorCasesTest {

    @Test
    public void otherPatientsConsultationOnDoctorPage() throws Exception {
        BackendServer server = AppHost.server();
        JSONObject arrange = ConsultChatTest.askedConsult(server, "13900000828");
        assertTrue(server.markPaid(arrange.getString("orderId")));
        assertTrue(server.acceptConsult(arrange.getString("id")));
        assertTrue(server.finishConsult(arrange.getString("id"), "紧张性头痛"));

        // Logging in with a different number after the arrange step makes the viewer someone other
        // than the patient, which is the situation the masking check relies on.
        LoginSteps.login("13900000829");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        Intent list;
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup()) {
            // Waiting for the doctor's name makes sure the page data has loaded before 更多问诊 is
            // tapped.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("张明华"), 8000));
            d.get().findViewById(R.id.rlmoreregister).performClick();
            list = G2Steps.next(d.get(), InquiryListActivity.class);
        }
        Intent detail;
        try (ActivityController<InquiryListActivity> l = Robolectric.buildActivity(InquiryListActivity.class, list).setup()) {
            View root = l.get().getWindow().getDecorView();
            assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "反复头痛一个月，夜间加重") != null, 8000));
            AppHost.settle(300);
            // The row is found by the complaint text that askedConsult put on the consultation.
            ConsultChatTest.tapRow(ConsultChatTest.withText(root, "反复头痛一个月，夜间加重"));
            detail = G2Steps.next(l.get(), InquiryDetailAct2.class);
        }
        try (ActivityController<InquiryDetailAct2> c = Robolectric.buildActivity(InquiryDetailAct2.class, detail).setup()) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("反复头痛一个月，夜间加重"), 8000));
            List<String> texts = AppHost.texts(c.get());
            // Both checks read the same snapshot of texts, taken after the complaint text has
            // appeared.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("李**")));
            assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("李晓红")));
        }
    }
}
