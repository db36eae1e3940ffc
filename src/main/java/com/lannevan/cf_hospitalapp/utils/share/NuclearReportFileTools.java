/*
 * Static helpers for local paths: the file name at the end of a URL, a new timestamped cache
 * folder, the camera folder on external storage, and creating a folder if it is missing.
 */
package com.lannevan.cf_hospitalapp.utils.share;

import android.content.Context;
import android.os.Environment;

import cn.kuaishang.util.StringUtil;

import java.io.File;

public class NuclearReportFileTools {

    /**
     * 通过URL 获取文件名  xxx.pdf
     */
    public static String getModelPdfFileName(String url) {
        // For "a/b/report.pdf" the split gives ["a","b","report.pdf"] and "report.pdf" is
        // returned. A null url throws inside the try and yields null. A URL ending in "/" returns
        // the segment before it, because split drops trailing empty strings.
        try {
            String[] strList = url.split("/");
            return strList[strList.length - 1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取默认的模型存放的文件路径
     */
    public static String getDefaultModelFilePathe(Context context) {
        StringBuilder sb = new StringBuilder();
        // The millisecond timestamp gives a new path on each call, such as
        // "<cache>/cache/<millis>/". The path ends in "/" and the folder is not created here.
        sb.append(context.getExternalCacheDir().getPath())
                .append("/cache/")
                .append(System.currentTimeMillis())
                .append("/");
        return sb.toString();
    }

    /**
     * 获取默认的相机存放的文件路径
     */
    public static String getCamreaModelFilePathe(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory())
                .append(File.separator)
                .append(Environment.DIRECTORY_DCIM)
                .append(File.separator)
                .append("Camera")
                .append(File.separator);
        return sb.toString();
    }

    public static boolean createDir(String dirPath) {
        if (StringUtil.isEmpty(dirPath)) {
            return false;
        }
        File file = new File(dirPath);
        if (file.exists()) {
            return true;
        } else {
            // Returns false for a null or empty path or when mkdirs fails. An existing path counts
            // as success even if it is a file.
            return file.mkdirs();
        }
    }

}
