/*
 * Reports the outcome of editing a subject. Success gets the edit argument and the server's
 * ResultBean. Failure gets only the edit argument.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showEditSubjectSuccUi(SubjectServerInterface.EditSubjectArg arg, ResultBean resultBean);
    void showEditSubjectFailUi(SubjectServerInterface.EditSubjectArg arg);
}
