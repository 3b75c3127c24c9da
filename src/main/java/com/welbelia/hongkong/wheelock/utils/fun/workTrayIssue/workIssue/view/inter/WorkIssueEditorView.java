/*
 * Declares the calls a page must implement so it can be shown as loading, empty or failed, opened
 * as a form to add or to modify a work issue, and closed.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkIssueEditorView.
 */
public interface WorkIssueEditorView extends
        BaseView {
    void closePage();

    void showEmptyWorkIssueDetailUi();

    void showFailWorkIssueDetailUi();

    void showLoadingWorkIssueDetailUi();

    void showWorkIssueAdditionUi();

    /**
     * Unlike the addition form, this one is handed the work issue's upload argument.
     */
    void showWorkIssueModificationUi(WorkIssueServerInterface.UploadWorkIssueArg uploadWorkIssueArg);
}
