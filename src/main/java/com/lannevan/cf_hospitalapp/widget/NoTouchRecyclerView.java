/*
 * A RecyclerView that ignores every touch. dispatchTouchEvent returns false, so each event is
 * reported as unhandled and goes back to the parent, such as an enclosing list item that receives
 * the tap. This view and its children never scroll or click by touch.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不处理触摸的RecyclerView：嵌在列表条目里只做展示，点击交给外层条目
 */
public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false here, before any routing, means normal dispatch never reaches the
        // children or the two overrides above.
        return false;
    }
}
