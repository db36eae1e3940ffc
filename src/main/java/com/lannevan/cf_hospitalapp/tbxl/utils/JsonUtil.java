/*
 * Turns backend response text into beans, lists or strings with fastjson, and with Gson in one
 * method. Each public method passes the envelope shape it expects to read, which parses the text
 * once into an Envelope of code, message and raw data. check then accepts code 0 or shows the
 * message as a short Toast, and toBean, toList or text converts the data last. getString2 and
 * getDocUpdateSourceListWithHead test isSuccess directly instead of calling check, so a failure
 * there shows no Toast.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;

import org.json.JSONException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回解析。后台的返回有三种外壳：
 * <ul>
 * <li>{status, message, data}：方法名带 ForW / WithnoHead / Status</li>
 * <li>{head:{code, msg}, data}：方法名带 WithHead</li>
 * <li>{code, desc, data}：方法名带 2（与 AuthJsonUtil.getJsonSource2 相同）</li>
 * </ul>
 * 码为 0 表示成功，其余码提示 msg/desc/message 并返回 null（列表）或 false。外壳缺了约定的字段时，
 * 依次再看另外两种字段。列表的 data 可以是数组，也可以是分页对象（数组在 list / records /
 * resultList / rows 下）。返回不是带码的 JSON 对象时抛 JSONException；data 解析不成实体时返回 null。
 */
public class JsonUtil {

    /**
     * Shape selectors passed to read; each one only decides which of the three envelope layouts
     * read tries first.
     */
    private static final int HEAD = 0;
    private static final int CODE = 1;
    private static final int STATUS = 2;

    private static final int SUCCESS = 0;

    /**
     * 读出来的外壳
     */
    private static class Envelope {
        /**
         * A code field that is null, or a head object without a code, reads as 0 through
         * getIntValue and so counts as success.
         */
        int code;
        String msg;
        Object data;

        boolean isSuccess() {
            return code == SUCCESS;
        }
    }

    /*******************************{code, desc, data}*******************************/

    public static boolean isCodeSuccess2(String content, Context context) throws JSONException {
        Envelope e = read(content, CODE);
        return check(e, context);
    }

    public static <T> T getJsonSource2(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, CODE);
        // The cast to T is unchecked, so a clazz that does not match the caller's T fails only
        // where the result is assigned.
        return check(e, context) ? (T) toBean(e.data, clazz) : null;
    }

    public static <T> ArrayList<T> getJsonSourceList2(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, CODE);
        return check(e, context) ? (ArrayList<T>) toList(e.data, clazz) : null;
    }

    /**
     * 成功时 data 的文本，不提示；失败为 ""
     */
    public static String getString2(String content) throws JSONException {
        Envelope e = read(content, CODE);
        // Takes no Context and skips check, so a failed code gives "" silently; a successful
        // response with null data also gives "".
        return e != null && e.isSuccess() ? text(e.data) : "";
    }

    /*******************************{status, message, data}*******************************/

    public static <T> T getJsonSourceForW(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, STATUS);
        return check(e, context) ? (T) toBean(e.data, clazz) : null;
    }

    public static <T> ArrayList<T> getJsonSourceListForW(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, STATUS);
        return check(e, context) ? (ArrayList<T>) toList(e.data, clazz) : null;
    }

    /**
     * 不带 head 的外壳（如 getBizPatientInfo）；传进来的已是 data 本身（没有 status）时直接解析
     */
    public static <T> T getJsonSourceWithnoHead(String content, Context context, Class<?> clazz) throws JSONException {
        Object parsed = parse(content);
        // Example: {"name":"a"} has none of status, head or code and is parsed straight into
        // clazz, while {"status":0,"data":{...}} goes through the envelope path. Text that is not
        // JSON falls through to read, which throws.
        if (parsed instanceof JSONObject && !isEnvelope((JSONObject) parsed)) {
            return (T) toBean(parsed, clazz);
        }
        Envelope e = read(content, STATUS);
        return check(e, context) ? (T) toBean(e.data, clazz) : null;
    }

    /**
     * 枚举类列表（字典项等）：status 为 0 时返回列表，否则 null
     */
    public static <T> ArrayList<T> isStatusSuccessEnum(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, STATUS);
        return check(e, context) ? (ArrayList<T>) toList(e.data, clazz) : null;
    }

    /**
     * 请求体加密接口的列表：data 可能是 AESUtilus 的密文，先解密再解析
     */
    public static <T> ArrayList<T> getJsonSourceListAES(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, STATUS);
        if (!check(e, context)) {
            return null;
        }
        Object data = e.data;
        // Only a string not starting with { or [ is taken as ciphertext. If decryption fails, the
        // text comes back unchanged, and toList then gives an empty list when the text cannot be
        // parsed.
        if (data instanceof String && !looksLikeJson((String) data)) {
            data = getStringAES((String) data);
        }
        return (ArrayList<T>) toList(data, clazz);
    }

    /*******************************{head:{code, msg}, data}*******************************/

    public static boolean isCodeSuccessWithHead(String content, Context context) throws JSONException {
        Envelope e = read(content, HEAD);
        return check(e, context);
    }

    /**
     * 成功且没有 data（点赞、收藏等操作）时为 true；有 data（查询）或失败时为 false，失败另有提示
     */
    public static boolean isCodeSuccessWithData(String content, Context context) throws JSONException {
        Envelope e = read(content, HEAD);
        // Example: {"head":{"code":0},"data":null} or data "" gives true, while data {"id":1}
        // gives false with no Toast, since check has already passed.
        return check(e, context) && TextUtils.isEmpty(text(e.data));
    }

    public static <T> T getJsonSourceWithHead(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, HEAD);
        return check(e, context) ? (T) toBean(e.data, clazz) : null;
    }

    /**
     * 同 getJsonSourceWithHead，data 是数组时取第一条
     */
    public static <T> T getJsonSourceWithHeadOneData(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, HEAD);
        if (!check(e, context)) {
            return null;
        }
        Object data = e.data;
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            // An empty array becomes null, which toBean returns as null; otherwise only the first
            // element is converted and the rest are ignored.
            data = array.isEmpty() ? null : array.get(0);
        }
        return (T) toBean(data, clazz);
    }

    /**
     * 同 getJsonSourceWithHead，用 Gson 解析 data
     */
    public static <T> T getJsonSourceGsonWithHead(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, HEAD);
        if (!check(e, context) || e.data == null) {
            return null;
        }
        try {
            // Object data is turned back into JSON text first because Gson reads text; any Gson
            // failure is caught and gives null.
            return (T) new Gson().fromJson(text(e.data), clazz);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 实时问诊的下单信息：data 里的 saveData（没有时取外壳的 saveData，再没有取 data 本身）
     */
    public static <T> T getJsonSourceWithXuTao(String content, Context context, Class<?> clazz) throws JSONException {
        Envelope e = read(content, HEAD);
        if (!check(e, context)) {
            return null;
        }
        Object save = null;
        // Lookup order: data.saveData first, then a top-level saveData, then data itself; the text
        // is parsed a second time for the top-level lookup.
        if (e.data instanceof JSONObject) {
            save = ((JSONObject) e.data).get("saveData");
        }
        if (save == null) {
            Object parsed = parse(content);
            if (parsed instanceof JSONObject) {
                save = ((JSONObject) parsed).get("saveData");
            }
        }
        return (T) toBean(save != null ? save : e.data, clazz);
    }

    public static <T> ArrayList<T> getJsonSourceListWithHead(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, HEAD);
        return check(e, context) ? (ArrayList<T>) toList(e.data, clazz) : null;
    }

    /**
     * 轮询用的列表（聊天记录等）：失败时不提示，只返回 null
     */
    public static <T> ArrayList<T> getDocUpdateSourceListWithHead(String content, Class<T> clazz, Context context) throws JSONException {
        Envelope e = read(content, HEAD);
        // Skips check, so neither a failed code nor a null context ever shows a Toast; the caller
        // gets null in both cases.
        return e != null && e.isSuccess() ? (ArrayList<T>) toList(e.data, clazz) : null;
    }

    /*******************************其它*******************************/

    /**
     * 成功时 data 的文本（对象、数组为 JSON 文本），失败时提示并返回 ""
     */
    public static String getString(String content, Context context) throws JSONException {
        Envelope e = read(content, HEAD);
        // A success with null data also returns "", the same as a failure.
        return check(e, context) ? text(e.data) : "";
    }

    /**
     * 整段 JSON 解析成实体（实体自己带 status/message/data）；解析失败为 null
     */
    public static <T> T parseJsonTOBean(Context context, String content, Class<?> clazz) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // Casting clazz to Type selects fastjson's parseObject(String, Type) overload; any
            // parse error is caught and gives null.
            return JSON.parseObject(content, (Type) clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AESUtilus 密文解密；不是密文时原样返回
     */
    public static String getStringAES(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            // Any decryption error, including text that is not ciphertext, returns the input
            // unchanged, so a failed decrypt looks like plaintext.
            return AESUtilus.getInstance().decrypt(content);
        } catch (Exception e) {
            return content;
        }
    }

    /*******************************内部*******************************/

    private static Object parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // Parse errors give null, which read reports as not a JSON object and toList treats as
            // no data.
            return JSON.parse(content);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isEnvelope(JSONObject json) {
        return json.containsKey("status") || json.containsKey("head") || json.containsKey("code");
    }

    /**
     * 按约定的外壳读码、提示语和 data；约定字段缺失时再看另外两种；不是 JSON 对象或没有码时抛 JSONException
     */
    private static Envelope read(String content, int shape) throws JSONException {
        Object parsed = parse(content);
        if (!(parsed instanceof JSONObject)) {
            throw new JSONException("not a JSON object: " + content);
        }
        JSONObject json = (JSONObject) parsed;
        int[] order;
        // Example: {"code":0,"head":{"code":5,"msg":"x"}} read as HEAD gives code 5 and message x,
        // but read as CODE gives code 0, because the first layout found wins.
        if (shape == HEAD) {
            order = new int[]{HEAD, CODE, STATUS};
        } else if (shape == CODE) {
            order = new int[]{CODE, STATUS, HEAD};
        } else {
            order = new int[]{STATUS, CODE, HEAD};
        }
        Envelope e = new Envelope();
        boolean found = false;
        for (int s : order) {
            // head counts only when it is a JSON object; "head":"x" is skipped and the next layout
            // is tried.
            if (s == HEAD && json.get("head") instanceof JSONObject) {
                JSONObject head = json.getJSONObject("head");
                e.code = head.getIntValue("code");
                e.msg = head.getString("msg");
                found = true;
            } else if (s == CODE && json.containsKey("code")) {
                e.code = json.getIntValue("code");
                e.msg = json.getString("desc");
                found = true;
            } else if (s == STATUS && json.containsKey("status")) {
                e.code = json.getIntValue("status");
                e.msg = json.getString("message");
                found = true;
            }
            if (found) {
                break;
            }
        }
        if (!found) {
            throw new JSONException("no status/code/head in: " + content);
        }
        // Fallback message: a top-level msg key if present, otherwise message. Example:
        // {"head":{"code":1},"msg":"bad"} ends with message bad. If msg is present but null,
        // message is not consulted.
        if (TextUtils.isEmpty(e.msg)) {
            e.msg = json.containsKey("msg") ? json.getString("msg") : json.getString("message");
        }
        e.data = json.get("data");
        return e;
    }

    /**
     * 成功返回 true；失败提示后台的提示语
     */
    private static boolean check(Envelope e, Context context) {
        if (e == null) {
            return false;
        }
        if (e.isSuccess()) {
            return true;
        }
        // Without a Context or a message the failure stays silent, but the method still returns
        // false.
        if (context != null && !TextUtils.isEmpty(e.msg)) {
            Toast.makeText(context, e.msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private static Object toBean(Object data, Class<?> clazz) {
        if (data == null) {
            return null;
        }
        try {
            // A String target returns the data as text, with objects and arrays written as their
            // JSON, instead of parsing it.
            if (clazz == String.class) {
                return text(data);
            }
            if (data instanceof String) {
                String s = (String) data;
                // String data is itself parsed as JSON into clazz; an empty string gives null
                // rather than an empty bean.
                return TextUtils.isEmpty(s) ? null : JSON.parseObject(s, (Type) clazz);
            }
            // 经文本再解析：实体里的非静态内部类（如 BeanReadyPayData.tlementInfo）只有解析器能建
            return JSON.parseObject(JSON.toJSONString(data), (Type) clazz);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static ArrayList<?> toList(Object data, Class<?> clazz) {
        // An empty string means an empty list. Any other string is parsed first, and one that
        // fails to parse becomes null and so an empty list below.
        if (data instanceof String) {
            String s = (String) data;
            if (TextUtils.isEmpty(s)) {
                return new ArrayList<>();
            }
            data = parse(s);
        }
        if (data instanceof JSONObject) {
            JSONObject page = (JSONObject) data;
            // The first of these keys that holds an array wins. Example:
            // {"total":3,"records":[...]} yields the records array, while {"list":null} keeps the
            // object and the check below returns null.
            for (String key : new String[]{"list", "records", "resultList", "rows"}) {
                if (page.get(key) instanceof JSONArray) {
                    data = page.getJSONArray(key);
                    break;
                }
            }
        }
        if (!(data instanceof JSONArray)) {
            // Absent data gives an empty list, while data of any other non-array kind gives null,
            // the same result as a failed code.
            return data == null ? new ArrayList<>() : null;
        }
        try {
            List<?> list = JSON.parseArray(((JSONArray) data).toJSONString(), clazz);
            // Copied into a new ArrayList so the unchecked ArrayList casts in the public methods
            // hold whatever List type fastjson returns.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String text(Object data) {
        if (data == null) {
            return "";
        }
        if (data instanceof String) {
            return (String) data;
        }
        return JSON.toJSONString(data);
    }

    private static boolean looksLikeJson(String s) {
        // Leading whitespace is ignored and only the first character decides; the rest of the text
        // is not checked.
        String t = s.trim();
        return t.startsWith("{") || t.startsWith("[");
    }
}
