/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. OldRoutes answers the older generation (ui/, fragment/*UI, adapter/, the old inquiry
 * screens): xUtils POST forms to getString(R.string.host) + getString(R.string.<name>), read as
 * {code, desc, data} with the lower-case field names of package bean. The answers come from the
 * same state as the main app (accounts, hospitals, departments, doctors, lectures, articles,
 * collections) plus the old screens' own records (appointments, drug reminders, shuttles,
 * screenings, consultations and their replies).
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class OldRoutes extends Routes {
    /** Numbers a doctor gives out per half-day clinic. */
    private static final int SLOT_NUMBERS = 20;
    /** The article types of 婴幼专题's tabs: topics, searched apart from the other articles. */
    private static final List<String> TOPICS = java.util.Arrays.asList("10", "11");

    OldRoutes(BackendServer server) {
        super(server);
    }

    /** One old path: answered with a single {code, desc, data} envelope (xUtils reads the body as it is). */
    private void old(String path, BackendServer.Handler h) {
        on(path, h);
        server.singleEnvelope(path);
    }

    @Override
    void register() {
        // ---- account ----
        old("/api/app/user/sendcode", r -> {
            String phone = r.need("ph", "手机号");
            if (!phone.matches("1\\d{10}")) throw ApiError.of("手机号格式错误");
            boolean exists = store.accountByPhone(phone) != null && store.accountByPhone(phone).password != null;
            // smsType 1 registers, 2 finds the password.
            if ("1".equals(r.s("smsType")) && exists) throw ApiError.of("该手机号已注册");
            if ("2".equals(r.s("smsType")) && !exists) throw ApiError.of("该手机号未注册");
            String code = Store.randomDigits(6);
            store.smsCodes.put(phone, code);
            server.secret("sms " + phone + " = " + code);
            return "";
        });
        old("/api/app/user/userregister", r -> {
            String phone = r.need("mobile", "手机号");
            checkSms(phone, r.need("sms", "验证码"));
            Account a = store.createAccount(phone);
            if (a.password != null) throw ApiError.of("该手机号已注册");
            a.password = AuthRoutes.plainPassword(r.need("password", "密码"));
            return "";
        });
        old("/api/app/user/findpwd", r -> {
            String phone = r.need("mobile", "手机号");
            String pwd = r.need("password", "密码");
            if (!empty(r.s("renewPwd")) && !pwd.equals(r.s("renewPwd"))) throw ApiError.of("两次密码不一致");
            checkSms(phone, r.need("sms", "验证码"));
            Account a = store.accountByPhone(phone);
            if (a == null) throw ApiError.of("该手机号未注册");
            a.password = AuthRoutes.plainPassword(pwd);
            return "";
        });
        old("/api/app/user/userlogin", r -> {
            Account a = store.accountByPhone(r.need("name", "手机号"));
            if (a == null || a.password == null || !a.password.equals(AuthRoutes.plainPassword(r.need("pwd", "密码"))))
                throw ApiError.of("账号或密码错误");
            return loggedIn(a);
        });
        old("/api/app/user/thirdlogin", r -> {
            String openid = r.need("openid", "openid");
            for (Account a : store.accountsById.values()) if (openid.equals(a.openId) || openid.equals(a.unionId)) return loggedIn(a);
            throw ApiError.of("该账号未绑定手机号");
        });
        old("/api/app/user/delayheartbeat", r -> r.userOrNull() != null);
        old("/api/app/user/updatepwd", r -> {
            Account a = r.user();
            if (a.password != null && !a.password.equals(AuthRoutes.plainPassword(r.need("oldpwd", "原密码")))) throw ApiError.of("原密码错误");
            String p = r.need("newPwd", "新密码");
            if (!empty(r.s("renewPwd")) && !p.equals(r.s("renewPwd"))) throw ApiError.of("两次密码不一致");
            a.password = AuthRoutes.plainPassword(p);
            return "";
        });
        old("/api/app/patient/getpatientinfo", r -> user(r.user()));
        old("/api/app/patient/updpatientinfo", r -> {
            Account a = r.user();
            if (!empty(r.s("name"))) a.realName = r.s("name");
            if (!empty(r.s("imgurl"))) a.userImg = r.s("imgurl");
            if (!empty(r.s("birthday"))) a.birthday = r.s("birthday");
            if (!empty(r.s("sex"))) a.sex = r.s("sex");
            if (!empty(r.s("address"))) a.address = r.s("address");
            // 修改手机号 (UpdatePhone_Activity) comes back here: the account moves to the new number
            String phone = r.s("phone");
            if (!empty(phone) && !phone.trim().equals(a.phone)) {
                phone = phone.trim();
                if (!phone.matches("1\\d{10}")) throw ApiError.of("手机号格式错误");
                if (store.accountByPhone(phone) != null) throw ApiError.of("该手机号已被其他账号使用");
                store.accountsByPhone.remove(a.phone);
                a.phone = phone;
                store.accountsByPhone.put(phone, a);
            }
            String loc = r.s("location");
            if (!empty(loc)) {
                String[] p = loc.trim().split("[\\s,，-]+");
                if (p.length > 0) a.provinceName = p[0];
                if (p.length > 1) a.cityName = p[1];
                if (p.length > 2) a.areaName = p[2];
            }
            return user(a);
        });
        old("/api/app/upload/upload", this::upload);
        old("/api/app/upload/uploadvoice", this::upload);

        // ---- places ----
        old("/api/app/address/getplaces", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : store.table("provinces")) {
                JSONArray citys = new JSONArray();
                for (JSONObject c : store.where("cities", c -> same(c.getString("provinceCode"), p.getString("code")))) {
                    JSONArray areas = new JSONArray();
                    for (JSONObject a : store.where("areas", a -> same(a.getString("parentCode"), c.getString("code"))))
                        areas.add(obj("acode", a.getString("code"), "aname", a.getString("name")));
                    citys.add(obj("ccode", c.getString("code"), "cname", c.getString("name"), "areas", areas));
                }
                out.add(obj("pcode", p.getString("code"), "pname", p.getString("name"), "citys", citys));
            }
            return out;
        });
        old("/api/app/address/getallcity", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : store.table("cities"))
                out.add(obj("id", c.getString("id"), "cityid", c.getString("code"), "cityname", c.getString("name"),
                        "provincename", c.getString("provinceName"), "initials", c.getString("firstLetter")));
            return out;
        });
        old("/api/app/address/getnearaddress", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : store.table("hospitals")) out.add(hospital(h));
            return out;
        });

        // ---- hospitals, departments, doctors ----
        old("/api/app/hospital/getallhospital", r -> hospitals());
        old("/api/app/hospital/thirdhospitallist", r -> hospitals());
        old("/api/app/hospital/gethospitaldetail", r -> hospital(hospitalRow(r.need("hospitalid", "医院"))));
        old("/api/app/hospital/getalldepartment", r -> departments(false, r.s("hospitalid")));
        old("/api/app/hospital/gethotdepartment", r -> departments(true, r.s("hospitalid")));
        old("/api/app/doctor/getdoctorbydid", r -> {
            String hos = r.s("hospitalid");
            String dep = r.s("departid");
            JSONArray out = new JSONArray();
            for (JSONObject d : store.table("doctors")) {
                if (!empty(hos) && !same(d.getString("hospitalId"), hos)) continue;
                if (!empty(dep) && !same(d.getString("departId"), dep) && !same(d.getString("fdepartid"), dep)) continue;
                out.add(doctor(d));
            }
            return out;
        });
        old("/api/app/doctor/getdoctordetail", r -> doctor(doctorRow(r.need("doctorid", "医生"))));
        old("/api/app/doctor/getmydoctor", r -> myDoctors(r.user(), "oldAppointment"));
        old("/api/app/doctor/getconsultdoctor", r -> myDoctors(r.user(), "oldConsulta"));

        // ---- registration (appointments) ----
        old("/api/app/appointment/getappointlist", r -> {
            JSONObject d = doctorRow(r.need("doctorid", "医生"));
            JSONArray out = new JSONArray();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long day = 24L * 3600 * 1000;
            for (int i = 1; i <= 5; i++) {
                String date = f.format(new Date(System.currentTimeMillis() + i * day));
                for (String half : new String[]{"上午", "下午"}) {
                    String id = d.getString("id") + "-" + date + "-" + ("上午".equals(half) ? "am" : "pm");
                    boolean taken = store.where("oldAppointment", o -> same(o.getString("appointid"), id)).size() >= SLOT_NUMBERS;
                    out.add(obj("appointid", id, "id", id, "doctorid", d.getString("id"), "appointtime", date + " " + half,
                            "appointtimetr", date + " " + half, "appointtype", clinicType(d), "status", taken ? "1" : "0"));
                }
            }
            return out;
        });
        old("/api/app/appointment/appointment", r -> {
            Account a = r.user();
            String slot = r.need("appointid", "预约时间");
            JSONObject d = doctorRow(r.need("doctorid", "医生"));
            if (store.where("oldAppointment", o -> same(o.getString("appointid"), slot)).size() >= SLOT_NUMBERS) throw ApiError.of("该时段已约满");
            if (store.find("oldAppointment", "key", a.userId + "|" + slot) != null) throw ApiError.of("您已预约该时段");
            String[] parts = slot.split("-");
            String date = parts.length >= 4 ? parts[1] + "-" + parts[2] + "-" + parts[3] : slot;
            String half = slot.endsWith("pm") ? "下午" : "上午";
            JSONObject o = doctor(d);
            o.put("appointid", slot);
            o.put("key", a.userId + "|" + slot);
            o.put("userId", String.valueOf(a.userId));
            o.put("appointtime", date + " " + half);
            o.put("appointtype", clinicType(d));
            o.put("doctorimg", d.getString("userImg"));
            o.put("code", Store.randomDigits(8));   // 挂号编号
            o.remove("id");   // the doctor's id is not the appointment's
            store.insert("oldAppointment", o);
            o.put("createtime", o.getString("createTime"));
            return obj("id", o.getString("id"));
        });
        old("/api/app/appointment/list", r -> mine(r.user(), "oldAppointment"));
        old("/api/app/appointment/details", r -> own(r.user(), "oldAppointment", r.need("id", "预约")));

        // ---- articles, advertising, topics ----
        old("/api/app/advert/queryadvert", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : store.table("banners"))
                out.add(obj("id", b.getString("id"), "imgurl", b.getString("imgurl"), "url", b.getString("url"), "type", b.getString("type"),
                        "typeid", b.getIntValue("typeid"), "title", b.getString("title"), "height", "300"));
            return out;
        });
        old("/api/app/art/getindexnews", r -> articles(r, null));
        old("/api/app/art/getnewsmore", r -> slice(articleRows(r, r.s("ctype")), r));
        old("/api/app/art/getnewsbycid", r -> articles(r, r.s("cid")));
        // 婴幼专题's tabs (Home_BabyFragment) ask one topic type each
        old("/api/app/art/gettopiclist", r -> slice(articleRows(r, r.s("type")), r));
        old("/api/app/art/allsearch", r -> {
            // type 1 专题 (the topics' articles), 2 讲座, 3 资讯 (the other articles)
            String k = r.s("keyword"), type = r.s("type");
            List<JSONObject> rows = list();
            if ("2".equals(type)) {
                for (JSONObject l : lectures(null)) if (contains(l, k, "title", "content")) rows.add(l);
                return copies(rows);
            }
            for (JSONObject a : store.table("articles"))
                if (contains(a, k, "title", "content") && (empty(type) || "1".equals(type) == TOPICS.contains(a.getString("type")))) rows.add(article(a));
            return copies(rows);
        });
        old("/api/app/art/getnewsclass", r -> {
            JSONArray out = new JSONArray();
            java.util.Map<String, String> seen = new java.util.LinkedHashMap<>();
            for (JSONObject a : store.table("articles")) if (a.getString("type") != null && !TOPICS.contains(a.getString("type"))) seen.put(a.getString("type"), a.getString("typeName"));
            seen.forEach((t, name) -> out.add(obj("id", t, "cid", t, "name", name, "ctypename", name)));
            return out;
        });
        old("/api/app/art/newsinfo", r -> {
            JSONObject a = store.get("articles", r.need("id", "文章"));
            if (a == null) throw ApiError.of("文章不存在");
            a.put("readNum", a.getIntValue("readNum") + 1);
            JSONObject o = article(a);
            Account u = r.userOrNull();
            o.put("iscollect", u != null && store.find("collects", "key", u.userId + "|" + a.getString("id")) != null ? "1" : "0");
            return o;
        });
        old("/api/app/collect/addcollect", r -> collect(r, true));
        old("/api/app/collect/delcollect", r -> collect(r, false));
        old("/api/app/collect/getcollectlist", r -> {
            Account a = r.user();
            List<JSONObject> rows = list();
            // Mine_Collection's tabs ask by type (1 专题, 2 资讯), as the article page collected it
            for (JSONObject c : store.where("collects", c -> same(c.getString("userId"), a.userId)
                    && (empty(r.s("type")) || same(c.getString("type"), r.s("type"))))) {
                JSONObject art = store.get("articles", c.getString("relateId"));
                if (art == null) continue;
                JSONObject o = article(art);
                o.put("name", art.getString("title"));   // CollectionBean reads the title as name
                rows.add(o);
            }
            return slice(rows, r);
        });

        // ---- lectures (classroom) ----
        old("/api/app/live/getliveclass", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject z : store.table("liveZones")) out.add(obj("id", z.getString("zbid"), "cid", z.getString("zbid"), "name", z.getString("zbname")));
            return out;
        });
        old("/api/app/live/getlecturelist", r -> {
            // ClassroomFragment asks one zone (cid, getliveclass's id) at a time
            List<JSONObject> rows = list();
            for (JSONObject l : lectures(r.s("type"))) {
                JSONObject seed = store.get("lives", l.getString("id"));
                if (empty(r.s("cid")) || same(seed.getString("zbid"), r.s("cid"))) rows.add(l);
            }
            return slice(rows, r);
        });
        old("/api/app/live/getindexlive", r -> copies(lectures("1")));
        old("/api/app/live/getreviewlive", r -> copies(lectures("2")));
        old("/api/app/live/getlivedetail", r -> {
            JSONObject l = store.get("lives", r.need("id", "讲座"));
            if (l == null) throw ApiError.of("讲座不存在");
            JSONObject o = lecture(l);
            JSONArray rec = new JSONArray();
            for (JSONObject x : store.table("lives")) if (x != l) rec.add(lecture(x));
            o.put("recommlist", rec);
            return o;
        });
        old("/api/app/live/getcommentlist", r -> slice(store.where("oldComment", c -> same(c.getString("liveId"), r.s("id"))), r));
        old("/api/app/live/addcomment", r -> {
            Account a = r.user();
            String id = r.need("id", "讲座");
            if (store.get("lives", id) == null) throw ApiError.of("讲座不存在");
            JSONObject c = obj("liveId", id, "userId", String.valueOf(a.userId), "content", r.need("content", "评论内容"),
                    "nickname", a.realName.isEmpty() ? a.nickName : a.realName, "imgurl", a.userImg);
            store.insert("oldComment", c);
            c.put("createtimetr", c.getString("createTime"));
            return "";
        });

        // ---- discovery ----
        old("/api/app/activity/getlist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : store.table("doctors")) {
                JSONObject o = doctor(d);
                // FindUI's bean reads id as an int: one activity per doctor, under the doctor's id.
                o.put("activityid", d.getString("id"));
                o.put("begintime", BackendServer.today() + " 09:00");
                o.put("endtime", BackendServer.today() + " 17:00");
                o.put("ishot", "1");
                out.add(o);
            }
            return out;
        });
        old("/api/app/activity/hdadd", r -> {
            Account a = r.user();
            String id = r.need("activityid", "活动");
            if (store.find("oldActivity", "key", a.userId + "|" + id) != null) throw ApiError.of("您已报名该活动");
            store.insert("oldActivity", obj("key", a.userId + "|" + id, "userId", String.valueOf(a.userId), "activityid", id, "doctorid", r.s("doctorid")));
            return "";
        });
        old("/api/app/recovery/list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : store.table("articles"))
                out.add(obj("id", a.getString("id"), "patientname", a.getString("author"), "oldimg", a.getString("imgurl"), "newimg", a.getString("imgurl")));
            return out;
        });
        old("/api/app/chap/getchaplist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : store.table("hospitals"))
                // MineChapListBean reads roomid as a number: the room under the hospital's id
                out.add(obj("roomid", h.getString("id"), "roomname", h.getString("name") + "健康咨询室", "description", h.getString("introduction"),
                        "createtimetr", BackendServer.today()));
            return out;
        });

        // ---- the old screens' own records ----
        old("/api/app/drugremind/getdrugremindlist", r -> mine(r.user(), "oldDrugRemind"));
        old("/api/app/drugremind/adddrugremind", r -> {
            Account a = r.user();
            JSONObject o = obj("userId", String.valueOf(a.userId), "weekdays", r.need("weekdays", "提醒日期"), "times", r.need("times", "提醒时间"),
                    "content", r.need("content", "提醒内容"), "status", "1");
            store.insert("oldDrugRemind", o);
            return "";
        });
        old("/api/app/drugremind/upddrugremind", r -> {
            JSONObject o = ownRow(r.user(), "oldDrugRemind", r.need("id", "提醒"));
            for (String k : new String[]{"weekdays", "times", "content", "status"}) if (!empty(r.s(k))) o.put(k, r.s(k));
            return "";
        });
        old("/api/app/drugremind/deldrugremind", r -> {
            JSONObject o = ownRow(r.user(), "oldDrugRemind", r.need("id", "提醒"));
            store.remove("oldDrugRemind", x -> x == o);
            return "";
        });
        old("/api/app/freeshuttle/addfreeshuttle", r -> {
            Account a = r.user();
            JSONObject h = hospitalRow(r.need("hospitalid", "医院"));
            JSONObject o = obj("userId", String.valueOf(a.userId), "hospitalid", h.getString("id"), "hospitalname", h.getString("name"),
                    "name", r.need("name", "姓名"), "phone", r.need("phone", "电话"), "address", r.need("address", "上车地址"),
                    "shuttletime", r.need("shuttletime", "接送时间"), "shuttletimetr", r.s("shuttletime"));
            store.insert("oldShuttle", o);
            return "";
        });
        old("/api/app/freeshuttle/getfreeshuttlelist", r -> slice(withTimes(mineRows(r.user(), "oldShuttle")), r));
        old("/api/app/freescreened/add", r -> {
            Account a = r.user();
            JSONObject h = hospitalRow(r.need("hospitalid", "医院"));
            JSONObject o = hospital(h);
            o.put("userId", String.valueOf(a.userId));
            o.put("screenedtime", r.need("screenedtime", "筛查时间"));
            o.put("type", "1");
            o.put("code", Store.randomDigits(8));   // 预约码
            o.remove("id");   // the hospital's id is not the screening's
            store.insert("oldScreen", o);
            return "";
        });
        old("/api/app/freescreened/list", r -> mine(r.user(), "oldScreen"));
        old("/api/app/freescreened/detail", r -> own(r.user(), "oldScreen", r.need("id", "记录")));
        old("/api/app/report/getreportlist", r -> {
            Account a = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject o : mineRows(a, "oldAppointment")) {
                JSONObject x = Store.copy(o);
                x.put("reportid", o.getString("id"));
                x.put("createtimetr", o.getString("createTime"));
                list.add(x);
            }
            // ReportBean reads name, and sex and age as numbers.
            return obj("name", a.realName.isEmpty() ? a.nickName : a.realName, "sex", a.sex.matches("\\d+") ? Integer.parseInt(a.sex) : 0,
                    "age", a.age().isEmpty() ? 0 : Integer.parseInt(a.age()), "imgurl", a.userImg,
                    "provincename", a.provinceName, "cityname", a.cityName, "areaname", a.areaName, "address", a.address, "reportlist", list);
        });
        // PatienRepor_Details sends the report id only (no token): the report's owner is its patient.
        old("/api/app/report/getreportdetail", r -> {
            JSONObject row = store.get("oldAppointment", r.need("id", "报告"));
            if (row == null) throw ApiError.of("报告不存在");
            Account a = store.accountsById.get(Long.valueOf(row.getString("userId")));
            JSONObject o = Store.copy(row);
            o.put("patientname", a == null ? "" : a.realName.isEmpty() ? a.nickName : a.realName);
            o.put("diagnostic", "");
            o.put("sickness", "");
            o.put("imgs", "");   // comma-joined picture addresses
            return o;
        });
        // Nursing records: type 1 术后护理 (居家) the user's consultations, 2 康复跟踪 (来院) their clinic visits.
        old("/api/app/nursing/getnursinglist", r -> {
            List<JSONObject> rows = list();
            for (JSONObject o : mineRows(r.user(), "2".equals(r.s("type")) ? "oldAppointment" : "oldConsulta")) rows.add(nursing(o));
            return slice(withTimes(rows), r);
        });
        old("/api/app/nursing/getnursingdetail", r -> {
            String id = r.need("id", "记录");
            JSONObject o = store.get("oldConsulta", id) != null ? store.get("oldConsulta", id) : store.get("oldAppointment", id);
            if (o == null) throw ApiError.of("记录不存在");
            return nursing(o);
        });

        // ---- consultations ----
        old("/api/app/consulta/add", r -> {
            Account a = r.user();
            JSONObject o = obj("userId", String.valueOf(a.userId), "problem", r.need("problem", "问题"), "describe", r.s("describe"),
                    "voiceurl", r.s("voiceurl"), "imglist", new JSONArray(new ArrayList<Object>(r.list("imgs"))), "patientname",
                    a.realName.isEmpty() ? a.nickName : a.realName, "content", r.s("problem"));
            String doc = r.s("doctorid");
            JSONObject d = empty(doc) ? null : store.get("doctors", doc);
            if (d != null) o.putAll(doctor(d));
            else if (!empty(r.s("hospitalid"))) o.putAll(hospital(hospitalRow(r.s("hospitalid"))));
            o.remove("id");   // the doctor's or hospital's id is not the consultation's
            store.insert("oldConsulta", o);
            o.put("consultaid", o.getString("id"));
            return obj("id", o.getString("id"));
        });
        old("/api/app/consulta/getdetail", r -> withTimes(java.util.Collections.singletonList(readable(r.user(), r.need("id", "咨询")))).get(0));
        old("/api/app/consulta/getreplaylist", r -> {
            Account a = r.user();
            JSONObject c = readable(a, r.need("conid", "咨询"));
            List<JSONObject> replies = store.where("oldReply", x -> same(x.getString("conid"), c.getString("id")));
            for (JSONObject x : replies) x.put("read", true);   // the patient has now seen the doctor's replies
            return copies(replies);
        });
        old("/api/app/consulta/consultareply", r -> {
            Account a = r.user();
            JSONObject c = ownRow(a, "oldConsulta", r.need("conid", "咨询"));
            // type 1 text, 2 voice, 3 picture (content then holds the file address).
            String type = empty(r.s("type")) ? "1" : r.s("type");
            String content = r.need("content", "回复内容");
            JSONObject m = obj("conid", c.getString("id"), "content", content, "type", type, "url", "1".equals(type) ? "" : content,
                    "usertype", empty(r.s("usertype")) ? "1" : r.s("usertype"), "imgurl", a.userImg,
                    "name", a.realName.isEmpty() ? a.nickName : a.realName);   // the sender's name the row shows
            store.insert("oldReply", m);
            m.put("createtimetr", m.getString("createTime"));
            c.put("replaytimetr", m.getString("createTime"));
            return "";
        });
        // 问诊消息: the user's consultations, newest first, each with the latest message and the doctor's unread replies.
        old("/api/app/consulta/getconsultalist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : mineRows(r.user(), "oldConsulta")) {
                List<JSONObject> replies = store.where("oldReply", x -> same(x.getString("conid"), c.getString("id")));
                JSONObject last = replies.isEmpty() ? null : replies.get(replies.size() - 1);
                out.add(obj("id", Integer.parseInt(c.getString("id")), "doctorname", c.getString("doctorname"), "doctorimgurl", c.getString("doctorimg"),
                        "message", last == null ? c.getString("problem") : last.getString("content"),
                        "replaytimetr", last == null ? c.getString("createTime") : last.getString("createTime"),
                        "count", replies.stream().filter(x -> "1".equals(x.getString("usertype")) && !x.getBooleanValue("read")).count()));
            }
            return out;
        });
        old("/api/app/consulta/getconsultacount", r -> String.valueOf(mineRows(r.user(), "oldConsulta").size()));
        old("/api/app/consulta/gethotconsult", r -> {
            JSONArray out = new JSONArray();
            // the answered ones, each with the doctor's first reply (usertype 1 doctor, 2 patient)
            for (JSONObject c : store.table("oldConsulta")) {
                List<JSONObject> answers = store.where("oldReply", x -> same(x.getString("conid"), c.getString("id")) && "1".equals(x.getString("usertype")));
                if (answers.isEmpty()) continue;
                JSONObject o = Store.copy(c);
                o.put("consultaid", c.getString("id"));
                o.put("answer", answers.get(0).getString("content"));
                out.add(o);
            }
            return out;
        });
    }

    // ---- helpers ----

    /** A consultation or a clinic visit as the nursing beans read it (patientname, content, hospitalname). */
    private JSONObject nursing(JSONObject row) {
        JSONObject o = Store.copy(row);
        if (row.containsKey("appointid")) {
            Account a = store.account(Long.parseLong(row.getString("userId")));
            o.put("patientname", a == null ? "" : a.realName.isEmpty() ? a.nickName : a.realName);
            o.put("content", row.getString("departname") + " " + row.getString("doctorname") + " " + row.getString("appointtime"));
        }
        return o;
    }

    private Object loggedIn(Account a) {
        JSONObject t = store.issueTokens(a);
        JSONObject data = obj("userId", String.valueOf(a.userId), "hxname", "hx" + a.userId, "iscreate", "1",
                "token", t.getString("access_token"), "mobile", a.phone);
        // LoginUI reads the token beside code and desc.
        return new BackendServer.Top(data, obj("token", t.getString("access_token")));
    }

    private void checkSms(String phone, String code) {
        String want = store.smsCodes.get(phone);
        if (want == null) throw ApiError.of("请先获取验证码");
        if (!want.equals(code.trim())) throw ApiError.of("验证码错误");
        store.smsCodes.remove(phone);
    }

    private Object upload(Req r) {
        JSONArray out = new JSONArray();
        for (Req.Part p : r.parts) if (p.fileName != null) out.add(server.saveFile(p));
        if (out.isEmpty()) throw ApiError.of("请选择文件");
        // The addresses as an array: the old screens read the first one (data[0]).
        return out;
    }

    private static JSONObject user(Account a) {
        return obj("userId", String.valueOf(a.userId), "mobile", a.phone, "realname", a.realName.isEmpty() ? a.nickName : a.realName,
                "imgurl", a.userImg, "background", "", "birthdayer", a.birthday, "birthday", a.birthday, "sex", a.sex,
                "address", a.address, "provincename", a.provinceName, "cityname", a.cityName, "areaname", a.areaName);
    }

    private JSONArray hospitals() {
        JSONArray out = new JSONArray();
        for (JSONObject h : store.table("hospitals")) out.add(hospital(h));
        return out;
    }

    private JSONObject hospitalRow(String id) {
        JSONObject h = store.get("hospitals", id);
        if (h == null) throw ApiError.of("医院不存在");
        return h;
    }

    static JSONObject hospital(JSONObject h) {
        return obj("id", h.getString("id"), "hospitalid", h.getString("id"), "hospitalname", h.getString("name"), "hospiatlname", h.getString("name"),
                "imgurl", h.getString("imgUrl"), "address", h.getString("address"), "provincename", h.getString("provinceName"),
                "cityname", h.getString("cityName"), "areaname", "", "latitude", h.getString("latitude"), "longitude", h.getString("longitude"),
                "description", h.getString("introduction"), "settings", h.getString("hosgradeName"), "phone", h.getString("phone"),
                "supportel", h.getString("phone"));   // 咨询电话 as the hospital beans read it
    }

    // Every hospital has the seed's departments; each row carries the hospital asked for (the
    // registration screen looks its doctors up with the department's hospitalid).
    private JSONArray departments(boolean hot, String hospitalid) {
        JSONArray out = new JSONArray();
        for (JSONObject d : store.table("departments")) {
            boolean top = empty(d.getString("parentId")) || "0".equals(d.getString("parentId"));
            if (hot && !top) continue;
            out.add(obj("id", d.getString("id"), "departmentid", d.getString("id"), "departmentname", d.getString("name"),
                    "departid", d.getString("id"), "departname", d.getString("name"), "subname", d.getString("introduction"), "imgurl", d.getString("icon"), "hospitalid", hospitalid));
        }
        return out;
    }

    private JSONObject doctorRow(String id) {
        JSONObject d = store.get("doctors", id);
        if (d == null) throw ApiError.of("医生不存在");
        return d;
    }

    private static JSONObject doctor(JSONObject d) {
        return obj("id", d.getString("id"), "doctorid", d.getString("id"), "doctorname", d.getString("realName"), "doctortitle", d.getString("titleName"),
                "imgurl", d.getString("userImg"), "doctorimg", d.getString("userImg"), "departid", d.getString("departId"),
                "departmentid", d.getString("departId"), "departname", d.getString("departName"), "hospitalid", d.getString("hospitalId"),
                "hospitalname", d.getString("hospitalName"), "hospiatlname", d.getString("hospitalName"), "eductdesc", d.getString("introduction"),
                "academicdesc", d.getString("academicaAchievement"), "adeptdesc", d.getString("goodAt"), "hopedesc", d.getString("education"),
                "phone", d.getString("phone"));
    }

    /** The old screens' appointtype: 1 普通门诊, otherwise 专家门诊 (chief and associate chief physicians). */
    private static int clinicType(JSONObject d) {
        return String.valueOf(d.getString("titleName")).contains("主任医师") ? 2 : 1;
    }

        private JSONArray myDoctors(Account a, String table) {
        JSONArray out = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JSONObject o : mineRows(a, table)) {
            JSONObject d = store.get("doctors", o.getString("doctorid"));
            if (d != null && seen.add(d.getString("id"))) out.add(doctor(d));
        }
        return out;
    }

    private List<JSONObject> articleRows(Req r, String type) {
        List<JSONObject> rows = list();
        for (JSONObject a : store.table("articles")) if (empty(type) || same(a.getString("type"), type)) rows.add(article(a));
        return rows;
    }

    private JSONArray articles(Req r, String type) {
        return copies(articleRows(r, type));
    }

    private static JSONObject article(JSONObject a) {
        return obj("id", a.getString("id"), "newsid", a.getString("id"), "title", a.getString("title"), "content", a.getString("content"),
                "imgurl", a.getString("imgurl"), "browsecount", String.valueOf(a.getIntValue("readNum")), "updatetimetr", a.getString("createTime"),
                "timedesc", a.getString("createTime"), "ctypename", a.getString("typeName"), "author", a.getString("author"),
                "h5url", "/api/app/share/sharenews?id=" + a.getString("id"));   // the page Home_Information shows (host + h5url)
    }

    private List<JSONObject> lectures(String type) {
        List<JSONObject> rows = list();
        for (JSONObject l : store.table("lives")) {
            // type 1: live or coming; 2: recorded.
            if ("1".equals(type) && l.getIntValue("status") == 2) continue;
            if ("2".equals(type) && l.getIntValue("status") != 2) continue;
            rows.add(lecture(l));
        }
        return rows;
    }

    private static JSONObject lecture(JSONObject l) {
        String start = l.getString("startTime");
        return obj("id", l.getString("id"), "title", l.getString("title"), "content", l.getString("content"), "imgurl", l.getString("imgurl"),
                "background", l.getString("imgurl"), "videourl", l.getString("videourl"), "doctorid", l.getString("doctorId"),
                "doctorname", l.getString("doctorname"), "doctortitle", l.getString("doctortitle"), "doctorimg", l.getString("docimg"),
                "hospitalname", l.getString("hospitalname"), "status", l.getString("status"), "startimetr", start,
                "startimetr2", start == null || start.length() < 10 ? start : start.substring(5), "endtimetr", "",
                "durationtr", l.getString("duration"), "isRecommend", "1", "label", l.getString("departName"), "eductdesc", "", "fileid", "");
    }

    private Object collect(Req r, boolean on) {
        Account a = r.user();
        String id = r.need("id", "内容");
        String key = a.userId + "|" + id;
        store.remove("collects", o -> same(o.getString("key"), key));
        if (on) store.insert("collects", obj("key", key, "userId", String.valueOf(a.userId), "relateId", id, "type", r.s("type")));
        return "";
    }

    private List<JSONObject> mineRows(Account a, String table) {
        List<JSONObject> rows = new ArrayList<>(store.where(table, o -> same(o.getString("userId"), a.userId)));
        java.util.Collections.reverse(rows);
        return rows;
    }

    private JSONArray mine(Account a, String table) {
        return copies(withTimes(mineRows(a, table)));
    }

    private JSONObject ownRow(Account a, String table, String id) {
        JSONObject o = store.get(table, id);
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("记录不存在");
        return o;
    }

    /** The user's consultation, or a hot question of the seed (no one's account), which every user may read. */
    private JSONObject readable(Account a, String id) {
        JSONObject hot = store.get("oldConsulta", id);
        return hot != null && hot.getString("userId") == null ? hot : ownRow(a, "oldConsulta", id);
    }

    private JSONObject own(Account a, String table, String id) {
        JSONObject o = Store.copy(ownRow(a, table, id));
        o.put("createtime", o.getString("createTime"));
        o.put("createtimetr", o.getString("createTime"));
        return o;
    }

    private static List<JSONObject> withTimes(List<JSONObject> rows) {
        List<JSONObject> out = list();
        for (JSONObject o : rows) {
            JSONObject c = Store.copy(o);
            c.put("createtime", o.getString("createTime"));
            c.put("createtimetr", o.getString("createTime"));
            out.add(c);
        }
        return out;
    }
}
