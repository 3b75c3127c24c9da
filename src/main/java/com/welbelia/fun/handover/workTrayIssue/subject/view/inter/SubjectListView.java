/*
 * Single-list page contract: four list states plus a callback for a picked subject, with the
 * inherited authority-error handling.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectListView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * Receives the one SubjectBean that was picked, separately from the list state calls.
     */
    void showSelectedSubjectUiAction(SubjectBean subject);
    void showLoadingSubjectListUi();
    void showEmptySubjectListUi();
    void showFailSubjectListUi();
    void showSubjectListUi();
}
