package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 首页滚动容器：滚动时回调滚动距离（px）与透明度，供搜索栏、标题做随滑动的动画
 */
public class AnimationNestedScrollView extends NestedScrollView {
    // 滚过这个距离（dp）标题完全透明
    private static final float FADE_DISTANCE_DP = 130f;
    private OnAnimationScrollChangeListener listener;

    public interface OnAnimationScrollChangeListener {
        /**
         * @param scrollY 滚动距离（px）
         * @param alpha   1为完全不透明，随滚动减到0
         */
        void onScrollChanged(float scrollY, int scrollX, int oldScrollX, int oldScrollY, float alpha);
    }

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            float density = getResources().getDisplayMetrics().density;
            float alpha = Math.max(0f, 1f - t / (FADE_DISTANCE_DP * density));
            listener.onScrollChanged(t, l, oldl, oldt, alpha);
        }
    }
}
