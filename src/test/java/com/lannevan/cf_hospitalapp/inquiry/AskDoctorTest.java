/*
 * Drives PayTWActivity, the consultation form, from a hand-built intent. askIntent supplies the
 * doctor, hospital, department and product extras, and submit presses send and then agrees in the
 * tip dialog. The main test walks the form's checks in order: no patient, real-name
 * authentication, patient choice, a too-short description and a missing first hospital, each with
 * its toast. A valid submit then finishes the form and starts BuyServiceAct. The test checks the
 * backend's new arrange row, chooses the rlAlipay option and confirms, expects the order detail
 * while the row stays unpaid, and finds the consultation in the consultations tab once marked
 * paid. A second test checks that a picked picture joins the form's picture list.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.register.RegisterJobTest;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.ISPickActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A text consultation with 张明华: real-name check, patient choice, the form's checks, submit → the pay
 * screen with the order unpaid (Alipay left unpaid leads to the order's detail); once paid it shows in the
 * consultations tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorTest {

    /** The intent DoctorDetailActivity builds for 图文问诊 of doctor 201. */
    static Intent askIntent() {
        // All extras are strings, including price and type; schedulingId is an empty string.
        // ConsultChatTest reuses this intent.
        return new Intent(RuntimeEnvironment.getApplication(), PayTWActivity.class)
                .putExtra("doctorId", "201").putExtra("doctorName", "张明华").putExtra("hosId", "301")
                .putExtra("hosName", "健康医院总院").putExtra("depId", "411").putExtra("depName", "心血管内科")
                .putExtra("schedulingId", "").putExtra("productId", "fw01").putExtra("proName", "图文问诊")
                .putExtra("price", "20.00").putExtra("type", "1").putExtra("askType", "ASK_CHARGE");
    }

    /** 发送给医生, then 同意 in the tip; a second agree within 1 s counts as a double click, so wait that out. */
    static void submit(Activity a) {
        // Because each call waits first, several submit calls in a row keep their taps more than a
        // second apart.
        AppHost.settle(1000);
        InquirySteps.click(a.findViewById(R.id.tvNext));
        // Takes whatever dialog was shown last as the tip whose tv_agree is tapped.
        Dialog tip = ShadowDialog.getLatestDialog();
        InquirySteps.click(tip.findViewById(R.id.tv_agree));
    }

    @Test
    public void askPayAndSeeConsultation() throws Exception {
        BackendServer server = AppHost.server();
        // The user id as a string, used later to pick this account's arrange rows from the
        // backend.
        String uid = String.valueOf(LoginSteps.login("13900000301").userId);
        try (ActivityController<PayTWActivity> c = Robolectric.buildActivity(PayTWActivity.class, askIntent()).setup()) {
            PayTWActivity a = c.get();
            // nothing chosen yet
            ((EditText) a.findViewById(R.id.etQues)).setText("胸闷气短两周，活动后加重");
            submit(a);
            // The patient is the first thing the form checks, before the description or the first
            // hospital.
            assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());

            // a user without real name goes to the authentication first
            InquirySteps.click(a.findViewById(R.id.ivAddPeo));
            assertEquals("请先实名认证！", ShadowToast.getTextOfLatestToast());
            Intent auth = shadowOf(a).getNextStartedActivity();
            assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
            try (ActivityController<AuthenticationActivity> ac = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup()) {
                ((EditText) ac.get().findViewById(R.id.et_name)).setText("王小明");
                ((EditText) ac.get().findViewById(R.id.et_idCard)).setText("110101199003074530");
                InquirySteps.click(ac.get().findViewById(R.id.btn_save));
                // The saved isAuthUserId flag is polled until it reads 1; -1 is the default while
                // it is unset. The backend account must agree.
                assertTrue(AppHost.waitFor(() -> (int) SaveUtils.get(a, "isAuthUserId", -1) == 1, 8000));
                assertEquals(1, server.account("13900000301").isAuthUserId);
            }

            // Once authenticated, the same tap starts AskPeopleActivity.
            InquirySteps.click(a.findViewById(R.id.ivAddPeo));
            Intent choose = shadowOf(a).getNextStartedActivity();
            assertEquals(AskPeopleActivity.class.getName(), choose.getComponent().getClassName());
            try (ActivityController<AskPeopleActivity> pc = Robolectric.buildActivity(AskPeopleActivity.class, choose).setup()) {
                RecyclerView people = pc.get().findViewById(R.id.recyclerView);
                // The list must hold exactly one patient, created by the authentication just done.
                assertTrue(AppHost.waitFor(() -> people.getAdapter().getItemCount() == 1, 8000));
                AppHost.settle(200);
                // The short settle lets the list lay out, since findViewHolderForAdapterPosition
                // only finds holders for rows already laid out.
                people.findViewHolderForAdapterPosition(0).itemView.performClick();
                assertTrue(pc.get().isFinishing());
                // Returns the chooser's code and intent to the form, which then shows the chosen
                // patient.
                shadowOf(a).receiveResult(choose, shadowOf(pc.get()).getResultCode(), shadowOf(pc.get()).getResultIntent());
            }
            assertTrue(AppHost.texts(a).contains("王小明"));
            // et_phone is prefilled with the signed-in account's number; it is then changed so the
            // stored phone can be told apart from it.
            assertEquals("13900000301", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
            ((EditText) a.findViewById(R.id.et_phone)).setText("13900000399"); // another number to be called on

            ((EditText) a.findViewById(R.id.etQues)).setText("胸闷");
            submit(a);
            // The description "胸闷" is 2 characters, under the 10 the toast names; the full text
            // used next is 12, which passes.
            assertEquals("病历信息不能少于10个字", ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(R.id.etQues)).setText("胸闷气短两周，活动后加重");
            submit(a);
            // With a valid description, the next check is the first hospital.
            assertEquals("首诊医院不能为空", ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(R.id.et_fristhos)).setText("健康医院总院");
            submit(a);
            // The latest toast is the failure message, so a rejected submit shows why the form did
            // not finish.
            assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> a.isFinishing(), 8000));
            Intent pay = shadowOf(a).getNextStartedActivity();
            assertEquals(BuyServiceAct.class.getName(), pay.getComponent().getClassName());

            List<JSONObject> arranges = RegisterJobTest.arranges(server, uid);
            assertEquals(1, arranges.size());
            JSONObject arrange = arranges.get(0);
            // payStatus 0 marks the new arrange as unpaid; it stores the doctor, the chosen
            // patient and the changed phone.
            assertEquals(0, arrange.getIntValue("payStatus"));
            assertEquals("201", arrange.getString("doctorId"));
            assertEquals("王小明", arrange.getString("patientName"));
            assertEquals("13900000399", arrange.getString("phone"));
            // The pay screen receives the arrange's id, not its orderId.
            assertEquals(arrange.getString("id"), pay.getStringExtra("id"));

            try (ActivityController<BuyServiceAct> bc = Robolectric.buildActivity(BuyServiceAct.class, pay).setup()) {
                AppHost.settle(300);
                List<String> texts = AppHost.texts(bc.get());
                // The amount is shown with a space after the currency sign, as "￥ 20.00".
                assertTrue(texts.toString(), texts.contains("￥ 20.00"));
                assertTrue(texts.contains(arrange.getString("orderCode")));
                // 支付宝: the merchant parameters come, the Alipay page is left (cancelled): the order's detail opens
                InquirySteps.click(bc.get().findViewById(R.id.rlAlipay));
                InquirySteps.click(bc.get().findViewById(R.id.tvSureOrder));
                // Confirming with rlAlipay selected, and no payment made, must lead to
                // InquiryOrderDetialActivity for the same arrange id.
                assertEquals(arrange.getString("id"), G2Steps.next(bc.get(), InquiryOrderDetialActivity.class).getStringExtra("id"));
            }
            // Leaving the payment unfinished leaves the stored row unpaid.
            assertEquals(0, RegisterJobTest.arranges(server, uid).get(0).getIntValue("payStatus"));

            // paid: it shows in the consultations tab's 图文问诊 list
            assertTrue(server.markPaid(arrange.getString("orderId")));
            // A fresh HomeActivity is built so the consultations tab loads the now-paid order from
            // the backend.
            try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
                h.get().findViewById(R.id.rb_inquiry).performClick();
                assertTrue(AppHost.waitFor(() -> AppHost.texts(h.get()).contains("胸闷气短两周，活动后加重"), 8000));
                assertTrue(AppHost.texts(h.get()).contains("张明华"));
            }

        }
    }

    @Test
    public void picturePickedFromTheUploadButtonIsUploaded() throws Exception {
        LoginSteps.login("13900000302");
        try (ActivityController<PayTWActivity> c = Robolectric.buildActivity(PayTWActivity.class, askIntent()).setup()) {
            PayTWActivity a = c.get();
            InquirySteps.click(a.findViewById(R.id.tvUploadPic));
            Intent picker;
            // Discards other intents started by the tap until the picker's intent comes up.
            do {
                picker = shadowOf(a).getNextStartedActivity();
            } while (!String.valueOf(picker.getComponent()).contains(ISPickActivity.class.getName()));
            // An empty temp file is enough here; only its path is passed in the result.
            File pic = File.createTempFile("case", ".png");
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(pic.getPath()))));
            RecyclerView pics = a.findViewById(R.id.picRecyclerView);
            // the picture and the empty slot for the next one
            assertTrue(AppHost.waitFor(() -> pics.getAdapter().getItemCount() == 2, 8000));
        }
    }
}
