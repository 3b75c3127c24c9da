/*
 * Editor screen contract: the detail states plus an add mode, an edit mode given an upload
 * argument, and page closing.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueServerInterface;

public interface WorkIssueEditorView extends WorkIssueDetailView {

    void showWorkIssueAdditionUi();

    void showWorkIssueModificationUi(WorkIssueServerInterface.UploadWorkIssueArg arg);

    void closePage();
}
