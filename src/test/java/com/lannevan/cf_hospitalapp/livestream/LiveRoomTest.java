/*
 * Exercises live 102's viewer room under Robolectric against the backend fake. Each test signs in
 * its own phone number, opens the room through the videos tab or with a bare sourceId intent, and
 * checks both the screen text and the backend tables that each action should write. The main test
 * runs follow, like, chat, a blank-text refusal, a link-up into the waiting chat and the
 * ask-doctor sheet in one room session, so later steps rely on the state that earlier ones leave.
 * The other tests cover queuing behind another viewer, another viewer's message arriving through
 * the backend, and a guest with no sign-in. The helpers at the end build the room, stub the
 * float-window service and read the latest dialog's text.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.inquiry.ConsultChatTest;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;
import com.lannevan.cf_hospitalapp.livestream.service.FloatVideoWindowService;
import com.lannevan.cf_hospitalapp.my.MySteps;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user opens a live room from the videos tab, follows the doctor, likes, chats, links up and asks the doctor. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * One room session carries all of these steps in order. The message count near the end assumes
     * the chat text sent earlier is this user's only message.
     */
    @Test
    public void joinFollowLikeAndChat() throws Exception {
        BackendServer server = AppHost.server();
        EMClient.getInstance().logout(true); // the chat service's sign-in is kept across tests: sign the last user out
        Account me = LoginSteps.login("13800000701");
        Intent room;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            android.view.View lives = LiveSteps.page(two, 1).getView();
            assertTrue(LiveSteps.shows(lives, "儿童秋冬季呼吸道疾病预防"));
            LiveSteps.tapRow(lives.findViewById(R.id.live_list), "儿童秋冬季呼吸道疾病预防");
            room = shadowOf(c.get()).getNextStartedActivity();
        }
        // The videos tab hands the room only the live id, as sourceId; the row tapped above is
        // live 102.
        assertEquals(LiveStreamMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("102", room.getStringExtra("sourceId"));

        try (ActivityController<LiveStreamMainActivity> c = Robolectric.buildActivity(LiveStreamMainActivity.class, room).setup()) {
            LiveStreamMainActivity live = c.get();
            TextView follow = live.findViewById(R.id.is_follow_text);
            TextView thumbs = live.findViewById(R.id.thumb_count_text);
            // A follow label reading 关注 means the room's details have loaded and the user is not
            // yet following.
            assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> "关注".equals(follow.getText().toString()), 8000));
            assertTrue(AppHost.texts(live).contains("儿童秋冬季呼吸道疾病预防"));
            // entering counts a viewer
            assertTrue(server.rows("liveEnter").stream().anyMatch(r -> "102".equals(r.getString("liveId"))));

            AppHost.settle(400); // the room's 300 ms double-tap guard (ClickUtil)
            live.findViewById(R.id.is_follow_text).performClick();
            assertTrue(AppHost.waitFor(() -> "已关注".equals(follow.getText().toString()), 8000));
            // Prefixing "" turns the numeric user id into text, so the key compares as a string
            // such as 57|204.
            assertTrue(server.rows("follows").stream().anyMatch(r -> ("" + me.userId + "|204").equals(r.getString("key"))));

            String before = thumbs.getText().toString();
            live.findViewById(R.id.thumb_up_btn).performClick();
            assertTrue(AppHost.waitFor(() -> !before.equals(thumbs.getText().toString()), 8000));
            // The count must rise by exactly one: 7 before requires 8 after, so a doubled like
            // fails here.
            assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(thumbs.getText().toString()));
            assertTrue(server.rows("likes").stream().anyMatch(r -> "102".equals(r.getString("relateId"))));

            // Waits again so that the tap on the chat box does not fall inside the guard window
            // left by the like tap.
            AppHost.settle(400);
            live.findViewById(R.id.chat_text_edit).performClick();
            // The chat box opens an input dialog. The text is typed there and sent through the IME
            // send action, not with a button.
            EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.send_text_edit);
            text.setText("医生您好，孩子咳嗽怎么办");
            text.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertTrue(AppHost.waitFor(() -> AppHost.texts(live).contains("医生您好，孩子咳嗽怎么办"), 8000));
            // The sent text must also be stored as a backend message row, not only shown in the
            // room.
            assertTrue(server.rows("message").stream().anyMatch(r -> "医生您好，孩子咳嗽怎么办".equals(r.getString("content"))));

            // blank text is refused on the spot and nothing reaches the room
            AppHost.settle(400);
            live.findViewById(R.id.chat_text_edit).performClick();
            // Reuses the same dialog's field. Three spaces count as blank, so the refusal toast is
            // expected and nothing new is stored.
            text.setText("   ");
            text.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertEquals("不能发送空的消息", ShadowToast.getTextOfLatestToast());
            AppHost.settle(300);
            // Exactly one message from this user, the earlier one, shows that the blank send never
            // reached the backend.
            assertEquals(1, server.rows("message").stream().filter(r -> ("" + me.userId).equals(r.getString("senderId"))).count());

            // 连麦 with nobody queued: the room applies at once and opens its waiting chat (no 已申请连麦 dialog)
            linkUpChat(live);
            assertTrue(server.endLinkUp("102")); // the doctor is done with the user: the line is empty again

            // 问医生: the doctor's services, one row each; a priced one leads to its order page
            AppHost.settle(400);
            live.findViewById(R.id.ask_doctor_btn).performClick();
            androidx.recyclerview.widget.RecyclerView services = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
            // Waits for rows and a non-zero height so the sheet is laid out before its children
            // are read and clicked.
            assertTrue(AppHost.waitFor(() -> services.getChildCount() > 0 && services.getHeight() > 0, 8000));
            List<String> shown = AppHost.texts(services);
            // At least one service row must show a price beginning with ¥.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("¥")));
            // Tapping the first row is expected to start the payment page, so this holds only
            // while the seeded first service is a priced one.
            services.getChildAt(0).performClick();
            android.content.ComponentName next = shadowOf(live).getNextStartedActivity().getComponent();
            // The started page is matched by a substring of its class name rather than by a class
            // reference.
            assertTrue(next.getClassName(), next.getClassName().contains("PayTWActivity"));
        }
    }

    /** 连麦 behind another viewer: the waiting dialog and the place; the turn once the one ahead is done; 取消 leaves the line. */
    @Test
    public void linkUpQueue() throws Exception {
        BackendServer server = AppHost.server();
        LoginSteps.login("13800000702");
        // Another account joins live 102's line straight through the API before this user signs
        // in, so this user is not first in line.
        MySteps.postForId("/api/app/bizLineUp/applyJoinLine", "{\"liveId\":102}", "lineUp"); // another viewer applied first
        // The room below opens after this second sign-in, and me is the account whose line row is
        // checked at the end.
        Account me = LoginSteps.login("13800000703");
        try (ActivityController<LiveStreamMainActivity> c = room()) {
            LiveStreamMainActivity live = c.get();
            // The room's civility notice showing in the chat is taken as the room being ready.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(live).contains("请文明发言，理性交流"), 8000));
            AppHost.settle(400);
            live.findViewById(R.id.connect_btn).performClick();
            // With someone ahead in line, the connect tap brings up the waiting dialog, unlike
            // linkUpChat where the chat opens at once.
            assertTrue(AppHost.waitFor(() -> waiting().contains("已申请连麦"), 8000));
            // The dialog is kept so it can be checked, and its cancel button pressed, after it has
            // hidden.
            android.app.Dialog queued = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.waitFor(() -> waiting().contains("当前排位 1 号"), 8000)); // the dialog asks for the place by itself

            // The float-window stub is installed before the turn arrives, because the turn opens
            // the chat without any tap.
            allowFloatWindow(live);
            assertTrue(server.endLinkUp("102")); // the doctor is done with the viewer ahead: the user's turn comes unasked
            assertTrue(AppHost.waitFor(() -> shadowOf(live).peekNextStartedActivity() != null, 8000));
            assertEquals(HxImTeamActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
            // Once the chat opens, the waiting dialog must no longer be showing.
            assertFalse(queued.isShowing());

            // Cancel is pressed through the hidden dialog's view directly. The toast and the lack
            // of any lineUp row for this user then show that the user left the line.
            queued.findViewById(R.id.cancel_contect).performClick();
            assertTrue(AppHost.waitFor(() -> "您已退出连麦等待队列".equals(ShadowToast.getTextOfLatestToast()), 8000));
            assertTrue(server.rows("lineUp").stream().noneMatch(q -> ("" + me.userId).equals(q.getString("userId"))));
        }
    }

    /** A viewer opens the room's chat after the user entered: their join line and first message show. */
    @Test
    public void newcomerFirstMessageShows() throws Exception {
        BackendServer server = AppHost.server();
        LoginSteps.login("13800000704");
        // The first account's saved token is read before the second sign-in, so the test can later
        // post as that viewer while the room runs as the second account. The key name stands as
        // spelled.
        String token = (String) SaveUtils.get(RuntimeEnvironment.getApplication(), "paient_token", "");
        LoginSteps.login("13800000705");
        try (ActivityController<LiveStreamMainActivity> c = room()) {
            LiveStreamMainActivity live = c.get();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(live).contains("请文明发言，理性交流"), 8000));
            // As the other viewer, this first asks the backend for the room's IM session. The type
            // 3 sent here matches the 3 ending the liveSession key read next.
            MySteps.post(token, "/api/app/bizArrangeInfo/sengImBySessionId", "{\"teamId\":\"102\",\"sourceId\":\"102\",\"type\":\"3\"}");
            String sid = server.rows("liveSession").stream().filter(s -> "live|102|3".equals(s.getString("key"))).findFirst().get().getString("sessionId");
            // Sends plain text into that session as the other viewer. The room must show this text
            // and also a line containing 进入直播间.
            MySteps.post(token, "/im/userSendMessage/sendSimpleMessage", "{\"sessionId\":\"" + sid + "\",\"content\":\"大家好，我刚进来\"}");
            assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> AppHost.texts(live).contains("大家好，我刚进来"), 8000));
            assertTrue(AppHost.texts(live).toString(), AppHost.texts(live).toString().contains("进入直播间"));
        }
    }

    /** A guest, signed in to nothing, opens a room: it loads the live. */
    @Test
    public void guestWatches() throws Exception {
        // Starts the backend but signs nobody in, so the room loads as a guest.
        AppHost.server();
        try (ActivityController<LiveStreamMainActivity> c = room()) {
            LiveStreamMainActivity live = c.get();
            assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> AppHost.texts(live).contains("儿童秋冬季呼吸道疾病预防"), 8000));
        }
    }

    /**
     * Opens the room straight from an intent carrying only sourceId 102, without the videos tab;
     * setup() takes it through create, start and resume.
     */
    private static ActivityController<LiveStreamMainActivity> room() {
        return Robolectric.buildActivity(LiveStreamMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveStreamMainActivity.class).putExtra("sourceId", "102")).setup();
    }

    private static void allowFloatWindow(LiveStreamMainActivity live) {
        // Grants overlay permission and registers a service instance set up by Robolectric, so
        // that binding to FloatVideoWindowService returns this instance's binder.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(live, FloatVideoWindowService.class), Robolectric.setupService(FloatVideoWindowService.class).onBind(new Intent().putExtra("userId", "0")));
        // Drains the started-activity queue so that the next intent read is the one the link-up
        // starts, not an earlier screen.
        while (shadowOf(live).getNextStartedActivity() != null) {
            // drop the screens started earlier
        }
    }

    /** The texts of the waiting dialog, if it shows. */
    private static String waiting() {
        // Returns an empty string while no dialog has shown yet, so waitFor can poll before the
        // dialog exists.
        return ShadowDialog.getLatestDialog() == null ? "" : AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** 连麦 (with the float window allowed): the room opens its link-up chat. */
    private static void linkUpChat(LiveStreamMainActivity live) throws Exception {
        // The stub goes in first, then a wait past the click guard, and only then the 连麦 tap.
        allowFloatWindow(live);
        AppHost.settle(400);
        live.findViewById(R.id.connect_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take and
        // check it.
        assertTrue(AppHost.waitFor(() -> shadowOf(live).peekNextStartedActivity() != null, 8000));
        Intent chat = shadowOf(live).getNextStartedActivity();
        assertEquals(HxImTeamActivity.class.getName(), chat.getComponent().getClassName());
        // askType 4 pairs with the live|102|4 session key read further down.
        assertEquals("4", chat.getStringExtra("askType"));
        // the link-up chat gets the room's link-up session: its title, the user's 申请 notice, and a text sent there shows
        BackendServer server = AppHost.server();
        try (ActivityController<HxImTeamActivity> c = Robolectric.buildActivity(HxImTeamActivity.class, chat).setup()) {
            // Only the start of the title is checked: the live's title followed by an opening
            // parenthesis.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).stream().anyMatch(t -> t.startsWith("儿童秋冬季呼吸道疾病预防(")), 8000));
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).stream().anyMatch(t -> t.endsWith("申请连麦")), 8000));
            // The input is found by its type inside the input menu; the view search helpers come
            // from ConsultChatTest.
            EditText input = (EditText) ConsultChatTest.find(c.get().findViewById(R.id.input_menu), v -> v instanceof EditText);
            input.setText("医生，我想问孩子的用药");
            ConsultChatTest.withText(c.get().getWindow().getDecorView(), "发送").performClick();
            // The link-up session is a different row from the room chat's, keyed with 4 instead of
            // 3.
            String sid = server.rows("liveSession").stream().filter(s -> "live|102|4".equals(s.getString("key"))).findFirst().get().getString("sessionId");
            // The message must land in the link-up session, not in the room chat's session.
            assertTrue(AppHost.waitFor(() -> server.rows("message").stream()
                    .anyMatch(m -> "医生，我想问孩子的用药".equals(m.getString("content")) && sid.equals(m.getString("sessionId"))), 8000));
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("医生，我想问孩子的用药"), 8000));
        }
    }
}
