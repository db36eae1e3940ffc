/*
 * Lets a SwipeRefreshLayout size itself to its content. With an exact height it measures as usual;
 * otherwise it takes the tallest visible child plus vertical padding and passes that height to the
 * parent class as an exact size.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局, 高度可以是 wrap_content: 这时按里面列表的高度测量(原版只会撑满父布局).
 */
public class WrapContentableSwipeRefreshLayout extends SwipeRefreshLayout {

    public WrapContentableSwipeRefreshLayout(Context context) {
        super(context);
    }

    public WrapContentableSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child gets the exact inner width and an unspecified height, so it reports its
            // full natural height.
            child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // Example: children of 300 and 450 px with 10 px top and bottom padding give 470; under an
        // AT_MOST limit of 400 the layout gets 400.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
