/*
 * Formats Dates and Calendars as text with patterns in the Chinese locale, and maps a Calendar's
 * day of week to a short Chinese weekday label. The Calendar helpers delegate to formatDateTime.
 */
package com.lannevan.cf_hospitalapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class IDateUtils {
    /**
     * Ordered from Sunday to match Calendar.DAY_OF_WEEK, where SUNDAY is 1, so the index is the
     * field value minus one.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 按pattern格式化日期，如"yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDateTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Creates a new formatter on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 星期几，如"周一"
     */
    public static String getWeekDay(Calendar calendar) {
        // e.g. MONDAY is 2, which gives index 1, the Monday label.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 月-日，如"03-08"
     */
    public static String formatCalTime(Calendar calendar) {
        return formatDateTime(calendar.getTime(), "MM-dd");
    }

    /**
     * 年-月-日，如"2020-03-08"
     */
    public static String formatCalYMD(Calendar calendar) {
        return formatDateTime(calendar.getTime(), "yyyy-MM-dd");
    }
}
