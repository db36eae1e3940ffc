package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.MySteps;
import com.lannevan.cf_hospitalapp.inquiry.activity.CfListActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.VideoDetileActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.my.activity.GetHisCfActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's prescription in a consultation: the patient's description page (as the chat opens it)
 * leads to the prescription list with its drugs and, while unpaid, the buy button; the 在线续方 page
 * (as the address picker makes it) loads the newest prescription, or says there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    @Test
    public void prescriptionListFromConsultation() throws Exception {
        BackendServer server = AppHost.server();
        JSONObject arrange = ConsultChatTest.askedConsult(server, "13900000790");
        assertTrue(server.markPaid(arrange.getString("orderId")));
        String drugOrder = server.prescribe(arrange.getString("id"), "zy", "801", "802");

        // HxImActivity opens the description with the arrange id; its 处方 button opens the list
        Intent cf;
        Intent desc = new Intent(RuntimeEnvironment.getApplication(), VideoDetileActivity.class).putExtra("id", arrange.getString("id"));
        try (ActivityController<VideoDetileActivity> v = Robolectric.buildActivity(VideoDetileActivity.class, desc).setup()) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(v.get()).contains("反复头痛一个月，夜间加重"), 8000));
            assertTrue(AppHost.waitFor(() -> v.get().findViewById(R.id.lin_bottom).getVisibility() == View.VISIBLE, 3000));
            InquirySteps.click(v.get().findViewById(R.id.tv_getHis));
            cf = shadowOf(v.get()).getNextStartedActivity();
        }
        assertEquals(CfListActivity.class.getName(), cf.getComponent().getClassName());

        try (ActivityController<CfListActivity> c = Robolectric.buildActivity(CfListActivity.class, cf).setup()) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("阿莫西林胶囊"), 8000));
            List<String> shown = AppHost.texts(c.get());
            assertTrue(shown.toString(), shown.contains("硝苯地平缓释片"));
            assertTrue(shown.toString(), shown.contains("0.25g*24粒  X1"));
            assertTrue(shown.toString(), shown.contains("[一日3次;一次2粒;口服]"));
            assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("电子处方：" + new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()))));
            assertEquals(1, ((RecyclerView) c.get().findViewById(R.id.rv_list)).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.btn_buy).getVisibility());
        }

        // once the drug order is paid the list offers no purchase
        assertTrue(server.markPaid(drugOrder));
        try (ActivityController<CfListActivity> c = Robolectric.buildActivity(CfListActivity.class, cf).setup()) {
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("阿莫西林胶囊"), 8000));
            assertEquals(View.GONE, c.get().findViewById(R.id.btn_buy).getVisibility());
        }
    }

    @Test
    public void renewPageLoadsNewestPrescription() throws Exception {
        BackendServer server = AppHost.server();
        JSONObject arrange = ConsultChatTest.askedConsult(server, "13900000791");
        MySteps.postForId("/api/app/bizAddress/addBizAddress", "{\"name\":\"李晓红\",\"mobile\":\"13900000791\",\"address\":\"人民路1号\"}", "address");

        // ChooseAddressActivity (id 0) hands back the 在线续方 page's intent when an address is tapped
        Intent renew;
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class).putExtra("id", 0);
        try (ActivityController<ChooseAddressActivity> c = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 8000));
            AppHost.settle(200);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            renew = shadowOf(c.get()).getResultIntent();
        }
        assertEquals(GetHisCfActivity.class.getName(), renew.getComponent().getClassName());

        // no prescription yet: the page says so
        ShadowToast.reset();
        try (ActivityController<GetHisCfActivity> c = Robolectric.buildActivity(GetHisCfActivity.class, renew).setup()) {
            assertTrue(AppHost.waitFor(() -> "暂无处方".equals(ShadowToast.getTextOfLatestToast()), 8000));
        }

        // after the doctor prescribes, the page loads it without complaint
        assertTrue(server.markPaid(arrange.getString("orderId")));
        server.prescribe(arrange.getString("id"), "zy", "802");
        ShadowToast.reset();
        try (ActivityController<GetHisCfActivity> c = Robolectric.buildActivity(GetHisCfActivity.class, renew).setup()) {
            assertTrue(AppHost.texts(c.get()).contains("HIS药方预览"));
            AppHost.settle(1500);
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    /** Setup of what happened elsewhere: a request as the logged-in user. */
}
