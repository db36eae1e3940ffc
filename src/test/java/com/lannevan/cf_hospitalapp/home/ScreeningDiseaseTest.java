/*
 * Drives the app from the home screen through the My tab and the apply dialog to the screening
 * form, then opens the more-diseases picker from that form. A disease tapped and confirmed there
 * is checked as a name and id returned in the picker's result, and that result is handed back to
 * the form. The controllers are nested in try-with-resources, so each screen stays alive while the
 * next is opened from it. The result is delivered by hand with receiveResult, and withText finds a
 * tag by its whole text.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.ApplyScActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.MoreJbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The screening form's 更多 diseases: a disease picked there comes back to the form as its chosen disease. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningDiseaseTest {

    @Test
    public void morePicksDisease() throws Exception {
        AppHost.server();
        LoginSteps.login("13900000805");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            HomeJobSteps.click(c.get().findViewById(R.id.rb_my));
            AppHost.settle(300);
            HomeJobSteps.click(c.get().findViewById(R.id.tv_my_apply));
            try (ActivityController<ApplyOrderActivity> o = HomeJobSteps.open(c.get(), ApplyOrderActivity.class)) {
                HomeJobSteps.click(o.get().findViewById(R.id.btn_apply));
                // The apply button opens a dialog; lin_block2 is tapped on the most recently shown
                // dialog to reach the screening form.
                HomeJobSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.lin_block2));
                try (ActivityController<ApplyScActivity> f = HomeJobSteps.open(o.get(), ApplyScActivity.class)) {
                    ApplyScActivity form = f.get();
                    assertTrue(HomeJobSteps.shows(form.getWindow().getDecorView(), "儿童哮喘"));
                    HomeJobSteps.click(form.findViewById(R.id.iv_more));
                    // peek leaves the started intent in the queue and keeps a copy, because
                    // receiveResult below needs the same request intent to route the picker's
                    // answer to the form.
                    Intent more = shadowOf(form).peekNextStartedActivityForResult().intent;
                    try (ActivityController<MoreJbActivity> m = HomeJobSteps.open(form, MoreJbActivity.class)) {
                        MoreJbActivity jb = m.get();
                        assertTrue(AppHost.texts(jb).toString(), HomeJobSteps.shows(jb.getWindow().getDecorView(), "可筛查疾病"));
                        assertTrue(HomeJobSteps.shows(jb.findViewById(R.id.flow), "儿童哮喘"));
                        // withText matches only a TextView whose entire text equals the name, so a
                        // longer label containing it is not tapped.
                        HomeJobSteps.click(withText(jb.findViewById(R.id.flow), "儿童哮喘"));
                        HomeJobSteps.click(jb.findViewById(R.id.tv_title_right)); // 确定
                        // Confirming with tv_title_right must end the picker, which is what makes
                        // its result intent final.
                        assertTrue(jb.isFinishing());
                        assertEquals("儿童哮喘", shadowOf(jb).getResultIntent().getStringExtra("name"));
                        // The result carries both the label and the seed's disease id, so the form
                        // can keep the id alongside the shown name.
                        assertEquals("603", shadowOf(jb).getResultIntent().getStringExtra("id"));
                        // Hands the picker's code and intent to the form as if the picker had
                        // returned normally, keyed on the original request intent.
                        shadowOf(form).receiveResult(more, shadowOf(jb).getResultCode(), shadowOf(jb).getResultIntent());
                    }
                    // the form's tags end with the picked disease, the only one shown chosen (white on the chosen background)
                    ViewGroup tags = form.findViewById(R.id.flow);
                    // The picked disease is expected as the last child, appended after the form's
                    // existing tags.
                    TextView last = (TextView) tags.getChildAt(tags.getChildCount() - 1);
                    assertEquals("儿童哮喘", last.getText().toString());
                    int white = form.getResources().getColor(R.color.white);
                    // Exactly the last tag is white: with four tags, index 3 must be white and
                    // indexes 0 to 2 must not be.
                    for (int i = 0; i < tags.getChildCount(); i++) {
                        assertEquals(i == tags.getChildCount() - 1, ((TextView) tags.getChildAt(i)).getCurrentTextColor() == white);
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that tests the root before its children and returns the first match. It
     * returns null when nothing matches. Text is compared through toString, so a styled label
     * still matches its plain text.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
