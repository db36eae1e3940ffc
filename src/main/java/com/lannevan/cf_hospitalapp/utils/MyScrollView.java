/*
 * A ScrollView that reports every scroll position change to one optional listener, passing the new
 * and old x and y offsets unchanged.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView
 */
public class MyScrollView extends ScrollView {
    private ScrollChangedListener scrollChangedListener;

    public interface ScrollChangedListener {
        void onScrollChangedListener(int x, int y, int oldx, int oldy);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops the reports.
     */
    public void setScrollChangeListener(ScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so its own scroll handling is finished before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChangedListener(l, t, oldl, oldt);
        }
    }
}
