/*
 * RecyclerView whose bottom fading edge strength is always zero, so when fading edges are enabled
 * only the top edge fades. It has only the XML-inflation constructor.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeTopRecyclerView extends RecyclerView {
    public FadingEdgeTopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return 0;
    }
}
