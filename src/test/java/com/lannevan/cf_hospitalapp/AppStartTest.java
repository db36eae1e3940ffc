package com.lannevan.cf_hospitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.FragmentOne;
import com.lannevan.cf_hospitalapp.inquiry.FragmentThree;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.my.fragment.MyFragment;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app starts from its launcher on the home tab, and each tab opens and shows its own page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.DeviceGeocoder.class)
public class AppStartTest {

    /** The tab page HomeActivity shows now (its tab fragments are tagged tab0..tab3). */
    private static Fragment shown(FragmentActivity activity) {
        // Returns the first tab fragment that is added and not hidden; if none is, it returns null
        // and the instanceof checks fail.
        for (int i = 0; i < 4; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (f != null && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startsOnHomeAndEachTabOpens() throws Exception {
        LoginSteps.login("13800000001");
        // Works only with the DeviceGeocoder shadow named in @Config; the 上海市 checked below is the
        // locality set here.
        AppHost.deviceAt(31.231706, 121.472644, "上海市");
        Intent intent = AppHost.launchIntent();
        // Checks that the launcher starts HomeActivity, so the screen built next is the one
        // Android would open.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup()) {
            HomeActivity home = controller.get();
            AppHost.settle(500);
            assertTrue(shown(home) instanceof FragmentOne);
            // a first start on a located device: the home tab names the device's city and loads its sections
            assertTrue(AppHost.waitFor(() -> AppHost.texts(home).containsAll(java.util.List.of("上海市", "内科")), 5000));

            home.findViewById(R.id.rb_popular).performClick();
            AppHost.settle(300);
            assertTrue(shown(home) instanceof FragmentTwo);
            assertTrue(shown(home).getView().findViewById(R.id.vp_viewpager).isShown());

            home.findViewById(R.id.rb_inquiry).performClick();
            AppHost.settle(300);
            assertTrue(shown(home) instanceof FragmentThree);
            assertTrue(shown(home).getView().findViewById(R.id.pager).isShown());

            home.findViewById(R.id.rb_my).performClick();
            // Polls for up to 5000 ms rather than settling for a fixed time, since the me tab's
            // text may arrive late.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("13800000001"), 5000));
            assertTrue(shown(home) instanceof MyFragment);

            // FragmentOne's "more videos" posts to_index: the host moves to the videos tab
            home.findViewById(R.id.rb_home).performClick();
            // The home tab was chosen first, so landing on FragmentTwo shows the event's effect
            // and not the earlier tab tap.
            EventBus.getDefault().post("to_index");
            AppHost.settle(300);
            assertTrue(shown(home) instanceof FragmentTwo);
            // a forced logout brings the user back to the home tab
            EventBus.getDefault().post("exitToHome");
            AppHost.settle(300);
            assertTrue(shown(home) instanceof FragmentOne);
        }
    }

    @Test
    public void loggedOutMeTabLeadsToLogin() throws Exception {
        // Starts only the server, so the me tab shows its logged-out 登录/注册 head.
        AppHost.server();
        try (ActivityController<HomeActivity> controller =
                     Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeActivity home = controller.get();
            home.findViewById(R.id.rb_my).performClick();
            AppHost.settle(300);
            assertTrue(AppHost.texts(home).contains("登录/注册"));
            home.findViewById(R.id.ll_my_head).performClick();
            AppHost.settle(300);
            Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
