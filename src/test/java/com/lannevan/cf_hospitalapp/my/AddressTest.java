/*
 * Runs the address book from the "me" tab for one logged-in phone. It adds two addresses through
 * AddAddressActivity, edits one, makes that one the default and deletes the other. After each step
 * it checks the server's "address" rows for that user and what the list shows. The list screen c
 * stays open throughout. A pause and resume makes it reload after an add or edit, and its
 * RecyclerView is read for positions.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.mall.acitity.AddAddressActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab's delivery addresses: add (with the area picker), edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Keeps only the rows whose userId string equals the given one. The account's numeric id is
     * therefore turned into a string before calling.
     */
    private static List<JSONObject> mine(BackendServer server, String userId) {
        List<JSONObject> rows = server.rows("address");
        rows.removeIf(o -> !userId.equals(o.getString("userId")));
        return rows;
    }

    /**
     * Fills the contact name, phone and street detail; the area is chosen separately through the
     * picker.
     */
    private static void fill(AddAddressActivity add, String name, String tel, String detail) {
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etTel)).setText(tel);
        ((EditText) add.findViewById(R.id.etAddDetail)).setText(detail);
    }

    @Test
    public void addEditDefaultDelete() throws Exception {
        BackendServer server = AppHost.server();
        ActivityController<ChooseAddressActivity> c = MySteps.openFromMe("13900000101", R.id.tv_my_address, ChooseAddressActivity.class);
        ChooseAddressActivity list = c.get();
        String userId = String.valueOf(server.account("13900000101").userId);

        // add: no area chosen yet is refused; then an area picked from the whole country, default ticked
        AddAddressActivity add = MySteps.started(list, R.id.tvNext, AddAddressActivity.class).get();
        fill(add, "张三", "13900000101", "人民路1号");
        MySteps.click(add.findViewById(R.id.tvNext));
        // All three text fields are filled, but the save is still refused while no area is picked.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        MySteps.click(add.findViewById(R.id.tvLocation));
        // The picker is walked province, city, then district before confirming. The location field
        // then shows the three names joined with no separator.
        MySteps.pickInDialog("云南省");
        MySteps.pickInDialog("昆明市");
        MySteps.pickInDialog("五华区");
        MySteps.tapInDialog("确定");
        assertEquals("云南省昆明市五华区", ((TextView) add.findViewById(R.id.tvLocation)).getText().toString());
        // Ticking llDefault makes the new row's isDefault "1".
        MySteps.click(add.findViewById(R.id.llDefault));
        MySteps.click(add.findViewById(R.id.tvNext));
        assertTrue(AppHost.waitFor(add::isFinishing, 10000));
        List<JSONObject> rows = mine(server, userId);
        assertEquals(1, rows.size());
        assertEquals("张三", rows.get(0).getString("name"));
        assertEquals("人民路1号", rows.get(0).getString("address"));
        assertEquals("云南省", rows.get(0).getString("provinceName"));
        // The saved area code must match the chosen district's code exactly.
        assertEquals("530102", rows.get(0).getString("areaCode"));
        assertEquals("1", rows.get(0).getString("isDefault"));

        // a second one, not default
        add = MySteps.started(list, R.id.tvNext, AddAddressActivity.class).get();
        fill(add, "李四", "13900000102", "解放路2号");
        MySteps.click(add.findViewById(R.id.tvLocation));
        // Confirms the picker without choosing, so the area is whatever it shows first, and the
        // default is left unticked.
        MySteps.tapInDialog("确定");
        MySteps.click(add.findViewById(R.id.tvNext));
        assertTrue(AppHost.waitFor(add::isFinishing, 10000));

        // back on the list, both show
        c.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 2, 10000));
        AppHost.settle(200);
        assertTrue(AppHost.texts(list).contains("李四"));

        // edit 李四's name
        int li = "李四".equals(AppHost.texts(rv.findViewHolderForAdapterPosition(0).itemView).get(0)) ? 0 : 1;
        MySteps.click(rv.findViewHolderForAdapterPosition(li).itemView.findViewById(R.id.tv_edit));
        // The edit screen is started by a row button, so it is built from the next started intent
        // rather than by tapping a view id on the list.
        add = MySteps.next(list, AddAddressActivity.class).get();
        assertEquals("李四", ((EditText) add.findViewById(R.id.etName)).getText().toString());
        ((EditText) add.findViewById(R.id.etName)).setText("李四四");
        MySteps.click(add.findViewById(R.id.tvNext));
        assertTrue(AppHost.waitFor(add::isFinishing, 10000));
        assertTrue(mine(server, userId).stream().anyMatch(o -> "李四四".equals(o.getString("name"))));

        // make it the default: only one default remains
        c.pause().resume();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains("李四四"), 10000));
        // The position found before the edit is used again after the reload.
        MySteps.click(rv.findViewHolderForAdapterPosition(li).itemView.findViewById(R.id.tv_set_default));
        assertTrue(AppHost.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        rows = mine(server, userId);
        // Exactly one row may stay marked "1", and it must be the edited one.
        assertEquals(1, rows.stream().filter(o -> "1".equals(o.getString("isDefault"))).count());
        assertTrue(rows.stream().anyMatch(o -> "李四四".equals(o.getString("name")) && "1".equals(o.getString("isDefault"))));

        // delete 张三 after confirming
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000);
        AppHost.settle(200);
        int zhang = "张三".equals(AppHost.texts(rv.findViewHolderForAdapterPosition(0).itemView).get(0)) ? 0 : 1;
        MySteps.click(rv.findViewHolderForAdapterPosition(zhang).itemView.findViewById(R.id.tv_delete));
        // Confirms the delete prompt by finding the "确定" text in the list's window.
        MySteps.tap(list.getWindow().getDecorView(), "确定");
        assertTrue(AppHost.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        rows = mine(server, userId);
        assertEquals(1, rows.size());
        assertEquals("李四四", rows.get(0).getString("name"));
        // The adapter must drop to one item, matching the one row left on the server.
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
    }
}
