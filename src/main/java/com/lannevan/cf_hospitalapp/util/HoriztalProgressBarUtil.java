/*
 * A horizontal determinate progress bar that draws its own percentage text centered over the bar,
 * redrawing on every setProgress call.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 我的下载：横向进度条，进度（0-100）以百分比文字画在条的中间。
 */
public class HoriztalProgressBarUtil extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    public HoriztalProgressBarUtil(Context context) {
        this(context, null);
    }

    public HoriztalProgressBarUtil(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
        mPaint.setColor(0xFF333333);
        // 12sp is converted to pixels with scaled density, so the text follows the user's font
        // size setting.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses integer math: progress 37 of max 100 gives "37%". Math.max keeps a max of 0 from
        // dividing by zero.
        String text = getProgress() * 100 / Math.max(1, getMax()) + "%";
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        float x = (getWidth() - mBounds.width()) / 2f;
        // Placing the baseline half the text height below the vertical center centers the glyphs.
        float y = (getHeight() + mBounds.height()) / 2f;
        canvas.drawText(text, x, y, mPaint);
    }
}
