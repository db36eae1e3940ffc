package com.lannevan.cf_hospitalapp.livestream.interfaces;

/**
 * 整页滑动列表(MyLinearLayoutManager)的翻页回调.
 */
public interface OnViewPagerListener {
    /** 第一页摆好了 */
    void onInitComplete();

    /** 离开一页: isNext 为向下翻(离开的是上面那页) */
    void onPageRelease(boolean isNext, int position);

    /** 停在一页上: isBottom 为已到最后一页 */
    void onPageSelected(int position, boolean isBottom);
}
