package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkIssueOperationsView.
 */
public interface WorkIssueOperationsView extends
        BaseView {
}
