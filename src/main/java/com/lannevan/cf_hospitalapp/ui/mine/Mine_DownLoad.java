/*
 * Shows the download list from the shared DownloadManager instance through DownloadAdapter.
 * openVideoInfo plays a saved file in an external video player.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.DownloadAdapter;
import com.lannevan.cf_hospitalapp.download.DownloadManager;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的下载
 */
@ContentView(R.layout.mine_download_layout)
public class Mine_DownLoad extends BaseActivity {

    @ViewInject(R.id.lv_download)
    private ListView downloadList;
    private DownloadManager downloadManager;
    private DownloadAdapter downloadAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的下载");
        downloadManager = DownloadManager.getInstance();
        downloadAdapter = new DownloadAdapter(this, downloadManager);
        downloadList.setAdapter(downloadAdapter);
    }

    @Override
    protected void prepareData() {

    }
    public void openVideoInfo(String fileSavePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + fileSavePath);
        intent.setDataAndType(uri, "video/*");
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort(this, "没有默认播放器！");
            e.printStackTrace();
        }
    }
}
