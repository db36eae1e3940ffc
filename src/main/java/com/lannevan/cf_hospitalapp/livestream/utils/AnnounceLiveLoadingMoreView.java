/*
 * Load-more footer for a SwipeRecyclerView comment list. It shows a centred loading text while a
 * page loads or more pages remain, and an end-of-list message inviting the user to comment when
 * nothing more exists. It hides itself on error or when the list is empty. All three constructors
 * run initView, so the footer works whether built in code or inflated from XML.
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
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

public class AnnounceLiveLoadingMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView {

    private TextView warningText;

    public AnnounceLiveLoadingMoreView(Context context) {
        super(context);
        initView(context);
    }

    public AnnounceLiveLoadingMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnnounceLiveLoadingMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflates the item layout without a parent and adds it as the only child. The same
     * MATCH_PARENT by WRAP_CONTENT params with 5 dp side margins are applied both to this view and
     * to the child.
     */
    private void initView(Context context) {
        View view = inflate(getContext(), R.layout.announce_live_loading_more_item, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dip2px(context, 5);
        lp.rightMargin = DensityUtil.dip2px(context, 5);
        setLayoutParams(lp);
        view.setLayoutParams(lp);
        this.addView(view);

        warningText = view.findViewById(R.id.warning_text);
    }


    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        warningText.setText("加载中...");
        warningText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        // On error the footer is hidden entirely rather than showing a message.
        setVisibility(GONE);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        setVisibility(VISIBLE);
        warningText.setText("加载中...");
        warningText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // Empty data is checked before hasMore, so an empty list never shows either message.
        if (dataEmpty) {
            setVisibility(GONE);
        } else if (hasMore) {
            setVisibility(VISIBLE);
            warningText.setText("加载中...");
            warningText.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            setVisibility(VISIBLE);
            warningText.setText("没有更多评论了，欢迎你填写评论！");
            warningText.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

}
