/*
 * Drives the older classroom screens against the test server. ClassroomUI lists a zone's recorded
 * (点播) and live (直播) lectures, switching with two tabs. A recorded lecture opens Classroom_Info
 * with its liveid, where a download is refused, a comment is sent with the keyboard and stored,
 * and a recommended lecture opens Classroom_LiveInfo. The second test opens Classroom_LiveInfo for
 * a lecture the server can't load. Frames are paused before either detail page is built, as their
 * comments explain.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.ClassroomUI;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.classroom.Classroom_Info;
import com.lannevan.cf_hospitalapp.ui.classroom.Classroom_LiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The older generation's 专家讲堂 tab (ClassroomUI, as TabUI starts it): a zone's recorded and live
 * lectures from the server, a lecture's page (Classroom_Info) with a comment sent from it, and a
 * recommended lecture opened from there (Classroom_LiveInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class OldClassroomTest {

    @Test
    public void zoneListsItsLecturesAndALectureTakesAComment() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800050005", "abc123");
        // The tab is built from an explicit intent, as a start from another screen would give it.
        ClassroomUI tab = Robolectric.buildActivity(ClassroomUI.class, new Intent(RuntimeEnvironment.getApplication(), ClassroomUI.class)).setup().get();
        assertTrue(AppHost.texts(tab).toString(), AppHost.waitFor(() -> AppHost.texts(tab).contains("高血压的日常管理"), OldSteps.WAIT));
        ListView lectures = tab.findViewById(R.id.classroom_list);   // the first zone, 心血管专区: 点播 first
        // The first zone starts on 点播, and its list must hold exactly one row, so lectures of
        // other zones or of 直播 aren't mixed in.
        assertEquals("only this zone's recorded lecture", 1, lectures.getAdapter().getCount());
        OldSteps.tap(tab, R.id.tv_zhibo);   // 直播
        // The same ListView is reused for 直播, so the wait checks both the new title and the count
        // of one.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(lectures).contains("儿童秋冬季呼吸道疾病预防")
                && lectures.getAdapter().getCount() == 1, OldSteps.WAIT));
        // Switching back to 点播 makes row 0 the recorded lecture that is clicked next.
        OldSteps.tap(tab, R.id.tv_dianbo);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(lectures).contains("高血压的日常管理"), OldSteps.WAIT));

        // The item id is passed from the adapter so that a listener reading the id gets the real
        // one.
        lectures.performItemClick(lectures.getChildAt(0), 0, lectures.getItemIdAtPosition(0));
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(Classroom_Info.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("liveid"));
        // the page's loading dialog spins for ever: frames follow the clock, or the looper never idles
        ShadowChoreographer.setPaused(true);
        // Built only after frames are paused, since setup otherwise never returns to an idle
        // looper.
        Classroom_Info page = Robolectric.buildActivity(Classroom_Info.class, open).setup().get();
        assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> AppHost.texts(page).contains("高血压的日常管理"), OldSteps.WAIT));

        OldSteps.tap(page, R.id.iv_down);   // 下载: the seed's lectures have no video file
        // The toast is read without waiting, so the refusal comes before any network call.
        assertEquals("视频下载地址为空，不能下载！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        EditText comment = page.findViewById(R.id.et_comment);
        comment.setText("讲得很清楚，谢谢医生");
        // Sending through the editor action is the path under test, and nothing else is tapped.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView comments = page.findViewById(R.id.list_comment);
        assertTrue(AppHost.texts(page).toString(), AppHost.waitFor(() -> AppHost.texts(comments).contains("讲得很清楚，谢谢医生"), OldSteps.WAIT));
        String uid = String.valueOf(server.account("13800050005").userId);
        // findFirst().get() fails the test if the server stored no comment from this user.
        JSONObject stored = server.rows("oldComment").stream().filter(c -> uid.equals(c.getString("userId"))).findFirst().get();
        assertEquals("101", stored.getString("liveId"));

        RecyclerView recommended = page.findViewById(R.id.list_tjsp);
        // The wait on child count matters because RecyclerView children exist only after layout,
        // and getChildAt(0) is needed next.
        assertTrue(AppHost.waitFor(() -> recommended.getChildCount() > 0, OldSteps.WAIT));
        recommended.getChildAt(0).performClick();
        Intent other = shadowOf(page).getNextStartedActivity();
        assertEquals(Classroom_LiveInfo.class.getName(), other.getComponent().getClassName());
        Classroom_LiveInfo live = Robolectric.buildActivity(Classroom_LiveInfo.class, other).setup().get();
        assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> AppHost.texts(live).contains("儿童秋冬季呼吸道疾病预防"), OldSteps.WAIT));
    }

    @Test
    public void aLectureThatIsGoneSaysSoAndItsDownloadIsRefused() throws Exception {
        AppHost.server();
        ShadowChoreographer.setPaused(true);   // the loading dialog spins for ever
        // The page is opened with liveid 199, and its load must end in the 直播详情加载失败 toast.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Classroom_LiveInfo.class).putExtra("liveid", "199");
        Classroom_LiveInfo live = Robolectric.buildActivity(Classroom_LiveInfo.class, open).setup().get();
        assertTrue(AppHost.waitFor(() -> "直播详情加载失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), OldSteps.WAIT));
        // With no details loaded, download is refused with the same empty-address toast as for a
        // lecture without a video.
        OldSteps.tap(live, R.id.iv_down);
        assertEquals("视频下载地址为空，不能下载！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
