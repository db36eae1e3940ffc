/*
 * Taps more_doc on the home screen, captures the started intent, and builds
 * ChargeChooseDoctorActivity from it. The list size is checked against the seed: six doctors, one
 * for a name search, none for an unknown name, and six again after clearing. Each search is sent
 * with the keyboard's search action on the epv field. Finally, tapping the second row starts
 * DoctorDetailActivity with that doctor's id.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's "more doctors" opens the doctor list; a name search narrows it; a row opens the doctor's page. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDoctorTest {

    @Test
    public void findDoctorSearchAndOpen() throws Exception {
        AppHost.server();
        Intent start;
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            AppHost.settle(500);
            home.get().findViewById(R.id.more_doc).performClick();
            // The intent is captured before the home controller closes, then checked and reused
            // outside it.
            start = shadowOf(home.get()).getNextStartedActivity();
        }
        assertEquals(ChargeChooseDoctorActivity.class.getName(), start.getComponent().getClassName());
        try (ActivityController<ChargeChooseDoctorActivity> c = Robolectric.buildActivity(ChargeChooseDoctorActivity.class, start).setup()) {
            ChargeChooseDoctorActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            // Six rows is the full seed list; it is awaited because the list fills from the
            // backend.
            assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 6, 5000));
            // The extra settle lets the rows be laid out and bound, so texts reads their labels.
            AppHost.settle(200);
            assertTrue(AppHost.texts(a).contains("张明华"));
            // every seed doctor offers the four services: the text consultation comes first on 找医生
            assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("图文问诊 ￥20.00  电话问诊 ￥50.00  视频问诊 ￥80.00  预约挂号 ￥30.00"));

            EditText search = a.findViewById(R.id.epv);
            search.setText("陈静");
            // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's
            // search key after setText.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
            AppHost.settle(200);
            assertTrue(AppHost.texts(a).contains("上海仁心医院  儿科"));

            search.setText("没有这个医生");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // isShown is true only when lin_noData and all its ancestors are visible.
            assertTrue(AppHost.waitFor(() -> a.findViewById(R.id.lin_noData).isShown(), 5000));

            // ivClear must bring back the whole list of six.
            a.findViewById(R.id.ivClear).performClick();
            assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 6, 5000));
            AppHost.settle(200);
            // Position 1 is the second row; the expected doctorId "202" depends on the seed's list
            // order.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent doctor = shadowOf(a).getNextStartedActivity();
            assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
            assertEquals("202", doctor.getStringExtra("doctorId"));
        }
    }
}
