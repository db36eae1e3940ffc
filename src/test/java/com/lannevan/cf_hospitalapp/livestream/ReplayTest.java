/*
 * Opens ended live 101 from the videos tab's 直播 list and checks its replay page against the
 * backend fake. The like and comment controls are found by the start of their visible label
 * through startingWith, which walks the view tree depth first. The like must raise the number
 * after 赞 by one and store a like row keyed by user and live. The comment, typed into an input
 * dialog and sent with an Enter key-up, must bring a pending-review toast and leave a comment row
 * with the live id, the text and the user.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.LivePlaybackActivity;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An ended live from the videos tab's 直播 list opens its replay: the doctor and title show; a like and a comment reach the backend. */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    /** The shown TextView under the root whose text starts with the prefix. */
    static TextView startingWith(View v, String prefix) {
        // A hidden view ends the search along this branch, so nothing inside a hidden container is
        // ever matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match on this view returns before its children are visited, so the result is the first
        // match in depth-first order.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = startingWith(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) {
                    return t;
                }
            }
        }
        // Null means no visible TextView under the root starts with the prefix.
        return null;
    }

    @Test
    public void openReplayLikeAndComment() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000700");
        Intent open;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            View lives = LiveSteps.page(two, 1).getView();
            assertTrue(LiveSteps.shows(lives, "高血压的日常管理"));
            LiveSteps.tapRow(lives.findViewById(R.id.live_list), "高血压的日常管理");
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(LivePlaybackActivity.class.getName(), open.getComponent().getClassName());
        // The ended live's row passes its id as sourceId, just as a running live's row does for
        // the room.
        assertEquals("101", open.getStringExtra("sourceId"));

        try (ActivityController<LivePlaybackActivity> c = Robolectric.buildActivity(LivePlaybackActivity.class, open).setup()) {
            LivePlaybackActivity page = c.get();
            View root = page.getWindow().getDecorView();
            TextView title = page.findViewById(R.id.stream_title);
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> "高血压的日常管理".equals(title.getText().toString()), 8000));
            assertTrue(AppHost.texts(page).toString(), AppHost.texts(page).containsAll(java.util.List.of("张明华", "心血管内科", "健康医院总院", "关注")));

            // the player's like button: the count goes up by one and the backend keeps the like
            AppHost.settle(400);
            // The label is 赞, a space, then the count, so substring(2) leaves only the number: 赞
            // 15 gives 15, and the wait then expects 已赞 16.
            TextView thumb = startingWith(root, "赞 ");
            int likes = Integer.parseInt(thumb.getText().toString().substring(2));
            thumb.performClick();
            assertTrue(AppHost.waitFor(() -> ("已赞 " + (likes + 1)).equals(thumb.getText().toString()), 8000));
            assertTrue(server.rows("likes").stream().anyMatch(r -> (me.userId + "|101").equals(r.getString("key"))));

            // the player's comment button opens the comments; a typed comment is sent with Enter
            AppHost.settle(400);
            startingWith(root, "评论 ").performClick();
            // the comments sheet (a loading dialog may show above it while the comments load)
            View sheet = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                    .filter(d -> d.findViewById(R.id.edit_view) != null).findFirst().get();
            // The sheet's count line reading 0条评论 means its comments have loaded.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(sheet).contains("0条评论"), 8000));
            AppHost.settle(400);
            // Tapping the sheet's input opens a separate input dialog, which is the latest dialog
            // when send_text_edit is looked up.
            sheet.findViewById(R.id.edit_view).performClick();
            EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.send_text_edit);
            text.setText("讲得很清楚，谢谢医生");
            AppHost.settle(400);
            // Only an Enter key-up is dispatched, and this alone must trigger the send.
            text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            assertTrue(AppHost.waitFor(() -> "评论已提交，待审核".equals(ShadowToast.getTextOfLatestToast()), 8000));
            // The stored row must carry the live id, the exact text and the user id as a string.
            assertTrue(server.rows("comment").stream().anyMatch(r -> "101".equals(r.getString("liveId"))
                    && "讲得很清楚，谢谢医生".equals(r.getString("content")) && String.valueOf(me.userId).equals(r.getString("userId"))));
        }
    }
}
