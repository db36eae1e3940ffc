/*
 * Checks that a complaint started from a consultation's chat reaches the server. The preconditions
 * are set up through the app's API and the server helpers: a patient, a text consultation with
 * doctor 201, its payment and the doctor's acceptance. The test then goes from the consultations
 * tab to the chat and into the complaint form. It checks the empty-content toast, submits text,
 * and reads the stored feedback row. tapRow sends raw touch events because the list reads taps
 * through a touch listener.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.my.activity.FeedbackActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 投诉 (意见反馈) from a consultation's chat: an empty text is refused; the typed one reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void complaintFromChatReachesServer() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000631";
        HomeActivity home = MySteps.me(phone);
        // what happened before: a paid text consultation the doctor took
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"钱反馈\",\"idCard\":\"110101196003010015\"}", "patient");
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo",
                "{\"doctorId\":\"201\",\"askType\":\"fw01\",\"describe\":\"咳嗽一周，夜间明显\"}", "arrange");
        // The newest arrange row is taken as the consultation just added, so its orderId is the
        // one paid.
        List<JSONObject> rows = server.rows("arrange");
        assertTrue(server.markPaid(rows.get(rows.size() - 1).getString("orderId")));
        assertTrue(server.acceptConsult(arrange));

        // consultations tab → the consultation's chat → 投诉
        MySteps.click(home.findViewById(R.id.rb_inquiry));
        View root = home.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> MySteps.withText(root, "咳嗽一周，夜间明显") != null, 10000));
        // Settling lets the rows lay out, so that tapRow reads real positions and sizes.
        AppHost.settle(300);
        tapRow(MySteps.withText(root, "咳嗽一周，夜间明显"));
        HxImActivity chat = MySteps.next(home, HxImActivity.class).get();
        MySteps.tap(chat.getWindow().getDecorView(), "投诉");
        // Peeking leaves the intent queued for next(); its name extra is 投诉, and the form then
        // shows that title.
        Intent started = shadowOf(chat).peekNextStartedActivity();
        assertEquals("投诉", started.getStringExtra("name"));
        FeedbackActivity feedback = MySteps.next(chat, FeedbackActivity.class).get();
        assertTrue(AppHost.texts(feedback).contains("投诉"));
        // The contact phone is prefilled with the logged-in account's number.
        assertEquals(phone, ((EditText) feedback.findViewById(R.id.et_phone)).getText().toString());

        MySteps.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("医生回复太慢");
        MySteps.click(feedback.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(feedback::isFinishing, 10000));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Feedback rows are filtered by this account's user id, so exactly one row must match.
        String uid = String.valueOf(server.account(phone).userId);
        List<JSONObject> sent = server.rows("feedback");
        sent.removeIf(o -> !uid.equals(o.getString("userId")));
        assertEquals(1, sent.size());
        assertEquals("投诉", sent.get(0).getString("type"));
        assertEquals("医生回复太慢", sent.get(0).getString("content"));
        assertEquals(phone, sent.get(0).getString("phone"));
    }

    /** A finger tap on the list row showing the view (the list reads taps through a touch listener). */
    private static void tapRow(View shown) {
        // Walks up from the shown view until its parent is the RecyclerView, which yields the row
        // itself; the view must sit inside a RecyclerView.
        View row = shown;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // Takes the centre of the row in the RecyclerView's coordinates, since getLeft and getTop
        // are relative to the parent; for a row at top 200 with height 100, y is 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart make a tap, rather than a scroll or a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The settle lets the started activity get queued before the caller looks for it.
        AppHost.settle(100);
    }
}
