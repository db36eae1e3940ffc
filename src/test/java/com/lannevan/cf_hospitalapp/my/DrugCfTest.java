/*
 * Signs in, has the server create a prescribed order and reads that order's visitId. It then opens
 * the description screen with this id, its prescription list, the single row and the detail
 * screen, waiting for each to load.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.CfListActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.VideoDetileActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 处方详情: a prescription of the consultation's list opens its picture. */
@RunWith(RobolectricTestRunner.class)
public class DrugCfTest {

    @Test
    public void prescriptionPictureShows() throws Exception {
        BackendServer server = AppHost.server();
        MySteps.me("13900000841");
        String order = MySteps.prescribed("zy", "801", "802");
        // The order row's visitId is what the description screen takes as its "id" extra; get()
        // throws if no stored order has this id.
        String arrange = server.rows("order").stream().filter(o -> order.equals(o.getString("id"))).findFirst().get().getString("visitId");

        // the chat opens the description with the arrange id; its 处方 button opens the list
        VideoDetileActivity desc = Robolectric.buildActivity(VideoDetileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetileActivity.class).putExtra("id", arrange)).setup().get();
        // The bottom bar becomes visible only after the description has loaded, so the test waits
        // up to 8000 ms.
        assertTrue(AppHost.waitFor(() -> desc.findViewById(R.id.lin_bottom).getVisibility() == android.view.View.VISIBLE, 8000));
        CfListActivity list = MySteps.started(desc, R.id.tv_getHis, CfListActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // getChildCount counts rows already laid out; exactly one is expected for the single
        // prescription.
        assertTrue(AppHost.waitFor(() -> rv.getChildCount() == 1, 8000));

        MySteps.click(rv.getChildAt(0));
        DrugCfActivity cf = MySteps.next(list, DrugCfActivity.class).get();
        assertEquals("处方详情", ((android.widget.TextView) cf.findViewById(R.id.tv_title)).getText().toString());
        ImageView picture = cf.findViewById(R.id.iv_cf);
        // The picture loads asynchronously, so the test waits for a non-null drawable.
        assertTrue(AppHost.waitFor(() -> picture.getDrawable() != null, 10000));
    }
}
