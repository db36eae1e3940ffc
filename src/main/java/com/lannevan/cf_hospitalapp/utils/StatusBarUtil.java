/*
 * Adjusts an activity's status bar through its window: immersive draws content under a transparent
 * bar, darkMode switches the bar's icons between dark and light, and setColor paints the bar with
 * a color resource. The two flag methods read the decor view's current flags and change only their
 * own bits, so darkMode after immersive keeps the layout flags, and the reverse also holds.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：沉浸模式、状态栏文字深浅色、状态栏颜色
 */
public class StatusBarUtil {

    /**
     * 沉浸模式：内容延伸到状态栏下，状态栏透明
     */
    public static void immersive(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar-background drawing is enabled; otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORing keeps flags that are already set, such as the light-status-bar bit from darkMode.
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 状态栏文字颜色：dark为true时深色文字（浅色背景用），false时白色文字
     */
    public static void darkMode(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so older devices are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the bit gives light icons for dark backgrounds.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 设置状态栏颜色，colorRes为颜色资源id（如R.color.white）
     */
    public static void setColor(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes is a resource id that is resolved to a color here, so it must name an existing
        // color resource rather than hold a color value.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
