/*
 * List screen contract with redraw, selection, empty and failure callbacks, but no loading state
 * or selected item.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueListView extends BaseView {
    void showWorkIssueListUi();

    void showSelectedWorkIssueUiAction();

    void showEmptyWorkIssueListUi();

    void showFailWorkIssueListUi();

}
