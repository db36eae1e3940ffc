/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. LiveRoutes: lectures, videos and live rooms (livestream/LiveInterfaceAddress and
 * the live paths of HttpService): recommendations, entering a room, counts, the link-up queue,
 * notices, follows, comments on a lecture, and the doctor teams' group chats.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Registers handlers that answer live-room requests as JSON, read from and written to the shared
 * store. The private live lookup finds a room by any of several request keys and fails with 直播不存在.
 * detail adds this store's likes, collects and comments to a room's seeded counts and marks the
 * caller's own, and living wraps detail with the doctor and an isCollect of "true" or "false".
 * Link-up handlers keep one lineUp row per live and user, keyed "liveId|userId". Chat sessions are
 * created once per key and then reused: one per live and type, and one per user and team.
 */
class LiveRoutes extends Routes {
    LiveRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        on("/api/app/recommend-living/page-list", r -> {
            JSONObject cursor = r.json.getJSONObject("cursor");
            int from = cursor == null ? r.i("dataIndex", 0) : cursor.getIntValue("dataIndex");
            int size = Math.max(1, r.i("size", r.i("pageSize", 6)));
            String type = r.s("type");
            String keyword = r.s("keyword", "searchName");
            List<JSONObject> rows = store.where("lives", l -> (empty(type) || "0".equals(type) || same(l.getString("type"), type)
                    || ("1".equals(type) && (l.getIntValue("status") == 1 || l.getIntValue("type") == 3))) && contains(l, keyword, "title", "realName", "departName"));
            JSONArray detail = new JSONArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) detail.add(living(rows.get(i), r.userOrNull()));
            int next = Math.min(rows.size(), from + size);
            return obj("cursor", obj("dataIndex", next, "templateIndex", cursor == null ? 0 : cursor.getIntValue("templateIndex")),
                    "detail", detail, "hasMore", next < rows.size());
        });
        on("/api/app/recommend-doctor/page-list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : store.table("doctors")) {
                out.add(obj("doctorDepartmentId", d.getString("departId"), "doctorDepartmentName", d.getString("departName"),
                        "userId", d.getString("id"), "realName", d.getString("realName"), "userImg", d.getString("userImg"),
                        "hospitalId", d.getString("hospitalId"), "hospitalName", d.getString("hospitalName"), "title", d.getString("title")));
            }
            return out;
        });
        on("/api/app/livebroadcast/relevant_recommend", r -> {
            String id = r.s("liveId", "id", "livingId");
            JSONArray out = new JSONArray();
            for (JSONObject l : store.table("lives")) if (!same(l.getString("id"), id)) out.add(living(l, r.userOrNull()));
            return out;
        });
        on("/api/app/bizDoctorInfo/getLiveDetail", r -> detail(live(r), r.userOrNull()));
        on("/api/app/bizDoctorInfo/getLiveDetailPoster", r -> {
            String doc = r.s("doctorUserId");
            if (store.get("doctors", doc) == null) throw ApiError.of("医生不存在");
            return obj("posterUrl", "", "doctorUserId", doc, "qrCode", server.getBaseUrl() + "/files/poster-" + doc);
        });
        on("/api/app/livebroadcast/enterLive", r -> {
            JSONObject l = live(r);
            Account u = r.userOrNull();
            l.put("watchNum", l.getIntValue("watchNum") + 1);
            l.put("sumWatchNum", String.valueOf(l.getIntValue("watchNum")));
            if (u != null) store.insert("liveEnter", obj("liveId", l.getString("id"), "userId", String.valueOf(u.userId)));
            return detail(l, u);
        });
        on("/api/app/livebroadcast/queryLiveCount", r -> {
            JSONObject l = live(r);
            return obj("liveCount", l.getIntValue("watchNum"), "count", l.getIntValue("watchNum"), "watchNum", l.getIntValue("watchNum"),
                    "likeCount", store.where("likes", k -> same(k.getString("relateId"), l.getString("id"))).size());
        });
        on("/api/app/livebroadcast/liveCloseInfo", r -> {
            JSONObject l = live(r);
            Account u = r.userOrNull();
            return obj("reason", l.getIntValue("status") == 1 ? "" : "直播已结束", "liveCount", String.valueOf(l.getIntValue("watchNum")),
                    // the same total as the room's detail shows (fabulouscount): earlier likes plus this backend's
                    "likeCount", detail(l, u).getString("fabulouscount"),
                    "isCollect", u != null && store.find("collects", "key", u.userId + "|" + l.getString("id")) != null ? "1" : "0",
                    "liveId", l.getString("id"), "livingDuration", l.getString("duration"), "doctorImg", l.getString("userImg"), "title", l.getString("title"));
        });
        on("/api/app/livebroadcast/getEnterNoticeById", r -> {
            JSONObject l = live(r);
            JSONArray out = new JSONArray();
            out.add(obj("typeCode", "SYS", "sysContent", "欢迎来到" + l.getString("realName") + "医生的直播间", "content", "请文明发言，理性交流"));
            return out;
        });
        // The reasons a live was stopped, by name: nothing here stops a live, so the table stays empty.
        on("/api/app/bizDisableFuncRecord/list", r -> copies(store.where("disableFunc", d -> same(d.getString("name"), r.s("name")))));
        on("/api/app/bizLivingRecord/list-record", r -> {
            JSONObject l = live(r);
            JSONArray out = new JSONArray();
            out.add(obj("liveId", l.getString("id"), "pixel", "标清", "definition", "SD", "videoUrl", l.getString("videoUrl"), "url", l.getString("videoUrl")));
            return out;
        });
        on("/api/app/userCollect/addAttention", r -> {
            String id = r.need("relateId", "关注对象");
            // booking a live (type 1 with a live's id: AnnounceLiveActivity, LiveStreamMainActivity's recommendations) collects it
            boolean doctor = store.get("lives", id) == null && ("1".equals(r.s("type")) || store.get("doctors", id) != null);
            return new PatientRoutes(server).set(r, doctor ? "follows" : "collects",
                    id, store.get("doctors", id) != null ? "doctorId" : "relateId", !"0".equals(r.s("attentionType")));
        });
        on("/api/app/bizDoctorInfo/evaluate", r -> {
            Account a = r.user();
            String id = store.get("lives", r.s("liveId")) != null ? r.s("liveId") : r.findValue(v -> store.get("lives", v) != null);
            if (id == null) throw ApiError.of("讲座不存在");
            String content = r.s("content", "evaluateContent", "comment");
            if (empty(content)) throw ApiError.of("评论内容不能为空");
            JSONObject l = store.get("lives", id);
            JSONObject c = obj("userId", String.valueOf(a.userId), "liveId", id, "doctorId", l.getString("doctorId"), "content", content,
                    "evaluatename", a.realName.isEmpty() ? a.nickName : a.realName, "plimg", a.userImg, "imgs", new JSONArray(new java.util.ArrayList<Object>(r.list("imgs"))), "reply", new JSONArray(),
                    "isdz", "0", "dzNum", 0);
            store.insert("comment", c);
            c.put("evaluatetime", c.getString("createTime"));
            c.put("timedesc", c.getString("createTime"));
            return Store.copy(c);
        });

        // ---- link-up (a viewer asks to join the doctor on camera) ----
        // 0: nobody is ahead, the link-up opens now; 700642: the applicant waits in the line (LiveStreamMainActivity JOIN_COUNT)
        on("/api/app/bizLineUp/applyJoinLine", r -> {
            Account a = r.user();
            JSONObject l = live(r);
            if (l.getIntValue("status") != 1) throw ApiError.of("直播未开始，暂不能连线");
            String key = l.getString("id") + "|" + a.userId;
            if (store.find("lineUp", "key", key) == null) {
                store.insert("lineUp", obj("key", key, "liveId", l.getString("id"), "userId", String.valueOf(a.userId), "state", "waiting"));
            }
            if (queue(l.getString("id"), a).getIntValue("index") > 0) throw new ApiError(700642, "申请连麦人数过多，请排队等待");
            return obj("liveId", l.getString("id"), "canJoin", true);
        });
        on("/api/app/bizLineUp/create", r -> {
            Account a = r.user();
            JSONObject l = live(r);
            if (store.find("lineUp", "key", l.getString("id") + "|" + a.userId) != null) throw ApiError.of("您已在排队中");
            JSONObject q = obj("key", l.getString("id") + "|" + a.userId, "liveId", l.getString("id"), "userId", String.valueOf(a.userId),
                    "nick", r.s("nick"), "userImg", r.s("userImg"), "paramType", r.s("paramType"), "paramValue", r.s("paramValue"),
                    "teamId", r.s("teamId"), "state", "waiting");
            store.insert("lineUp", q);
            return queue(l.getString("id"), a);
        });
        on("/api/app/bizLineUp/queueCount", r -> queue(live(r).getString("id"), r.user()));
        on("/api/app/bizLineUp/alter", r -> {
            Account a = r.user();
            JSONObject q = lineUp(live(r), a);
            for (String k : new String[]{"paramType", "paramValue", "nick", "userImg"}) if (!empty(r.s(k))) q.put(k, r.s(k));
            return queue(q.getString("liveId"), a);
        });
        on("/api/app/bizLineUp/cancelLineUp", r -> {
            Account a = r.user();
            JSONObject q = lineUp(live(r), a);
            store.remove("lineUp", o -> o == q);
            return ack();
        });
        on("/api/app/bizLineUp/acceptInteract", r -> {
            Account a = r.user();
            lineUp(live(r), a).put("state", "linking");
            return ack();
        });
        on("/api/app/bizLineUp/completeLineUp", r -> {
            Account a = r.user();
            JSONObject q = lineUp(live(r), a);
            store.remove("lineUp", o -> o == q);
            return ack();
        });
        on("/api/app/bizTeamService/getUserGroupDetailById", r -> {
            String uid = r.s("userId");
            Account u = empty(uid) ? r.userOrNull() : store.account(parseLong(uid));
            JSONObject d = u == null ? store.get("doctors", uid) : null;
            return obj("userId", uid, "groupId", r.s("groupId"), "nickName", u != null ? (u.realName.isEmpty() ? u.nickName : u.realName) : d != null ? d.getString("realName") : "",
                    "userImg", u != null ? u.userImg : "", "role", d != null ? "doctor" : "user", "isMute", 0, "platform", d != null ? 2 : 1, "isShow", 1);
        });

        // ---- doctor teams' group chats ----
        on("/api/app/bizArrangeInfo/sengImBySessionId", r -> {
            Account a = r.user();
            String team = r.s("teamId");
            String type = r.s("type");
            // Types 3 (a live room's chat) and 4 (the link-up waiting room) pass the live id as
            // teamId and sourceId: every viewer of the room shares one session.
            JSONObject l = ("3".equals(type) || "4".equals(type)) ? store.get("lives", empty(team) ? r.s("sourceId") : team) : null;
            JSONObject to = empty(r.s("sessionId")) ? null : store.find("liveSession", "sessionId", r.s("sessionId"));
            if (l != null && to != null && !to.getString("key").endsWith("|" + type)) {
                // the link-up chat's system message (HxImTeamActivity, isSendSysIm): the user applies, a centred 申请 notice
                String notice = (a.realName.isEmpty() ? a.nickName : a.realName) + "申请连麦";
                List<JSONObject> said = store.where("message", m -> same(m.getString("sessionId"), to.getString("sessionId")));
                if (said.isEmpty() || !notice.equals(said.get(said.size() - 1).getString("content")))
                    store.find("message", "id", new ConsultRoutes(server).message(to.getString("sessionId"), "system", "system", "系统", "", notice,
                            new java.util.ArrayList<>(), 6).getString("id")).put("applicant", String.valueOf(a.userId)); // the applicant reads it in the history
                return Store.copy(to);
            }
            if (l != null) {
                String key = "live|" + l.getString("id") + "|" + type;
                JSONObject s = store.find("liveSession", "key", key);
                if (s == null) {
                    s = obj("key", key, "teamId", l.getString("id"), "sessionId", "l" + store.nextId(), "groupId", "live" + l.getString("id") + "-" + type,
                            "sourceId", l.getString("id"), "sourceType", type, "title", l.getString("title"));
                    store.insert("liveSession", s);
                }
                // opening the room's chat makes the viewer a member of its group
                if (store.find("liveChatMember", "key", key + "|" + a.userId) == null) {
                    store.insert("liveChatMember", obj("key", key + "|" + a.userId, "liveId", l.getString("id"), "userId", String.valueOf(a.userId)));
                    // the room's chat is told of the newcomer (system type 19, a ChatTeamUpdateGroupBean) before they speak
                    if ("3".equals(type)) new ConsultRoutes(server).message(s.getString("sessionId"), "system", "system", "系统", "", obj("userId", String.valueOf(a.userId),
                            "groupId", s.getString("groupId"), "isShow", "1", "isTeamShow", "0", "img", a.userImg,
                            "name", a.realName.isEmpty() ? a.nickName : a.realName, "nickName", a.realName.isEmpty() ? a.nickName : a.realName, "prefixName", "").toJSONString(),
                            new java.util.ArrayList<>(), 19);
                }
                JSONObject o = Store.copy(s);
                o.put("userInfos", JSON.toJSONString(java.util.Collections.singletonList(obj("userId", String.valueOf(a.userId),
                        "nickName", a.realName.isEmpty() ? a.nickName : a.realName, "userImg", a.userImg, "platform", 1))));
                return o;
            }
            JSONObject d = store.get("doctors", team);
            if (d == null) throw ApiError.of("团队不存在");
            String key = a.userId + "|" + team;
            JSONObject s = store.find("teamSession", "key", key);
            if (s == null) {
                s = obj("key", key, "userId", String.valueOf(a.userId), "teamId", team, "sessionId", "t" + store.nextId(),
                        "groupId", "g" + team, "sourceId", empty(r.s("sourceId")) ? team : r.s("sourceId"), "sourceType", type,
                        "title", d.getString("realName") + "医生团队");
                store.insert("teamSession", s);
            }
            return Store.copy(s);
        });
        on("/api/app/bizTeamService/getTeamServiceChatList", r -> {
            Account a = r.user();
            return page(store.where("teamSession", s -> same(s.getString("userId"), a.userId)), r);
        });
        on("/api/app/bizTeamService/getTeamChatBoxDetail", r -> {
            Account a = r.user();
            String sid = r.s("sessionId", "id");
            JSONObject s = store.find("teamSession", "sessionId", sid);
            if (s == null || !same(s.getString("userId"), a.userId)) throw ApiError.of("会话不存在");
            JSONObject o = Store.copy(s);
            o.put("messages", copies(store.where("message", m -> same(m.getString("sessionId"), sid))));
            return o;
        });
        on("/api/app/bizTeamService/getTeamServiceImInfo", r -> {
            String team = r.s("teamId", "groupId", "id");
            JSONObject ls = store.find("liveSession", "groupId", team);
            if (ls != null) {
                // A live room's chat: the doctor and everyone who entered the room.
                JSONObject l = store.get("lives", ls.getString("sourceId"));
                JSONArray members = new JSONArray();
                members.add(obj("img", l.getString("userImg"), "name", l.getString("realName"), "prefixName", "主播",
                        "userId", l.getString("doctorId"), "isTeamShow", 0, "platform", 2));
                java.util.Set<String> seen = new java.util.HashSet<>();
                List<JSONObject> viewers = store.where("liveEnter", e -> same(e.getString("liveId"), l.getString("id")));
                viewers.addAll(store.where("liveChatMember", e -> same(e.getString("liveId"), l.getString("id"))));
                for (JSONObject e : viewers) {
                    Account u = store.account(parseLong(e.getString("userId")));
                    if (u == null || !seen.add(e.getString("userId"))) continue;
                    members.add(obj("img", u.userImg, "name", u.realName.isEmpty() ? u.nickName : u.realName, "prefixName", "",
                            "userId", String.valueOf(u.userId), "isTeamShow", 0, "platform", 1));
                }
                return obj("teamName", l.getString("title"), "teamMemberNumber", members.size(), "memberList", members,
                        "groupId", team, "teamId", l.getString("id"));
            }
            if (team.startsWith("g")) team = team.substring(1);
            JSONObject d = store.get("doctors", team);
            if (d == null) throw ApiError.of("团队不存在");
            JSONArray members = new JSONArray();
            members.add(obj("img", d.getString("userImg"), "name", d.getString("realName"), "prefixName", d.getString("title"),
                    "userId", d.getString("id"), "isTeamShow", 0));
            members.add(obj("img", "", "name", "健康小助手", "prefixName", "医生助理", "userId", "as" + d.getString("id"), "isTeamShow", 0));
            return obj("teamName", d.getString("realName") + "医生团队", "teamMemberNumber", members.size(), "memberList", members,
                    "groupId", "g" + d.getString("id"), "teamId", d.getString("id"));
        });
    }

    private JSONObject live(Req r) {
        String id = r.s("liveId", "livingId", "id", "relateId", "sourceId");
        JSONObject l = store.get("lives", id);
        if (l == null) throw ApiError.of("直播不存在");
        return l;
    }

    private JSONObject lineUp(JSONObject l, Account a) {
        JSONObject q = store.find("lineUp", "key", l.getString("id") + "|" + a.userId);
        if (q == null) throw ApiError.of("您不在排队中");
        return q;
    }

    private JSONObject queue(String liveId, Account a) {
        List<JSONObject> q = store.where("lineUp", o -> same(o.getString("liveId"), liveId));
        // index: the places ahead of the user, 0 at the head (LiveStreamMainActivity reads 0 as 排到了) and when not queued
        int index = 0;
        for (int i = 0; i < q.size(); i++) if (same(q.get(i).getString("userId"), a.userId)) index = i;
        return obj("index", index, "queueCount", q.size());
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return -1;
        }
    }

    /** RecommendLivingBean: the room with its doctor (docInfo) and its detail. */
    private JSONObject living(JSONObject l, Account u) {
        JSONObject o = Store.copy(l);
        JSONObject d = store.get("doctors", l.getString("doctorId"));
        if (d != null) o.put("docInfo", new HomeRoutes(server).doctorJson(d, u));
        o.put("liveDetail", detail(l, u));
        // the list adapters compare isCollect with "true"/"false"
        o.put("isCollect", u != null && store.find("collects", "key", u.userId + "|" + l.getString("id")) != null ? "true" : "false");
        return o;
    }

    /** VideoSpeechDetailEntry.DataBean: counts as strings, the caller's like/collect/follow marks. */
    private JSONObject detail(JSONObject l, Account u) {
        JSONObject o = Store.copy(l);
        String id = l.getString("id");
        int likes = Integer.parseInt(l.getString("fabulouscount")) + store.where("likes", k -> same(k.getString("relateId"), id)).size();
        int collects = Integer.parseInt(l.getString("collectcount")) + store.where("collects", k -> same(k.getString("relateId"), id)).size();
        o.put("fabulouscount", String.valueOf(likes));
        o.put("collectcount", String.valueOf(collects));
        o.put("commentcount", String.valueOf(store.where("comment", c -> same(c.getString("liveId"), id)).size()));
        o.put("isfabulous", u != null && store.find("likes", "key", u.userId + "|" + id) != null ? "1" : "0");
        o.put("iscollectlive", u != null && store.find("collects", "key", u.userId + "|" + id) != null ? "1" : "0");
        o.put("iscollectdoc", u != null && store.find("follows", "key", u.userId + "|" + l.getString("doctorId")) != null ? "1" : "0");
        o.put("islogo", 0);
        o.put("fileid", "");
        JSONArray urls = new JSONArray();
        urls.add(obj("liveId", id, "pixel", "标清", "videoUrl", l.getString("videoUrl"), "url", l.getString("videoUrl")));
        o.put("videoUrlList", urls);
        return o;
    }
}
