/*
 * Screen contract for a work issue detail page: normal, loading, failure and empty states.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueDetailView extends BaseView {

    void showWorkIssueDetailUi();

    void showLoadingWorkIssueDetailUi();

    void showFailWorkIssueDetailUi();

    void showEmptyWorkIssueDetailUi();

}
