/*
 * Shakes a view sideways for 500ms to draw attention to it.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具
 */
public class AnimatUtils {

    /**
     * 左右抖动，提醒用户注意该控件（如未勾选协议）
     */
    public static void CycAnima(View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 20, 0, 0);
        // CycleInterpolator(4) runs four sine cycles, so the view swings between -20 and +20
        // pixels, about 125ms per cycle, and ends where it started.
        animation.setInterpolator(new CycleInterpolator(4));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
