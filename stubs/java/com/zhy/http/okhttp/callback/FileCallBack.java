// Stand-in for zhy okhttputils' FileCallBack (com.zhy.http.okhttp), which no registry serves: saves
// the response body as destFileDir/destFileName, reporting progress on the main thread.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[2048];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // When the length is unknown (contentLength gives -1), this reports 0; okhttputils
                // divides by total without a check, giving a negative fraction.
                final float progress = total > 0 ? done * 1f / total : 0f;
                OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, total, id));
            }
            out.flush();
        }
        return file;
    }
}
