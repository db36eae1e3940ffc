/*
 * Drives the patient's drug-order screen against the in-process backend. Two prescriptions of
 * different kinds are created, and each kind's tab must list only its own order code. The western
 * order is then marked paid and shipped on the server, and receipt is confirmed through the UI.
 * order() reads a row straight from the server's order table, and page() finds one fragment's root
 * view, so an assertion can target a single tab. After the server changes, the screen is started a
 * second time so its list is loaded anew.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyDrugOrderActivity;
import com.lannevan.cf_hospitalapp.my.fragment.XyypOrderFragment;
import com.lannevan.cf_hospitalapp.my.fragment.ZyypOrderFragment;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的药品单: prescribed orders show under 西药 / 中药 with their state; a shipped one is confirmed received. */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderTest {

    /**
     * Finds the order row by id; findFirst().get() throws NoSuchElementException when no row
     * matches, so a missing order fails the test here.
     */
    private static JSONObject order(BackendServer server, String id) {
        return server.rows("order").stream().filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    /**
     * Returns the view of the first attached fragment of the given class; if none is attached yet,
     * the AssertionError names the class that was looked for.
     */
    private static android.view.View page(MyDrugOrderActivity a, Class<?> kind) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    @Test
    public void listedByKindThenReceiptConfirmed() throws Exception {
        BackendServer server = AppHost.server();
        HomeActivity home = MySteps.me("13900000201");
        String west = MySteps.prescribed("his", "801");
        String zy = MySteps.prescribed("zy", "802");
        // The list shows each code behind the label 订单编号：, so the expected entry is built the same
        // way.
        String westCode = "订单编号：" + order(server, west).getString("orderCode");
        String zyCode = "订单编号：" + order(server, zy).getString("orderCode");

        MyDrugOrderActivity orders = MySteps.started(home, R.id.tv_my_drug_order, MyDrugOrderActivity.class).get();
        // Waiting for the western code first means the first load has landed before the static tab
        // labels are checked.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains(westCode), 10000));
        assertTrue(AppHost.texts(orders).containsAll(java.util.Arrays.asList("我的药品单", "全部", "待支付", "待收货", "待支付")));
        // each kind's page lists only its own orders
        android.view.View westPage = page(orders, XyypOrderFragment.class);
        android.view.View zyPage = page(orders, ZyypOrderFragment.class);
        // The 中药 page is checked only after its tab has been tapped.
        MySteps.click(orders.findViewById(R.id.tvZyyp));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(zyPage).contains(zyCode), 10000));
        // Both page views were captured before the tap, so each page is checked on its own
        // whichever tab is showing.
        assertFalse(AppHost.texts(zyPage).contains(westCode));
        assertFalse(AppHost.texts(westPage).contains(zyCode));

        // paid and shipped: the western order offers 确认收货; 已收货 finishes it
        server.markPaid(west);
        // assertTrue fails the test if shipOrder reports that the paid order could not be shipped.
        assertTrue(server.shipOrder(west));
        MyDrugOrderActivity again = MySteps.started(home, R.id.tv_my_drug_order, MyDrugOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(again.getWindow().getDecorView(), "确认收货") != null, 10000));
        assertTrue(AppHost.texts(again).contains("待收货"));
        MySteps.tap(again.getWindow().getDecorView(), "确认收货");
        // The confirmation is the latest dialog Robolectric recorded; its positive button confirms
        // receipt.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        MySteps.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The server row is checked for status 3 before the UI, so the later screen checks run
        // only once the row has changed.
        assertTrue(AppHost.waitFor(() -> order(server, west).getIntValue("status") == 3, 10000));
        assertTrue(AppHost.waitFor(() -> MySteps.withText(again.getWindow().getDecorView(), "确认收货") == null, 10000));
        assertTrue(AppHost.texts(again).contains("已完成"));
    }
}
