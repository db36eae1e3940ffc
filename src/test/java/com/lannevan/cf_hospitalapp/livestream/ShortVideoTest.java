/*
 * Checks the full-screen short-video pager opened from the videos tab's 短视频 grid. The first test
 * closes the first-visit hint, waits for the opened video's row to show its doctor and text, then
 * likes and comments on video 103 and checks the backend rows. The second test rebuilds the launch
 * intent with a copy of the opened video inserted right after it, and lets the visible page take
 * the player. It then binds the next row by hand and reads private fields by reflection to check
 * that the player still holds the visible page's view and has no url set. openFromVideosTab
 * supplies the launch intent for both tests.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.ShortVideoActivity;
import com.lannevan.cf_hospitalapp.livestream.adapter.ShortVideoListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A short video from the videos tab's 短视频 grid opens full screen with its doctor and text; a like and a comment reach the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Test
    public void openShortVideoLikeAndComment() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000780");
        Intent open = openFromVideosTab();
        assertEquals(ShortVideoActivity.class.getName(), open.getComponent().getClassName());

        try (ActivityController<ShortVideoActivity> c = Robolectric.buildActivity(ShortVideoActivity.class, open).setup()) {
            ShortVideoActivity page = c.get();
            // the first visit shows a full-screen hint; a tap anywhere closes it
            Dialog hint = ShadowDialog.getLatestDialog();
            // The latest dialog right after setup is the first-visit hint, recognised by its swipe
            // instruction.
            assertTrue(AppHost.texts(hint.getWindow().getDecorView()).contains("上下滑动切换视频"));
            ((ViewGroup) hint.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // Tapping the first child of the hint's content root must close it.
            assertTrue(!hint.isShowing());

            // the opened video's page: its doctor and text
            RecyclerView list = page.findViewById(R.id.short_video_list);
            // Waits until the first row is bound with the doctor's handle, the video text and the
            // share label.
            assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> list.getChildCount() > 0
                    && AppHost.texts(list.getChildAt(0)).containsAll(java.util.List.of("@刘德厚", "中医谈脾胃调理：专家详解。", "分享")), 8000));
            // the like: the count goes up by one and the backend keeps it (the page is bound again once
            // the doctor's details land, so the page shown is taken after that)
            AppHost.settle(400);
            View row = list.getChildAt(0);
            TextView thumb = row.findViewById(R.id.thumb_text);
            // The thumb text is the bare count, so 9 before the tap means 10 is awaited.
            int likes = Integer.parseInt(thumb.getText().toString());
            thumb.performClick();
            assertTrue(AppHost.waitFor(() -> String.valueOf(likes + 1).equals(thumb.getText().toString()), 8000));
            // The like row is keyed by the user id and video 103, for example 57|103.
            assertTrue(server.rows("likes").stream().anyMatch(r -> (me.userId + "|103").equals(r.getString("key"))));

            // the comment button opens the comments; a typed comment is sent with Enter
            AppHost.settle(400);
            row.findViewById(R.id.comment_text).performClick();
            // The sheet is picked by its edit_view among the shown dialogs, because another dialog
            // may be the latest one.
            View sheet = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                    .filter(d -> d.findViewById(R.id.edit_view) != null).findFirst().get();
            assertTrue(AppHost.texts(sheet).toString(), AppHost.waitFor(() -> AppHost.texts(sheet).contains("0条评论"), 8000));
            AppHost.settle(400);
            sheet.findViewById(R.id.edit_view).performClick();
            EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.send_text_edit);
            text.setText("调理脾胃的方法很实用");
            AppHost.settle(400);
            // Only an Enter key-up is dispatched, and this alone must send the comment.
            text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            assertTrue(AppHost.waitFor(() -> "评论已提交，待审核".equals(ShadowToast.getTextOfLatestToast()), 8000));
            assertTrue(server.rows("comment").stream().anyMatch(r -> "103".equals(r.getString("liveId"))
                    && "调理脾胃的方法很实用".equals(r.getString("content")) && String.valueOf(me.userId).equals(r.getString("userId"))));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bindingAnotherRowLeavesThePlayerOnTheVisibleVideo() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000781");
        Intent open = openFromVideosTab();
        // a second short video below the opened one
        java.util.ArrayList<RecommendLivingBean> videos = new java.util.ArrayList<>((java.util.List<RecommendLivingBean>) open.getSerializableExtra("shortVideoList"));
        int shown = open.getIntExtra("videoPosition", 0);
        // A Gson round trip makes an independent copy of the shown bean, so changing videoUrl
        // leaves the original bean untouched.
        RecommendLivingBean next = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(videos.get(shown)), RecommendLivingBean.class);
        next.videoUrl = "/video/next.mp4";
        // The copy goes directly after the opened position, so it becomes the next page in the
        // pager.
        videos.add(shown + 1, next);
        // The changed list is put back before the activity is built, so the pager starts with both
        // videos.
        open.putExtra("shortVideoList", videos);
        try (ActivityController<ShortVideoActivity> c = Robolectric.buildActivity(ShortVideoActivity.class, open).setup()) {
            ShortVideoActivity page = c.get();
            RecyclerView list = page.findViewById(R.id.short_video_list);
            ShortVideoListAdapter adapter = (ShortVideoListAdapter) list.getAdapter();
            TXVodPlayer player = field(page, "player");
            // Returns the video view of the page at the opened position, or null while that page
            // is not laid out.
            java.util.function.Supplier<View> visible = () -> list.getLayoutManager().findViewByPosition(shown) == null ? null
                    : list.getLayoutManager().findViewByPosition(shown).findViewById(R.id.video_view);
            // the opened video's details land and its page takes the player
            AppHost.settle(400);
            // Compares by identity to check that the player is attached to the visible page's own
            // video view.
            assertTrue(AppHost.waitFor(() -> visible.get() != null && field(player, "playerView") == visible.get(), 8000));
            // the next row, visited before, is bound while this page is on screen (as a prefetch does)
            next = adapter.getItem(shown + 1);
            next.liveDetail = adapter.getItem(shown).liveDetail;
            next.docInfo = adapter.getItem(shown).docInfo;
            // A fresh holder is created and bound outside layout, so the pages on screen are
            // untouched while the adapter runs its bind code for the next item.
            BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(shown + 1));
            adapter.bindViewHolder(row, shown + 1);
            // After the extra bind, the player must still hold the visible page's view and still
            // have no url.
            assertTrue(field(player, "playerView") == visible.get());
            assertEquals(null, field(player, "url"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own class, so an inherited field is not
            // found and fails the test as an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the seeded short video on the videos tab and returns the intent that opens it. */
    private static Intent openFromVideosTab() {
        // The launcher is closed once the tap has started the pager, and the started intent is
        // returned.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            FragmentTwo two = LiveSteps.openVideosTab(c.get());
            View shorts = LiveSteps.page(two, 0).getView();
            assertTrue(LiveSteps.shows(shorts, "中医谈脾胃调理"));
            LiveSteps.tapRow(shorts.findViewById(R.id.short_video_list), "中医谈脾胃调理");
            return shadowOf(c.get()).getNextStartedActivity();
        }
    }
}
