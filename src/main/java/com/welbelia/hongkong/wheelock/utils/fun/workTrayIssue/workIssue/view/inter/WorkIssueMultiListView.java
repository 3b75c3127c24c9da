/*
 * Declares the calls a page must implement to show a work issue list, its empty, failed or loading
 * state, and one picked issue.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkIssueMultiListView.
 */
public interface WorkIssueMultiListView extends
        BaseView {
    void showEmptyWorkIssueListUi();

    void showFailWorkIssueListUi();

    void showSelectedWorkIssueUiAction(WorkIssueBean workIssueBean);

    void showWorkIssueListUi();

    /**
     * Takes the empty, loading and fail states as three flags in one call, next to the separate
     * empty and fail methods.
     */
    void showLoadingWorkIssueListUi(boolean isEmpty, boolean isLoading, boolean isFail);
}
