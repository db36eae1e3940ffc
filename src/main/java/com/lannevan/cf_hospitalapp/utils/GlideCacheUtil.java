/*
 * Measures and clears Glide's image cache through a lazily created singleton. The size is the sum
 * of all file lengths under Glide's photo cache directory, formatted in MB or GB. Clearing follows
 * Glide's thread rules: memory is cleared on the main thread and disk off it.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide图片缓存：计算大小、清除
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除内存缓存与磁盘缓存（磁盘缓存在子线程清）
     */
    public void clearImageAllCache(final Context context) {
        // The application context keeps the background thread from holding on to a screen's
        // context.
        final Context app = context.getApplicationContext();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so a call from
        // the main thread hands the disk part to a new thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            // When called off the main thread, only the disk cache is cleared and the memory cache
            // is left as is.
            Glide.get(app).clearDiskCache();
        }
    }

    /**
     * 磁盘缓存大小，如"1.25MB"
     */
    public String getCacheSize(Context context) {
        // Walks the whole directory on the calling thread.
        File dir = Glide.getPhotoCacheDir(context.getApplicationContext());
        return formatSize(getFolderSize(dir));
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory or on an I/O error, so such a folder
        // counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        double kb = size / 1024d;
        // Sizes below 1024 KB are still shown in MB, with one decimal: 512000 bytes is 0.488 MB,
        // shown as "0.5MB". Larger sizes use two decimals, so 2621440 bytes gives "2.50MB". From
        // 1024 MB on, the unit is "GB".
        if (kb < 1024) {
            return new BigDecimal(size / 1024d / 1024d).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
