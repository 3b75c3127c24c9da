/*
 * Paged variant of the subject list view, with the same states and selection callback.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * The three flags tell the view whether loading is the first entry, a load of further pages or
     * a refresh.
     */
    void showLoadingSubjectListUi(boolean isFirstTimeGoIn, boolean isLoadMore, boolean isRefresh);

    void showSubjectListUi();

    void showEmptySubjectListUi();

    void showFailSubjectListUi();

    void showSelectedSubjectUiAction(SubjectBean subject);
}
