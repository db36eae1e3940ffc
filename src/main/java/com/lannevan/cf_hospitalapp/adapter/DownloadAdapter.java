/*
 * Lists download tasks held by a DownloadManager, reading the count and each item from the manager
 * by index rather than from a list of its own. Each row's DownloadItemViewHolder serves both as
 * the view cache and as the download callback. It is passed to startDownload, and every waiting,
 * started, loading, success, error or cancel callback redraws the row through refresh. getView
 * restarts any task whose state ranks below FINISHED. The stop button stops or restarts a task
 * according to its state, the remove button deletes the task and redraws the list, and tapping a
 * row asks the hosting Mine_DownLoad to play the saved file.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.download.DownloadInfo;
import com.lannevan.cf_hospitalapp.download.DownloadManager;
import com.lannevan.cf_hospitalapp.download.DownloadState;
import com.lannevan.cf_hospitalapp.download.DownloadViewHolder;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_DownLoad;
import com.lannevan.cf_hospitalapp.util.HoriztalProgressBarUtil;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DownloadAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    public DownloadManager mManager;

    public DownloadAdapter(Context context, DownloadManager downloadManager) {
        mContext = context;
        mManager = downloadManager;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Without a manager the list is empty; getItem and getView call mManager directly.
        return mManager == null ? 0 : mManager.getDownloadListCount();
    }

    @Override
    public Object getItem(int i) {
        return mManager.getDownloadInfo(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The info is fetched before the view branch so that a recycled holder can be rebound to
        // it.
        final DownloadInfo downloadInfo = mManager.getDownloadInfo(i);
        DownloadItemViewHolder holder;
        // A new row gets a holder built around this info and stored as the tag; a recycled row
        // calls update instead, which passes in the new info and redraws.
        if (view == null) {
            view = mInflater.inflate(R.layout.view_item_download, null);
            holder = new DownloadItemViewHolder(view, downloadInfo);
            view.setTag(holder);
            holder.refresh();
        } else {
            holder = (DownloadItemViewHolder) view.getTag();
            holder.update(downloadInfo);
        }
        // States are ranked by value(); any state whose value is below FINISHED's is handed to
        // startDownload again with this holder as the callback, so the manager reports progress to
        // the row that now shows the task.
        if (downloadInfo.getState().value() < DownloadState.FINISHED.value()) {
            try {
                // Every argument is read back from downloadInfo, so the restart uses the same
                // urls, save path, and resume and rename flags as the stored task.
                mManager.startDownload(
                        downloadInfo.getImgUrl(),
                        downloadInfo.getVideoUrl(),
                        downloadInfo.getTitle(),
                        downloadInfo.getContent(),
                        downloadInfo.getLabel(),
                        downloadInfo.getFileSavePath(),
                        downloadInfo.isAutoResume(),
                        downloadInfo.isAutoRename(),
                        holder);
            } catch (DbException e) {
                // A DbException is reported as a long toast on the application context from
                // x.app(), and the row stays as drawn.
                Toast.makeText(x.app(), "添加下载失败", Toast.LENGTH_LONG).show();
            }
        }
        Glide.with(mContext).load(downloadInfo.getImgUrl()).into(holder.download_ico);
        // The cast requires the adapter's context to be a Mine_DownLoad activity; any other
        // context would throw ClassCastException on tap.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Mine_DownLoad) mContext).openVideoInfo(downloadInfo.getFileSavePath());//播放视频
            }
        });
        return view;
    }

    public class DownloadItemViewHolder extends DownloadViewHolder {

        @ViewInject(R.id.download_title)
        TextView download_title;

        @ViewInject(R.id.download_pb)
        HoriztalProgressBarUtil progressBar;

        @ViewInject(R.id.btn_download_stop)
        ImageButton stopBtn;

        @ViewInject(R.id.download_status)
        TextView status;

        @ViewInject(R.id.download_type)
        TextView type;

        @ViewInject(R.id.download_ico)
        ImageView download_ico;

        @ViewInject(R.id.ll_download)
        LinearLayout ll_download;

        @ViewInject(R.id.ll_item)
        LinearLayout ll_item;

        public DownloadItemViewHolder(View view, DownloadInfo downloadInfo) {
            super(view, downloadInfo);
            refresh();
        }

        @Event(R.id.btn_download_stop)
        private void toggleEvent(View view) {
            // WAITING and STARTED stop the task, ERROR and STOPPED restart it with this holder as
            // the callback, and FINISHED only shows a toast.
            DownloadState state = downloadInfo.getState();
            switch (state) {
                case WAITING:
                case STARTED:
                    mManager.stopDownload(downloadInfo);
                    break;
                case ERROR:
                case STOPPED:
                    try {
                        mManager.startDownload(
                                downloadInfo.getImgUrl(),
                                downloadInfo.getVideoUrl(),
                                downloadInfo.getTitle(),
                                downloadInfo.getContent(),
                                downloadInfo.getLabel(),
                                downloadInfo.getFileSavePath(),
                                downloadInfo.isAutoResume(),
                                downloadInfo.isAutoRename(),
                                this);
                    } catch (DbException e) {
                        Toast.makeText(x.app(), "添加下载失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case FINISHED:
                    Toast.makeText(x.app(), "已经下载完成", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

        @Event(R.id.btn_download_remove)
        private void removeEvent(View view) {
            try {
                mManager.removeDownload(downloadInfo);
                // This calls the outer adapter's notifyDataSetChanged; getCount then reads the new
                // count from the manager and the visible rows rebind.
                notifyDataSetChanged();
            } catch (DbException e) {
                Toast.makeText(x.app(), "移除任务失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void update(DownloadInfo downloadInfo) {
            // The base update runs before refresh, so the row is drawn from downloadInfo as the
            // base leaves it.
            super.update(downloadInfo);
            refresh();
        }

        @Override
        public void onWaiting() {
            refresh();
        }

        @Override
        public void onStarted() {
            refresh();
        }

        @Override
        public void onLoading(long total, long current) {
            // Each loading tick redraws the whole row; the progress value comes from
            // downloadInfo.getProgress, not from total and current.
            refresh();
        }

        @Override
        public void onSuccess(File result) {
            refresh();
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            refresh();
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            refresh();
        }

        /**
         * The button is reset to visible with start_img first, because a recycled row may have
         * hidden it for a finished task. For example, STOPPED shows the type text, keeps
         * ll_download and switches the button to stop_img, while FINISHED shows the status text
         * and hides both the button and the progress area.
         */
        public void refresh() {
            download_title.setText(downloadInfo.getTitle());
            progressBar.setProgress(downloadInfo.getProgress());
            stopBtn.setVisibility(View.VISIBLE);
            stopBtn.setBackgroundResource(R.mipmap.start_img);
            DownloadState state = downloadInfo.getState();
            switch (state) {
                case WAITING:
                case STARTED:
                    status.setVisibility(View.GONE);
                    type.setVisibility(View.GONE);
                    ll_download.setVisibility(View.VISIBLE);
                    stopBtn.setBackgroundResource(R.mipmap.start_img);
                    break;
                case ERROR:
                case STOPPED:
                    status.setVisibility(View.GONE);
                    type.setVisibility(View.VISIBLE);
                    ll_download.setVisibility(View.VISIBLE);
                    stopBtn.setBackgroundResource(R.mipmap.stop_img);
                    break;
                case FINISHED:
                    status.setVisibility(View.VISIBLE);
                    type.setVisibility(View.GONE);
                    stopBtn.setVisibility(View.GONE);
                    ll_download.setVisibility(View.GONE);
                    break;
                // Any other state keeps the visibilities from the last draw and only sets the
                // button to stop_img.
                default:
                    stopBtn.setBackgroundResource(R.mipmap.stop_img);
                    break;
            }
        }
    }
}
