/*
 * Checks HomeUI's secondary screens one at a time. Each is built directly with the intent from
 * from(), which carries hospitalid 301 as HomeUI would, against the backend from AppHost.server().
 * Lists and grids are probed through OldListSteps, which waits for a row showing a given text, and
 * taps are checked through the intents the screen queues. Collection tests register a user first
 * and filter the server's collects rows by that user's id, so rows left by other users don't
 * interfere. Search tests type into the box and then fire the editor action the keyboard key would
 * send.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.home.DepartmentIntroduction;
import com.lannevan.cf_hospitalapp.ui.home.Home_BabyFragment;
import com.lannevan.cf_hospitalapp.ui.home.Home_DepartmentDetails;
import com.lannevan.cf_hospitalapp.ui.home.Home_EncyclopediaActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_InfomationList;
import com.lannevan.cf_hospitalapp.ui.home.Home_Information;
import com.lannevan.cf_hospitalapp.ui.home.Home_SreachActivity;
import com.lannevan.cf_hospitalapp.ui.home.Hospital_DetailsActivity;
import com.lannevan.cf_hospitalapp.ui.home.Sreach_Encyclopedia;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * HomeUI's hospital card, 科室介绍, 更多资讯, 婴幼专题, search and 医学百科, each started with the extras HomeUI passes
 * (its hospitalid is the nearest hospital's, 301; HomeUI finds it only from a stored location).
 */
@RunWith(RobolectricTestRunner.class)
public class OldHospitalInfoTest {

    /**
     * Passing the id directly means none of these screens need HomeUI's location lookup to know
     * their hospital.
     */
    private static Intent from(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("hospitalid", "301");
    }

    @Test
    public void hospitalCardAndDepartmentsShowTheHospital() throws Exception {
        // Called for its setup before the screen is built; the returned server isn't needed in
        // this test.
        AppHost.server();
        Hospital_DetailsActivity hospital = Robolectric.buildActivity(Hospital_DetailsActivity.class, from(Hospital_DetailsActivity.class)).setup().get();
        // The message argument lists every text on the screen, so a timed-out wait shows what
        // loaded instead.
        assertTrue(AppHost.texts(hospital).toString(), AppHost.waitFor(() -> AppHost.texts(hospital)
                .containsAll(List.of("医院详情", "健康医院总院", "010-65550001")), OldSteps.WAIT));

        DepartmentIntroduction deps = Robolectric.buildActivity(DepartmentIntroduction.class, from(DepartmentIntroduction.class)).setup().get();
        GridView hot = deps.findViewById(R.id.inquir_gridtab);
        GridView all = deps.findViewById(R.id.grid_all);
        assertTrue(OldListSteps.shows(hot, "内科"));
        // A -1 from row means no adapter position shows the text, so 心血管内科 appears only in the
        // full grid.
        assertEquals(-1, OldListSteps.row(hot, "心血管内科"));   // the recommended grid has the top departments only
        assertTrue(OldListSteps.shows(all, "心血管内科"));
        OldListSteps.tap(all, "心血管内科");
        Intent detail = OldListSteps.started(deps, Home_DepartmentDetails.class);
        // The tapped department's id reaches the details screen as a string extra.
        assertEquals("411", detail.getStringExtra("id"));
        Home_DepartmentDetails page = Robolectric.buildActivity(Home_DepartmentDetails.class, detail).setup().get();
        assertTrue(AppHost.texts(page).contains("心血管内科"));
    }

    @Test
    public void newsListOpensTheArticleWhichIsCollectedAndUncollected() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800040001", "abc123");
        Home_InfomationList list = Robolectric.buildActivity(Home_InfomationList.class, from(Home_InfomationList.class)).setup().get();
        ListView rows = list.findViewById(R.id.list_data);
        assertTrue(OldListSteps.shows(rows, "胃痛不能忍，这些信号要当心"));
        assertEquals(-1, OldListSteps.row(rows, "孩子发烧怎么办"));   // 资讯 only (ctype 1), not 百科
        OldListSteps.tap(rows, "胃痛不能忍，这些信号要当心");
        Intent open = OldListSteps.started(list, Home_Information.class);
        assertEquals("502", open.getStringExtra("id"));

        Home_Information article = Robolectric.buildActivity(Home_Information.class, open).setup().get();
        View off = article.findViewById(R.id.iv_collect_false);
        View on = article.findViewById(R.id.iv_collect_true);
        // Collected state is shown by swapping which of two icons is visible, so both are checked.
        // The wait lets the screen's state query answer first.
        assertTrue("not collected yet", AppHost.waitFor(() -> off.getVisibility() == View.VISIBLE && on.getVisibility() == View.GONE, OldSteps.WAIT));
        String uid = String.valueOf(server.account("13800040001").userId);
        OldSteps.tap(article, R.id.iv_collect_false);
        assertTrue(AppHost.waitFor(() -> on.getVisibility() == View.VISIBLE && off.getVisibility() == View.GONE, OldSteps.WAIT));
        // The list is narrowed with removeIf to this user's collects, so after a single tap get(0)
        // is their one entry.
        List<JSONObject> mine = server.rows("collects");
        mine.removeIf(c -> !uid.equals(c.getString("userId")));
        // relateId ties the collect to the article that was opened, 502.
        assertEquals("502", mine.get(0).getString("relateId"));
        OldSteps.tap(article, R.id.iv_collect_true);
        assertTrue(AppHost.waitFor(() -> off.getVisibility() == View.VISIBLE, OldSteps.WAIT));
        // After the second tap none of this user's rows remain, so uncollecting removes the row.
        assertTrue(server.rows("collects").stream().noneMatch(c -> uid.equals(c.getString("userId"))));
    }

    @Test
    public void babyTopicTabsAndSearchByKind() throws Exception {
        AppHost.server();
        Home_BabyFragment baby = Robolectric.buildActivity(Home_BabyFragment.class, from(Home_BabyFragment.class)).setup().get();
        ListView topics = baby.findViewById(R.id.list_boby);
        assertTrue(OldListSteps.shows(topics, "新生儿脐带护理要点"));
        // The first tab lists only its own topic, not the 血管瘤 one.
        assertEquals(-1, OldListSteps.row(topics, "婴幼儿血管瘤的早期识别"));   // each tab its own topic
        // tab_xgl switches the same ListView to the other topic, which is why topics is reused
        // without another lookup.
        OldSteps.tap(baby, R.id.tab_xgl);
        assertTrue(OldListSteps.shows(topics, "婴幼儿血管瘤的早期识别"));
        assertEquals(-1, OldListSteps.row(topics, "新生儿脐带护理要点"));

        // HomeUI's search: 讲座 finds lectures, 专题 the topics
        Home_SreachActivity search = Robolectric.buildActivity(Home_SreachActivity.class, from(Home_SreachActivity.class)).setup().get();
        ListView found = search.findViewById(R.id.list_sreach);
        // The kind is chosen with tv_jz before typing, so the search action runs against lectures.
        OldSteps.tap(search, R.id.tv_jz);
        OldSteps.type(search, R.id.et_sreach, "高血压");
        ((EditText) search.findViewById(R.id.et_sreach)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(OldListSteps.shows(found, "高血压的日常管理"));
        // Switching to tv_zt reuses the same box and result list for the topic kind.
        OldSteps.tap(search, R.id.tv_zt);
        OldSteps.type(search, R.id.et_sreach, "血管瘤");
        ((EditText) search.findViewById(R.id.et_sreach)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(OldListSteps.shows(found, "婴幼儿血管瘤的早期识别"));
        // A count of one shows the topic search replaced the earlier lecture results instead of
        // adding to them.
        assertEquals(1, found.getAdapter().getCount());
    }

    @Test
    public void aSearchWithoutMatchesClearsTheEarlierResults() throws Exception {
        AppHost.server();
        Home_SreachActivity search = Robolectric.buildActivity(Home_SreachActivity.class, from(Home_SreachActivity.class)).setup().get();
        ListView found = search.findViewById(R.id.list_sreach);
        EditText box = search.findViewById(R.id.et_sreach);
        OldSteps.tap(search, R.id.tv_jz);
        OldSteps.type(search, R.id.et_sreach, "高血压");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(OldListSteps.shows(found, "高血压的日常管理"));
        // 骨折 matches nothing among the lectures, so this search returns an empty result.
        OldSteps.type(search, R.id.et_sreach, "骨折");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty result is reported with a toast; the wait covers the reply arriving after the
        // action.
        assertTrue(AppHost.waitFor(() -> "暂无信息".equals(ShadowToast.getTextOfLatestToast()), OldSteps.WAIT));
        // The earlier hit is gone, so an empty reply clears the adapter instead of leaving the
        // last results on screen.
        assertEquals(-1, OldListSteps.row(found, "高血压的日常管理"));
    }

    @Test
    public void anArticleOpenedFromALinkInThePageIsTheOneCollected() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13822200201", "abc123");
        // The article id 502 is added on top of the hospitalid that from() supplies.
        Home_Information article = Robolectric.buildActivity(Home_Information.class,
                from(Home_Information.class).putExtra("id", "502")).setup().get();
        android.webkit.WebView page = article.findViewById(R.id.webview);
        // The web view's last loaded URL ending in id=502 shows the page was loaded from the id
        // extra.
        assertTrue(AppHost.waitFor(() -> String.valueOf(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl()).endsWith("id=502"), OldSteps.WAIT));
        // Invokes the page's WebViewClient as a tapped link inside the page would, pointing at
        // article 503 on the same server.
        org.robolectric.Shadows.shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, server.getBaseUrl() + "/api/app/art/newsinfo?id=503");
        assertTrue(AppHost.waitFor(() -> String.valueOf(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl()).endsWith("id=503"), OldSteps.WAIT));
        // The collect tap comes after the page switched, so it must use the id of the article now
        // shown, not the extra.
        OldSteps.tap(article, R.id.iv_collect_false);
        String uid = String.valueOf(server.account("13822200201").userId);
        assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().anyMatch(c -> uid.equals(c.getString("userId"))), OldSteps.WAIT));
        // Every collect row of this user refers to 503, so none was filed under the 502 the screen
        // was opened with.
        assertTrue(server.rows("collects").stream().filter(c -> uid.equals(c.getString("userId")))
                .allMatch(c -> "503".equals(c.getString("relateId"))));
    }

    @Test
    public void encyclopediaPagesKeepTheirCategoryWhenTheScreenIsRecreated() throws Exception {
        AppHost.server();
        // The controller is kept, rather than just the activity, so the same screen can be
        // recreated below.
        org.robolectric.android.controller.ActivityController<Home_EncyclopediaActivity> c =
                Robolectric.buildActivity(Home_EncyclopediaActivity.class, from(Home_EncyclopediaActivity.class)).setup();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("冬季如何预防心脑血管疾病"), OldSteps.WAIT));
        // recreate tears the activity down and rebuilds it, and the fragment manager restores the
        // category pages it held.
        c.recreate();   // e.g. a rotation: the system brings the pages back
        Home_EncyclopediaActivity wiki = c.get();
        // The supplier queries the fragments again on each call, because after recreation their
        // views and adapters appear only later. Fragments without a view are skipped.
        java.util.function.Supplier<List<ListView>> lists = () -> wiki.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lannevan.cf_hospitalapp.ui.home.EncyclopediaFragment && f.getView() != null)
                .map(f -> (ListView) f.getView().findViewById(R.id.encyclopedia_list)).collect(java.util.stream.Collectors.toList());
        // Waits until there is at least one restored page and every page's list has an adapter.
        assertTrue(AppHost.waitFor(() -> !lists.get().isEmpty() && lists.get().stream().allMatch(l -> l.getAdapter() != null), OldSteps.WAIT));
        AppHost.settle(500);
        for (ListView l : lists.get()) {   // 医学百科's categories: 501 is a 1, 503 a 2
            // A page may show either article but never both, so a restored page that loads every
            // category fails here.
            assertTrue(AppHost.texts(l).toString(), OldListSteps.row(l, "冬季如何预防心脑血管疾病") < 0 || OldListSteps.row(l, "孩子发烧怎么办") < 0);
        }
    }

    @Test
    public void encyclopediaSearchFindsAnArticle() throws Exception {
        AppHost.server();
        Home_EncyclopediaActivity wiki = Robolectric.buildActivity(Home_EncyclopediaActivity.class, from(Home_EncyclopediaActivity.class)).setup().get();
        OldSteps.tap(wiki, R.id.ll_search);
        Sreach_Encyclopedia search = Robolectric.buildActivity(Sreach_Encyclopedia.class,
                OldListSteps.started(wiki, Sreach_Encyclopedia.class)).setup().get();
        EditText box = search.findViewById(R.id.edit_sreach);
        OldSteps.type(search, R.id.edit_sreach, "");
        // This screen's box answers IME_ACTION_SEND, not the search action used by
        // Home_SreachActivity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The toast is checked at once, with no wait, so the empty query is turned down
        // synchronously.
        assertEquals("请输入你想搜索的资讯", ShadowToast.getTextOfLatestToast());
        OldSteps.type(search, R.id.edit_sreach, "发烧");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView found = search.findViewById(R.id.list_encyclopedia);
        assertTrue(AppHost.texts(search).toString(), OldListSteps.shows(found, "孩子发烧怎么办"));
        // A count of one shows that only 503 matches 发烧.
        assertEquals(1, found.getAdapter().getCount());
        OldListSteps.tap(found, "孩子发烧怎么办");
        assertEquals("503", OldListSteps.started(search, Home_Information.class).getStringExtra("id"));
    }
}
