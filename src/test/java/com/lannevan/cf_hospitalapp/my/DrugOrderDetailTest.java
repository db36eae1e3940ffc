package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisPayActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyDrugOrderActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoCfActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 中药订单详情 from 我的药品单: the unpaid order shows with the first express company; a delivery address is chosen and 需付款 takes its express fee;
 * 代煎 is changed to 自煎 (the reloaded order has no address, and none is sent); another express company is chosen
 * and 需付款 follows, also when an address is chosen after it; 去支付 sends them and opens the pay page with that
 * amount; the order is cancelled and its prescription opens. A western order has no 代煎. The drug card dials,
 * copies the order number and opens the prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderDetailTest {

    private static JSONObject order(BackendServer server, String id) {
        return server.rows("order").stream().filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    /** The order list's row (not a row of the drug list inside it) that shows the view. */
    private static View row(View shown) {
        View v = shown;
        while (!(v.getParent() instanceof RecyclerView) || ((View) v.getParent()).getId() != R.id.recyclerView) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The address row of the unpaid order opens the address list; the (only) address is picked and comes back. */
    private static void chooseAddress(ZhongyaoOrderDetailActivity detail) {
        MySteps.click(detail.findViewById(R.id.address_layout));
        Intent choose = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), choose.getComponent().getClassName());
        ActivityController<ChooseAddressActivity> cc = org.robolectric.Robolectric.buildActivity(ChooseAddressActivity.class, choose).setup();
        RecyclerView rv = cc.get().findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
        AppHost.settle(200);
        MySteps.click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(cc.get().isFinishing());
        shadowOf(detail).receiveResult(choose, shadowOf(cc.get()).getResultCode(), shadowOf(cc.get()).getResultIntent());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("浙江省杭州市西湖区文三路65号"), 10000));
    }

    @Test
    public void detailAddressThenCancel() throws Exception {
        BackendServer server = AppHost.server();
        HomeActivity home = MySteps.me("13900000650");
        String id = MySteps.prescribed("zy", "802");
        String code = order(server, id).getString("orderCode");
        String addressId = MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"周六五\",\"mobile\":\"13900000650\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路65号\"}", "address");

        MyDrugOrderActivity orders = MySteps.started(home, R.id.tv_my_drug_order, MyDrugOrderActivity.class).get();
        MySteps.click(orders.findViewById(R.id.tvZyyp));
        assertTrue(AppHost.waitFor(() -> MySteps.withText(orders.getWindow().getDecorView(), "订单编号：" + code) != null, 10000));
        assertTrue(AppHost.texts(orders).contains("片剂-仁心药业股份有限公司"));     // the row: the drug's own dosage form and maker
        MySteps.click(row(MySteps.withText(orders.getWindow().getDecorView(), "订单编号：" + code)));
        ActivityController<ZhongyaoOrderDetailActivity> c = MySteps.next(orders, ZhongyaoOrderDetailActivity.class);
        ZhongyaoOrderDetailActivity detail = c.get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains(code), 10000));
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList(
                "待支付", "订单编号", "需付款：", "取消订单", "去支付", "片剂-仁心药业股份有限公司", "代煎（点击改为自煎）")));
        // a new order goes by the first company: the row names it with its fee, and 需付款 adds it
        String needPay = new java.math.BigDecimal(order(server, id).getString("drugAmount")).add(new java.math.BigDecimal("12.00")).toPlainString();
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("顺丰速运", "¥12.00", "¥" + needPay)));

        // the address row of an unpaid order opens the address list; the chosen one shows
        chooseAddress(detail);
        assertTrue(AppHost.texts(detail).contains("周六五  13900000650"));
        // 需付款: the drugs and the new address's express fee
        assertTrue(AppHost.waitFor(() -> ("¥" + needPay).equals(((TextView) detail.findViewById(R.id.pay_price)).getText().toString()), 10000));

        // 代煎 changed to 自煎, confirmed: the order's prescription is to be decocted at home, and the label follows it
        MySteps.click(detail.findViewById(R.id.isJiagongfei));
        MySteps.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> "自煎".equals(((TextView) detail.findViewById(R.id.isJiagongfei)).getText().toString()), 10000));
        assertTrue(server.rows("prescription").stream().anyMatch(p -> id.equals(p.getString("orderId")) && p.getIntValue("isSelfDecoction") == 1));
        // the reloaded order has no address: none shows and none is sent
        assertEquals("", ((TextView) detail.findViewById(R.id.address_text)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.name_phone)).getText().toString());  // the hint 请选择收货地址 shows
        MySteps.click(detail.findViewById(R.id.go_pay_btn));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // the 快递 row lists the companies; the chosen one shows with its fee, and 需付款 follows
        MySteps.click(detail.findViewById(R.id.post_layout));
        androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(sheet.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("顺丰速运", "到院自取")));
        sheet.getListView().performItemClick(null, 1, 1);
        String paid = new java.math.BigDecimal(order(server, id).getString("drugAmount")).add(new java.math.BigDecimal("0.00")).toPlainString();
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("到院自取", "¥0.00", "¥" + paid)));
        // an address chosen after the company: the row keeps that company's fee, and 需付款 with it
        chooseAddress(detail);
        AppHost.settle(1000);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("到院自取", "¥0.00", "¥" + paid)));

        // 去支付 sends the chosen company and opens the pay page for that amount
        MySteps.click(detail.findViewById(R.id.go_pay_btn));
        assertTrue(AppHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null
                && HisPayActivity.class.getName().equals(shadowOf(detail).peekNextStartedActivity().getComponent().getClassName()), 10000));
        HisPayActivity pay = MySteps.next(detail, HisPayActivity.class).get();
        assertTrue(AppHost.texts(pay).toString(), AppHost.texts(pay).containsAll(java.util.Arrays.asList(code, "￥ " + paid)));
        assertEquals("12", order(server, id).getString("logisticsManageId"));
        assertEquals(addressId, order(server, id).getString("addressId"));

        // 取消订单, confirmed: cancelled on the server, the screen shows it without the buttons
        MySteps.click(detail.findViewById(R.id.cancel_order_btn));
        MySteps.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> order(server, id).getIntValue("status") == 4 || "已取消".equals(order(server, id).getString("statusName")), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("已取消"), 10000));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());

        // the drug card's 查看处方 opens the TCM prescription's PDF
        MySteps.click(detail.findViewById(R.id.show_prescription_layout));
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZhongyaoCfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(order(server, id).getString("ossPdfPath"), pdf.getStringExtra("pdfUrl"));
    }

    @Test
    public void westernOrderHasNoDecoction() throws Exception {
        HomeActivity home = MySteps.me("13900000651");
        String code = "订单编号：" + order(AppHost.server(), MySteps.prescribed("his", "801")).getString("orderCode");
        MyDrugOrderActivity orders = MySteps.started(home, R.id.tv_my_drug_order, MyDrugOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(orders.getWindow().getDecorView(), code) != null, 10000));
        MySteps.click(row(MySteps.withText(orders.getWindow().getDecorView(), code)));
        ZhongyaoOrderDetailActivity detail = MySteps.next(orders, ZhongyaoOrderDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("去支付"), 10000));
        assertEquals(View.GONE, detail.findViewById(R.id.isJiagongfei).getVisibility());
        assertFalse(detail.findViewById(R.id.isJiagongfei).hasOnClickListeners());
    }

    @Test
    public void drugCardCallsCopiesAndShowsPrescription() throws Exception {
        HomeActivity home = MySteps.me("13900000652");
        JSONObject o = order(AppHost.server(), MySteps.prescribed("his", "801"));
        AppHost.server().markPaid(o.getString("id"));
        MyDrugOrderActivity orders = MySteps.started(home, R.id.tv_my_drug_order, MyDrugOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(orders.getWindow().getDecorView(), "订单编号：" + o.getString("orderCode")) != null, 10000));
        MySteps.click(row(MySteps.withText(orders.getWindow().getDecorView(), "订单编号：" + o.getString("orderCode"))));
        ZhongyaoOrderDetailActivity detail = MySteps.next(orders, ZhongyaoOrderDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("待发货"), 10000));

        // 联系医院: the number shows, 呼叫 dials it
        MySteps.click(detail.findViewById(R.id.call_text));
        androidx.appcompat.app.AlertDialog call = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String phone = ((TextView) call.findViewById(android.R.id.message)).getText().toString();
        MySteps.click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());

        // 复制: the order number is on the clipboard
        MySteps.click(detail.findViewById(R.id.copy_button));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(o.getString("orderCode"), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // 查看处方: the western prescription's picture
        MySteps.click(detail.findViewById(R.id.show_prescription_layout));
        Intent cf = shadowOf(detail).getNextStartedActivity();
        assertEquals(DrugCfActivity.class.getName(), cf.getComponent().getClassName());
        assertEquals(o.getString("recipeUrl"), cf.getStringExtra("url"));
    }
}
