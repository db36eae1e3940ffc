/*
 * Formats millisecond timestamps for chat screens and cards: a full date, a chat-record label that
 * lengthens as the message gets older, and a test for whether two messages are far enough apart to
 * show a time between them.
 */
package com.lannevan.cf_hospitalapp.hx.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天与日志用的时间格式化：聊天记录时间（今天只显示时分，昨天、本周、本年、往年逐级加长），
 * 两条消息间隔超过 5 分钟才再显示时间。
 */
public class DateUtils {
    /**
     * Five minutes in milliseconds, which is 300000.
     */
    private static final long SHOW_TIME_GAP = 5 * 60 * 1000L;
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getTimeString(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /*毫秒时间戳（文本）转 yyyy-MM-dd HH:mm，非数字原样返回*/
    public static String stampToDate(String stamp) {
        if (stamp == null || stamp.isEmpty()) {
            return "";
        }
        try {
            // Surrounding spaces are trimmed, so " 12 " parses, while "abc" is returned unchanged.
            return stampToDate(Long.parseLong(stamp.trim()));
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    public static String stampToDate(long stamp) {
        return getTimeString(new Date(stamp), "yyyy-MM-dd HH:mm");
    }

    /*与上一条消息相隔超过 5 分钟时显示时间*/
    public static boolean isShowTime(long lastTime, long time) {
        // The abs makes argument order irrelevant. Messages exactly 300000 ms apart return false,
        // because the gap must strictly exceed it.
        return Math.abs(time - lastTime) > SHOW_TIME_GAP;
    }

    public static String getHxImChatRecordTime(long time, boolean showHourMinute) {
        if (time <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(time);
        String hm = showHourMinute ? " " + getTimeString(msg.getTime(), "HH:mm") : "";
        if (now.get(Calendar.YEAR) != msg.get(Calendar.YEAR)) {
            return getTimeString(msg.getTime(), "yyyy年M月d日") + hm;
        }
        // Day-of-year difference within the same year. A time later than now gives a negative
        // value and falls through to M月d日.
        int days = now.get(Calendar.DAY_OF_YEAR) - msg.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            // Today always shows HH:mm, whatever showHourMinute is.
            return getTimeString(msg.getTime(), "HH:mm");
        } else if (days == 1) {
            return "昨天" + hm;
        } else if (days > 1 && days < 7 && now.get(Calendar.WEEK_OF_YEAR) == msg.get(Calendar.WEEK_OF_YEAR)) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one to index
            // WEEK.
            return WEEK[msg.get(Calendar.DAY_OF_WEEK) - 1] + hm;
        }
        return getTimeString(msg.getTime(), "M月d日") + hm;
    }

    /*完整日期，用于问诊小结等卡片*/
    public static String getFirstTimeByDate(long time, boolean showHourMinute) {
        // Zero or a negative value means there is no time, so the result is empty.
        if (time <= 0) {
            return "";
        }
        return getTimeString(new Date(time), showHourMinute ? "yyyy年M月d日 HH:mm" : "yyyy年M月d日");
    }
}
