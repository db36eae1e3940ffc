/*
 * Schedules and cancels repeating medication reminder alarms. setAlarmData computes the next
 * trigger time with calMethod. It then packs the id, message, interval and reminder mode into a
 * package-scoped broadcast and registers it with AlarmManager as a wall-clock wakeup alarm
 * repeating daily or weekly. cancelAlarm rebuilds a PendingIntent with the same request code to
 * remove it.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * 用药提醒的闹钟：用系统 AlarmManager 定时发出 ClockUtil.ALARM_ACTION 广播，
 * 每个闹钟以 ClockUtil.getClockId 拼出的 id 区分（同一个 id 的 PendingIntent 可取消）。
 */
public class AlarmManagerUtil {

    /** 一天的毫秒数、一周的毫秒数 */
    private static final long TIME_INTERVAL_DAY = 24 * 60 * 60 * 1000L;
    /**
     * 604,800,000 ms, the repeat interval used when flag is 2.
     */
    private static final long TIME_INTERVAL_WEEK = 7 * TIME_INTERVAL_DAY;

    /**
     * 设置闹钟
     * @param flag 1：每天提醒；2：每周 week 那天提醒
     * @param hour 时
     * @param minute 分
     * @param id 闹钟id
     * @param week 星期（1-7，7为周日），flag 为 1 时不用
     * @param tips 提醒内容
     * @param soundOrVibrator 提醒方式（1 声音…），随广播带给接收者
     */
    public static void setAlarmData(Context context, int flag, int hour, int minute, int id, int week,
                                    String tips, int soundOrVibrator) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Any flag other than 2 is treated as daily.
        long interval = flag == 2 ? TIME_INTERVAL_WEEK : TIME_INTERVAL_DAY;
        long triggerAt = calMethod(week, flag, hour, minute);

        Intent intent = new Intent(ClockUtil.ALARM_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("id", id);
        intent.putExtra("msg", tips);
        intent.putExtra("intervalMillis", interval);
        intent.putExtra("soundOrVibrator", soundOrVibrator);
        // The request code is the alarm id, so scheduling the same id again replaces the earlier
        // alarm and, through FLAG_UPDATE_CURRENT, its extras.
        PendingIntent sender = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, sender);
    }

    /**
     * 取消闹钟
     */
    public static void cancelAlarm(Context context, String action, int id) {
        // Matching ignores extras and uses action, package and request code, so this bare intent
        // finds the scheduled one only if action equals ClockUtil.ALARM_ACTION and id is the same.
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        pi.cancel();
    }

    /**
     * 下一次提醒的时间：今天（或本周 week 那天）的 hour:minute，已过则顺延一天（一周）
     */
    private static long calMethod(int week, int flag, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (flag == 2) {
            // 7 为周日，Calendar 的周日为 1
            int dayOfWeek = week == 7 ? Calendar.SUNDAY : week + 1;
            // Example: today is Friday (6) and the target is Wednesday (4), so diff is -2. That
            // moves back to this week's Wednesday, which is already past, so 7 days are added
            // below.
            int diff = dayOfWeek - calendar.get(Calendar.DAY_OF_WEEK);
            calendar.add(Calendar.DAY_OF_MONTH, diff);
            // Using <= pushes a time equal to now forward instead of firing immediately.
            if (calendar.getTimeInMillis() <= now) {
                calendar.add(Calendar.DAY_OF_MONTH, 7);
            }
        } else if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }
}
