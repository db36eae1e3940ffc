/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. HelperRoutes: the medication helper: the user's drug box, scanning a drug's
 * barcode against the seed's drugs, and reminders with their daily times.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class HelperRoutes extends Routes {
    HelperRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // HelperDrugPresenter parses the unwrapped data straight into its beans: one envelope.
        for (String p : new String[]{"/assistant/bizDrug/1/list", "/assistant/bizDrug/1/info", "/assistant/bizDrug/1/create",
                "/assistant/bizDrug/1/alter", "/assistant/bizDrug/1/delete", "/assistant/relUserDrug/1/info",
                "/assistant/relUserDrug/1/create", "/assistant/relUserDrug/1/alterRelUserDrug", "/assistant/relUserDrug/1/alterReminder",
                "/assistant/relUserDrugReminder/1/getUserReminderTime", "/pharmacy/tcmwmext/qrcScanToGetDrugDetail"}) {
            server.singleEnvelope(p);
        }
        on("/assistant/bizDrug/1/list", r -> {
            Account a = r.user();
            List<JSONObject> rows = list();
            for (JSONObject d : store.where("boxDrug", d -> same(d.getString("userId"), a.userId))) {
                JSONObject o = Store.copy(d);
                JSONObject rel = store.find("drugRemind", "drugId", d.getString("id"));
                o.put("openRemind", rel != null && rel.getIntValue("medicationReminder") == 0);
                rows.add(o);
            }
            return page(rows, r);
        });
        on("/pharmacy/tcmwmext/qrcScanToGetDrugDetail", r -> {
            String code = r.need("barCode", "条形码");
            JSONObject d = store.find("drugs", "barcode", code);
            if (d == null) throw ApiError.of("未找到该药品");
            return obj("drugId", d.getString("id"), "drugName", d.getString("drugName"), "usageAndDosage", d.getString("usage"),
                    "brand", d.getString("manufacturer"), "manufactor", d.getString("manufacturer"), "suitePeoples", d.getString("suitePeoples"),
                    "packagingSpec", d.getString("spec"), "packagingUnit", d.getString("unit"), "displayPackaging", d.getString("spec"),
                    "expirationDate", d.getString("expirationDate"), "pic", d.getString("img"), "drugSpecification", d.getString("spec"));
        });
        on("/assistant/bizDrug/1/info", r -> {
            JSONObject d = box(r, r.need("drugId", "药品id"));
            JSONObject o = Store.copy(d);
            JSONObject rel = store.find("drugRemind", "drugId", d.getString("id"));
            if (rel != null) o.put("respRelUserDrugInfoDto", remindJson(rel));
            return o;
        });
        on("/assistant/bizDrug/1/create", r -> {
            Account a = r.user();
            String name = r.need("drugName", "药品名称");
            JSONObject d = obj("userId", String.valueOf(a.userId), "drugName", name, "shelfLife", r.s("shelfLife"), "forPeople", r.s("forPeople"),
                    "brand", r.s("brand"), "dosage", r.s("dosage"), "manufacturer", r.s("manufacturer"), "drugImg", r.s("drugImg"),
                    "drugSpecification", r.s("drugSpecification"));
            store.insert("boxDrug", d);
            d.put("drugId", d.getString("id"));
            JSONObject rel = r.json.getJSONObject("relationDto");
            if (rel != null) saveRemind(a, d.getString("id"), rel);
            // HelperDrugAddDetailActivity takes the answer as the new drug's id and opens its detail
            return d.getString("id");
        });
        on("/assistant/bizDrug/1/alter", r -> {
            JSONObject d = box(r, r.need("drugId", "药品id"));
            for (String k : new String[]{"shelfLife", "drugName", "forPeople", "brand", "dosage", "manufacturer", "drugImg", "drugSpecification"})
                if (!empty(r.s(k))) d.put(k, r.s(k));
            return Store.copy(d);
        });
        on("/assistant/bizDrug/1/delete", r -> {
            List<String> ids = r.list("drugIds", "drugId", "ids");
            if (ids.isEmpty()) throw ApiError.of("药品id不能为空");
            for (String id : ids) {
                JSONObject d = box(r, id);
                store.remove("boxDrug", o -> o == d);
                store.remove("drugRemind", o -> same(o.getString("drugId"), id));
            }
            return ack();
        });
        on("/assistant/relUserDrug/1/info", r -> {
            box(r, r.need("drugId", "药品id"));
            JSONObject rel = store.find("drugRemind", "drugId", r.s("drugId"));
            if (rel == null) throw ApiError.of("未设置用药提醒");
            return remindJson(rel);
        });
        on("/assistant/relUserDrug/1/create", r -> {
            Account a = r.user();
            box(r, r.need("drugId", "药品id"));
            // HelperDrugTimeSetRemindActivity counts only the answer "true" as saved
            saveRemind(a, r.s("drugId"), r.json);
            return ack();
        });
        on("/assistant/relUserDrug/1/alterRelUserDrug", r -> {
            Account a = r.user();
            box(r, r.need("drugId", "药品id"));
            saveRemind(a, r.s("drugId"), r.json);
            return ack();
        });
        on("/assistant/relUserDrug/1/alterReminder", r -> {
            box(r, r.need("drugId", "药品id"));
            JSONObject rel = store.find("drugRemind", "drugId", r.s("drugId"));
            if (rel == null) throw ApiError.of("未设置用药提醒");
            rel.put("medicationReminder", r.i("medicationReminder", 0));
            return ack();
        });
        on("/assistant/relUserDrugReminder/1/getUserReminderTime", r -> {
            Account a = r.user();
            LocalDate day;
            try {
                day = empty(r.s("reminderDate")) ? LocalDate.now() : LocalDate.parse(r.s("reminderDate").substring(0, 10));
            } catch (Exception e) {
                throw ApiError.of("日期格式错误");
            }
            Map<String, JSONArray> byTime = new TreeMap<>();
            for (JSONObject rel : store.where("drugRemind", o -> same(o.getString("userId"), a.userId))) {
                if (rel.getIntValue("medicationReminder") != 0) continue;
                LocalDate start;
                try {
                    start = LocalDate.parse(rel.getString("takeMedicationStartTime").substring(0, 10));
                } catch (Exception e) {
                    start = LocalDate.now();
                }
                int days = rel.getIntValue("medicationDays");
                if (day.isBefore(start) || (days > 0 && !day.isBefore(start.plusDays(days)))) continue;
                JSONObject drug = store.get("boxDrug", rel.getString("drugId"));
                if (drug == null) continue;
                for (Object t : rel.getJSONArray("pointOfTimes")) {
                    byTime.computeIfAbsent(String.valueOf(t), k -> new JSONArray())
                            .add(obj("drugName", drug.getString("drugName"), "drugId", drug.getString("id")));
                }
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, JSONArray> e : byTime.entrySet()) out.add(obj("time", e.getKey(), "userReminderTimes", e.getValue()));
            return out;
        });
    }

    private JSONObject box(Req r, String id) {
        Account a = r.user();
        JSONObject d = store.get("boxDrug", id);
        if (d == null || !same(d.getString("userId"), a.userId)) throw ApiError.of("药品不存在");
        return d;
    }

    private JSONObject saveRemind(Account a, String drugId, JSONObject in) {
        JSONObject rel = store.find("drugRemind", "drugId", drugId);
        if (rel == null) {
            rel = obj("userId", String.valueOf(a.userId), "drugId", drugId);
            store.insert("drugRemind", rel);
        }
        for (String k : new String[]{"medicationFrequency", "medicationReminder", "medicationDays", "medicationTimes"})
            if (in.containsKey(k)) rel.put(k, in.getIntValue(k));
        if (in.containsKey("takeMedicationStartTime")) rel.put("takeMedicationStartTime", in.getString("takeMedicationStartTime"));
        if (!rel.containsKey("takeMedicationStartTime")) rel.put("takeMedicationStartTime", BackendServer.today());
        JSONArray times = in.getJSONArray("pointOfTimes");
        if (times == null && in.getString("pointOfTime") != null) times = new JSONArray(new java.util.ArrayList<Object>(java.util.Arrays.asList(in.getString("pointOfTime").split(","))));
        if (times != null) rel.put("pointOfTimes", times);
        if (!rel.containsKey("pointOfTimes")) rel.put("pointOfTimes", new JSONArray());
        if (!rel.containsKey("medicationReminder")) rel.put("medicationReminder", 0);
        return rel;
    }

    private static JSONObject remindJson(JSONObject rel) {
        JSONObject o = Store.copy(rel);
        o.put("drugId", rel.getLongValue("drugId"));
        o.put("userId", rel.getLongValue("userId"));
        o.put("pointOfTime", String.join(",", rel.getJSONArray("pointOfTimes").toJavaList(String.class)));
        return o;
    }
}
