// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// three dots that pulse while more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Draws three dots 14 dp apart. While Loading, the dot numbered (tick / 10) % 3 is drawn at 1.5
 * times its 4 dp radius, and the tick rises on each 16 ms redraw, so each dot stays large for ten
 * frames.
 */
public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private boolean mLoading;
    private int mTick;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffeeeeee);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) mPaint.setColor(colors[0]);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        mLoading = newState == RefreshState.Loading;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density, gap = 14 * density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            // While loading each dot in turn is drawn larger.
            float r = mLoading && (mTick / 10) % 3 == i ? radius * 1.5f : radius;
            canvas.drawCircle(cx + (i - 1) * gap, cy, r, mPaint);
        }
        if (mLoading) {
            mTick++;
            postInvalidateDelayed(16);
        }
    }
}
