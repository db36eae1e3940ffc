/*
 * Launches the home screen against the test backend, opens the videos tab and checks the titles
 * each of its four pages lists. It then drives the search box in two ways, by tapping a tab and by
 * pressing Enter. Last, as a logged-out user, it taps a row on two of the pages and checks which
 * screen each tap starts. The four page views are fetched once at the start, and every later
 * assertion reads those same view objects after each reload.
 */
package com.lannevan.cf_hospitalapp.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.ArtDetailAct;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The videos tab: its four lists, a search on one page, and where a logged-out user's taps go. */
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {

    @Test
    public void listsSearchAndTaps() throws Exception {
        AppHost.server();
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeActivity home = c.get();
            // Lets the home screen's start-up work run before switching tabs, so the pages load
            // against a ready activity.
            AppHost.settle(300);
            FragmentTwo two = LiveSteps.openVideosTab(home);
            // Pages are looked up by index 0 to 3. Index 2 is never used again after its one
            // check, and the page at index 3 holds the lecture_list that the 讲座 tab searches
            // below.
            View shorts = LiveSteps.page(two, 0).getView();
            View lives = LiveSteps.page(two, 1).getView();
            View lectures = LiveSteps.page(two, 2).getView();
            View news = LiveSteps.page(two, 3).getView();
            // The message argument prints every text on the page, so a failure shows what was
            // actually rendered.
            assertTrue(AppHost.texts(shorts).toString(), LiveSteps.shows(shorts, "中医谈脾胃调理"));
            assertTrue(LiveSteps.shows(shorts, "刘德厚"));             // recommended doctors
            assertTrue(LiveSteps.shows(lives, "儿童秋冬季呼吸道疾病预防"));
            assertTrue(LiveSteps.shows(lives, "高血压的日常管理"));
            assertTrue(LiveSteps.shows(lectures, "运动损伤的正确处理"));
            assertTrue(LiveSteps.shows(news, "冬季如何预防心脑血管疾病"));
            // texts() returns a list, so contains() needs a whole TextView text that equals the
            // string exactly, not a substring.
            assertTrue(AppHost.texts(news).contains("2026-11-01"));

            // a keyword typed in the search box applies to the page whose tab is tapped
            ((EditText) two.getView().findViewById(R.id.search_edit)).setText("儿童");
            // setText sends no key events, so the query only runs when the tab is tapped.
            LiveSteps.tapTab(two, "直播");
            // Waits up to 8000 ms for the non-matching title to disappear. The matching title was
            // already on screen before the search, so waiting for it alone would pass at once.
            assertTrue(AppHost.waitFor(() -> !AppHost.texts(lives).contains("高血压的日常管理"), 8000));
            assertTrue(AppHost.texts(lives).contains("儿童秋冬季呼吸道疾病预防"));
            // Enter in the search box (the keyboard's search key sends it) searches the page shown
            EditText search = two.getView().findViewById(R.id.search_edit);
            search.setText("高血压");
            // Sends a full press, down then up, as a hardware key would.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            // The keyword stays in the box after Enter.
            assertEquals("高血压", search.getText().toString());
            assertTrue(AppHost.waitFor(() -> AppHost.texts(lives).contains("高血压的日常管理"), 8000));
            // Checked only after the wait above, so the list already reflects the second query.
            assertFalse(AppHost.texts(lives).contains("儿童秋冬季呼吸道疾病预防"));

            // a live room needs login: a guest's tap goes to the login screen
            LiveSteps.tapRow(lives.findViewById(R.id.live_list), "高血压的日常管理");
            assertEquals("请登录", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity consumes the intent it returns, so later calls on home see
            // only starts made after this point.
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            // the lectures searched by name; one opens its detail page with its id and author
            ((EditText) two.getView().findViewById(R.id.search_edit)).setText("胃痛");
            LiveSteps.tapTab(two, "讲座");
            // As with the live search, the wait is for an unmatched title to go, because a
            // matching title may have been on the page already.
            assertTrue(AppHost.waitFor(() -> !AppHost.texts(news).contains("冬季如何预防心脑血管疾病"), 8000));
            assertTrue(LiveSteps.shows(news, "胃痛不能忍，这些信号要当心"));
            LiveSteps.tapRow(news.findViewById(R.id.lecture_list), "胃痛不能忍，这些信号要当心");
            Intent art = shadowOf(home).getNextStartedActivity();
            assertEquals(ArtDetailAct.class.getName(), art.getComponent().getClassName());
            // Both extras are read as strings, so the ids from the served data are compared as
            // text.
            assertEquals("502", art.getStringExtra("id"));
            assertEquals("202", art.getStringExtra("doctorid"));
        }
    }
}
