/*
 * One test takes a user through buying masks. It first seeds an address and a real-named patient
 * by posting as the user. It then takes the order-confirmation intent from the mask page's web
 * view and builds the confirmation screen from it. Submitting is refused first for the missing
 * buyer and then for the missing shipping choice. After the patient is picked in AskPeopleActivity
 * and 顺丰空运 is chosen, one unpaid kz order of two masks at 91.80 is stored. The Alipay payment
 * comes back unsuccessful and a second submit hits the purchase limit. masks() re-reads the order
 * table at each of these steps.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.KzDetailActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.KzOrderComfirmActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 口罩确认订单: with the default address, a buyer and 顺丰空运, 提交订单 stores an unpaid order of the
 * masks the user may buy; Alipay comes back cancelled and it stays unpaid; the limit refuses more.
 * The mask page (KzDetailActivity) opens it from its web page's buy link, with the sku it loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskOrderTest {

    /**
     * Each call re-reads the backend rows and keeps only kz orders whose userId matches, so waits
     * that poll it see orders added after the wait began.
     */
    private static List<JSONObject> masks(BackendServer server, String uid) {
        return server.rows("order").stream().filter(o -> "kz".equals(o.getString("type")) && uid.equals(o.getString("userId")))
                .collect(Collectors.toList());
    }

    @Test
    public void orderPlacedUnpaid() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000670");
        // userId from the account is turned into a string because masks compares it with the
        // string value of each order's userId.
        String uid = String.valueOf(server.account("13900000670").userId);
        // The address fields are joined on the confirmation screen as 江苏省南京市鼓楼区中山路70号, which is
        // checked below.
        MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"钱口罩\",\"mobile\":\"13900000670\",\"provinceName\":\"江苏省\","
                + "\"cityName\":\"南京市\",\"areaName\":\"鼓楼区\",\"address\":\"中山路70号\"}", "address");
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"钱口罩\",\"idCard\":\"11010519491231002X\"}", "patient");

        // the mask page loads the sku's web page; its buy link opens the order page with that sku
        Intent intent;
        // The mask page is built with no extras and loads its own web page; the try closes it once
        // its buy intent has been taken.
        try (ActivityController<KzDetailActivity> kc = Robolectric.buildActivity(KzDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KzDetailActivity.class)).setup()) {
            android.webkit.WebView wb = kc.get().findViewById(R.id.wb);
            // The shadow records the last URL passed to the WebView, so a non-null value means the
            // page load was requested.
            assertTrue(AppHost.waitFor(() -> shadowOf(wb).getLastLoadedUrl() != null, 10000));
            // Calling the page's WebViewClient with the same URL plus #buy stands for tapping the
            // page's buy link, without running any page script.
            shadowOf(wb).getWebViewClient().shouldOverrideUrlLoading(wb, shadowOf(wb).getLastLoadedUrl() + "#buy");
            // Intents are drained one at a time until the order page's intent is found; other
            // screens queued along the way are skipped.
            do {
                intent = shadowOf(kc.get()).getNextStartedActivity();
            } while (intent != null && !KzOrderComfirmActivity.class.getName().equals(intent.getComponent().getClassName()));
            // A null intent here means the queue ran out before any KzOrderComfirmActivity start
            // appeared.
            assertTrue(intent != null);
        }
        // The confirmation screen's controller is kept outside any try because it is paused and
        // resumed near the end of the test.
        ActivityController<KzOrderComfirmActivity> c = Robolectric.buildActivity(KzOrderComfirmActivity.class, intent).setup();
        KzOrderComfirmActivity a = c.get();
        // X 2 is the count the order page shows for the sku the mask page passed; on failure the
        // message lists every text shown.
        assertTrue(AppHost.texts(a).toString(), AppHost.waitFor(() -> AppHost.texts(a).contains("江苏省南京市鼓楼区中山路70号")
                && AppHost.texts(a).contains("X 2"), 10000));
        assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).containsAll(List.of("确认订单", "钱口罩", "￥ 39.90", "快递方式", "请选择", "提交订单")));

        // no buyer yet: refused
        MySteps.click(a.findViewById(R.id.tv_order));
        // tv_order is the submit button, and the refusal arrives as a toast.
        assertEquals("未添加购买人", ShadowToast.getTextOfLatestToast());
        MySteps.click(a.findViewById(R.id.lin_add_p));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(AskPeopleActivity.class.getName(), pick.getComponent().getClassName());
        try (ActivityController<AskPeopleActivity> pc = Robolectric.buildActivity(AskPeopleActivity.class, pick).setup()) {
            RecyclerView people = pc.get().findViewById(R.id.recyclerView);
            // The only patient is the one posted above, so the list must hold exactly one row.
            assertTrue(AppHost.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1, 10000));
            AppHost.settle(200);
            // findViewHolderForAdapterPosition only finds rows that have been laid out, which is
            // why settle runs first.
            View row = people.findViewHolderForAdapterPosition(0).itemView;
            MySteps.click(row);
            // The picker was built separately, so Robolectric does not deliver its result by
            // itself; receiveResult hands the picker's result code and intent to the order page
            // under the original request.
            shadowOf(a).receiveResult(pick, shadowOf(pc.get()).getResultCode(), shadowOf(pc.get()).getResultIntent());
        }
        // The chosen buyer is shown as the name and the id card joined by two spaces.
        assertTrue(AppHost.texts(a).contains("钱口罩  11010519491231002X"));
        MySteps.click(a.findViewById(R.id.tv_order));
        // With a buyer set, the next missing field is the shipping choice.
        assertEquals("请选择快递方式", ShadowToast.getTextOfLatestToast());

        MySteps.click(a.findViewById(R.id.lin_kd));
        MySteps.tapInDialog("顺丰空运");
        // Picking 顺丰空运 changes the total shown, and the wait is for that new total.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("￥ 91.8"), 10000));
        MySteps.click(a.findViewById(R.id.tv_order));
        // The order row appears asynchronously after the submit, so the test waits for it in the
        // backend.
        assertTrue(AppHost.waitFor(() -> masks(server, uid).size() == 1, 10000));
        JSONObject order = masks(server, uid).get(0);
        assertEquals(2, order.getIntValue("count"));
        assertEquals(0, order.getIntValue("payStatus"));
        // The total is stored with two decimals, while the screen showed 91.8.
        assertEquals("91.80", order.getString("totalAmount"));

        // the pay sheet: Alipay comes back cancelled, the result screen says unpaid, the order stays unpaid
        assertTrue(AppHost.waitFor(() -> MySteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付") != null, 10000));
        MySteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.lin_block2));   // 支付宝支付
        // The loop has an empty body because each call already removes one intent; it empties the
        // queue, so the peek below can only see starts made after 确认支付.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drop the screens started earlier (the home tab's real-name prompt)
        }
        MySteps.tapInDialog("确认支付");
        // peek leaves the intent queued so that the next line can take it; on failure the message
        // is the latest toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 10000));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(result.getBooleanExtra("pay_success", true));
        assertEquals(0, masks(server, uid).get(0).getIntValue("payStatus"));

        // the limit is used up: another order is refused
        MySteps.click(a.findViewById(R.id.tv_order));
        // The refusal comes back asynchronously, so the test polls until the latest toast becomes
        // 超出限购数量.
        assertTrue(AppHost.waitFor(() -> "超出限购数量".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, masks(server, uid).size());
        c.pause().resume();   // back on the screen: nothing left to buy
        // X 0 shows that the whole purchase limit is used by the unpaid order.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("X 0"), 10000));

        // No order of this user, of any type, may be paid after the cancelled Alipay attempt.
        assertFalse(server.rows("order").stream().anyMatch(o -> uid.equals(o.getString("userId")) && o.getIntValue("payStatus") == 1));
    }
}
