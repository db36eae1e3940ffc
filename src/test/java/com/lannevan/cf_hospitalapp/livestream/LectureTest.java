/*
 * Walks one lecture from the videos tab's 资讯 page into its detail screen and checks each action
 * against backend rows. A like raises the count at once and adds a row keyed by user id and
 * lecture id 104. A second tap lowers the count and removes the row, and a collect adds a collects
 * row. A share attempt ends in the share-failed toast. The comment flow opens the writing screen,
 * feeds it two picture files through the picker result and sends the comment. A fresh detail
 * screen then lays out its comment list to confirm that the one comment carries both pictures.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.CommentActivity;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.fragment.ConmentChatFragment;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A lecture from the videos tab's 资讯 page: its detail, a like and its undo, a collect, a share, and a comment with pictures. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest {
    /**
     * These are the picture bytes written into each temporary file that the picker hands back.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void openLikeUnlikeAndCollect() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13800000702");
        Intent open;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            // LiveSteps opens the videos tab and switches to 资讯, and page 2 of its pager holds the
            // lecture list.
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            LiveSteps.tapTab(two, "资讯");
            View lectures = LiveSteps.page(two, 2).getView();
            assertTrue(LiveSteps.shows(lectures, "运动损伤的正确处理"));
            LiveSteps.tapRow(lectures.findViewById(R.id.video_list), "运动损伤的正确处理");
            // The row tap starts the detail screen from the home activity, so the intent is read
            // from the home activity.
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(VideoNewSpeechActivity.class.getName(), open.getComponent().getClassName());
        // The lecture id travels as a string extra, and 104 is also the second half of the like
        // and collect keys.
        assertEquals("104", open.getStringExtra("id"));

        try (ActivityController<VideoNewSpeechActivity> c = Robolectric.buildActivity(VideoNewSpeechActivity.class, open).setup()) {
            VideoNewSpeechActivity page = c.get();
            TextView title = page.findViewById(R.id.tvTitle);
            TextView good = page.findViewById(R.id.tvgoodcount);
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> "运动损伤的正确处理".equals(title.getText().toString()), 8000));
            // parseInt below needs the count text to be filled, so the test waits for it.
            AppHost.waitFor(() -> good.getText().length() > 0, 4000);
            int likes = Integer.parseInt(good.getText().toString());
            // Backend like and collect rows are matched by this userId|lectureId key.
            String key = me.userId + "|104";

            page.findViewById(R.id.ivgood).performClick();
            // The count changes right after the click, with no wait, while the backend row is
            // waited for separately.
            assertEquals(likes + 1, Integer.parseInt(good.getText().toString()));
            assertTrue(AppHost.waitFor(() -> server.rows("likes").stream().anyMatch(r -> key.equals(r.getString("key"))), 8000));
            // A second tap undoes the like: the count returns to its earlier value and the row
            // disappears.
            page.findViewById(R.id.ivgood).performClick();
            assertEquals(likes, Integer.parseInt(good.getText().toString()));
            assertTrue(AppHost.waitFor(() -> server.rows("likes").stream().noneMatch(r -> key.equals(r.getString("key"))), 8000));

            page.findViewById(R.id.ivlike).performClick();
            assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().anyMatch(r -> key.equals(r.getString("key"))), 8000));
            // Collecting must leave the detail screen open.
            assertFalse(page.isFinishing());

            // the title bar's share icon shows; the share SDK's stand-in finds WeChat not installed, so the share fails
            View share = ((android.view.ViewGroup) page.findViewById(R.id.tbv)).getChildAt(2);
            // The share icon is the third child of the title bar tbv.
            assertEquals(View.VISIBLE, share.getVisibility());
            share.performClick();
            assertTrue(AppHost.waitFor(() -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 4000));

            // the 评论 page's box opens 写评论, where a comment with two pictures is sent
            Fragment comments = page.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ConmentChatFragment).findFirst().get();
            // ll_comment sits in the comment fragment's view, and its click starts the
            // comment-writing screen from the detail page.
            comments.getView().findViewById(R.id.ll_comment).performClick();
            Intent write = shadowOf(page).getNextStartedActivity();
            assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());
            try (ActivityController<CommentActivity> w = Robolectric.buildActivity(CommentActivity.class, write).setup()) {
                // Adding pictures starts a picker, and its intent is kept so the result can be
                // delivered as the reply to it.
                w.get().findViewById(R.id.iv_add_pic).performClick();
                Intent picker = shadowOf(w.get()).getNextStartedActivity();
                ArrayList<String> files = new ArrayList<>();
                // Two files are made so that a picture count of 2 can be checked on the writing
                // screen and again on the posted comment.
                for (int i = 0; i < 2; i++) {
                    File png = File.createTempFile("comment", ".png");
                    Files.write(png.toPath(), PNG);
                    files.add(png.getPath());
                }
                // The picker answers with RESULT_OK and the file paths under the result key.
                shadowOf(w.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", files));
                RecyclerView pics = w.get().findViewById(R.id.picRecyclerView);
                assertTrue(AppHost.waitFor(() -> pics.getAdapter().getItemCount() == 2, 8000));
                ((EditText) w.get().findViewById(R.id.etContent)).setText("讲得很实用，附上我的康复照片");
                // Commit sends the text with both pictures, and the writing screen finishing is
                // the success signal.
                w.get().findViewById(R.id.tvCommit).performClick();
                assertTrue(AppHost.waitFor(w.get()::isFinishing, 8000));
            }
        }
        // the lecture's comments show it with both pictures
        try (ActivityController<VideoNewSpeechActivity> c = Robolectric.buildActivity(VideoNewSpeechActivity.class, open).setup()) {
            // the pager and its pages are made once the lecture's detail has come back
            assertTrue(AppHost.waitFor(() -> c.get().getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ConmentChatFragment && f.getView() != null), 8000));
            // The comment fragment's view exists at this point, because the wait above required
            // it.
            RecyclerView list = c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConmentChatFragment)
                    .findFirst().get().getView().findViewById(R.id.recyclerView);
            // Exactly one comment is expected: the one just posted.
            assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 8000));
            // The list is measured and laid out by hand at 720 by 2000 so that its first row
            // exists as a child view for getChildAt(0).
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            // The first row's own picture list must hold both uploaded pictures.
            RecyclerView pictures = list.getChildAt(0).findViewById(R.id.picRecyclerView);
            assertEquals(2, pictures.getAdapter().getItemCount());
        }
    }
}
