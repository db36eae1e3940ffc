/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. HomeRoutes: what the app asks at start and on the home tab, and the catalogue
 * (places, hospitals, departments, doctors and their clinic slots, banners, zones, articles,
 * dictionary value sets, configuration), all read from seed.json plus the users' own state.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeRoutes extends Routes {
    static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    HomeRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- start ----
        on("/api/app/dataCollect/startUp", r -> ack());
        on("/api/app/getImgRewrite", r -> copies(store.table("splash")));
        on("/api/app/appVersionCtrl/checkVersionRewrite", r -> {
            JSONObject v = Store.copy(store.seed.getJSONObject("version").getJSONObject("android"));
            String mine = r.s("version");
            // A newer version in the seed than the app's asks for an update (status 2, optional).
            if (!empty(mine) && compareVersion(v.getString("version"), mine) > 0) v.put("updateStatus", 2);
            return v;
        });
        on("/api/app/conBusinessConfig/getConBusinessInfosNew", r -> Store.copy(store.seed.getJSONObject("config")));
        on("/api/app/conBusinessConfig/getConBusinessConfigs", r -> {
            JSONObject cfg = store.seed.getJSONObject("config");
            String key = r.s("code", "key", "configKey");
            String v = empty(key) || !cfg.containsKey(key) ? cfg.getString("patient_arrange_special_tip") : cfg.getString(key);
            return obj("value", v, "code", key);
        });

        // ---- home tab ----
        on("/api/app/bizPatientInfo/queryAdvert", r -> {
            String type = r.s("type");
            List<JSONObject> out = store.where("banners", b -> empty(type) || same(b.getString("position"), type));
            return copies(out);
        });
        on("/api/app/specialized/getZbSpeciaList", r -> copies(store.where("liveZones", z -> contains(z, r.s("zbName"), "zbname"))));
        on("/api/app/specialized/getZbSpecia", r -> {
            String id = r.s("zbId", "zbid", "id", "code");
            JSONObject zone = store.find("liveZones", "zbid", id);
            if (zone == null) throw ApiError.of("专区不存在");
            // as home.bean.BeanZbInfo reads it: the zone (bizSpeciaResDto), its lectures (doctorLiveDtos),
            // the lecturers (bizDoctorInfoResList) and their articles (liveList, BeanZsList), each with its count
            JSONObject z = Store.copy(zone);
            JSONObject dto = Store.copy(zone);
            dto.put("zbId", id);
            dto.put("zbName", zone.getString("zbname"));
            dto.put("topPicture", zone.getString("coverPicture"));
            z.put("bizSpeciaResDto", dto);
            List<JSONObject> lives = store.where("lives", l -> same(l.getString("zbid"), id));
            JSONArray docs = new JSONArray();
            for (JSONObject l : lives) {
                JSONObject d = store.get("doctors", l.getString("doctorId"));
                if (d != null && docs.stream().noneMatch(o -> same(((JSONObject) o).getString("id"), d.getString("id")))) docs.add(doctorJson(d, r.userOrNull()));
            }
            List<JSONObject> knowledge = zoneArticles(id);
            z.put("doctorLiveDtos", copies(lives));
            z.put("doctorLiveNum", String.valueOf(lives.size()));
            z.put("bizDoctorInfoResList", docs);
            z.put("doctorInfoNum", String.valueOf(docs.size()));
            z.put("liveList", copies(knowledgeRows(knowledge)));
            z.put("liveListNum", String.valueOf(knowledge.size()));
            return z;
        });
        on("/api/app/specialized/getFamousDoctorList", r -> {
            String id = r.s("zbId", "zbid", "id", "code");
            String title = r.s("title");
            List<JSONObject> rows = store.where("lives", l -> (empty(id) || same(l.getString("zbid"), id)) && contains(l, title, "title"));
            return page(rows, r);
        });
        on("/api/app/consultation/getdepartmenttree", r -> departmentTree());
        on("/api/app/bizDoctorInfo/getDoctorList", r -> {
            // Read with the head parser after ResponseInterceptor: the inner envelope holds the list.
            return slice(doctors(r), r);
        });
        on("/api/app/consultation/getDoctorListsByLabel", r -> page(doctors(r), r));
        on("/api/app/specialized/getDoctorRecommendList", r -> {
            // a live zone's recommended doctors (YstjActivity): those who lecture in the zone
            String zb = r.s("zbId");
            List<JSONObject> rows = doctors(r);
            if (!empty(zb)) rows.removeIf(d -> store.where("lives", l -> same(l.getString("zbid"), zb) && same(l.getString("doctorId"), d.getString("id"))).isEmpty());
            return page(rows, r);
        });
        on("/api/app/bizDoctorInfo/getStudioDoctorList", r -> page(doctors(r), r));
        on("/api/app/bizDoctorInfo/queryDoctorOfficeList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject d : store.table("doctors")) {
                JSONObject o = doctorJson(d, r.userOrNull());
                o.put("officeName", d.getString("realName") + "工作室");
                a.add(o);
            }
            return a;
        });
        on("/api/app/bizDoctorInfo/getsswzDoctor", r -> {
            // Real-time consultation: the first doctor taking phone consultations now.
            for (JSONObject d : store.table("doctors")) {
                JSONObject slot = nextSlot(d.getString("id"));
                if (slot == null) continue;
                JSONObject o = doctorJson(d, r.userOrNull());
                JSONObject save = obj("schedulingId", slot.getString("schedulingId"), "hospitalId", d.getString("hospitalId"),
                        "hospitalName", d.getString("hospitalName"), "departId", d.getString("departId"), "departName", d.getString("departName"),
                        "productId", "fw02", "productName", "实时问诊", "price", store.seed.getJSONObject("config").getString("realtime_ask_price"));
                o.put("saveData", save);
                o.putAll(save);
                return o;
            }
            throw ApiError.of("未配置医生");
        });
        on("/api/app/bizDoctorInfo/getDoctorDetails", r -> doctorDetail(r));
        on("/api/app/bizDoctorInfo/getHospitalDoctorInfoByUserId", r -> doctorDetail(r));
        on("/api/app/bizDoctorInfo/getDoctorAssistant", r -> {
            JSONObject as = Store.copy(store.seed.getJSONObject("assistant"));
            as.put("phone", store.seed.getJSONObject("config").getString("my_frame_customer_phone"));
            return as;
        });

        // ---- places and hospitals ----
        on("/api/app/geo/cities", r -> copies(store.table("cities")));
        on("/api/app/geo/getByCityNameAndProvinceName", r -> {
            String city = r.s("cityName");
            for (JSONObject c : store.table("cities")) if (same(c.getString("name"), city)) return Store.copy(c);
            throw ApiError.of("暂未开通该城市");
        });
        on("/api/app/hospital/hosgradelist", r -> copies(store.table("hosGrades")));
        on("/api/app/hospital/searchHospitalVersion", r -> {
            String name = r.s("name");
            String city = r.s("cityName");
            List<JSONObject> rows = store.where("hospitals", h -> contains(h, name, "name", "address")
                    && (empty(city) || same(h.getString("cityName"), city) || !cityKnown(city)));
            return page(sortByDistance(rows, r), r);
        });
        on("/api/app/hospital/getnearhospital", r -> {
            List<JSONObject> rows = sortByDistance(new ArrayList<>(store.table("hospitals")), r);
            String city = r.s("cityName");
            JSONObject h = rows.get(0);
            for (JSONObject x : rows) if (same(x.getString("cityName"), city)) {
                h = x;
                break;
            }
            // The older screens (HomeUI, FindUI, Expert_Fargment) read the lower-case names too.
            JSONObject o = Store.copy(h);
            o.putAll(OldRoutes.hospital(h));
            o.put("id", h.getString("id"));
            return o;
        });
        on("/api/app/arrange/hospitalIds", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject h : store.table("hospitals")) a.add(h.getString("id"));
            return a;
        });

        // ---- articles, zones, knowledge ----
        on("/api/app/bizPatientInfo/getNewsList", r -> {
            // the lecture list (LiveLectureFragment) searches by name
            List<JSONObject> rows = articles(r, null);
            rows.removeIf(a -> !contains(a, r.s("name"), "title", "content", "author"));
            return page(rows, r);
        });
        on("/api/app/bizPatientInfo/getKepuList", r -> page(articles(r, null), r));
        on("/api/app/bizPatientInfo/searchArticle", r -> page(articles(r, r.s("searchName", "keyword", "name", "title")), r));
        on("/api/app/specialized/getDiseaseKnowledgeList", r -> {
            String zb = r.s("zbId");
            if (!empty(zb)) {
                // a live zone's knowledge list (ZsListActivity): its lecturers' articles, searched by title
                String title = r.s("title");
                List<JSONObject> rows = list();
                for (JSONObject a : zoneArticles(zb)) if (contains(a, title, "title")) rows.add(a);
                return page(knowledgeRows(rows), r);
            }
            String zone = r.s("diseaseId", "id", "specializedId");
            List<JSONObject> rows = store.where("articles", a -> empty(zone) || same(a.getString("diseaseId"), zone));
            return page(rows, r);
        });
        on("/api/app/specialized/getDiseaseKnowledgeSharecount", r -> {
            JSONObject a = store.get("articles", r.s("id"));
            if (a == null) throw ApiError.of("文章不存在");
            a.put("shareCount", a.getIntValue("shareCount") + 1);
            return a.getIntValue("shareCount");
        });

        // ---- dictionaries ----
        on("/dic/getValueSetByCode", r -> dictionary(r.s("setCode"), null));
        on("/dic/valueSetItem/getValueSetByCodeForApp", r -> dictionary(r.s("setCode"), null));
        on("/dic/getValueSetItemByParentCodeAndSetCode", r -> dictionary(r.s("setCode"), r.s("parentCode")));
        on("/dic/getValueSetBySetCodeAndItemCodesAndConditions", r -> {
            JSONArray items = dictionary(r.s("setCode"), null);
            String attr = r.s("attr1");
            if (empty(attr)) return items;
            JSONArray out = new JSONArray();
            for (Object o : items) if (empty(((JSONObject) o).getString("attr1")) || same(((JSONObject) o).getString("attr1"), attr)) out.add(o);
            return out;
        });

        // ---- clinic slots ----
        on("/api/app/bizScheduling/getSourceOfNoByDay", r -> days(doctorSlots(r.s("doctorId", "doctorUserId", "id")), 14));
        on("/api/app/bizScheduling/getSourceOfNoByMouth", r -> days(doctorSlots(r.s("doctorId", "doctorUserId", "id")), r.i("days", 30)));
        on("/api/app/bizScheduling/getSourceOfNoByDayAndDeptId", r -> days(deptSlots(r.s("departId", "deptId", "hospitDepId", "id")), 14));
        on("/api/app/bizScheduling/getSourceOfNoByMouthAndDeptId", r -> days(deptSlots(r.s("departId", "deptId", "hospitDepId", "id")), r.i("days", 30)));
        on("/api/app/bizScheduling/getBizSchedulByDoctorUserId", r -> {
            String date = r.s("date", "registrationDate", "regisDate");
            JSONArray a = new JSONArray();
            for (JSONObject s : doctorSlots(r.s("doctorId", "doctorUserId", "id"))) if (empty(date) || same(s.getString("registrationDate"), date)) a.add(s);
            return a;
        });
        on("/api/app/bizScheduling/getBizSchedulByDeptId", r -> {
            String date = r.s("date", "registrationDate", "weekday", "regisDate");
            JSONArray am = new JSONArray(), pm = new JSONArray();
            for (JSONObject s : deptSlots(r.s("departId", "deptId", "id"))) {
                if (!empty(date) && !same(s.getString("registrationDate"), date)) continue;
                (s.getIntValue("timetype") == 1 ? am : pm).add(s);
            }
            return obj("am", am, "pm", pm);
        });
    }

    // ---- catalogue helpers (used by other route groups too) ----

    /** A doctor as the beans read it, with the caller's follow state and the next slot ids. */
    JSONObject doctorJson(JSONObject d, Account user) {
        JSONObject o = Store.copy(d);
        o.remove("clinics");
        String id = d.getString("id");
        boolean follow = user != null && store.find("follows", "key", user.userId + "|" + id) != null;
        o.put("isFollow", follow ? 1 : 0);
        o.put("isfollow", follow ? "1" : "0");
        JSONObject slot = nextSlot(id);
        if (slot != null) {
            for (Object s : o.getJSONArray("doctorServiceDtos")) {
                JSONObject svc = (JSONObject) s;
                if (!"fw01".equals(svc.getString("type"))) svc.put("schedulingId", slot.getString("schedulingId"));
            }
            o.put("isStock", 1);
        } else {
            o.put("isStock", 0);
        }
        o.put("price", ((JSONObject) o.getJSONArray("doctorServiceDtos").get(3)).getString("price"));
        o.put("fansNum", d.getIntValue("fansNum") + store.where("follows", f -> same(f.getString("doctorId"), id)).size());
        return o;
    }

    private Object doctorDetail(Req r) {
        String id = r.s("doctorId", "doctorUserId", "userId", "id", "hospitalId");
        JSONObject d = store.get("doctors", id);
        if (d == null) throw ApiError.of("医生不存在");
        return doctorJson(d, r.userOrNull());
    }

    private List<JSONObject> doctors(Req r) {
        String dep = r.s("departId", "deptId", "deptid");
        String name = r.s("searchName", "doctorName", "name", "search", "keyword");
        String title = r.s("docTitleId", "title", "titleCode");
        String grade = r.s("hosgradId", "hoslevel");
        String hospital = r.s("hospitalId", "hospital", "hosid");
        String ask = r.s("askType");
        List<JSONObject> out = list();
        for (JSONObject d : store.table("doctors")) {
            if (!empty(dep) && !"0".equals(dep) && !same(d.getString("departId"), dep) && !same(d.getString("fdepartid"), dep)) continue;
            if (!contains(d, name, "realName", "goodAt", "departName", "hospitalName")) continue;
            if (!empty(title) && !"0".equals(title) && !same(d.getString("titleCode"), title)) continue;
            if (!empty(grade) && !"0".equals(grade) && !same(d.getString("hosgradeName"), grade)
                    && !same(store.get("hospitals", d.getString("hospitalId")).getString("hosgradeId"), grade)) continue;
            if (!empty(hospital) && !same(d.getString("hospitalId"), hospital)) continue;
            if (!empty(ask) && ask.startsWith("fw") && !offers(d, ask)) continue;
            out.add(doctorJson(d, r.userOrNull()));
        }
        if ("2".equals(r.s("sortType"))) out.sort(Comparator.comparingInt((JSONObject o) -> -o.getIntValue("consultNum")));
        return out;
    }

    private static boolean offers(JSONObject d, String type) {
        for (Object s : d.getJSONArray("doctorServiceDtos")) {
            JSONObject svc = (JSONObject) s;
            if (type.equals(svc.getString("type")) && svc.getIntValue("isUse") == 0) return true;
        }
        return false;
    }

    private JSONArray departmentTree() {
        JSONArray out = new JSONArray();
        for (JSONObject d : store.table("departments")) {
            if (!"0".equals(d.getString("parentId"))) continue;
            JSONObject o = Store.copy(d);
            JSONArray children = new JSONArray();
            for (JSONObject c : store.table("departments")) if (same(c.getString("parentId"), d.getString("id"))) children.add(Store.copy(c));
            o.put("children", children);
            o.put("childList", children);
            out.add(o);
        }
        return out;
    }

    /** A live zone's knowledge: the articles of the doctors who lecture in the zone. */
    private List<JSONObject> zoneArticles(String zbid) {
        List<JSONObject> lives = store.where("lives", l -> same(l.getString("zbid"), zbid));
        return store.where("articles", a -> lives.stream().anyMatch(l -> same(l.getString("doctorId"), a.getString("doctorId"))));
    }

    /** Articles as home.bean.BeanZsList reads them (dkid: the article's disease zone). */
    private static List<JSONObject> knowledgeRows(List<JSONObject> articles) {
        List<JSONObject> a = list();
        for (JSONObject x : articles) {
            JSONObject o = Store.copy(x);
            o.put("dkid", x.getString("diseaseId"));
            o.put("sharecount", String.valueOf(x.getIntValue("shareCount")));
            a.add(o);
        }
        return a;
    }

    private List<JSONObject> articles(Req r, String search) {
        String type = r.s("type");
        List<JSONObject> out = list();
        for (JSONObject a : store.table("articles")) {
            if (!contains(a, search, "title", "content", "author")) continue;
            if (!empty(type) && search == null && !"0".equals(type) && !same(a.getString("type"), type)) continue;
            JSONObject o = Store.copy(a);
            Account u = r.userOrNull();
            o.put("isCollect", u != null && store.find("collects", "key", u.userId + "|" + a.getString("id")) != null ? 1 : 0);
            // the lecture list (popular.bean.ExpertBaseEntry) reads these lower-case names
            o.putIfAbsent("doctorid", a.getString("doctorId"));
            o.putIfAbsent("updatetime", a.getString("createTime"));
            o.putIfAbsent("collectcount", String.valueOf(store.where("collects", c -> same(c.getString("relateId"), a.getString("id"))).size()));
            out.add(o);
        }
        return out;
    }

    JSONArray dictionary(String setCode, String parent) {
        JSONObject dict = store.seed.getJSONObject("dict");
        JSONArray items = setCode == null ? null : dict.getJSONArray(setCode);
        if (items == null) throw ApiError.of("字典不存在: " + setCode);
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject i = (JSONObject) o;
            if (!empty(parent) && !empty(i.getString("parentCode")) && !same(i.getString("parentCode"), parent)) continue;
            out.add(Store.copy(i));
        }
        return out;
    }

    private boolean cityKnown(String city) {
        return store.find("hospitals", "cityName", city) != null;
    }

    private static List<JSONObject> sortByDistance(List<JSONObject> rows, Req r) {
        double lon = parse(r.s("longitude", "lon"), 116.40), lat = parse(r.s("latitude", "lat"), 39.90);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : rows) {
            JSONObject o = Store.copy(h);
            double km = Math.hypot((o.getDoubleValue("longitude") - lon) * 85, (o.getDoubleValue("latitude") - lat) * 111);
            o.put("distance", String.format("%.1f", km));
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        return out;
    }

    private static double parse(String s, double def) {
        try {
            return empty(s) ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) parse(x[i].replaceAll("\\D", ""), 0) : 0;
            int q = i < y.length ? (int) parse(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- clinic slots: the seed gives each doctor a weekly template; slots are the next 30 days ----

    /** Every slot of the doctor in the next 30 days, with the numbers left after bookings. */
    List<JSONObject> doctorSlots(String doctorId) {
        JSONObject d = store.get("doctors", doctorId);
        List<JSONObject> out = list();
        if (d == null) return out;
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 30; i++, day = day.plusDays(1)) {
            for (Object c : d.getJSONArray("clinics")) {
                JSONObject clinic = (JSONObject) c;
                if (day.getDayOfWeek() != DayOfWeek.of(clinic.getIntValue("weekday"))) continue;
                out.add(slot(d, day, clinic.getIntValue("period"), clinic.getIntValue("count")));
            }
        }
        return out;
    }

    List<JSONObject> deptSlots(String departId) {
        List<JSONObject> out = list();
        for (JSONObject d : store.table("doctors")) {
            if (!empty(departId) && !same(d.getString("departId"), departId) && !same(d.getString("fdepartid"), departId)) continue;
            out.addAll(doctorSlots(d.getString("id")));
        }
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("registrationDate")).thenComparingInt(o -> o.getIntValue("timetype")));
        return out;
    }

    private JSONObject slot(JSONObject d, LocalDate day, int period, int count) {
        String id = "sch-" + d.getString("id") + "-" + day + "-" + period;
        int booked = ConsultRoutes.bookedCount(store, id);
        int left = Math.max(0, count - booked);
        JSONObject fw04 = (JSONObject) d.getJSONArray("doctorServiceDtos").get(3);
        return obj("id", id, "schedulingId", id, "doctorId", d.getString("id"), "doctorUserId", d.getString("id"),
                "doctorName", d.getString("realName"), "userImg", d.getString("userImg"), "departId", d.getString("departId"),
                "departName", d.getString("departName"), "hospitalId", d.getString("hospitalId"), "hospitalName", d.getString("hospitalName"),
                "title", d.getString("title"), "academicaAchievement", d.getString("academicaAchievement"),
                "week", WEEK[day.getDayOfWeek().getValue()], "registrationDate", day.toString(), "price", fw04.getString("price"),
                "timetype", period == 1 ? 1 : 2, "timeName", period == 1 ? "上午" : "下午",
                "startTime", period == 1 ? "08:00" : "13:30", "endTime", period == 1 ? "12:00" : "17:00",
                "stock", left, "sourceNum", count, "surplusNum", left, "isStock", left > 0 ? 1 : 0,
                "productId", "fw04", "productName", "预约挂号");
    }

    /** The first slot with numbers left, or null. */
    JSONObject nextSlot(String doctorId) {
        for (JSONObject s : doctorSlots(doctorId)) if (s.getIntValue("stock") > 0) return s;
        return null;
    }

    /** One BeanDate per day: registrationState 1 when the day has numbers left; registrationDay is the
     * yyyy-MM-dd the screens send back as the slot query's date. */
    private static JSONArray days(List<JSONObject> slots, int count) {
        JSONArray out = new JSONArray();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < Math.max(1, Math.min(count, 30)); i++, day = day.plusDays(1)) {
            int left = 0;
            boolean any = false;
            for (JSONObject s : slots) {
                if (!day.toString().equals(s.getString("registrationDate"))) continue;
                any = true;
                left += s.getIntValue("stock");
            }
            out.add(obj("registrationDate", day.toString(), "registrationDay", day.toString(),
                    "registrationWeek", WEEK[day.getDayOfWeek().getValue()], "registrationState", any && left > 0 ? 1 : 0,
                    "registrationCount", String.valueOf(left), "hasSource", any));
        }
        return out;
    }
}
