/*
 * Measures this app's download rate once per second from the per-UID receive counter and posts it
 * to a Handler as text. startShowNetSpeed records a baseline sample; a daemon Timer thread then
 * calls showNetSpeed, which compares the counter with the previous sample, stores the new one and
 * posts the result. The Timer stops itself once an Activity context is finishing or destroyed.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 网速监测：每秒统计本应用下行流量，以 what=100、obj="xx kb/s" 发给handler；
 * 页面（Activity）结束后自动停止
 */
public class NetWorkSpeedUtils {
    public static final int MSG_SPEED = 100;

    private final Context context;
    private final Handler mHandler;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private Timer timer;

    public NetWorkSpeedUtils(Context context, Handler handler) {
        this.context = context;
        this.mHandler = handler;
    }

    public void startShowNetSpeed() {
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        // Daemon thread, so it does not keep the process alive; the first tick comes after one
        // second, then one every second.
        timer = new Timer("net-speed", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A non-Activity context never stops the timer this way.
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    cancel();
                    timer.cancel();
                    return;
                }
                showNetSpeed();
            }
        }, 1000, 1000);
    }

    private long getTotalRxBytes() {
        // Despite the method name, the value returned is in kilobytes; an unsupported counter
        // reads as 0, so the speed then stays 0.
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        // 不支持统计时返回UNSUPPORTED(-1)
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes / 1024; // KB
    }

    private void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // At least 1 ms avoids division by zero when two samples share a timestamp.
        long interval = Math.max(1, nowTimeStamp - lastTimeStamp);
        // For example, 600 KB received over 1200 ms gives 600*1000/1200 = 500, posted as "500
        // kb/s".
        long speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / interval;
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        // The Handler delivers the message on its own looper, not on the timer thread.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_SPEED;
        msg.obj = speed + " kb/s";
        mHandler.sendMessage(msg);
    }
}
