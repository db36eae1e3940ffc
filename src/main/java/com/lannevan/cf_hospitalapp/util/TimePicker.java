/*
 * Shows platform date and time picker dialogs prefilled with the current moment and writes the
 * chosen value as text into a TextView. get_datetime chains a time dialog after the date is set
 * and joins both results. All formatting goes through the private date and time helpers.
 * isDateOneBigger compares two such date strings.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期、时间选择：选好后写进 TextView。
 * get_date → "yyyy-MM-dd"，get_time → "HH:mm"，get_datetime → "yyyy-MM-dd HH:mm"。
 */
public class TimePicker {

    public static void get_date(Activity activity, final TextView textView) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, matching what the dialog expects and reports back.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(date(year, month, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void get_time(Activity activity, final TextView textView) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                textView.setText(time(hourOfDay, minute));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /**
     * 先选日期再选时间
     */
    public static void get_datetime(final Activity activity, final TextView textView) {
        // Captured once, so the time dialog opens at the hour and minute from when the date dialog
        // was shown, not from when the date was picked.
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final String day = date(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                        textView.setText(day + " " + time(hourOfDay, minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 日期一晚于日期二时为true（按 "yyyy-MM-dd" 比较日期部分）
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Only the yyyy-MM-dd prefix is parsed, so any time after it is ignored. Equal dates
            // return false.
            return format.parse(str1).getTime() > format.parse(str2).getTime();
        } catch (ParseException e) {
            // An unparseable string gives false instead of an exception.
            return false;
        }
    }

    private static String date(int year, int month, int day) {
        // Adding 1 converts the zero-based month: month 0 and day 5 become the fields 01 and 05.
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
    }

    private static String time(int hour, int minute) {
        // Formats 24-hour, zero-padded time: hour 9 and minute 5 give "09:05".
        return String.format(Locale.CHINA, "%02d:%02d", hour, minute);
    }
}
