package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInquiryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 问诊订单: a paid picture consultation with doctor 201 is listed under 图文问诊 / 全部, not under 待支付;
 * its detail reads the order's state as the app numbers it: 待确认 with a refund offered, then 进行中.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryOrderTest {

    @Test
    public void paidConsultationListed() throws Exception {
        android.app.Activity home = MySteps.me("13900000204");
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"王小明\",\"idCard\":\"11010519491231002X\"}", "patient");
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\"}", "arrange");
        assertTrue(AppHost.server().markPaid(arrange));

        MyInquiryListActivity orders = MySteps.started(home, R.id.tv_my_inquiry_order, MyInquiryListActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));
        assertTrue(AppHost.texts(orders).toString(), AppHost.texts(orders).containsAll(java.util.Arrays.asList("图文问诊", "全部")));
        // paid, so not under 待支付; the list comes back under 全部
        MySteps.click(orders.findViewById(R.id.tvWaitPay));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("暂无订单") && !AppHost.texts(orders).contains("张明华"), 10000));
        MySteps.click(orders.findViewById(R.id.tvAll));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("张明华"), 10000));

        View row = MySteps.withText(orders.getWindow().getDecorView(), "张明华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        MySteps.click(row);
        try (ActivityController<InquiryOrderDetialActivity> d = MySteps.next(orders, InquiryOrderDetialActivity.class)) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).containsAll(java.util.Arrays.asList("待确认", "申请退款")), 10000));
            assertTrue(AppHost.server().acceptConsult(arrange));
            d.pause().resume();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(d.get()).contains("进行中"), 10000));
        }
    }
}
