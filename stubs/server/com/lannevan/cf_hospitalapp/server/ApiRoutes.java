/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. ApiRoutes: net.ApiService, used through net/RetrofitHttpUtil. Its paths are read
 * from the app's own interface by reflection (the tests have the app on the class path), so each
 * handler here is bound by method name to whatever path ApiService declares, and reads the
 * method's @Field/@Query/@Part arguments by position.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class ApiRoutes extends Routes {
    /** A handler that gets the method's arguments by position (null when the argument is absent). */
    interface Call {
        Object handle(Req r, String[] args) throws Exception;
    }

    private final Map<String, Call> byMethod = new HashMap<>();

    ApiRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // Pay-info calls: (token, userid, id[, num]); id is the order number the screen shows.
        byMethod.put("wxRegisterPayInfo2", (r, a) -> wxPay(r, arg(a, 2)));
        byMethod.put("wxGoodsPayInfo", (r, a) -> wxPay(r, arg(a, 2)));
        byMethod.put("aliPayRegisterInfo2", (r, a) -> aliPay(r, arg(a, 2)));
        byMethod.put("aliPayGoodsInfo", (r, a) -> aliPay(r, arg(a, 2)));
        bind();
    }

    private static String arg(String[] a, int i) {
        return i < a.length ? a[i] : null;
    }

    /** Binds each ApiService method that has a handler to its declared path. */
    private void bind() {
        Class<?> api;
        try {
            api = Class.forName("com.lannevan.cf_hospitalapp.net.ApiService");
        } catch (Throwable e) {
            return; // not on the class path (the server run by itself)
        }
        for (Method m : api.getMethods()) {
            Call call = byMethod.get(m.getName());
            if (call == null) continue;
            String path = null;
            for (Annotation an : m.getAnnotations()) {
                String t = an.annotationType().getName();
                if (t.startsWith("retrofit2.http.") && (t.endsWith(".GET") || t.endsWith(".POST") || t.endsWith(".PUT") || t.endsWith(".DELETE"))) {
                    path = value(an);
                }
            }
            if (path == null) continue;
            Annotation[][] params = m.getParameterAnnotations();
            String[] names = new String[params.length];
            for (int i = 0; i < params.length; i++) {
                for (Annotation an : params[i]) {
                    String t = an.annotationType().getSimpleName();
                    if (t.equals("Field") || t.equals("Query") || t.equals("Part") || t.equals("Header")) names[i] = value(an);
                }
            }
            on(path, r -> {
                String[] args = new String[names.length];
                for (int i = 0; i < names.length; i++) args[i] = names[i] == null ? null : r.s(names[i]);
                return call.handle(r, args);
            });
        }
    }

    private static String value(Annotation an) {
        try {
            return (String) an.annotationType().getMethod("value").invoke(an);
        } catch (Exception e) {
            return null;
        }
    }

    private JSONObject payable(Req r, String id) {
        Account a = r.user();
        JSONObject o = OrderRoutes.findPayable(store, id);
        if (o == null || !same(o.getString("userId"), a.userId)) throw ApiError.of("订单不存在");
        OrderRoutes.checkPayable(o, null);
        return o;
    }

    /** WxPayInfoEntry: data is a JSON text of the WeChat SDK parameters. */
    private Object wxPay(Req r, String id) {
        JSONObject p = new OrderRoutes(server).payParams(payable(r, id), "WEIXIN_APP", "");
        return p.getJSONObject("payNetRequestResponse").getJSONObject("payNetResponse").toJSONString();
    }

    /**
     * AlipayEntry: data holds appid, privatekey, notifyurl, sellerid, from which the app builds the
     * order itself. HisPayActivity and HsPayActivity ask with ("1", "3") and no order: they get the
     * merchant parameters alone.
     */
    private Object aliPay(Req r, String id) {
        if (OrderRoutes.findPayable(store, id) == null) {
            r.user();
            return new OrderRoutes(server).alipayModel();
        }
        JSONObject p = new OrderRoutes(server).payParams(payable(r, id), "ALIPAY_APP", "");
        return p.getJSONObject("payNetRequestResponse").getJSONObject("appAlipayModel");
    }
}
