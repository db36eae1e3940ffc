/*
 * Builds and signs the order string for Alipay's app payment. buildOrderParamMap collects the
 * fixed and per-order parameters. buildOrderParam turns them into a key-sorted query with
 * URL-encoded values. getSign signs the same key-sorted pairs with their raw values and returns
 * only the encoded "sign=" pair. The caller must pass the same map to both methods and then join
 * the two results with '&'.
 */
package com.lannevan.cf_hospitalapp.utils.alipay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝APP支付（alipay.trade.app.pay）订单串的拼装与签名。
 * 订单串 = buildOrderParam(map) + "&" + getSign(map, 私钥, rsa2)
 */
public class OrderInfoUtil2_0 {

    /**
     * 组装订单参数
     *
     * @param totalAmount 金额（元），保留两位小数
     * @param outTradeNo  商户订单号
     */
    public static Map<String, String> buildOrderParamMap(String appId, String subject, double totalAmount, String body,
                                                         String outTradeNo, String notifyUrl, String sellerId) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        // Values are escaped so a quote in a subject or body cannot end the JSON string early.
        // Locale.US keeps '.' as the decimal separator, so 12.5 becomes "12.50".
        String bizContent = "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"" + String.format(Locale.US, "%.2f", totalAmount) + "\","
                + "\"subject\":\"" + escape(subject) + "\","
                + "\"body\":\"" + escape(body) + "\","
                + "\"seller_id\":\"" + escape(sellerId) + "\","
                + "\"out_trade_no\":\"" + escape(outTradeNo) + "\"}";
        map.put("biz_content", bizContent);
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", "RSA2");
        // Uses the device's default time zone. A new map built one second later gets a different
        // timestamp and therefore a different signature.
        map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        map.put("version", "1.0");
        // With no notify URL the key is left out, so it is neither sent nor signed.
        if (notifyUrl != null) {
            map.put("notify_url", notifyUrl);
        }
        return map;
    }

    /**
     * 参数按key排序，值做URL编码后用&连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting keys here and in getSign makes the signed text list the pairs in the same order
        // as the sent query.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(encode(map.get(key)));
        }
        return sb.toString();
    }

    /**
     * 对排序后的原始参数串签名，返回"sign=编码后的签名"；私钥不可用时签名为空串
     *
     * @param rsaKey PKCS8格式、Base64编码的私钥
     * @param rsa2   true用SHA256withRSA，false用SHA1withRSA
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Unlike buildOrderParam, the values stay unencoded here, because the signature covers
            // the raw text.
            content.append(key).append('=').append(map.get(key));
        }
        String sign = sign(content.toString(), rsaKey, rsa2);
        // When signing fails the result is just "sign=", so the order string is still built but
        // carries an empty signature.
        return "sign=" + encode(sign == null ? "" : sign);
    }

    private static String sign(String content, String privateKey, boolean rsa2) {
        try {
            // Any failure, such as bad Base64, a key that is not PKCS8 or an unknown algorithm, is
            // caught below and turns into null.
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(spec);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String escape(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again: a"b\ becomes a\"b\\.
        return value == null ? "" : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
