/*
 * Keeps the download task list and runs video downloads through xUtils. The private constructor
 * registers the state converter, opens download.db and loads every stored task into
 * downloadInfoList, and getInstance builds it once on first use. startDownload finds or creates a
 * task, stores it and starts an x.http() request. That request's DownloadCallback writes each
 * state change to the database and forwards it to the current DownloadViewHolder. callbackMap
 * holds only tasks with a live request: an entry is added before the request starts and removed in
 * onFinished, so a task with no entry can be started again.
 */
package com.lannevan.cf_hospitalapp.download;

import android.database.Cursor;
import android.util.Log;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.db.sqlite.ColumnDbType;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * 视频下载管理（单例）：任务存在 xUtils 数据库里，用 x.http() 下载到 fileSavePath（可断点续传），
 * 最多同时下载 MAX_DOWNLOAD_THREAD 个；进度写回数据库，并转给当前显示该任务的 DownloadViewHolder。
 */
public final class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final int MAX_DOWNLOAD_THREAD = 2;

    private static DownloadManager instance;

    private final DbManager db;
    /**
     * Shared by all requests, so at most two run at once and the rest wait in its queue.
     */
    private final Executor executor = new PriorityExecutor(MAX_DOWNLOAD_THREAD, true);
    /**
     * Every known task, stored ones first, then new ones in insertion order; positions match
     * getDownloadInfo(index).
     */
    private final List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
    /**
     * Only tasks with a running request; keys compare by identity.
     */
    private final Map<DownloadInfo, DownloadCallback> callbackMap = new HashMap<DownloadInfo, DownloadCallback>();

    private DownloadManager() {
        // Registered before the database is opened so the state column converts when rows are
        // read.
        ColumnConverterFactory.registerColumnConverter(DownloadState.class, new DownloadStateConverter());
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("download.db")
                .setDbVersion(1);
        DbManager manager = null;
        try {
            manager = x.getDb(daoConfig);
            List<DownloadInfo> infoList = manager.selector(DownloadInfo.class).findAll();
            if (infoList != null) {
                for (DownloadInfo info : infoList) {
                    // 上次退出时没下完的任务，现在没有请求在跑，记为已暂停
                    if (info.getState().value() < DownloadState.FINISHED.value()) {
                        info.setState(DownloadState.STOPPED);
                    }
                    downloadInfoList.add(info);
                }
            }
        } catch (DbException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        db = manager;
    }

    /**
     * synchronized so two threads using it for the first time cannot build two managers.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public int getDownloadListCount() {
        return downloadInfoList.size();
    }

    public DownloadInfo getDownloadInfo(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to getDownloadListCount() - 1.
        return downloadInfoList.get(index);
    }

    /**
     * 开始（或继续）下载。同一个 label + 保存路径的任务只有一个：正在下载时只把进度改显示到 viewHolder；
     * 否则重新发起请求。viewHolder 可为 null（在视频详情页发起下载时）。
     */
    public synchronized void startDownload(String imgUrl, String url, String title, String content,
                                           String label, String savePath, boolean autoResume,
                                           boolean autoRename, DownloadViewHolder viewHolder) throws DbException {
        // Made absolute so that relative and absolute forms of the same path match the same task.
        String fileSavePath = new File(savePath).getAbsolutePath();
        DownloadInfo downloadInfo = null;
        for (DownloadInfo info : downloadInfoList) {
            // label must not be null, since equals is called on it; stored tasks always hold an
            // absolute path set here.
            if (label.equals(info.getLabel()) && fileSavePath.equals(new File(info.getFileSavePath()).getAbsolutePath())) {
                downloadInfo = info;
                break;
            }
        }
        if (downloadInfo != null) {
            DownloadCallback callback = callbackMap.get(downloadInfo);
            // A running request keeps going; a new viewHolder only takes over its display, and a
            // null one leaves the old one attached.
            if (callback != null) {
                if (viewHolder != null) {
                    callback.switchViewHolder(viewHolder);
                }
                return;
            }
            // A known but idle task, stopped or finished, restarts with its stored save path and
            // flags, while the url argument rather than the stored videoUrl is requested.
            downloadInfo.setState(DownloadState.WAITING);
            db.saveOrUpdate(downloadInfo);
        } else {
            downloadInfo = new DownloadInfo();
            downloadInfo.setImgUrl(imgUrl);
            downloadInfo.setVideoUrl(url);
            downloadInfo.setTitle(title);
            downloadInfo.setContent(content);
            downloadInfo.setLabel(label);
            downloadInfo.setFileSavePath(fileSavePath);
            downloadInfo.setAutoResume(autoResume);
            downloadInfo.setAutoRename(autoRename);
            downloadInfo.setState(DownloadState.WAITING);
            // saveBindingId also writes the generated id back into downloadInfo.
            db.saveBindingId(downloadInfo);
            downloadInfoList.add(downloadInfo);
        }

        DownloadCallback callback = new DownloadCallback(downloadInfo, viewHolder);
        RequestParams params = new RequestParams(url);
        params.setAutoResume(downloadInfo.isAutoResume());
        params.setAutoRename(downloadInfo.isAutoRename());
        params.setSaveFilePath(downloadInfo.getFileSavePath());
        params.setExecutor(executor);
        params.setCancelFast(true);
        // Registered before get() so that a stop during start-up finds the callback; until get()
        // returns, cancelable is null and cancel() does nothing.
        callbackMap.put(downloadInfo, callback);
        callback.cancelable = x.http().get(params, callback);
    }

    /**
     * 暂停下载
     */
    public synchronized void stopDownload(DownloadInfo downloadInfo) {
        DownloadCallback callback = callbackMap.get(downloadInfo);
        if (callback != null) {
            // Cancelling leads to onCancelled, which saves STOPPED, and then to onFinished, which
            // drops the map entry.
            callback.cancel();
        } else if (downloadInfo.getState().value() < DownloadState.FINISHED.value()) {
            // Without a live request, only a task ranked below FINISHED by value() is marked
            // STOPPED; a finished task keeps its state.
            downloadInfo.setState(DownloadState.STOPPED);
            updateDownloadInfo(downloadInfo);
        }
    }

    /**
     * 移除任务（停止下载并从数据库删除，已下载的文件保留）
     */
    public synchronized void removeDownload(DownloadInfo downloadInfo) throws DbException {
        // Deleted first; later state writes go through db.update, which finds no row, so the
        // record is not stored again.
        db.delete(downloadInfo);
        stopDownload(downloadInfo);
        downloadInfoList.remove(downloadInfo);
    }

    /**
     * Logs and swallows DbException so that a failed write never breaks a download callback.
     */
    private void updateDownloadInfo(DownloadInfo info) {
        try {
            db.update(info);
        } catch (DbException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Takes the manager's lock, as startDownload and stopDownload do when they read callbackMap.
     */
    private synchronized void removeCallback(DownloadInfo info) {
        callbackMap.remove(info);
    }

    /**
     * 一个任务的下载回调：更新任务状态与进度并存库，再转给当前的 viewHolder。
     */
    private class DownloadCallback implements Callback.ProgressCallback<File> {
        private final DownloadInfo downloadInfo;
        /**
         * Replaced by switchViewHolder when a list row shows a running task; null means updates
         * are only stored.
         */
        private DownloadViewHolder viewHolder;
        /**
         * Set by startDownload after get() returns.
         */
        private Callback.Cancelable cancelable;

        DownloadCallback(DownloadInfo downloadInfo, DownloadViewHolder viewHolder) {
            this.downloadInfo = downloadInfo;
            switchViewHolder(viewHolder);
        }

        void switchViewHolder(DownloadViewHolder holder) {
            this.viewHolder = holder;
            if (holder != null) {
                // Shows the task's current state at once, without waiting for the next callback.
                holder.update(downloadInfo);
            }
        }

        @Override
        public void onWaiting() {
            downloadInfo.setState(DownloadState.WAITING);
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onWaiting();
            }
        }

        @Override
        public void onStarted() {
            downloadInfo.setState(DownloadState.STARTED);
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onStarted();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // Progress reported with isDownloading false is ignored, so only download progress
            // changes the task.
            if (!isDownloading) {
                return;
            }
            downloadInfo.setState(DownloadState.STARTED);
            downloadInfo.setFileLength(total);
            // Example: total 2,000,000 and current 500,000 give 25, and an unknown total of 0 or
            // less gives 0. current*100 is computed as a long before the int cast.
            downloadInfo.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
            // Each progress callback writes the row, so the stored progress follows the download.
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onLoading(total, current);
            }
        }

        @Override
        public void onSuccess(File result) {
            downloadInfo.setState(DownloadState.FINISHED);
            // Forced to 100 even if the last progress report was lower.
            downloadInfo.setProgress(100);
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onSuccess(result);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            downloadInfo.setState(DownloadState.ERROR);
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onError(ex, isOnCallback);
            }
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            downloadInfo.setState(DownloadState.STOPPED);
            updateDownloadInfo(downloadInfo);
            if (viewHolder != null) {
                viewHolder.onCancelled(cex);
            }
        }

        @Override
        public void onFinished() {
            // Runs after success, error or cancel; removing the entry lets startDownload issue a
            // new request for this task.
            removeCallback(downloadInfo);
        }

        void cancel() {
            if (cancelable != null) {
                cancelable.cancel();
            }
        }
    }

    /**
     * DownloadState 以整数（value）存库
     */
    private static class DownloadStateConverter implements ColumnConverter<DownloadState> {
        @Override
        public DownloadState getFieldValue(Cursor cursor, int index) {
            // Reads the stored integer back through DownloadState.valueOf(int).
            return DownloadState.valueOf(cursor.getInt(index));
        }

        @Override
        public Object fieldValue2DbValue(DownloadState fieldValue) {
            return fieldValue.value();
        }

        @Override
        public ColumnDbType getColumnDbType() {
            return ColumnDbType.INTEGER;
        }
    }
}
