/*
 * Callbacks for a work tray list screen, which also takes the work issue list callbacks and the
 * bad-authority callbacks typed on UserInterface.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayListView extends UserBadAuthorityView<UserInterface>, WorkIssueListView, BaseView {

    void showLoadingWorkTrayListUi();

    void showEmptyWorkTrayListUi();

    /**
     * Receives the total item count together with the shown-list state.
     */
    void showWorkTrayListUi(int totalNum);

    void showFailWorkTrayListUi();

    void showSelectedWorkTrayUiAction();
}
