/*
 * Four states a work issue detail screen must render: loading, loaded, failed and empty.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueDetailView extends BaseView {
    void showLoadingWorkIssueDetailUi();

    void showWorkIssueDetailUi();

    void showFailWorkIssueDetailUi();

    void showEmptyWorkIssueDetailUi();

}
