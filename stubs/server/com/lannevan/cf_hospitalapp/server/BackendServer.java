/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the paths the app calls (tbxl/utils/HttpService,
 * livestream/LiveHttpService, net.ApiService) from in-memory state, with catalogue data from
 * stubs/server/seed.json. Tests start it in-process on a free loopback port; main() runs it alone.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Use in a test:
 * <pre>
 *   BackendServer backend = new BackendServer();
 *   String base = backend.start();          // http://127.0.0.1:&lt;free port&gt;
 *   ... point the app's base URL setting at base, drive the screens ...
 *   backend.captchaText(randomStr); backend.smsCode(phone); backend.markPaid(orderCode);
 *   backend.stop();
 * </pre>
 * Alone: {@code java -cp <classes + fastjson> com.lannevan.cf_hospitalapp.server.BackendServer [port]}
 * (default port 8089); SMS codes and captchas are then printed. The seed is stubs/server/seed.json,
 * found from the working directory upwards, or given with -Dbackend.seed=path.
 * <p>
 * Every answer is an envelope {status, message, data}; the same status and message are also given
 * as code/desc and as head{code,msg}, because the app reads its envelopes through several parsers
 * (ResponseInterceptor and fastjson beans read status, the "WithHead" helpers read head, Basebean
 * reads code/desc). Status 0 is success. Token errors use the codes ResponseInterceptor logs out on.
 */
public class BackendServer {
    /** A path's handler: returns the envelope's data, or throws ApiError. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Paths answered without a token check even when a stale token is sent. */
    private static final String[] OPEN_PREFIXES = {"/auth/login", "/auth/user/sendSmsCode", "/auth/user/checkSmsCode",
            "/captcha", "/files/", "/user/api/sms/", "/api/mobileCode/", "/login/getValidateCode"};

    /**
     * Paths the app calls only through RetrofitUtils factories without ResponseInterceptor
     * (getInstanceNew, getInstanceUser*, getAuthCallBodyInstance, getInstanceIM/Session): they get
     * one envelope. Every other path goes through ResponseInterceptor, which strips the outer
     * envelope, and its callers then parse an envelope again (JsonUtil, or org.json "data"), so
     * those answers carry a second envelope as their data, with an object's fields copied beside it.
     * A handler whose path has callers of both kinds sets the count per request (Req.envelopes).
     */
    private static final Set<String> RAW_PATHS = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static final List<String> RAW_SEED = java.util.Arrays.asList(
            "/auth/login", "/api/pay/buy", "/ups/account/wechatBindPhone", "/ups/account/changeAccountMobile",
            "/ups/account/updatePasswd", "/auth/user/checkSmsCode", "/orderExpress/confirmReceipt",
            "/api/app/bizPrescribe/getPatientPrescribeListByArrangId", "/im/userSendMessage/getMessageListBySessionId",
            "/api/app/bizArrangeInfo/getImInfoById", "/dic/getValueSetBySetCodeAndItemCodesAndConditions",
            "/api/order/prescribe/getPatientHisPrescribeOrderInfo", "/api/app/hospitaldrug/getOrderDetailInfo",
            "/captcha", "/dic/getValueSetItemByParentCodeAndSetCode", "/api/app/bizDoctorInfo/getLiveDetailPoster",
            "/api/app/bizTeamService/getTeamChatBoxDetail", "/api/app/bizPatientInfo/getBizPatientInfo",
            "/api/app/tx/getUserSig", "/api/app/bizArrangeInfo/getCommonByPrescribeIds", "/auth/user/checkSmsCodeLimit",
            "/ups/account/ifwechatNeedBindPhone", "/auth/user/sendSmsCode", "/api/app/bizArrangeInfo/sengImByArrangeId",
            "/api/app/tonguevisit/commit", "/ups/account/findPasswd",
            // HxImTeamActivity, HomeModel and PersonRegisModel read the envelope (getInstanceNew);
            // LiveStreamModel's getInstance() unwraps it to the bare list its presenter parses.
            "/dic/getValueSetByCode");

    static {
        RAW_PATHS.addAll(RAW_SEED);
    }

    /**
     * Paths whose callers read the answer as bare data through ResponseInterceptor (JSON.parseArray
     * of the unwrapped body), or through a factory without it and read the envelope itself.
     */
    private static final List<String> RAW_BARE = java.util.Arrays.asList(
            // livestream/model/LiveStreamModel: live() (getInstance) replies are parsed as bare data,
            // liveRaw() (getInstanceNew) replies as the envelope.
            "/api/app/livebroadcast/liveCloseInfo", "/api/app/livebroadcast/relevant_recommend", "/api/app/livebroadcast/enterLive",
            "/api/app/livebroadcast/queryLiveCount", "/api/app/bizDisableFuncRecord/list", "/api/app/bizLineUp/create",
            "/api/app/bizLineUp/alter", "/api/app/bizLineUp/queueCount", "/api/app/bizLivingRecord/list-record",
            "/api/app/bizLineUp/completeLineUp", "/api/app/recommend-doctor/page-list", "/api/app/recommend-living/page-list",
            "/api/app/bizLineUp/cancelLineUp", "/api/app/livebroadcast/getEnterNoticeById",
            "/api/app/bizTeamService/getUserGroupDetailById", "/api/app/userCollect/addAttention", "/api/app/bizLineUp/applyJoinLine",
            "/api/app/bizLineUp/acceptInteract",
            // HelperDrugPresenter parses the reminder times as a bare array.
            "/assistant/relUserDrugReminder/1/getUserReminderTime");

    static {
        RAW_PATHS.addAll(RAW_BARE);
    }

    /**
     * A handler's answer that also puts fields beside code/desc in the envelope (the old
     * generation's login reads the token there).
     */
    static final class Top {
        final Object data;
        final JSONObject top;

        Top(Object data, JSONObject top) {
            this.data = data;
            this.top = top;
        }
    }

    /** Answers the path with one envelope (its callers parse the unwrapped data as the bean itself). */
    void singleEnvelope(String path) {
        RAW_PATHS.add(normal(path));
    }

    final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Set<String> unanswered = Collections.synchronizedSet(new LinkedHashSet<>());
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;
    private int requestedPort;
    private volatile String updateHeaderCode;
    private volatile String updateHeaderData;

    public BackendServer() {
        this(loadSeed());
    }

    public BackendServer(JSONObject seed) {
        this.store = new Store(seed);
        new AuthRoutes(this).register();
        new HomeRoutes(this).register();
        new PatientRoutes(this).register();
        new ConsultRoutes(this).register();
        new OrderRoutes(this).register();
        new CommunityRoutes(this).register();
        new HelperRoutes(this).register();
        new ApplyRoutes(this).register();
        new LiveRoutes(this).register();
        new ApiRoutes(this).register();
        new OldRoutes(this).register();
        new ChatRoutes(this).register();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        s.requestedPort = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println("backend stand-in at " + s.start());
        System.out.println("SMS codes and captchas are printed here as they are made.");
        s.echoSecrets = true;
    }

    boolean echoSecrets;

    // ---- lifecycle ----

    /** Starts on a free loopback port (port 0) and returns the base URL, e.g. http://127.0.0.1:40123 */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        Images.linkSeed(store.tables, baseUrl);
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    // ---- test helpers (plain methods; the app never reaches them over HTTP) ----

    /** The last SMS code sent to the phone (any type), or null. */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** The text of the image captcha made for this randomStr (the key the app sends), or null. */
    public String captchaText(String randomStr) {
        return store.captchas.get(randomStr);
    }

    /** The x offset the slider puzzle with this token expects. */
    public Integer puzzleX(String token) {
        return store.puzzles.get(token);
    }

    /** The puzzle tokens made so far, newest last. */
    public List<String> puzzleTokens() {
        return new ArrayList<>(store.puzzles.keySet());
    }

    /** Marks an order of any kind (registration, consultation, drug, goods, test) paid. */
    public boolean markPaid(String orderId) {
        return OrderRoutes.markPaid(this, orderId);
    }

    /** The doctor accepts a paid consultation: it becomes 进行中 and the chat opens. */
    public boolean acceptConsult(String arrangeId) {
        JSONObject o = store.get("arrange", arrangeId);
        if (o == null || o.getIntValue("payStatus") != 1) return false;
        ConsultRoutes.setState(o, ConsultRoutes.ONGOING);
        return true;
    }

    /** A message from the doctor in the consultation's chat; returns the stored message. */
    public JSONObject doctorReply(String arrangeId, String text) {
        JSONObject o = store.get("arrange", arrangeId);
        if (o == null) return null;
        if (o.getIntValue("status") == ConsultRoutes.WAITING) ConsultRoutes.setState(o, ConsultRoutes.ONGOING);
        return new ConsultRoutes(this).message(o.getString("sessionId"), "doctor", o.getString("doctorId"), o.getString("doctorName"),
                o.getString("doctorImg"), text, new ArrayList<>(), 1);
    }

    /** The doctor ends the consultation (or the patient's visit took place) with a summary. */
    public boolean finishConsult(String arrangeId, String summary) {
        JSONObject o = store.get("arrange", arrangeId);
        if (o == null || o.getIntValue("payStatus") != 1) return false;
        o.put("summary", summary);
        o.put("finishTime", now());
        ConsultRoutes.setState(o, ConsultRoutes.DONE);
        // a consultation's chat gets the doctor's 问诊小结 card (type 9), which opens InquiryIntroAct
        if (o.getIntValue("askMode") != 1) {
            JSONObject m = new ConsultRoutes(this).message(o.getString("sessionId"), "doctor", o.getString("doctorId"), o.getString("doctorName"),
                    o.getString("doctorImg"), summary, new ArrayList<>(), 9);
            store.get("message", m.getString("id")).getJSONObject("body").putAll(Routes.obj("title", "问诊小结",
                    "jumpContent", "查看详情", "visitId", arrangeId));
            // then the 邀请评价 row (type 10), the chat's way to the evaluation
            JSONObject invite = new ConsultRoutes(this).message(o.getString("sessionId"), "doctor", o.getString("doctorId"), o.getString("doctorName"),
                    o.getString("doctorImg"), "邀请评价", new ArrayList<>(), 10);
            store.get("message", invite.getString("id")).getJSONObject("body").put("visitId", arrangeId);
        }
        return true;
    }

    /**
     * The doctor prescribes drugs of the seed (by id) in a consultation: a prescription and its
     * unpaid drug order ("his" western or "zy" TCM). Returns the order id.
     */
    public String prescribe(String arrangeId, String type, String... drugIds) {
        JSONObject a = store.get("arrange", arrangeId);
        if (a == null) return null;
        Account acc = store.account(Long.parseLong(a.getString("userId")));
        OrderRoutes orders = new OrderRoutes(this);
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        JSONArray items = new JSONArray();
        java.util.Set<String> forms = new java.util.LinkedHashSet<>(), makers = new java.util.LinkedHashSet<>();
        for (String id : drugIds) {
            JSONObject d = store.get("drugs", id);
            if (d == null) continue;
            items.add(JSON.parseObject(JSON.toJSONString(Routes.obj("drugId", id, "drugName", d.getString("drugName"), "spec", d.getString("spec"),
                    "price", d.getString("price"), "count", 1, "unit", d.getString("unit"), "usage", d.getString("usage")))));
            total = total.add(new java.math.BigDecimal(d.getString("price")));
            forms.add(d.getString("dosageFormName"));
            makers.add(d.getString("manufacturer"));
        }
        JSONObject order = orders.newOrder(acc, type, "zy".equals(type) ? "中药处方" : "西药处方", total);
        orders.firstExpress(order);
        order.put("items", items);
        order.put("visitId", arrangeId);
        order.put("hospitalName", a.getString("hospitalName"));
        order.put("doctorName", a.getString("doctorName"));
        order.put("patientName", a.getString("patientName"));
        order.put("tochannel", "his".equals(type) ? "1" : "2");
        // the drug rows read the drugs' own dosage form and maker
        order.put("dosageFormName", String.join("、", forms));
        order.put("manufacturer", String.join("、", makers));
        JSONObject pres = Routes.obj("userId", a.getString("userId"), "arrangeId", arrangeId, "orderId", order.getString("id"),
                "type", type, "tochannel", order.getString("tochannel"), "doctorName", a.getString("doctorName"),
                "diagnosis", a.getString("describe"), "drugs", items, "prescribeDrugDetailInfoList", items);
        store.insert("prescription", pres);
        pres.put("recipeUrl", recipeImage(pres));
        order.put("prescribeId", pres.getString("id"));
        // the order's prescription as its detail opens it: the picture (western), the PDF (TCM)
        order.put("recipeUrl", pres.getString("recipeUrl"));
        if ("zy".equals(type)) order.put("ossPdfPath", recipePdf(pres));
        // The nested lists the order beans read (HisOrderBean, BeanDrugData).
        order.put("patientOrderItemListResDtos", items);
        order.put("prescribeDrugDetailInfoList", items);
        order.put("drugCount", items.size());
        order.put("patientOrderInfoListResDtos", new JSONArray(java.util.Collections.singletonList(
                Routes.obj("deliveryType", "1", "orderCode", order.getString("orderCode"), "patientOrderItemListResDtos", items,
                        "dosageFormName", order.getString("dosageFormName"), "tenantName", order.getString("manufacturer")))));
        store.insert("order", order);
        ConsultRoutes.notice(store, a.getString("userId"), "医生已开具处方", a.getString("doctorName") + "医生为您开具了处方，请尽快支付");
        return order.getString("id");
    }

    /** The prescription's picture (the electronic prescription the doctor signed), served under /files/; returns its address. */
    private String recipeImage(JSONObject pres) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(600, 800, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.drawRect(20, 20, 560, 760);
        JSONArray drugs = pres.getJSONArray("drugs");
        for (int i = 0; i < drugs.size(); i++) {
            g.fillRect(60, 160 + i * 60, 400, 16); // one line of the prescription per drug
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String id = Store.randomHex(8);
        store.files.put(id, out.toByteArray());
        store.fileTypes.put(id, "image/png");
        return baseUrl + "/files/" + id + "/recipe" + pres.getString("id") + ".png";
    }

    /** A TCM prescription as the PDF the hospital issues (one A4 page: a frame, one line per drug), under /files/; returns its address. */
    private String recipePdf(JSONObject pres) {
        StringBuilder page = new StringBuilder("0.3 G 20 20 555 802 re S\n0.3 g\n");
        for (int i = 0; i < pres.getJSONArray("drugs").size(); i++) {
            page.append("60 ").append(680 - i * 40).append(" 400 12 re f\n");
        }
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << >> /Contents 4 0 R >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        String id = Store.randomHex(8);
        store.files.put(id, pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        store.fileTypes.put(id, "application/pdf");
        return baseUrl + "/files/" + id + "/recipe" + pres.getString("id") + ".pdf";
    }

    /**
     * The doctor's team sends the patient a 诊疗方案 card into their team chat (teamId = the doctor's id;
     * the patient opened the chat before) for the prescription of a drug order; returns the stored message.
     */
    public JSONObject teamPlan(String phone, String teamId, String orderId) {
        Account a = store.accountByPhone(phone);
        JSONObject s = a == null ? null : store.find("teamSession", "key", a.userId + "|" + teamId);
        JSONObject o = store.get("order", orderId);
        JSONObject d = store.get("doctors", teamId);
        if (s == null || o == null || d == null) return null;
        JSONObject p = store.get("prescription", o.getString("prescribeId"));
        JSONObject arrange = store.get("arrange", o.getString("visitId"));
        JSONObject m = new ConsultRoutes(this).message(s.getString("sessionId"), "doctor", teamId, d.getString("realName"), d.getString("userImg"),
                d.getString("realName") + "医生为您制定了诊疗方案", new ArrayList<>(), 8);
        JSONObject stored = store.get("message", m.getString("id"));
        stored.getJSONObject("body").putAll(Routes.obj("title", "诊疗方案", "name", o.getString("patientName"),
                "sex", String.valueOf(arrange.get("patientSex")), "age", String.valueOf(arrange.get("patientAge")), "diagnose", p.getString("diagnosis"),
                "buttonContent", "查看方案", "preStatus", o.getIntValue("payStatus") == 1 ? 5 : 4, "visitId", o.getString("visitId"),
                "prescribeIds", new JSONArray(Collections.singletonList(p.getString("id")))));
        return Store.copy(stored);
    }

    /** The pharmacy ships a paid order. */
    public boolean shipOrder(String orderId) {
        JSONObject o = store.get("order", orderId);
        if (o == null || o.getIntValue("payStatus") != 1) return false;
        o.put("expressNo", "SF" + Store.randomDigits(12));
        o.put("shipTime", now());
        OrderRoutes.setState(o, OrderRoutes.SHIPPED);
        return true;
    }

    /** The doctor ends the link-up with the head of the live's line: the next in line comes to the head. */
    public boolean endLinkUp(String liveId) {
        JSONObject head = store.find("lineUp", "liveId", liveId);
        return head != null && store.remove("lineUp", q -> q == head);
    }

    /**
     * Someone brought in by the user's invitation (the QR code's page, outside the app) registers:
     * a new account for the phone, recorded as the inviter's invitation ("1" a patient, "2" a doctor).
     */
    public Account invited(String inviterPhone, String phone, String userType) {
        Account inviter = store.accountByPhone(inviterPhone);
        if (inviter == null) return null;
        Account a = store.createAccount(phone);
        store.insert("invite", Routes.obj("inviterId", String.valueOf(inviter.userId), "userId", String.valueOf(a.userId),
                "phone", phone, "name", a.nickName, "imgurl", a.userImg, "userType", userType, "createTime", now()));
        return a;
    }

    /** Makes every token of the phone's account expire now, so the next call gets 401002. */
    public void expireTokens(String phone) {
        Account a = store.accountByPhone(phone);
        if (a == null) return;
        for (long[] t : store.accessTokens.values()) if (t[0] == a.userId) t[1] = System.currentTimeMillis() - 1;
    }

    /** Sets the token lifetime in seconds for tokens issued from now on. */
    public void setTokenSeconds(long seconds) {
        store.tokenSeconds = seconds;
    }

    /** Sends the app-update headers on every answer: code 600030 (forced) or 600027 (optional). */
    public void setUpdate(int code, String version, String content, String downloadUrl) {
        JSONObject o = new JSONObject(true);
        o.put("downloadUrl", downloadUrl);
        o.put("updateContent", content);
        o.put("version", version);
        updateHeaderData = Base64.getEncoder().encodeToString(o.toJSONString().getBytes(StandardCharsets.UTF_8));
        updateHeaderCode = String.valueOf(code);
    }

    public void clearUpdate() {
        updateHeaderCode = null;
        updateHeaderData = null;
    }

    /** The account made for a phone, or null. */
    public Account account(String phone) {
        return store.accountByPhone(phone);
    }

    /** A copy of the rows of one state table (e.g. "address", "patient", "arrange"). */
    public List<JSONObject> rows(String table) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : store.table(table)) out.add(Store.copy(o));
        return out;
    }

    /** Paths the app asked for that no handler answers. */
    public List<String> unansweredPaths() {
        return new ArrayList<>(unanswered);
    }

    // ---- routing ----

    void on(String path, Handler h) {
        routes.put(normal(path), h);
    }

    /** The paths this server answers. */
    public Set<String> paths() {
        return Collections.unmodifiableSet(routes.keySet());
    }

    private static String normal(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req(this, ex.getRequestMethod(), ex.getRequestURI().getRawPath() == null ? "/" :
                java.net.URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8"),
                ex.getRequestURI().getRawQuery(), ex.getRequestHeaders());
        byte[] body = readAll(ex.getRequestBody());
        int httpCode = 200;
        JSONObject env;
        try {
            r.readBody(body);
            if (r.path.startsWith("/files/")) {
                serveFile(ex, r.path.substring(7));
                return;
            }
            if (r.path.startsWith(Images.PREFIX) && !routes.containsKey(r.path)) { // /img/upload is a route
                byte[] png = Images.png(r.path, baseUrl);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(png);
                }
                return;
            }
            Handler h = routes.get(r.path);
            if (h == null) {
                unanswered.add(r.method + " " + r.path);
                httpCode = 404;
                env = envelope(1, "接口不存在: " + r.path, "");
            } else {
                if (!isOpen(r.path) && !r.bearer().isEmpty() && r.userOrNull() == null) {
                    r.user(); // throws the token error
                }
                Object data = h.handle(r);
                if (data instanceof Top) {
                    env = answer(r, 0, "成功", ((Top) data).data);
                    env.putAll(((Top) data).top);
                } else {
                    env = answer(r, 0, "成功", data);
                }
            }
        } catch (ApiError e) {
            env = answer(r, e.status, e.getMessage(), "");
        } catch (Exception e) {
            e.printStackTrace();
            httpCode = 500;
            env = envelope(500, "服务器错误: " + e, "");
        }
        byte[] out = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (updateHeaderCode != null) {
            ex.getResponseHeaders().set("X-if-app-update-header", updateHeaderCode);
            ex.getResponseHeaders().set("X-app-update-data-header", updateHeaderData);
        }
        ex.sendResponseHeaders(httpCode, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean isOpen(String path) {
        for (String p : OPEN_PREFIXES) if (path.startsWith(p)) return true;
        return false;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        String id = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
        byte[] b = store.files.get(id);
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", store.fileTypes.getOrDefault(id, "application/octet-stream"));
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** As {@link #answer(String, int, String, Object)}, unless the handler set the request's envelope count (Req.envelopes). */
    static JSONObject answer(Req r, int status, String message, Object data) {
        if (r.envelopes == 0) return answer(r.path, status, message, data);
        return answer(r.envelopes == 1, status, message, data);
    }

    /** One envelope for raw paths, an envelope in an envelope for the others (see RAW_PATHS). */
    static JSONObject answer(String path, int status, String message, Object data) {
        return answer(RAW_PATHS.contains(path), status, message, data);
    }

    static JSONObject answer(boolean one, int status, String message, Object data) {
        if (one) return envelope(status, message, data);
        JSONObject inner = envelope(status, message, data);
        if (data instanceof JSONObject) {
            JSONObject merged = new JSONObject(true);
            merged.putAll((JSONObject) data);
            merged.putAll(inner);
            inner = merged;
        } else if (inner.get("data") instanceof JSONArray) {
            // A caller on a factory without ResponseInterceptor reads this inner envelope as its
            // data; JsonUtil's list helpers then find the rows under list/records.
            inner.put("list", inner.get("data"));
            inner.put("records", inner.get("data"));
        }
        return envelope(status, message, inner);
    }

    /** The envelope; data is never null (ResponseInterceptor needs the key). */
    static JSONObject envelope(int status, String message, Object data) {
        JSONObject env = new JSONObject(true);
        env.put("status", status);
        env.put("message", message);
        env.put("code", status);
        env.put("desc", message);
        env.put("msg", message);
        JSONObject head = new JSONObject(true);
        head.put("code", status);
        head.put("msg", message);
        env.put("head", head);
        Object d = data == null ? "" : data;
        if (d instanceof Collection && !(d instanceof JSONArray)) d = new JSONArray(new ArrayList<Object>((Collection<?>) d));
        env.put("data", d);
        if (d instanceof JSONArray) env.put("totalCount", ((JSONArray) d).size());
        else if (d instanceof JSONObject && ((JSONObject) d).containsKey("total"))
            env.put("totalCount", ((JSONObject) d).get("total"));
        else env.put("totalCount", 0);
        return env;
    }

    // ---- seed ----

    static JSONObject loadSeed() {
        String prop = System.getProperty("backend.seed");
        try {
            if (prop != null) return JSON.parseObject(new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8));
            InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
            if (in != null) return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
            // From the working directory or the class output directory upwards: stubs/server/seed.json
            List<File> starts = new ArrayList<>();
            starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
            try {
                starts.add(new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
            }
            for (File f : starts) {
                for (File d = f; d != null; d = d.getParentFile()) {
                    File s = new File(d, "stubs/server/seed.json");
                    if (s.isFile()) return JSON.parseObject(new String(Files.readAllBytes(s.toPath()), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file unreadable", e);
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dbackend.seed=...)");
    }

    // ---- helpers for the route classes ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Stores an uploaded file and returns its address on this server. */
    String saveFile(Req.Part p) {
        String id = Store.randomHex(8);
        store.files.put(id, p.bytes);
        store.fileTypes.put(id, p.contentType == null ? "application/octet-stream" : p.contentType);
        String name = p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName.replaceAll("[^\\w.\\-]", "_");
        return baseUrl + "/files/" + id + "/" + name;
    }

    void secret(String what) {
        if (echoSecrets) System.out.println(what);
    }
}
