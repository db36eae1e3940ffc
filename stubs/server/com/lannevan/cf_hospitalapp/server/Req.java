/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Req holds one parsed request: query, form or JSON body (AES bodies already
 * decrypted), multipart parts, and the caller's account once the token is checked.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    public final Map<String, List<String>> headers;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final List<Part> parts = new ArrayList<>();
    /** The JSON body (object form), or the JSON decrypted from an AES body or an AES "str" field. */
    public JSONObject json = new JSONObject(true);
    /** A JSON array body, when the body was an array. */
    public JSONArray jsonArray;
    /** The body as text after decryption. */
    public String bodyText = "";

    final BackendServer server;
    /**
     * How many envelopes this request's answer gets, errors included: 1 or 2, or 0 for what
     * RAW_PATHS says of the path. A handler sets it when one path has callers on both kinds of
     * factory and they tell themselves apart by their parameters.
     */
    int envelopes;
    private Account account;
    private boolean resolved;

    Req(BackendServer server, String method, String rawPath, String rawQuery, Map<String, List<String>> headers) {
        this.server = server;
        this.method = method;
        this.headers = headers;
        String p = rawPath == null ? "/" : rawPath.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p;
        parseUrlEncoded(rawQuery, query);
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    /** Reads the body: multipart, form, JSON, or AES text that decrypts to JSON. */
    void readBody(byte[] body) {
        String ct = header("Content-Type");
        String all = String.join(";", headerValues("Content-Type"));
        if (all.contains("multipart/")) {
            parseMultipart(body, all);
            for (Part p : parts) if (p.fileName == null) form.put(p.name, unquote(p.text()));
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        bodyText = text;
        if (text.isEmpty()) return;
        if (looksJson(text)) {
            setJson(text);
            return;
        }
        // A bare @Body String of AESUtilus cipher text is Base64, which may end in '=' like a form.
        if (text.matches("[A-Za-z0-9+/]+={0,2}")) {
            String plain = Aes.decrypt(text);
            if (plain != null) {
                bodyText = plain.trim();
                setJson(bodyText);
                return;
            }
        }
        if (text.contains("=") && !text.contains(" ") && text.matches("[^=&]+=.*")) {
            parseUrlEncoded(text, form);
            // Encrypted form fields ("str") hold the whole request as AES JSON.
            String str = form.get("str");
            if (str != null && !str.isEmpty()) {
                String plain = Aes.decrypt(str);
                if (plain != null && looksJson(plain.trim())) setJson(plain.trim());
            }
            return;
        }
        // A bare @Body String: either quoted JSON text or AES cipher text.
        String plain = Aes.decrypt(unquote(text));
        if (plain != null && looksJson(plain.trim())) {
            bodyText = plain.trim();
            setJson(bodyText);
        }
        if (ct == null) return;
    }

    private static String unquote(String s) {
        String t = s.trim();
        if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) {
            try {
                return JSON.parseObject(t, String.class);
            } catch (Exception e) {
                return t.substring(1, t.length() - 1);
            }
        }
        return t;
    }

    private static boolean looksJson(String t) {
        return t.startsWith("{") || t.startsWith("[");
    }

    private void setJson(String text) {
        try {
            Object o = JSON.parse(text);
            if (o instanceof JSONObject) json = (JSONObject) o;
            else if (o instanceof JSONArray) jsonArray = (JSONArray) o;
        } catch (Exception ignored) {
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).split("[;,]")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, headerEnd + 4, Math.max(0, end - headerEnd - 4));
            part.bytes = out.toByteArray();
            parts.add(part);
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        int e = line.indexOf('"', s);
        return e < 0 ? line.substring(s) : line.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public String header(String name) {
        List<String> v = headerValues(name);
        // addHeader in the app can send a header twice; the last one is the interceptor's.
        return v.isEmpty() ? null : v.get(v.size() - 1);
    }

    public List<String> headerValues(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return new ArrayList<>();
    }

    /** A parameter from the JSON body, the form, the query or a text part; null when absent. */
    public String s(String name) {
        Object v = json.get(name);
        if (v != null) return v instanceof String ? (String) v : JSON.toJSONString(v);
        if (form.containsKey(name)) return form.get(name);
        if (query.containsKey(name)) return query.get(name);
        // getInstanceIM / getInstanceSession carry the chat session in a header.
        if ("sessionId".equals(name)) {
            String h = header("X-cf-session-id-header");
            if (h != null && !h.isEmpty()) return h;
        }
        return null;
    }

    /** The first non-empty parameter among the names, or "" */
    public String s(String... names) {
        for (String n : names) {
            String v = s(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        }
        return "";
    }

    /**
     * The first value anywhere in the request (JSON at any depth, form, query) that the test
     * accepts. Used where the app's request keys are not known from its code (models still being
     * written) but the value can be recognised, e.g. a scheduling id the server itself issued.
     */
    public String findValue(java.util.function.Predicate<String> test) {
        List<String> all = new ArrayList<>();
        collect(json, all);
        if (jsonArray != null) collect(jsonArray, all);
        all.addAll(form.values());
        all.addAll(query.values());
        for (String v : all) if (v != null && test.test(v)) return v;
        return null;
    }

    private static void collect(Object o, List<String> into) {
        if (o instanceof JSONObject) for (Object v : ((JSONObject) o).values()) collect(v, into);
        else if (o instanceof JSONArray) for (Object v : (JSONArray) o) collect(v, into);
        else if (o != null) into.add(String.valueOf(o));
    }

    /** A list parameter: a JSON array, or a comma-separated string. */
    public List<String> list(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            Object v = json.get(n);
            if (v instanceof JSONArray) {
                for (Object o : (JSONArray) v) out.add(String.valueOf(o));
                return out;
            }
            String s = s(n);
            if (s != null && !s.isEmpty()) {
                String t = s.trim();
                if (t.startsWith("[")) {
                    try {
                        for (Object o : JSON.parseArray(t)) out.add(String.valueOf(o));
                        return out;
                    } catch (Exception ignored) {
                    }
                }
                for (String p : t.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
                return out;
            }
        }
        if (jsonArray != null) for (Object o : jsonArray) out.add(String.valueOf(o));
        return out;
    }

    /** A required parameter: its absence is the error the app shows as a toast. */
    public String need(String name, String label) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.of(label + "不能为空");
        return v.trim();
    }

    public int i(String name, int def) {
        String v = s(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The bearer token sent by the app, or "" */
    public String bearer() {
        for (String v : headerValues("Authorization")) {
            if (v != null && v.startsWith("Bearer ")) return v.substring(7).trim();
        }
        String t = header("token");
        if (t != null && !t.isEmpty()) return t;
        // Older calls carry the token as a form field; "0" is the helper's stand-in for none.
        String qt = s("token");
        return qt == null || "0".equals(qt) ? "" : qt;
    }

    /** The caller's account; a missing, unknown or expired token ends the request with its error. */
    public Account user() {
        Account a = userOrNull();
        if (a == null) {
            String token = bearer();
            if (token.isEmpty()) throw new ApiError(401, "请先登录");
            throw new ApiError(server.store.tokenError(token), "登录已失效，请重新登录");
        }
        return a;
    }

    /** The caller's account or null when no valid token was sent. */
    public Account userOrNull() {
        if (!resolved) {
            resolved = true;
            String token = bearer();
            account = token.isEmpty() ? null : server.store.accountForToken(token);
        }
        return account;
    }
}
