/*
 * Stateless helpers for request header values, input checks, device checks and time text, plus one
 * piece of shared state, lastClickTime, which only isFastDoubleClick reads and writes. The date
 * methods build a fresh SimpleDateFormat with Locale.CHINA on each call. getDate builds on
 * getTimeC and reads its 0 result as unparsable input.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;

import com.lannevan.cf_hospitalapp.base.Mapplication;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 配置/校验/时间格式化工具
 */
public class ConfigureUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    // 服务器时间格式
    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";
    // 两次点击的最小间隔
    private static final long DOUBLE_CLICK_TIME = 1000;
    /**
     * Time of the last click isFastDoubleClick accepted; it is shared by every caller, so an
     * accepted click on one view blocks clicks on any other view for the next second. It starts at
     * 0, so the first call is accepted.
     */
    private static long lastClickTime;

    /**
     * 当前版本名（请求头 version）；取不到时为 ""
     */
    public static String getVersionName() {
        try {
            Context context = Mapplication.getInstance().getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName and any lookup failure both give "", so this header value is
            // never null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 请求头 platform：安卓
     */
    public static String getPlatform() {
        return "1";
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNo(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // The second digit must be 3 to 9 and the whole string exactly 11 digits: 13812345678
        // passes, while 12812345678 and 138123456789 fail.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 是否已 root：系统路径下存在 su
     */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su",
                "/vendor/bin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Any failure while listing packages is printed and treated as not installed.
            List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
            if (infos != null) {
                for (PackageInfo info : infos) {
                    if (WECHAT_PACKAGE.equals(info.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean checkGPSIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 防重复点击：距上次返回 false 不足 1 秒时返回 true
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Example: after a click accepted at 5000 ms, a call at 5600 returns true and leaves
        // lastClickTime at 5000, so a call at 6000 is accepted again; rejected calls never extend
        // the window.
        if (now - lastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm"（预约开始时间，后接 forTime17 的结束时间）
     */
    public static String forTime8(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String forTime12(long time) {
        return format(time, SERVER_TIME);
    }

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm"（下单/取消时间）
     */
    public static String forTime16(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒 → "HH:mm"（预约结束时间）
     */
    public static String forTime17(long time) {
        return format(time, "HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → 毫秒；解析不了时为 0
     */
    public static long getTimeC(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // A new formatter per call, since SimpleDateFormat holds mutable state; the text is
            // read in the device's default time zone.
            Date date = new SimpleDateFormat(SERVER_TIME, Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 距开播还有多久："X天X小时X分"；已到时间为 "即将开播"，时间解析不了时原样返回
     */
    public static String getDate(String time) {
        long start = getTimeC(time);
        // A result of 0 covers empty and unparsable input, which is then shown as given (null
        // becomes ""). A time exactly at the epoch is handled the same way.
        if (start == 0) {
            return time == null ? "" : time;
        }
        long left = start - System.currentTimeMillis();
        if (left <= 0) {
            return "即将开播";
        }
        // Seconds are dropped. Example: 90,061,000 ms left is 1501 minutes, which gives 1 day,
        // 1501 % 1440 / 60 = 1 hour and 1501 % 60 = 1 minute, so the result is "1天1小时1分". Under an
        // hour shows only minutes, and 59 seconds left shows "0分".
        long minutes = left / 60000;
        long day = minutes / (24 * 60);
        long hour = minutes % (24 * 60) / 60;
        long minute = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Hours are shown whenever days are, even at 0, as in "2天0小时5分".
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(minute).append("分");
        return sb.toString();
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
