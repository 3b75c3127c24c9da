/*
 * View contract for a tray list screen that also takes on the work-issue list and bad-authority
 * callbacks, so one implementation receives all three sets of calls along with the list's own load
 * states.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayListView extends UserBadAuthorityView<UserInterface>, WorkIssueListView, BaseView {

    void showLoadingWorkTrayListUi();// 数据加载中

    void showFailWorkTrayListUi();// 数据加载失败

    void showEmptyWorkTrayListUi();// 加载没数据

    void showWorkTrayListUi(int position);// 有数据，更新在指定index处的数据

    void showSelectedWorkTrayUiAction(boolean isSelect);// 显示被选中或取消选中的工单.若isSelect为false则表示取消
}
