/*
 * Covers the live zones against the shared backend in two tests. zonesThenZonePage goes from the
 * home tile to the zone grid and filters it by name down to one zone. It carries the started
 * intent out of the closed controllers to build the zone page, then checks its title, lectures,
 * lecturers and articles. zoneFullLists builds the page for zone 61 directly and opens its three
 * more-links in turn. Each list screen is built from the intent the zone page started, and closes
 * before the next tap.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.MoreZbActivity;
import com.lannevan.cf_hospitalapp.home.activity.YstjActivity;
import com.lannevan.cf_hospitalapp.home.activity.ZbActivity;
import com.lannevan.cf_hospitalapp.home.activity.ZbjtActivity;
import com.lannevan.cf_hospitalapp.home.activity.ZsListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab's 直播专区: the zones, a zone's page, and its full lists (名医讲堂, 医生推荐, 相关知识). */
@RunWith(RobolectricTestRunner.class)
public class LiveZoneTest {

    @Test
    public void zonesThenZonePage() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000800");
        Intent zone;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            AppHost.settle(500);
            // lin_zbzk is the zone entry on home; open then builds the MoreZbActivity it started.
            HomeJobSteps.click(c.get().findViewById(R.id.lin_zbzk));
            try (ActivityController<MoreZbActivity> more = HomeJobSteps.open(c.get(), MoreZbActivity.class)) {
                RecyclerView grid = more.get().findViewById(R.id.rv_zs);
                // Unfiltered, the grid must reach exactly 3 zones; after the search below it must
                // drop to 1.
                assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 3, 8000));
                // the tiles' pictures come from the backend
                assertTrue(AppHost.waitFor(() -> ((ImageView) HomeJobSteps.laidOut(grid).getChildAt(0).findViewById(R.id.iv_zb)).getDrawable() != null, 8000));
                // a search keeps the zones whose name has the words
                EditText search = more.get().findViewById(R.id.epv);
                search.setText("心血管");
                // Calling onEditorAction with IME_ACTION_SEARCH triggers the search as the
                // keyboard's search key would.
                search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 1, 8000));
                // The single remaining tile is tapped, and the intent it starts must carry id 61.
                HomeJobSteps.click(HomeJobSteps.laidOut(grid).getChildAt(0));
                zone = HomeJobSteps.started(more.get(), ZbActivity.class);
            }
        }
        assertEquals("61", zone.getStringExtra("id"));
        try (ActivityController<ZbActivity> c = Robolectric.buildActivity(ZbActivity.class, zone).setup()) {
            View page = c.get().getWindow().getDecorView();
            assertTrue(AppHost.texts(page).toString(), HomeJobSteps.shows(page, "心血管专区知识"));
            // The three inner lists are laid out before texts are read, since a RecyclerView
            // creates its rows only during layout.
            HomeJobSteps.laidOut(c.get().findViewById(R.id.rl_myjt));
            HomeJobSteps.laidOut(c.get().findViewById(R.id.rl_ystj));
            HomeJobSteps.laidOut(c.get().findViewById(R.id.rl_zs));
            List<String> texts = AppHost.texts(page);
            assertTrue(texts.toString(), texts.contains("心血管专区"));           // title
            assertTrue(texts.toString(), texts.contains("高血压的日常管理"));     // the zone's lectures
            assertFalse(texts.toString(), texts.contains("中医谈脾胃调理"));      // another zone's
            assertTrue(texts.toString(), texts.contains("张明华"));               // its lecturers
            assertTrue(texts.toString(), texts.contains("冬季如何预防心脑血管疾病")); // their articles
        }
    }

    @Test
    public void zoneFullLists() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000801");
        // Building the zone page straight from id 61 skips the home and grid steps of the first
        // test.
        Intent zone = new Intent(RuntimeEnvironment.getApplication(), ZbActivity.class).putExtra("id", "61");
        try (ActivityController<ZbActivity> c = Robolectric.buildActivity(ZbActivity.class, zone).setup()) {
            ZbActivity zb = c.get();
            assertTrue(HomeJobSteps.shows(zb.getWindow().getDecorView(), "心血管专区知识"));

            // lin2 opens the lecture list, which must hold this zone's lectures and not another
            // zone's.
            HomeJobSteps.click(zb.findViewById(R.id.lin2));
            try (ActivityController<ZbjtActivity> s = HomeJobSteps.open(zb, ZbjtActivity.class)) {
                RecyclerView list = s.get().findViewById(R.id.rv_zs);
                assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0, 8000));
                List<String> texts = AppHost.texts(HomeJobSteps.laidOut(list));
                assertTrue(texts.toString(), texts.contains("儿童秋冬季呼吸道疾病预防"));
                assertFalse(texts.toString(), texts.contains("运动损伤的正确处理"));
            }
            // lin1 opens the doctor list, which must hold this zone's doctor and leave out one
            // from elsewhere.
            HomeJobSteps.click(zb.findViewById(R.id.lin1));
            try (ActivityController<YstjActivity> s = HomeJobSteps.open(zb, YstjActivity.class)) {
                RecyclerView list = s.get().findViewById(R.id.recyclerView);
                assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0, 8000));
                List<String> texts = AppHost.texts(HomeJobSteps.laidOut(list));
                assertTrue(texts.toString(), texts.contains("陈静"));
                assertFalse(texts.toString(), texts.contains("李晓燕"));
                // 筛选 offers the consultation kinds of the product dictionary
                HomeJobSteps.click(s.get().findViewById(R.id.ll3));
                // The filter opens a PopupWindow, not a screen, so its content is read from the
                // application's latest popup.
                RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                        .findViewById(R.id.inquiryRecyclerview);
                assertTrue(AppHost.texts(HomeJobSteps.laidOut(kinds)).containsAll(List.of("图文问诊", "电话问诊")));
            }
            // lin3 opens the knowledge list, whose screen carries the zone's knowledge heading.
            HomeJobSteps.click(zb.findViewById(R.id.lin3));
            try (ActivityController<ZsListActivity> s = HomeJobSteps.open(zb, ZsListActivity.class)) {
                RecyclerView list = s.get().findViewById(R.id.rv_zs);
                assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0, 8000));
                List<String> texts = AppHost.texts(s.get());
                assertTrue(texts.toString(), texts.contains("心血管专区知识"));
                assertTrue(AppHost.texts(HomeJobSteps.laidOut(list)).contains("冬季如何预防心脑血管疾病"));
            }
        }
    }
}
