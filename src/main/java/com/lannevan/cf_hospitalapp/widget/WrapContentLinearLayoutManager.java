/*
 * A LinearLayoutManager that catches any IndexOutOfBoundsException thrown by the normal layout
 * pass. It logs the message with the tag "RecyclerView", so that layout pass is abandoned instead
 * of the exception propagating.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据被改动而未及时通知时，RecyclerView会抛IndexOutOfBoundsException（Inconsistency detected），
 * 这里捕获掉，等下次通知后正常布局
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The pass ends wherever super stopped; nothing here retries it or changes the adapter
            // state.
            Log.e("RecyclerView", "onLayoutChildren: " + e.getMessage());
        }
    }
}
