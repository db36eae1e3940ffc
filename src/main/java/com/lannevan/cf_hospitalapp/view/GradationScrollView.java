/*
 * A ScrollView that reports every scroll change to at most one listener. Setting a new listener
 * replaces the old one, and setting null stops the reports. x and y are the new scroll offsets,
 * and oldx and oldy the previous ones. For example, scrolling down by 30 pixels from the top
 * reports y=30 and oldy=0.
 */
package com.lannevan.cf_hospitalapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页的 ScrollView：滚动时把位置告诉 ScrollViewListener（首页据此渐变标题栏的背景）。
 */
public class GradationScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener = null;

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The ScrollView's own handling runs first, so the listener sees a view whose scroll state
        // is already updated.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
