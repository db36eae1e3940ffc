/*
 * Drives the phone consultation through real screens against the backend from AppHost.server().
 * The doctor page with id 201 opens the phone-consult form, which is filled in and submitted. The
 * result is then checked twice: in the backend's arrange rows and in the intent that opens the pay
 * screen. Each screen runs in its own try-with-resources controller, so the intent for the next
 * screen is captured before the previous controller closes. The login must come first because the
 * arrange rows are looked up by the logged-in user's id.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.register.RegisterJobTest;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 电话问诊 from 张明华's page: self-paid, a future time, the form → an unpaid phone consultation and the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneConsultTest {

    @Test
    public void phoneAskFromDoctorPage() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000822";
        // The user id is turned into a string because that is the form in which
        // RegisterJobTest.arranges looks up this user's rows.
        String uid = String.valueOf(LoginSteps.login(phone).userId);
        Intent ask;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup()) {
            // The price text appears only after the doctor's detail has loaded. ¥50.00 here is the
            // same price later stored on the arrange as 50.00.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("¥50.00"), 8000));
            AppHost.settle(1000);
            // This is a plain performClick rather than InquirySteps.click, because the one-second
            // settle above has already run the main looper.
            d.get().findViewById(R.id.tvtelinquiry).performClick();
            ask = G2Steps.next(d.get(), PayTWActivityForPhone.class);
        }
        try (ActivityController<PayTWActivityForPhone> c = Robolectric.buildActivity(PayTWActivityForPhone.class, ask).setup()) {
            PayTWActivityForPhone a = c.get();
            AppHost.settle(500);
            assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("自费"));
            G2Steps.choosePatient(a, R.id.lin_wzr, server, phone, "钱多多");
            ((EditText) a.findViewById(R.id.etQues)).setText("血压偏高半年，想电话咨询用药");
            ((EditText) a.findViewById(R.id.et_fristhos)).setText("健康医院总院");
            // The first-visit time is set to a past time (-1) while the appointment time under llt
            // is still empty. The first submit must therefore be refused with the toast asking for
            // an appointment time.
            InquirySteps.click(a.findViewById(R.id.ll_frist_time));
            G2Steps.pickTime(a, -1);
            AskDoctorTest.submit(a);
            assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
            InquirySteps.click(a.findViewById(R.id.llt));
            // A future time (1) under llt makes the form valid. The form activity then finishes,
            // which is the success signal waited for below.
            G2Steps.pickTime(a, 1);
            AskDoctorTest.submit(a);
            assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
            Intent pay = G2Steps.next(a, BuyServiceAct.class);

            List<JSONObject> arranges = RegisterJobTest.arranges(server, uid);
            assertEquals(1, arranges.size());
            JSONObject arrange = arranges.get(0);
            // askMode 3 is what this flow stores for a phone consultation. payStatus 0 means the
            // order is still unpaid, which fits with only the pay screen having opened.
            assertEquals(3, arrange.getIntValue("askMode"));
            assertEquals("201", arrange.getString("doctorId"));
            assertEquals("50.00", arrange.getString("price"));
            assertEquals(0, arrange.getIntValue("payStatus"));
            assertEquals("钱多多", arrange.getString("patientName"));
            assertEquals(arrange.getString("id"), pay.getStringExtra("id"));
        }
    }
}
