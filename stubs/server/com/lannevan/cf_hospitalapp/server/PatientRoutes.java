/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. PatientRoutes: real-name verification, patients and family members, addresses,
 * uploads, and the user's follows, likes and collections with the lists that show them.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;

class PatientRoutes extends Routes {
    /** Relation codes are those of the CF_PATIENTRELATIONSHIP dictionary the app's picker shows; 1 is 本人. */
    static final int SELF = 1, OTHER = 7;

    PatientRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- patients ----
        on("/api/app/bizPatientInfo/addMyselfPatientInfo", this::authSelf);
        on("/api/app/bizPatientInfo/addPatientInfo", r -> {
            Account a = r.user();
            // AddFamilyNumActivity sends the picked relation's code as relationshipId
            int relation = r.i("relationType", r.i("relation", r.i("relationshipId", OTHER)));
            JSONObject p = newPatient(a, r, relation <= 0 ? OTHER : relation);
            if (empty(p.getString("realName"))) throw ApiError.of("姓名不能为空");
            if (!validIdCard(p.getString("idCard"))) throw ApiError.of("身份证号格式不正确");
            for (JSONObject o : mine(a)) if (same(o.getString("idCard"), p.getString("idCard"))) throw ApiError.of("该就诊人已存在");
            fillFromIdCard(p);
            if (p.getIntValue("isDefault") == 1) for (JSONObject o : mine(a)) o.put("isDefault", 0);
            store.insert("patient", p);
            p.put("patientInfoId", p.getString("id"));
            return Store.copy(p);
        });
        on("/api/app/bizPatientInfo/updatePatientInfo", r -> {
            Account a = r.user();
            JSONObject p = patientOf(a, r);
            for (String k : new String[]{"realName", "idCard", "mobile", "address", "birthday", "provinceName", "cityName", "areaName",
                    "provinceCode", "cityCode", "areaCode", "medicalCardNumber"}) {
                String v = r.s(k);
                if (!empty(v)) p.put(k, v);
            }
            // AddFamilyNumActivity (editPatientInfo) names these phone and medicalCardNo
            if (!empty(r.s("phone"))) p.put("mobile", r.s("phone"));
            if (!empty(r.s("medicalCardNo"))) p.put("medicalCardNumber", r.s("medicalCardNo"));
            if (!empty(r.s("medicalType"))) p.put("medicalType", r.s("medicalType"));
            if (!empty(r.s("sex", "gender"))) p.put("sex", r.i("sex", r.i("gender", 1)));
            if (!empty(r.s("relationType", "relation", "relationshipId")) && p.getIntValue("relationType") != SELF) {
                int rel = r.i("relationType", r.i("relation", r.i("relationshipId", OTHER)));
                p.put("relationType", rel);
                p.put("relationTypeName", relationName(rel));
            }
            if (!empty(r.s("isDefault"))) {
                if (r.i("isDefault", 0) == 1) for (JSONObject o : mine(a)) o.put("isDefault", 0);
                p.put("isDefault", r.i("isDefault", 0));
            }
            fillFromIdCard(p);
            return Store.copy(p);
        });
        on("/api/app/bizPatientInfo/deleteBizPatientInfo", r -> {
            Account a = r.user();
            JSONObject p = patientOf(a, r);
            if (p.getIntValue("relationType") == 1) throw ApiError.of("本人信息不能删除");
            store.remove("patient", o -> o == p);
            return ack();
        });
        on("/api/app/bizPatientInfo/getRelUserUserListByUserId", r -> copies(mine(r.user())));
        on("/api/app/patient/v2/getmyfamily", r -> copies(mine(r.user())));
        on("/api/app/bizPatientInfo/getPatientDetailById", r -> Store.copy(patientOf(r.user(), r)));
        on("/api/app/bizPatientInfo/getDefaultSettings", r -> {
            Account a = r.user();
            for (JSONObject p : mine(a)) if (p.getIntValue("isDefault") == 1) return Store.copy(p);
            List<JSONObject> all = mine(a);
            if (all.isEmpty()) throw ApiError.of("请先添加就诊人");
            return Store.copy(all.get(0));
        });
        on("/api/app/bizPatientInfo/updatePatientInfoReqDto", r -> {
            Account a = r.user();
            if (!empty(r.s("headImg", "userImg"))) a.userImg = r.s("headImg", "userImg");
            if (!empty(r.s("realName")) && a.isAuthUserId != 1) a.realName = r.s("realName");
            if (!empty(r.s("sex"))) a.sex = r.s("sex");
            if (!empty(r.s("birthday"))) a.birthday = r.s("birthday");
            if (!empty(r.s("address"))) a.address = r.s("address");
            if (!empty(r.s("nickName"))) a.nickName = r.s("nickName");
            // location: "省 市 区" as the area picker writes it.
            if (!empty(r.s("location"))) {
                String[] p = r.s("location").trim().split("[\\s,，-]+");
                if (p.length > 0) a.provinceName = p[0];
                if (p.length > 1) a.cityName = p[1];
                if (p.length > 2) a.areaName = p[2];
            }
            // SettingActivity's 地区 (MyMessModel.updatePersonMess): the names and codes one by one
            if (!empty(r.s("provinceName"))) a.provinceName = r.s("provinceName");
            if (!empty(r.s("cityName"))) a.cityName = r.s("cityName");
            if (!empty(r.s("areaName"))) a.areaName = r.s("areaName");
            if (!empty(r.s("provinceCode"))) a.provinceCode = r.s("provinceCode");
            if (!empty(r.s("cityCode"))) a.cityCode = r.s("cityCode");
            if (!empty(r.s("areaCode"))) a.areaCode = r.s("areaCode");
            return a.toJson();
        });

        // ---- addresses ----
        on("/api/app/bizAddress/addBizAddress", r -> {
            Account a = r.user();
            JSONObject o = address(r, new JSONObject(true));
            o.put("userId", String.valueOf(a.userId));
            if (myAddresses(a).isEmpty()) o.put("isDefault", "1");
            if ("1".equals(o.getString("isDefault"))) for (JSONObject x : myAddresses(a)) aliases(x).put("isDefault", "0");
            store.insert("address", aliases(o));
            return Store.copy(o);
        });
        on("/api/app/bizAddress/editBizAddress", r -> {
            Account a = r.user();
            JSONObject o = myAddress(a, r.need("id", "地址id"));
            address(r, o);
            if ("1".equals(o.getString("isDefault"))) for (JSONObject x : myAddresses(a)) if (x != o) aliases(x.fluentPut("isDefault", "0"));
            return Store.copy(o);
        });
        on("/api/app/bizAddress/delBizAddress", r -> {
            Account a = r.user();
            JSONObject o = myAddress(a, r.need("id", "地址id"));
            store.remove("address", x -> x == o);
            return ack();
        });
        on("/api/app/bizAddress/setDefaultBizAddress", r -> {
            Account a = r.user();
            JSONObject o = myAddress(a, r.need("id", "地址id"));
            for (JSONObject x : myAddresses(a)) aliases(x.fluentPut("isDefault", x == o ? "1" : "0"));
            return ack();
        });
        on("/api/app/bizAddress/selectBizAddressByUserId", r -> copies(myAddresses(r.user())));
        // KzOrderComfirmActivity: form field str = AES {ch, token}; the list comes back as AES text
        // (JsonUtil.getJsonSourceListAES decrypts it).
        on("/api/app/pro/v2/alladdress", r -> Aes.encrypt(copies(myAddresses(r.user())).toJSONString()));
        // FeedbackActivity: JSON type, content, phone; it reads the envelope's status.
        on("/api/app/feedback/addFeedback", r -> {
            Account a = r.user();
            JSONObject f = obj("userId", String.valueOf(a.userId), "type", r.s("type"), "content", r.need("content", "反馈内容"),
                    "phone", empty(r.s("phone")) ? a.phone : r.s("phone"));
            store.insert("feedback", f);
            return ack();
        });

        // ---- uploads: the file is kept and served back from this server ----
        BackendServer.Handler upload = r -> {
            JSONArray out = new JSONArray();
            for (Req.Part p : r.parts) {
                if (p.fileName == null) continue;
                String url = server.saveFile(p);
                out.add(obj("id", url.substring(url.indexOf("/files/") + 7, url.lastIndexOf('/')), "url", url, "name", p.fileName,
                        "fileUrl", url, "path", url));
            }
            if (out.isEmpty()) throw ApiError.of("请选择文件");
            return out;
        };
        on("/file/bizFileInfo/upload", upload);
        // Logs are stored like any upload (nothing reads them back).
        on("/file/bizFileInfo/uploadLog", upload);
        // The medication helper reads this answer's data as an array of URL strings.
        on("/img/upload", r -> {
            JSONArray out = new JSONArray();
            for (Req.Part p : r.parts) if (p.fileName != null) out.add(server.saveFile(p));
            if (out.isEmpty()) throw ApiError.of("请选择文件");
            return out;
        });

        // ---- follows, likes, collections ----
        // collectState (live screens) and isCollect (registration) carry the wanted state, 1 or 0;
        // DocModel's isFollow carries the state shown, so that call flips it.
        // type 1 is a live (AnnounceLiveActivity's follow books it, as the live detail's iscollectlive reads)
        on("/api/app/bizDoctorInfo/addAndUpdateCollect", r -> "1".equals(r.s("type")) && store.get("lives", r.s("relateId")) != null
                ? wanted(r, "collects", r.s("relateId"), "relateId", r.s("collectState"))
                : wanted(r, "follows", r.s("doctorId", "doctorUserId", "relateId", "id"), "doctorId", r.s("collectState", "isCollect")));
        on("/api/app/bizDoctorInfo/collect", r -> toggle(r, "collects", r.s("relateId", "liveId", "id", "relateid"), "relateId"));
        // likeType: 1 like, 0 take back (live screens); other callers flip.
        on("/api/app/bizDoctorInfo/fabulous", r -> wanted(r, "likes", r.s("relateId", "liveId", "id", "commentId"), "relateId", r.s("likeType")));
        on("/api/app/art/addcollect", r -> set(r, "collects", r.need("relateid", "收藏对象"), "relateId", true));
        on("/api/app/art/delcollect", r -> set(r, "collects", r.need("relateid", "收藏对象"), "relateId", false));
        on("/api/app/userCollect/queryUserCollectList", r -> page(collected(r.user(), r.s("type")), r));
        on("/api/app/userCollect/queryPatientUserCollectList", r -> page(collected(r.user(), "topic"), r));
        on("/api/app/bizPatientInfo/getCollectDoctorList", r -> {
            Account a = r.user();
            List<JSONObject> rows = list();
            HomeRoutes home = new HomeRoutes(server);
            for (JSONObject f : store.where("follows", f -> same(f.getString("userId"), a.userId))) {
                JSONObject d = store.get("doctors", f.getString("doctorId"));
                if (d != null) rows.add(home.doctorJson(d, a));
            }
            return page(rows, r);
        });
        on("/api/app/bizPatientInfo/getMyDoctorList", r -> {
            Account a = r.user();
            List<JSONObject> rows = list();
            HomeRoutes home = new HomeRoutes(server);
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JSONObject o : store.where("arrange", o -> same(o.getString("userId"), a.userId))) seen.add(o.getString("doctorId"));
            for (String id : seen) {
                JSONObject d = store.get("doctors", id);
                if (d != null) rows.add(home.doctorJson(d, a));
            }
            return page(rows, r);
        });
    }

    // ---- patients ----

    private List<JSONObject> mine(Account a) {
        return store.where("patient", p -> same(p.getString("userId"), a.userId));
    }

    /** Real-name authentication: the account's name and ID card, and the user's own patient record. */
    Object authSelf(Req r) {
        Account a = r.user();
        String name = r.need("realName", "姓名");
        String id = r.s("idCard", "idNo", "certNo");
        if (!validIdCard(id)) throw ApiError.of("身份证号格式不正确");
        a.realName = name;
        a.idCard = id;
        a.isAuthUserId = 1;
        JSONObject self = selfPatient(a);
        if (self == null) {
            self = newPatient(a, r, 1);
            self.put("realName", name);
            self.put("idCard", id);
            self.put("isDefault", 1);
            if (empty(self.getString("mobile"))) self.put("mobile", a.phone);
            fillFromIdCard(self);
            store.insert("patient", self);
        }
        a.selfPatientId = self.getLongValue("id");
        return Store.copy(self);
    }

    private JSONObject selfPatient(Account a) {
        for (JSONObject p : mine(a)) if (p.getIntValue("relationType") == 1) return p;
        return null;
    }

    private String relationName(int code) {
        for (Object o : store.seed.getJSONObject("dict").getJSONArray("CF_PATIENTRELATIONSHIP")) {
            if (((JSONObject) o).getIntValue("code") == code) return ((JSONObject) o).getString("name");
        }
        return "其他";
    }

    private JSONObject patientOf(Account a, Req r) {
        String id = r.s("patientInfoId", "id", "patientId", "relUserUserId");
        for (JSONObject p : mine(a)) if (same(p.getString("id"), id)) return p;
        throw ApiError.of("就诊人不存在");
    }

    private JSONObject newPatient(Account a, Req r, int relation) {
        JSONObject p = new JSONObject(true);
        p.put("id", String.valueOf(store.nextId()));
        p.put("patientInfoId", p.getString("id"));
        p.put("relUserUserId", p.getString("id"));
        p.put("userId", String.valueOf(a.userId));
        p.put("currentUserId", String.valueOf(a.userId));
        p.put("currentUserName", a.realName);
        p.put("accountMobile", a.phone);
        p.put("realName", r.s("realName", "name", "owerName", "nickName", "patientName"));
        p.put("idCard", r.s("idCard", "idNo", "certNo", "certificatesNumber", "idCards"));
        p.put("mobile", r.s("mobile", "phone", "phoneNo"));
        p.put("relationType", relation);
        p.put("relationTypeName", relationName(relation));
        p.put("isDefault", r.i("isDefault", 0));
        p.put("address", r.s("address", "regisAdress"));
        p.put("provinceName", r.s("provinceName"));
        p.put("cityName", r.s("cityName", "city"));
        p.put("areaName", r.s("areaName"));
        p.put("medicalCardNumber", r.s("medicalCardNumber", "medicalCardNo"));
        // AddFamilyNumActivity sends the 险种类别 (XzlbActivity, dictionary BEIJING_INSURANCE_BAE059) code as medicalType
        p.put("medicalType", r.s("medicalType"));
        p.put("authStatus", "1");
        p.put("authStatusStr", "已认证");
        p.put("fundType", "1");
        p.put("fundTypeName", "自费");
        p.put("createTime", BackendServer.now());
        return p;
    }

    /** Birthday, age and sex from an 18-digit id card number. */
    static void fillFromIdCard(JSONObject p) {
        String id = p.getString("idCard");
        if (id == null || id.length() != 18) return;
        try {
            LocalDate birth = LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
            p.put("birthday", birth.toString());
            p.put("age", java.time.Period.between(birth, LocalDate.now()).getYears());
            int sex = (id.charAt(16) - '0') % 2 == 1 ? 1 : 2;
            p.put("sex", sex);
            p.put("sexName", sex == 1 ? "男" : "女");
        } catch (Exception ignored) {
        }
    }

    /** An 18-digit id card number with a valid check digit (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == check.charAt(sum % 11);
    }

    // ---- addresses ----

    private List<JSONObject> myAddresses(Account a) {
        return store.where("address", o -> same(o.getString("userId"), a.userId));
    }

    private JSONObject myAddress(Account a, String id) {
        for (JSONObject o : myAddresses(a)) if (same(o.getString("id"), id)) return o;
        throw ApiError.of("地址不存在");
    }

    private static JSONObject address(Req r, JSONObject o) {
        String[][] keys = {{"name", "name", "receiver"}, {"mobile", "mobile", "phone"}, {"provinceCode"}, {"cityCode"}, {"areaCode"},
                {"provinceName", "provinceName", "provincename"}, {"cityName", "cityName", "cityname"}, {"areaName", "areaName", "areaname"},
                {"address", "address", "detail"}, {"isDefault", "isDefault", "isdefault"}};
        for (String[] k : keys) {
            String[] names = k.length == 1 ? k : java.util.Arrays.copyOfRange(k, 1, k.length);
            String v = r.s(names);
            if (!empty(v)) o.put(k[0], v);
        }
        if (empty(o.getString("name"))) throw ApiError.of("收货人不能为空");
        if (empty(o.getString("mobile"))) throw ApiError.of("手机号不能为空");
        if (empty(o.getString("address"))) throw ApiError.of("详细地址不能为空");
        if (!o.containsKey("isDefault")) o.put("isDefault", "0");
        return aliases(o);
    }

    /** The older beans read lower-case names. */
    private static JSONObject aliases(JSONObject o) {
        o.put("provincename", o.getString("provinceName"));
        o.put("cityname", o.getString("cityName"));
        o.put("areaname", o.getString("areaName"));
        o.put("isdefault", o.getString("isDefault"));
        return o;
    }

    // ---- follows, likes, collections ----

    /** Flips the user's mark on the thing and returns the new state with the count. */
    private Object toggle(Req r, String table, String id, String key) {
        Account a = r.user();
        if (empty(id)) throw ApiError.of("参数错误");
        boolean on = store.find(table, "key", a.userId + "|" + id) == null;
        return set(r, table, id, key, on);
    }

    /** Sets the mark to the wanted state ("1" on, "0" off), or flips it when none is sent. */
    private Object wanted(Req r, String table, String id, String key, String state) {
        if ("1".equals(state) || "0".equals(state)) {
            if (empty(id)) throw ApiError.of("参数错误");
            return set(r, table, id, key, "1".equals(state));
        }
        return toggle(r, table, id, key);
    }

    Object set(Req r, String table, String id, String key, boolean on) {
        Account a = r.user();
        String k = a.userId + "|" + id;
        store.remove(table, o -> same(o.getString("key"), k));
        if (on) {
            JSONObject o = obj("key", k, "userId", String.valueOf(a.userId), key, id, "type", r.s("type"));
            store.insert(table, o);
        }
        int count = store.where(table, o -> same(o.getString(key), id)).size();
        return obj("status", on ? 1 : 0, "isCollect", on ? 1 : 0, "isFollow", on ? 1 : 0, "isFabulous", on ? 1 : 0, "count", count);
    }

    private List<JSONObject> collected(Account a, String type) {
        List<JSONObject> out = list();
        for (JSONObject c : store.where("collects", o -> same(o.getString("userId"), a.userId))) {
            String id = c.getString("relateId");
            JSONObject thing = null;
            for (String t : new String[]{"articles", "lives", "diseaseZones", "topics", "posts", "doctors"}) {
                thing = store.get(t, id);
                if (thing != null) {
                    thing = Store.copy(thing);
                    thing.put("collectType", t);
                    break;
                }
            }
            if (thing == null) continue;
            if (!empty(type) && "topic".equals(type) && !"posts".equals(thing.getString("collectType"))) continue;
            thing.put("relateId", id);
            thing.put("collectTime", c.getString("createTime"));
            out.add(thing);
        }
        return out;
    }
}
