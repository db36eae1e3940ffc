package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 杂项工具：本地取值、防重复点击
 */
public class Utils {

    /**
     * 取本地保存的字符串（SaveUtils.CONFIG），没有时返回""
     */
    public static String getDataOut(Context context, String key) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(SaveUtils.CONFIG, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 同一个控件在interval毫秒内的再次点击算作重复点击，返回true
     */
    public static boolean isFastDoubleClick(View view, long interval) {
        if (view == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK.put(view, now);
        return last != null && now - last < interval;
    }

    // 每个控件上次点击的时间，控件回收后自动移除
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();
}
