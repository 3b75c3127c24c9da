/*
 * Multi-list page contract, shaped like SubjectListView except that its loading state takes extra
 * flags.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSelectedSubjectUiAction(SubjectBean subject);
    /**
     * The three flags tell whether the head icon is loading, whether the head description is
     * loading, and whether a head exists at all.
     */
    void showLoadingSubjectListUi(boolean isLoadingHeadIcon, boolean isLoadingHeadDescription, boolean hasHead);
    void showEmptySubjectListUi();
    void showFailSubjectListUi();
    void showSubjectListUi();
}
