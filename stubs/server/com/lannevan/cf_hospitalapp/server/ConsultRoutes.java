/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. ConsultRoutes: registrations and consultations ("arranges": picture, phone, video,
 * real-time, registration), their settlement before payment, cancelling, the chat sessions and
 * messages, summaries, prescriptions and comments, and the user's notices.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ConsultRoutes extends Routes {
    /** Arrange states. */
    /**
     * An arrange's status as the chat screens and MyChatInfoAdapter read it: 1 待支付, 2 待确认,
     * 4 已接诊, 5 已取消, 6 已完成. REFUNDED is kept apart here and shown as 5 (cancelled, refunded).
     */
    static final int UNPAID = 1, WAITING = 2, ONGOING = 4, CANCELLED = 5, DONE = 6, REFUNDED = 7;
    static final String[] STATE_NAMES = {"", "待支付", "待确认", "待接诊", "进行中", "已取消", "已完成", "已退款"};
    /** orderInfo.orderStatus as InquiryOrderDetialActivity reads it: 1 待支付, 2 已取消, 3 待确认, 4 进行中, 6 已完成. */
    private static final int[] ORDER_STATUS = {0, 1, 3, 3, 4, 2, 6, 2};
    /** How long an unpaid arrange may wait for its payment. */
    private static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    ConsultRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        on("/api/app/bizArrangeInfo/addBizArrangeInfo", this::create);
        on("/api/app/bizArrangeInfo/getReadyPayInfo", r -> {
            Account a = r.user();
            List<String> ids = r.list("billIdList", "ids", "arrangeIds", "billInfoList");
            if (ids.isEmpty()) throw ApiError.of("订单不能为空");
            BigDecimal total = BigDecimal.ZERO;
            JSONObject first = null;
            for (String id : ids) {
                JSONObject o = mine(a, id);
                if (first == null) first = o;
                total = total.add(new BigDecimal(o.getString("price")));
            }
            JSONObject settle = obj("code", first.getString("orderCode"), "totalPayAmount", total.setScale(2).toPlainString(),
                    "name", first.getString("productName"), "id", first.getString("orderId"));
            return obj("settlementInfo", settle, "arrangeId", first.getString("id"), "payStatus", first.getIntValue("payStatus"),
                    "orderId", first.getString("orderId"), "orderCode", first.getString("orderCode"));
        });
        on("/api/app/bizArrangeInfo/getArrangeList", r -> page(list(r), r));
        on("/api/app/bizArrangeInfo/getArrangeInfoByPatientId", r -> page(list(r), r));
        on("/api/app/bizPatientInfo/searchArrangeInfo", r -> {
            String q = r.s("searchName", "keyword", "name");
            List<JSONObject> rows = list();
            for (JSONObject o : list(r)) if (contains(o, q, "doctorName", "describe", "hospitalName", "departName")) rows.add(o);
            return page(rows, r);
        });
        on("/api/app/bizArrangeInfo/getArrangeAskModeCount", r -> {
            Account a = r.user();
            JSONArray out = new JSONArray();
            for (int mode : new int[]{1, 2, 3, 4, 6}) {
                int n = store.where("arrange", o -> same(o.getString("userId"), a.userId) && o.getIntValue("askMode") == mode
                        && o.getIntValue("status") < CANCELLED).size();
                out.add(obj("askMode", mode, "count", n, "num", n));
            }
            return out;
        });
        // RegisterDetailActivity passes an arrangeId, an orderId (PayResultActivity) or an order
        // number (WXPayEntryActivity) as the id.
        on("/api/app/bizArrangeInfo/getOrderDetailByArrangeId", r -> {
            Account a = r.user();
            String id = r.s("id", "arrangeId");
            JSONObject o = store.get("arrange", id);
            if (o == null) o = store.find("arrange", "orderId", id);
            if (o == null) o = store.find("arrange", "orderCode", id);
            return detail(mine(a, o == null ? id : o.getString("id")));
        });
        on("/api/app/bizArrangeInfo/getArrangeInfoDetailsByArrangeId", r -> detail(mine(r.user(), r.s("arrangeId", "id"))));
        on("/api/app/bizArrangeInfo/getArrangeInfoDetailsById", r -> {
            // also InquiryDetailAct2: a case another patient opens from a doctor's page (getArrangeInfoPatientList's
            // rows), without the patient's contact details
            JSONObject o = store.get("arrange", r.s("arrangeId", "id"));
            Account a = r.user();
            if (o == null || same(o.getString("userId"), a.userId) || o.getIntValue("askMode") == 1
                    || o.getIntValue("status") < ONGOING || o.getIntValue("status") == CANCELLED) {
                return detail(mine(a, r.s("arrangeId", "id")));
            }
            JSONObject d = detail(o);
            String name = o.getString("patientName");
            for (JSONObject x : new JSONObject[]{d, d.getJSONObject("bizArrangeInfo")}) {
                x.putAll(obj("patientName", name == null || name.isEmpty() ? "" : name.charAt(0) + "**", "patientMobile", "",
                        "patientIdCard", "", "sessionId", "", "orderCode", ""));
            }
            d.remove("orderInfo");
            return d;
        });
        on("/api/app/consultation/v2/getdetail", r -> detail(mine(r.user(), r.s("arrangeId", "id", "consultaid", "asklistid"))));
        on("/api/app/bizArrangeInfo/summaryDetail", r -> {
            JSONObject o = mine(r.user(), r.s("arrangeId", "id"));
            return obj("arrangeId", o.getString("id"), "summary", o.getString("summary"), "content", o.getString("summary"),
                    "diagnosis", o.getString("diagnosis"), "advice", o.getString("summary"), "doctorName", o.getString("doctorName"),
                    "createTime", o.getString("finishTime"), "patientName", o.getString("patientName"),
                    // BeanXj (InquiryIntroAct): the patient, the department, 诊断 and 建议
                    "realName", o.getString("patientName"), "sex", String.valueOf(o.get("patientSex")), "age", o.get("patientAge"),
                    "departName", o.getString("departName"), "problem", empty(o.getString("diagnosis")) ? o.getString("summary") : o.getString("diagnosis"),
                    "suggest", o.getString("summary"));
        });
        on("/api/app/bizArrangeInfo/cancelUnPayArrange", r -> {
            // InquiryOrderDetialActivity passes what it was opened with: the arrange id, or the orderCode (OrderListAdapter)
            JSONObject found = arrangeByAnyId(r.need("id", "订单id"));
            JSONObject o = mine(r.user(), found == null ? r.s("id") : found.getString("id"));
            if (o.getIntValue("status") != UNPAID) throw ApiError.of("只有待支付的订单可以取消");
            setState(o, CANCELLED);
            o.put("cancelReason", r.s("cancelReason"));
            o.put("cancelTime", System.currentTimeMillis());
            return ack();
        });
        on("/api/app/bizPatientInfo/getArrangeInfoPatientList", r -> {
            // A doctor's page lists the consultations held with him, without patients' details.
            String doc = r.s("doctorId", "doctorUserId", "id");
            List<JSONObject> rows = list();
            for (JSONObject o : store.where("arrange", o -> same(o.getString("doctorId"), doc) && o.getIntValue("askMode") != 1
                    && o.getIntValue("status") >= ONGOING && o.getIntValue("status") != CANCELLED)) {
                String name = o.getString("patientName");
                rows.add(obj("arrangeId", o.getString("id"), "content", o.getString("describe"), "describe", o.getString("describe"),
                        "createTime", o.getString("createTime"), "patientName", name == null || name.isEmpty() ? "" : name.charAt(0) + "**",
                        "userImg", ""));
            }
            // newest first
            rows.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("arrangeId")).reversed());
            return page(rows, r);
        });

        // ---- chat ----
        on("/api/app/bizArrangeInfo/getImInfoById", r -> session(r));
        // The home screen's floating box: the user's real-time consultation (askType 6) that is
        // waiting or in progress, with total 1 (the presenter reads totalCount), or nothing.
        on("/api/app/bizArrangeInfo/getUnderwayArrangeInfo", r -> {
            Account a = r.userOrNull();
            if (a == null) return "";
            String type = empty(r.s("askType")) ? "6" : r.s("askType");
            for (JSONObject o : store.table("arrange")) {
                if (!same(o.getString("userId"), a.userId) || !same(o.getString("askMode"), type)) continue;
                int st = o.getIntValue("status");
                if (st != WAITING && st != ONGOING) continue;
                return obj("id", o.getString("id"), "doctorId", o.getString("doctorId"), "hospitalName", o.getString("hospitalName"),
                        "sessionId", o.getString("sessionId"), "status", st, "total", 1);
            }
            return "";
        });
        on("/im/userSendMessage/getMessageListBySessionId", r -> {
            Account a = r.user();
            String sid = r.need("sessionId", "会话id");
            JSONObject o = bySession(a, sid);
            List<JSONObject> rows = store.where("message", m -> same(m.getString("sessionId"), sid));
            if (o == null && rows.isEmpty() && store.find("teamSession", "sessionId", sid) == null
                    && store.find("liveSession", "sessionId", sid) == null) throw ApiError.of("会话不存在");
            return page(rows, r);
        });
        on("/im/userSendMessage/sendSimpleMessage", r -> {
            Account a = r.user();
            String sid = r.need("sessionId", "会话id");
            JSONObject o = bySession(a, sid);
            if (o != null && o.getIntValue("status") != ONGOING && o.getIntValue("status") != WAITING)
                throw ApiError.of("问诊已结束，不能发送消息");
            List<String> files = r.list("files", "imgs");
            String content = r.s("content", "msg", "text");
            if (empty(content) && files.isEmpty()) throw ApiError.of("消息内容不能为空");
            return message(sid, "users", String.valueOf(a.userId), a.realName.isEmpty() ? a.nickName : a.realName, a.userImg,
                    content, files, r.i("type", r.i("msgType", files.isEmpty() ? 1 : 2)));
        });
        on("/api/app/bizArrangeInfo/getConsultaReply", r -> {
            JSONObject o = mine(r.user(), r.s("arrangeId", "id", "consultaid"));
            return page(store.where("message", m -> same(m.getString("sessionId"), o.getString("sessionId"))), r);
        });
        on("/api/app/bizArrangeInfo/sengImByArrangeId", r -> {
            JSONObject o = mine(r.user(), r.need("arrangeId", "问诊id"));
            return obj("sessionId", o.getString("sessionId"), "arrangeId", o.getString("id"));
        });

        // ---- comments on an arrange ----
        on("/api/app/bizArrangeInfo/addCommentDetail", r -> {
            Account a = r.user();
            // InquiryEvaulateDoctorActivity sends the order's code as "arrangeId"
            String id = r.findValue(v -> arrangeByAnyId(v) != null);
            JSONObject o = mine(a, id == null ? null : arrangeByAnyId(id).getString("id"));
            if (o.getIntValue("status") != DONE) throw ApiError.of("问诊结束后才能评价");
            if (!empty(o.getString("commentId"))) throw ApiError.of("已评价过了");
            JSONObject c = obj("userId", String.valueOf(a.userId), "arrangeId", o.getString("id"), "doctorId", o.getString("doctorId"),
                    "content", r.s("content", "evaluateContent", "comment"), "score", r.i("score", r.i("star", r.i("starDepict", 5))),
                    "liveStars", r.i("liveStars", 5), "starDepict", r.i("starDepict", 5), "starPerformance", r.i("starPerformance", 5),
                    "evaluatename", a.realName.isEmpty() ? a.nickName : a.realName, "imgs", new JSONArray(new java.util.ArrayList<Object>(r.list("imgs"))), "reply", new JSONArray(),
                    "isdz", "0", "dzNum", 0);
            store.insert("comment", c);
            c.put("evaluatetime", c.getString("createTime"));
            c.put("timedesc", c.getString("createTime"));
            c.put("evaluateid", c.getString("id"));
            o.put("commentId", c.getString("id"));
            return Store.copy(c);
        });
        on("/api/app/bizArrangeInfo/getCommentDetail", r -> {
            // InquiryEvaulateDoctorActivity asks with the order's id; not evaluated yet: no data
            String id = r.s("commentId", "id", "arrangeId");
            JSONObject c = store.get("comment", id);
            JSONObject o = c != null ? store.get("arrange", c.getString("arrangeId")) : arrangeByAnyId(id);
            if (c == null && o != null) c = store.find("comment", "arrangeId", o.getString("id"));
            if (c == null) return null;
            JSONObject d = Store.copy(c);
            if (o != null) {
                // EvalDetailEntry: the doctor's card, the order type as the app numbers it (askMode - 1, 实时 6) and price
                JSONObject doc = store.get("doctors", o.getString("doctorId"));
                d.putAll(obj("doctorName", o.getString("doctorName"), "userImg", o.getString("doctorImg"), "deptName", o.getString("departName"),
                        "title", o.getString("doctorTitle"), "hospitalName", o.getString("hospitalName"),
                        "introduction", doc == null || doc.getString("goodAt") == null ? "" : doc.getString("goodAt"),
                        "ask", o.getIntValue("askMode") == 6 ? 6 : o.getIntValue("askMode") - 1, "totalAmount", o.getString("price")));
            }
            return d;
        });
        on("/api/app/bizPatientInfo/queryEvaluateCommentList", r -> page(store.where("comment", c -> same(c.getString("userId"), r.user().userId)), r));
        on("/api/app/bizPatientInfo/queryCommentList", r -> page(store.where("comment", c -> same(c.getString("userId"), r.user().userId)), r));
        on("/api/app/bizPatientInfo/getCommentList", r -> page(doctorComments(r), r));
        on("/api/app/bizDoctorInfo/commentList", r -> page(doctorComments(r), r));
        on("/api/app/patient/docxqpjlist", r -> page(doctorComments(r), r));
        on("/api/app/bizDoctorInfo/commentreply", r -> {
            Account a = r.user();
            JSONObject c = store.get("comment", r.s("commentId", "id", "evaluateId"));
            if (c == null) throw ApiError.of("评价不存在");
            String text = r.need("content", "回复内容");
            c.getJSONArray("reply").add(obj("replyname", a.realName.isEmpty() ? a.nickName : a.realName, "replycontent", text,
                    "createTime", BackendServer.now()));
            return ack();
        });

        // ---- prescriptions of an arrange (written by the doctor through the test helper) ----
        // Two callers: CfListActivity sends visitId through getInstanceNew and reads one envelope
        // whose data is BeanCfInfo's {isPay, recipeItem}; GetHisCfActivity sends consultId (none
        // when opened as ChooseAddressActivity makes it) through getInstance, whose
        // ResponseInterceptor strips one of two envelopes before getJsonSource2 reads BeanHisData.
        on("/api/app/bizPrescribe/getPatientPrescribeListByArrangId", r -> {
            if (!empty(r.s("visitId"))) return recipes(r.user(), r.s("visitId"));
            r.envelopes = 2;
            return hisPrescription(r.user(), r.s("consultId", "arrangeId"));
        });
        on("/api/app/bizArrangeInfo/getCommonByPrescribeIds", r -> {
            Account a = r.user();
            JSONArray out = new JSONArray();
            for (String id : r.list("prescribeIds", "ids", "prescribeIdList")) {
                JSONObject p = store.get("prescription", id);
                if (p == null || !same(p.getString("userId"), a.userId)) continue;
                out.add(obj("tochannel", p.getString("tochannel"), "orderId", p.getString("orderId"), "prescribeId", p.getString("id"),
                        "visitId", p.getString("arrangeId")));
            }
            return out;
        });
        on("/api/app/bizPrescribe/isPay", r -> {
            JSONObject p = store.get("prescription", r.s("code", "id"));
            if (p == null) throw ApiError.of("处方不存在");
            return obj("isPay", OrderRoutes.isPaidOrder(store, p.getString("orderId")) ? 1 : 0);
        });
        on("/api/app/bizPrescribe/updatePrescribeToSelfDecoction", r -> {
            Account a = r.user();
            // ZhongyaoOrderDetailActivity sends the drug order's id as orderIdList:[orderId]
            List<String> ids = r.list("orderIdList");
            if (ids.isEmpty()) throw ApiError.of("处方不存在");
            for (String id : ids) {
                JSONObject p = store.find("prescription", "orderId", id);
                if (p == null || !same(p.getString("userId"), a.userId)) throw ApiError.of("处方不存在");
                p.put("decoction", "0");
                p.put("isSelfDecoction", 1);
                JSONObject o = store.get("order", id);
                if (o != null) o.put("isSelfDecoction", 1);
            }
            return ack();
        });

        // ---- notices ----
        on("/api/app/bizDoctorInfo/getMyMessageList", r -> {
            Account a = r.user();
            List<JSONObject> rows = new ArrayList<>(store.where("notice", n -> same(n.getString("userId"), a.userId)));
            rows.sort(Comparator.comparing((JSONObject n) -> n.getString("createTime")).reversed());
            return page(rows, r);
        });
    }

    // ---- prescriptions ----

    /** The arrange's prescriptions as BeanCfInfo.DataBean: isPay 0 while one of their drug orders is unpaid. */
    private JSONObject recipes(Account a, String visitId) {
        JSONArray items = new JSONArray();
        int isPay = 1;
        for (JSONObject p : store.where("prescription", p -> same(p.getString("arrangeId"), visitId) && same(p.getString("userId"), a.userId))) {
            JSONObject order = store.get("order", p.getString("orderId"));
            if (order == null || order.getIntValue("payStatus") != 1) isPay = 0;
            JSONArray drugs = new JSONArray();
            for (Object o : p.getJSONArray("drugs")) {
                JSONObject d = (JSONObject) o;
                // the seed's usage reads "口服，一次2粒，一日3次": route, dose, frequency
                String usage = d.getString("usage") == null ? "" : d.getString("usage");
                String[] u = usage.split("，");
                drugs.add(obj("drugName", d.getString("drugName"), "specification", d.getString("spec"), "count", d.getString("count"),
                        "usage", u.length == 3 ? u[0] : usage, "dose", u.length == 3 ? u[1] : "", "frequency", u.length == 3 ? u[2] : ""));
            }
            items.add(obj("prescribeId", p.getString("id"), "hisCreateRecipeTimeNew", p.getString("createTime"),
                    "deliveryType", order == null ? 0 : recipeDelivery(order), "recipeStatus", order == null ? 7 : recipeStatus(order),
                    "recipeUrl", p.getString("recipeUrl"), "drugList", drugs));
        }
        return obj("isPay", isPay, "recipeItem", items);
    }

    /** The recipe's delivery as CfListAdapter reads it (2 配送到家, 3 到院自取) from the drug order's choice (1 address, 2 pick-up); 0 not chosen. */
    private static int recipeDelivery(JSONObject order) {
        String d = order.getString("deliveryType");
        return "1".equals(d) ? 2 : "2".equals(d) ? 3 : 0;
    }

    /** recipeStatus (BeanPhoneDetail2): 0 待支付, 3 待领取, 4 待配送, 5 配送中, 6 完成, 7 关闭; from the drug order's state. */
    private static int recipeStatus(JSONObject order) {
        switch (order.getIntValue("status")) {
            case OrderRoutes.UNPAID: return 0;
            case OrderRoutes.TO_SHIP: return "2".equals(order.getString("deliveryType")) ? 3 : 4;
            case OrderRoutes.SHIPPED: return 5;
            case OrderRoutes.DONE: return 6;
            default: return 7;
        }
    }

    /**
     * One prescription as BeanHisData: the consultation's newest, or without a consultation the
     * user's newest (the one to renew).
     */
    private JSONObject hisPrescription(Account a, String consultId) {
        List<JSONObject> rows = store.where("prescription", p -> same(p.getString("userId"), a.userId)
                && (empty(consultId) || same(p.getString("arrangeId"), consultId)));
        if (rows.isEmpty()) throw ApiError.of("暂无处方");
        JSONObject p = rows.get(rows.size() - 1);
        JSONObject arrange = store.get("arrange", p.getString("arrangeId"));
        JSONObject order = store.get("order", p.getString("orderId"));
        JSONArray drugs = new JSONArray();
        for (Object o : p.getJSONArray("drugs")) {
            JSONObject d = (JSONObject) o;
            drugs.add(obj("drugname", d.getString("drugName"), "count", d.getString("count"), "price", d.getString("price"),
                    "remark", d.getString("usage"), "specification", d.getString("spec")));
        }
        return obj("prescribeId", p.getString("id"), "prescriptionNo", order == null ? p.getString("id") : order.getString("orderCode"),
                "hospitalName", arrange.getString("hospitalName"), "depName", arrange.getString("departName"),
                "doctorName", p.getString("doctorName"), "medicalName", arrange.getString("patientName"), "illness", p.getString("diagnosis"),
                "createtime", p.getString("createTime"), "sumPrice", order == null ? "0.00" : order.getString("totalAmount"),
                "state", order != null && order.getIntValue("payStatus") == 1 ? 1 : 0, "drugList", drugs, "drugNumber", String.valueOf(drugs.size()));
    }

    // ---- creating ----

    /**
     * Registration or consultation. The PatientModel that builds this body is not in the tree yet,
     * so the server recognises the values it issued: a scheduling id ("sch-…"), a service code
     * (fw01…fw04), a doctor id, one of the user's patients.
     */
    private Object create(Req r) {
        Account a = r.user();
        HomeRoutes home = new HomeRoutes(server);
        String slotId = r.findValue(v -> v.startsWith("sch-"));
        JSONObject slot = null;
        String doctorId = r.findValue(v -> store.get("doctors", v) != null);
        if (slotId != null) {
            String[] parts = slotId.split("-", 3);
            doctorId = parts.length > 1 ? parts[1] : doctorId;
            for (JSONObject s : home.doctorSlots(doctorId)) if (slotId.equals(s.getString("id"))) slot = s;
            if (slot == null) throw ApiError.of("号源不存在");
        }
        JSONObject doc = store.get("doctors", doctorId);
        if (doc == null) throw ApiError.of("请选择医生");
        String product = r.findValue(v -> v.matches("fw0[1-4]"));
        String askType = r.s("askType", "askMode");
        int mode;
        if ("16".equals(askType) || "6".equals(askType)) mode = 6;
        else if (product != null) mode = product.charAt(3) - '0';
        else mode = slot != null ? 4 : 1;
        if (product == null) product = mode == 6 ? "fw02" : "fw0" + mode;
        JSONObject svc = null;
        for (Object s : doc.getJSONArray("doctorServiceDtos")) if (product.equals(((JSONObject) s).getString("type"))) svc = (JSONObject) s;
        if (svc == null || svc.getIntValue("isUse") != 0) throw ApiError.of("医生未开通该服务");
        if ((mode == 2 || mode == 3 || mode == 4) && slot == null) {
            slot = home.nextSlot(doctorId);
            if (slot == null) throw ApiError.of("暂无号源");
        }
        if (slot != null && slot.getIntValue("stock") <= 0) throw ApiError.of("该时段号源已满");
        JSONObject patient = patientFor(a, r);
        if (patient == null) throw ApiError.of("请选择就诊人");
        String price = mode == 6 ? store.seed.getJSONObject("config").getString("realtime_ask_price") : svc.getString("price");

        JSONObject o = new JSONObject(true);
        String id = String.valueOf(store.nextId());
        o.put("id", id);
        o.put("arrangeId", id);
        o.put("userId", String.valueOf(a.userId));
        // The app's askMode (what PayTW…/RegisterConfirmActivity send and the lists ask for): 图文 2,
        // 电话 3, 视频 4, 挂号 1 (orderType askMode-1 = 0 "挂号订单"), 实时 6.
        o.put("askMode", mode == 6 ? 6 : mode == 4 ? 1 : mode + 1);
        o.put("askType", mode == 6 ? "6" : product);
        o.put("productId", product);
        o.put("productName", mode == 6 ? "实时问诊" : svc.getString("productName"));
        o.put("price", new BigDecimal(price).setScale(2).toPlainString());
        o.put("totalAmount", o.getString("price"));
        o.put("doctorId", doctorId);
        o.put("doctorUserId", doctorId);
        o.put("doctorName", doc.getString("realName"));
        o.put("doctorImg", doc.getString("userImg"));
        o.put("userImg", doc.getString("userImg"));
        o.put("doctorTitle", doc.getString("title"));
        o.put("education", doc.getString("education"));
        o.put("hospitalId", doc.getString("hospitalId"));
        o.put("hospitalName", doc.getString("hospitalName"));
        o.put("departId", doc.getString("departId"));
        o.put("departName", doc.getString("departName"));
        o.put("patientInfoId", patient.getString("id"));
        o.put("patientName", patient.getString("realName"));
        o.put("patientMobile", patient.getString("mobile"));
        o.put("phone", r.s("phone"));
        o.put("patientIdCard", patient.getString("idCard"));
        o.put("patientAge", patient.get("age"));
        o.put("patientSex", patient.get("sex"));
        o.put("describe", describe(r));
        o.put("content", o.getString("describe"));
        o.put("imgs", r.list("imgIds", "imgids", "imgs", "zz", "images", "fileIds"));
        if (slot != null) {
            o.put("schedulingId", slot.getString("id"));
            o.put("registrationDate", slot.getString("registrationDate"));
            o.put("timetype", slot.getIntValue("timetype"));
            o.put("visitTime", slot.getString("registrationDate") + " " + slot.getString("timeName") + " " + slot.getString("startTime") + "-" + slot.getString("endTime"));
        }
        o.put("sessionId", "s" + id);
        o.put("orderId", "o" + id);
        o.put("orderCode", "GH" + System.currentTimeMillis() + id.substring(id.length() - 2));
        o.put("createTime", BackendServer.now());
        o.put("createdAt", System.currentTimeMillis());
        o.put("billIdList", new JSONArray(java.util.Collections.singletonList(id)));
        o.put("billInfoList", o.getJSONArray("billIdList"));
        o.put("payStatus", 0);
        setState(o, UNPAID);
        store.insert("arrange", o);
        // a consultation's chat opens with the patient's description (type 7: name, sex, age, text, pictures)
        if (mode != 4) {
            JSONObject desc = message(o.getString("sessionId"), "users", String.valueOf(a.userId), o.getString("patientName"), a.userImg,
                    o.getString("describe"), r.list("imgIds", "imgids", "imgs", "zz", "images", "fileIds"), 7);
            store.get("message", desc.getString("id")).getJSONObject("body").putAll(obj("name", o.getString("patientName"),
                    "sex", String.valueOf(o.get("patientSex")), "age", o.get("patientAge")));
        }
        if (new BigDecimal(price).signum() == 0) paid(store, o);
        return obj("billIdList", o.getJSONArray("billIdList"), "arrangeId", id, "id", id, "orderId", o.getString("orderId"),
                "orderCode", o.getString("orderCode"), "sessionId", o.getString("sessionId"), "payStatus", o.getIntValue("payStatus"));
    }

    private static String describe(Req r) {
        String d = r.s("describe", "content", "illnessDesc", "question", "problem", "conditionDesc", "yljgdm", "diseaseDescribe");
        return d == null ? "" : d;
    }

    private JSONObject patientFor(Account a, Req r) {
        List<JSONObject> mine = store.where("patient", p -> same(p.getString("userId"), a.userId));
        String id = r.findValue(v -> {
            for (JSONObject p : mine) if (same(p.getString("id"), v)) return true;
            return false;
        });
        for (JSONObject p : mine) if (same(p.getString("id"), id)) return p;
        String name = r.findValue(v -> {
            for (JSONObject p : mine) if (same(p.getString("realName"), v)) return true;
            return false;
        });
        for (JSONObject p : mine) if (same(p.getString("realName"), name)) return p;
        for (JSONObject p : mine) if (p.getIntValue("isDefault") == 1) return p;
        return mine.isEmpty() ? null : mine.get(0);
    }

    // ---- states ----

    static void setState(JSONObject o, int state) {
        o.put("status", state == REFUNDED ? CANCELLED : state);
        o.put("refunded", state == REFUNDED);
        o.put("statusName", STATE_NAMES[state]);
        o.put("orderStatus", String.valueOf(ORDER_STATUS[state]));
    }

    /** Payment done: registrations wait for the visit, consultations wait for the doctor. */
    static void paid(Store store, JSONObject o) {
        o.put("payStatus", 1);
        o.put("payTime", BackendServer.now());
        setState(o, WAITING);
        notice(store, o.getString("userId"), "支付成功", "您的" + o.getString("productName") + "订单已支付，医生：" + o.getString("doctorName"));
    }

    static void notice(Store store, String userId, String title, String content) {
        store.insert("notice", obj("userId", userId, "title", title, "content", content, "isRead", 0, "type", "1"));
    }

    static int bookedCount(Store store, String schedulingId) {
        return store.where("arrange", o -> same(o.getString("schedulingId"), schedulingId) && o.getIntValue("status") != CANCELLED).size();
    }

    // ---- reading ----

    /** The arrange with the id, its order's id or its order's code, or null. */
    private JSONObject arrangeByAnyId(String v) {
        JSONObject o = store.get("arrange", v);
        if (o == null) o = store.find("arrange", "orderId", v);
        if (o == null) o = store.find("arrange", "orderCode", v);
        return o;
    }

    private JSONObject mine(Account a, String id) {
        JSONObject o = store.get("arrange", id);
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
        return o;
    }

    private JSONObject bySession(Account a, String sid) {
        JSONObject o = store.find("arrange", "sessionId", sid);
        if (o != null && !same(o.getString("userId"), a.userId)) throw ApiError.of("会话不存在");
        return o;
    }

    private List<JSONObject> list(Req r) {
        Account a = r.user();
        String status = r.s("status", "orderStatus");
        String mode = r.s("askMode", "askType", "type");
        String patient = r.s("patientId", "patientInfoId");
        List<JSONObject> rows = list();
        for (JSONObject o : store.table("arrange")) {
            if (!same(o.getString("userId"), a.userId)) continue;
            if (!inTab(o.getIntValue("status"), status)) continue;
            if (!empty(mode) && !"0".equals(mode) && !same(o.getString("askMode"), mode) && !same(o.getString("askType"), mode)) continue;
            if (!empty(patient) && !same(o.getString("patientInfoId"), patient)) continue;
            rows.add(Store.copy(o));
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).thenComparing(o -> o.getLongValue("id")).reversed());
        return rows;
    }

    /**
     * The order lists' status tab (MyInquiryListActivity / MyRegisterListActivity send it): 0 全部,
     * 1 待付款, 2 待确认, 3 待就诊/进行中, 4 已完成, 5 已取消 (refunds too).
     */
    private static boolean inTab(int state, String tab) {
        if (empty(tab) || "0".equals(tab) || "-1".equals(tab)) return true;
        switch (tab) {
            case "1": return state == UNPAID;
            case "2": return state == WAITING;
            case "3": return state == WAITING || state == ONGOING;
            case "4": return state == DONE;
            case "5": return state == CANCELLED || state == REFUNDED;
            default: return false;
        }
    }

    /** The detail shapes: the arrange's own fields, plus bizArrangeInfo / orderInfo for hxBeanPhoneDetail. */
    private JSONObject detail(JSONObject o) {
        JSONObject d = Store.copy(o);
        // the newest prescription of the consultation: VideoDetileActivity offers it by these three
        List<JSONObject> pres = store.where("prescription", p -> same(p.getString("arrangeId"), o.getString("id")));
        d.put("isPrescribe", pres.isEmpty() ? 0 : 1);
        d.put("isRecipe", pres.isEmpty() ? "0" : "1");
        d.put("toChannel", pres.isEmpty() ? 0 : pres.get(pres.size() - 1).getIntValue("tochannel"));
        d.put("bizArrangeInfo", Store.copy(o));
        // orderInfo.payStatus: 1 unpaid, 2 paid, -3 refunded (InquiryOrderDetialActivity's refund buttons)
        int pay = o.getBooleanValue("refunded") ? -3 : o.getIntValue("payStatus") == 1 ? 2 : 1;
        d.put("orderInfo", obj("orderStatus", o.getString("orderStatus"), "name", o.getString("productName"),
                "id", o.getString("orderId"), "code", o.getString("orderCode"), "totalAmount", o.getString("price"),
                "payStatus", pay, "cancelReason", o.getString("cancelReason"), "createTime", o.getString("createTime"),
                "paymentType", o.getIntValue("paymentType"), "transactionNo", o.getString("transactionNo"),
                "visitId", o.getString("id"), "hospitalName", o.getString("hospitalName"), "doctorName", o.getString("doctorName")));
        d.put("totalAmount", o.getString("price"));
        d.put("totalPayAmount", pay == 1 ? "0" : o.getString("price"));
        d.put("orderCreateTime", o.getLongValue("createdAt"));
        // unpaid: the deadline it closes itself at (the app's own Alipay orders time out in 30m); else when it was cancelled
        d.put("orderCancelTime", o.getIntValue("status") == UNPAID ? o.getLongValue("createdAt") + PAY_WINDOW_MS : o.getLongValue("cancelTime"));
        // the patient's age and sex, which VideoDetileActivity reads at the top
        d.put("age", o.get("patientAge"));
        d.put("sex", o.get("patientSex"));
        d.put("commentId", o.getString("commentId") == null ? "" : o.getString("commentId"));
        return d;
    }

    private JSONObject session(Req r) {
        Account a = r.user();
        String id = r.s("id", "arrangeId", "sourceId");
        JSONObject arrange = store.get("arrange", id);
        JSONObject team = store.get("doctors", id);
        if ((arrange == null || !same(arrange.getString("userId"), a.userId)) && team != null && team.getBooleanValue("teamStatus")) {
            // HxImTeamActivity asks with a doctor team's id (the doctor's): the patient's chat with
            // the team, as sengImBySessionId keeps it (groupId, sessionId).
            String key = a.userId + "|" + id;
            JSONObject s = store.find("teamSession", "key", key);
            if (s == null) {
                s = obj("key", key, "userId", String.valueOf(a.userId), "teamId", id, "sessionId", "t" + store.nextId(),
                        "groupId", "g" + id, "sourceId", id, "sourceType", "1", "title", team.getString("realName") + "医生团队");
                store.insert("teamSession", s);
            }
            return Store.copy(s);
        }
        JSONObject o = mine(a, id);
        JSONArray users = new JSONArray();
        users.add(obj("platform", 1, "img", a.userImg, "userId", String.valueOf(a.userId), "name", o.getString("patientName")));
        users.add(obj("platform", 2, "img", o.getString("doctorImg"), "userId", o.getString("doctorId"), "name", o.getString("doctorName")));
        return obj("sessionId", o.getString("sessionId"), "arrangeId", o.getString("id"), "status", o.getIntValue("status"),
                "userInfos", users, "askMode", o.getIntValue("askMode"));
    }

    private List<JSONObject> doctorComments(Req r) {
        // A lecture's comments are asked for with its liveId (and id); a doctor's with doctorId.
        String live = r.s("liveId");
        if (empty(live) && store.get("lives", r.s("id")) != null && empty(r.s("doctorId", "doctorUserId", "doctorid"))) live = r.s("id");
        String liveId = live;
        String doc = r.s("doctorId", "doctorUserId", "doctorid", "id");
        Account u = r.userOrNull();
        List<JSONObject> rows = list();
        for (JSONObject c : store.where("comment", c -> empty(liveId) ? same(c.getString("doctorId"), doc) : same(c.getString("liveId"), liveId))) {
            JSONObject o = Store.copy(c);
            o.put("isdz", u != null && store.find("likes", "key", u.userId + "|" + c.getString("id")) != null ? "1" : "0");
            o.put("dzNum", store.where("likes", l -> same(l.getString("relateId"), c.getString("id"))).size());
            rows.add(o);
        }
        return rows;
    }

    /** Stores a chat message and returns it as MessageReceivesBean reads it (time in millis, messageId). */
    JSONObject message(String sid, String senderType, String senderId, String senderName, String senderImg, String content,
                       List<String> files, int type) {
        JSONObject m = obj("sessionId", sid, "senderType", senderType, "senderId", senderId, "userId", senderId, "name", senderName,
                "userName", senderName, "img", senderImg, "content", content == null ? "" : content, "files", new JSONArray(new ArrayList<Object>(files)),
                "type", type, "msgType", type, "time", String.valueOf(System.currentTimeMillis()));
        store.insert("message", m);
        m.put("messageId", m.getString("id"));
        // the chat screens read each record as {head, body} (ChatImDateBean)
        m.put("head", obj("type", type, "sender", senderId, "senderType", senderType, "messageStatus", 0, "visibleType", 0,
                "time", m.getLongValue("time"), "messageId", m.getString("id"), "sessionId", sid));
        m.put("body", obj("content", m.getString("content"), "files", m.getJSONArray("files"), "time", m.getString("time"),
                "messageId", m.getString("id")));
        JSONObject o = store.find("arrange", "sessionId", sid);
        if (o != null) o.put("lastMessage", m.getString("content"));
        return Store.copy(m);
    }
}
