/*
 * Load-more footer for a SwipeRecyclerView. It is hidden on error or empty data and shows a
 * centred loading text while loading or while more pages remain. Once the end is reached it shows
 * a "no more" text together with a bottom line and a finish view. All constructors go through
 * initView, so the child views exist before any callback runs.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;

public class DefineLoadingMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView {
    private View bottomLine;
    private TextView warningText;
    private View finishView;

    public DefineLoadingMoreView(Context context) {
        super(context);
        initView();
    }

    public DefineLoadingMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefineLoadingMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The callbacks use bottom_line, warning_text and finish_view without null checks, so the
     * inflated layout must contain all three ids.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.define_loading_more_item, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        view.setLayoutParams(lp);
        this.addView(view);

        bottomLine = view.findViewById(R.id.bottom_line);
        warningText = view.findViewById(R.id.warning_text);
        finishView = view.findViewById(R.id.finish_view);
    }


    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        // The loading and waiting states are identical: both decorations are hidden so only the
        // text shows.
        bottomLine.setVisibility(GONE);
        warningText.setText("加载中...");
        warningText.setGravity(Gravity.CENTER);
        finishView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(GONE);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        setVisibility(VISIBLE);
        bottomLine.setVisibility(GONE);
        warningText.setText("加载中...");
        warningText.setGravity(Gravity.CENTER);
        finishView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // dataEmpty is checked first, so an empty list hides the footer even when hasMore is true.
        if (dataEmpty) {
            setVisibility(GONE);
        } else if (hasMore) {
            setVisibility(VISIBLE);
            bottomLine.setVisibility(View.GONE);
            warningText.setGravity(Gravity.CENTER);
            warningText.setText("加载中...");
            finishView.setVisibility(View.GONE);
        } else {
            // Only this final state shows the bottom line and finish view. Every other visible
            // state hides them again, so going back to loading clears them.
            setVisibility(VISIBLE);
            bottomLine.setVisibility(VISIBLE);
            warningText.setGravity(Gravity.CENTER);
            warningText.setText("没有更多啦");
            finishView.setVisibility(View.VISIBLE);
        }
    }

}
