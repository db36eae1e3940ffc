/*
 * Publishes the app's unread count as a launcher icon badge. It broadcasts the count, clamped to
 * 0..99, with the package name and the launcher activity's class name. A count of zero also
 * cancels the notification whose id is given, for launchers that count badges from notifications.
 * A non-zero count posts no notification here.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标（未读消息数）
 */
public class BadgeUtil {

    /**
     * 设置桌面角标数字，count为0时清除
     *
     * @param notifyId 以通知栏计数的桌面（如MIUI）所用的通知id，清除角标时一并取消
     */
    public static void setBadgeCounts(Context context, int count, int notifyId) {
        if (context == null) {
            return;
        }
        // Clamps the count, e.g. -2 shows 0 and 150 shows 99.
        if (count < 0) {
            count = 0;
        }
        if (count > 99) {
            count = 99;
        }
        String launcherClass = getLauncherClassName(context);
        // Without a launchable activity, the broadcast is skipped, but a zero count still cancels
        // the notification.
        if (launcherClass != null) {
            // 三星、索尼、HTC等桌面通用的角标广播
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClass);
            context.sendBroadcast(intent);
        }
        if (count == 0) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(notifyId);
            }
        }
    }

    private static String getLauncherClassName(Context context) {
        // The class name comes from the package's launch intent, which is null when the package
        // declares no launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return null;
        }
        ComponentName component = launch.getComponent();
        return component == null ? null : component.getClassName();
    }
}
