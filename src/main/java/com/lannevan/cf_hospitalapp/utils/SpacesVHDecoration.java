/*
 * Gives every RecyclerView item the same half-gap on each side, so two neighbours together are
 * separated by the full gap.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格条目间距：左右各留水平间距的一半，上下各留垂直间距的一半（像素）
 */
public class SpacesVHDecoration extends RecyclerView.ItemDecoration {
    private final int hSpace;
    private final int vSpace;

    public SpacesVHDecoration(int hSpace, int vSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With hSpace 20, each side gets 10, so neighbours sit 20 px apart and the outer edges
        // keep 10; an odd 15 gives 7 per side and 14 between.
        outRect.left = hSpace / 2;
        outRect.right = hSpace / 2;
        outRect.top = vSpace / 2;
        outRect.bottom = vSpace / 2;
    }
}
