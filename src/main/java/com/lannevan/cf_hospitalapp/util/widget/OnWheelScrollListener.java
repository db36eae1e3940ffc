/*
 * A listener told which WheelView is scrolling when a scroll starts and when it finishes.
 */
package com.lannevan.cf_hospitalapp.util.widget;

public interface OnWheelScrollListener {
    /**
     * 滚动开始时调用。
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动完成时调用。
     */
    void onScrollingFinished(WheelView wheel);
}
