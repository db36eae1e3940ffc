/*
 * Helpers shared across screens: string values in the SaveUtils.CONFIG preferences file, bulk
 * removal of login and profile keys, per-view double-click detection, mobile number matching, time
 * parsing and formatting, ImageView sizing and showing the keyboard. All preference reads and
 * writes use the same file and mode, so a key written by one helper is visible to the others.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * 杂项工具：本地存取值、防重复点击、手机号校验、时间、图片尺寸、软键盘。
 * 旧版（ui/、fragment/*UI、adapter/）也用这一个（它的 util.Utils 并到这里）：同一个 SaveUtils.CONFIG 文件，
 * 旧版登录存 "token"、"userid"… 这些键。
 */
public class Utils {

    /**
     * 取本地保存的字符串（SaveUtils.CONFIG），没有时返回""
     */
    public static String getDataOut(Context context, String key) {
        // A null context returns "", as a missing key does; the write methods below have no such
        // guard.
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
        // put returns the previous time and stores the new one in one step; every call records its
        // time, even a call judged to be a repeat.
        Long last = LAST_CLICK.put(view, now);
        // With interval 500 and clicks at 0, 300 and 700 ms, the results are false (no history),
        // true (300 < 500) and true (400 < 500), because the rejected click reset the stored time.
        return last != null && now - last < interval;
    }

    // 每个控件上次点击的时间，控件回收后自动移除
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /**
     * 存字符串到本地（SaveUtils.CONFIG）
     */
    public static void saveDataInto(Context context, String key, String value) {
        // apply writes to disk asynchronously, but the new value is visible to getDataOut at once.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * 旧版退出登录：清掉个人资料（昵称、头像、第三方登录信息…）
     */
    public static void cleanData(Context context) {
        // All these keys are removed in one edit and committed together.
        remove(context, "userid", "username", "realName", "imgUrl", "hxname", "iscreate",
                "openid", "screen_name", "profile_image_url");
    }

    /**
     * 旧版退出登录：清掉登录状态（token、登录方式、保存的密码）
     */
    public static void cleanloginData(Context context) {
        remove(context, "token", "loginstatus", "userpwd");
    }

    /**
     * 11位、1开头的手机号
     */
    public static boolean isMobileNO(String mobiles) {
        // Unlike NumFormatUtils.isMobileNum, the input is not trimmed, so surrounding spaces fail.
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 时间相差的毫秒数（end - start），格式不对时为0
     */
    public static long timeDifference(String start, String end) {
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // Two times 90 seconds apart give 90000, and end earlier than start gives a negative
            // value; an unparseable string gives 0.
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd"，与 util.TimePicker.get_date 选出的日期同一格式
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 图片占满屏宽，高按 16:9
     */
    public static void getImgScreen(Context context, ImageView imageView) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            // A view without layout params gets new ones; for example, a 1080 px wide screen gives
            // 1080 x 607, since 1080*9/16 = 607.5 truncates.
            params = new ViewGroup.LayoutParams(width, width * 9 / 16);
        } else {
            params.width = width;
            params.height = width * 9 / 16;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * 方形图片：高等于布局后的宽
     */
    public static void getImgsq(Context context, final ImageView imageView) {
        // Posted so it runs after the view has been laid out and has a width; if the width is
        // still 0 then, the height is left alone and not retried.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && imageView.getWidth() > 0) {
                    params.height = imageView.getWidth();
                    imageView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Focus is taken first, so the input method has a focused view to show the keyboard for.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Also sets the window to show the keyboard whenever it gains input focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SaveUtils.CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * Batches all removals into one editor and one apply.
     */
    private static void remove(Context context, String... keys) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * The same pattern as NumFormatUtils.MOBILE: a 1, a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
}
