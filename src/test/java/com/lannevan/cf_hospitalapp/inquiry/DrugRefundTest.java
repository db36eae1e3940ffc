/*
 * Arranges a paid consultation and a paid herbal prescription order on the backend. It then opens
 * the doctor team chat, follows the 查看方案 card to the drug order detail and requests a refund
 * there. teamChat runs twice: after the first visit the test waits until the backend holds a team
 * plan for the order, and only then opens a second chat in which the card is looked for. The
 * refund form is submitted once with no reason, to get the prompt, and then with a reason and a
 * remark; the backend order must hold both joined into one string.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.RefuseActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A paid herbal order from the doctor team's 诊疗方案 card: 申请退款 wants a reason, then the refund
 * request (reason and remark) reaches the backend's order.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugRefundTest {

    /**
     * Builds doctor 201's page, waits for the team row to be shown, taps it and returns the team
     * chat it started. Neither controller is closed, so both activities stay alive after the
     * return.
     */
    private static HxImTeamActivity teamChat() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        DoctorDetailActivity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup().get();
        assertTrue(AppHost.waitFor(() -> doctor.findViewById(R.id.layout_ll_team).isShown(), 8000));
        doctor.findViewById(R.id.layout_ll_team).performClick();
        return Robolectric.buildActivity(HxImTeamActivity.class, G2Steps.next(doctor, HxImTeamActivity.class)).setup().get();
    }

    @Test
    public void refundPaidDrugOrder() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000832";
        JSONObject arrange = ConsultChatTest.askedConsult(server, phone);
        assertTrue(server.markPaid(arrange.getString("orderId")));
        // prescribe returns the new order's id. That id is paid here, waited on in teamPlan and
        // used at the end to find the order row.
        String order = server.prescribe(arrange.getString("id"), "zy", "802");
        assertTrue(server.markPaid(order));
        teamChat();
        // The test goes on only once the backend links a plan for this order to the account and
        // doctor.
        assertTrue(AppHost.waitFor(() -> server.teamPlan(phone, "201", order) != null, 8000));

        HxImTeamActivity chat = teamChat();
        View root = chat.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "查看方案") != null, 8000));
        AppHost.settle(300);
        InquirySteps.click(ConsultChatTest.withText(root, "查看方案"));
        try (ActivityController<HisDrugOrderDetailActivity> d = Robolectric.buildActivity(HisDrugOrderDetailActivity.class,
                G2Steps.next(chat, HisDrugOrderDetailActivity.class)).setup()) {
            View apply = d.get().findViewById(R.id.tv_apply_money);
            // The apply button can take longer to appear, so the wait is 10 s; on timeout the
            // screen's texts are the message.
            assertTrue(AppHost.texts(d.get()).toString(), AppHost.waitFor(apply::isShown, 10000));
            AppHost.settle(300);
            InquirySteps.click(apply);
            try (ActivityController<RefuseActivity> c = Robolectric.buildActivity(RefuseActivity.class,
                    G2Steps.next(d.get(), RefuseActivity.class)).setup()) {
                RefuseActivity a = c.get();
                InquirySteps.click(a.findViewById(R.id.tv_submit));
                // With no reason checked, the submit must only raise this prompt, so the same
                // activity is used for the second attempt.
                assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
                ((RadioButton) a.findViewById(R.id.rb_reason2)).setChecked(true);
                ((EditText) a.findViewById(R.id.et_remark)).setText("症状已好转");
                InquirySteps.click(a.findViewById(R.id.tv_submit));
                // The activity finishing is the sign that the request went through; the toast is
                // checked only after that.
                assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
                assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
            }
        }
        // get() throws if no row has the order's id, which fails the test.
        JSONObject o = server.rows("order").stream().filter(x -> order.equals(x.getString("id"))).findFirst().get();
        assertNotNull(o.toJSONString(), o.getString("refundReason"));
        // The expected value is the checked reason's label, a full-width colon, then the remark
        // typed above.
        assertEquals("不想要了：症状已好转", o.getString("refundReason"));
    }
}
