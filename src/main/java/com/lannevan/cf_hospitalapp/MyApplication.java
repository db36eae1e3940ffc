package com.lannevan.cf_hospitalapp;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版的Activity列表（不是清单里的Application，那是 base.Mapplication）。
 * 页面打开时 addActivity(this) 记下自己；held weakly, so a finished page is not kept alive.
 */
public class MyApplication {
    private static final MyApplication instance = new MyApplication();

    private final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private MyApplication() {
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityList.add(new WeakReference<>(activity));
    }
}
