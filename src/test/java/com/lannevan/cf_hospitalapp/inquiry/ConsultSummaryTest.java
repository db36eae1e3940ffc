/*
 * Drives one consultation through the backend to its finished state, then walks the UI to check
 * the chat's two newest rows and the summary screen. The path is the home screen's inquiry tab,
 * then the chat, then the evaluation and summary screens. Each screen is built from the intent
 * that G2Steps.next takes from the screen before it, so the blocks must run in this order. Each
 * controller is closed by try-with-resources once its intent has been taken.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryIntroAct;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A finished consultation's chat carries the doctor's 问诊小结 card, which opens the summary with the patient, the doctor
 * and the advice, and the 邀请评价 row, which opens the evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultSummaryTest {

    /** The card of the chat row that shows the text. */
    private static View card(View root, String text) {
        // withText returns the innermost matching view, so this walk climbs parent by parent until
        // it reaches the view whose parent is the RecyclerView, which is the row itself.
        View row = ConsultChatTest.withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The card id is looked up only inside that row, so the same id in other chat rows is
        // never picked.
        return row.findViewById(R.id.inquirySumLayout);
    }

    @Test
    public void summaryCardOpensSummary() throws Exception {
        BackendServer server = AppHost.server();
        // Arranging, paying, accepting and finishing in this order leaves the consultation
        // finished with the given advice text, which the chat needs for both rows; each step
        // asserts success, so a failed step stops here instead of showing up later as a missing
        // row.
        JSONObject arrange = ConsultChatTest.askedConsult(server, "13900000836");
        assertTrue(server.markPaid(arrange.getString("orderId")));
        assertTrue(server.acceptConsult(arrange.getString("id")));
        assertTrue(server.finishConsult(arrange.getString("id"), "紧张性头痛，注意休息，少熬夜"));

        Intent chat;
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            h.get().findViewById(R.id.rb_inquiry).performClick();
            View root = h.get().getWindow().getDecorView();
            assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "反复头痛一个月，夜间加重") != null, 8000));
            AppHost.settle(300);
            // Tapping the complaint text's row in the inquiry tab opens that consultation's chat.
            ConsultChatTest.tapRow(ConsultChatTest.withText(root, "反复头痛一个月，夜间加重"));
            chat = G2Steps.next(h.get(), HxImActivity.class);
        }
        Intent intro;
        try (ActivityController<HxImActivity> c = Robolectric.buildActivity(HxImActivity.class, chat).setup()) {
            View root = c.get().getWindow().getDecorView();
            // the newest row, 邀请评价, opens the evaluation
            assertTrue(AppHost.texts(c.get()).toString(), AppHost.waitFor(() -> ConsultChatTest.withText(root, "邀请评价") != null, 8000));
            AppHost.settle(300);
            InquirySteps.click(card(root, "邀请评价"));
            assertEquals(arrange.getString("orderCode"), G2Steps.next(c.get(), InquiryEvaulateDoctorActivity.class).getStringExtra("orderCode"));
            // the 问诊小结 card above it opens the summary
            ((RecyclerView) c.get().findViewById(R.id.chatRecycle)).scrollToPosition(1);
            assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "问诊小结") != null, 8000));
            InquirySteps.click(card(root, "问诊小结"));
            intro = G2Steps.next(c.get(), InquiryIntroAct.class);
        }
        try (ActivityController<InquiryIntroAct> c = Robolectric.buildActivity(InquiryIntroAct.class, intro).setup()) {
            // The doctor's name appearing shows that the summary has loaded. The single read that
            // follows then checks the patient's full name, the exact advice passed to
            // finishConsult and the department heading together, and prints every text if one is
            // missing.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("张明华"), 8000));
            List<String> texts = AppHost.texts(c.get());
            assertTrue(texts.toString(), texts.contains("李晓红") && texts.contains("紧张性头痛，注意休息，少熬夜")
                    && texts.contains("心血管内科 问诊小结"));
        }
    }
}
