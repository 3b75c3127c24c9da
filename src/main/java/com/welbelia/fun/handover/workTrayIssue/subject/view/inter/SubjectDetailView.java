/*
 * Detail page contract with four display states (content, loading, empty and failure) plus the
 * inherited authority-error callbacks.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSubjectDetailUi();
    void showLoadingSubjectDetailUi();
    void showEmptySubjectDetailUi();
    void showFailSubjectDetailUi();
}
