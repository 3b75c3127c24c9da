/*
 * Adds to the detail states closing the page and switching between an add form and a modify form
 * built from an upload argument.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter;

import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface;

public interface WorkIssueEditorView extends WorkIssueDetailView {
    void closePage();

    void showWorkIssueAdditionUi();

    void showWorkIssueModificationUi(WorkIssueServerInterface.UploadWorkIssueArg arg);
}
