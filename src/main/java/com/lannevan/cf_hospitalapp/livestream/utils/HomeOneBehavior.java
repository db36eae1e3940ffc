/*
 * AppBarLayout behaviour that skips the stop-nested-scroll handling while a fling is under way. A
 * fling sets isFlinging, and the next non-touch pre-scroll clears it. Until then
 * onStopNestedScroll does not call the base class, so the stop that ends the touch scroll before
 * the fling has no effect on the bar.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class HomeOneBehavior extends AppBarLayout.Behavior {
    private boolean isFlinging=false;

    public HomeOneBehavior() {
    }

    public HomeOneBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        if (!isFlinging){
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // A non-touch pre-scroll comes from the fling's own momentum, so reaching one means the
        // touch phase is over and later stops are passed on again.
        if (type == ViewCompat.TYPE_NON_TOUCH){
            isFlinging=false;
        }

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        isFlinging=true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
