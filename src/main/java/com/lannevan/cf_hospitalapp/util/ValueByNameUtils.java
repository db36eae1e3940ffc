/*
 * Extracts one query parameter's raw value from a URL string by splitting the part after '?' on
 * '&'.
 */
package com.lannevan.cf_hospitalapp.util;

/**
 * 从 url 的查询串里按参数名取值。
 */
public class ValueByNameUtils {

    /**
     * 例：getValueByName("http://a/newsinfo?id=12&t=1", "id") 返回 "12"；没有该参数返回 ""
     */
    public static String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        if (index < 0) {
            return result;
        }
        String query = url.substring(index + 1);
        // Any fragment after '#' is dropped so it cannot stick to the last value.
        int hash = query.indexOf("#");
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf("=");
            // eq > 0 skips pairs with no name. The first match wins, and its value is returned
            // exactly as written, without URL decoding.
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                result = pair.substring(eq + 1);
                break;
            }
        }
        return result;
    }
}
