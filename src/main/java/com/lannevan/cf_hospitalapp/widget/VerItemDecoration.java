/*
 * Adds vertical gaps between RecyclerView items, converting the spacing from dp to pixels once in
 * the constructor.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//recycleview的分割线
public class VerItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public VerItemDecoration(int space, Context context) {
        this.space = dip2px(space,context);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // For 20px space the first item gets 20 below, middle items 10 above and below, and the
        // last 10 above; a single item takes this first branch.
        if(pos == 0){
            outRect.bottom = space;
        }else if(pos == count - 1){
            outRect.top = space/2;
        }else{
            outRect.bottom = space/2;
            outRect.top = space/2;
        }
    }
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    public int dip2px(float dipValue, Context context) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
