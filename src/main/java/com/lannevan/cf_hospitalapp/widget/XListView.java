/*
 * A ListView with a pull-down refresh header and a load-more footer, both built in code. The
 * header row's layout height is the visible pull distance: onTouchEvent grows it with damped
 * finger movement while the top is showing. A release past headerHeight starts a refresh, and a
 * Scroller run through computeScroll animates the header back to 0 or to headerHeight. Loading
 * more starts from a footer click, or from a release while the last row is visible. Both report to
 * IXListViewListener, and the caller ends them with stopRefresh and stopLoadMore. The list
 * registers itself as its own scroll listener and forwards callbacks to the listener set through
 * setOnScrollListener.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 列表头占第0行，所以条目点击的position比数据下标大1
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;
    /**
     * Finger movement is divided by this value: a 90 px drag grows the header by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f; // 下拉阻尼
    private static final int SCROLL_DURATION = 400;

    private final Scroller scroller;
    /**
     * -1 means there is no reference point for the current gesture yet.
     */
    private float lastY = -1;
    private IXListViewListener listViewListener;
    private OnScrollListener userScrollListener;

    // 列表头
    private final LinearLayout headerView;
    private final View headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    /**
     * 60 dp serves three purposes: it is the content height, the pull distance that arms
     * release-to-refresh, and the resting height during a refresh.
     */
    private final int headerHeight;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing = false;
    private int headerState = STATE_NORMAL;

    // 列表尾
    private final TextView footerView;
    private boolean enablePullLoad;
    private boolean pullLoading;
    private boolean footerAdded;
    /**
     * Taken from the last onScroll call, so it counts the header and footer rows.
     */
    private int totalItemCount;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        // Registering through super means the override below only stores the caller's listener and
        // cannot remove this one.
        super.setOnScrollListener(this);
        headerHeight = dp(60);

        headerView = new LinearLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerHint.setText("下拉刷新");
        headerHint.setTextColor(Color.GRAY);
        headerTime = new TextView(context);
        headerTime.setTextSize(12);
        headerTime.setTextColor(Color.GRAY);
        headerTime.setVisibility(GONE);
        content.addView(headerHint);
        content.addView(headerTime);
        headerContent = content;
        headerView.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        // The header starts at height 0, so it is hidden. Bottom gravity keeps the fixed-height
        // content on the header's bottom edge, so it appears from above as the header grows. The
        // header row is added as not selectable.
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerView.setGravity(Gravity.BOTTOM);
        addHeaderView(headerView, null, false);

        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(Color.GRAY);
        footerView.setText("查看更多");
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 列表尾要在setAdapter前加上
        if (!footerAdded) {
            // The flag ensures the footer is added only once, even when setAdapter is called
            // again. Its visibility follows enablePullLoad, which starts as false.
            footerAdded = true;
            addFooterView(footerView, null, false);
            footerView.setVisibility(enablePullLoad ? VISIBLE : GONE);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        // INVISIBLE hides the hint but keeps the content's space. Pull growth itself is stopped by
        // the enablePullRefresh check in onTouchEvent.
        headerContent.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        if (enable) {
            // Enabling resets the loading flag and the label, so a new load can start.
            pullLoading = false;
            footerView.setText("查看更多");
        }
    }

    /**
     * 列表头显示的最近刷新时间
     */
    public void setRefreshTime(String time) {
        headerTime.setText("最近更新：" + time);
        headerTime.setVisibility(VISIBLE);
    }

    /**
     * 直接进入刷新状态并回调onRefresh
     */
    public void autoRefresh() {
        // Opens the header to full height at once, without animation. If a refresh is already
        // running, only the height changes.
        setHeaderVisibleHeight(headerHeight);
        startRefresh();
    }

    public void stopRefresh() {
        // Does nothing unless a refresh is running, so extra calls have no effect.
        if (pullRefreshing) {
            pullRefreshing = false;
            setHeaderState(STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footerView.setText("查看更多");
        }
    }

    private void startRefresh() {
        if (pullRefreshing) {
            return;
        }
        pullRefreshing = true;
        setHeaderState(STATE_REFRESHING);
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // A load will not start while it is disabled, already running, or while a refresh is in
        // progress.
        if (!enablePullLoad || pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        footerView.setText("正在加载...");
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    private void setHeaderState(int state) {
        headerState = state;
        switch (state) {
            case STATE_READY:
                headerHint.setText("松开刷新数据");
                break;
            case STATE_REFRESHING:
                headerHint.setText("正在加载...");
                break;
            default:
                headerHint.setText("下拉刷新");
                break;
        }
    }

    private int getHeaderVisibleHeight() {
        return headerView.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // There is nothing to animate when the header is already closed, or when a refresh is
        // running at or below resting height. Otherwise the header animates to headerHeight during
        // a refresh, or to 0. A release at 150 px while refreshing scrolls back to headerHeight.
        if (height == 0 || (pullRefreshing && height <= headerHeight)) {
            return;
        }
        int finalHeight = pullRefreshing ? headerHeight : 0;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If no DOWN set the reference point, the first event of the gesture sets it, so deltaY
        // starts at 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header moves only when pull refresh is enabled, the header row is visible,
                // and the header is already open or the finger moves down. An upward push
                // therefore closes an open header before the list scrolls. setSelection(0) keeps
                // the list at the top while the header is resized.
                if (enablePullRefresh && getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    setHeaderVisibleHeight((int) (getHeaderVisibleHeight() + deltaY / OFFSET_RADIO));
                    if (!pullRefreshing) {
                        setHeaderState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
                    }
                    setSelection(0);
                }
                break;
            default:
                // Every other action, UP and CANCEL included, ends the gesture and resets the
                // reference point.
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (enablePullRefresh && getHeaderVisibleHeight() > headerHeight) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                // totalItemCount includes the header and footer rows, so a count above 2 means at
                // least one data row is present.
                if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1 && totalItemCount > 2) {
                    startLoadMore();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The animation sets the header height directly rather than scrolling the list, then
            // requests the next frame.
            setHeaderVisibleHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept for the load-more check made on release in onTouchEvent.
        this.totalItemCount = totalItemCount;
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
