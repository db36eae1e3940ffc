/*
 * Holds one daily dose time as hour and minute and formats it as zero-padded "HH:mm".
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.util.Locale;

/**
 * 每日服药时间点：时、分；toString 为 "HH:mm"
 */
public class TimeBean {
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        // Both fields are padded to two digits, so hour 8, minute 5 gives "08:05". No range check
        // is done, so hour 25 prints "25".
        return String.format(Locale.CHINA, "%02d:%02d", hour, minute);
    }
}
