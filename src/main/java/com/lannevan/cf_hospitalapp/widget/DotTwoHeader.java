/*
 * Draws a SmartRefreshLayout pull-to-refresh header as two circles. While the user pulls, onMoving
 * stores the pull fraction and redraws, and onDraw moves the dots apart and grows them in step
 * with it. When onStateChanged sees the Refreshing state, it records a start time, and onDraw
 * switches to a time-based cycle that schedules its own next frame every 16 ms. The fields
 * percent, refreshing and refreshStart are the only state shared between the callbacks and onDraw.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新头：两个圆点，下拉时从中间向两侧分开，刷新中左右交替换位
 */
public class DotTwoHeader extends View implements RefreshHeader {
    private static final int COLOR_LEFT = Color.parseColor("#3B8DFF");
    private static final int COLOR_RIGHT = Color.parseColor("#FF7A45");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;
    private boolean refreshing;
    private long refreshStart;
    /**
     * Both values are converted to pixels once, at construction, using the screen density. At
     * density 2 the dot radius is 10 px and the largest centre offset is 28 px.
     */
    private final float radius;
    private final float maxGap;

    public DotTwoHeader(Context context) {
        this(context, null);
    }

    public DotTwoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 5 * density;
        maxGap = 14 * density;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        // The fraction is clamped to 0..1, so pulling past the full height cannot move the dots
        // further apart or make them larger than radius.
        this.percent = Math.min(1f, Math.max(0f, percent));
        invalidate();
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        boolean now = newState == RefreshState.Refreshing;
        // The start time is taken only on the change into Refreshing. A repeated Refreshing
        // notification therefore does not restart the cycle.
        if (now && !refreshing) {
            refreshStart = System.currentTimeMillis();
        }
        refreshing = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float offset;
        float scale = 1f;
        if (refreshing) {
            // 一个周期800ms：两点绕中心交换位置，靠前的点略大
            float phase = ((System.currentTimeMillis() - refreshStart) % 800) / 800f;
            double angle = phase * 2 * Math.PI;
            offset = (float) (maxGap * Math.cos(angle));
            scale = (float) (1 + 0.2 * Math.sin(angle));
            // Each frame asks for the next one. The loop ends only when onStateChanged sets
            // refreshing to false, because this branch is then skipped.
            postInvalidateDelayed(16);
        } else {
            offset = maxGap * percent;
        }
        paint.setColor(COLOR_LEFT);
        // While pulling, each dot's radius follows the pull fraction but never drops below 40%; a
        // percent of 0.25 gives 0.4 × radius. The right dot uses 2 - scale, so as one dot grows
        // during refresh the other shrinks by the same amount.
        canvas.drawCircle(cx - offset, cy, radius * scale * Math.max(0.4f, refreshing ? 1f : percent), paint);
        paint.setColor(COLOR_RIGHT);
        canvas.drawCircle(cx + offset, cy, radius * (2 - scale) * Math.max(0.4f, refreshing ? 1f : percent), paint);
    }
}
