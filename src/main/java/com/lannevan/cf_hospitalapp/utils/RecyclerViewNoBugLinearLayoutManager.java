/*
 * A LinearLayoutManager that keeps running when the adapter's data and the RecyclerView's record
 * of it disagree during layout.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在别处被改动而未及时通知时，RecyclerView布局会抛IndexOutOfBoundsException（Inconsistency detected），
 * 这里捕获掉，等下次通知后再正常布局
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the base layout throws IndexOutOfBoundsException, the error is only logged and
            // this layout pass is skipped; other exceptions still propagate.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecyclerView", "onLayoutChildren: " + e.getMessage());
        }
    }
}
