/*
 * A view-based wheel adapter. It supplies the item count, builds or reuses item and empty views
 * from a convertView, and lets observers follow data changes through the standard DataSetObserver
 * mechanism.
 */
package com.lannevan.cf_hospitalapp.util.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	
    /**
     * 返回项目数量。
     */
    int getItemsCount();

    /**
     * 为给定的车轮位置获取视图。可以重复使用给定的视图。
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取一个空的项目视图，
     * 如果先前项目视图可用，则可以使用
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册用于跟踪数据源更改的指定观察器。
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销先前通过调用{@link #registerDataSetObserver(DataSetObserver)}注册的任何观察者。
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
