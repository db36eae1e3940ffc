/*
 * Drives a logged-in user through a coming live. The videos tab starts the announcement, and its
 * start intent is kept and used to build the announcement page twice. The first build checks the
 * booked count, books (the count goes from 42 to 43 and a collects row keyed userId|105 appears)
 * and sends a comment, after which the backend's comment rows are checked. The second build finds
 * the comment listed and posts a reply through that row's reply control. Both builds share the one
 * intent and the same backend, so the second sees what the first stored.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.AnnounceLiveActivity;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A coming live from the videos tab's 直播 page: its announcement, booking it, a comment and a reply in its comments list. */
@RunWith(RobolectricTestRunner.class)
public class AnnounceLiveTest {

    @Test
    public void bookCommentAndReply() throws Exception {
        // The backend handle is kept so its collects and comment rows can be read after the screen
        // steps.
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000804");
        Intent announce;
        // The home controller closes before the announcement page is built; only the intent it
        // started is carried out of this block.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeJobSteps.click(c.get().findViewById(R.id.rb_popular));
            AppHost.settle(300);
            // After the rb_popular tap and a settle, the videos fragment is looked up by the tag
            // tab1; its view holds both the tab strip and the live list.
            View videos = c.get().getSupportFragmentManager().findFragmentByTag("tab1").getView();
            tapText(videos.findViewById(R.id.tab_layout), "直播");
            RecyclerView lives = videos.findViewById(R.id.live_list);
            assertTrue(HomeJobSteps.listShows(lives, "春季过敏性皮炎的防护"));
            HomeJobSteps.tapRow(lives, "春季过敏性皮炎的防护");
            announce = HomeJobSteps.started(c.get(), AnnounceLiveActivity.class);
        }
        // The intent must carry sourceId 105; the key below joins the user id and that id with a
        // bar, matching how the collects row is keyed.
        assertEquals("105", announce.getStringExtra("sourceId"));
        String key = me.userId + "|105";

        try (ActivityController<AnnounceLiveActivity> c = Robolectric.buildActivity(AnnounceLiveActivity.class, announce).setup()) {
            AnnounceLiveActivity page = c.get();
            TextView count = page.findViewById(R.id.announce_count);
            // The count arrives after the page is built, so this waits, with the 8000 limit, for
            // 已预约42人; on failure the message lists every text on the page.
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> "已预约42人".equals(count.getText().toString()), 8000));
            RecyclerView list = page.findViewById(R.id.recycler_view);
            // With no comments yet the list shows the empty placeholder, while its header rows
            // carry the title, start time and lecturer read below.
            assertTrue(HomeJobSteps.listShows(list, "暂无评论，快来抢沙发吧"));
            List<String> texts = AppHost.texts(HomeJobSteps.laidOut(list));
            assertTrue(texts.toString(), texts.contains("春季过敏性皮炎的防护"));
            assertTrue(texts.toString(), texts.contains("2027年03月20日 19:30"));
            assertTrue(texts.toString(), texts.contains("赵丽"));

            // Booking must raise the count by one, from 42 to 43, switch the button text to 已预约
            // and store a collects row with the key built above.
            tap(page.findViewById(R.id.announce_live_btn));
            assertTrue(AppHost.waitFor(() -> "已预约43人".equals(count.getText().toString()), 8000));
            assertEquals("已预约", ((TextView) page.findViewById(R.id.announce_live_btn)).getText().toString());
            assertTrue(server.rows("collects").stream().anyMatch(r -> key.equals(r.getString("key"))));

            // Tapping edit_view brings up the comment box; send then fires Enter, and the toast
            // reports the comment as awaiting review.
            tap(page.findViewById(R.id.edit_view));
            send(page.findViewById(R.id.edit_comment), "请问过敏期间能用激素药膏吗");
            assertTrue(AppHost.waitFor(() -> "评论已提交，待审核".equals(ShadowToast.getTextOfLatestToast()), 8000));
        }
        // The stored comment row must link liveId 105, this user's id compared as a string, and
        // the exact typed text.
        assertTrue(server.rows("comment").stream().anyMatch(r -> "105".equals(r.getString("liveId"))
                && String.valueOf(me.userId).equals(r.getString("userId")) && "请问过敏期间能用激素药膏吗".equals(r.getString("content"))));

        // opened again: booked, and the comment is listed; a reply to it shows under it
        try (ActivityController<AnnounceLiveActivity> c = Robolectric.buildActivity(AnnounceLiveActivity.class, announce).setup()) {
            AnnounceLiveActivity page = c.get();
            RecyclerView list = page.findViewById(R.id.recycler_view);
            assertTrue(HomeJobSteps.listShows(list, "请问过敏期间能用激素药膏吗"));
            assertEquals("已预约", ((TextView) page.findViewById(R.id.announce_live_btn)).getText().toString());
            // The reply is aimed at the comment's own row, found by its text, through that row's
            // reply_text control.
            View row = rowWith(HomeJobSteps.laidOut(list), "请问过敏期间能用激素药膏吗");
            tap(row.findViewById(R.id.reply_text));
            send(page.findViewById(R.id.edit_comment), "一般可以短期使用");
            assertTrue(AppHost.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
            // The row is looked up again after the reply instead of reusing row, and must now also
            // show the reply text.
            assertTrue(AppHost.texts(rowWith(HomeJobSteps.laidOut(list), "请问过敏期间能用激素药膏吗")).toString(),
                    AppHost.texts(rowWith(HomeJobSteps.laidOut(list), "请问过敏期间能用激素药膏吗")).contains("一般可以短期使用"));
        }
        // The first comment row for live 105 is taken, and its reply array must hold the reply
        // text.
        JSONObject comment = server.rows("comment").stream().filter(r -> "105".equals(r.getString("liveId"))).findFirst().get();
        assertTrue(comment.toString(), comment.getJSONArray("reply").toString().contains("一般可以短期使用"));
    }

    /** A tap after the screen's fast-tap window (ClickUtil: 300 ms). */
    private static void tap(View v) throws InterruptedException {
        // Sleeping 400 ms puts each tap 100 ms past that window, so a tap that follows another
        // closely is not dropped.
        Thread.sleep(400);
        HomeJobSteps.click(v);
    }

    /** Types the text and lets go of Enter, as the keyboard does. */
    private static void send(EditText box, String text) {
        // The text is set before Enter is sent, so whatever handles the key finds the whole
        // message already in the box.
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Returns the first child of the list whose texts contain the text; otherwise the test fails
     * with every text the list shows.
     */
    private static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
    }

    /**
     * Walks down the tree, entering the first child whose texts contain the target, until it
     * reaches a TextView whose whole text equals it; that view is clicked and the looper settled.
     * A TextView holding the target only as part of a longer text ends the walk with a failure,
     * since it neither matches nor has children.
     */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            HomeJobSteps.click(root);
            AppHost.settle(300);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = ((ViewGroup) root).getChildAt(i);
                if (AppHost.texts(v).contains(text)) {
                    tapText(v, text);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(root));
    }
}
