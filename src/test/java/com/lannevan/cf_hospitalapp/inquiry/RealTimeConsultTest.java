/*
 * Covers real-time consultation from end to end. The home screen's entry opens the form titled
 * 实时问诊, whose submit is refused first for a missing and then for a past appointment time. A future
 * time leaves an unpaid arrange row with askMode 6, plus a pay-screen intent that carries its id.
 * The second half reuses that pay intent, lets the pay screen move on to the order detail, then
 * has the backend mark the order paid, accepted and finished so the detail's evaluation button can
 * be checked. A separate test only confirms that the real-time chat screen shows its title for a
 * logged-in user.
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
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone2;
import com.lannevan.cf_hospitalapp.inquiry.activity.realtime.SSwzChat;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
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

/**
 * 实时问诊 from the home tab: the backend's on-duty doctor takes it (self-paid, no fee choice needed); the form wants a future
 * appointment time; submit leaves an unpaid real-time consultation and opens the pay screen; once ended, the
 * order's 评价 opens the evaluation as a real-time one (orderType 6).
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeConsultTest {

    @Test
    public void realTimeAskFromHome() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000820";
        String uid = String.valueOf(LoginSteps.login(phone).userId);
        Intent ask, pay;
        // The home screen is launched with AppHost's launch intent and given 1.5 s of looper time
        // before its real-time entry is tapped.
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            AppHost.settle(1500);
            h.get().findViewById(R.id.lin_sswz).performClick();
            ask = G2Steps.next(h.get(), PayTWActivityForPhone2.class);
        }
        // The entry passes the screen title as an extra, and here it must read 实时问诊.
        assertEquals("实时问诊", ask.getStringExtra("title"));
        try (ActivityController<PayTWActivityForPhone2> c = Robolectric.buildActivity(PayTWActivityForPhone2.class, ask).setup()) {
            PayTWActivityForPhone2 a = c.get();
            AppHost.settle(500);
            G2Steps.choosePatient(a, R.id.lin_wzr, server, phone, "赵子龙");
            assertTrue(AppHost.texts(a).contains("赵子龙"));
            ((EditText) a.findViewById(R.id.etQues)).setText("发热三天，咳嗽有痰，想尽快问医生");
            ((EditText) a.findViewById(R.id.et_fristhos)).setText("健康医院总院");
            InquirySteps.click(a.findViewById(R.id.ll_frist_time));
            // Only the first-visit time is set, and it is a past one, so the next submit fails on
            // the empty appointment time.
            G2Steps.pickTime(a, -1);

            AskDoctorTest.submit(a);
            assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
            InquirySteps.click(a.findViewById(R.id.llt));
            // A past appointment time (-1) is refused with a different toast, which shows that the
            // form checks the value and not just whether one is present.
            G2Steps.pickTime(a, -1);
            AskDoctorTest.submit(a);
            assertEquals("预约时间无效", ShadowToast.getTextOfLatestToast());
            InquirySteps.click(a.findViewById(R.id.llt));
            // Only a future appointment passes, and the form finishing is the success signal.
            G2Steps.pickTime(a, 1);
            AskDoctorTest.submit(a);
            assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
            pay = G2Steps.next(a, BuyServiceAct.class);

            List<JSONObject> arranges = RegisterJobTest.arranges(server, uid);
            assertEquals(1, arranges.size());
            JSONObject arrange = arranges.get(0);
            assertEquals(6, arrange.getIntValue("askMode"));
            assertEquals(0, arrange.getIntValue("payStatus"));
            assertEquals("实时问诊", arrange.getString("productName"));
            assertEquals("赵子龙", arrange.getString("patientName"));
            assertEquals("发热三天，咳嗽有痰，想尽快问医生", arrange.getString("describe"));
            assertEquals(arrange.getString("id"), pay.getStringExtra("id"));
            // wzType travels as the string "6", which matches askMode 6 on the stored row.
            assertEquals("6", pay.getStringExtra("wzType"));
        }
        // 支付宝 left unpaid (cancelled): the order's detail opens; paid, taken and ended, its 评价 opens a 实时问诊 evaluation
        JSONObject arrange = RegisterJobTest.arranges(server, uid).get(0);
        // detail will hold the intent the pay screen starts. The arrange read again just above
        // supplies orderId and id for the backend calls that follow.
        Intent detail;
        try (ActivityController<BuyServiceAct> bc = Robolectric.buildActivity(BuyServiceAct.class, pay).setup()) {
            AppHost.settle(300);
            // The clicks run in this order: the payment method is selected first, then the order
            // is confirmed. After that, the next started activity must be the order detail.
            InquirySteps.click(bc.get().findViewById(R.id.rlAlipay));
            InquirySteps.click(bc.get().findViewById(R.id.tvSureOrder));
            detail = G2Steps.next(bc.get(), InquiryOrderDetialActivity.class);
        }
        // The three backend steps run in order through &&, so if one returns false the later ones
        // are skipped and the assertion fails. The detail screen is built only afterwards, so it
        // loads the finished state.
        assertTrue(server.markPaid(arrange.getString("orderId")) && server.acceptConsult(arrange.getString("id"))
                && server.finishConsult(arrange.getString("id"), "上呼吸道感染，多饮水"));
        try (ActivityController<InquiryOrderDetialActivity> d = Robolectric.buildActivity(InquiryOrderDetialActivity.class, detail).setup()) {
            // 已完成 marks the finished order, and the detail is given up to 10 s to load.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("已完成"), 10000));
            AppHost.settle(300);
            // tv2 is the evaluate button on a finished order. Its intent must carry orderType "6"
            // as a string.
            InquirySteps.click(d.get().findViewById(R.id.tv2));
            assertEquals("6", G2Steps.next(d.get(), InquiryEvaulateDoctorActivity.class).getStringExtra("orderType"));
        }
    }

    @Test
    public void realTimeChatScreenOpens() throws Exception {
        // Only a login is needed here; no consultation is created before the chat screen opens.
        LoginSteps.login("13900000827");
        // type is passed as the string "6", the same code that the real-time order above carries
        // as wzType.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), SSwzChat.class).putExtra("type", "6");
        try (ActivityController<SSwzChat> c = Robolectric.buildActivity(SSwzChat.class, chat).setup()) {
            AppHost.settle(500);
            assertTrue(AppHost.texts(c.get()).toString(), AppHost.texts(c.get()).contains("实时问诊"));
        }
    }
}
