/*
 * Stand-in for Tencent LiteAV's on-demand player settings (com.tencent.rtmp.TXVodPlayConfig);
 * LiteAV is served but its classes fail verification on the JVM. Where and how many videos to
 * cache; the stand-in player downloads nothing, so nothing is cached.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
