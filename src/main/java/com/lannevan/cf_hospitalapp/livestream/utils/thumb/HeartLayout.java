/*
 * Animates like hearts. Each addFavor call adds a small path-drawn heart at the bottom centre and
 * runs a two-second animator that lifts it, drifts it sideways, fades it and grows it to full
 * size. The view is removed when the animation ends. Several hearts can be in flight at once, each
 * with its own animator and random drift.
 */
package com.lannevan.cf_hospitalapp.livestream.utils.thumb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点赞飘心: addFavor 在底部中间放一颗心, 向上飘并渐隐, 结束后移除. 参数选心的颜色
 * (在几种颜色里按下标循环).
 */
public class HeartLayout extends RelativeLayout {
    private static final int[] COLORS = {
            0xFFFF5A5F, 0xFFFF8A65, 0xFFFFC107, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC, 0xFFEC407A
    };
    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor(int index) {
        final int size = (int) (28 * getResources().getDisplayMetrics().density);
        // The color index is the argument plus a random offset, so the argument alone does not fix
        // the color: index 3 with offset 5 gives 8 % 7 = 1.
        final HeartView heart = new HeartView(getContext(), COLORS[Math.abs(index + random.nextInt(COLORS.length)) % COLORS.length]);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        // The sideways drift lies between -1.5 and +1.5 heart sizes; at 28 dp and density 2 (56
        // px) that is up to 84 px either way.
        final float drift = (random.nextFloat() - 0.5f) * size * 3;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // The rise is computed on every frame, so it follows the layout's current height,
                // but it is never less than five heart sizes.
                float rise = Math.max(getHeight(), size * 6) - size;
                heart.setTranslationY(-rise * f);
                heart.setTranslationX(drift * f);
                heart.setAlpha(1f - f);
                // The scale starts at 0.4 and reaches 1 once a fifth of the eased progress has
                // passed (0.4 + 0.2 × 3), then stays there.
                float scale = Math.min(1f, 0.4f + f * 3);
                heart.setScaleX(scale);
                heart.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }

    /** 用路径画的一颗心 */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            path.reset();
            // The shape is two cubic curves, from the bottom tip up to the notch at 28% of the
            // height and back down. Their control points lie outside the view bounds to round the
            // lobes.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.15f, w / 2, h * 0.28f);
            path.cubicTo(w * 0.8f, -h * 0.15f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            canvas.drawPath(path, paint);
        }
    }
}
