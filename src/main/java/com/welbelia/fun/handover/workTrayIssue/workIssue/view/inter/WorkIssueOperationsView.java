/*
 * View contract for WorkIssueOperationPresenter; it declares no methods beyond BaseView.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkIssueOperationsView extends BaseView {
}
