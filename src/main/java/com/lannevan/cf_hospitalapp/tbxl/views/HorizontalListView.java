/*
 * Shows every adapter item in one horizontal row and scrolls it by shifting all children left by
 * mOffsetX. Adapter changes set mDataChanged and request a layout; fillChildren then rebuilds all
 * children from the adapter once per change, and onLayout places them at their measured widths,
 * works out the largest allowed offset and clamps the current one. Touch events go to the children
 * first and then to a GestureDetector, whose scroll callbacks move the offset and whose taps are
 * matched to a child by hit rectangle and reported to the item click listener.
 */
package com.lannevan.cf_hospitalapp.tbxl.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向的列表: 适配器的条目从左到右排开, 手指左右拖动可滚动, 点一条回调 OnItemClickListener.
 * 条目不多(话题、图片), 所以每次布局时把全部条目放进来, 不做复用.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Current horizontal scroll in pixels, kept within 0..mMaxOffsetX by scrollByX and onLayout.
     */
    private int mOffsetX;
    /**
     * Content width minus the inner visible width, recomputed on every layout; zero when all items
     * fit.
     */
    private int mMaxOffsetX;
    /**
     * Starts true so the first measure or layout pass builds the children.
     */
    private boolean mDataChanged = true;
    private final GestureDetector mGesture;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A content change keeps the scroll position; onInvalidated below also resets it to
            // the start.
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            mOffsetX = 0;
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what makes the detector go on delivering scroll and
                // tap callbacks for the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Stops the parent from taking over the drag once horizontal scrolling has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is positive when the finger moves left, which raises the offset and
                // reveals items further to the right.
                scrollByX((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        OnItemClickListener listener = getOnItemClickListener();
                        if (listener != null) {
                            // The child index doubles as the adapter position, which holds because
                            // fillChildren adds one child per adapter item in adapter order.
                            listener.onItemClick(HorizontalListView.this, child, i, mAdapter.getItemId(i));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void scrollByX(int dx) {
        int old = mOffsetX;
        // Clamps to 0..mMaxOffsetX. Example: max 200, offset 150, dx 80 gives 200; layout is
        // requested only when the value actually changed.
        mOffsetX = Math.max(0, Math.min(mMaxOffsetX, mOffsetX + dx));
        if (old != mOffsetX) {
            requestLayout();
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so its changes stop triggering relayouts here.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mOffsetX = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets both dimensions first; below, only the height is replaced, and only when it
        // is not EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 高度随内容: 取最高的条目
            fillChildren();
            // The tallest item plus vertical padding becomes the height; children are built just
            // above so they can be measured before the first layout pass.
            int h = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureItem(child, heightMeasureSpec);
                h = Math.max(h, child.getMeasuredHeight());
            }
            h += getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), h);
        }
    }

    private void measureItem(View child, int heightMeasureSpec) {
        LayoutParams lp = child.getLayoutParams();
        // An explicit positive height is exact; under an exact parent height an item may use up to
        // the inner height; otherwise it is unconstrained. Width is exact when set, else the item
        // takes its natural width.
        int hSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int wSpec = lp != null && lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(wSpec, hSpec);
    }

    private void fillChildren() {
        // Repeated measure and layout passes keep the same children until the data changes or a
        // new adapter is set.
        if (!mDataChanged) return;
        mDataChanged = false;
        removeAllViewsInLayout();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A null convertView is passed, so the adapter is asked for a fresh view for every
            // item on each rebuild.
            View child = mAdapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                // Items without params get WRAP_CONTENT width and MATCH_PARENT height;
                // addViewInLayout attaches them without requesting another layout.
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fillChildren();
        // Items are remeasured against the view's actual height, so in measureItem an item without
        // its own height may use up to the inner height.
        int heightSpec = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY);
        // The first item starts at the left padding, shifted left by the scroll offset.
        int x = getPaddingLeft() - mOffsetX;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureItem(child, heightSpec);
            int w = child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w;
            contentWidth += w;
        }
        // Example: items 150, 150 and 200 wide in a 300-pixel inner width give contentWidth 500
        // and a max offset of 200.
        mMaxOffsetX = Math.max(0, contentWidth - (right - left - getPaddingLeft() - getPaddingRight()));
        // When the content has shrunk below the current offset, the offset is pulled back and one
        // more layout pass places the items at the new offset.
        if (mOffsetX > mMaxOffsetX) {
            mOffsetX = mMaxOffsetX;
            requestLayout();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 横向拖动和点一条由手势处理; 条目自己的控件照常收到事件
        boolean handled = super.dispatchTouchEvent(ev);
        // super runs first so child views still receive the event; the detector sees every event
        // too, and the event counts as handled if either consumed it.
        return mGesture.onTouchEvent(ev) || handled;
    }
}
