/*
 * Places children in rows from left to right and wraps to a new row when the next child's width
 * plus margins would exceed the available width. onMeasure computes the size and the overflow
 * flag. onLayout repeats the same row split using the measured sizes, positions children, and
 * collapses rows past the limit to zero size. Children need MarginLayoutParams, which the generate
 * and check overrides supply.
 */
package com.lannevan.cf_hospitalapp.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子控件从左到右排列，一行放不下换行。
 * 限制模式（limit）下最多显示maxLines行，放不下时isOverFlow()为true
 */
public class FlowLayout extends ViewGroup {
    private static final int DEFAULT_LIMIT_LINES = 2;

    private boolean limit = true;
    private int limitLines = DEFAULT_LIMIT_LINES;
    private boolean overFlow;
    /**
     * Rows of visible children and their heights from the last layout pass. Both lists are cleared
     * at the start of each pass.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isLimit() {
        return limit;
    }

    /**
     * 是否只显示前几行
     */
    public void setLimit(boolean limit) {
        if (this.limit != limit) {
            this.limit = limit;
            // Only a real change triggers a new measure and layout pass.
            requestLayout();
        }
    }

    /**
     * 限制模式下是否有放不下的内容
     */
    public boolean isOverFlow() {
        return overFlow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();
        if (modeWidth == MeasureSpec.UNSPECIFIED) {
            // With no width bound, every child fits in a single row.
            available = Integer.MAX_VALUE;
        }

        int width = 0, height = 0;
        // lineCount starts at 1 because the first visible child always opens a row.
        int lineWidth = 0, lineHeight = 0, lineCount = 1;
        boolean over = false;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild accounts for padding but not child margins, so the margins are added by
            // hand below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already has content, so a child wider than the space still
            // gets a row of its own. Example: available width 300, current row at 250, child of 80
            // gives 330 > 300, so a new row starts at 80.
            if (lineWidth + childWidth > available && lineWidth > 0) {
                lineCount++;
                if (limit && lineCount > limitLines) {
                    // 后面的行不显示，只记下放不下（子控件仍全部测量，布局时按同样规则分行）
                    over = true;
                    // The row just closed is counted, and the line totals are reset to zero. With
                    // lineWidth at zero, no later child can wrap again.
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    lineWidth = 0;
                    lineHeight = 0;
                    continue;
                }
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else if (over) {
                continue;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last open row. With no visible children, width and height stay zero.
        width = Math.max(width, lineWidth);
        height += lineHeight;
        overFlow = over;
        // EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED use the content size plus
        // padding.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        // Uses the final laid-out width, which may differ from the width used during measuring.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same wrap rule as onMeasure, so rows split at the same children.
            if (lineWidth + childWidth > width && lineWidth > 0) {
                lines.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is always added. It is empty when there are no visible children.
        lines.add(line);
        lineHeights.add(lineHeight);

        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            // Rows from index limitLines onward are hidden, matching the overflow counted in
            // onMeasure.
            boolean hidden = limit && i >= limitLines;
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                if (hidden) {
                    // 超出限制行数的不显示
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Hidden rows add no height, so top stays below the last visible row.
            if (!hidden) {
                top += lineHeights.get(i);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Together with the generate overrides, this makes every child carry MarginLayoutParams, which
     * the casts in onMeasure and onLayout require.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
