/*
 * Shows a PDF named by the "pdfUrl" extra. It downloads the file with OkHttp into one fixed cache
 * file under the app's files directory, then loads that file into the PDFView on the UI thread.
 * The cache file is deleted before every download, so each open fetches the document again and the
 * file holds only the latest one. A progress dialog is shown before the request and dismissed in
 * both the failure and the response callback. The close button finishes the screen.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.bytedance.applog.tracker.Tracker;
import com.github.barteksc.pdfviewer.PDFView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ZhongyaoCfActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>>
        implements BasicContract.IBasicView {
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.close_button)
    ImageView close;
    private OkHttpClient client;

    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String message) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int setViewid() {
        return R.layout.activity_zhongyao_cf;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        // The client is created once per activity instance and reused by download.
        if (client == null) {
            client = new OkHttpClient();
        }
        // 初始化缓存
        String cacheDir = getFilesDir().getAbsolutePath() + File.separator + "pdfCache";
        String cachePdf = cacheDir + File.separator + "cachePdf" + ".pdf";
        File cacheDirFile = new File(cacheDir);
        File cachePdfFile = new File(cachePdf);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        // Deleting the old file first means a failed download cannot show an earlier document.
        if (cachePdfFile.exists()) {
            cachePdfFile.delete();
        }
        showProgressDialog();
        download(pdfUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toast(e.toString());
                dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp background thread. It copies the response body into the
                // cache file in 2048-byte chunks until read returns -1.
                InputStream is = response.body().byteStream();
                FileOutputStream fos = new FileOutputStream(cachePdf);
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                // PDFView has to be touched on the UI thread, so the load is posted there after
                // the file is written.
                runOnUiThread(() -> {
                    pdfView.fromFile(new File(cachePdf))
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .scrollHandle(null)
                            .load();
                    pdfView.resetZoom();
                });
                dismissProgressDialog();
            }
        });
        initListener();
    }

    private void initListener() {
        close.setOnClickListener(view -> {
            Tracker.onClick(view);
            finish();
        });
    }

    private void download(String url, Callback callback) {
        try {
            // An empty or null URL sends no request, so neither callback ever runs.
            if (!StringUtil.isEmpty(url)) {
                showDialog();
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                // enqueue returns at once. The callback runs later on OkHttp's dispatcher thread.
                client.newCall(request).enqueue(callback);
            }
        } catch (Exception e) {

        }
    }
}
