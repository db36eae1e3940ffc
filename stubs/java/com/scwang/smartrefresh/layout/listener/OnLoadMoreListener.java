// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the pull-up callback in its 1.1 spelling.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
