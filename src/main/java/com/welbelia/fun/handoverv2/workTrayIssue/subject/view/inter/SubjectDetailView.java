/*
 * Callbacks for the four display states of a subject detail page: loading, loaded, empty and
 * failed. Authority errors and base view behaviour are inherited.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectDetailView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showLoadingSubjectDetailUi();
    void showSubjectDetailUi();
    void showEmptySubjectDetailUi();
    void showFailSubjectDetailUi();
}
