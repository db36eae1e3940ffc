/*
 * Lists the states of a download task, each with a stable int code. valueOf(int) maps a stored
 * code back to its state.
 */
package com.lannevan.cf_hospitalapp.download;

/**
 * 下载任务的状态。value 小于 FINISHED 的（等待、下载中）是还在进行的任务。
 */
public enum DownloadState {
    WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4);

    private final int value;

    DownloadState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static DownloadState valueOf(int value) {
        for (DownloadState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        // Any code with no matching state comes back as STOPPED. For example, valueOf(7) returns
        // STOPPED. This is an int overload and sits beside the enum's built-in valueOf(String).
        return STOPPED;
    }
}
