// Stand-in for AndroidPicker's BirthdayFormatter (com.github.gzuliyujiang.wheelpicker), which no
// registry serves: shows dates as 2024年 / 03月 / 05日.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

import java.util.Locale;

public class BirthdayFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return String.format(Locale.CHINA, "%02d月", month);
    }

    @Override
    public String formatDay(int day) {
        return String.format(Locale.CHINA, "%02d日", day);
    }
}
