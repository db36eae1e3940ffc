/*
 * Stand-in for the Kuaishang customer-service SDK's string helper (cn.kuaishang.util.StringUtil);
 * the Kuaishang SDK is served by no registry. The app uses only these two checks from it (no
 * Kuaishang chat is started anywhere in the code). Callers that want blanks treated as empty trim
 * first, so only null and "" count as empty.
 */
package cn.kuaishang.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
