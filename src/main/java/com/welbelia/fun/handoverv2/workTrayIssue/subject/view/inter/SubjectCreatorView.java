/*
 * View callbacks for creating a subject. The presenter reports the upload outcome: on success the
 * view gets the UploadSubjectArg that was sent and the server's ResultBean, and on failure only
 * the argument. It can also ask the view to open the editor for a given upload argument.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showUploadEditedSubjectSuccUi(SubjectServerInterface.UploadSubjectArg uploadSubjectArg, ResultBean resultBean);

    void showUploadEditedSubjectFailUi(SubjectServerInterface.UploadSubjectArg uploadSubjectArg);

    void showSubjectEditorUI(SubjectServerInterface.UploadSubjectArg uploadSubjectArg);
}
