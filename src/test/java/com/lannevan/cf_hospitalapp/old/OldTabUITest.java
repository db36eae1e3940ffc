package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.enums.EnumTAB;
import com.lannevan.cf_hospitalapp.ui.TabUI;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ui.TabUI started directly: its five tabs, switching (the radio buttons and setTab), and each tab's
 * page started with the intent TabUI gives it. Robolectric's TabHost shadow keeps the tab specs but
 * never starts their activities (getCurrentView() stays null), so each page is started here from
 * its spec's intent.
 */
@RunWith(RobolectricTestRunner.class)
public class OldTabUITest {

    @Test
    public void opensWithFiveTabsAndEachTabShowsItsPage() throws Exception {
        AppHost.server();
        TabUI tabUI = Robolectric.buildActivity(TabUI.class).setup().get();
        TabHost host = tabUI.getTabHost();
        assertTrue(AppHost.texts(tabUI).containsAll(List.of("首页", "在线问诊", "发现", "专家讲堂", "个人")));
        assertEquals("tab1", host.getCurrentTabTag());
        tabUI.findViewById(R.id.rb_tab_3).performClick();
        assertEquals("tab3", host.getCurrentTabTag());
        TabUI.getTabUI().setTab(1);   // HomeUI / MoreServiceActivity jump to 在线问诊 this way
        assertEquals("tab2", host.getCurrentTabTag());

        // each tab's page, with a text only its loaded page shows
        String[] shows = {"高血压患者冬季需要调整用药吗？", "张明华", "刘德厚", "心血管专区", "个人中心"};   // 首页: its hot question
        for (EnumTAB tab : EnumTAB.values()) {
            Intent intent = shadowOf(shadowOf(host).getSpecByTag(tab.getTag())).getContentAsIntent();
            assertEquals(tab.getClazz().getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(tab.getClazz().asSubclass(Activity.class), intent).setup().get();
            String want = shows[tab.ordinal()];
            assertTrue(tab.getTitle() + " shows " + AppHost.texts(page),
                    AppHost.waitFor(() -> AppHost.texts(page).contains(want), OldSteps.WAIT));
        }
    }
}
