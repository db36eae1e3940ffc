/*
 * Walks 用药助手 from the launcher's home screen through to a list with one drug in it. Each screen is
 * built from the intent the previous one started. The list controller stays open while the scan
 * and add screens run, so the list can reload after the add. The scan screen is tried first with
 * an unknown barcode, which must produce a toast and the manual-add link, and then with a known
 * one, which moves on to the add screen. Adding there must store exactly one boxDrug row and start
 * the drug detail screen.
 */
package com.lannevan.cf_hospitalapp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugListActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 用药助手: the empty drug box, adding a drug by its barcode, the list showing it. */
@RunWith(RobolectricTestRunner.class)
public class DrugHelperTest {

    /**
     * Each tap is followed by 100 ms of settling, so posted work runs and the next tap lands in a
     * later frame.
     */
    private static void click(View v) {
        v.performClick();
        AppHost.settle(100);
    }

    @Test
    public void addByBarcodeAndList() throws Exception {
        BackendServer server = AppHost.server();
        // No user id is kept here, and the row count below covers every boxDrug row, so the server
        // must hold no other drug.
        LoginSteps.login("13900000401");
        Intent listIntent;
        // Home is started with the launcher intent, as Android would start it.
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            // The pause lets home finish its first layout before the 用药助手 tile is tapped.
            AppHost.settle(500);
            click(home.get().findViewById(R.id.lin_yyzs));
            listIntent = shadowOf(home.get()).getNextStartedActivity();
        }
        assertEquals(HelperDrugListActivity.class.getName(), listIntent.getComponent().getClassName());
        try (ActivityController<HelperDrugListActivity> lc = Robolectric.buildActivity(HelperDrugListActivity.class, listIntent).setup()) {
            HelperDrugListActivity list = lc.get();
            // A new user's box is empty, and the list shows this once its load returns.
            assertTrue(AppHost.waitFor(() -> list.findViewById(R.id.cp_empty_view).isShown(), 8000));

            click(list.findViewById(R.id.btn_add));
            Intent scan = shadowOf(list).getNextStartedActivity();
            assertEquals(ZxingActivity.class.getName(), scan.getComponent().getClassName());
            Intent add;
            try (ActivityController<ZxingActivity> zc = Robolectric.buildActivity(ZxingActivity.class, scan).setup()) {
                ZxingActivity z = zc.get();
                EditText code = z.findViewById(R.id.et_bar_code);
                // The backend does not know this barcode, which the toast below confirms.
                code.setText("1234567890123");
                click(z.findViewById(R.id.btn_search));
                // The toast comes only after the search reply arrives, so the test polls for it.
                assertTrue(AppHost.waitFor(() -> "未查询到该药品，可手动添加".equals(ShadowToast.getTextOfLatestToast()), 8000));
                assertTrue(z.findViewById(R.id.tv_manual).isShown());
                // The same screen is searched again, this time with a known code, and that search
                // finishes the screen.
                code.setText("6900000000001");
                click(z.findViewById(R.id.btn_search));
                assertTrue(AppHost.waitFor(z::isFinishing, 8000));
                add = shadowOf(z).getNextStartedActivity();
            }
            assertEquals(HelperDrugAddDetailActivity.class.getName(), add.getComponent().getClassName());
            Intent detail;
            try (ActivityController<HelperDrugAddDetailActivity> ac = Robolectric.buildActivity(HelperDrugAddDetailActivity.class, add).setup()) {
                // This is checked right after setup, with no wait, so the drug's name is already
                // on screen when the add screen opens.
                assertTrue(AppHost.texts(ac.get()).toString().contains("阿莫西林胶囊"));
                click(ac.get().findViewById(R.id.btn_add));
                assertTrue(AppHost.waitFor(ac.get()::isFinishing, 8000));
                detail = shadowOf(ac.get()).getNextStartedActivity();
            }
            // This counts all rows, not only this user's.
            assertEquals(1, server.rows("boxDrug").size());
            assertEquals("阿莫西林胶囊", server.rows("boxDrug").get(0).getString("drugName"));

            // the list heard of the new drug and reloaded
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // The list reloads asynchronously, so the test first waits for the adapter to reach
            // one item and then settles so the row is drawn before its text is read.
            assertTrue(AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1, 8000));
            AppHost.settle(200);
            assertTrue(AppHost.texts(list).toString().contains("阿莫西林胶囊"));

            // The detail intent was captured earlier, before the add screen's controller closed.
            assertEquals(HelperDrugDetailActivity.class.getName(), detail.getComponent().getClassName());
        }
    }
}
