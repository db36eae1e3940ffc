// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves in the
// 1.x package names the app imports. A ViewGroup around one content view: pulling the content
// down past the header height refreshes, pulling it up (or scrolling a list to its end) loads
// more; both call the app's listeners (the 1.0 OnLoadmoreListener and 1.1 OnLoadMoreListener
// names alike) and stay in that state until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight, mFooterHeight;
    private float mDragRate = 0.5f;
    private int mReboundDuration = 250;
    private int[] mPrimaryColors;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnLoadmoreListener mLoadmoreListener;
    private RefreshState mState = RefreshState.None;
    /** How far the content is moved: above 0 shows the header, below 0 the footer. */
    private int mSpinner;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mListScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) checkAutoLoadMore();
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener mTreeScroll = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- set-up -------------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && mFooter == null) mFooter = (RefreshFooter) child;
            else if (mContent == null) mContent = child;
        }
        // When the layout holds no header or footer, this stub adds ClassicsHeader and
        // ClassicsFooter. SmartRefreshLayout 1.x instead asks its default creators, which give
        // BezierRadarHeader and BallPulseFooter unless the app replaces them.
        if (mHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof RefreshInternal)) mContent = child;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
        getViewTreeObserver().addOnScrollChangedListener(mTreeScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mTreeScroll);
        if (mWatchedList != null) mWatchedList.removeOnScrollListener(mListScroll);
        mWatchedList = null;
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private static View viewOf(RefreshInternal internal) {
        return internal == null ? null : internal.getView();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        if (mPrimaryColors != null) header.setPrimaryColors(mPrimaryColors);
        header.onStateChanged(this, RefreshState.None, mState);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter.getView());
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        footer.setNoMoreData(mNoMoreData);
        if (mPrimaryColors != null) footer.setPrimaryColors(mPrimaryColors);
        return this;
    }

    /** Height of the header in dp; pulling this far and letting go refreshes. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    /** Content travel per finger travel, e.g. 0.5 moves the content half as far. */
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    /** Colour resource ids: the first is the background, the second the foreground; kept for later headers and footers too. */
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = getResources().getColor(colorIds[i], getContext().getTheme());
        }
        mPrimaryColors = colors;
        if (mHeader != null) mHeader.setPrimaryColors(colors);
        if (mFooter != null) mFooter.setPrimaryColors(colors);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** The 1.0 spelling of {@link #setEnableLoadMore}. */
    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** With no more data a pull-up only shows the footer's "no more" text and loads nothing. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    // ---- refresh and load-more ----------------------------------------------------------------

    /** Refreshes as if pulled: shows the header and calls the refresh listener on the next loop. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        post(() -> {
            if (mState == RefreshState.None) startRefresh();
        });
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight);
        // A 1.0 listener is called too when both are set, as both were asked to hear of it.
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            settle();
        }
        return this;
    }

    /** Finishes the refresh after delayed ms (e.g. a fixed wait whether or not data came). */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            settle();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    /**
     * Back to rest: the layout takes new pulls and autoRefresh at once, while the content slides
     * back and the header or footer keeps showing its "finished" text until the next pull.
     */
    private void settle() {
        // This stub returns to None and slides the content back at once. SmartRefreshLayout first
        // keeps the finished state for as many milliseconds as the header's or footer's onFinish
        // returns, and only then rebounds.
        mState = RefreshState.None;
        animateSpinner(0);
    }

    public RefreshState getState() {
        return mState;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    // ---- moving the content -------------------------------------------------------------------

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) mContent.setTranslationY(spinner);
        View header = viewOf(mHeader), footer = viewOf(mFooter);
        if (header != null) header.setTranslationY(spinner);
        if (footer != null) footer.setTranslationY(spinner);
        if (spinner >= 0 && mHeader != null) {
            mHeader.onMoving(spinner / (float) mHeaderHeight, spinner, mHeaderHeight);
        } else if (spinner < 0 && mFooter != null) {
            mFooter.onMoving(-spinner / (float) mFooterHeight, -spinner, mFooterHeight);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }

    // ---- touch --------------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) break;
                float dy = ev.getY() - mDownY;
                View target = scrollTarget();
                if (dy > mTouchSlop && mEnableRefresh && (target == null || !target.canScrollVertically(-1))) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mEnableLoadMore
                        && (target == null || !target.canScrollVertically(1))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None && !isPulling()) return mDragging;
                if (!mDragging && mAnimator != null) mAnimator.cancel();
                mDragging = true;
                // Finger travel maps linearly onto the content with no upper bound in this stub,
                // whereas SmartRefreshLayout damps the pull beyond the header height and caps it
                // at a multiple of that height (2.5 by default).
                int spinner = (int) ((ev.getY() - mDownY) * mDragRate);
                if (spinner > 0 && !mEnableRefresh || spinner < 0 && !mEnableLoadMore) spinner = 0;
                moveSpinner(spinner);
                if (spinner > 0) {
                    setPullState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    boolean canLoad = !mNoMoreData && -spinner >= mFooterHeight;
                    setPullState(canLoad ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) startRefresh();
                else if (mState == RefreshState.ReleaseToLoad) startLoadMore();
                else if (isPulling()) setState(RefreshState.None);
                if (mState == RefreshState.None) animateSpinner(0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isPulling() {
        return mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }

    private void setPullState(RefreshState state) {
        if (mState != state) setState(state);
    }

    /** Loads more by itself once the content list has been scrolled to its end. */
    private void checkAutoLoadMore() {
        View target = scrollTarget();
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) mWatchedList.removeOnScrollListener(mListScroll);
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListScroll);
        }
        if (mState == RefreshState.None && mEnableLoadMore && !mNoMoreData
                && (mLoadMoreListener != null || mLoadmoreListener != null)
                && target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /** The scrolling view inside the content (the content itself when none is found). */
    private View scrollTarget() {
        if (mContent == null) return null;
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(mContent);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() != VISIBLE) continue;
            if (v instanceof AbsListView || v instanceof ScrollView || v instanceof RecyclerView
                    || v instanceof NestedScrollView || v instanceof WebView
                    || v.getClass().getName().endsWith("RecyclerView")) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) queue.add(group.getChildAt(i));
            }
        }
        return mContent;
    }

    // ---- measure and layout -------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight(), padV = getPaddingTop() + getPaddingBottom();
        int width = 0, height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth() + padH;
            height = mContent.getMeasuredHeight() + padV;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = Math.max(0, width - padH), innerH = Math.max(0, height - padV);
        if (mContent != null && mContent.getVisibility() != GONE) {
            // The content always fills the layout.
            mContent.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        }
        View header = viewOf(mHeader), footer = viewOf(mFooter);
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = r - l - getPaddingRight(), bottom = b - t - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            mContent.layout(left, top, right, bottom);
        }
        View header = viewOf(mHeader), footer = viewOf(mFooter);
        // The header waits just above the content and the footer just below it, out of sight.
        if (header != null) header.layout(left, top - mHeaderHeight, right, top);
        if (footer != null) footer.layout(left, bottom, right, bottom + mFooterHeight);
    }
}
