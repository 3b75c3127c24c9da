/*
 * View callbacks for a single subject list. The presenter switches the list between loading,
 * shown, empty and failed states, and passes on the SubjectBean the user selected.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectListView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showLoadingSubjectListUi();

    void showSubjectListUi();

    void showEmptySubjectListUi();

    void showFailSubjectListUi();

    void showSelectedSubjectUiAction(SubjectBean subject);
}
