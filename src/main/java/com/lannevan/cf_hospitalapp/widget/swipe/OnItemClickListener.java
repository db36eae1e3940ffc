package com.lannevan.cf_hospitalapp.widget.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView条目点击：加到addOnItemTouchListener，单击某一条时回调onItemClick（位置为adapter位置）
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public OnItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = OnItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = OnItemClickListener.this.recyclerView.getChildViewHolder(child);
                    int position = vh.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(vh, position);
                    }
                }
                return true;
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
