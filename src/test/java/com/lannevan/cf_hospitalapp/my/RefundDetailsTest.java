/*
 * Sets up a paid consultation entirely through the API and the test server, then opens it from
 * 我的问诊订单 on the 我的 screen. It asks for a refund on the order detail with a chosen reason. It then
 * checks the server flags the arrangement refunded and that the same button leads to the refund
 * details with status, reason and doctor.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInquiryListActivity;
import com.lannevan.cf_hospitalapp.my.activity.RefundDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 退款明细: a paid consultation waiting for the doctor is refunded from its order detail; the details show the refund. */
@RunWith(RobolectricTestRunner.class)
public class RefundDetailsTest {

    @Test
    public void refundedConsultationShowsDetails() throws Exception {
        com.lannevan.cf_hospitalapp.server.BackendServer server = AppHost.server();
        android.app.Activity home = MySteps.me("13900000840");
        // A patient and an arrangement are created through the API, and the arrangement id is kept
        // to match server rows later.
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"王小明\",\"idCard\":\"11010519491231002X\"}", "patient");
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\"}", "arrange");
        // markPaid has to find the arrangement, and it leaves it paid, the state in which the
        // detail shows 申请退款.
        assertTrue(server.markPaid(arrange));

        MyInquiryListActivity orders = MySteps.started(home, R.id.tv_my_inquiry_order, MyInquiryListActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));
        // withText finds the label. The loop climbs to the direct child of the RecyclerView, the
        // row view that takes the click.
        View row = MySteps.withText(orders.getWindow().getDecorView(), "张明华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        MySteps.click(row);
        InquiryOrderDetialActivity detail = MySteps.next(orders, InquiryOrderDetialActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("申请退款"), 10000));

        // 申请退款 → a reason → 确定退款: refunded on the server, the button turns to 退款明细
        MySteps.click(detail.findViewById(R.id.tv_refu));
        // The refund sheet is the latest dialog, and its views are looked up through its window's
        // decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reason tapped here is the one the details must show later as 不想约了.
        MySteps.click(sheet.findViewById(R.id.lin_reason3));
        // Tapping tv_cancle sends the refund, and the next two checks confirm it on screen and on
        // the server.
        MySteps.click(sheet.findViewById(R.id.tv_cancle));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("退款明细"), 10000));
        // The arrangement row's refunded flag must be true, not only the button label changed.
        assertTrue(server.rows("arrange").stream().anyMatch(a -> arrange.equals(a.getString("id")) && a.getBooleanValue("refunded")));

        // After the refund, the same tv_refu button opens RefundDetailsActivity instead of the
        // sheet.
        MySteps.click(detail.findViewById(R.id.tv_refu));
        RefundDetailsActivity refund = MySteps.next(detail, RefundDetailsActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(refund).contains("已退款"), 10000));
        assertTrue(AppHost.texts(refund).toString(), AppHost.texts(refund).containsAll(java.util.Arrays.asList(
                "退款明细", "不想约了", "就诊医生：张明华")));
    }
}
