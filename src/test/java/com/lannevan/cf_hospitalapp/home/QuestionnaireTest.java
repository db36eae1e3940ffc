/*
 * Exercises the home banner in two tests. One answers the questionnaire behind the first banner
 * and follows it into booking. The other checks that the banner pictures load and that pages 3, 4
 * and 5 start their screens. A banner page is found by laying the banner out at a fixed 720 by 300
 * and searching for the first clickable leaf view. The page helper turns the ViewPager to an index
 * and picks the child whose left edge matches the pager's scroll. The questionnaire test reads the
 * backend's order rows to confirm the stored answers and the booking intent's order id.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.HsActivity;
import com.lannevan.cf_hospitalapp.home.activity.WjActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChMedDoctorActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.KzDetailActivity;
import com.lannevan.cf_hospitalapp.register.activity.ChooseNumActivity;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The home banners: their pictures show and each opens its screen; the nucleic-test questionnaire's: every
 * question is required, the answers are stored and booking goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void answersThenBooking() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000803");
        // a city chosen on an earlier run: the home tab loads straight away
        SaveUtils.put(RuntimeEnvironment.getApplication(), "city", "北京市");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            View banner = c.get().findViewById(R.id.banner);
            // the first banner (type 5, no url) is the questionnaire
            assertTrue(AppHost.waitFor(() -> firstPage(banner) != null, 8000));
            HomeJobSteps.click(firstPage(banner));
            try (ActivityController<WjActivity> w = HomeJobSteps.open(c.get(), WjActivity.class)) {
                WjActivity wj = w.get();
                // Questions 1 to 3 are answered and 4 is left blank, so submit must stop with the
                // toast naming question 4.
                HomeJobSteps.click(wj.findViewById(R.id.lin1_true));
                HomeJobSteps.click(wj.findViewById(R.id.lin2_false));
                HomeJobSteps.click(wj.findViewById(R.id.lin3_false));
                HomeJobSteps.click(wj.findViewById(R.id.btn_sub));
                assertEquals("问题4为必选项目", ShadowToast.getTextOfLatestToast());
                // Once lin4 and lin6 are answered, submit passes the required check and an order
                // row for this user appears.
                HomeJobSteps.click(wj.findViewById(R.id.lin4_false));
                HomeJobSteps.click(wj.findViewById(R.id.lin6_false));
                HomeJobSteps.click(wj.findViewById(R.id.btn_sub));
                assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> server.rows("order").stream()
                        .anyMatch(o -> String.valueOf(me.userId).equals(o.getString("userId"))), 8000));

                Intent booking = HomeJobSteps.started(wj, ChooseNumActivity.class);
                // Only this user's orders holding a commitment field are kept. Exactly one must
                // exist, its commitment must be 1,2,2,2,3, and its id must be the comid extra of
                // the booking intent.
                List<JSONObject> mine = server.rows("order").stream()
                        .filter(o -> String.valueOf(me.userId).equals(o.getString("userId")) && o.containsKey("commitment"))
                        .collect(Collectors.toList());
                assertEquals(1, mine.size());
                assertEquals("1,2,2,2,3", mine.get(0).getString("commitment"));
                assertEquals(mine.get(0).getString("id"), booking.getStringExtra("comid"));
                // The booking screen must show the hospital-and-department label and the
                // department under it.
                try (ActivityController<ChooseNumActivity> n = Robolectric.buildActivity(ChooseNumActivity.class, booking).setup()) {
                    AppHost.settle(500);
                    List<String> texts = AppHost.texts(n.get());
                    assertTrue(texts.toString(), texts.contains("健康医院总院   内科"));
                    assertTrue(texts.toString(), texts.contains("心血管内科"));
                }
            }
        }
    }

    @Test
    public void bannersShowAndOpenTheirScreens() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000804");
        SaveUtils.put(RuntimeEnvironment.getApplication(), "city", "北京市");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            View banner = c.get().findViewById(R.id.banner);
            assertTrue(AppHost.waitFor(() -> firstPage(banner) != null, 8000));
            // the pictures come from the backend
            assertTrue(AppHost.waitFor(() -> ((android.widget.ImageView) firstPage(banner)).getDrawable() != null, 8000));
            // the mask page (type 3), the nucleic-acid booking (6) and a doctor list (7)
            HomeJobSteps.click(page(banner, 3));
            // Only the start is checked; started drains queued intents up to the matching one, so
            // the next tap's check is not confused by this one.
            HomeJobSteps.started(c.get(), KzDetailActivity.class);
            HomeJobSteps.click(page(banner, 4));
            HomeJobSteps.started(c.get(), HsActivity.class);
            HomeJobSteps.click(page(banner, 5));
            // The doctor list is built, must show the 图文问诊 label, and once loaded must show the
            // expected doctor.
            try (ActivityController<ChMedDoctorActivity> d = HomeJobSteps.open(c.get(), ChMedDoctorActivity.class)) {
                assertTrue(AppHost.texts(d.get()).contains("图文问诊"));
                assertTrue(HomeJobSteps.shows(d.get().getWindow().getDecorView(), "张明华"));
            }
        }
    }

    /** The banner turned to the page (as a swipe does), laid out; its picture, which takes the tap. */
    private static View page(View banner, int index) {
        // The banner's first child is cast to ViewPager; setCurrentItem with smoothScroll false
        // jumps to the page without animation.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(index, false);
        // firstPage is called for its measure and layout, so the pager's children take their
        // places for the new item; its return value is ignored.
        firstPage(banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's horizontal scroll.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page " + index);
    }

    /** The banner's first page, once the home tab has loaded the banners and laid it out. */
    private static View firstPage(View banner) {
        // Measuring and laying out at an exact 720 by 300 gives the banner a size even when the
        // test window never laid it out.
        banner.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 720, 300);
        return clickable((ViewGroup) banner);
    }

    /**
     * Depth-first search for the first view that is not a group and has a click listener; it
     * returns null when none exists, which the callers' waits treat as not loaded yet.
     */
    private static View clickable(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // Groups are never returned, so the picture view, not a container around it, takes the
            // tap.
            if (v.hasOnClickListeners() && !(v instanceof ViewGroup)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                View found = clickable((ViewGroup) v);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
