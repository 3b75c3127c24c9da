/*
 * Drives the screen that creates or edits a subject. It builds one upload argument from the given
 * id, lets the view render it, then sends it and routes the outcome back to the view.
 * updateSubjectEditor hands the view the current argument and uploadEditedSubject posts that same
 * object, so edits made through getUploadBuzObjArg are what get uploaded. detachView drops the
 * single upload subscription so no callback reaches a view that has gone.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class SubjectCreatorPresenter extends BasePresenter<SubjectCreatorView> {
    public SubjectCreatorPresenter(String serID) {
        mUploadBuzObjArg = new SubjectServerInterface.UploadSubjectArg(serID) ;
    }

    /**
     * Created once in the constructor and reused for every upload, so a repeated submit sends the
     * same object again.
     */
    private SubjectServerInterface.UploadSubjectArg mUploadBuzObjArg;
    private Subscription mSubscription ;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing after the parent detach stops a pending upload from calling back into the
        // released view.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }


    @Override
    public void attachView(SubjectCreatorView mvpView) {
        super.attachView(mvpView);
    }

    public SubjectServerInterface.UploadSubjectArg getUploadBuzObjArg() {
        return mUploadBuzObjArg ;
    }

    public void updateSubjectEditor() {
        if (!isViewAttached()) return;

        getView().showSubjectEditorUI(mUploadBuzObjArg);
    }

    public void uploadEditedSubject() {
        if (!isViewAttached()) return;

        // The loading dialog opened here is dismissed at the start of both callbacks, ahead of the
        // attach check, so it closes even when the view has left.
        showLoadingDialog();
        mSubscription = SubjectDataManager.sSubjectDataModel.uploadBuzObjResultObservable(getUploadBuzObjArg()).Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean returnUploadBuzObjBean) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) return;
                        // A result type of 1 counts as success; any other value, such as 0, takes
                        // the failure branch. In both branches a server message that SysRes
                        // accepts is shown as sent, otherwise a fixed success or failure string is
                        // shown instead.
                        if(returnUploadBuzObjBean.getResultType() != 1)
                        {
                            String message = returnUploadBuzObjBean.getResultMessage();
                            if (SysRes.isNotNAstring(message)) getView().showInfo(message);
                            else showInfo(R.string.utils_text_Submission_Failed);
                            getView().showUploadEditedSubjectFailUi(getUploadBuzObjArg());
                        }
                        else
                        {
                            String message = returnUploadBuzObjBean.getResultMessage();
                            if (SysRes.isNotNAstring(message)) getView().showInfo(message);
                            else  showInfo(R.string.utils_text_Submission_successfully);
                            getView().showUploadEditedSubjectSuccUi(getUploadBuzObjArg(), returnUploadBuzObjBean);
                            return;
                        }


                        }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) return;
                        // Errors the shared helper already handled end here, and a
                        // NoSuchElementException ends silently, so neither case shows the failure
                        // UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                            return;
                        if (throwable instanceof NoSuchElementException)
                            return;
                        getView().showUploadEditedSubjectFailUi(getUploadBuzObjArg());
                        // Server error codes first go to the bad-authority handler, which needs
                        // the view cast to UserBadAuthorityView; if it does not claim the code,
                        // the server's own message is shown. Any other throwable is only printed.
                        if (throwable instanceof ErrorCodeException) {
                            final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                                return;
                            final int code = requestStatus.getStateCode();
                            final String msg = requestStatus.getStateMsg();
                            showInfo(msg);}
                            else {
                                throwable.printStackTrace();
                            }
                    }
                });
    }

}
