/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Store is all of the server's state, in memory: accounts, tokens, SMS codes and
 * captchas, the catalogue read from the seed file, and one table per kind of thing users create.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    /** Seconds an access token lives; the login answer reports it as expires_in. */
    public long tokenSeconds = 7200;

    final AtomicLong ids = new AtomicLong(10000);
    final Map<String, Account> accountsByPhone = new ConcurrentHashMap<>();
    final Map<Long, Account> accountsById = new ConcurrentHashMap<>();
    final Map<String, long[]> accessTokens = new ConcurrentHashMap<>();   // token -> {userId, expiresAtMillis}
    final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();    // refresh token -> userId
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();       // phone|type -> code
    final Map<String, String> captchas = new ConcurrentHashMap<>();       // randomStr -> text
    final Map<String, Integer> puzzles = new ConcurrentHashMap<>();       // puzzle token -> x
    final Map<String, Boolean> puzzlePassed = new ConcurrentHashMap<>();  // puzzle verification -> unused
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    final Map<String, List<JSONObject>> tables = new ConcurrentHashMap<>();
    /** The seed file: catalogue data, read once. */
    final JSONObject seed;

    Store(JSONObject seed) {
        this.seed = seed;
        for (String key : seed.keySet()) {
            Object v = seed.get(key);
            if (v instanceof JSONArray) {
                List<JSONObject> rows = new CopyOnWriteArrayList<>();
                for (Object o : (JSONArray) v) if (o instanceof JSONObject) rows.add((JSONObject) o);
                tables.put(key, rows);
            }
        }
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The rows of a table (seeded or created); never null. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    public JSONObject find(String table, String key, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        for (JSONObject o : table(table)) if (v.equals(o.getString(key))) return o;
        return null;
    }

    public JSONObject get(String table, Object id) {
        return find(table, "id", id);
    }

    /** Inserts a row, giving it an id and a creation time. */
    public JSONObject insert(String table, JSONObject row) {
        if (!row.containsKey("id")) row.put("id", String.valueOf(nextId()));
        if (!row.containsKey("createTime")) row.put("createTime", BackendServer.now());
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, Predicate<JSONObject> p) {
        return table(table).removeIf(p);
    }

    /** A deep copy, so answers never share objects with the state. */
    public static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    // ---- accounts and tokens ----

    public Account accountByPhone(String phone) {
        return phone == null ? null : accountsByPhone.get(phone);
    }

    public Account account(long userId) {
        return accountsById.get(userId);
    }

    public synchronized Account createAccount(String phone) {
        Account a = accountsByPhone.get(phone);
        if (a != null) return a;
        a = new Account();
        a.userId = nextId();
        a.accountId = nextId();
        a.phone = phone;
        a.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        accountsByPhone.put(phone, a);
        accountsById.put(a.userId, a);
        return a;
    }

    /** Issues a new token pair: {access_token, refresh_token, userId, accountId, expires_in, ...}. */
    public JSONObject issueTokens(Account a) {
        String access = randomHex(16);
        String refresh = randomHex(16);
        accessTokens.put(access, new long[]{a.userId, System.currentTimeMillis() + tokenSeconds * 1000});
        refreshTokens.put(refresh, a.userId);
        JSONObject d = new JSONObject(true);
        d.put("access_token", access);
        d.put("token_type", "bearer");
        d.put("refresh_token", refresh);
        d.put("expires_in", tokenSeconds);
        d.put("scope", "server");
        d.put("userId", a.userId);
        d.put("accountId", a.accountId);
        d.put("phone", a.phone);
        return d;
    }

    public Account accountForToken(String token) {
        long[] t = accessTokens.get(token);
        if (t == null || t[1] < System.currentTimeMillis()) return null;
        return accountsById.get(t[0]);
    }

    /** 401002 for a token that was issued and has expired, 401001 for one never issued. */
    public int tokenError(String token) {
        long[] t = accessTokens.get(token);
        return t != null && t[1] < System.currentTimeMillis() ? 401002 : 401001;
    }

    public void revokeToken(String token) {
        accessTokens.remove(token);
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
