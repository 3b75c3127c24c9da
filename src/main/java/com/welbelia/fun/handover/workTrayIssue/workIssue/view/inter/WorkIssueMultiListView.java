/*
 * View contract driven by WorkIssueMultiListPresenter; showLoadingWorkIssueListUi takes three
 * flags: whether to show loading, whether this is a refresh, and whether the end of data is
 * reached.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueMultiListView extends BaseView {
    void showWorkIssueListUi();

    void showLoadingWorkIssueListUi(boolean showLoading, boolean isRefresh, boolean isEndReach);

    void showEmptyWorkIssueListUi();

    void showFailWorkIssueListUi();

    void showSelectedWorkIssueUiAction(WorkIssueBean workIssueBean);
}
