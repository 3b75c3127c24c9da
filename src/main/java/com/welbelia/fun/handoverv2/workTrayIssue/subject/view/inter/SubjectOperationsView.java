/*
 * Callbacks that report the outcome of editing a subject. On success the view receives the
 * EditSubjectArg that was sent together with the server's ResultBean. On failure it receives only
 * that argument.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showEditSubjectSuccUi(SubjectServerInterface.EditSubjectArg editSubjectArg, ResultBean resultBean);

    void showEditSubjectFailUi(SubjectServerInterface.EditSubjectArg editSubjectArg);
}
