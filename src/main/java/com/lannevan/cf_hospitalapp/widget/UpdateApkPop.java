/*
 * Keeps one update dialog for the whole app and shows it as a system overlay window, so it does
 * not depend on any activity's window. showPopupWindow builds the dialog only when none is kept,
 * and later calls reuse it. The message, URL, code and context of the building call stay in effect
 * until a button click clears the reference. On Android 6.0 and later the dialog appears only if
 * the overlay permission is granted.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;

/**
 * Single shared instance. The builder and its context are created whenever no dialog is kept, and
 * the dialog is kept for later calls.
 */
public class UpdateApkPop {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private UpdateManger mUpdateManager;

    public final int CODE_WINDOW = 0;

    //单例
    private static volatile UpdateApkPop instance;
    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * only one instance is created even when threads race.
     */
    public static UpdateApkPop getInstance() {
        if (instance == null) {
            synchronized (UpdateApkPop.class) {
                if (instance == null) {
                    instance = new UpdateApkPop();
                }
            }
        }
        return instance;
    }



    /**
     * 展示选择框,独立于窗口之外，在APP退出后，依然显示
     */
    public void showPopupWindow(final Context context, String tipsMsg, final String downloadUrl,int updateWindowCode) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_del, null);

        // When a dialog is already kept, this block and the view just inflated are skipped, so
        // this call's arguments do not change what is shown.
        if (alertDialog == null) {
            builder = new AlertDialog.Builder(context);
            TextView confirmTextView = (TextView) view.findViewById(R.id.tv_del);
            TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            ImageView iv_shot = (ImageView) view.findViewById(R.id.iv_shot);

            tv_msg.setText(tipsMsg);
            // Only code 1 removes the cancel image entirely; any other value shows it.
            if (updateWindowCode==1){
                iv_shot.setVisibility(View.GONE);
            }else {
                iv_shot.setVisibility(View.VISIBLE);
            }

            iv_shot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    //取消
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                }
            });

            confirmTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    //取消选择框
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                    //确定则打开更新的Apk路径，开始下载更新
                    if (alertDialog == null) {
                        // The download starts only from a live Activity context; with any other
                        // context the click just closes the dialog.
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            mUpdateManager = new UpdateManger(context, downloadUrl, "0", "0");
                            mUpdateManager.showDownloadDialog();
                        }
                    }
                }
            });
        }
        if (alertDialog == null) {
            alertDialog = builder.create();
            alertDialog.setView(view);
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android 8.0; older versions
            // use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the overlay permission nothing is shown, but the built dialog is still kept
            // for the next call.
            if (Settings.canDrawOverlays(Mapplication.getInstance())) {
                if (!alertDialog.isShowing()) alertDialog.show();
            }
        } else {
            if (!alertDialog.isShowing()) alertDialog.show();
        }

    }

}
