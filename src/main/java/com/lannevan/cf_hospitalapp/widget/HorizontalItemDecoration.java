/*
 * Adds horizontal gaps around RecyclerView items. The constructor converts the dp value to pixels
 * once. getItemOffsets gives the item at adapter position 0 a left gap, and gives every item a
 * right gap, so each space between two items is a single gap wide.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表间距：第一项左边、每一项右边各留space（dp）
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5 px.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? space : 0;
        outRect.right = space;
    }
}
