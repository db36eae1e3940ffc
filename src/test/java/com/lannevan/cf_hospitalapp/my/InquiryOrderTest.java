/*
 * Two tests drive the inquiry-order list and its detail screen against the backend that
 * AppHost.server() returns. Each logs in a phone of its own through MySteps.me, then posts as that
 * user to create a patient and a consultation with doctor 201, and opens the list from the "me"
 * tab. The order's state lives only in the backend tables. The paid case therefore calls markPaid
 * before the list opens, and calls acceptConsult while the detail is open, then pauses and resumes
 * the detail to see the change. openRow is shared by both tests: it climbs from the doctor's name
 * to the list row and builds the detail that the tap starts.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.CancleFinishActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInquiryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * 问诊订单: a paid picture consultation with doctor 201 is listed under 图文问诊 / 全部, not under 待支付;
 * its detail reads the order's state as the app numbers it: 待确认 with a refund offered, then 进行中. An unpaid
 * one, under 待支付, counts down to its closing and is cancelled from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryOrderTest {

    /** Taps the row of doctor 张明华 and builds the order's detail it opens. */
    private static ActivityController<InquiryOrderDetialActivity> openRow(MyInquiryListActivity orders) {
        // withText searches the whole decor view from the last child backwards and matches the
        // trimmed text exactly; it returns null when the name is not shown, so each caller waits
        // for 张明华 before calling openRow.
        View row = MySteps.withText(orders.getWindow().getDecorView(), "张明华");
        // The name is nested inside the row layout, so the loop climbs parents until the parent is
        // the RecyclerView; the view it stops on is the item view itself, and that is what gets
        // tapped.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        MySteps.click(row);
        // next throws unless the intent it takes off the queue names InquiryOrderDetialActivity,
        // and it builds the detail with that same intent, so the extras the list put in reach the
        // detail.
        return MySteps.next(orders, InquiryOrderDetialActivity.class);
    }

    @Test
    public void paidConsultationListed() throws Exception {
        android.app.Activity home = MySteps.me("13900000204");
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"王小明\",\"idCard\":\"11010519491231002X\"}", "patient");
        // The arrange id is kept because markPaid and acceptConsult both take it.
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\"}", "arrange");
        // Paying in the backend skips the app's pay screens, and it happens before the list is
        // opened, so the list's first load already sees a paid order.
        assertTrue(AppHost.server().markPaid(arrange));

        MyInquiryListActivity orders = MySteps.started(home, R.id.tv_my_inquiry_order, MyInquiryListActivity.class).get();
        // The list loads asynchronously, so its rows are only checked once the doctor's name
        // appears.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));
        assertTrue(AppHost.texts(orders).toString(), AppHost.texts(orders).containsAll(java.util.Arrays.asList("图文问诊", "全部")));
        // paid, so not under 待支付; the list comes back under 全部
        MySteps.click(orders.findViewById(R.id.tvWaitPay));
        // Both halves must hold: the empty text together with the missing name shows the list was
        // reloaded for the 待支付 filter and is not still showing the earlier rows.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("暂无订单") && !AppHost.texts(orders).contains("张明华"), 10000));
        MySteps.click(orders.findViewById(R.id.tvAll));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));

        // Closing the controller at the end of the try destroys the detail screen.
        try (ActivityController<InquiryOrderDetialActivity> d = openRow(orders)) {
            // A paid order that the doctor has not yet accepted shows 待确认, with the 申请退款 action.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).containsAll(java.util.Arrays.asList("待确认", "申请退款")), 10000));
            assertTrue(AppHost.server().acceptConsult(arrange));
            // The open screen does not see the backend change by itself; pausing and resuming it
            // is what this test relies on before 进行中 appears.
            d.pause().resume();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("进行中"), 10000));
        }
    }

    @Test
    public void unpaidConsultationCancelled() throws Exception {
        android.app.Activity home = MySteps.me("13900000205");
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"王小明\",\"idCard\":\"11010519491231002X\"}", "patient");
        // No markPaid here, so this order stays unpaid and is listed under 待支付.
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\"}", "arrange");

        MyInquiryListActivity orders = MySteps.started(home, R.id.tv_my_inquiry_order, MyInquiryListActivity.class).get();
        MySteps.click(orders.findViewById(R.id.tvWaitPay));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));
        try (ActivityController<InquiryOrderDetialActivity> d = openRow(orders)) {
            // 待支付: counting down to its closing, 去支付 offered
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).stream().anyMatch(t -> t.endsWith("自动关闭")), 10000));
            // tv3 must be VISIBLE while the order is unpaid.
            assertEquals(View.VISIBLE, d.get().findViewById(R.id.tv3).getVisibility());
            MySteps.click(d.get().findViewById(R.id.tv1));                // 取消订单 → a reason → 确定取消
            // The reason sheet is a dialog, so its views are looked up in the latest dialog's
            // window rather than in the activity's.
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // lin_reason3 is the reason that the backend check at the end expects to be stored as
            // 不想约了.
            MySteps.click(sheet.findViewById(R.id.lin_reason3));
            MySteps.click(sheet.findViewById(R.id.tv_cancle));
            // passing over other queued starts (the home tab's real-name prompt)
            assertTrue(AppHost.waitFor(() -> {
                // Each getNextStartedActivity call removes one queued intent, so earlier starts
                // are dropped on the way; if the queue is empty, next is null and waitFor polls
                // again.
                android.content.Intent next = shadowOf(d.get()).getNextStartedActivity();
                return next != null && CancleFinishActivity.class.getName().equals(next.getComponent().getClassName());
            }, 10000));
        }
        // The result is read from the backend table itself; findFirst().get() throws if no arrange
        // row has this id.
        JSONObject o = AppHost.server().rows("arrange").stream().filter(a -> arrange.equals(a.getString("id"))).findFirst().get();
        assertEquals("已取消", o.getString("statusName"));
        assertEquals("不想约了", o.getString("cancelReason"));
    }
}
