package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭滚动的LinearLayoutManager（列表嵌在外层滚动控件里时关掉自身滚动）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
