/*
 * Creates a nucleic-acid test order through the commitment API, marks it paid on the server, opens
 * it from the order list, and asks for a refund whose reason must reach the server row.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.HsOrderActivity;
import com.lannevan.cf_hospitalapp.my.activity.HsOrderDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 核酸检测订单: a paid test order is listed, its detail opens, and a refund request leaves it 申请退款中. */
@RunWith(RobolectricTestRunner.class)
public class HsOrderTest {

    @Test
    public void paidOrderListedThenRefundAsked() throws Exception {
        BackendServer server = AppHost.server();
        android.app.Activity home = MySteps.me("13900000202");
        String id = MySteps.postForId("/api/app/nucleic/submitCommitment", "{\"option\":\"1\"}", "order");
        assertTrue(server.markPaid(id));

        HsOrderActivity orders = MySteps.started(home, R.id.tv_my_hs_order, HsOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("待使用"), 10000));
        RecyclerView list = orders.findViewById(R.id.rv_hs);
        // Exactly one row is expected, because this account has only the order just created.
        assertEquals(1, list.getChildCount());
        MySteps.click(list.getChildAt(0));

        HsOrderDetailActivity detail = MySteps.next(orders, HsOrderDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("待使用"), 10000));
        MySteps.click(detail.findViewById(R.id.tv_apply));
        // The refund button opens a dialog, and the reason is typed into its text field.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_img)).setText("时间冲突");
        MySteps.tapInDialog("确定");
        // The detail shows 申请退款中 once the refund request has gone through.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("申请退款中"), 10000));
        assertEquals("时间冲突", server.rows("order").stream().filter(o -> id.equals(o.getString("id"))).findFirst().get().getString("refundReason"));
    }
}
