/*
 * Builds the home screen with a saved city so it loads at once, and checks that server data shows.
 * It then pulls to refresh and checks that the doctor count is unchanged, and walks the search
 * flow. The search screen is built twice from one intent. Left empty, its tvcancle control closes
 * it; with a doctor's name typed, the same control starts the results screen. That screen must
 * list the searched doctor and not another.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.SearchResultActivity;
import com.lannevan.cf_hospitalapp.home.activity.SearchingAcivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab shows what the backend serves, refreshes, and its search bar finds a doctor. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Test
    public void homeShowsServerDataAndSearchFindsDoctor() throws Exception {
        AppHost.server();
        // a city chosen on an earlier run: the home tab refreshes straight away
        SaveUtils.put(RuntimeEnvironment.getApplication(), "city", "北京市");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeActivity home = c.get();
            // The doctor's name is the sign that home data has loaded; the checks after it read
            // one snapshot of the texts.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("张明华"), 8000));
            List<String> texts = AppHost.texts(home);
            assertTrue(texts.toString(), texts.contains("北京市"));
            assertTrue(texts.toString(), texts.contains("内科"));        // department tabs
            assertTrue(texts.toString(), texts.contains("高血压的日常管理")); // zone videos
            // a pull-to-refresh shows the same doctors again, not twice
            long doctors = texts.stream().filter("张明华"::equals).count();
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) home.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
            // The doctor's name is counted before the refresh and again after a 1500 settle, so a
            // refresh that appended rows instead of replacing them would double the count and
            // fail.
            AppHost.settle(1500);
            assertEquals(AppHost.texts(home).toString(), doctors, AppHost.texts(home).stream().filter("张明华"::equals).count());

            home.findViewById(R.id.search_ll_search).performClick();
            // The search bar starts the search screen at once, so the next started activity is
            // read without waiting.
            Intent searching = shadowOf(home).getNextStartedActivity();
            assertEquals(SearchingAcivity.class.getName(), searching.getComponent().getClassName());
            try (ActivityController<SearchingAcivity> s = Robolectric.buildActivity(SearchingAcivity.class, searching).setup()) {
                s.get().findViewById(R.id.tvcancle).performClick(); // empty: 取消 closes
                assertTrue(s.get().isFinishing());
            }
            try (ActivityController<SearchingAcivity> s = Robolectric.buildActivity(SearchingAcivity.class, searching).setup()) {
                ((EditText) s.get().findViewById(R.id.etSearchInfo)).setText("张明华");
                // With text entered, tvcancle triggers the search, and the results screen starts
                // later, hence the wait for any started activity.
                s.get().findViewById(R.id.tvcancle).performClick();
                assertTrue(AppHost.waitFor(() -> shadowOf(s.get()).peekNextStartedActivity() != null, 8000));
                Intent result = shadowOf(s.get()).getNextStartedActivity();
                assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
                try (ActivityController<SearchResultActivity> r = Robolectric.buildActivity(SearchResultActivity.class, result).setup()) {
                    AppHost.settle(300);
                    List<String> found = AppHost.texts(r.get());
                    assertTrue(found.toString(), found.contains("张明华"));
                    // The second doctor's name must be absent, showing the results are filtered by
                    // the query.
                    assertTrue(found.toString(), !found.contains("李晓燕"));
                }
            }
        }
    }
}
