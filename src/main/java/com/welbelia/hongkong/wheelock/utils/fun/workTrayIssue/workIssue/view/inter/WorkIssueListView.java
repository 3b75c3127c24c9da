/*
 * Declares the calls a page must implement to show a work issue list, its empty or failed state,
 * and the issues picked from it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mvp.BaseView;
import java.util.ArrayList;

/**
 * What the presenters ask of the page that implements WorkIssueListView.
 */
public interface WorkIssueListView extends
        BaseView {
    void showEmptyWorkIssueListUi();

    void showFailWorkIssueListUi();

    /**
     * Hands over all picked beans in one list, where the multi-list view gets one bean per call.
     */
    void showSelectedWorkIssueUiAction(ArrayList<WorkIssueBean> mWorkIssueBeen);

    void showWorkIssueListUi();
}
