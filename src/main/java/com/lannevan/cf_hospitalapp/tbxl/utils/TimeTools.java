/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds; negative input is
 * clamped to zero, and hours are not wrapped at 24, so 90000000 ms gives "25:00:00".
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import java.util.Locale;

/**
 * 时间工具
 */
public class TimeTools {

    /**
     * 倒计时文字：毫秒数转成 "时:分:秒"，例如 3723000 → "01:02:03"；小时不足两位补 0，超过 24 小时照常累加
     */
    public static String getCountTimeByLong(long finishTime) {
        if (finishTime < 0) {
            finishTime = 0;
        }
        long totalSeconds = finishTime / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
}
