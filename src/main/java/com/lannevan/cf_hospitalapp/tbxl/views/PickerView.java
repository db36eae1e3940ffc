/*
 * Draws the items as a vertical wheel, with the selected index on the centre line and mMoveLen as
 * the current drag offset in pixels. Touch moves change mMoveLen and step the selection each time
 * the drag passes half a row; releasing resets the offset to zero and reports the selected text.
 * Each row's text size and alpha shrink with its distance from the centre, recomputed on every
 * draw.
 */
package com.lannevan.cf_hospitalapp.tbxl.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: 竖着列出文字, 中间一行是选中的. 上下拖动换选中项, 松手对齐到最近一行并回调
 * onSelect. setData 后默认选中第 size/4 项(调用方以此作为不滚动时的值).
 */
public class PickerView extends View {

    private List<String> mDataList = new ArrayList<>();
    /**
     * Index of the text drawn on the centre line; meaningful only while mDataList is not empty.
     */
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMaxTextSize;
    private float mMinTextSize;
    private float mLastDownY;
    /**
     * Drag offset of the whole wheel, held within plus or minus half a row while a finger is down.
     */
    private float mMoveLen = 0;
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // Rows far from the centre shrink toward half of the 18sp centre size.
        mMinTextSize = mMaxTextSize / 2;
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        mDataList = datas == null ? new ArrayList<String>() : datas;
        // Example: 12 items select index 3; with 0 to 3 items index 0 is selected.
        mCurrentSelected = mDataList.size() / 4;
        mMoveLen = 0;
        invalidate();
    }

    private float rowHeight() {
        // Row pitch is 2.8 times the largest text size; without an exact height the view is five
        // rows tall.
        return mMaxTextSize * 2.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (rowHeight() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) return;
        float row = rowHeight();
        // Rows drawn on each side of the centre, one more than fully fit so partly visible rows
        // still appear. Example: height 500 and row 140 give 2.
        int visible = (int) (getHeight() / row / 2) + 1;
        for (int i = -visible; i <= visible; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) continue;
            float dy = i * row + mMoveLen;
            // scale is 1 at the centre and falls linearly to 0 at half the view height away; it
            // drives both the text size and the alpha, which runs from 80 to 255.
            float scale = Math.max(0f, 1 - Math.abs(dy) / (getHeight() / 2f));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting by half of the font's top plus bottom centres the glyphs vertically on the
            // row instead of sitting them on it.
            float baseline = getHeight() / 2f + dy - (fm.bottom + fm.top) / 2f;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) return true;
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the previous event, then moves the reference point
                // to the current position.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // 拖过半行就换到上一项/下一项, 两端不再越过
                while (mMoveLen > row / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= row;
                }
                while (mMoveLen < -row / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += row;
                }
                // At the first or last item the loops above stop, so this clamp keeps the wheel
                // from being dragged past either end by more than half a row.
                mMoveLen = Math.max(-row / 2, Math.min(row / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back onto the nearest row; the listener fires on every release or cancel,
                // even when the selection did not change.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }
}
