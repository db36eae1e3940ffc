package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;
import com.lannevan.cf_hospitalapp.livestream.service.FloatVideoWindowService;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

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

/** A logged-in user opens a live room from the videos tab, follows the doctor, likes, chats and asks the doctor. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void joinFollowLikeAndChat() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13800000701");
        Intent room;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            android.view.View lives = LiveSteps.page(two, 1).getView();
            assertTrue(LiveSteps.shows(lives, "儿童秋冬季呼吸道疾病预防"));
            LiveSteps.tapRow(lives.findViewById(R.id.live_list), "儿童秋冬季呼吸道疾病预防");
            room = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(LiveStreamMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("102", room.getStringExtra("sourceId"));

        try (ActivityController<LiveStreamMainActivity> c = Robolectric.buildActivity(LiveStreamMainActivity.class, room).setup()) {
            LiveStreamMainActivity live = c.get();
            TextView follow = live.findViewById(R.id.is_follow_text);
            TextView thumbs = live.findViewById(R.id.thumb_count_text);
            assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> "关注".equals(follow.getText().toString()), 8000));
            assertTrue(AppHost.texts(live).contains("儿童秋冬季呼吸道疾病预防"));
            // entering counts a viewer
            assertTrue(server.rows("liveEnter").stream().anyMatch(r -> "102".equals(r.getString("liveId"))));

            AppHost.settle(400); // the room's 300 ms double-tap guard (ClickUtil)
            live.findViewById(R.id.is_follow_text).performClick();
            assertTrue(AppHost.waitFor(() -> "已关注".equals(follow.getText().toString()), 8000));
            assertTrue(server.rows("follows").stream().anyMatch(r -> ("" + me.userId + "|204").equals(r.getString("key"))));

            String before = thumbs.getText().toString();
            live.findViewById(R.id.thumb_up_btn).performClick();
            assertTrue(AppHost.waitFor(() -> !before.equals(thumbs.getText().toString()), 8000));
            assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(thumbs.getText().toString()));
            assertTrue(server.rows("likes").stream().anyMatch(r -> "102".equals(r.getString("relateId"))));

            AppHost.settle(400);
            live.findViewById(R.id.chat_text_edit).performClick();
            EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.send_text_edit);
            text.setText("医生您好，孩子咳嗽怎么办");
            text.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertTrue(AppHost.waitFor(() -> AppHost.texts(live).contains("医生您好，孩子咳嗽怎么办"), 8000));
            assertTrue(server.rows("message").stream().anyMatch(r -> "医生您好，孩子咳嗽怎么办".equals(r.getString("content"))));

            // blank text is refused on the spot and nothing reaches the room
            AppHost.settle(400);
            live.findViewById(R.id.chat_text_edit).performClick();
            text.setText("   ");
            text.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertEquals("不能发送空的消息", ShadowToast.getTextOfLatestToast());
            AppHost.settle(300);
            assertEquals(1, server.rows("message").stream().filter(r -> ("" + me.userId).equals(r.getString("senderId"))).count());

            // 连麦 with nobody queued: the room applies at once and opens its waiting chat (no 已申请连麦 dialog)
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(live, FloatVideoWindowService.class), Robolectric.setupService(FloatVideoWindowService.class).onBind(new Intent().putExtra("userId", "0")));
            while (shadowOf(live).getNextStartedActivity() != null) {
                // drop the screens started earlier
            }
            AppHost.settle(400);
            live.findViewById(R.id.connect_btn).performClick();
            assertTrue(AppHost.waitFor(() -> shadowOf(live).peekNextStartedActivity() != null, 8000));
            Intent chat = shadowOf(live).getNextStartedActivity();
            assertEquals(HxImTeamActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("4", chat.getStringExtra("askType"));

            // 问医生: the doctor's services, one row each; a priced one leads to its order page
            AppHost.settle(400);
            live.findViewById(R.id.ask_doctor_btn).performClick();
            androidx.recyclerview.widget.RecyclerView services = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
            assertTrue(AppHost.waitFor(() -> services.getChildCount() > 0 && services.getHeight() > 0, 8000));
            List<String> shown = AppHost.texts(services);
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("¥")));
            services.getChildAt(0).performClick();
            android.content.ComponentName next = shadowOf(live).getNextStartedActivity().getComponent();
            assertTrue(next.getClassName(), next.getClassName().contains("PayTWActivity"));
        }
    }
}
