/*
 * Drives the 发现 screen against the test backend. A registered user signs up for the 刘德厚 activity
 * from its list row, and a second sign-up is refused with a toast and leaves a single server row.
 * Then 更多 and two service grid cells are tapped, and the intents they start are checked.
 * OldListSteps.started takes intents off FindUI's queue in order and drops the ones it skips, so
 * each tap has to come before the started call that reads it.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.FindUI;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.find.Find_ExpertActivity;
import com.lannevan.cf_hospitalapp.ui.find.Find_ExpertDoor;
import com.lannevan.cf_hospitalapp.ui.find.FindTypeDetails_Activity;
import com.lannevan.cf_hospitalapp.view.MyGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** TabUI's 发现 tab (FindUI): signing up for a consultation activity, 更多 (Find_ExpertActivity) and the service pages. */
@RunWith(RobolectricTestRunner.class)
public class OldFindTest {

    @Test
    public void signUpForAnActivityOnceAndOpenTheServices() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800040004", "abc123");
        FindUI find = Robolectric.buildActivity(FindUI.class).setup().get();
        ListView activities = find.findViewById(R.id.find_activity_list);
        assertTrue(AppHost.texts(find).toString(), OldListSteps.shows(activities, "刘德厚"));
        // The row is built straight from the adapter at the position OldListSteps.row found. The
        // same view is clicked twice below, so both sign-up attempts go through the same 报名
        // button.
        View row = activities.getAdapter().getView(OldListSteps.row(activities, "刘德厚"), null, activities);
        row.findViewById(R.id.tv_baoming).performClick();   // 报名
        // Server rows are read with getString, so the numeric user id is compared in its string
        // form.
        String uid = String.valueOf(server.account("13800040004").userId);
        assertTrue(AppHost.waitFor(() -> server.rows("oldActivity").stream().anyMatch(r -> uid.equals(r.getString("userId"))), OldSteps.WAIT));
        // A short pause lets the first sign-up's reply be handled before the second click is made.
        AppHost.settle(300);
        row.findViewById(R.id.tv_baoming).performClick();   // a second time: refused
        assertTrue(AppHost.waitFor(() -> "您已报名该活动".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), OldSteps.WAIT));
        // Exactly one row for this user proves that the refused second click added nothing to
        // oldActivity.
        assertEquals(1, server.rows("oldActivity").stream().filter(r -> uid.equals(r.getString("userId"))).count());

        OldSteps.tap(find, R.id.rl_more);
        Intent more = OldListSteps.started(find, Find_ExpertActivity.class);
        Find_ExpertActivity all = Robolectric.buildActivity(Find_ExpertActivity.class, more).setup().get();
        assertTrue(OldListSteps.shows(all.findViewById(R.id.list_activity), "刘德厚"));

        MyGridView services = find.findViewById(R.id.find_gridtab);
        OldListSteps.tap(services, "专家上门");
        Intent door = OldListSteps.started(find, Find_ExpertDoor.class);
        // Both the 更多 list and the 专家上门 screen must receive the same hospitalid extra from FindUI.
        assertEquals(more.getStringExtra("hospitalid"), door.getStringExtra("hospitalid"));
        assertTrue(AppHost.texts(Robolectric.buildActivity(Find_ExpertDoor.class, door).setup().get()).contains("专家上门"));
        OldListSteps.tap(services, "公益活动");
        assertEquals("3", OldListSteps.started(find, FindTypeDetails_Activity.class).getStringExtra("type"));
    }
}
