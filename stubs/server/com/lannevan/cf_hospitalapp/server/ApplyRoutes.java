/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. ApplyRoutes: the older "apply" services: free shuttle bookings, free screenings,
 * the list of one's applications, invitations, tongue-photo visits and a doctor's lectures.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class ApplyRoutes extends Routes {
    static final String[] STATES = {"待审核", "已通过", "已完成", "已取消"};

    ApplyRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        on("/api/app/bizPatientInfo/getMyleatures", r -> {
            String doc = r.s("doctorId", "doctorUserId", "id");
            return page(store.where("lives", l -> empty(doc) || same(l.getString("doctorId"), doc)), r);
        });

        // ---- free shuttle ----
        on("/api/app/hospital/getFreeshuttleHospitalStie", r -> {
            // its one caller, SelectAdressActivity, calls through getInstanceNew and reads the envelope itself
            r.envelopes = 1;
            JSONArray out = new JSONArray();
            for (JSONObject h : store.table("hospitals")) {
                if (h.getIntValue("isFreeShuttle") != 1) continue;
                JSONObject o = Store.copy(h);
                o.put("site", h.getString("address"));
                o.put("siteName", h.getString("name") + "门诊楼");
                out.add(o);
            }
            return out;
        });
        on("/api/app/patient/cfaddfreeshuttle", r -> {
            Account a = r.user();
            JSONObject o = shuttle(r, new JSONObject(true), a);
            o.put("userId", String.valueOf(a.userId));
            o.put("kind", "shuttle");
            setState(o, 0);
            store.insert("apply", o);
            o.put("freeId", o.getString("id"));
            return Store.copy(o);
        });
        on("/api/app/patient/cfupfreeshuttlelist", r -> {
            Account a = r.user();
            JSONObject o = mine(a, r.need("freeId", "预约id"), "shuttle");
            if (o.getIntValue("status") != 0) throw ApiError.of("已审核的预约不能修改");
            return Store.copy(shuttle(r, o, a));
        });
        on("/api/app/patient/getfreeshuttledetail", r -> {
            // EditApplyCarActivity reads BeanApplyInfo's lowercase names and the rider's card from it
            Account a = r.user();
            JSONObject o = Store.copy(mine(a, r.need("freeId", "预约id"), "shuttle"));
            o.put("hospitalname", o.getString("hospitalName"));
            o.put("forkid", o.getString("forkId"));
            o.put("name", o.getString("patientName"));
            JSONObject p = store.get("patient", o.getString("forkId"));
            if (p != null && same(p.getString("userId"), a.userId)) {
                o.put("IDcard", p.getString("idCard"));
                o.put("age", p.getString("age"));
                o.put("sex", p.getString("sex"));
                o.put("medicalcard", p.getString("medicalCardNumber"));
            }
            return o;
        });

        // ---- free screening ----
        on("/api/weixin/weixinblood/getIllnessList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject z : store.table("diseaseZones")) out.add(obj("id", z.getString("id"), "name", z.getString("name"), "diseaseId", z.getString("id")));
            return out;
        });
        on("/api/weixin/weixinblood/getsScreeHospital", r -> {
            // ApplyScActivity (BeanHospitalInfo) reads the name as hospitalname and sends hosid as the hospital
            JSONArray out = copies(store.table("hospitals"));
            for (Object x : out) ((JSONObject) x).put("hosid", ((JSONObject) x).getString("id"));
            return out;
        });
        on("/api/weixin/weixinblood/saveScreen", r -> {
            Account a = r.user();
            JSONObject o = screen(r, new JSONObject(true), a);
            o.put("userId", String.valueOf(a.userId));
            o.put("kind", "screen");
            setState(o, 0);
            store.insert("apply", o);
            o.put("screenId", o.getString("id"));
            return Store.copy(o);
        });
        on("/api/weixin/weixinblood/updateScreen", r -> {
            Account a = r.user();
            JSONObject o = mine(a, r.need("screenId", "筛查id"), "screen");
            if (o.getIntValue("status") != 0) throw ApiError.of("已审核的筛查不能修改");
            return Store.copy(screen(r, o, a));
        });
        on("/api/weixin/weixinblood/getSreenedDetail", r -> {
            // OrderScDetailActivity reads BeanScInfo's lowercase names, and the state as BeanApplyInfo.status.
            JSONObject o = Store.copy(mine(r.user(), r.need("screenId", "筛查id"), "screen"));
            o.put("patientname", o.getString("patientName"));
            o.put("hospitalname", o.getString("hospitalName"));
            o.put("illnessname", o.getString("diseaseName"));
            o.put("illnessdes", o.getString("describe"));
            o.put("findtime", o.getString("findTime"));
            o.put("screentime", o.getString("appointTime"));
            o.put("code", o.getString("id"));
            return o;
        });

        // ---- my applications ----
        on("/api/weixin/personalcenter/applyfor", r -> {
            Account a = r.user();
            String status = r.s("status");
            List<JSONObject> rows = store.where("apply", o -> same(o.getString("userId"), a.userId)
                    && (empty(status) || "-1".equals(status) || same(o.getString("status"), status)));
            JSONObject p = page(rows, r);
            // The rows (BeanOrder) read the kind as type "1" shuttle / "0" screening, the row id as orderId, the person as name.
            for (Object x : p.getJSONArray("records")) {
                JSONObject o = (JSONObject) x;
                o.put("type", "shuttle".equals(o.getString("kind")) ? "1" : "0");
                o.put("orderId", o.getString("id"));
                o.put("name", o.getString("patientName"));
                o.put("appointmenttimeStr", o.getString("appointTime"));
            }
            return p;
        });
        on("/api/weixin/personalcenter/cancelApplyFor", r -> {
            Account a = r.user();
            JSONObject o = mine(a, r.need("id", "申请id"), null);
            if (o.getIntValue("status") >= 2) throw ApiError.of("该申请不能取消");
            setState(o, 3);
            return ack();
        });

        // ---- invitations (made outside the app: BackendServer.invited; rows keep inviterId and the
        // invitee's userId). InvitationResultActivity reads sumCount / perCount / dorCount.
        on("/api/weixin/invite/myinvitationcount", r -> {
            Account a = r.user();
            List<JSONObject> mine = store.where("invite", o -> same(o.getString("inviterId"), a.userId));
            long doctors = mine.stream().filter(o -> "2".equals(o.getString("userType"))).count();
            return obj("sumCount", String.valueOf(mine.size()), "perCount", String.valueOf(mine.size() - doctors),
                    "dorCount", String.valueOf(doctors), "count", mine.size(), "total", mine.size());
        });
        // the list of whom userId invited (the user's own, or, from InvitationResult2Activity, an
        // invitee's), each with how many that person invited in turn
        on("/api/weixin/invite/myinvitationlist", r -> {
            Account me = r.user();
            String inviter = empty(r.s("userId")) ? String.valueOf(me.userId) : r.s("userId");
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject o : store.where("invite", x -> same(x.getString("inviterId"), inviter))) {
                String who = o.getString("userId");
                rows.add(Store.copy(o).fluentPut("inviteCount", String.valueOf(store.where("invite", x -> same(x.getString("inviterId"), who)).size()))
                        .fluentPut("iscollect", 0));
            }
            return page(rows, r);
        });

        // ---- tongue-photo visits ----
        on("/api/app/tonguevisit/commit", r -> {
            Account a = r.user();
            List<String> imgs = r.list("imgs", "images", "fileIds", "imgUrl", "url");
            if (imgs.isEmpty()) throw ApiError.of("请上传舌面照片");
            // The reading itself is the H5 result page's (OpenFaceCamreaActivity opens it with the record id).
            JSONObject o = obj("userId", String.valueOf(a.userId), "imgs", imgs, "shareCount", 0);
            store.insert("tongue", o);
            o.put("recordId", o.getString("id"));
            return Store.copy(o);
        });
        on("/api/app/tonguevisit/shareRecordById", r -> {
            JSONObject o = store.get("tongue", r.s("id", "recordId"));
            if (o == null) throw ApiError.of("记录不存在");
            o.put("shareCount", o.getIntValue("shareCount") + 1);
            return Store.copy(o);
        });
    }

    private static void setState(JSONObject o, int s) {
        o.put("status", s);
        o.put("statusName", STATES[s]);
    }

    private JSONObject mine(Account a, String id, String kind) {
        JSONObject o = store.get("apply", id);
        if (o == null || !same(o.getString("userId"), a.userId) || (kind != null && !kind.equals(o.getString("kind"))))
            throw ApiError.of("申请不存在");
        return o;
    }

    private JSONObject shuttle(Req r, JSONObject o, Account a) {
        // a change of booking (EditApplyCarActivity) sends the hospital only when a new site was picked
        String hid = empty(r.s("hospitalId")) && o.getString("hospitalId") != null ? o.getString("hospitalId") : r.need("hospitalId", "医院");
        JSONObject h = store.get("hospitals", hid);
        if (h == null) throw ApiError.of("医院不存在");
        o.put("hospitalId", h.getString("id"));
        o.put("hospitalName", h.getString("name"));
        o.put("type", r.s("type"));
        o.put("forkId", r.s("forkId"));
        o.put("phone", r.need("phone", "联系电话"));
        o.put("address", r.need("address", "上车地址"));
        o.put("shuttletime", r.need("shuttletime", "接送时间"));
        o.put("peoplecount", r.i("peoplecount", 1));
        JSONObject p = store.get("patient", r.s("forkId"));
        o.put("patientName", p != null && same(p.getString("userId"), a.userId) ? p.getString("realName") : a.realName);
        return o;
    }

    private JSONObject screen(Req r, JSONObject o, Account a) {
        JSONObject h = store.get("hospitals", r.need("hospitalId", "医院"));
        if (h == null) throw ApiError.of("医院不存在");
        JSONObject z = store.get("diseaseZones", r.need("diseaseId", "病种"));
        if (z == null) throw ApiError.of("病种不存在");
        JSONObject p = store.get("patient", r.need("patientId", "就诊人"));
        if (p == null || !same(p.getString("userId"), a.userId)) throw ApiError.of("就诊人不存在");
        o.put("hospitalId", h.getString("id"));
        o.put("hospitalName", h.getString("name"));
        o.put("diseaseId", z.getString("id"));
        o.put("diseaseName", z.getString("name"));
        o.put("patientId", p.getString("id"));
        o.put("patientName", p.getString("realName"));
        o.put("findTime", r.s("findTime"));
        o.put("appointTime", r.need("appointTime", "预约时间"));
        o.put("describe", r.s("describe"));
        return o;
    }
}
