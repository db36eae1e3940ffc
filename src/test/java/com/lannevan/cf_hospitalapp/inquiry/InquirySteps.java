package com.lannevan.cf_hospitalapp.inquiry;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Touch steps for lists whose rows react to a tap gesture (OnItemTouchListener), not to a click. */
final class InquirySteps {
    private InquirySteps() {
    }

    /** A click, then the main looper runs (toasts land, ButterKnife's one-click-per-frame guard resets). */
    static void click(View v) {
        v.performClick();
        com.lannevan.cf_hospitalapp.AppHost.settle(100);
    }

    /** A finger tap in the middle of the row shown at the adapter position. */
    static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
