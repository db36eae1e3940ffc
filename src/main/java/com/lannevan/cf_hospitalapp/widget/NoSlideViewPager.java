package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that touch scrolls only when sliding is enabled via setSlide; otherwise pages change
 * only through code.
 */
public class NoSlideViewPager extends ViewPager {
    private boolean isSlide = false;
    public NoSlideViewPager(Context context) {
        super(context);
    }
    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置其是否可以滑动
     */
    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }

    /**
     * 主要是在此方法中值进行是否拦截事件的操作
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // isSlide (false by default) decides whether the pager may take the gesture from children.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    /**
     * 默认是在此方法中是否处理滑动事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }}
