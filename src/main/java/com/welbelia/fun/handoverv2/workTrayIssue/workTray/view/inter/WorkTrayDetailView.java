/*
 * View contract for a tray detail screen that moves between loading, failed, empty and populated
 * states.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayDetailView extends BaseView {

    void showLoadingWorkTrayDetailUi();// 数据加载中

    void showFailWorkTrayDetailUi();// 数据加载失败

    void showEmptyWorkTrayDetailUi();// 数据加载成功但为空

    void showWorkTrayDetailUi();// 数据加载成功且不为空
}
