/*
 * Base class for one row of the download list. The constructor stores the task and injects the
 * row's views and click handlers through xUtils. Subclasses turn each stage of the download
 * callback into changes on the row.
 */
package com.lannevan.cf_hospitalapp.download;

import android.view.View;

import org.xutils.common.Callback;
import org.xutils.x;

import java.io.File;

/**
 * 下载列表一行的基类：构造时用 xUtils 注入该行的控件（@ViewInject / @Event），
 * DownloadManager 把任务的进度回调转给它。
 */
public abstract class DownloadViewHolder {

    protected DownloadInfo downloadInfo;

    public DownloadViewHolder(View view, DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        // Injection runs inside the base constructor, before a subclass's field initializers run.
        // An explicit initializer on an injected field would therefore overwrite the injected
        // view.
        x.view().inject(this, view);
    }

    /**
     * 复用这一行显示另一个任务
     */
    public void update(DownloadInfo downloadInfo) {
        // Only the task reference changes here; the injected views stay and are reused for the new
        // task.
        this.downloadInfo = downloadInfo;
    }

    public abstract void onWaiting();

    public abstract void onStarted();

    public abstract void onLoading(long total, long current);

    public abstract void onSuccess(File result);

    public abstract void onError(Throwable ex, boolean isOnCallback);

    public abstract void onCancelled(Callback.CancelledException cex);
}
