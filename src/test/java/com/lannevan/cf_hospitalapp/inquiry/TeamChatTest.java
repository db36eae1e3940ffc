/*
 * Two kinds of test share the team-chat subject. The first drives the doctor page with id 201 to
 * its team entry and opens the team chat with teamId 201. It waits for the backend to hold a team
 * session for this user, then sends a typed message that must be stored under that session's id.
 * The others exercise HxImTeamChatAdapter directly, with lists built by ConsultChatTest helpers.
 * They check which notifications an append or an acknowledgement causes, that a recommendation
 * card without goods fires no callback, and what a recycled middle row reports.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.hx.adapter.HxImTeamChatAdapter;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 张明华's page offers his team's free consultation; a message typed in the team chat reaches the backend's team session. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Test
    public void teamChatFromDoctorPage() throws Exception {
        BackendServer server = AppHost.server();
        String uid = String.valueOf(LoginSteps.login("13900000826").userId);
        Intent chat;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "201").putExtra("type", 1).putExtra("state", 0);
        try (ActivityController<DoctorDetailActivity> d = Robolectric.buildActivity(DoctorDetailActivity.class, start).setup()) {
            View team = d.get().findViewById(R.id.layout_ll_team);
            // The test waits until the team entry is shown before clicking it.
            assertTrue(AppHost.waitFor(team::isShown, 8000));
            team.performClick();
            chat = G2Steps.next(d.get(), HxImTeamActivity.class);
        }
        // The team chat is keyed by the doctor id, passed as teamId.
        assertEquals("201", chat.getStringExtra("teamId"));
        try (ActivityController<HxImTeamActivity> c = Robolectric.buildActivity(HxImTeamActivity.class, chat).setup()) {
            View root = c.get().getWindow().getDecorView();
            // After the chat opens, the backend must hold a session for this user and team. The
            // message check below needs that session's id.
            assertTrue(AppHost.waitFor(() -> server.rows("teamSession").stream()
                    .anyMatch(s -> uid.equals(s.getString("userId")) && "201".equals(s.getString("teamId"))), 8000));
            AppHost.settle(1000);
            // The header text starts with the team name, and the extra second of settle gives it
            // time to appear.
            assertTrue(AppHost.texts(c.get()).toString(), AppHost.texts(c.get()).stream().anyMatch(t -> t.startsWith("张明华医生团队")));
            // The input box is found as the first EditText inside input_menu, and the send button
            // is found by its label text.
            EditText input = (EditText) ConsultChatTest.find(c.get().findViewById(R.id.input_menu), v -> v instanceof EditText);
            input.setText("请问团队医生，孩子发烧怎么办？");
            ConsultChatTest.withText(root, "发送").performClick();
            // This row is read only after the wait above, so findFirst has a row to return here.
            JSONObject session = server.rows("teamSession").stream()
                    .filter(s -> uid.equals(s.getString("userId")) && "201".equals(s.getString("teamId"))).findFirst().get();
            // The message must be stored with the typed text and with the session id just read,
            // which ties it to this user's team session.
            assertTrue(AppHost.waitFor(() -> server.rows("message").stream()
                    .anyMatch(m -> "请问团队医生，孩子发烧怎么办？".equals(m.getString("content"))
                            && session.getString("sessionId").equals(m.getString("sessionId"))), 8000));
        }
    }

    @Test
    public void appendedTeamMessageIsInsertedAsLastRow() {
        // The adapter starts with one message, so the appended one belongs at position 1.
        HxImTeamChatAdapter adapter = new HxImTeamChatAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(ConsultChatTest.message("m1", 1))), "1");
        List<String> seen = ConsultChatTest.notices(adapter);
        adapter.addDateList(ConsultChatTest.message("m2", 1));
        // Exactly one notification is allowed: an insert at position 1. A full redraw would also
        // be recorded in seen and fail the check.
        assertEquals(Arrays.asList("inserted 1"), seen);
    }

    @Test
    public void teamAcknowledgementRedrawsWithoutInsert() {
        // The list holds two messages, the second still sending, and the acknowledgement for m2
        // updates that second row in place.
        List<ChatImDateBean> list = ConsultChatTest.sentAndSending();
        HxImTeamChatAdapter adapter = new HxImTeamChatAdapter(RuntimeEnvironment.getApplication(), list, "1");
        List<String> seen = ConsultChatTest.notices(adapter);
        adapter.synchronizedDateList(ConsultChatTest.acknowledgementOf("m2"));
        // Status 0 on the second row means it is no longer sending. The count stays at 2, and the
        // adapter reports a single change rather than an insert.
        assertEquals(0, list.get(1).getHead().getMessageStatus());
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList("changed"), seen);
    }

    @Test
    public void teamRecommendationWithoutGoodsOpensNothing() {
        HxImTeamChatAdapter adapter = new HxImTeamChatAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(ConsultChatTest.recommendationWithoutGoods())), "1");
        List<String> called = new ArrayList<>();
        adapter.setItemTypeClick(ConsultChatTest.calls(HxImTeamChatAdapter.itemTypeClick.class, called));
        // The card on a left-side recommendation row is shown even though it has no goods.
        View card = ConsultChatTest.recommendationCard(adapter, HxImTeamChatAdapter.LEFT);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // With no goods behind the card, its click must not reach the item-type callback.
        assertTrue(called.isEmpty());
    }

    @Test
    public void recycledTeamMiddleRowShowsOnlyItsOwnMessage() {
        // The helper binds the list from noticeMarkerInvite and returns the visibility of its
        // recycled middle row, which must be GONE.
        HxImTeamChatAdapter adapter = new HxImTeamChatAdapter(RuntimeEnvironment.getApplication(), ConsultChatTest.noticeMarkerInvite(), "1");
        List<String> called = new ArrayList<>();
        adapter.setItemTypeClick(ConsultChatTest.calls(HxImTeamChatAdapter.itemTypeClick.class, called));
        assertEquals(View.GONE, ConsultChatTest.recycledMiddleRow(adapter));
        // Exactly one callback may be recorded: inquiryInviteEve for v2.
        assertEquals(Arrays.asList("inquiryInviteEve[v2]"), called);
    }
}
