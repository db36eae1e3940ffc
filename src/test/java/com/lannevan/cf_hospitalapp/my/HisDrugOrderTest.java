package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisPayActivity;
import com.lannevan.cf_hospitalapp.my.activity.OpenInvoiceActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * HIS药品订单: the doctor's team sends a 诊疗方案 card into the team chat; the card opens the unpaid drug
 * order; an address and an express are chosen and the order submitted; the pay page's WeChat stand-in
 * is not installed, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class HisDrugOrderTest {

    private static JSONObject order(BackendServer server, String id) {
        return server.rows("order").stream().filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    /** The address row opens the address list (one address), which comes back with it picked, or left without a pick. */
    static void chooseAddress(android.app.Activity detail, boolean pickOne) throws Exception {
        MySteps.click(detail.findViewById(R.id.lin_add));
        Intent choose = started(detail, ChooseAddressActivity.class);
        ChooseAddressActivity pick = Robolectric.buildActivity(ChooseAddressActivity.class, choose).setup().get();
        RecyclerView rv = pick.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
        AppHost.settle(200);
        MySteps.click(pickOne ? rv.findViewHolderForAdapterPosition(0).itemView : pick.findViewById(R.id.tbv));
        shadowOf(detail).receiveResult(choose, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** The intent of the screen the activity starts (waiting for a reply to land), past others queued app-wide. */
    static Intent started(android.app.Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        AppHost.waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError(screen.getSimpleName() + " didn't start");
        }
        return found[0];
    }

    /** Builds the screen the activity started, with the intent the app made. */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> screen(android.app.Activity from, Class<T> screen) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, started(from, screen)).setup();
        AppHost.settle(300);
        return c;
    }

    /** The doctor's page (as the doctor list opens it) → 医生团队免费咨询 → the team chat. */
    static HxImTeamActivity teamChat() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        DoctorDetailActivity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup().get();
        assertTrue(AppHost.waitFor(() -> doctor.findViewById(R.id.layout_ll_team).getVisibility() == View.VISIBLE, 8000));
        return MySteps.started(doctor, R.id.layout_ll_team, HxImTeamActivity.class).get();
    }

    /** The patient opens the team chat; the team sends the order's 诊疗方案 card; its button opens the order. */
    static HisDrugOrderDetailActivity fromPlanCard(BackendServer server, String phone, String orderId) {
        return fromPlanCard(server, phone, orderId, HisDrugOrderDetailActivity.class).get();
    }

    /** As above; the card opens the order's screen by its channel (HIS western orders the older drug-order detail). */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> fromPlanCard(
            BackendServer server, String phone, String orderId, Class<T> screen) {
        teamChat();
        String key = server.account(phone).userId + "|201";
        assertTrue(AppHost.waitFor(() -> server.rows("teamSession").stream().anyMatch(s -> key.equals(s.getString("key"))), 8000));
        assertNotNull(server.teamPlan(phone, "201", orderId));
        HxImTeamActivity chat = teamChat();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(chat.getWindow().getDecorView(), "查看方案") != null, 8000));
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).contains("诊疗方案"));
        MySteps.tap(chat.getWindow().getDecorView(), "查看方案");
        AppHost.settle(500);
        return HisDrugOrderTest.screen(chat, screen);
    }

    @Test
    public void planCardOpensOrder() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000842");
        String id = MySteps.prescribed("zy", "802");
        String code = order(server, id).getString("orderCode");
        MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"周四二\",\"mobile\":\"13900000842\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路42号\"}", "address");
        HisDrugOrderDetailActivity detail = fromPlanCard(server, "13900000842", id);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains(code), 10000));
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("待支付"));

        // the address row opens the address list; the picked one shows
        chooseAddress(detail, true);
        assertTrue(AppHost.texts(detail).contains("浙江省杭州市西湖区文三路42号"));

        // the delivery sheet lists the express companies; 顺丰速运 is chosen; 提交 sends both
        MySteps.click(detail.findViewById(R.id.lin_pschoose));
        ListView express = ShadowDialog.getLatestDialog().findViewById(R.id.nlv_express);
        express.performItemClick(express.getChildAt(0), 0, 0);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("顺丰速运  ￥12.00"));
        MySteps.click(detail.findViewById(R.id.tv_submit));
        HisPayActivity pay = HisDrugOrderTest.screen(detail, HisPayActivity.class).get();
        JSONObject submitted = order(server, id);
        assertEquals("11", submitted.getString("logisticsManageId"));
        assertTrue(AppHost.texts(pay).toString(), AppHost.texts(pay).containsAll(java.util.Arrays.asList(
                code, "￥ " + submitted.getString("totalAmount"))));

        // WeChat isn't installed (the served SDK reports so): the page says so and nothing is paid
        MySteps.click(pay.findViewById(R.id.rlWeixin));
        MySteps.click(pay.findViewById(R.id.tvSureOrder));
        assertEquals("请您先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order(server, id).getIntValue("payStatus"));
    }

    @Test
    public void pickedExpressKeptAcrossReload() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000845");
        String id = MySteps.prescribed("zy", "802");
        MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"周四五\",\"mobile\":\"13900000845\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路45号\"}", "address");
        HisDrugOrderDetailActivity detail = fromPlanCard(server, "13900000845", id);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains(order(server, id).getString("orderCode")), 10000));
        // 到院自取 is chosen over the order's 顺丰速运 (￥12.00)
        MySteps.click(detail.findViewById(R.id.lin_pschoose));
        ListView express = ShadowDialog.getLatestDialog().findViewById(R.id.nlv_express);
        express.performItemClick(express.getChildAt(1), 1, 1);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("到院自取  ￥0.00"));
        // an address is picked, then the list is opened again and left without a pick: the detail reloads
        RecyclerView drugs = detail.findViewById(R.id.rv_drug_order);
        RecyclerView.Adapter<?> before = drugs.getAdapter();
        chooseAddress(detail, true);
        chooseAddress(detail, false);
        assertTrue(AppHost.waitFor(() -> drugs.getAdapter() != before, 10000));
        // 提交 sends 到院自取 with its own fee, not the 顺丰速运 fee the reload brought back
        MySteps.click(detail.findViewById(R.id.tv_submit));
        HisDrugOrderTest.started(detail, HisPayActivity.class);
        assertEquals("12", order(server, id).getString("logisticsManageId"));
        assertEquals("0.00", order(server, id).getString("sentExpressAmount"));
    }

    @Test
    public void invoiceForReceivedOrder() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000843");
        String id = MySteps.prescribed("zy", "802");
        assertTrue(server.markPaid(id));
        assertTrue(server.shipOrder(id));
        MySteps.postForId("/orderExpress/confirmReceipt", "{\"orderId\":\"" + id + "\"}", "order");

        HisDrugOrderDetailActivity detail = fromPlanCard(server, "13900000843", id);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("开具发票"), 10000));
        MySteps.click(detail.findViewById(R.id.lin_invoice));
        Intent ask = started(detail, OpenInvoiceActivity.class);
        OpenInvoiceActivity invoice = Robolectric.buildActivity(OpenInvoiceActivity.class, ask).setup().get();
        // a company title needs its taxpayer number
        ((EditText) invoice.findViewById(R.id.et_code)).setText("杭州示例科技有限公司");
        MySteps.click(invoice.findViewById(R.id.btn_com));
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_sbm)).setText("91330100MA2TEST42X");
        MySteps.click(invoice.findViewById(R.id.btn_com));
        assertTrue(AppHost.waitFor(invoice::isFinishing, 10000));
        JSONObject row = server.rows("invoice").stream().filter(i -> id.equals(i.getString("orderId"))).findFirst().get();
        assertEquals("杭州示例科技有限公司", row.getString("title"));
        assertEquals("91330100MA2TEST42X", row.getString("payerregisterno"));

        shadowOf(detail).receiveResult(ask, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("已开具发票"), 10000));
    }
}
