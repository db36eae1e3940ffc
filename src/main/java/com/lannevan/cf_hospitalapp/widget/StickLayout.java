/*
 * A vertical LinearLayout that scrolls its whole content itself. onMeasure lets children keep
 * their natural heights, onLayout stacks them, and scrollTo clamps every scroll to the content
 * range. Children tagged "sticky" are pinned under the top edge by translating them; updateSticky
 * re-runs after each layout and each scroll change. Touches are taken over once they pass the
 * touch slop, dragged with scrollBy, and flung or animated through one OverScroller that
 * computeScroll drives. After each scroll change, the listener receives the first non-sticky child
 * whose bottom lies below the pinned sticky stack.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 可滚动的纵向布局：子控件依次竖排，整体上下滑动。
 * android:tag="sticky" 的子控件滚过顶部后吸顶；滚动时回调当前位于顶部的子控件序号
 */
public class StickLayout extends LinearLayout {
    /**
     * The tag is compared with equals against getTag, so it must be exactly this String.
     */
    private static final String TAG_STICKY = "sticky";

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    /**
     * A tracker is obtained on the first touch event of a gesture, then recycled and set to null
     * on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * When true, onInterceptTouchEvent takes the gesture away from the children.
     */
    private boolean dragging;
    private OnScrollChangeListener onScrollChangeListener;

    public interface OnScrollChangeListener {
        /**
         * @param main 当前位于顶部（吸顶控件之下）的子控件
         * @param y    该子控件的序号
         */
        void onScrollChange(StickLayout source, View main, int y, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public StickLayout(Context context) {
        this(context, null);
    }

    public StickLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 子控件按内容高度测量，不受本控件高度限制
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first so that the measured width is set. The children are then
        // measured again below with their own rules.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            // An explicit pixel height stays exact. match_parent and wrap_content are negative
            // constants, so both get UNSPECIFIED, and a match_parent child is measured to its
            // content rather than to this view's height.
            int childHeight = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // With EXACTLY the given size is kept. With AT_MOST the height is capped at the content: a
        // total of 1200 with 800 available gives 800, and the rest is reached by scrolling.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = total;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(total, height);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked top to bottom and aligned left after padding and margins. Gravity
        // and weight are ignored here, and the content may extend past this view's bottom edge.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        // New child tops change where pinning starts, so the sticky translations are re-applied
        // after every layout.
        updateSticky();
    }

    /**
     * The scroll range is the bottom of the last visible child plus its bottom margin and the
     * bottom padding, minus the view height. A content bottom of 2000 with a height of 800 gives
     * 1200. The range is 0 when the content fits.
     */
    private int getMaxScrollY() {
        int bottom = getPaddingBottom();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom += child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin;
                break;
            }
        }
        return Math.max(0, bottom - getHeight());
    }

    /**
     * 平滑滚动到让view位于顶部（吸顶控件下方）
     */
    public void scrollToView(View view) {
        if (view == null) {
            return;
        }
        // The height of the sticky children above the view is subtracted, so the view lands just
        // below the pinned stack. The target is clamped to the scroll range, and any running
        // animation is replaced by a 300 ms scroll.
        int target = view.getTop() - stickyHeightAbove(view);
        target = Math.max(0, Math.min(getMaxScrollY(), target));
        scroller.forceFinished(true);
        scroller.startScroll(0, getScrollY(), 0, target - getScrollY(), 300);
        postInvalidateOnAnimation();
    }

    /**
     * Adds up the heights of visible sticky children that come before view in child order. If view
     * is not a child, every visible sticky child is counted.
     */
    private int stickyHeightAbove(View view) {
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view) {
                break;
            }
            if (TAG_STICKY.equals(child.getTag()) && child.getVisibility() != GONE) {
                h += child.getHeight();
            }
        }
        return h;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll passes through here, including scrollBy and each computeScroll step, so
        // scrollY stays within 0..getMaxScrollY().
        super.scrollTo(x, Math.max(0, Math.min(getMaxScrollY(), y)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (onScrollChangeListener != null) {
            int stickyH = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (TAG_STICKY.equals(child.getTag())) {
                    stickyH += child.getHeight();
                    continue;
                }
                // The loop skips GONE children and adds sticky heights to stickyH. It reports the
                // first other child whose bottom is below the scroll position plus that stack. For
                // example, with scrollY 500 and one 100-high sticky child, the first child with a
                // bottom past 600 is reported. Its index i counts every child, sticky and GONE
                // ones included.
                if (child.getBottom() > t + stickyH) {
                    onScrollChangeListener.onScrollChange(this, child, i, l, t, oldl, oldt);
                    break;
                }
            }
        }
    }

    private void updateSticky() {
        int scrollY = getScrollY();
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (TAG_STICKY.equals(child.getTag()) && child.getVisibility() != GONE) {
                // The translation is how far scrolling has gone past the point where this child
                // should sit under the earlier sticky children. A top of 300 with scrollY 450 and
                // offset 0 gives 150, which holds the child at the visible top. The raised Z draws
                // a pinned child over the content that scrolls beneath it, and offset grows so
                // that several sticky children stack.
                float ty = Math.max(0, scrollY + offset - child.getTop());
                child.setTranslationY(ty);
                child.setTranslationZ(ty > 0 ? 1 : 0);
                offset += child.getHeight();
            }
        }
    }

    @Override
    public void computeScroll() {
        // Drives both startScroll and fling. Each frame applies the current position and requests
        // another frame until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A DOWN while an animation is still running means the user has caught the fling.
                // The gesture is taken at once and the animation stops.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the slop the gesture is taken over. lastY is reset to the current point so
                // the content does not jump by the slop distance.
                if (Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                // Only the whole-pixel part of dy is removed from lastY. The fractional rest
                // carries into the next move, so slow drags are not lost to truncation.
                lastY -= (int) dy;
                scrollBy(0, (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                // Velocity is in pixels per second, capped at maxFling. It is negated because a
                // finger moving down (positive vy) must lower scrollY. The fling is bounded to
                // 0..getMaxScrollY().
                int vy = (int) velocityTracker.getYVelocity();
                if (Math.abs(vy) > minFling) {
                    scroller.fling(0, getScrollY(), 0, -vy, 0, 0, 0, getMaxScrollY());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // The gesture ends here: the tracker is released so the next touch obtains a fresh
                // one.
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
