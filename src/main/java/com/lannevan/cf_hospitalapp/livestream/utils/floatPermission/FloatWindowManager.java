/*
 * Checks and requests the permission to draw over other apps through one lazily created shared
 * instance. Below API 23 the check always passes and applyPermission does nothing, since that
 * permission is granted at install there.
 */
package com.lannevan.cf_hospitalapp.livestream.utils.floatPermission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限: 查看是否允许在其他应用上层显示, 没有就打开系统的授权页.
 */
public class FloatWindowManager {
    private static volatile FloatWindowManager instance;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                // The second null check inside the lock, together with volatile, keeps two threads
                // from each creating an instance.
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public void applyPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
