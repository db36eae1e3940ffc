/*
 * Holds two kinds of tests. The flow test prepares a consultation through askedConsult, has the
 * backend mark it paid and accepted, and opens its chat from the consultations tab with a touch
 * tap. It checks the case page, sends two messages, sees the doctor's replies in the open chat and
 * as an unread badge on the list, and checks that a finished consultation hides the input bar. The
 * other tests drive HxImChatAdapter directly with hand-built ChatImDateBean messages. They record
 * data-observer notices through notices and row callbacks through a dynamic proxy from calls.
 * find, withText and tapRow search the view tree and synthesise touches.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.adapter.ChatInfoEnum;
import com.lannevan.cf_hospitalapp.hx.adapter.HxImChatAdapter;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImBodyBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImHeadBean;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.VideoDetileActivity;
import com.lannevan.cf_hospitalapp.register.RegisterJobTest;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A paid, accepted text consultation: the consultations tab opens its chat, whose description opens the case
 * (the patient's name, sex and age); two typed messages reach the backend and show once the chat service confirms
 * them; the doctor's reply arrives in the open chat, and a reply while the chat is closed shows as unread on the
 * consultations list.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    /** Real name, patient and form through the ask screen as in AskDoctorTest; returns the unpaid arrange. */
    static JSONObject askedConsult(BackendServer server, String phone) throws Exception {
        // Logs in with the given phone and keeps its user id to look up the arrange afterwards.
        String uid = String.valueOf(LoginSteps.login(phone).userId);
        try (ActivityController<PayTWActivity> c = Robolectric.buildActivity(PayTWActivity.class, AskDoctorTest.askIntent()).setup()) {
            PayTWActivity a = c.get();
            // For a new account the first add-patient tap starts authentication, so the next
            // started intent is used directly.
            InquirySteps.click(a.findViewById(R.id.ivAddPeo));
            try (ActivityController<AuthenticationActivity> ac = Robolectric.buildActivity(AuthenticationActivity.class,
                    shadowOf(a).getNextStartedActivity()).setup()) {
                ((EditText) ac.get().findViewById(R.id.et_name)).setText("李晓红");
                ((EditText) ac.get().findViewById(R.id.et_idCard)).setText("110101199003074530");
                InquirySteps.click(ac.get().findViewById(R.id.btn_save));
                // Waits on the backend account's flag rather than the saved preference.
                assertTrue(AppHost.waitFor(() -> server.account(phone).isAuthUserId == 1, 8000));
                AppHost.settle(300);
            }
            InquirySteps.click(a.findViewById(R.id.ivAddPeo));
            Intent choose = shadowOf(a).getNextStartedActivity();
            try (ActivityController<AskPeopleActivity> pc = Robolectric.buildActivity(AskPeopleActivity.class, choose).setup()) {
                RecyclerView people = pc.get().findViewById(R.id.recyclerView);
                assertTrue(AppHost.waitFor(() -> people.getAdapter().getItemCount() == 1, 8000));
                AppHost.settle(200);
                people.findViewHolderForAdapterPosition(0).itemView.performClick();
                shadowOf(a).receiveResult(choose, shadowOf(pc.get()).getResultCode(), shadowOf(pc.get()).getResultIntent());
            }
            ((EditText) a.findViewById(R.id.etQues)).setText("反复头痛一个月，夜间加重");
            ((EditText) a.findViewById(R.id.et_fristhos)).setText("健康医院总院");
            AskDoctorTest.submit(a);
            // A method reference is polled here, and the latest toast serves as the failure
            // message.
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(a::isFinishing, 8000));
        }
        // Returns the account's first arrange row; it is unpaid, since nothing here marks it paid.
        return RegisterJobTest.arranges(server, uid).get(0);
    }

    /** A finger tap on the list row showing the text (the list reads taps through a touch listener). */
    static void tapRow(View shown) {
        // Climbs from the matched view to the list's direct child, which is the row to tap.
        View row = shown;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The tap point is the row's centre in the list's coordinates: a row at left 0, width 480,
        // top 120, height 200 gives (240, 220).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t and the same point, with the up 50 ms later, which
        // reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The settle lets the tap's handling run before the caller reads the started activity.
        AppHost.settle(100);
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, the first match
     * wins, and null means none.
     */
    public static View find(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static View withText(View root, String text) {
        // Only shown TextViews match, and their text is trimmed first, so hidden copies and
        // surrounding spaces are ignored.
        return find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim()));
    }

    /** Types into the chat's input and taps 发送. */
    static void send(View root, String text) {
        // Each send waits 400 ms first, so two sends in a row are spaced apart.
        AppHost.settle(400);
        ((EditText) find(root.findViewById(R.id.input_menu), v -> v instanceof EditText)).setText(text);
        // The send button is found by its shown text.
        withText(root, "发送").performClick();
    }

    static String sessionId(BackendServer server, JSONObject arrange) {
        // Reads the arrange's row from the backend at call time to get its sessionId; get() throws
        // if the row is absent.
        return server.rows("arrange").stream().filter(o -> o.getString("id").equals(arrange.getString("id"))).findFirst().get().getString("sessionId");
    }

    @Test
    public void chatSendAndSeeReply() throws Exception {
        BackendServer server = AppHost.server();
        // the chat service's sign-in is the app's own, kept across tests of this sandbox: sign the last user out
        EMClient.getInstance().logout(true);
        JSONObject arrange = askedConsult(server, "13900000321");
        // The consultation must be both paid and accepted by the backend, each call reporting
        // success.
        assertTrue(server.markPaid(arrange.getString("orderId")));
        assertTrue(server.acceptConsult(arrange.getString("id")));

        Intent chat;
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            h.get().findViewById(R.id.rb_inquiry).performClick();
            View root = h.get().getWindow().getDecorView();
            assertTrue(AppHost.waitFor(() -> withText(root, "反复头痛一个月，夜间加重") != null, 8000));
            AppHost.settle(300);
            tapRow(withText(root, "反复头痛一个月，夜间加重"));
            chat = shadowOf(h.get()).getNextStartedActivity();
        }
        assertEquals(HxImActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for this consultation's arrange id.
        assertEquals(arrange.getString("id"), chat.getStringExtra("arrangeId"));

        try (ActivityController<HxImActivity> c = Robolectric.buildActivity(HxImActivity.class, chat).setup()) {
            View root = c.get().getWindow().getDecorView();
            // The long settle lets the chat load its history before the description card is
            // searched.
            AppHost.settle(1500);
            // the chat opens with the patient's description; a tap opens it whole
            View desc = find(root, v -> v.getId() == R.id.DescPatientLayout && v.isShown());
            assertTrue(AppHost.texts(c.get()).toString(), desc != null && AppHost.texts(desc).contains("反复头痛一个月，夜间加重"));
            desc.performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VideoDetileActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(arrange.getString("id"), detail.getStringExtra("id"));
            try (ActivityController<VideoDetileActivity> v = Robolectric.buildActivity(VideoDetileActivity.class, detail).setup()) {
                // The age is whole years from the fixed birth date to today, so the expected text
                // changes on each birthday.
                int age = java.time.Period.between(java.time.LocalDate.of(1990, 3, 7), java.time.LocalDate.now()).getYears();
                assertTrue(AppHost.waitFor(() -> ("李晓红/男/" + age + "岁").equals(((TextView) v.get().findViewById(R.id.tv_name)).getText().toString()), 8000));
            }
            // two messages show once the chat service confirms them, without reopening the chat
            send(root, "医生您好，需要做CT吗？");
            send(root, "头痛时还有点恶心");
            assertTrue(AppHost.texts(c.get()).toString(), AppHost.waitFor(() -> AppHost.texts(c.get()).contains("医生您好，需要做CT吗？")
                    && AppHost.texts(c.get()).contains("头痛时还有点恶心"), 8000));
            // Exactly two type-1 messages are stored in this consultation's session, one per send.
            assertEquals(2, server.rows("message").stream().filter(m -> m.getString("sessionId").equals(sessionId(server, arrange))
                    && m.getIntValue("type") == 1).count());
            // the doctor's reply arrives while the chat is open
            server.doctorReply(arrange.getString("id"), "建议先做头颅CT");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(c.get()).contains("建议先做头颅CT"), 8000));
            // The input bar stays visible while the consultation is open.
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.input_menu).getVisibility());
        }

        // a reply while the chat is closed shows as unread on the consultations list
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup()) {
            h.get().findViewById(R.id.rb_inquiry).performClick();
            View root = h.get().getWindow().getDecorView();
            assertTrue(AppHost.waitFor(() -> withText(root, "反复头痛一个月，夜间加重") != null, 8000));
            // Climbs to the list row so the badge is looked up inside this consultation's row
            // only.
            View row = withText(root, "反复头痛一个月，夜间加重");
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            View badge = row.findViewById(R.id.msgNum);
            // No unread badge shows before the closed-chat reply.
            assertEquals(View.GONE, badge.getVisibility());
            server.doctorReply(arrange.getString("id"), "检查前不用空腹");
            // The first shown TextView reading "1" must be the badge itself, so the count is one
            // and no earlier "1" appears in the tree.
            assertTrue(AppHost.waitFor(() -> withText(root, "1") == badge, 8000));
        }

        // a finished consultation (status 6) opens without the input bar
        assertTrue(server.finishConsult(arrange.getString("id"), "头颅CT未见异常"));
        // The same chat intent is reused; after finishConsult the input bar must end up hidden.
        try (ActivityController<HxImActivity> c = Robolectric.buildActivity(HxImActivity.class, chat).setup()) {
            assertTrue(AppHost.waitFor(() -> c.get().findViewById(R.id.input_menu).getVisibility() == View.GONE, 8000));
        }
    }

    /** A doctor's message of the type, shown (status 0, visible to all). */
    static ChatImDateBean message(String id, int type) {
        // The doctor's messages get a head and a body; each field not set here keeps its default.
        ChatImDateBean m = new ChatImDateBean();
        m.setHead(new ChatImHeadBean());
        m.setBody(new ChatImBodyBean());
        m.getHead().setMessageId(id);
        m.getHead().setType(type);
        m.getHead().setSender("doctor-1");
        m.getBody().setContent("内容" + id);
        return m;
    }

    /** What the adapter tells its list from now on: "inserted N" or "changed". */
    static List<String> notices(RecyclerView.Adapter<?> adapter) {
        // Only onChanged and onItemRangeInserted are recorded, the latter by start position only:
        // an insert at 1 records "inserted 1". Other notices are not recorded.
        List<String> seen = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen.add("changed");
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                seen.add("inserted " + start);
            }
        });
        return seen;
    }

    /** A listener for the adapter's row callbacks that records the ones called, by name and arguments. */
    @SuppressWarnings("unchecked")
    static <T> T calls(Class<T> listener, List<String> called) {
        // Each call is recorded as name plus arguments, such as "inquiryInviteEve[v2]"; the
        // handler returns null, which fits void callbacks.
        return (T) Proxy.newProxyInstance(listener.getClassLoader(), new Class<?>[]{listener}, (p, m, a) -> {
            called.add(m.getName() + Arrays.toString(a));
            return null;
        });
    }

    /** A shown message m1 and the patient's m2 still sending (status 5). */
    static List<ChatImDateBean> sentAndSending() {
        // A mutable list is built, so the adapter can change its rows and the test can read the
        // same objects afterwards.
        List<ChatImDateBean> list = new ArrayList<>(Arrays.asList(message("m1", 1), message("m2", 1)));
        list.get(1).getHead().setMessageStatus(5);
        return list;
    }

    /** The server's acknowledgement (type 14) of the message with the id. */
    static ChatImDateBean acknowledgementOf(String id) {
        ChatImDateBean ack = message("a1", 14);
        // The acknowledgement's body names the message it confirms.
        ack.getBody().setMessageId(id);
        return ack;
    }

    /** A doctor's recommendation card (type 12) that lists no goods. */
    static ChatImDateBean recommendationWithoutGoods() {
        ChatImDateBean rec = message("m1", 12);
        rec.getBody().setTitle("医生推荐");
        // Goods is an empty list, not null.
        rec.getBody().setGoods(new ArrayList<>());
        return rec;
    }

    /** The recommendation card of the adapter's first row, bound in a left-hand (doctor's) row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View recommendationCard(RecyclerView.Adapter adapter, int leftType) {
        // Creates a holder of the given view type under a throwaway FrameLayout parent and binds
        // it to position 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), leftType);
        adapter.onBindViewHolder(row, 0);
        return row.itemView.findViewById(R.id.recommendLayout);
    }

    /** A system notice (type 6) of visit v1, a start/end marker (type 13), and visit v2's evaluation invite (type 10). */
    static List<ChatImDateBean> noticeMarkerInvite() {
        List<ChatImDateBean> list = new ArrayList<>(Arrays.asList(message("m1", 6), message("m2", 13), message("m3", 10)));
        list.get(0).getBody().setVisitId("v1");
        list.get(1).getBody().setContent("问诊结束");
        list.get(2).getBody().setVisitId("v2");
        return list;
    }

    /**
     * Binds the notice, the marker and the invite in turn into one middle row, then taps the invite's card;
     * returns the visibility that the notice text had under the marker.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int recycledMiddleRow(RecyclerView.Adapter adapter) {
        // One holder of view type 2 is rebound to three different messages, as a recycled row
        // would be.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        View notice = row.itemView.findViewById(R.id.noticeText);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, notice.getVisibility());
        adapter.onBindViewHolder(row, 1);
        // Read after the marker's binding, to show whether text left by the notice stays visible.
        int underMarker = notice.getVisibility();
        adapter.onBindViewHolder(row, 2);
        // Tapped after the invite's binding, so the click must report the invite's visit, not an
        // earlier one.
        row.itemView.findViewById(R.id.inquirySumLayout).performClick();
        return underMarker;
    }

    @Test
    public void recycledMiddleRowShowsOnlyItsOwnMessage() {
        HxImChatAdapter adapter = new HxImChatAdapter(RuntimeEnvironment.getApplication(), noticeMarkerInvite());
        List<String> called = new ArrayList<>();
        adapter.setItemTypeClick(calls(HxImChatAdapter.itemTypeClick.class, called));
        assertEquals(View.GONE, recycledMiddleRow(adapter));
        // Exactly one callback, for visit v2, means no earlier binding left its own click handler
        // on the row.
        assertEquals(Arrays.asList("inquiryInviteEve[v2]"), called);
    }

    @Test
    public void messageWithoutHeaderIsHidden() {
        ChatImDateBean noHead = new ChatImDateBean();
        noHead.setBody(new ChatImBodyBean());
        // A message whose head was never set maps to type 100.
        assertEquals(100, ChatInfoEnum.getChatType(noHead, "1"));
    }

    @Test
    public void appendedMessageIsInsertedAsLastRow() {
        HxImChatAdapter adapter = new HxImChatAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(message("m1", 1))));
        List<String> seen = notices(adapter);
        adapter.addDateList(message("m2", 1));
        // Appending to a one-row list must be reported as an insert at position 1, not as a full
        // change.
        assertEquals(Arrays.asList("inserted 1"), seen);
    }

    @Test
    public void acknowledgementRedrawsWithoutInsert() {
        List<ChatImDateBean> list = sentAndSending();
        HxImChatAdapter adapter = new HxImChatAdapter(RuntimeEnvironment.getApplication(), list);
        List<String> seen = notices(adapter);
        adapter.synchronizedDateList(acknowledgementOf("m2"));
        // The acknowledgement turns m2 from status 5 to 0 in place, adds no row, and sends one
        // full change notice.
        assertEquals(0, list.get(1).getHead().getMessageStatus());
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList("changed"), seen);
    }

    @Test
    public void recommendationWithoutGoodsOpensNothing() {
        HxImChatAdapter adapter = new HxImChatAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(recommendationWithoutGoods())));
        List<String> called = new ArrayList<>();
        adapter.setItemTypeClick(calls(HxImChatAdapter.itemTypeClick.class, called));
        View card = recommendationCard(adapter, HxImChatAdapter.LEFT);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // Tapping a recommendation with no goods must call no listener method at all.
        assertTrue(called.isEmpty());
    }
}
