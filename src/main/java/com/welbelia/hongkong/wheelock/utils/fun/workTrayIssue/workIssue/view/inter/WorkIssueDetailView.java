package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkIssueDetailView.
 */
public interface WorkIssueDetailView extends
        BaseView {
    void showEmptyWorkIssueDetailUi();

    void showFailWorkIssueDetailUi();

    void showLoadingWorkIssueDetailUi();

    void showWorkIssueDetailUi();
}
