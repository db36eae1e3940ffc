/*
 * Shows short toasts through one lazily created shared instance, which cancels the previous toast
 * before showing a new one, so rapid messages replace each other instead of queueing.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示，重复提示时复用同一个Toast
 */
public class ToastUtil {
    private static ToastUtil instance;
    private Toast toast;

    private ToastUtil() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used, so the toast holds no reference to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showShort(Context context, String msg) {
        getInstance().showToast(context, msg);
    }
}
