// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (the library is not served by
// Maven Central): told when the user pulls down to refresh or up to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
