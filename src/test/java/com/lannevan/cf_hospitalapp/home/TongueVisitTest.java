/*
 * Logs in, opens the tongue check from the home screen and dismisses its first dialog, then checks
 * that committing without a photo only shows a toast. It answers the picker request with a temp
 * PNG file written from fixed bytes, waits for the tip that marks the upload done, and commits.
 * That commit is captured as the intent for SzWebviewActivity. After every screen closes, it reads
 * the backend's tongue rows for this user, expecting one record with one image. The web page must
 * load that record's url with the saved token appended.
 */
package com.lannevan.cf_hospitalapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.OpenFaceCamreaActivity;
import com.lannevan.cf_hospitalapp.my.activity.SzWebviewActivity;
import com.lannevan.cf_hospitalapp.server.Account;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ISPickActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab's AI舌面诊: a tongue photo picked, uploaded and committed opens the result page of the new record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded for its preview
public class TongueVisitTest {
    /**
     * Fixed image bytes written to a temp file, so the picker result points at a real file that
     * native graphics mode can decode.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void photoCommitOpensRecord() throws Exception {
        BackendServer server = AppHost.server();
        Account me = LoginSteps.login("13900000802");
        // Declared outside the try so the intent survives closing the home and camera controllers
        // and can build the web page's activity afterwards.
        Intent result;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            AppHost.settle(500);
            HomeJobSteps.click(c.get().findViewById(R.id.lin_sz));
            try (ActivityController<OpenFaceCamreaActivity> f = HomeJobSteps.open(c.get(), OpenFaceCamreaActivity.class)) {
                OpenFaceCamreaActivity face = f.get();
                HomeJobSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)); // 拍摄要求 read
                HomeJobSteps.click(face.findViewById(R.id.tv_commit));
                // Committing before any photo must only toast; no result page is started at this
                // point.
                assertEquals("请先拍摄舌面照片", ShadowToast.getTextOfLatestToast());

                HomeJobSteps.click(face.findViewById(R.id.tv_take));
                Intent picker = HomeJobSteps.started(face, ISPickActivity.class);
                File png = File.createTempFile("tongue", ".png");
                Files.write(png.toPath(), PNG);
                // The picker's answer is RESULT_OK with a list of file paths under "result", here
                // holding the one temp file.
                shadowOf(face).receiveResult(picker, Activity.RESULT_OK,
                        new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(png.getPath()))));
                TextView tip = face.findViewById(R.id.tv_tip);
                // The tip changes only after the upload answers, so it is awaited for up to eight
                // seconds rather than read at once.
                assertTrue(AppHost.waitFor(() -> "照片已上传，点击提交开始分析".equals(tip.getText().toString()), 8000));

                HomeJobSteps.click(face.findViewById(R.id.tv_commit));
                result = HomeJobSteps.started(face, SzWebviewActivity.class);
                // A successful commit both starts the result page and finishes the camera screen.
                assertTrue(face.isFinishing());
            }
        }
        List<JSONObject> mine = new ArrayList<>();
        // userId is compared as a string, so only rows of this test's account are counted, not
        // rows other tests left on the server.
        for (JSONObject t : server.rows("tongue")) if (String.valueOf(me.userId).equals(t.getString("userId"))) mine.add(t);
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).toString(), mine.get(0).getJSONArray("imgs").size() == 1);
        String url = result.getStringExtra("url");
        // The url must end in "&id=" plus the new row's id, tying the page to the record just
        // created.
        assertTrue(url, url.endsWith("&id=" + mine.get(0).getString("id")));

        try (ActivityController<SzWebviewActivity> c = Robolectric.buildActivity(SzWebviewActivity.class, result).setup()) {
            assertTrue(AppHost.texts(c.get()).contains("AI舌面诊"));
            WebView web = c.get().findViewById(R.id.wb);
            // The loaded address is the url plus "&token=" and the value saved under
            // "paient_token"; the empty default applies if nothing was saved.
            assertEquals(url + "&token=" + SaveUtils.get(c.get(), "paient_token", ""), shadowOf(web).getLastLoadedUrl());
        }
    }
}
