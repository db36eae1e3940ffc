/*
 * Creates a drug-box entry through the real screens: a barcode is typed into ZxingActivity and
 * searched, then HelperDrugAddDetailActivity adds it. Each screen's controller is closed once the
 * intent it started has been captured. The captured detail intent opens HelperDrugDetailActivity,
 * whose labels are checked, and deleting through the title button and its confirm dialog must
 * finish the screen and leave no boxDrug row for this user on the server.
 */
package com.lannevan.cf_hospitalapp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A drug added by barcode: its detail page shows it with its labels; 删除药品, confirmed, removes it from the box. */
@RunWith(RobolectricTestRunner.class)
public class DrugDetailTest {

    @Test
    public void drugDetailAndDelete() throws Exception {
        BackendServer server = AppHost.server();
        // The id is kept as a string to match getString on the server rows, and it filters boxDrug
        // by user.
        String uid = String.valueOf(LoginSteps.login("13900000411").userId);
        Intent add;
        // ZxingActivity gets a bare intent, and the code is typed into its text field instead of
        // being scanned.
        try (ActivityController<ZxingActivity> zc = Robolectric.buildActivity(ZxingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class)).setup()) {
            ((EditText) zc.get().findViewById(R.id.et_bar_code)).setText("6900000000001");
            zc.get().findViewById(R.id.btn_search).performClick();
            // A found drug makes the scan screen finish, so once it is finishing the next intent
            // has already been queued.
            assertTrue(AppHost.waitFor(zc.get()::isFinishing, 8000));
            add = shadowOf(zc.get()).getNextStartedActivity();
        }
        Intent detail;
        // The add screen gets the exact intent the scan screen started, so it carries the drug
        // that was found.
        try (ActivityController<HelperDrugAddDetailActivity> ac = Robolectric.buildActivity(HelperDrugAddDetailActivity.class, add).setup()) {
            ac.get().findViewById(R.id.btn_add).performClick();
            assertTrue(AppHost.waitFor(ac.get()::isFinishing, 8000));
            detail = shadowOf(ac.get()).getNextStartedActivity();
        }
        assertEquals(HelperDrugDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The add button has already stored a row for this user before the detail page is opened.
        assertTrue(server.rows("boxDrug").stream().anyMatch(d -> uid.equals(d.getString("userId"))));

        try (ActivityController<HelperDrugDetailActivity> dc = Robolectric.buildActivity(HelperDrugDetailActivity.class, detail).setup()) {
            HelperDrugDetailActivity a = dc.get();
            // A substring match on the joined texts is used because the name may be part of a
            // longer label, whereas the labels below must match exactly.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(a).toString().contains("阿莫西林胶囊"), 8000));
            List<String> texts = AppHost.texts(a);
            assertTrue(texts.toString(), texts.containsAll(List.of("药品详情", "删除药品", "保质期至", "用法用量", "服药提醒", "咨询医生")));

            a.findViewById(R.id.tv_title_right).performClick();
            AppHost.settle(200); // ButterKnife takes one click per frame
            // The delete confirmation is the most recently shown dialog.
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The dialog's texts are read from its own window, because they are not part of the
            // activity's views.
            assertTrue(AppHost.texts(confirm.getWindow().getDecorView()).toString().contains("确定删除阿莫西林胶囊药品吗？"));
            confirm.findViewById(R.id.ok_btn).performClick();
            assertTrue(AppHost.waitFor(a::isFinishing, 8000));
            assertTrue(server.rows("boxDrug").stream().noneMatch(d -> uid.equals(d.getString("userId"))));
            AppHost.settle(1000); // the app's 1 s double-tap guard is static: let the next test's first tap through
        }
    }
}
