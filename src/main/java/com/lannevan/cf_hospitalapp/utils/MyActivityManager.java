package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前Activity管理
 * Mapplication feeds it from ActivityLifecycleCallbacks: an activity goes on top when it is
 * created or resumed and leaves when it is destroyed. currentActivity() is read from OkHttp
 * threads (net/ResponseInterceptor), so access is synchronized. Activities are held weakly.
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();

    /**
     * Oldest first; the last entry is the current activity.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private MyActivityManager() {
    }

    public static MyActivityManager getAppManager() {
        return sInstance;
    }

    /**
     * 置为当前Activity（已在栈中的移到栈顶）
     */
    public synchronized void setCurrentActivity(Activity activity) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    /**
     * 移除已销毁的Activity
     */
    public synchronized void removeActivity(Activity activity) {
        remove(activity);
    }

    /**
     * 当前（最上层）的Activity；没有则返回 null
     */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        // Only finishing ones are left: still better than nothing for runOnUiThread.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    private void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }
}
