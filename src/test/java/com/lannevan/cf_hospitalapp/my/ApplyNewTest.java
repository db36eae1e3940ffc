/*
 * Drives the application-order screens under Robolectric against an in-process backend. Each test
 * signs in with its own phone number, registers a patient on the server and opens the orders list.
 * It then either fills a form field by field or starts from a row already posted to the server.
 * The helpers chain screens by taking the intent just started, building that activity and handing
 * its result back by hand, so their calls must run in this order. Every submit press is followed
 * by a toast check that names the next field the form still rejects. The stored rows are read back
 * from the server, and the list and detail screens are checked last, ending in a cancel or an
 * edit.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.apply.address.SelectAdressActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.ApplyCarActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.ApplyScActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.EditApplyCarActivity;
import com.lannevan.cf_hospitalapp.my.apply.applyfinish.ApplyFinishActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderScDetailActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 申请订单 → 我要申请: a free shuttle and a free screening filled in on their forms reach the server and the list; their details cancel them. */
@RunWith(RobolectricTestRunner.class)
public class ApplyNewTest {

    /** The "me" tab's 申请订单, its 我要申请 sheet, and the option's form. */
    private static <T extends Activity> T form(ApplyOrderActivity orders, int option, Class<T> screen) {
        // The apply button opens a sheet; the option id clicked on it (lin_block1 or lin_block2 in
        // the tests) decides which form starts.
        MySteps.click(orders.findViewById(R.id.btn_apply));
        // getLatestDialog returns whichever dialog was shown last, so it must be read right after
        // the click that opened the sheet.
        MySteps.click(ShadowDialog.getLatestDialog().findViewById(option));
        // The form is the activity that orders started in answer to the tap on the sheet's option.
        return MySteps.next(orders, screen).get();
    }

    /** 问诊人选择 from the form: the user's one patient is tapped and handed back. */
    private static void pickPatient(Activity form, String name) {
        MySteps.click(form.findViewById(R.id.ivAddPeo));
        // The request is only peeked, not taken, because receiveResult at the end needs this same
        // intent to route the picker's answer back to the form.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        AskPeopleActivity people = MySteps.next(form, AskPeopleActivity.class).get();
        RecyclerView rv = people.findViewById(R.id.recyclerView);
        // The patient rows load from the server asynchronously, so this waits up to 10000 ms for
        // exactly one row: the patient added at the start of the test. A second patient on the
        // account would fail this check.
        assertTrue(AppHost.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 10000));
        // The short settle lets the RecyclerView bind its rows, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet.
        AppHost.settle(100);
        MySteps.click(rv.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are delivered to the form by hand, as onActivityResult would receive
        // them.
        shadowOf(form).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertTrue(AppHost.texts(form).contains(name));
    }

    /**
     * Returns the server's "apply" rows whose userId, compared as text, equals this phone's
     * account id. This keeps out rows of other users held by the same server, and removeIf works
     * on the list that server.rows returned.
     */
    private static List<JSONObject> applies(BackendServer server, String phone) {
        String uid = String.valueOf(server.account(phone).userId);
        List<JSONObject> rows = server.rows("apply");
        rows.removeIf(o -> !uid.equals(o.getString("userId")));
        return rows;
    }

    /**
     * The shuttle form rejects fields in a fixed order: phone format, companion count, start place
     * and then time. Each fix uncovers the next toast, and a final submit stores a single row.
     */
    @Test
    public void shuttleBookedAndListed() throws Exception {
        BackendServer server = AppHost.server();
        // Each test uses its own phone number, so its account and its apply rows stay apart from
        // those of the other tests.
        String phone = "13900000855";
        Activity home = MySteps.me(phone);
        // postForId returns the new patient's id, which is later compared with the stored row's
        // forkId.
        String patient = MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"周接送\",\"idCard\":\"11010519491231002X\"}", "patient");
        ApplyOrderActivity orders = MySteps.started(home, R.id.tv_my_apply, ApplyOrderActivity.class).get();
        ApplyCarActivity car = form(orders, R.id.lin_block1, ApplyCarActivity.class);
        assertTrue(AppHost.texts(car).contains("我要约车"));

        pickPatient(car, "周接送");
        ((EditText) car.findViewById(R.id.et_phone)).setText("1390000");
        // The seven-digit number typed just before makes this first submit stop at the
        // phone-format toast, before any other field is checked.
        MySteps.click(car.findViewById(R.id.btn_apply));
        assertEquals("手机号格式错误，请检查", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.et_phone)).setText(phone);
        MySteps.click(car.findViewById(R.id.btn_apply));
        assertEquals("请选择陪同人数", ShadowToast.getTextOfLatestToast());

        // 陪同人数: the sheet's default, 1人
        MySteps.click(car.findViewById(R.id.lin_num));
        // tv_select confirms the sheet without scrolling it, so the default value is taken; the
        // stored peoplecount of 1 comes from this.
        MySteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        assertTrue(AppHost.texts(car).contains("1人"));
        MySteps.click(car.findViewById(R.id.btn_apply));
        assertEquals("请选择起始地点", ShadowToast.getTextOfLatestToast());

        // 接送地点: the hospital list, first row
        MySteps.click(car.findViewById(R.id.lin_add));
        // The request is peeked for the same reason as in pickPatient: receiveResult needs it
        // later.
        Intent asked = shadowOf(car).peekNextStartedActivityForResult().intent;
        SelectAdressActivity sites = MySteps.next(car, SelectAdressActivity.class).get();
        ListView lv = sites.findViewById(R.id.lv_address);
        // The hospital rows arrive from the server, so this waits for at least one before tapping.
        assertTrue(AppHost.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0, 10000));
        // Taps the first row, whose address and hospital later show on the form and in the stored
        // row.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        shadowOf(car).receiveResult(asked, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        // The screen texts are passed as the failure message, so a mismatch prints everything the
        // form shows.
        assertTrue(AppHost.texts(car).toString(), AppHost.texts(car).contains("北京市朝阳区健康路1号 到 健康医院总院"));
        MySteps.click(car.findViewById(R.id.btn_apply));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        MySteps.click(car.findViewById(R.id.lin_time));
        // The time picker's 确定 is tapped without changing anything, so its default time is
        // accepted; no exact time is checked afterwards.
        MySteps.tap(car.getWindow().getDecorView(), "确定");
        MySteps.click(car.findViewById(R.id.btn_apply));
        // A successful submit finishes the form; the wait covers the server round trip.
        assertTrue(AppHost.waitFor(car::isFinishing, 10000));
        ApplyFinishActivity done = MySteps.next(car, ApplyFinishActivity.class).get();
        assertTrue(AppHost.texts(done).contains("预约完成"));
        MySteps.click(done.findViewById(R.id.tv_finish));
        assertTrue(done.isFinishing());

        List<JSONObject> rows = applies(server, phone);
        // Exactly one row shows that only the last submit stored anything; the four earlier
        // presses that ended in toasts added no rows.
        assertEquals(1, rows.size());
        JSONObject o = rows.get(0);
        assertEquals("shuttle", o.getString("kind"));
        assertEquals(patient, o.getString("forkId"));
        // The hospital id and address come from the first row of the site list picked above.
        assertEquals("301", o.getString("hospitalId"));
        assertEquals("北京市朝阳区健康路1号", o.getString("address"));
        assertEquals(1, o.getIntValue("peoplecount"));
        assertEquals("0", o.getString("type"));
        // The list refreshes asynchronously once the finish page closes, so this waits for the new
        // row's address.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("接送地址：北京市朝阳区健康路1号"), 10000));
        // In the row the patient's name and the phone are joined by two spaces.
        assertTrue(AppHost.texts(orders).containsAll(java.util.Arrays.asList("待确认", "免费接送", "周接送  " + phone)));

        // the booking's detail cancels it
        XListView list = orders.findViewById(R.id.lv_order);
        // Position 1 is used for the single booking, and the same position is passed to
        // performItemClick and getItemIdAtPosition so the listener receives one consistent row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        OrderDetailActivity detail = MySteps.next(orders, OrderDetailActivity.class).get();
        // The detail screen loads from the server, so this waits for its status text.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("预约已成功，等待客服确认"), 10000));
        MySteps.click(detail.findViewById(R.id.tv_cancle));
        MySteps.tap(detail.getWindow().getDecorView(), "确定");
        // Cancelling sets the stored row's status to 3; the server is polled because the detail
        // screen's request is asynchronous.
        assertTrue(AppHost.waitFor(() -> applies(server, phone).get(0).getIntValue("status") == 3, 10000));
    }

    /**
     * The screening form rejects fields in this order: disease type, discovery time, hospital and
     * then description. One submit stores a single row, which the list and detail screens show and
     * then cancel.
     */
    @Test
    public void screeningAppliedAndListed() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000856";
        Activity home = MySteps.me(phone);
        String patient = MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"吴筛查\",\"idCard\":\"11010519491231002X\"}", "patient");
        ApplyOrderActivity orders = MySteps.started(home, R.id.tv_my_apply, ApplyOrderActivity.class).get();
        ApplyScActivity sc = form(orders, R.id.lin_block2, ApplyScActivity.class);
        // The disease choices are fetched from the server, so the test waits for one of them
        // before picking the patient.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(sc).contains("高血压"), 10000));

        pickPatient(sc, "吴筛查");
        MySteps.click(sc.findViewById(R.id.btn_apply));
        assertEquals("请选择疾病类型", ShadowToast.getTextOfLatestToast());
        // Tapping the label selects the disease; the stored row later holds diseaseId "601".
        MySteps.tap(sc.getWindow().getDecorView(), "高血压");
        MySteps.click(sc.findViewById(R.id.btn_apply));
        assertEquals("请选择发现时间", ShadowToast.getTextOfLatestToast());
        MySteps.click(sc.findViewById(R.id.lin_time1));
        MySteps.tap(sc.getWindow().getDecorView(), "确定");
        MySteps.click(sc.findViewById(R.id.lin_time2));
        // Both time rows are accepted with their defaults, and only after both does the submit
        // move on to the hospital check.
        MySteps.tap(sc.getWindow().getDecorView(), "确定");
        MySteps.click(sc.findViewById(R.id.btn_apply));
        assertEquals("请选择预约医院", ShadowToast.getTextOfLatestToast());
        // 预约医院: the sheet's default row (the second of the four hospitals)
        MySteps.click(sc.findViewById(R.id.lin_yy));
        MySteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        // The sheet's default row gives hospitalId "302" in the stored row.
        assertTrue(AppHost.texts(sc).contains("健康医院海淀分院"));
        MySteps.click(sc.findViewById(R.id.btn_apply));
        assertEquals("请输入病情描述", ShadowToast.getTextOfLatestToast());
        ((EditText) sc.findViewById(R.id.et_content)).setText("血压偏高一个月");
        MySteps.click(sc.findViewById(R.id.btn_apply));
        // On success the form finishes and shows its toast, which is checked right after.
        assertTrue(AppHost.waitFor(sc::isFinishing, 10000));
        assertEquals("免费筛查提交成功", ShadowToast.getTextOfLatestToast());

        List<JSONObject> rows = applies(server, phone);
        assertEquals(1, rows.size());
        JSONObject o = rows.get(0);
        assertEquals("screen", o.getString("kind"));
        assertEquals(patient, o.getString("patientId"));
        assertEquals("601", o.getString("diseaseId"));
        assertEquals("302", o.getString("hospitalId"));
        assertEquals("血压偏高一个月", o.getString("describe"));
        // Only a date is picked, so the stored findTime carries a zero time of day.
        assertTrue(o.getString("findTime").endsWith(" 00:00:00"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("免费筛查"), 10000));
        assertTrue(AppHost.texts(orders).toString(), AppHost.texts(orders).containsAll(java.util.Arrays.asList("待确认", "健康医院海淀分院", "吴筛查")));

        // the application's detail shows it and cancels it
        XListView list = orders.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        OrderScDetailActivity detail = MySteps.next(orders, OrderScDetailActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("吴筛查"), 10000));
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("申请详情",
                "预约已成功，等待客服确认", "高血压", "健康医院海淀分院", "血压偏高一个月", "取消申请")));
        MySteps.click(detail.findViewById(R.id.tv_cancle));
        MySteps.tap(detail.getWindow().getDecorView(), "确定");
        // Cancelling finishes the detail screen; the status is then read once, without polling.
        assertTrue(AppHost.waitFor(detail::isFinishing, 10000));
        assertEquals("取消筛查申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, applies(server, phone).get(0).getIntValue("status"));
    }

    /**
     * A shuttle is posted straight to the server and then changed from its row in the list, so
     * every prefilled value is known beforehand.
     */
    @Test
    public void shuttleChangedFromTheList() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000863";
        Activity home = MySteps.me(phone);
        String patient = MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"钱改约\",\"idCard\":\"11010519491231002X\"}", "patient");
        // The fields are posted as strings, including peoplecount "2", which is later read back as
        // the int 2.
        String id = MySteps.postForId("/api/app/patient/cfaddfreeshuttle", "{\"hospitalId\":\"302\",\"type\":\"1\",\"phone\":\"" + phone + "\","
                + "\"address\":\"学院路站\",\"shuttletime\":\"2027-02-01 08:30\",\"peoplecount\":\"2\",\"forkId\":\"" + patient + "\"}", "apply");
        ApplyOrderActivity orders = MySteps.started(home, R.id.tv_my_apply, ApplyOrderActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(orders).contains("接送地址：学院路站"), 10000));
        com.lannevan.cf_hospitalapp.widget.XListView list = orders.findViewById(R.id.lv_order);
        // The edit button lies inside the same list position 1 as the booking in the other tests.
        MySteps.click(list.getChildAt(1).findViewById(R.id.tv_edit));
        EditApplyCarActivity edit = MySteps.next(orders, EditApplyCarActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(edit).contains("钱改约"), 10000));
        // The edit screen shows the hospital and address joined by "---", the companion count and
        // the posted time.
        assertTrue(AppHost.texts(edit).toString(), AppHost.texts(edit).containsAll(java.util.Arrays.asList("健康医院海淀分院---学院路站", "2人", "2027-02-01 08:30")));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000864");
        // Only the contact phone is changed before the form is submitted.
        MySteps.click(edit.findViewById(R.id.btn_apply));
        assertTrue(AppHost.waitFor(edit::isFinishing, 10000));
        assertEquals("改约成功！", ShadowToast.getTextOfLatestToast());
        // The rows are still filtered by the signing-in phone's account, so the new contact phone
        // doesn't affect the filter. A matching id shows the row was updated in place, not added
        // again.
        JSONObject o = applies(server, phone).get(0);
        assertEquals(id, o.getString("id"));
        assertEquals("13900000864", o.getString("phone"));
        assertEquals("302", o.getString("hospitalId"));
        // The hospital and companion count that were not edited keep their posted values.
        assertEquals(2, o.getIntValue("peoplecount"));
    }
}
