/*
 * Evaluates a visited registration through the app's screens. Backend setup creates a real-named
 * patient and a registration with doctor 201, then marks it paid and finished. The test then walks
 * from home to the my tab, the registration list, the registration's detail and the evaluation
 * page. There, an empty submit is refused, then a text and one lowered rating are sent, and the
 * stored comment row is checked for doctor, arrange id and star value. The screens are nested so
 * that each next intent is read from the still-open previous activity.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.MySteps;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.register.activity.DoctorEvaulateActivity;
import com.lannevan.cf_hospitalapp.register.activity.MyRegisterListActivity;
import com.lannevan.cf_hospitalapp.register.activity.RegisterDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A visited registration is evaluated from 我的挂号 → the registration → 评价医生: text required, the comment and stars stored for the doctor. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEvaluateTest {

    @Test
    public void evaluateVisitedRegistration() throws Exception {
        BackendServer server = AppHost.server();
        LoginSteps.login("13900000834");
        // earlier: a real-named patient registered with 张明华, paid, and was seen
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"孙立\",\"idCard\":\"11010519491231002X\"}", "patient");
        // postForId returns the new registration's id. That id is used afterwards for markPaid,
        // for finishConsult and for the final arrangeId check.
        String id = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw04\"}", "arrange");
        // Both backend steps must succeed before the list is opened, so the app already loads the
        // registration as paid and finished.
        assertTrue(server.markPaid(id));
        assertTrue(server.finishConsult(id, "高血压1级"));

        Intent evaluate;
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            // rb_my switches to the my tab, and the short settle lets its views appear before
            // tv_my_register is tapped.
            InquirySteps.click(h.get().findViewById(R.id.rb_my));
            AppHost.settle(300);
            InquirySteps.click(h.get().findViewById(R.id.tv_my_register));
            try (ActivityController<MyRegisterListActivity> l = Robolectric.buildActivity(MyRegisterListActivity.class,
                    G2Steps.next(h.get(), MyRegisterListActivity.class)).setup()) {
                View root = l.get().getWindow().getDecorView();
                // The row is found by its patient label text, and the list is given up to 10 s to
                // load.
                assertTrue(AppHost.waitFor(() -> ConsultChatTest.withText(root, "就诊人：孙立") != null, 10000));
                View row = ConsultChatTest.withText(root, "就诊人：孙立");
                // The label is nested inside the row, so the loop climbs the parents until it
                // reaches the RecyclerView's direct child. That view is the one that receives the
                // row click.
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                InquirySteps.click(row);
                try (ActivityController<RegisterDetailActivity> d = Robolectric.buildActivity(RegisterDetailActivity.class,
                        G2Steps.next(l.get(), RegisterDetailActivity.class)).setup()) {
                    View tv2 = d.get().findViewById(R.id.tv2);
                    // The test waits until tv2 is shown, that is, until the detail has loaded,
                    // before clicking it.
                    assertTrue(AppHost.waitFor(tv2::isShown, 10000));
                    AppHost.settle(300);
                    InquirySteps.click(tv2);
                    evaluate = G2Steps.next(d.get(), DoctorEvaulateActivity.class);
                }
            }
        }
        try (ActivityController<DoctorEvaulateActivity> c = Robolectric.buildActivity(DoctorEvaulateActivity.class, evaluate).setup()) {
            DoctorEvaulateActivity a = c.get();
            assertTrue(AppHost.texts(a).contains("为 张明华 医生评价"));
            // With the content box still empty, submit is refused with a toast asking for the
            // evaluation text.
            InquirySteps.click(a.findViewById(R.id.tv_commit));
            assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(R.id.et_content)).setText("看诊很仔细，排队时间短");
            // five stars each to start with; the person takes one off 专业水平
            ((RatingBar) a.findViewById(R.id.rb_live)).setRating(4);
            InquirySteps.click(a.findViewById(R.id.tv_commit));
            // Finishing is the success signal, and the last toast must then be the success
            // message.
            assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
            assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        }
        // The comment row is matched by its text, and get() throws if no such row was stored.
        JSONObject comment = server.rows("comment").stream()
                .filter(m -> "看诊很仔细，排队时间短".equals(m.getString("content"))).findFirst().get();
        assertEquals("201", comment.getString("doctorId"));
        assertEquals(id, comment.getString("arrangeId"));
        assertEquals(4, comment.getIntValue("liveStars"));
    }
}
