/*
 * Vertical wheel picker that lays out visibleItems child rows from a WheelViewAdapter, centred on
 * currentItem, and rebuilds them on every change by reusing existing children as convert views. It
 * takes every touch from its children: a drag of one row height steps the selection, and a tap
 * selects the tapped row. Both go through setCurrentItem, which clamps the index, rebuilds the
 * rows and notifies listeners only on a real change. Data changes in the adapter arrive through
 * dataObserver and also trigger a rebuild. onDraw draws separator lines above and below the middle
 * child.
 */
package com.lannevan.cf_hospitalapp.util.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择控件（省市区三级联动用）：竖直显示 visibleItems 项，当前项居中并加深；
 * 上下拖动一项的高度就切换到相邻项，点某一项就选中它。当前项改变时通知 OnWheelChangedListener。
 */
public class WheelView extends LinearLayout {

    /** 默认显示的项数 */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Colour of the middle row; the other rows get the adapter base's default colour.
     */
    private static final int CURRENT_TEXT_COLOR = 0xFF000000;

    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Clamped by setViewAdapter and setCurrentItem. A data change through dataObserver rebuilds
     * without clamping, so rows past the new end then show blank.
     */
    private int currentItem = 0;
    private WheelViewAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

    private final Paint linePaint = new Paint();
    /**
     * lastTouchY is the Y at which the last whole-row step was counted. downY is the ACTION_DOWN
     * Y, used to tell a tap from a drag.
     */
    private float lastTouchY;
    private float downY;
    private int touchSlop;

    /**
     * Registered on whichever adapter is set, so a change or invalidation in that adapter redraws
     * the rows around the unchanged currentItem.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw by default; turning this off lets the separator lines be
        // drawn.
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2);
    }

    /**
     * 设置显示的项数
     */
    public void setVisibleItems(int count) {
        // The count is not checked. Zero or a negative value leaves no rows, and an even count
        // puts the highlighted row at count/2, below the centre.
        visibleItems = count;
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Detaching the old adapter first keeps its later data changes from rebuilding this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Clamps to the new count, e.g. currentItem 7 with a 5-item adapter becomes 4, and an
        // empty or null adapter gives 0. Listeners are not told of this change.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        rebuildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项（超出范围时取边界），改变时通知监听者
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no items, nothing is clamped or rebuilt, and listeners hear nothing.
        if (count == 0) {
            return;
        }
        // Out-of-range requests stick to an end, e.g. -3 becomes 0, and 12 on a 10-item list
        // becomes 9.
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The rows are rebuilt before listeners run, so listeners already see the new
            // currentItem and rows.
            rebuildItems();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        } else {
            // The same index still rebuilds, which refreshes the rows without notifying anyone.
            rebuildItems();
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * 以当前项为中心重建可见的各项视图
     */
    private void rebuildItems() {
        // Row i shows item currentItem - half + i. With 5 rows and currentItem 0, the rows show
        // -2, -1, 0, 1 and 2, so the top two are blank padding rows.
        int half = visibleItems / 2;
        int first = currentItem - half;
        for (int i = 0; i < visibleItems; i++) {
            View convert = i < getChildCount() ? getChildAt(i) : null;
            View item = null;
            int index = first + i;
            if (viewAdapter != null) {
                if (index >= 0 && index < getItemsCount()) {
                    item = viewAdapter.getItem(index, convert, this);
                } else {
                    item = viewAdapter.getEmptyItem(convert, this);
                }
            }
            // Without an adapter, or when getItem returns null, the existing child is kept or a
            // plain TextView is made, and its text is cleared.
            if (item == null) {
                item = convert != null ? convert : new TextView(getContext());
                if (item instanceof TextView) {
                    ((TextView) item).setText("");
                }
            }
            // The colour is reapplied on each rebuild because a reused view may have been the
            // middle row before.
            if (item instanceof TextView) {
                TextView tv = (TextView) item;
                if (i == half) {
                    tv.setTextColor(CURRENT_TEXT_COLOR);
                } else {
                    tv.setTextColor(AbstractWheelTextAdapter.DEFAULT_TEXT_COLOR);
                }
            }
            // A view that differs from the child in slot i replaces it at the same position, so
            // the child order keeps matching the item indexes.
            if (item != convert) {
                if (convert != null) {
                    removeViewAt(i);
                }
                // addView throws if the view still has a parent, so a view attached elsewhere is
                // detached first.
                if (item.getParent() != null) {
                    ((android.view.ViewGroup) item.getParent()).removeView(item);
                }
                addView(item, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        // Drops the extra children left over after visibleItems was lowered.
        while (getChildCount() > visibleItems) {
            removeViewAt(getChildCount() - 1);
        }
        invalidate();
    }

    private int getItemHeight() {
        // Prefers the measured first row. Before layout it falls back to an even share of the
        // wheel height, and then to 1, so callers never divide by zero.
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            return getChildAt(0).getHeight();
        }
        return visibleItems > 0 && getHeight() > 0 ? getHeight() / visibleItems : 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every gesture sends it to onTouchEvent, so the child rows never receive
        // touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Still returns true, so touches are consumed even when the wheel is disabled or has no
        // adapter.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = event.getY();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 向上拖过一项的高度，到下一项；向下拖，到上一项
                float dy = event.getY() - lastTouchY;
                int itemHeight = getItemHeight();
                if (Math.abs(dy) >= itemHeight) {
                    // Counts whole rows only, truncated toward zero. With 40px rows, a dy of 100
                    // gives 2 steps and lastTouchY moves 80px; the 20px remainder counts toward
                    // the next step. Dragging down (positive dy) moves to earlier items.
                    int steps = (int) (dy / itemHeight);
                    lastTouchY += steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 没有拖动时为点击：点哪一项选中哪一项
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // Picks the row under the finger relative to the middle row. With 40px rows, y
                    // 130 is row 3, so with 5 visible rows the selection becomes currentItem + 3 -
                    // 2, one item down. setCurrentItem clamps taps on blank padding rows.
                    int row = (int) (event.getY() / getItemHeight());
                    setCurrentItem(currentItem + row - visibleItems / 2);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 当前项上下的分隔线
        if (getChildCount() > visibleItems / 2) {
            View center = getChildAt(visibleItems / 2);
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }
}
