/*
 * Runs an app update: checkUpdateInfo asks the user, showDownloadDialog shows a percentage
 * progress dialog and starts a worker thread, and downloadApk streams the package to a file, then
 * hands it to the system installer. The worker posts every UI change to a main-thread Handler. The
 * cancel button reaches the worker only through the volatile interceptFlag. When forceUpdate is
 * "1", nothing can be dismissed: the prompt has no later button, and the download dialog has no
 * cancel.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：提示、下载安装包（带进度）、下载完成后调起安装
 */
public class UpdateManger {
    /**
     * Must match the authority of a FileProvider declared for the app; otherwise getUriForFile
     * throws on API 24 and above.
     */
    private static final String AUTHORITY = "com.lannevan.cf_hospitalapp.provider";

    private final Context mContext;
    private final String apkUrl;
    private final String forceUpdate; // "1"为强制更新：提示框与下载框都不能取消
    private final String versionCode; // 用于安装包文件名
    /**
     * Affects only the prompt; with forceUpdate "1", the prompt stays non-cancelable whatever this
     * holds.
     */
    private boolean cancle = true;
    private ProgressDialog progressDialog;
    /**
     * Written on the main thread by the cancel button and read by the download thread before each
     * read, hence volatile.
     */
    private volatile boolean interceptFlag = false;
    /**
     * Bound to the main looper, so runnables posted from the download thread may touch the dialog
     * and show toasts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManger(Context context, String apkUrl, String forceUpdate, String versionCode) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.forceUpdate = forceUpdate;
        this.versionCode = versionCode;
    }

    /**
     * 提示框能否取消（点外部/返回键）
     */
    public void setCancle(boolean cancle) {
        this.cancle = cancle;
    }

    /**
     * 弹出"发现新版本"提示，确定后下载
     */
    public void checkUpdateInfo() {
        // Returns early when the context is null or a finishing activity, so no dialog is attached
        // to an activity that is going away.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("版本更新")
                .setMessage("发现新版本，是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                });
        // A forced update gets no negative button, leaving updating as the only choice.
        if (!"1".equals(forceUpdate)) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.create();
        // The back key and outside touches both need cancle true and a non-forced update; for
        // example, forceUpdate "1" with cancle true still blocks both.
        dialog.setCancelable(cancle && !"1".equals(forceUpdate));
        dialog.setCanceledOnTouchOutside(cancle && !"1".equals(forceUpdate));
        dialog.show();
    }

    /**
     * 显示下载进度并开始下载
     */
    public void showDownloadDialog() {
        if (isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A max of 100 matches the whole-percent values that downloadApk posts.
        progressDialog.setMax(100);
        progressDialog.setCanceledOnTouchOutside(false);
        // A forced update locks the dialog; otherwise the cancel button sets interceptFlag, which
        // the download loop tests before each read, and the button also closes the dialog.
        if ("1".equals(forceUpdate)) {
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    interceptFlag = true;
                }
            });
        }
        progressDialog.show();
        // The download runs on its own thread because Android forbids network access on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        // Uses the app-specific external downloads folder, or the internal cache when that folder
        // is unavailable.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        // Named by versionCode; for example, "12" gives cf_hospitalapp_12.apk, and an existing
        // file of that name is overwritten.
        final File apkFile = new File(dir, "cf_hospitalapp_" + versionCode + ".apk");
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            // Allows 15 s to connect and 30 s per read before an exception ends the download.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.connect();
            // This is -1 when the server sends no length; progress then stays at 0, but the
            // download still completes.
            int length = conn.getContentLength();
            is = conn.getInputStream();
            fos = new FileOutputStream(apkFile);
            byte[] buf = new byte[8192];
            long count = 0;
            int lastProgress = -1;
            int numRead;
            // Ends when the user cancels or the stream reports its end; the flag is tested first,
            // so a cancel stops before another read.
            while (!interceptFlag && (numRead = is.read(buf)) > 0) {
                fos.write(buf, 0, numRead);
                count += numRead;
                if (length > 0) {
                    // For example, 4,194,304 of 10,485,760 bytes gives 40; the long count keeps
                    // count*100 from overflowing.
                    final int progress = (int) (count * 100 / length);
                    // Posts only when the whole percentage changes, so at most about 101 updates
                    // reach the main thread.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null) {
                                    progressDialog.setProgress(progress);
                                }
                            }
                        });
                    }
                }
            }
            // Closed before the install step so the file is complete on disk; the finally block
            // closes both again and ignores any error from that.
            fos.close();
            is.close();
            // A cancelled download leaves a partial file, which is deleted; the dialog was already
            // closed by its button.
            if (interceptFlag) {
                apkFile.delete();
                return;
            }
            // The dialog is dismissed first, then the installer starts, both on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    installApk(apkFile);
                }
            });
        } catch (final Exception e) {
            // Any failure, including a malformed URL or a lost connection, closes the dialog and
            // shows a toast on the main thread.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void installApk(File apkFile) {
        // Nothing happens if the file is no longer there.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because mContext may be a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24 a file URI cannot be shared with another app, so a content URI from
        // FileProvider is used with a read grant; older versions use the file path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // Failure, for example when no activity handles the install intent, ends in a toast
            // instead of a crash.
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismiss() {
        // The isShowing check and the caught IllegalArgumentException cover a dialog whose window
        // is already gone, for example after the activity closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Nulling the field makes progress runnables that are still queued skip the dialog.
        progressDialog = null;
    }

    private boolean isFinishing() {
        // A null context counts as finishing; a non-activity context never does.
        return mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing());
    }
}
