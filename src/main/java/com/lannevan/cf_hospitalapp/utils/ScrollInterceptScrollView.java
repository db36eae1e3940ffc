/*
 * A ScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically by more than the system touch slop. onInterceptTouchEvent records the raw down
 * position on ACTION_DOWN and compares later moves against it. In every other case it defers to
 * ScrollView's own interception.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 竖直滑动超过阈值时拦截子控件事件的ScrollView
 */
public class ScrollInterceptScrollView extends ScrollView {

    /**
     * Scaled for screen density by ViewConfiguration; both constructors that call super set it.
     */
    private int mTouchSlop;//判断滑动距离的阈值
    private int downX;  //按下时的X坐标
    private int downY;  //按下时的Y坐标

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates stay fixed while the content scrolls, so the difference
                // measures finger travel only.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int moveY = (int) ev.getRawY();
                // Only vertical distance counts, so horizontal moves never trigger this branch.
                // With a slop of 16, a down at y=100 and a move to y=120 gives 20 > 16, so true is
                // returned and the children get ACTION_CANCEL while this view scrolls.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    //当手指拖动值大于mTouchSlop值时，认为应该进行滚动，拦截子控件的事件
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
