/*
 * Exercises the family-patient flow end to end. The record page's JavaScript bridge is invoked by
 * reflection to open the patient list. A member is then added through the form, with each
 * validation toast checked in turn; a half-filled draft is kept and restored; and relation, city
 * and default are set before the saved row is checked on the server. One list activity is kept
 * through its controller for the whole test, and pause().resume() refreshes it after each child
 * screen closes, so the edit and delete steps act on its single row. patients() filters server
 * rows by the account's user id, so only this account's members are counted.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AddFamilyNumActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.RelationshipActivity;
import com.lannevan.cf_hospitalapp.my.activity.MRWebviewActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 就诊人: the "me" tab's 我的病历 page asks for a patient (its page calls window.android.selectCase), the
 * patient list opens; a family member is added (relation, city, default), edited and deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPatientTest {

    /** 我的病历 from the "me" tab, as the logged-in phone. */
    static MRWebviewActivity recordPage(String phone) throws Exception {
        return MySteps.openFromMe(phone, R.id.tv_my_record, MRWebviewActivity.class).get();
    }

    /** The record page's own call of its bridge (a tap in the page), then the patient list it starts. */
    static ActivityController<AskPeopleActivity> selectCase(MRWebviewActivity record) throws Exception {
        // Robolectric's shadow WebView keeps the objects registered through
        // addJavascriptInterface; the one under the name "android" is what the page reaches as
        // window.android.
        Object bridge = shadowOf((WebView) record.findViewById(R.id.wb)).getJavascriptInterface("android");
        java.lang.reflect.Method m = bridge.getClass().getMethod("selectCase");
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        m.setAccessible(true);
        m.invoke(bridge);
        // The patient list is the activity this call starts from the record page.
        return MySteps.next(record, AskPeopleActivity.class);
    }

    static List<JSONObject> patients(BackendServer server, String phone) {
        // The id is turned into a string because each row's userId is read with getString before
        // the comparison.
        String uid = String.valueOf(server.account(phone).userId);
        List<JSONObject> rows = server.rows("patient");
        // removeIf filters the list returned by rows() in place, so that list must be modifiable.
        rows.removeIf(o -> !uid.equals(o.getString("userId")));
        return rows;
    }

    /**
     * Taps save and expects the given toast; the add steps call it once for each validation
     * failure, in the order the form checks them.
     */
    private static void save(AddFamilyNumActivity add, String toast) {
        MySteps.click(add.findViewById(R.id.tvSave));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addEditDeleteFamilyMember() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000601";
        ActivityController<AskPeopleActivity> c = selectCase(recordPage(phone));
        AskPeopleActivity list = c.get();
        // An account with no patients first shows the empty view.
        assertTrue(AppHost.waitFor(() -> list.findViewById(R.id.lin_nodata).isShown(), 10000));
        assertTrue(AppHost.texts(list).contains("选择就诊人"));

        // add: the form's checks, then relation, city and default
        AddFamilyNumActivity add = MySteps.started(list, R.id.tvadd, AddFamilyNumActivity.class).get();
        assertTrue(AppHost.texts(add).containsAll(java.util.Arrays.asList("添加就诊人", "姓名", "与本人关系", "身份证号", "所在城市", "保存")));
        // An empty form stops at the name check.
        save(add, "请输入姓名");
        ((EditText) add.findViewById(R.id.etName)).setText("王芳");
        ((EditText) add.findViewById(R.id.etIdCard)).setText("110101198805120021");
        // The format check refuses this id number; the one set next, which differs only in its
        // last digit, passes, because the following save stops at the city check instead.
        save(add, "请填写正确的身份证号码");
        ((EditText) add.findViewById(R.id.etIdCard)).setText("110101198805120020");
        ((EditText) add.findViewById(R.id.etTel)).setText("13900000602");
        save(add, "请填写所在城市");

        // leaving keeps a draft when asked to; the form comes back filled, still without a city
        MySteps.tap(add.getWindow().getDecorView(), "‹");
        assertTrue(AppHost.texts(add).contains("是否暂存编辑结果？"));
        MySteps.tap(add.getWindow().getDecorView(), "保存");
        assertTrue(add.isFinishing());
        // A new form opened from the list comes back with the draft's name and phone, and still
        // asks for a city.
        add = MySteps.started(list, R.id.tvadd, AddFamilyNumActivity.class).get();
        assertEquals("王芳", ((EditText) add.findViewById(R.id.etName)).getText().toString());
        assertEquals("13900000602", ((EditText) add.findViewById(R.id.etTel)).getText().toString());
        save(add, "请填写所在城市");

        MySteps.click(add.findViewById(R.id.rlRelationship));
        // The intent is peeked before the relationship screen is built so it can be handed back
        // with that screen's result; Robolectric doesn't deliver results between activities by
        // itself.
        Intent relIntent = shadowOf(add).peekNextStartedActivity();
        RelationshipActivity rel = MySteps.next(add, RelationshipActivity.class).get();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(rel.getWindow().getDecorView(), "配偶") != null, 10000));
        MySteps.tap(rel.getWindow().getDecorView(), "配偶");
        // receiveResult passes the picked relation back to the form, which then shows 配偶.
        shadowOf(add).receiveResult(relIntent, shadowOf(rel).getResultCode(), shadowOf(rel).getResultIntent());
        assertTrue(AppHost.texts(add).contains("配偶"));
        MySteps.click(add.findViewById(R.id.rlCity));
        // Accepting the city dialog keeps whatever it offers by default; the test only checks
        // later that cityName is non-empty.
        MySteps.tapInDialog("确定");
        // The switch marks the member as default, and the server row is checked for this as
        // isDefault == 1.
        MySteps.click(add.findViewById(R.id.iv_switch));
        MySteps.click(add.findViewById(R.id.tvSave));
        assertTrue(AppHost.waitFor(add::isFinishing, 10000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> rows = patients(server, phone);
        assertEquals(1, rows.size());
        JSONObject p = rows.get(0);
        assertEquals("王芳", p.getString("realName"));
        assertEquals("配偶", p.getString("relationTypeName"));
        assertEquals("13900000602", p.getString("mobile"));
        assertEquals(1, p.getIntValue("isDefault"));
        assertTrue(p.getString("cityName").length() > 0);

        // back on the list: the new member, marked default
        c.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
        // The short settle lets the row bind before its texts are read.
        AppHost.settle(200);
        assertTrue(AppHost.texts(list).containsAll(java.util.Arrays.asList("王芳（配偶）", "默认")));

        // edit: the form comes filled; a new phone reaches the server
        MySteps.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit));
        AddFamilyNumActivity edit = MySteps.next(list, AddFamilyNumActivity.class).get();
        assertTrue(AppHost.texts(edit).contains("修改就诊人信息"));
        assertEquals("110101198805120020", ((EditText) edit.findViewById(R.id.etIdCard)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTel)).setText("13900000603");
        MySteps.click(edit.findViewById(R.id.tvSave));
        assertTrue(AppHost.waitFor(edit::isFinishing, 10000));
        assertEquals("13900000603", patients(server, phone).get(0).getString("mobile"));
        // The relation is unchanged by the edit, though only the phone was typed.
        assertEquals("配偶", patients(server, phone).get(0).getString("relationTypeName"));

        // delete: a long press, then 删除 in the confirmation
        c.pause().resume();
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
        AppHost.settle(200);
        // A long press on the row asks for confirmation, and the positive button deletes the
        // member.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        MySteps.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(patients(server, phone).isEmpty());
        // With no members left, the list goes back to its empty view.
        assertTrue(AppHost.waitFor(() -> list.findViewById(R.id.lin_nodata).isShown(), 10000));
    }
}
