/*
 * Types a word into the search screen's box and picks a result kind by tapping tv_hos or tv_art.
 * It then opens the SearchResultActivity that the tap started and checks its texts against the
 * backend seed. One SearchingAcivity serves all three searches, so the last kind chosen carries
 * over to the third search, which is started with tvcancle. That search has no matches.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.activity.ArtDetailAct;
import com.lannevan.cf_hospitalapp.home.activity.SearchResultActivity;
import com.lannevan.cf_hospitalapp.home.activity.SearchingAcivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home search: the 医院 and 文章 kinds find the seed's hospitals and articles; a word nothing has shows 没有找到. */
@RunWith(RobolectricTestRunner.class)
public class SearchKindsTest {

    @Test
    public void hospitalAndArticleKinds() throws Exception {
        AppHost.server();
        try (ActivityController<SearchingAcivity> c = Robolectric.buildActivity(SearchingAcivity.class).setup()) {
            SearchingAcivity s = c.get();
            EditText box = s.findViewById(R.id.etSearchInfo);
            // The word is set before the kind is tapped, because the tap starts the search with
            // the box's current text.
            box.setText("海淀");
            HomeJobSteps.click(s.findViewById(R.id.tv_hos));
            try (ActivityController<SearchResultActivity> r = HomeJobSteps.open(s, SearchResultActivity.class)) {
                List<String> found = AppHost.texts(r.get());
                assertTrue(found.toString(), found.contains("健康医院海淀分院"));
                // The other hospital must be absent, showing the hospital search narrows by the
                // word rather than listing every hospital.
                assertFalse(found.toString(), found.contains("健康医院总院"));
            }

            box.setText("胃痛");
            HomeJobSteps.click(s.findViewById(R.id.tv_art));
            try (ActivityController<SearchResultActivity> r = HomeJobSteps.open(s, SearchResultActivity.class)) {
                assertTrue(AppHost.texts(r.get()).toString(), AppHost.texts(r.get()).contains("胃痛不能忍，这些信号要当心"));
                // Tapping the article's row must start ArtDetailAct carrying the article's seed id
                // as its id extra.
                HomeJobSteps.tapRow(r.get().findViewById(R.id.recyclerView), "胃痛不能忍，这些信号要当心");
                assertEquals("502", HomeJobSteps.started(r.get(), ArtDetailAct.class).getStringExtra("id"));
            }

            // the kind chosen last stays for the keyboard's search: nothing has this word
            box.setText("无此内容");
            HomeJobSteps.click(s.findViewById(R.id.tvcancle));
            try (ActivityController<SearchResultActivity> r = HomeJobSteps.open(s, SearchResultActivity.class)) {
                // The type extra is read from the result screen's intent; 3 is the kind carried
                // over from the earlier tap, not one chosen by tvcancle.
                assertEquals(3, r.getIntent().getIntExtra("type", -1));
                // With no matches, lin_noData is visible and carries the not-found text.
                assertEquals(View.VISIBLE, r.get().findViewById(R.id.lin_noData).getVisibility());
                assertTrue(AppHost.texts(r.get()).contains("没有找到相关结果"));
            }
        }
    }
}
