/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. CommunityRoutes: the patients' community ("diseaseJoin"): topics, posts,
 * comments and replies, likes, and following topics or people.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

class CommunityRoutes extends Routes {
    CommunityRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- topics ----
        on("/api/app/diseaseJoin/queryTopicListNew", r -> topics(r, false));
        on("/api/app/diseaseJoin/queryTopicList", r -> topics(r, false));
        on("/api/app/diseaseJoin/queryCollectTopicListNew", r -> topics(r, true));
        on("/api/app/diseaseJoin/queryCollectTopicList", r -> topics(r, true));
        on("/api/app/diseaseJoin/attention", r -> follow(r, r.need("id", "id"), true));
        on("/api/app/diseaseJoin/unfollow", r -> follow(r, r.need("id", "id"), false));
        on("/api/app/diseaseJoin/addAttention", r -> follow(r, r.need("id", "id"), true));
        on("/api/app/diseaseJoin/cancelAttention", r -> follow(r, r.need("id", "id"), false));

        // ---- posts ----
        on("/api/app/diseaseJoin/queryTotalTopicListByTopicId", r -> page(posts(r, r.s("topicId"), null), r));
        on("/api/app/diseaseJoin/queryPostList", r -> page(posts(r, r.s("topicId"), null), r));
        on("/api/app/diseaseJoin/queryMyTopicList", r -> page(posts(r, null, String.valueOf(r.user().userId)), r));
        on("/api/app/diseaseJoin/getTopicPost", r -> page(posts(r, null, String.valueOf(r.user().userId)), r));
        on("/api/app/diseaseJoin/postIssue", this::publish);
        on("/api/app/diseaseJoin/addTopic", this::publish);
        on("/api/app/diseaseJoin/queryPostDetail", r -> {
            JSONObject p = post(r.s("relateId", "id", "postId"));
            p.put("browseNum", p.getIntValue("browseNum") + 1);
            JSONObject d = postJson(p, r.userOrNull());
            d.put("commentList", comments(p.getString("id"), r.userOrNull()));
            return d;
        });
        on("/api/app/diseaseJoin/getPostDetail", r -> {
            JSONObject p = post(r.need("postId", "帖子id"));
            JSONObject d = postJson(p, r.userOrNull());
            d.put("commentList", comments(p.getString("id"), r.userOrNull()));
            d.put("list", d.getJSONArray("commentList"));
            return d;
        });
        on("/api/app/diseaseJoin/deleteTopicPost", r -> delete(r, r.s("id", "postId", "relateId")));
        on("/api/app/diseaseJoin/delTopicPost", r -> delete(r, r.need("id", "帖子id")));

        // ---- comments ----
        on("/api/app/diseaseJoin/addComment", r -> comment(r, r.s("relateId", "postId", "id"), r.s("content")));
        on("/api/app/diseaseJoin/giveOutComment", r -> comment(r, r.need("postId", "帖子id"), r.s("content")));
        on("/api/app/diseaseJoin/replyComment", r -> reply(r, r.need("commentId", "评论id"), r.s("content")));
        on("/api/app/diseaseJoin/replyCommentNew", r -> reply(r, r.s("commentId", "relateId", "id"), r.s("content", "replyContent")));

        // ---- likes ----
        on("/api/app/diseaseJoin/addFabulous", r -> like(r, r.need("relateId", "id"), true));
        on("/api/app/diseaseJoin/cancelFabulous", r -> like(r, r.need("relateId", "id"), false));
        on("/api/app/diseaseJoin/addfabulous", r -> like(r, r.need("postId", "id"), true));
        on("/api/app/diseaseJoin/unfabulous", r -> like(r, r.need("id", "id"), false));
    }

    private JSONArray topics(Req r, boolean onlyFollowed) {
        Account u = onlyFollowed ? r.user() : r.userOrNull();
        JSONArray out = new JSONArray();
        for (JSONObject t : store.table("topics")) {
            String id = t.getString("id");
            boolean followed = u != null && store.find("attentions", "key", u.userId + "|" + id) != null;
            if (onlyFollowed && !followed) continue;
            JSONObject o = Store.copy(t);
            o.put("isAttention", followed ? 1 : 0);
            o.put("attentionNum", store.where("attentions", a -> same(a.getString("relateId"), id)).size());
            o.put("postNum", store.where("posts", p -> same(p.getString("topicId"), id)).size());
            out.add(o);
        }
        return out;
    }

    private Object follow(Req r, String id, boolean on) {
        Account a = r.user();
        if ("3".equals(r.s("type"))) {
            // type 3: a post collected (HtDetailActivity 收藏), in the table postJson reads
            String k = a.userId + "|" + post(id).getString("id");
            store.remove("collects", o -> same(o.getString("key"), k));
            if (on) store.insert("collects", obj("key", k, "userId", String.valueOf(a.userId), "relateId", id, "type", "3"));
            return obj("isCollect", on ? 1 : 0, "status", on ? 1 : 0);
        }
        if (store.get("topics", id) == null && store.account(parseLong(id)) == null && store.get("doctors", id) == null)
            throw ApiError.of("关注对象不存在");
        String k = a.userId + "|" + id;
        store.remove("attentions", o -> same(o.getString("key"), k));
        if (on) store.insert("attentions", obj("key", k, "userId", String.valueOf(a.userId), "relateId", id, "type", r.s("type")));
        return obj("isAttention", on ? 1 : 0, "status", on ? 1 : 0);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return -1;
        }
    }

    private List<JSONObject> posts(Req r, String topicId, String userId) {
        Account u = r.userOrNull();
        List<JSONObject> rows = list();
        for (JSONObject p : store.table("posts")) {
            if (!empty(topicId) && !same(p.getString("topicId"), topicId)) continue;
            if (userId != null && !same(p.getString("userId"), userId)) continue;
            rows.add(postJson(p, u));
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).thenComparing(o -> o.getLongValue("id")).reversed());
        return rows;
    }

    private JSONObject postJson(JSONObject p, Account u) {
        JSONObject o = Store.copy(p);
        String id = p.getString("id");
        o.put("fabulousNum", store.where("likes", l -> same(l.getString("relateId"), id)).size());
        o.put("commentNum", store.where("topicComment", c -> same(c.getString("postId"), id)).size());
        o.put("isFabulous", u != null && store.find("likes", "key", u.userId + "|" + id) != null ? 1 : 0);
        o.put("isCollect", u != null && store.find("collects", "key", u.userId + "|" + id) != null ? 1 : 0);
        o.put("isAttention", u != null && store.find("attentions", "key", u.userId + "|" + p.getString("userId")) != null ? 1 : 0);
        o.put("isMine", u != null && same(p.getString("userId"), u.userId) ? 1 : 0);
        // MyHtActivity's rows (HtBaseListBean) and HtDetailActivity (HtDetailBean) read these names
        o.put("realName", p.getString("userName"));
        o.put("createTimeStr", p.getString("createTime"));
        o.put("seeNum", p.getIntValue("browseNum"));
        o.put("cnum", o.getIntValue("commentNum"));
        o.put("fnum", o.getIntValue("fabulousNum"));
        o.put("ifFabulous", o.getIntValue("isFabulous") == 1);
        o.put("ifCollect", o.getIntValue("isCollect") == 1);
        o.put("collectNum", store.where("collects", c -> same(c.getString("relateId"), id)).size());
        return o;
    }

    private JSONObject post(String id) {
        JSONObject p = store.get("posts", id);
        if (p == null) throw ApiError.of("帖子不存在或已删除");
        return p;
    }

    private Object publish(Req r) {
        Account a = r.user();
        String topicId = r.s("topicId", "id");
        JSONObject topic = store.get("topics", topicId);
        if (topic == null) throw ApiError.of("请选择话题");
        String content = r.s("content", "describe");
        if (empty(content)) throw ApiError.of("内容不能为空");
        JSONObject p = obj("topicId", topicId, "topicName", topic.getString("name"), "userId", String.valueOf(a.userId),
                "userName", a.realName.isEmpty() ? a.nickName : a.realName, "userImg", a.userImg, "title", r.s("title"),
                "content", content, "describe", r.s("describe", "content"), "imgs", r.list("imgs", "images"), "browseNum", 0);
        store.insert("posts", p);
        p.put("postId", p.getString("id"));
        return postJson(p, a);
    }

    private Object delete(Req r, String id) {
        Account a = r.user();
        JSONObject p = post(id);
        if (!same(p.getString("userId"), a.userId)) throw ApiError.of("只能删除自己的帖子");
        store.remove("posts", o -> o == p);
        store.remove("topicComment", c -> same(c.getString("postId"), id));
        return ack();
    }

    private JSONArray comments(String postId, Account u) {
        JSONArray out = new JSONArray();
        for (JSONObject c : store.where("topicComment", c -> same(c.getString("postId"), postId))) {
            JSONObject o = Store.copy(c);
            String id = c.getString("id");
            o.put("fabulousNum", store.where("likes", l -> same(l.getString("relateId"), id)).size());
            o.put("isFabulous", u != null && store.find("likes", "key", u.userId + "|" + id) != null ? 1 : 0);
            // HtDetailActivity's comment rows (CommentListBean) read nickName, timeStr and replayList
            o.put("nickName", c.getString("userName"));
            o.put("timeStr", c.getString("createTime"));
            o.put("replayList", o.getJSONArray("replyList"));
            out.add(o);
        }
        return out;
    }

    private Object comment(Req r, String postId, String content) {
        Account a = r.user();
        post(postId);
        if (empty(content)) throw ApiError.of("评论内容不能为空");
        JSONObject c = obj("postId", postId, "relateId", postId, "userId", String.valueOf(a.userId),
                "userName", a.realName.isEmpty() ? a.nickName : a.realName, "userImg", a.userImg, "content", content, "replyList", new JSONArray());
        store.insert("topicComment", c);
        c.put("commentId", c.getString("id"));
        return Store.copy(c);
    }

    private Object reply(Req r, String commentId, String content) {
        Account a = r.user();
        JSONObject c = store.get("topicComment", commentId);
        if (c == null) throw ApiError.of("评论不存在");
        if (empty(content)) throw ApiError.of("回复内容不能为空");
        JSONObject rep = obj("id", String.valueOf(store.nextId()), "userId", String.valueOf(a.userId),
                "userName", a.realName.isEmpty() ? a.nickName : a.realName, "replyName", a.realName.isEmpty() ? a.nickName : a.realName,
                "nickName", a.realName.isEmpty() ? a.nickName : a.realName, "content", content, "replyContent", content, "createTime", BackendServer.now());
        c.getJSONArray("replyList").add(rep);
        return Store.copy(rep);
    }

    private Object like(Req r, String id, boolean on) {
        Account a = r.user();
        if (store.get("posts", id) == null && store.get("topicComment", id) == null && store.get("comment", id) == null
                && store.get("lives", id) == null && store.get("articles", id) == null) throw ApiError.of("点赞对象不存在");
        return new PatientRoutes(server).set(r, "likes", id, "relateId", on);
    }
}
