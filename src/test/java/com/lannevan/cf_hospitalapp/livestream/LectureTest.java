package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A lecture from the videos tab's 资讯 page: its detail, a like and its undo, a collect, and a share. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest {

    @Test
    public void openLikeUnlikeAndCollect() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13800000702");
        Intent open;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            LiveSteps.tapTab(two, "资讯");
            View lectures = LiveSteps.page(two, 2).getView();
            assertTrue(LiveSteps.shows(lectures, "运动损伤的正确处理"));
            LiveSteps.tapRow(lectures.findViewById(R.id.video_list), "运动损伤的正确处理");
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(VideoNewSpeechActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("104", open.getStringExtra("id"));

        try (ActivityController<VideoNewSpeechActivity> c = Robolectric.buildActivity(VideoNewSpeechActivity.class, open).setup()) {
            VideoNewSpeechActivity page = c.get();
            TextView title = page.findViewById(R.id.tvTitle);
            TextView good = page.findViewById(R.id.tvgoodcount);
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> "运动损伤的正确处理".equals(title.getText().toString()), 8000));
            AppHost.waitFor(() -> good.getText().length() > 0, 4000);
            int likes = Integer.parseInt(good.getText().toString());
            String key = me.userId + "|104";

            page.findViewById(R.id.ivgood).performClick();
            assertEquals(likes + 1, Integer.parseInt(good.getText().toString()));
            assertTrue(AppHost.waitFor(() -> server.rows("likes").stream().anyMatch(r -> key.equals(r.getString("key"))), 8000));
            page.findViewById(R.id.ivgood).performClick();
            assertEquals(likes, Integer.parseInt(good.getText().toString()));
            assertTrue(AppHost.waitFor(() -> server.rows("likes").stream().noneMatch(r -> key.equals(r.getString("key"))), 8000));

            page.findViewById(R.id.ivlike).performClick();
            assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().anyMatch(r -> key.equals(r.getString("key"))), 8000));
            assertFalse(page.isFinishing());

            // the title bar's share icon shows; WeChat isn't installed (the stand-in), so the share fails
            View share = ((android.view.ViewGroup) page.findViewById(R.id.tbv)).getChildAt(2);
            assertEquals(View.VISIBLE, share.getVisibility());
            share.performClick();
            assertTrue(AppHost.waitFor(() -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 4000));
        }
    }
}
