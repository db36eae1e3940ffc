/*
 * Finishes a text consultation on the backend, then reaches the evaluation screen through
 * evaluateIntent. It submits a comment and checks that the comment is stored for doctor 201 and
 * for that consultation. The doctor's page must then list the comment. A second trip through
 * evaluateIntent must find the comment filled in and the bottom layout hidden. Each call to
 * evaluateIntent opens and closes the home, list and order detail screens again, so each trip sees
 * the backend state as it is at that moment.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInquiryListActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A finished text consultation is evaluated from its order (我的 → 问诊订单 → the order → 评价): the
 * comment reaches the backend and shows on the doctor's page; the evaluation then opens read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDoctorTest {

    /** 我的 → 问诊订单 → the order row → the 评价 button: the evaluation screen's intent. */
    private static Intent evaluateIntent() {
        // The return from inside the innermost try still closes all three controllers, so only the
        // returned intent outlives the call.
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            InquirySteps.click(h.get().findViewById(R.id.rb_my));
            AppHost.settle(300);
            InquirySteps.click(h.get().findViewById(R.id.tv_my_inquiry_order));
            try (ActivityController<MyInquiryListActivity> l = Robolectric.buildActivity(MyInquiryListActivity.class,
                    G2Steps.next(h.get(), MyInquiryListActivity.class)).setup()) {
                View root = l.get().getWindow().getDecorView();
                // The order row is found by the doctor's name, so this relies on the account
                // having a single order with that doctor.
                assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "张明华") != null, 10000));
                View row = ConsultChatTest.withText(root, "张明华");
                // Climbs from the name text to the list's child, the row view that takes the
                // click.
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                InquirySteps.click(row);
                try (ActivityController<InquiryOrderDetialActivity> d = Robolectric.buildActivity(InquiryOrderDetialActivity.class,
                        G2Steps.next(l.get(), InquiryOrderDetialActivity.class)).setup()) {
                    // Waiting for 已完成 makes sure the order's state has loaded before the tv2
                    // button is tapped.
                    assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("已完成"), 10000));
                    AppHost.settle(300);
                    InquirySteps.click(d.get().findViewById(R.id.tv2));
                    return G2Steps.next(d.get(), InquiryEvaulateDoctorActivity.class);
                }
            }
        }
    }

    @Test
    public void evaluateFinishedConsultation() throws Exception {
        BackendServer server = AppHost.server();
        JSONObject arrange = ConsultChatTest.askedConsult(server, "13900000824");
        assertTrue(server.markPaid(arrange.getString("orderId")));
        assertTrue(server.acceptConsult(arrange.getString("id")));
        assertTrue(server.finishConsult(arrange.getString("id"), "紧张性头痛"));

        try (ActivityController<InquiryEvaulateDoctorActivity> c = Robolectric.buildActivity(InquiryEvaulateDoctorActivity.class,
                evaluateIntent()).setup()) {
            InquiryEvaulateDoctorActivity a = c.get();
            // There is no condition to wait on here, so a fixed settle lets the screen load before
            // the consultation type is checked.
            AppHost.settle(1000);
            assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("图文问诊"));
            // The first commit, with the comment empty, must be refused with a prompt; the second,
            // with text, must finish the screen.
            InquirySteps.click(a.findViewById(R.id.tvCommit));
            assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(R.id.etConent)).setText("张医生讲解很耐心，建议很有用");
            InquirySteps.click(a.findViewById(R.id.tvCommit));
            assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
            assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        }
        // The stored comment is found by its content, and get() fails the test if it is absent;
        // its doctorId and arrangeId tie it to doctor 201 and to this consultation.
        JSONObject comment = server.rows("comment").stream()
                .filter(m -> "张医生讲解很耐心，建议很有用".equals(m.getString("content"))).findFirst().get();
        assertEquals("201", comment.getString("doctorId"));
        assertEquals(arrange.getString("id"), comment.getString("arrangeId"));

        // the doctor's page lists it under 患者评价
        Intent doctor = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, doctor).setup()) {
            // The new comment must show on a freshly built doctor page, which means it is read
            // back from the backend.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("张医生讲解很耐心，建议很有用"), 8000));
        }

        // evaluated: the order's 评价 opens the comment read-only
        try (ActivityController<InquiryEvaulateDoctorActivity> c = Robolectric.buildActivity(InquiryEvaulateDoctorActivity.class,
                evaluateIntent()).setup()) {
            // On the second trip the field is filled from the backend after setup, so the wait
            // compares the field's own text rather than the page's text list.
            assertTrue(AppHost.waitFor(() -> "张医生讲解很耐心，建议很有用".equals(
                    ((EditText) c.get().findViewById(R.id.etConent)).getText().toString()), 8000));
            // With the bottom layout GONE there is no commit control, which is how the read-only
            // state shows.
            assertEquals(View.GONE, c.get().findViewById(R.id.bottom_layout).getVisibility());
        }
    }
}
