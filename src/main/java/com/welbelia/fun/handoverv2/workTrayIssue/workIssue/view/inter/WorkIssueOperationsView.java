/*
 * View with no methods of its own, used by WorkIssueOperationPresenter.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueOperationsView extends BaseView {
}
