/*
 * Keeps at most one loading dialog app-wide through a lazily created singleton. Showing a new
 * dialog dismisses the previous one first, and dismissProgressDialog clears the reference so later
 * calls do nothing.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框，全局只显示一个
 */
public class DialogUtils {
    private static DialogUtils instance;
    private ProgressDialog progressDialog;

    private DialogUtils() {
    }

    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    public void showProgressDialog(Context context) {
        // A finishing Activity can no longer add a window, so nothing is shown; a null context is
        // ignored too.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Keeps a single dialog even when two screens show the loader in turn; the earlier
        // screen's dialog disappears.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Dismissing after the owning window is gone can throw IllegalArgumentException, which
            // is swallowed.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // 所属页面已销毁
            }
            // Cleared even when dismiss failed, so the dead dialog is not touched again.
            progressDialog = null;
        }
    }
}
