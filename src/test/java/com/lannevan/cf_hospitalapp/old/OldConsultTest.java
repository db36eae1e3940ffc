/*
 * Covers the older 在线问诊 tab against the test server. The first test goes from a doctor row to
 * DoctorDetails_Activity, where 拨电话 dials and 在线咨询 opens the question form. It checks the
 * short-question rule and the stored consultation, then finds that consultation under 问诊消息 after
 * the tab is restarted and opens its page with the stored id. The second test picks two pictures
 * through the image picker's result and checks that one consultation is stored with both. withText
 * and tapRow locate views by shown text.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.InquiryUI;
import com.lannevan.cf_hospitalapp.inquiry.ConsultationActivity;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's 在线问诊 tab (InquiryUI): a doctor from 专家问诊 → 在线咨询 → the question asked on
 * Home_ConsultingActivity is stored; 问诊消息 lists it and opens its consultation page.
 */
@RunWith(RobolectricTestRunner.class)
public class OldConsultTest {

    /** The shown view under the root whose text is the text. */
    private static View withText(View v, String text) {
        // An invisible view prunes its whole subtree, the view included.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text is compared after trim(), so padding spaces in a label still match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                // Child index i is turned into an adapter position. For example, with the first
                // visible position 3 and child 1, the position is 4, and the item id is read at
                // that position.
                int pos = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        // The message lists every text in the list, so a failed lookup shows what was on screen.
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
    }

    @Test
    public void askADoctorThenFindTheConsultation() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13900000710", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The controller is kept so the tab can be paused, stopped and later restarted.
        org.robolectric.android.controller.ActivityController<InquiryUI> tabC = Robolectric.buildActivity(InquiryUI.class).setup();
        InquiryUI tab = tabC.get();
        ListView doctors = tab.findViewById(R.id.inquir_list);
        assertTrue(AppHost.texts(tab).toString(), AppHost.waitFor(() -> AppHost.texts(doctors).contains("张明华"), OldSteps.WAIT));
        tapRow(doctors, "张明华");
        Intent detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(DoctorDetails_Activity.class.getName(), detail.getComponent().getClassName());
        tabC.pause().stop();   // the tab goes behind the doctor's page

        DoctorDetails_Activity doctor = Robolectric.buildActivity(DoctorDetails_Activity.class, detail).setup().get();
        TextView consult = doctor.findViewById(R.id.tv_consulate);
        // The wait ends once the button reads 在线咨询, after which the extra settle lets the
        // remaining details arrive.
        assertTrue(AppHost.texts(doctor).toString(), AppHost.waitFor(() -> "在线咨询".equals(consult.getText().toString()), OldSteps.WAIT));
        AppHost.settle(400);   // the details land
        // CALL_PHONE is granted just before the dial tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OldSteps.tap(doctor, R.id.tv_phone);   // 拨电话 dials the doctor's number
        // The dial intent's data carries the doctor's number from the loaded details.
        assertEquals("tel:010-65550201", shadowOf(doctor).getNextStartedActivity().getDataString());
        OldSteps.tap(doctor, R.id.tv_consulate);
        Intent ask = shadowOf(doctor).getNextStartedActivity();
        assertEquals(Home_ConsultingActivity.class.getName(), ask.getComponent().getClassName());

        Home_ConsultingActivity form = Robolectric.buildActivity(Home_ConsultingActivity.class, ask).setup().get();
        OldSteps.type(form, R.id.et_problem, "头晕");
        OldSteps.type(form, R.id.ed_describe, "最近一周早上起床时头晕，量血压一百五十左右，没有吃药，请问需要做什么检查");
        OldSteps.tap(form, R.id.tv_right);   // a question under 5 characters is refused on the spot
        assertEquals("请输入您想咨询的问题（不少于5个字）", ShadowToast.getTextOfLatestToast());
        // The first question, 头晕, has 2 characters and fails the 5-character minimum. This one has
        // 7 and passes.
        OldSteps.type(form, R.id.et_problem, "早起头晕怎么办");
        OldSteps.tap(form, R.id.tv_right);
        // The form finishes only after the server accepts the question.
        assertTrue(AppHost.waitFor(form::isFinishing, OldSteps.WAIT));
        String uid = String.valueOf(server.account("13900000710").userId);
        JSONObject stored = server.rows("oldConsulta").stream().filter(r -> uid.equals(r.getString("userId"))).findFirst().get();
        assertEquals("早起头晕怎么办", stored.getString("problem"));
        // The stored doctorid is the one passed from the doctor page to the form.
        assertEquals("201", stored.getString("doctorid"));

        // back on the tab (it reloads on return), 问诊消息 lists it; a tap opens the consultation
        tabC.restart().resume();
        AppHost.settle(350);
        // The title is found first and then walked up to the clickable tab view.
        View tabView = withText(tab.findViewById(R.id.tablayout), "问诊消息");
        while (!tabView.hasOnClickListeners()) {
            tabView = (View) tabView.getParent();   // the tab around its title
        }
        tabView.performClick();
        AppHost.settle(300);
        ListView mine = tab.findViewById(R.id.list_msg);
        // Exactly one entry is expected, the consultation just stored.
        assertTrue(AppHost.texts(tab).toString(), AppHost.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1
                && AppHost.texts(mine).contains("张明华"), OldSteps.WAIT));
        tapRow(mine, "张明华");
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(ConsultationActivity.class.getName(), open.getComponent().getClassName());
        // The consultation page receives the stored row's id as its conid extra.
        assertEquals(stored.getString("id"), open.getStringExtra("conid"));
        ConsultationActivity page = Robolectric.buildActivity(ConsultationActivity.class, open).setup().get();
        assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> AppHost.texts(page).contains("早起头晕怎么办"), OldSteps.WAIT));
    }

    @Test
    public void aQuestionWithTwoPicturesIsSentOnceWithBoth() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13822200202", "abc123");
        // Bimp.tempSelectBitmap is a static list, cleared so that pictures left by another test
        // aren't counted.
        com.lannevan.cf_hospitalapp.util.Bimp.tempSelectBitmap.clear();
        // The form is opened directly with doctorid and hospitalid extras, without going through a
        // doctor page.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), Home_ConsultingActivity.class)
                .putExtra("doctorid", "201").putExtra("hospitalid", "301");
        Home_ConsultingActivity form = Robolectric.buildActivity(Home_ConsultingActivity.class, ask).setup().get();
        for (int i = 0; i < 2; i++) {   // two pictures, one per trip to the picker
            java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue" + i + ".png");
            // The last byte written is the loop index, so the two files differ.
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) i});
            OldSteps.tap(form, R.id.rl_photo);
            // The tap must start the picker's ImageGridActivity, and its intent is returned for
            // the result below.
            Intent pick = OldListSteps.started(form, com.lzy.imagepicker.ui.ImageGridActivity.class);
            com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
            item.path = f.getAbsolutePath();
            java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> picked = new java.util.ArrayList<>();
            picked.add(item);
            // The picker's result is delivered by hand under extra_result_items, with one
            // ImageItem pointing at the file just written.
            shadowOf(form).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        }
        OldSteps.type(form, R.id.et_problem, "舌苔发白怎么回事");
        OldSteps.type(form, R.id.ed_describe, "最近半个月舌苔一直发白，早上口干口苦，胃口也不太好，附上两张舌头的照片");
        OldSteps.tap(form, R.id.tv_right);
        assertTrue(AppHost.waitFor(form::isFinishing, OldSteps.WAIT));
        AppHost.settle(1000);   // any later submit lands
        String uid = String.valueOf(server.account("13822200202").userId);
        java.util.List<JSONObject> mine = server.rows("oldConsulta").stream().filter(r -> uid.equals(r.getString("userId")))
                .collect(java.util.stream.Collectors.toList());
        // Exactly one row for this user means the question was sent once, not once per picture.
        assertEquals(1, mine.size());
        // That single row's imglist holds both pictures.
        assertEquals(2, mine.get(0).getJSONArray("imglist").size());
    }
}
