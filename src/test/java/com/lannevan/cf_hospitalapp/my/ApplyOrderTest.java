package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.widget.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 申请订单: a free-shuttle booking waits under 待确认; its detail cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOrderTest {

    @Test
    public void shuttleBookingListedThenCancelled() throws Exception {
        BackendServer server = AppHost.server();
        android.app.Activity home = MySteps.me("13900000203");
        String id = MySteps.postForId("/api/app/patient/cfaddfreeshuttle", "{\"hospitalId\":\"301\",\"type\":\"1\",\"phone\":\"13900000203\","
                + "\"address\":\"幸福路1号\",\"shuttletime\":\"2027-01-05 09:00\",\"peoplecount\":\"1\"}", "apply");

        ApplyOrderActivity orders = MySteps.started(home, R.id.tv_my_apply, ApplyOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("接送地址：幸福路1号"), 10000));
        assertTrue(AppHost.texts(orders).containsAll(java.util.Arrays.asList("申请订单", "待确认", "免费接送", "健康医院总院")));
        XListView list = orders.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        OrderDetailActivity detail = MySteps.next(orders, OrderDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("预约已成功，等待客服确认"), 10000));
        MySteps.click(detail.findViewById(R.id.tv_cancle));
        MySteps.tap(detail.getWindow().getDecorView(), "确定");
        assertTrue(AppHost.waitFor(() -> server.rows("apply").stream().anyMatch(o -> id.equals(o.getString("id")) && o.getIntValue("status") == 3), 10000));
    }
}
