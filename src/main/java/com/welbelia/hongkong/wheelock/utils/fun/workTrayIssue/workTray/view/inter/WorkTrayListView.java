/*
 * View contract for a work-tray list screen that joins the user-authority and work-issue list
 * views with callbacks for loading, selection, list, failure and empty states.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayListView extends UserBadAuthorityView<UserInterface>,
        WorkIssueListView, BaseView {

    void showLoadingWorkTrayListUi();

    /**
     * Receives the chosen tray bean itself rather than its position.
     */
    void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean);

    void showWorkTrayListUi();

    void showFailWorkTrayListUi();

    void showEmptyWorkTrayListUi();
}
