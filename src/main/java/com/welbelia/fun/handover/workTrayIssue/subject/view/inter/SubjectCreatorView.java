/*
 * View contract for creating a subject. The view shows the editor for an upload argument, then
 * reports the upload result. Success receives the argument and the server's ResultBean.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubjectCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSubjectEditorUI(SubjectServerInterface.UploadSubjectArg arg);
    void showUploadEditedSubjectSuccUi(SubjectServerInterface.UploadSubjectArg arg, ResultBean resultBean);
    /**
     * Failure receives only the argument that was uploaded, with no result bean.
     */
    void showUploadEditedSubjectFailUi(SubjectServerInterface.UploadSubjectArg arg);
}
