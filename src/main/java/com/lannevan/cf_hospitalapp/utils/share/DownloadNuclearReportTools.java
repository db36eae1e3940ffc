/*
 * Downloads a file from a URL into a given folder and file name through one shared instance, using
 * the OkHttpUtils GET builder with a FileCallBack that writes the response to disk. Every request
 * is tagged with the same fixed tag, so cancelLoadingFiles stops all downloads started here
 * together. The outcome goes to an optional ModelOnDownLoadListener: the saved File and request id
 * on success, or the exception message on failure.
 */
package com.lannevan.cf_hospitalapp.utils.share;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class DownloadNuclearReportTools {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static DownloadNuclearReportTools sInstance = new DownloadNuclearReportTools();

    private static final String TAG = DownloadNuclearReportTools.class.getSimpleName();
    /**
     * Every request from downloadFiles shares this tag, so one download cannot be cancelled on its
     * own.
     */
    private static final String cancelTag = "cancelDownloadFiles";

    private DownloadNuclearReportTools() {
    }

    public static DownloadNuclearReportTools getInstance() {
        return sInstance;
    }

    public void cancelLoadingFiles() {
        OkHttpUtils.getInstance().cancelTag(cancelTag);
    }

    /**
     * 下载文件
     *
     * @param url 文件路径
     */
    public void downloadFiles(String url, final String destFileDir, final String destFileName,
                              final ModelOnDownLoadListener listener) {
        OkHttpUtils.get()
                .url(url)
                .tag(cancelTag)
                .build()
                .execute(new FileCallBack(destFileDir, destFileName) {
                    @Override
                    public void onBefore(Request request, int id) {

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // With a null listener, both errors and finished files are ignored without
                        // notice.
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        if (listener != null) {
                            listener.onFinishDownload(response, id);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                    }
                });
    }

    public interface ModelOnDownLoadListener {

        void onFinishDownload(File file, int taskId);

        void onError(String message);
    }
}
