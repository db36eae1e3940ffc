package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderScDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.widget.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 申请订单: a free-screening booking waits under 待确认; its 申请详情 shows it and 取消申请 cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningTest {

    @Test
    public void screeningListedDetailCancelled() throws Exception {
        BackendServer server = AppHost.server();
        android.app.Activity home = MySteps.me("13900000660");
        String patient = MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo",
                "{\"realName\":\"孙筛查\",\"idCard\":\"11010519491231002X\"}", "patient");
        String id = MySteps.postForId("/api/weixin/weixinblood/saveScreen", "{\"patientId\":\"" + patient + "\",\"diseaseId\":\"601\","
                + "\"hospitalId\":\"301\",\"findTime\":\"2026-11-01\",\"appointTime\":\"2027-01-06 09:00\",\"describe\":\"头晕两周\"}", "apply");

        ApplyOrderActivity orders = MySteps.started(home, R.id.tv_my_apply, ApplyOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("预约时间：2027-01-06 09:00"), 10000));
        assertTrue(AppHost.texts(orders).containsAll(java.util.Arrays.asList("免费筛查", "健康医院总院")));
        XListView list = orders.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        OrderScDetailActivity detail = MySteps.next(orders, OrderScDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("孙筛查"), 10000));
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("申请详情", "待确认",
                "预约已成功，等待客服确认", "高血压", "健康医院总院", "2027-01-06 09:00", "头晕两周", "取消申请")));

        MySteps.click(detail.findViewById(R.id.tv_cancle));
        MySteps.tap(detail.getWindow().getDecorView(), "确定");
        assertTrue(AppHost.waitFor(detail::isFinishing, 10000));
        assertEquals("取消筛查申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("apply").stream().anyMatch(o -> id.equals(o.getString("id")) && o.getIntValue("status") == 3));
    }
}
