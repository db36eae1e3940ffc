/*
 * Checks the 病历夹 web page for the signed-in user and the patient chooser it starts. The page URL
 * has to carry the stored token and the user's id. In the chooser, the user's own entry survives a
 * delete attempt. Choosing that entry sends a JavaScript uploadCase call, with the user id and
 * name, back into the WebView.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.my.activity.MRWebviewActivity;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的病历 (病历夹): the record page opens for the signed-in user; a patient chosen for it goes back to the
 * page; the user's own entry in the patient list can't be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void recordPageOpensAndTakesChosenPatient() throws Exception {
        String phone = "13900000611";
        MRWebviewActivity record = FamilyPatientTest.recordPage(phone);
        // The account exists once recordPage has signed the phone in, and its userId is what the
        // URL and the JavaScript call must carry.
        Account me = AppHost.server().account(phone);
        // The self patient is added after the page opens, so the chooser, which loads its list
        // later, shows it.
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"赵病历\",\"idCard\":\"110101196003010015\"}", "patient");

        assertTrue(AppHost.texts(record).contains("病历夹"));
        WebView page = record.findViewById(R.id.wb);
        String url = shadowOf(page).getLastLoadedUrl();
        // The trailing "&" pins the end of the userId value. For example, userId 5 must not pass
        // on a URL carrying userId=51&.
        assertTrue(url, url.contains("/h5/#/appH5/patientRecord?token=" + SaveUtils.get(record, "paient_token", "")
                + "&userId=" + me.userId + "&"));

        // the page asks for a patient; the one chosen is handed to the page
        ActivityController<AskPeopleActivity> c = FamilyPatientTest.selectCase(record);
        RecyclerView rv = c.get().findViewById(R.id.recyclerView);
        // Exactly one entry is expected, the self patient added above.
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1, 10000));
        // The settle lets the RecyclerView lay out, so findViewHolderForAdapterPosition(0) below
        // returns a bound holder.
        AppHost.settle(200);
        assertTrue(AppHost.texts(c.get()).toString(), AppHost.texts(c.get()).contains("赵病历（本人）"));
        // the user's own entry can't be deleted
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The positive button confirms the delete prompt that the long press opened.
        MySteps.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> "本人信息不能删除".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The server still holds one patient for this phone, so the refusal was not only a
        // message.
        assertEquals(1, FamilyPatientTest.patients(AppHost.server(), phone).size());
        MySteps.click(rv.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the entry chooses it and finishes the chooser.
        assertTrue(c.get().isFinishing());
        Intent asked = c.get().getIntent();
        // The chooser's result is handed back to the record page by hand, as Robolectric doesn't
        // pass it between built activities.
        shadowOf(record).receiveResult(asked, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        // The exact URL is compared, so both field order and JSON formatting in uploadCase are
        // fixed.
        assertEquals("JavaScript:uploadCase({\"userId\":\"" + me.userId + "\",\"realName\":\"赵病历\"})", shadowOf(page).getLastLoadedUrl());
    }
}
