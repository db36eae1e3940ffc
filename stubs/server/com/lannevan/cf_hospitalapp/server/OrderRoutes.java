/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. OrderRoutes: payment requests (WeChat / Alipay parameters; nothing is paid until a
 * test calls BackendServer.markPaid), drug orders from prescriptions (HIS western and TCM),
 * nucleic-acid test orders, mask orders, delivery, express fees, refunds, invoices and logistics.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

class OrderRoutes extends Routes {
    /** Order states. */
    static final int UNPAID = 0, TO_SHIP = 1, SHIPPED = 2, DONE = 3, CANCELLED = 4, REFUNDING = 5, REFUNDED = 6;
    static final String[] STATE_NAMES = {"待支付", "待发货", "待收货", "已完成", "已取消", "退款中", "已退款"};

    OrderRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- payment parameters ----
        on("/api/pay/buy", r -> {
            Account a = r.user();
            JSONObject goods = r.json.getJSONObject("payGoodsOrder");
            String id = goods == null ? r.s("goodsOrderId", "orderId") : goods.getString("goodsOrderId");
            String amount = goods == null ? r.s("amount") : goods.getString("amount");
            // PayModel.getAlPayInfo asks without an order: the merchant parameters alone (BuyServiceAct2 builds the order)
            if (empty(id) && !WEIXIN(r.s("payType"))) return obj("payNetRequestResponse", obj("appAlipayModel", alipayModel()));
            JSONObject order = findPayable(store, id);
            if (order == null || !same(order.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
            checkPayable(order, amount);
            return payParams(order, r.s("payType"), r.s("wxAppId"));
        });
        on("/api/order/orderPay", r -> {
            Account a = r.user();
            JSONObject order = findPayable(store, r.s("orderId", "id", "orderCode", "code"));
            if (order == null || !same(order.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
            checkPayable(order, null);
            return payParams(order, r.s("payType"), "");
        });
        on("/api/app/prescribe/wechatpay", r -> groupPay(r, "WEIXIN_APP"));
        on("/api/app/prescribe/getalipayconfig", r -> groupPay(r, "ALIPAY_APP"));
        on("/api/app/settlementInfo/getSettlementInfoCanPay", r -> {
            JSONObject o = findPayable(store, r.need("id", "订单id"));
            if (o == null || !same(o.getString("userId"), r.user().userId)) throw ApiError.of("订单不存在");
            if (o.getIntValue("payStatus") == 1) throw ApiError.of("订单已支付");
            if (o.getIntValue("status") == CANCELLED) throw ApiError.of("订单已取消");
            return obj("canPay", true, "orderCode", o.getString("orderCode"), "totalAmount", o.getString("totalAmount"));
        });

        // ---- drug orders (made when a doctor prescribes: BackendServer.prescribe) ----
        on("/api/order/prescribe/page", r -> recordsPage(mine(r, null, r.s("status")), r));
        on("/api/order/prescribe/getPatientHisPrescribeOrderResList", r -> recordsPage(mine(r, "his", r.s("type")), r));
        // MyDrugOrderActivity's tabs: parentCode "west" (西药, his orders) or "zy"; type is the status tab of
        // CF_YBS_PATIENT_PRESCRIBE_LIST_OPTION ("0" 全部, then "1".."5" = states 待支付..已取消).
        on("/api/order/prescribe/getPatientZyPrescribeOrderResList", r -> recordsPage(mine(r, "west".equals(r.s("parentCode")) ? "his" : "zy",
                empty(r.s("type")) || "0".equals(r.s("type")) ? null : String.valueOf(r.i("type", 0) - 1)), r));
        on("/api/app/hospitaldrug/getDrugOrderList", r -> recordsPage(mine(r, "his", r.s("orderStatus")), r));
        on("/api/order/prescribe/get", r -> hysDetail(order(r, r.s("orderId", "prescribeId"))));
        on("/api/order/prescribe/getPatientHisPrescribeOrderInfo", r -> detail(order(r, r.s("orderId"))));
        on("/api/app/hospitaldrug/getDrugOrderDetails", r -> Store.copy(order(r, r.s("orderId"))));
        on("/api/app/hospitaldrug/getOrderDetailInfo", r -> hisDetail(order(r, first(r.list("orderIds", "orderId"), r.s("visitId")))));
        on("/api/order/prescribe/submit", r -> deliver(r));
        on("/api/app/prescribe/setDistributionMessage", r -> deliver(r));
        on("/api/app/hospitaldrug/payPatientOrder", r -> {
            JSONObject o = deliver(r);
            o.put("sentExpressAmount", r.s("expressAmount"));   // the fee the app sent beside the company it picked
            // HisDrugOrderDetailActivity reads BeanOrder: the settlement code and amount HisPayActivity pays.
            return obj("orderCode", o.getString("orderCode"), "totalAmount", o.getString("totalAmount"), "orderId", o.getString("id"),
                    "groupnum", o.getString("orderCode"), "settlementCode", o.getString("orderCode"), "amount", o.getString("totalAmount"));
        });
        on("/api/app/hospitaldrug/cancelOrder", r -> {
            for (String id : r.list("orderIds", "orderId")) {
                JSONObject o = order(r, id);
                if (o.getIntValue("status") != UNPAID) throw ApiError.of("只有待支付的订单可以取消");
                setState(o, CANCELLED);
            }
            return ack();
        });
        on("/api/app/hospitaldrug/applyRefund", r -> {
            for (String id : r.list("orderIds", "orderId")) {
                JSONObject o = order(r, id);
                if (o.getIntValue("payStatus") != 1 || o.getIntValue("status") >= DONE) throw ApiError.of("该订单不能退款");
                o.put("refundReason", r.s("cancelReason", "reason"));
                setState(o, REFUNDING);
            }
            return ack();
        });
        on("/api/app/hospitaldrug/saveRefundReason", r -> {
            for (String id : r.list("orderIds", "orderId")) {
                JSONObject o = order(r, id);
                o.put("returnExpress", obj("id", "re" + o.getString("id"), "sendBy", r.s("sendBy"), "sendByMobile", r.s("sendByMobile"),
                        "sendAddress", r.s("sendAddress"), "expressCode", r.s("expressCode"), "expressName", r.s("expressName")));
                setState(o, REFUNDING);
            }
            return ack();
        });
        // RefundDetailsActivity reads BeanMxInfo rows: payStatus -1 / -2 refunding, -3 refunded, -5 refused,
        // drugNames [{drugName}], amount, checkTime, cancelTime, reason, deptName, doctorName; the ids are
        // drug orders' or (from InquiryOrderDetialActivity) a consultation's order id.
        on("/api/app/hospitaldrug/getRefundItem", r -> {
            Account a = r.user();
            JSONArray out = new JSONArray();
            for (String id : r.list("orderIds", "orderId")) {
                JSONObject c = store.find("arrange", "orderId", id);
                if (c != null && same(c.getString("userId"), a.userId)) {
                    out.add(obj("orderId", id, "orderCode", c.getString("orderCode"), "payStatus", c.getBooleanValue("refunded") ? -3 : -1,
                            "statusName", c.getString("statusName"), "amount", c.getString("price"),
                            "drugNames", new JSONArray(java.util.Collections.singletonList(obj("drugName", c.getString("productName")))),
                            "checkTime", empty(c.getString("visitTime")) ? c.getString("createTime") : c.getString("visitTime"),
                            "cancelTime", c.getLongValue("cancelTime") == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(c.getLongValue("cancelTime"))),
                            "reason", c.getString("cancelReason"), "deptName", c.getString("departName"), "doctorName", c.getString("doctorName")));
                    continue;
                }
                JSONObject o = order(r, id);
                JSONArray names = new JSONArray();
                for (Object i : o.getJSONArray("items")) names.add(obj("drugName", ((JSONObject) i).getString("drugName")));
                out.add(obj("orderId", o.getString("id"), "orderCode", o.getString("orderCode"), "payStatus", o.getIntValue("status") == REFUNDED ? -3 : -1,
                        "statusName", o.getString("statusName"), "amount", o.getString("totalAmount"), "drugNames", names,
                        "checkTime", o.getString("payTime"), "cancelTime", o.getString("cancelTime"), "reason", o.getString("refundReason"),
                        "deptName", "", "doctorName", o.getString("doctorName")));
            }
            return out;
        });
        on("/api/app/hospitaldrug/getOrderExpress", r -> {
            String id = r.s("returnExpressId");
            for (JSONObject o : mine(r, null, null)) {
                JSONObject re = o.getJSONObject("returnExpress");
                if (re != null && same(re.getString("id"), id)) return re;
            }
            throw ApiError.of("退货信息不存在");
        });
        on("/orderExpress/confirmReceipt", r -> {
            JSONObject o = order(r, r.need("orderId", "订单id"));
            if (o.getIntValue("status") != SHIPPED) throw ApiError.of("订单未发货");
            setState(o, DONE);
            return ack();
        });
        // BeanExpress (HisDrugOrderDetailActivity's delivery sheet) reads the fee as cost and a kind after the name as type.
        on("/api/app/consultation/getLogisticsManageList", r -> {
            JSONArray out = copies(store.table("express"));
            for (Object o : out) {
                JSONObject e = (JSONObject) o;
                e.put("cost", e.getString("price"));
                e.put("type", "");
            }
            return out;
        });
        on("/api/app/pro/getExpressFree", r -> expressFee(r.s("express")).toPlainString());
        // the fee of the order's own express company
        on("/api/orderInfo/queryExpressFeeByOrderAndAddress", r -> obj("expressFee",
                expressFee(order(r, first(r.list("orderIdList"), null)).getString("logisticsManageId")).toPlainString()));
        on("/api/app/prescribe/V915/getSfExpressDetail", r -> {
            JSONObject o = order(r, r.need("orderId", "订单id"));
            JSONArray route = new JSONArray();
            if (o.getIntValue("status") >= SHIPPED) {
                route.add(obj("time", o.getString("shipTime"), "remark", "已揽收", "acceptTime", o.getString("shipTime"), "acceptAddress", o.getString("hospitalName")));
            }
            return obj("mailNo", o.getString("expressNo"), "expressName", o.getString("expressName"), "routes", route, "list", route);
        });
        on("/api/app/prescribe/getOutsideMessage", r -> Store.copy(store.seed.getJSONObject("outsideService")));

        // ---- invoices ----
        on("/api/app/prescribe/saveInvoice", r -> invoice(r, r.need("code", "订单编号"), false));
        // DrugOrderDetailActivity asks for the invoice before the order is submitted and paid: it is issued with the order
        on("/api/order/prescribe/openInvoice", r -> invoice(r, r.s("orderCode", "code", "orderId"), true));
        on("/api/app/prescribe/selectInvoice", r -> invoiceOf(r, r.need("code", "订单编号")));
        on("/api/order/prescribe/seeInvoice", r -> invoiceOf(r, r.s("orderCode", "code", "orderId")));

        // ---- nucleic-acid tests ----
        on("/api/app/nucleic/submitCommitment", r -> {
            Account a = r.user();
            String price = store.seed.getJSONObject("config").getString("nucleic_test_price");
            JSONObject o = newOrder(a, "hs", "核酸检测", new BigDecimal(price));
            o.put("commitment", r.s("option"));
            o.put("commitmentId", o.getString("id"));
            store.insert("order", o);
            // where the test is booked next (WjActivity opens ChooseNumActivity with them): the seed's nucleic-test clinic
            JSONObject cfg = store.seed.getJSONObject("config");
            JSONObject h = store.get("hospitals", cfg.getString("nucleic_hospital_id"));
            JSONObject dep = store.get("departments", cfg.getString("nucleic_depart_id"));
            JSONObject out = store.get("departments", cfg.getString("nucleic_out_id"));
            return obj("commitmentId", o.getString("id"), "orderId", o.getString("id"), "orderCode", o.getString("orderCode"), "price", price,
                    "hospitalId", h.getString("id"), "hospitalName", h.getString("name"), "depId", dep.getString("id"), "depName", dep.getString("name"),
                    "outId", out.getString("id"), "outName", out.getString("name"));
        });
        on("/api/app/nucleic/bindingReg", r -> {
            JSONObject o = order(r, r.need("commitmentId", "承诺书"));
            o.put("regCode", r.need("regCode", "登记码"));
            return ack();
        });
        on("/api/orderInfo/getDiseaseTestOrderList", r -> {
            JSONObject p = page(mine(r, "hs", null), r);
            for (Object o : p.getJSONArray("records")) hsStatus((JSONObject) o);
            return p;
        });
        on("/api/orderInfo/getDiseaseTestOrderInfo", r -> hsStatus(Store.copy(order(r, r.need("id", "订单id")))));
        on("/api/orderInfo/refundDiseaseTestDto", r -> {
            JSONObject o = order(r, r.need("id", "订单id"));
            if (o.getIntValue("payStatus") != 1) throw ApiError.of("订单未支付");
            o.put("refundReason", r.s("reason"));
            o.put("cancelReason", r.s("reason"));
            o.put("cancelTime", System.currentTimeMillis());
            setState(o, REFUNDING);
            return ack();
        });
        on("/api/orderInfo/noAuthRefundByOrderIdList", r -> {
            for (String id : r.list("orderIdList", "orderIds", "ids")) {
                JSONObject o = store.get("order", id);
                if (o != null && o.getIntValue("payStatus") == 1) {
                    setState(o, REFUNDED);
                    o.put("cancelReason", r.s("cancelReason"));
                }
                // Registrations and consultations are refunded by their order id too.
                JSONObject a = store.find("arrange", "orderId", id);
                if (a == null) a = store.get("arrange", id);
                if (a != null && (a.getIntValue("status") == ConsultRoutes.UNPAID || a.getIntValue("status") == ConsultRoutes.WAITING)) {
                    ConsultRoutes.setState(a, a.getIntValue("payStatus") == 1 ? ConsultRoutes.REFUNDED : ConsultRoutes.CANCELLED);
                    a.put("cancelReason", r.s("cancelReason"));
                    a.put("cancelTime", System.currentTimeMillis());
                }
            }
            return ack();
        });
        on("/api/app/adverting/recordShardNum", r -> {
            store.insert("share", obj("relateId", r.need("id", "id"), "userId", r.user().userId));
            return ack();
        });

        // ---- masks (limited goods) ----
        on("/api/app/pro/getlimitskubyclass", r -> {
            JSONObject g = store.table("goods").get(0);
            JSONObject sku = obj("id", g.getString("id"), "points", 0, "price", g.getString("price"), "skutype", "1", "imgurl", g.getString("img"),
                    "name", g.getString("name"), "stock", g.getIntValue("stock"), "limitNum", g.getIntValue("limitNum"));
            return obj("sku", sku, "goods", copies(store.table("goods")));
        });
        on("/api/app/pro/getkzcount", r -> {
            Account a = r.user();
            int bought = 0;
            for (JSONObject o : store.where("order", o -> same(o.getString("userId"), a.userId) && "kz".equals(o.getString("type"))
                    && o.getIntValue("status") != CANCELLED)) bought += o.getIntValue("count");
            int left = kzLeft(a);
            int limit = store.table("goods").get(0).getIntValue("limitNum");
            int invited = store.where("invite", o -> same(o.getString("inviterId"), a.userId)).size();
            // KzOrderComfirmActivity reads BeanKzNum: skucount is what may be bought now, the rest the limit rule's tip.
            return obj("count", bought, "limit", limit, "surplus", left, "num", left, "skucount", left, "regstatus", bought > 0 ? 1 : 0,
                    "beforecount", limit, "reqcount", KZ_INVITES, "aftercount", limit * 2, "invitedcount", invited);
        });
        on("/api/app/pro/v2/addlimitorder", r -> {
            Account a = r.user();
            String sku = r.s("skuid", "skuId", "id");
            JSONObject g = store.get("goods", empty(sku) ? store.table("goods").get(0).getString("id") : sku);
            if (g == null) throw ApiError.of("商品不存在");
            int count = Math.max(1, r.i("skucount", r.i("num", r.i("count", 1))));
            if (count > g.getIntValue("stock")) throw ApiError.of("库存不足");
            if (count > kzLeft(a)) throw ApiError.of("超出限购数量");
            JSONObject o = newOrder(a, "kz", g.getString("name"), new BigDecimal(g.getString("price")).multiply(BigDecimal.valueOf(count)));
            o.put("count", count);
            o.put("skuid", g.getString("id"));
            o.put("addressId", r.s("addrid", "addressId"));
            o.put("folkid", r.s("folkid"));
            o.put("express", r.s("express"));
            if (!empty(r.s("express"))) {
                BigDecimal fee = expressFee(r.s("express"));
                o.put("expressAmount", fee.setScale(2).toPlainString());
                o.put("totalAmount", new BigDecimal(o.getString("totalAmount")).add(fee).setScale(2).toPlainString());
                o.put("price", o.getString("totalAmount"));
            }
            o.getJSONArray("items").add(obj("drugName", g.getString("name"), "spec", "", "price", g.getString("price"), "count", count));
            store.insert("order", o);
            g.put("stock", g.getIntValue("stock") - count);
            // KzOrderComfirmActivity takes data as the order code and asks the pay info with it
            return o.getString("orderCode");
        });
        on("/api/app/pro/addskulimit", r -> {
            JSONObject o = store.get("order", r.s("folkid", "orderId"));
            if (o == null) o = findPayable(store, r.s("folkid"));
            if (o == null || o.getIntValue("payStatus") != 1) throw ApiError.of("订单未支付");
            o.put("limitBound", 1);
            return ack();
        });

        // ---- mall (third-party shop links) ----
        on("/api/mall/shangYIProductList", r -> page(store.where("mall", m -> contains(m, r.s("name"), "name")), r));
        on("/api/mall/shangYIShopLink", r -> obj("url", server.getBaseUrl() + "/files/shop", "type", r.s("type")));
        on("/api/mall/shangYILogin", r -> obj("token", Store.randomHex(8), "url", server.getBaseUrl() + "/files/shop"));
    }

    /** Invitations a user needs before the mask limit doubles. */
    static final int KZ_INVITES = 3;

    /** Masks the user may still buy: the limit (doubled after KZ_INVITES invitations) less what live orders hold. */
    int kzLeft(Account a) {
        int bought = 0;
        for (JSONObject o : store.where("order", o -> same(o.getString("userId"), a.userId) && "kz".equals(o.getString("type"))
                && o.getIntValue("status") != CANCELLED)) bought += o.getIntValue("count");
        int limit = store.table("goods").get(0).getIntValue("limitNum");
        if (store.where("invite", o -> same(o.getString("inviterId"), a.userId)).size() >= KZ_INVITES) limit *= 2;
        return Math.max(0, limit - bought);
    }

    // ---- orders ----

    JSONObject newOrder(Account a, String type, String name, BigDecimal amount) {
        JSONObject o = new JSONObject(true);
        String id = String.valueOf(store.nextId());
        o.put("id", id);
        o.put("orderId", id);
        o.put("userId", String.valueOf(a.userId));
        o.put("type", type);
        o.put("name", name);
        o.put("goodsName", name);
        o.put("orderCode", type.toUpperCase() + System.currentTimeMillis() + id.substring(id.length() - 2));
        o.put("code", o.getString("orderCode"));
        o.put("totalAmount", amount.setScale(2).toPlainString());
        o.put("price", o.getString("totalAmount"));
        o.put("drugAmount", o.getString("totalAmount"));
        o.put("expressAmount", "0.00");
        o.put("payStatus", 0);
        o.put("items", new JSONArray());
        o.put("createTime", BackendServer.now());
        setState(o, UNPAID);
        return o;
    }

    static void setState(JSONObject o, int s) {
        o.put("status", s);
        o.put("orderStatus", s);
        o.put("statusName", STATE_NAMES[s]);
        // the order screens' buttons: 1 去支付 (unpaid), 3 确认收货 (shipped), 2 / 4 none (to ship; finished, cancelled or refunds)
        o.put("buttonShowStatus", s == UNPAID ? "1" : s == SHIPPED ? "3" : s == TO_SHIP ? "2" : "4");
    }

    private List<JSONObject> mine(Req r, String type, String status) {
        Account a = r.user();
        List<JSONObject> rows = store.where("order", o -> same(o.getString("userId"), a.userId)
                && (type == null || same(o.getString("type"), type))
                && (empty(status) || "-1".equals(status) || same(o.getString("status"), status)));
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return rows;
    }

    private JSONObject order(Req r, String id) {
        Account a = r.user();
        JSONObject o = store.get("order", id);
        if (o == null) o = store.find("order", "orderCode", id);
        if (o == null) o = store.find("order", "visitId", id);
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
        return o;
    }

    private static String first(List<String> l, String def) {
        return l.isEmpty() ? def : l.get(0);
    }

    /** The paged shape the drug-order beans read: data.records[] with the order's nested lists. */
    /** The nucleic-acid screens (BeanHsInfo) read orderStatus as 1 待付款, 3 paid, 4 cancelled, -1 refund asked, -3 refunded. */
    private static JSONObject hsStatus(JSONObject o) {
        int[] codes = {1, 3, 3, 3, 4, -1, -3};
        o.put("orderStatus", codes[o.getIntValue("status")]);
        return o;
    }

    private static JSONObject recordsPage(List<JSONObject> rows, Req r) {
        JSONObject p = page(rows, r);
        // The drug-order rows (ZyOrderListBean) read the amounts as needPayFee / expressFee / drugFee.
        for (Object o : p.getJSONArray("records")) {
            JSONObject row = (JSONObject) o;
            row.put("needPayFee", row.getString("totalAmount"));
            row.put("expressFee", row.getString("expressAmount"));
            row.put("drugFee", row.getString("drugAmount"));
        }
        return p;
    }

    /** One drug order as its detail (HisOrderDetailBean) reads it: fees, the delivery address, the pay records with the drugs. */
    private static JSONObject detail(JSONObject order) {
        JSONObject o = Store.copy(order);
        o.put("needPayFee", o.getString("totalAmount"));
        o.put("expressFee", o.getString("expressAmount"));
        o.put("drugFee", o.getString("drugAmount"));
        o.put("visitCode", o.getString("visitId"));
        o.put("ybsHospitalName", o.getString("hospitalName"));
        JSONObject addr = o.getJSONObject("address");
        if (addr != null) {
            o.put("receivedAddressId", addr.getString("id"));
            o.put("reciveName", addr.getString("name"));
            o.put("mobile", addr.getString("mobile"));
            o.put("reciveAddress", addr.getString("provinceName") + addr.getString("cityName") + addr.getString("areaName") + addr.getString("address"));
        }
        o.put("patientOrderPayDetailResDtos", new JSONArray(java.util.Collections.singletonList(obj("orderId", o.getString("id"),
                "orderCode", o.getString("orderCode"), "orderCreateTime", o.getString("createTime"), "hospitalName", o.getString("hospitalName"),
                "ybsHospitalName", o.getString("hospitalName"), "tochannel", o.getString("tochannel"), "orderPrice", o.getString("drugAmount"),
                "drugCount", o.getIntValue("drugCount"), "patientOrderItemListResDtos", o.getJSONArray("items"),
                "usageAndDosage", usage(o.getJSONArray("items")), "dosageFormName", o.getString("dosageFormName"),
                "recipeUrl", o.getString("recipeUrl"), "ossPdfPath", o.getString("ossPdfPath")))));
        o.put("tenantName", o.getString("manufacturer"));
        return o;
    }

    /**
     * The HIS order detail (HisDrugOrderDetailActivity) reads HisOrderDetailBean with its own states:
     * orderStatus 2 unpaid (orderInvalidTime, epoch ms, ends the pay time), 3 paid with deliveryStatus
     * "1" to ship / "2" shipped, 6 finished, 4 cancelled, -1 refunding, -3 refunded.
     */
    private static JSONObject hisDetail(JSONObject order) {
        JSONObject o = detail(order);
        int s = order.getIntValue("status");
        int[] his = {2, 3, 3, 6, 4, -1, -3};
        o.put("orderStatus", his[s]);
        o.put("deliveryStatus", s == TO_SHIP ? "1" : s == SHIPPED ? "2" : s == DONE ? "3" : "");
        // statusCode 20: unpaid, address and express may change; 30: paid, a refund may be asked
        o.put("statusCode", s == UNPAID ? "20" : s == TO_SHIP ? "30" : "");
        // deliveryType 2 配送到家, 3 到院自取 (the order's "2")
        o.put("deliveryType", "2".equals(order.getString("deliveryType")) ? 3 : 2);
        o.put("invoiceId", empty(order.getString("invoiceId")) ? "" : order.getString("invoiceId"));
        // the code the invoice and H5 pay pages are asked with: the drug order's own
        o.put("visitCode", order.getString("orderCode"));
        long created;
        try {
            created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")).getTime();
        } catch (java.text.ParseException e) {
            created = System.currentTimeMillis();
        }
        o.put("orderInvalidTime", String.valueOf(created + 30 * 60 * 1000L));
        o.put("payType", empty(order.getString("payType")) ? "" : order.getString("payType"));
        o.put("transactionNo", empty(order.getString("transactionNo")) ? "" : order.getString("transactionNo"));
        o.put("expressCode", order.getString("expressNo"));
        o.put("sendTime", order.getString("shipTime"));
        return o;
    }

    /**
     * The older drug-order detail (DrugOrderDetailActivity) reads BeanDrugOrderDataHys: orderStatus 4 with
     * payStatus 1 to submit (no address yet), 5 / 1 submitted and unpaid, 5 / 2 paid; isinvoice 1 once an
     * invoice is asked for.
     */
    private JSONObject hysDetail(JSONObject order) {
        JSONObject o = Store.copy(order);
        boolean paid = order.getIntValue("payStatus") == 1;
        o.put("orderStatus", paid || !empty(order.getString("addressId")) ? 5 : 4);
        o.put("payStatus", paid ? 2 : 1);
        o.put("deliveryAmount", Double.parseDouble(order.getString("expressAmount")));
        o.put("prescribeCode", order.getString("prescribeId"));
        JSONObject p = store.get("prescription", order.getString("prescribeId"));
        o.put("recipeUrl", p == null ? "" : p.getString("recipeUrl"));
        JSONObject addr = order.getJSONObject("address");
        if (addr != null) {
            o.put("receiver", addr.getString("name"));
            o.put("receiveTellPhone", addr.getString("mobile"));
            o.put("receiveAddress", addr.getString("provinceName") + addr.getString("cityName") + addr.getString("areaName") + addr.getString("address"));
        }
        o.put("deliveryCode", order.getString("expressNo"));
        o.put("isinvoice", store.find("invoice", "code", order.getString("orderCode")) == null ? 0 : 1);
        return o;
    }

    private static String usage(JSONArray items) {
        StringBuilder b = new StringBuilder();
        for (Object i : items) {
            String u = ((JSONObject) i).getString("usage");
            if (!empty(u)) b.append(b.length() > 0 ? "；" : "").append(u);
        }
        return b.toString();
    }

    /** Sets the delivery of a drug order: address (or pick-up), express, and the totals. */
    private JSONObject deliver(Req r) {
        Account a = r.user();
        String id = r.findValue(v -> {
            JSONObject o = store.get("order", v);
            return o != null && same(o.getString("userId"), a.userId);
        });
        if (id == null) id = r.findValue(v -> store.find("order", "visitId", v) != null);
        JSONObject o = order(r, id);
        if (o.getIntValue("status") != UNPAID) throw ApiError.of("订单已支付或已取消");
        String addressId = r.s("receivedAddressId", "addressId");
        if (!empty(addressId)) {
            JSONObject addr = store.get("address", addressId);
            if (addr == null || !same(addr.getString("userId"), a.userId)) throw ApiError.of("收货地址不存在");
            o.put("address", Store.copy(addr));
            o.put("addressId", addressId);
            o.put("deliveryType", "1");
        } else if ("2".equals(r.s("getType"))) {
            o.put("deliveryType", "2");
        }
        String express = r.s("logisticsManageId", "expressName", "express");
        if (!empty(express)) {
            JSONObject e = store.get("express", express);
            if (e == null) e = store.find("express", "name", express);
            if (e != null) {
                o.put("expressName", e.getString("name"));
                o.put("logisticsManageId", e.getString("id"));
                o.put("expressAmount", e.getString("price"));
            }
        }
        if (!empty(r.s("invoiceId"))) o.put("invoiceId", r.s("invoiceId"));
        BigDecimal total = new BigDecimal(o.getString("drugAmount")).add(new BigDecimal(o.getString("expressAmount")));
        o.put("totalAmount", total.setScale(2).toPlainString());
        o.put("price", o.getString("totalAmount"));
        return o;
    }

    /** A new drug order goes by the first express company until the patient picks another; its fee is in the total. */
    void firstExpress(JSONObject o) {
        JSONObject e = store.table("express").get(0);
        o.put("expressName", e.getString("name"));
        o.put("logisticsManageId", e.getString("id"));
        o.put("expressAmount", e.getString("price"));
        o.put("totalAmount", new BigDecimal(o.getString("drugAmount")).add(new BigDecimal(e.getString("price"))).setScale(2).toPlainString());
        o.put("price", o.getString("totalAmount"));
    }

    private BigDecimal expressFee(String express) {
        JSONObject e = empty(express) ? null : store.get("express", express);
        if (e == null && !empty(express)) e = store.find("express", "code", express.toUpperCase());
        if (e == null && !empty(express)) e = store.find("express", "name", express);
        return new BigDecimal((e == null ? store.table("express").get(0) : e).getString("price"));
    }

    private Object invoice(Req r, String code, boolean beforePay) {
        Account a = r.user();
        JSONObject o = findPayable(store, code);
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
        if (!beforePay && o.getIntValue("payStatus") != 1) throw ApiError.of("订单支付后才能开发票");
        if (store.find("invoice", "code", o.getString("orderCode")) != null) throw ApiError.of("该订单已开具发票");
        String title = r.s("title", "invoiceTitle");
        if (empty(title)) throw ApiError.of("发票抬头不能为空");
        JSONObject inv = obj("userId", String.valueOf(a.userId), "code", o.getString("orderCode"), "orderId", o.getString("id"),
                "type", r.s("type"), "content", r.s("content"), "titleType", r.s("titleType"), "title", title,
                "payerregisterno", r.s("payerregisterno", "taxNo"), "price", o.getString("totalAmount"), "status", "1", "statusName", "已开具",
                "email", r.s("email"));
        store.insert("invoice", inv);
        o.put("invoiceId", inv.getString("id"));
        return Store.copy(inv);
    }

    private Object invoiceOf(Req r, String code) {
        Account a = r.user();
        JSONObject o = findPayable(store, code);
        JSONObject inv = o == null ? null : store.find("invoice", "code", o.getString("orderCode"));
        if (inv == null || !same(inv.getString("userId"), a.userId)) throw ApiError.of("暂无发票");
        JSONObject out = Store.copy(inv);
        out.put("titletype", inv.getIntValue("titleType")); // BeanInvoiceInfo's spelling
        return out;
    }

    // ---- payment ----

    private Object groupPay(Req r, String payType) {
        Account a = r.user();
        JSONObject o = findPayable(store, r.need("groupnum", "订单编号"));
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
        checkPayable(o, null);
        JSONObject p = payParams(o, payType, "");
        JSONObject net = p.getJSONObject("payNetRequestResponse");
        JSONObject flat = Store.copy(WEIXIN(payType) ? net.getJSONObject("payNetResponse") : net.getJSONObject("appAlipayModel"));
        flat.putAll(p);
        return flat;
    }

    private static boolean WEIXIN(String t) {
        return t == null || t.toUpperCase().contains("WEIXIN") || t.toUpperCase().contains("WX");
    }

    static void checkPayable(JSONObject o, String amount) {
        if (o.getIntValue("payStatus") == 1) throw ApiError.of("订单已支付");
        int s = o.getIntValue("status");
        if (s == ConsultRoutes.CANCELLED && o.containsKey("askMode") || s == CANCELLED && !o.containsKey("askMode"))
            throw ApiError.of("订单已取消");
        String due = o.containsKey("askMode") ? o.getString("price") : o.getString("totalAmount");
        if (!empty(amount) && new BigDecimal(amount).compareTo(new BigDecimal(due)) != 0) throw ApiError.of("支付金额与订单金额不符");
    }

    /**
     * The parameters the app hands to the WeChat SDK (payNetResponse) or Alipay (appAlipayModel).
     * The prepay id is remembered; paying is only done by BackendServer.markPaid.
     */
    JSONObject payParams(JSONObject order, String payType, String wxAppId) {
        String prepay = "wx" + Store.randomHex(14);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        store.insert("payment", obj("prepayid", prepay, "orderId", order.getString("id"), "payType", payType, "status", "NOTPAY",
                "amount", order.containsKey("askMode") ? order.getString("price") : order.getString("totalAmount")));
        // The sign here is random hex, whereas the APP-pay parameters WeChat Pay expects carry a
        // signature computed over these fields with the merchant's key.
        JSONObject wx = obj("appid", empty(wxAppId) ? "wxstandin000000" : wxAppId, "partnerid", "1900000109", "prepayid", prepay,
                "noncestr", Store.randomHex(8), "timestamp", ts, "package", "Sign=WXPay", "sign", Store.randomHex(16));
        JSONObject resp = obj("payNetResponse", wx, "appAlipayModel", alipayModel());
        return obj("payNetRequestResponse", resp, "orderId", order.getString("id"), "orderCode", order.getString("orderCode"));
    }

    /** The merchant parameters the app builds an Alipay order from (the same for every order). */
    JSONObject alipayModel() {
        return obj("appid", "2021000000000000", "notifyurl", server.getBaseUrl() + "/pay/notify", "privatekey", "", "sellerid", "2088000000000000");
    }

    /** An arrange or an order by id, order id, order code or group number. */
    static JSONObject findPayable(Store store, String id) {
        if (empty(id)) return null;
        for (String t : new String[]{"arrange", "order"}) {
            for (String k : new String[]{"id", "orderId", "orderCode", "code"}) {
                JSONObject o = store.find(t, k, id);
                if (o != null) return o;
            }
        }
        return null;
    }

    static boolean isPaidOrder(Store store, String id) {
        JSONObject o = findPayable(store, id);
        return o != null && o.getIntValue("payStatus") == 1;
    }

    static boolean markPaid(BackendServer server, String id) {
        Store store = server.store;
        JSONObject o = findPayable(store, id);
        if (o == null) return false;
        synchronized (store) {
            if (o.getIntValue("payStatus") == 1) return true;
            if (o.containsKey("askMode")) {
                ConsultRoutes.paid(store, o);
            } else {
                o.put("payStatus", 1);
                o.put("payTime", BackendServer.now());
                setState(o, "hs".equals(o.getString("type")) ? DONE : TO_SHIP);
                ConsultRoutes.notice(store, o.getString("userId"), "支付成功", "订单" + o.getString("orderCode") + "已支付");
            }
            for (JSONObject p : store.where("payment", p -> same(p.getString("orderId"), o.getString("id")))) p.put("status", "SUCCESS");
        }
        return true;
    }
}
