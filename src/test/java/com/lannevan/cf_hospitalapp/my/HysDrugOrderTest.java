/*
 * Opens a western HIS drug order from the team's plan card, asks for a personal invoice before
 * submitting, and checks that the invoice is stored and shown. It then requires an address on
 * submit, sends the picked one, and follows to the H5 pay page, where the order stays unpaid. The
 * controller of the detail screen is kept so the screen can be paused and resumed to reload after
 * the invoice screen closes. order() reads the order row straight from the server.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;


import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.DrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.HysPayActivity;
import com.lannevan.cf_hospitalapp.my.activity.OpenInvoiceActivity;
import com.lannevan.cf_hospitalapp.my.activity.OpenInvoiceComActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 药品订单 (HIS western, from the team's 诊疗方案 card): an invoice is asked for before submitting and then
 * shows; the order is submitted with a picked address and goes to the H5 pay page, still unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class HysDrugOrderTest {

    /**
     * findFirst().get() throws if no order row has this id.
     */
    private static JSONObject order(BackendServer server, String id) {
        return server.rows("order").stream().filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    @Test
    public void invoiceThenSubmitToPay() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000844");
        String id = MySteps.prescribed("his", "801");
        String code = order(server, id).getString("orderCode");
        MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"周四四\",\"mobile\":\"13900000844\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路44号\"}", "address");

        // Asking fromPlanCard for DrugOrderDetailActivity opens the western order on that detail
        // screen, and the controller comes back with it.
        org.robolectric.android.controller.ActivityController<DrugOrderDetailActivity> c =
                HisDrugOrderTest.fromPlanCard(server, "13900000844", id, DrugOrderDetailActivity.class);
        DrugOrderDetailActivity detail = c.get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains(code), 10000));
        // A fresh order shows as not yet submitted and without an invoice.
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("待提交", "未开票")));

        // 发票 → a personal title → 提交: the invoice is stored and the row shows it; opened again it shows the title
        MySteps.click(detail.findViewById(R.id.lin_invoice));
        // The invoice form is built from the intent the detail screen started.
        OpenInvoiceActivity ask = HisDrugOrderTest.screen(detail, OpenInvoiceActivity.class).get();
        // Choosing the personal title means only a name is needed, with no taxpayer number.
        MySteps.click(ask.findViewById(R.id.lin_person));
        ((EditText) ask.findViewById(R.id.et_code)).setText("周四四");
        MySteps.click(ask.findViewById(R.id.btn_com));
        assertTrue(AppHost.waitFor(ask::isFinishing, 10000));
        assertEquals("周四四", server.rows("invoice").stream().filter(i -> id.equals(i.getString("orderId"))).findFirst().get().getString("title"));
        // Pausing and resuming the detail reloads it, so the invoice row changes to 已开票.
        c.pause().resume();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("已开票"), 10000));
        // Once an invoice exists, the same row opens the issued-invoice screen instead of the
        // request form.
        MySteps.click(detail.findViewById(R.id.lin_invoice));
        OpenInvoiceComActivity shown = HisDrugOrderTest.screen(detail, OpenInvoiceComActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(shown).contains("周四四"), 10000));

        // 提交订单 needs an address; the picked one is sent and the H5 pay page opens with the order's code
        MySteps.click(detail.findViewById(R.id.tv_submit));
        // Submitting without an address is refused with this toast, and nothing is sent.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        HisDrugOrderTest.chooseAddress(detail, true);
        assertTrue(AppHost.texts(detail).contains("浙江省杭州市西湖区文三路44号"));
        MySteps.click(detail.findViewById(R.id.tv_submit));
        // A successful submit finishes the detail screen.
        assertTrue(AppHost.waitFor(detail::isFinishing, 10000));
        // The order's addressId must be the id of the address row added above, found by its street
        // text.
        assertEquals(order(server, id).getString("addressId"), server.rows("address").stream()
                .filter(a -> "文三路44号".equals(a.getString("address"))).findFirst().get().getString("id"));
        // The pay screen is built from the intent the finished detail screen left queued.
        HysPayActivity pay = HisDrugOrderTest.screen(detail, HysPayActivity.class).get();
        String url = shadowOf((WebView) pay.findViewById(R.id.wb)).getLastLoadedUrl();
        // The pay page's URL carries the order code as code=.
        assertTrue(url, url.contains("code=" + code));
        // Opening the pay page doesn't pay anything, so payStatus stays 0.
        assertEquals(0, order(server, id).getIntValue("payStatus"));
    }
}
