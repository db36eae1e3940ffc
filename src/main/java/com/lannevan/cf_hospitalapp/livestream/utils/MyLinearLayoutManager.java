/*
 * Drives a one-page-per-screen list: a PagerSnapHelper settles every scroll on a whole page, the
 * child attach listener reports the first page and each page leaving the screen, and
 * onScrollStateChanged reports the page in view once scrolling stops. The scroll overrides store
 * the signed distance of the last scroll step in mDrift. The detach callback reads it to tell
 * which way the released page went.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.livestream.interfaces.OnViewPagerListener;

/**
 * 一屏一条的竖向列表(短视频): 用 PagerSnapHelper 停在整页, 停下时回调 onPageSelected,
 * 翻走的那页回调 onPageRelease.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /** 最近一次滑动的方向: 大于 0 是向下翻(看下一条) */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // True when the attaching child is the only one laid out, as with the first
                    // page of a newly filled list.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener == null) return;
                    // A page detached after a forward step, or before any scroll while mDrift is
                    // still 0, is released with true; a backward step gives false.
                    if (mDrift >= 0) {
                        mOnViewPagerListener.onPageRelease(true, getPosition(view));
                    } else {
                        mOnViewPagerListener.onPageRelease(false, getPosition(view));
                    }
                }
            };

    public MyLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The snap helper makes each drag or fling end on a page, and findSnapView later returns
        // that page.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            // With no children findSnapView returns null, and nothing is reported.
            if (viewIdle == null || mOnViewPagerListener == null) return;
            int positionIdle = getPosition(viewIdle);
            // The flag is true only for the last adapter item, e.g. position 9 of 10 items.
            mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
