/*
 * Gives each screen built on it one progress dialog, created on first use, and a toast for errors,
 * and all of these can be called from any thread. showLoading, hideLoading and showErr all route
 * their work through runOnMain. runOnMain runs the work at once on the main thread and posts it
 * with runOnUiThread from any other thread. The dialog is created by the first showLoading, reused
 * with a new message after that, and released in onDestroy.
 */
package com.lannevan.cf_hospitalapp.base.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevan.cf_hospitalapp.base.view.BaseView;

/**
 * Plain activity base (no presenter): subclasses call setContentView themselves in onCreate.
 * Implements BaseView, so screens implementing a BaseView sub-interface get the loading dialog and
 * the error toast from here.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * This field is null until the first showLoading and is set back to null in onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    public void showLoading(String msg) {
        runOnMain(() -> {
            // A finishing activity gets no dialog, even when a background reply arrives late.
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(msg);
            // Repeated showLoading calls only change the message and do not stack dialogs.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        });
    }

    /**
     * 隐藏加载框；可在任意线程调用（PayResultActivity 在子线程里调用）
     */
    @Override
    public void hideLoading() {
        runOnMain(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void showErr(String msg) {
        // A null or empty message shows no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets the toast outlive this activity.
        runOnMain(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * 跳转页面
     */
    public void nextActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 跳转页面并关闭当前页
     */
    public void nextActivityThenKill(Class<? extends Activity> clazz) {
        nextActivity(clazz);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving its activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }

    private void runOnMain(Runnable r) {
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            runOnUiThread(r);
        }
    }
}
