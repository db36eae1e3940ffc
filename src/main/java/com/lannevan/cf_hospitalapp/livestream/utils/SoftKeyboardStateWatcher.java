/*
 * Registers itself as a global layout listener on the given root view and compares the root's full
 * height with its visible window frame. The state flag makes each crossing of the 200 dp threshold
 * notify every added listener once, in the order they were added.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 看着一个根布局的可见高度, 少了 200dp 以上时告诉监听者键盘弹出(带键盘高度), 恢复时告诉收起.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private final float density;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Context context) {
        this.activityRootView = activityRootView;
        this.density = context.getResources().getDisplayMetrics().density;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Anything outside the visible frame counts in this difference, not only the keyboard, so
        // it is part of the reported height.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // The threshold is converted to pixels through density: at density 3 the keyboard counts
        // as open above 600 px, and a difference of exactly 600 changes neither state.
        if (!isSoftKeyboardOpened && heightDiff > 200 * density) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < 200 * density) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
