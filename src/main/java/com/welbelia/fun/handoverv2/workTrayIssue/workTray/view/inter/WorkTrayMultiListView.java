/*
 * View contract for a tray list with load-more and refresh states, where a selection hands over
 * the chosen WorkTrayBean itself.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter;

import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayMultiListView extends BaseView {

    /**
     * The three flags describe the load in progress; how each is shown is left to the
     * implementation.
     */
    void showLoadingWorkTrayListUi(boolean isLoadMore, boolean isRefreshing, boolean hasPendingFinishedTray);// 数据加载中

    void showFailWorkTrayListUi();// 数据加载失败

    void showEmptyWorkTrayListUi();// 加载没数据

    void showWorkTrayListUi();// 更新整体UI

    void showSelectedWorkTrayUiAction(WorkTrayBean workTray);// 显示选中的托盘
}
