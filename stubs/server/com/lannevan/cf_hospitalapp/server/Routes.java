/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Routes is the base of the route groups: paging, copies and small builders.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

abstract class Routes {
    final BackendServer server;
    final Store store;

    Routes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    abstract void register();

    void on(String path, BackendServer.Handler h) {
        server.on(path, h);
    }

    /** The data of an answer that only says "done": BindPhoneBean-style callers read a boolean. */
    static Object ack() {
        return Boolean.TRUE;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(String.valueOf(kv[i]), kv[i + 1]);
        return o;
    }

    static JSONArray copies(List<JSONObject> rows) {
        JSONArray a = new JSONArray();
        for (JSONObject o : rows) a.add(Store.copy(o));
        return a;
    }

    /** Page number from whichever name the caller uses (1-based). */
    static int pageNo(Req r) {
        int p = r.i("pageNumber", r.i("pageNum", r.i("page", r.i("current", r.i("currentPage", -1)))));
        if (p < 0) {
            int offset = r.i("offset", -1);
            int size = pageSize(r);
            p = offset < 0 ? 1 : (offset >= size && size > 0 ? offset / size + 1 : Math.max(1, offset));
        }
        return Math.max(1, p);
    }

    static int pageSize(Req r) {
        int s = r.i("pageSize", r.i("size", r.i("pagesize", r.i("rows", r.i("limit", 10)))));
        return s <= 0 ? 10 : s;
    }

    /** One page of the rows, as a plain array. */
    static JSONArray slice(List<JSONObject> rows, Req r) {
        int size = pageSize(r);
        int from = (pageNo(r) - 1) * size;
        JSONArray a = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) a.add(Store.copy(rows.get(i)));
        return a;
    }

    /** One page of the rows in the paged object the app's beans read: records/list, total, pages. */
    static JSONObject page(List<JSONObject> rows, Req r) {
        int size = pageSize(r);
        int no = pageNo(r);
        JSONArray part = slice(rows, r);
        JSONObject p = new JSONObject(true);
        p.put("records", part);
        p.put("list", part);
        p.put("total", rows.size());
        p.put("totalCount", rows.size());
        p.put("size", size);
        p.put("pageSize", size);
        p.put("current", no);
        p.put("pageNum", no);
        p.put("pages", (rows.size() + size - 1) / size);
        p.put("totalPage", (rows.size() + size - 1) / size);
        p.put("hasNextPage", no * size < rows.size());
        return p;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    static boolean contains(JSONObject o, String text, String... keys) {
        if (empty(text)) return true;
        for (String k : keys) {
            String v = o.getString(k);
            if (v != null && v.contains(text)) return true;
        }
        return false;
    }

    static List<JSONObject> list() {
        return new ArrayList<>();
    }
}
