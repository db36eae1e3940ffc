/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. ChatRoutes: the chat service's end of the line the Hyphenate stand-in keeps
 * (stubs/java/com/hyphenate/chat/EMChatManager). /hx/sync hands a signed-in chat user ("hx" + user
 * id) what the server holds for them and has not handed yet, as Hyphenate text messages:
 * - the messages of their consultation and team chats, of the live rooms they joined and of the
 *   live link-up chats they entered (from then on), as
 *   ChatImDateBean JSON (head + body): another's message as stored; their own as the receipt
 *   (type 14, body.messageId) that marks the app's just-sent copy sent, once the send has been
 *   answered (a second later);
 * - a consultation's status change, as type 16 (statusType 1 for a real-time consultation, askType 6, whose
 *   chat shows the order panel; 2 for the others; status as the chat reads it);
 * - the text messages of the 医患帮帮团 rooms they joined (a hospital's id), which /hx/send stores:
 *   on joining, the room's messages so far; then those others send.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ChatRoutes extends Routes {
    /** How old one's own message is before its receipt is handed (the send's answer comes first). */
    private static final long RECEIPT_AFTER = 1000;

    /** user|source (a session id or "room:" + room id) -> the last message id handed. */
    private final Map<String, Long> handed = new ConcurrentHashMap<>();
    /** user -> the rooms joined at the last sync. */
    private final Map<String, Set<String>> joined = new ConcurrentHashMap<>();
    /** user|arrange id -> the status last handed (the chat reads the first itself when it opens). */
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();

    ChatRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        server.singleEnvelope("/hx/sync");
        server.singleEnvelope("/hx/send");
        on("/hx/sync", r -> {
            String user = r.need("user", "用户");
            Account a = account(user);
            JSONArray out = new JSONArray();
            if (a == null) return out;
            String uid = String.valueOf(a.userId);
            Map<String, String> sessions = new HashMap<>(); // session id -> the room it is, or null
            for (JSONObject o : store.table("arrange")) {
                if (!same(o.getString("userId"), uid)) continue;
                sessions.put(o.getString("sessionId"), null);
                status(out, user, o);
            }
            for (JSONObject s : store.table("teamSession")) if (same(s.getString("userId"), uid)) sessions.put(s.getString("sessionId"), null);
            Map<String, Long> since = new HashMap<>(); // a live's link-up chat (type 4): what came after the user joined it
            for (JSONObject j : store.where("liveChatMember", j -> same(j.getString("userId"), uid) && j.getString("key").contains("|4|"))) {
                JSONObject s = store.find("liveSession", "key", j.getString("key").substring(0, j.getString("key").lastIndexOf('|')));
                if (s != null) since.put(s.getString("sessionId"), Long.parseLong(j.getString("id")));
            }
            for (String sid : since.keySet()) sessions.put(sid, null);
            List<String> rooms = r.list("rooms");
            for (String room : rooms) {
                JSONObject live = store.find("liveSession", "groupId", room);
                if (live != null) sessions.put(live.getString("sessionId"), room);
            }
            Set<String> held = new HashSet<>(); // a session stops at a message not yet to be handed
            for (JSONObject m : store.table("message")) {
                String sid = m.getString("sessionId");
                if (!sessions.containsKey(sid) || held.contains(sid) || !fresh(user + "|" + sid, m)
                        || Long.parseLong(m.getString("id")) < since.getOrDefault(sid, 0L) || same(m.getString("applicant"), uid)) continue;
                JSONObject head = m.getJSONObject("head"), body = m.getJSONObject("body");
                boolean own = head != null && same(head.getString("sender"), uid);
                if (head == null || body == null || own && System.currentTimeMillis() - head.getLongValue("time") < RECEIPT_AFTER) {
                    held.add(sid);
                    continue;
                }
                handed.put(user + "|" + sid, Long.parseLong(m.getString("id")));
                String room = sessions.get(sid);
                if (own) {
                    head = obj("type", 14, "sender", "system", "senderType", "system", "messageStatus", 0, "visibleType", 0,
                            "time", System.currentTimeMillis(), "messageId", "r" + m.getString("id"), "sessionId", sid);
                    body = obj("messageId", m.getString("id"));
                } else {
                    head = Store.copy(head);
                    body = Store.copy(body);
                }
                head.put("recevierType", room == null ? "users" : "rooms");
                out.add(hx(head.getString("sender"), room == null ? user : room, room != null, obj("head", head, "body", body).toJSONString()));
            }
            Set<String> before = joined.put(user, new HashSet<>(rooms));
            for (String room : rooms) {
                boolean joining = before == null || !before.contains(room);
                if (joining) handed.remove(user + "|room:" + room);
                for (JSONObject m : store.where("roomMessage", m -> same(m.getString("room"), room))) {
                    if (!fresh(user + "|room:" + room, m)) continue;
                    handed.put(user + "|room:" + room, Long.parseLong(m.getString("id")));
                    if (joining || !same(m.getString("from"), user))
                        out.add(hx(m.getString("from"), room, true, m.getString("msg")).fluentPut("msgId", m.getString("id")));
                }
            }
            return out;
        });
        on("/hx/send", r -> {
            String from = r.need("from", "发送者");
            String room = r.need("to", "接收者");
            String msg = r.s("msg");
            if (!"chatroom".equals(r.s("chatType")) || store.get("hospitals", room) == null) throw ApiError.of("聊天室不存在");
            if (empty(msg)) throw ApiError.of("消息内容不能为空");
            JSONObject m = store.insert("roomMessage", obj("room", room, "from", from, "msg", msg, "msgTime", System.currentTimeMillis()));
            return obj("msgId", m.getString("id"), "msgTime", m.getLongValue("msgTime"));
        });
    }

    /** The account of a chat user name ("hx" + user id). */
    private Account account(String user) {
        try {
            return store.account(Long.parseLong(user.startsWith("hx") ? user.substring(2) : user));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean fresh(String key, JSONObject m) {
        return Long.parseLong(m.getString("id")) > handed.getOrDefault(key, 0L);
    }

    /** A consultation whose status changed since the last sync: a type-16 message into its chat. */
    private void status(JSONArray out, String user, JSONObject o) {
        int st = o.getIntValue("status") == ConsultRoutes.REFUNDED ? ConsultRoutes.CANCELLED : o.getIntValue("status");
        Integer last = statuses.put(user + "|" + o.getString("id"), st);
        if (last == null || last == st) return;
        JSONObject head = obj("type", 16, "sender", "system", "senderType", "system", "recevierType", "users", "messageStatus", 0,
                "visibleType", 0, "time", System.currentTimeMillis(), "messageId", "st" + store.nextId(), "sessionId", o.getString("sessionId"));
        out.add(hx("system", user, false, obj("head", head, "body", obj("status", st, "statusType", "6".equals(o.getString("askType")) ? 1 : 2)).toJSONString()));
    }

    private static JSONObject hx(String from, String to, boolean room, String msg) {
        return obj("from", from, "to", to, "chatType", room ? "chatroom" : "chat", "msgTime", System.currentTimeMillis(), "msg", msg);
    }
}
