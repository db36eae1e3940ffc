// Stand-in for SmartRefreshLayout 1.x's extra headers (com.scwang.smartrefresh.header), which no
// registry serves: a circle that fills with the pull and turns while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Draws a ring whose radius is a quarter of the smaller side. While pulled, an arc from the top
 * sweeps 360 × percent degrees, with percent capped at 1, so a half pull gives 180. While
 * Refreshing, a 270-degree arc turns 10 degrees on every 16 ms redraw.
 */
public class CircleHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;
    private float mStartAngle;
    private boolean mRefreshing;

    public CircleHeader(Context context) {
        this(context, null);
    }

    public CircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xff2a9df4);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mPaint.setColor(colors[1]);
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        mPercent = Math.min(1f, percent);
        invalidate();
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        mRefreshing = newState == RefreshState.Refreshing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) * 0.25f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        if (mRefreshing) {
            canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
            mStartAngle = (mStartAngle + 10) % 360;
            postInvalidateDelayed(16);
        } else {
            canvas.drawArc(mOval, -90, 360 * mPercent, false, mPaint);
        }
    }
}
