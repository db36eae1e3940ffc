/*
 * Walks the older consultation flow, from asking a doctor on InquiryUI to replying on
 * ConsultationActivity. The tab's controller is kept so the tab can be paused while the question
 * form is in front and restarted for 问诊消息, as on a real return. The consultation row stored by the
 * form gives the id that links replies to it (conid). rowWith finds a list row by shown text, and
 * tapTarget finds the clickable ancestor of a shown title.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.InquiryUI;
import com.lannevan.cf_hospitalapp.inquiry.ConsultationActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's consultation page (ConsultationActivity, opened from 问诊消息): a reply sent
 * with the keyboard's send key is stored and shows in the thread; an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OldConsultReplyTest {

    /** The row of the list that shows the text. */
    private static int rowWith(ListView list, String text) {
        // The result is an index among the list's child views, not an adapter position. Callers
        // add getFirstVisiblePosition() where a position is needed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return i;
            }
        }
        // The message lists every text in the list, so a failed lookup shows what was on screen.
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
    }

    /** The clickable view around the shown text under the root (a tab around its title). */
    private static View tapTarget(View v, String text) {
        // Text is compared after trim(). From a match, the walk climbs to the nearest ancestor
        // with a click listener, since a tab's title isn't itself clickable.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Hidden groups are skipped, so a title on a hidden page can't be returned. A matching
        // TextView is checked before its own visibility.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The search is depth-first in child order, and the first match wins.
                View f = tapTarget(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void replyInTheConsultation() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13900000770", "abc123");
        String uid = String.valueOf(server.account("13900000770").userId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // 在线问诊 → a doctor's 在线咨询 → the question
        ActivityController<InquiryUI> tabC = Robolectric.buildActivity(InquiryUI.class).setup();
        InquiryUI tab = tabC.get();
        ListView doctors = tab.findViewById(R.id.inquir_list);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(doctors).contains("张明华"), OldSteps.WAIT));
        // The settle lets the doctor rows lay out before a child view is picked by index.
        AppHost.settle(350);
        // The row's tv_consulate button is clicked, not the row itself, and it starts
        // Home_ConsultingActivity directly.
        doctors.getChildAt(rowWith(doctors, "张明华")).findViewById(R.id.tv_consulate).performClick();
        Intent ask = shadowOf(tab).getNextStartedActivity();
        assertEquals(Home_ConsultingActivity.class.getName(), ask.getComponent().getClassName());
        // Pausing and stopping the tab puts it behind the form, so restart below behaves like a
        // return.
        tabC.pause().stop();
        Home_ConsultingActivity form = Robolectric.buildActivity(Home_ConsultingActivity.class, ask).setup().get();
        OldSteps.type(form, R.id.et_problem, "孩子反复咳嗽怎么办");
        OldSteps.type(form, R.id.ed_describe, "孩子五岁，咳嗽已经两周了，夜里躺下后咳得更厉害，没有发烧，请问该怎么办");
        OldSteps.tap(form, R.id.tv_right);
        // The form finishes only after a successful submit.
        assertTrue(AppHost.waitFor(form::isFinishing, OldSteps.WAIT));
        // The consultation stored for this user supplies the id that replies must carry as conid.
        JSONObject consult = server.rows("oldConsulta").stream().filter(r -> uid.equals(r.getString("userId"))).findFirst().get();

        // 问诊消息 → the consultation
        tabC.restart().resume();
        AppHost.settle(350);
        // The 问诊消息 tab is clicked through its clickable ancestor, found by its title.
        tapTarget(tab.findViewById(R.id.tablayout), "问诊消息").performClick();
        ListView mine = tab.findViewById(R.id.list_msg);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(mine).contains("张明华"), OldSteps.WAIT));
        int i = rowWith(mine, "张明华");
        // The position passed is first visible position plus the child index, so it is right even
        // if the list has scrolled.
        mine.performItemClick(mine.getChildAt(i), mine.getFirstVisiblePosition() + i, 0);
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(ConsultationActivity.class.getName(), open.getComponent().getClassName());
        ConsultationActivity page = Robolectric.buildActivity(ConsultationActivity.class, open).setup().get();
        View thread = page.findViewById(R.id.chat_list);
        // The wait also needs the thread's adapter, because the thread is read right after the
        // reply is sent.
        assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> AppHost.texts(page).contains("孩子反复咳嗽怎么办")
                && ((android.support.v7.widget.RecyclerView) thread).getAdapter() != null, OldSteps.WAIT));

        // an empty reply is refused on the spot; a typed one is stored and shows in the thread
        EditText reply = page.findViewById(R.id.edit_reply);
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The toast is read without waiting, so the refusal happens before any request.
        assertEquals("发送内容不能为空！", ShadowToast.getTextOfLatestToast());
        OldSteps.type(page, R.id.edit_reply, "请问需要做胸片检查吗");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> AppHost.texts(thread).contains("请问需要做胸片检查吗"), OldSteps.WAIT));
        // The field is emptied once the reply is sent.
        assertEquals("", reply.getText().toString());
        // Replies are matched to this consultation by conid. Exactly one row also proves the empty
        // attempt stored nothing.
        List<JSONObject> stored = server.rows("oldReply").stream().filter(r -> consult.getString("id").equals(r.getString("conid"))).toList();
        assertEquals(1, stored.size());
        assertEquals("请问需要做胸片检查吗", stored.get(0).getString("content"));
        assertEquals("2", stored.get(0).getString("usertype"));   // the patient's side
    }
}
