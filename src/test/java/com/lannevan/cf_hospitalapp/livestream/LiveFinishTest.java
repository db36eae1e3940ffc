/*
 * Drives a viewer from the launcher's videos tab into live 102's room and likes it there. It then
 * posts a finish notice for the room's chat session on the default event bus, and checks that the
 * room closes and starts the finish page carrying the live and doctor ids. The finish page is
 * built from that intent and compared with the backend's rows: the title, the watch count, the
 * like count the room last showed, the duration and one card per other live. Following the doctor
 * from the finish page must flip its label and leave a follows row. Each intent is carried from
 * one activity controller to the next, so every step depends on the one before it.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamFinishActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A live ends while a viewer is in its room: the room's chat gets the "live_finish" notice (the IM
 * connection posts it on the event bus, as for every room message), the room gives way to the finish
 * page, which shows the live's figures from the backend and follows the doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFinishTest {

    /** The room notice the IM connection delivers for the live's chat session. */
    private static ImChatDateEvent notice(String sessionId, String doctorId, String liveId, String action) {
        // Builds the message in the shape the bean is parsed from: head holds the routing fields,
        // including the session id, and body holds the content.
        JSONObject content = new JSONObject();
        content.put("liveId", liveId);
        content.put("action", action);
        JSONObject head = new JSONObject();
        head.put("type", 20);
        head.put("sender", doctorId);
        head.put("senderType", "system");
        head.put("recevierType", "rooms");
        head.put("visibleType", 0);
        head.put("sessionId", sessionId);
        head.put("time", System.currentTimeMillis());
        JSONObject body = new JSONObject();
        // The content goes in as JSON text, not as a nested object, so liveId and action sit
        // inside a string that has to be parsed a second time.
        body.put("content", content.toJSONString());
        JSONObject msg = new JSONObject();
        msg.put("head", head);
        msg.put("body", body);
        // The message is serialized and parsed again so that fastjson fills ChatImDateBean from
        // these exact keys, keeping the recevierType spelling as it stands.
        return new ImChatDateEvent(JSON.parseObject(msg.toJSONString(), ChatImDateBean.class));
    }

    @Test
    public void endedLiveShowsItsFiguresAndFollows() throws Exception {
        // The backend handle is kept so its tables can be read after each UI action.
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000701");
        Intent room;
        // The launcher controller is closed once the room intent is captured; only that intent is
        // carried forward.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            android.view.View lives = LiveSteps.page(two, 1).getView();
            assertTrue(LiveSteps.shows(lives, "儿童秋冬季呼吸道疾病预防"));
            LiveSteps.tapRow(lives.findViewById(R.id.live_list), "儿童秋冬季呼吸道疾病预防");
            // getNextStartedActivity pops the intent the row tap started, and that intent launches
            // the room below.
            room = shadowOf(c.get()).getNextStartedActivity();
        }

        Intent finish;
        String roomLikes;
        try (ActivityController<LiveStreamMainActivity> c = Robolectric.buildActivity(LiveStreamMainActivity.class, room).setup()) {
            LiveStreamMainActivity live = c.get();
            TextView thumbs = live.findViewById(R.id.thumb_count_text);
            // The follow label showing 关注 is taken as the sign that the room's live details have
            // loaded, so no tap happens before that.
            assertTrue(AppHost.waitFor(() -> "关注".equals(((TextView) live.findViewById(R.id.is_follow_text)).getText().toString()), 8000));
            // Waits past the room's double-tap guard so that the like tap below is not ignored.
            AppHost.settle(400);
            String before = thumbs.getText().toString();
            live.findViewById(R.id.thumb_up_btn).performClick();
            assertTrue(AppHost.waitFor(() -> !before.equals(thumbs.getText().toString()), 8000));
            // The count after the like is kept for the finish page to be checked against. For
            // example, 12 before the tap becomes 13 here, and 13 is then expected on the finish
            // page.
            roomLikes = thumbs.getText().toString();

            // Looks up the chat session the backend opened for live 102's room by its composite
            // key; get() fails the test if no such row exists.
            String session = server.rows("liveSession").stream().filter(s -> "live|102|3".equals(s.getString("key")))
                    .findFirst().get().getString("sessionId");
            // Sender 204 and live 102 are the doctor and live that the finish intent is then
            // expected to carry.
            EventBus.getDefault().post(notice(session, "204", "102", "live_finish"));
            // The room is expected to finish itself on the notice; polling isFinishing gives it up
            // to 8 seconds.
            assertTrue(AppHost.waitFor(live::isFinishing, 8000));
            finish = shadowOf(live).getNextStartedActivity();
        }
        assertEquals(LiveStreamFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("102", finish.getStringExtra("liveId"));
        assertEquals("204", finish.getStringExtra("doctorId"));

        try (ActivityController<LiveStreamFinishActivity> c = Robolectric.buildActivity(LiveStreamFinishActivity.class, finish).setup()) {
            LiveStreamFinishActivity page = c.get();
            TextView name = page.findViewById(R.id.live_stream_name);
            // The assertion message lists every text on the page, so a failed wait shows what did
            // load.
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> "儿童秋冬季呼吸道疾病预防".equals(name.getText().toString()), 8000));
            // The expected watch count is read from the backend's own lives row for id 102, so the
            // check follows the seed data rather than a fixed number.
            String watched = server.rows("lives").stream().filter(l -> "102".equals(l.getString("id"))).findFirst().get().getString("watchNum");
            assertEquals(watched, ((TextView) page.findViewById(R.id.watch_count)).getText().toString());
            assertEquals(roomLikes, ((TextView) page.findViewById(R.id.thumb_count)).getText().toString());
            // The duration is compared as literal text.
            assertEquals("45:00", ((TextView) page.findViewById(R.id.live_last_time)).getText().toString());
            // the backend's other lives, as picture cards
            androidx.recyclerview.widget.RecyclerView others = page.findViewById(R.id.other_live_stream_list);
            // One card is expected per backend live except one. With three lives seeded, for
            // example, two cards must show.
            assertTrue(AppHost.waitFor(() -> others.getAdapter().getItemCount() == server.rows("lives").size() - 1, 8000));

            TextView follow = page.findViewById(R.id.follow_btn);
            assertEquals("关注", follow.getText().toString());
            follow.performClick();
            assertTrue(AppHost.waitFor(() -> "已关注".equals(follow.getText().toString()), 8000));
            // The follow key joins the user id and doctor id with a bar; for example, user 57
            // following doctor 204 gives 57|204.
            assertTrue(server.rows("follows").stream().anyMatch(r -> (me.userId + "|204").equals(r.getString("key"))));
        }
    }
}
