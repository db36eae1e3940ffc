// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// marks a view usable as SmartRefreshLayout's pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Told when the layout's no-more-data flag changes, so it can say so. */
    default void setNoMoreData(boolean noMoreData) {
    }
}
