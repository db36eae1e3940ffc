/*
 * Walks one account through the whole registration job with real activities under Robolectric,
 * building each screen from the intent the previous screen started and closing it before the next
 * one is built. The shared backend server keeps the arrange rows the app writes, and the test
 * reads them back per user to check what each step stored. next() drains started intents until it
 * meets the wanted class, so intents for other screens are thrown away on the way.
 * myRegisterDetail replays the path from the home screen's "me" tab to a registration's detail and
 * runs twice: once while the order is unpaid, once after the server marks it paid.
 */
package com.lannevan.cf_hospitalapp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.register.activity.ChooseNumActivity;
import com.lannevan.cf_hospitalapp.register.activity.MyRegisterListActivity;
import com.lannevan.cf_hospitalapp.register.activity.RegisterDetailActivity;
import com.lannevan.cf_hospitalapp.register.activity.OrderRegisterActivity;
import com.lannevan.cf_hospitalapp.register.activity.RegisterConfirmActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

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
 * 挂号: home tile → hospital → department → a slot → confirm with a patient → pay page (unpaid; Alipay
 * left cancelled opens the registration's detail); unpaid in 我的挂号 its detail pays it again; once paid it
 * shows in 我的挂号 and its detail, where it is refunded.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /** The next started activity of the given class, skipping others (permission requests…). */
    private static Intent next(Activity a, Class<?> cls) {
        Intent i;
        // getNextStartedActivity removes each intent from the shadow's queue, so skipped intents
        // cannot be read again and a second call for the same class needs a second start.
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            // An intent with no component is passed over rather than matched.
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Reached only when the queue runs dry before any intent for cls turns up.
        throw new AssertionError("no " + cls.getSimpleName() + " started");
    }

    /** The user's arranges (the server is shared by every test class of the run). */
    public static List<JSONObject> arranges(BackendServer server, String uid) {
        // Rows from other test classes' users are on the same server, so matching on userId keeps
        // only this account's registrations.
        return server.rows("arrange").stream().filter(o -> uid.equals(o.getString("userId"))).collect(Collectors.toList());
    }

    /** "me" tab → 我的挂号 → the patient's row: the intent of its detail. */
    private static Intent myRegisterDetail(String patient) {
        Intent mine;
        // Each controller sits in try-with-resources, so its block ends by closing that screen
        // before the next screen is built.
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            h.get().findViewById(R.id.rb_my).performClick();
            // Gives the tab switch 300 ms before the 我的挂号 entry on the new tab is tapped.
            AppHost.settle(300);
            h.get().findViewById(R.id.tv_my_register).performClick();
            mine = next(h.get(), MyRegisterListActivity.class);
        }
        try (ActivityController<MyRegisterListActivity> lc = Robolectric.buildActivity(MyRegisterListActivity.class, mine).setup()) {
            // The list fills after a server call, so the row's label is polled for before anything
            // is tapped.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(lc.get()).contains("就诊人：" + patient), 8000));
            // The label itself is not clickable; tapText climbs to the row holding it and clicks
            // that.
            RegisterSteps.tapText(lc.get().getWindow().getDecorView(), "就诊人：" + patient);
            return next(lc.get(), RegisterDetailActivity.class);
        }
    }

    @Test
    public void registerFromHomeThenPaidShowsInMyRegisters() throws Exception {
        BackendServer server = AppHost.server();
        SaveUtils.put(RuntimeEnvironment.getApplication(), "city", "北京市");
        // userId is turned into a string because the arrange rows hold userId as a string and
        // arranges() compares with equals.
        String uid = String.valueOf(LoginSteps.login("13900000401").userId);
        Intent order;
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            AppHost.settle(500);
            RegisterSteps.tapText(h.get().getWindow().getDecorView(), "预约挂号");
            order = next(h.get(), OrderRegisterActivity.class);
        }
        Intent choose;
        try (ActivityController<OrderRegisterActivity> c = Robolectric.buildActivity(OrderRegisterActivity.class, order).setup()) {
            // The hospital list and then the department list each appear only after a request, so
            // each label is awaited before it is tapped.
            assertTrue(AppHost.waitFor(() -> RegisterSteps.find(c.get().getWindow().getDecorView(), "健康医院总院") != null, 8000));
            RegisterSteps.tapText(c.get().getWindow().getDecorView(), "健康医院总院");
            assertTrue(AppHost.waitFor(() -> RegisterSteps.find(c.get().getWindow().getDecorView(), "心血管内科") != null, 8000));
            RegisterSteps.tapText(c.get().getWindow().getDecorView(), "心血管内科");
            choose = next(c.get(), ChooseNumActivity.class);
        }
        Intent confirm;
        try (ActivityController<ChooseNumActivity> cc = Robolectric.buildActivity(ChooseNumActivity.class, choose).setup()) {
            // Tapping a slot marked 有号 brings up its doctors; 张明华 is awaited so that the later 预约
            // tap hits a loaded row.
            assertTrue(AppHost.waitFor(() -> RegisterSteps.find(cc.get().getWindow().getDecorView(), "有号") != null, 8000));
            RegisterSteps.tapText(cc.get().getWindow().getDecorView(), "有号");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(cc.get()).contains("张明华"), 8000));
            RegisterSteps.tapText(cc.get().getWindow().getDecorView(), "预约");
            confirm = next(cc.get(), RegisterConfirmActivity.class);
        }
        Intent pay;
        try (ActivityController<RegisterConfirmActivity> rc = Robolectric.buildActivity(RegisterConfirmActivity.class, confirm).setup()) {
            RegisterConfirmActivity a = rc.get();
            assertTrue(AppHost.texts(a).contains("张明华  主任医师"));
            // With no patient chosen, 下一步 only shows a toast, and the empty row list shows no
            // registration was written.
            a.findViewById(R.id.tvNext).performClick();
            assertEquals("请选择挂号人", ShadowToast.getTextOfLatestToast());
            assertTrue(arranges(server, uid).isEmpty());

            a.findViewById(R.id.rlPatient).performClick();        // not yet real-named
            // Because the account is not real-named, the patient row opens AuthenticationActivity
            // instead of the patient picker.
            try (ActivityController<AuthenticationActivity> ac = Robolectric.buildActivity(AuthenticationActivity.class, next(a, AuthenticationActivity.class)).setup()) {
                ((EditText) ac.get().findViewById(R.id.et_name)).setText("赵挂号");
                ((EditText) ac.get().findViewById(R.id.et_idCard)).setText("110101199003074530");
                ac.get().findViewById(R.id.btn_save).performClick();
                // Saving the real name is asynchronous; the wait ends once SaveUtils holds
                // isAuthUserId 1 for this app.
                assertTrue(AppHost.waitFor(() -> (int) SaveUtils.get(a, "isAuthUserId", 0) == 1, 8000));
            }
            // Now real-named, the same row opens the patient picker.
            a.findViewById(R.id.rlPatient).performClick();
            Intent people = next(a, AskPeopleActivity.class);
            try (ActivityController<AskPeopleActivity> pc = Robolectric.buildActivity(AskPeopleActivity.class, people).setup()) {
                RecyclerView list = pc.get().findViewById(R.id.recyclerView);
                // One row only: the patient just created by the real-name step.
                assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1, 8000));
                AppHost.settle(200);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                // The picker and the confirm screen are built separately, so the picker's result
                // code and intent are handed to the confirm screen by hand, as the system would on
                // return.
                shadowOf(a).receiveResult(people, shadowOf(pc.get()).getResultCode(), shadowOf(pc.get()).getResultIntent());
            }
            assertTrue(AppHost.texts(a).contains("赵挂号"));
            a.findViewById(R.id.tvNext).performClick();
            // With a patient chosen, 下一步 writes the registration and the confirm screen finishes,
            // having started the pay page.
            assertTrue(AppHost.waitFor(a::isFinishing, 8000));
            pay = next(a, BuyServiceAct.class);
        }
        List<JSONObject> rows = arranges(server, uid);
        // One row proves the earlier toast click wrote nothing and this tap wrote exactly one
        // registration.
        assertEquals(1, rows.size());
        JSONObject arrange = rows.get(0);
        assertEquals("fw04", arrange.getString("productId"));
        assertEquals("赵挂号", arrange.getString("patientName"));
        // The pay page is tied to the row through the id extra.
        assertEquals(arrange.getString("id"), pay.getStringExtra("id"));
        try (ActivityController<BuyServiceAct> bc = Robolectric.buildActivity(BuyServiceAct.class, pay).setup()) {
            AppHost.settle(300);
            assertTrue(AppHost.texts(bc.get()).contains(arrange.getString("orderCode")));
            // 支付宝 left unpaid (cancelled): the registration's detail opens
            bc.get().findViewById(R.id.rlAlipay).performClick();
            AppHost.settle(100);
            // Confirms with 支付宝 chosen; the screen then finishes and starts the registration's
            // detail with the same row id.
            bc.get().findViewById(R.id.tvSureOrder).performClick();
            assertTrue(AppHost.waitFor(bc.get()::isFinishing, 8000));
            assertEquals(arrange.getString("id"), next(bc.get(), RegisterDetailActivity.class).getStringExtra("id"));
        }
        // A cancelled payment leaves the row unpaid, which is what makes 去支付 available in the next
        // block.
        assertEquals(0, arranges(server, uid).get(0).getIntValue("payStatus"));   // the pay page answers unpaid

        // unpaid in 我的挂号: its detail's 去支付 opens the pay page as a registration order
        try (ActivityController<RegisterDetailActivity> dc = Robolectric.buildActivity(RegisterDetailActivity.class, myRegisterDetail("赵挂号")).setup()) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(dc.get()).contains(arrange.getString("orderCode")), 8000));   // loaded (去支付 shows before)
            dc.get().findViewById(R.id.tv3).performClick();
            // The result of this wait is not asserted; next() below fails if the pay page was
            // never started.
            AppHost.waitFor(() -> {
                Intent i = shadowOf(dc.get()).peekNextStartedActivity();
                return i != null && i.getComponent() != null && BuyServiceAct.class.getName().equals(i.getComponent().getClassName());
            }, 8000);
            try (ActivityController<BuyServiceAct> bc = Robolectric.buildActivity(BuyServiceAct.class, next(dc.get(), BuyServiceAct.class)).setup()) {
                AppHost.settle(300);
                // The pay page reached from the detail shows the same order code and labels itself
                // a registration order.
                assertTrue(AppHost.texts(bc.get()).toString(), AppHost.texts(bc.get()).containsAll(List.of(arrange.getString("orderCode"), "挂号订单")));
            }
        }

        // paid: "me" tab → 我的挂号 → the row → its detail (待就诊: refund offered, no cancel)
        assertTrue(server.markPaid(arrange.getString("orderId")));
        // The detail is fetched again by walking the list, now that the server has marked the
        // order paid.
        Intent detail = myRegisterDetail("赵挂号");
        try (ActivityController<RegisterDetailActivity> dc = Robolectric.buildActivity(RegisterDetailActivity.class, detail).setup()) {
            RegisterDetailActivity d = dc.get();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d).contains(arrange.getString("orderCode")), 8000));
            List<String> texts = AppHost.texts(d);
            assertTrue(texts.toString(), texts.contains("待就诊") && texts.contains("赵挂号") && texts.contains("心血管内科"));
            // A paid, not yet visited registration offers 申请退款 and hides tv1.
            assertEquals(android.view.View.VISIBLE, d.findViewById(R.id.tv_refu).getVisibility());
            assertEquals(android.view.View.GONE, d.findViewById(R.id.tv1).getVisibility());
            d.findViewById(R.id.tv_refu).performClick();                     // 申请退款 → a reason
            // The refund asks for a reason in a dialog; tapping the reason's row sends the
            // request.
            RegisterSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不想约了");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d).contains("已退款"), 8000));
            // The chosen reason is stored on the same arrange row that the detail shows as 已退款.
            assertEquals("不想约了", arranges(server, uid).get(0).getString("cancelReason"));
        }
    }
}
