/*
 * Contract that WorkIssueMultiListPresenter drives for its paged list; every request start and end
 * passes through showLoadingWorkIssueListUi.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter;

import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueMultiListView extends BaseView {
    void showWorkIssueListUi();

    /**
     * The presenter passes (pageEmpty, true, false) when a request starts, then clears every flag,
     * setting isReachEnd once no more pages exist.
     */
    void showLoadingWorkIssueListUi(boolean isPageEmpty, boolean isFetchedFromNetwork, boolean isReachEnd);

    void showSelectedWorkIssueUiAction(WorkIssueBean workIssue);

    void showEmptyWorkIssueListUi();

    void showFailWorkIssueListUi();
}
