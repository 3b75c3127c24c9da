/*
 * Submits an edit of a subject's content and reports the outcome to the view. The request first
 * waits for a user from the view's login action, puts that user on the edit argument, then
 * flat-maps to the shared model's modify request. Result type 1 takes the success path and any
 * other type takes the failure path; each shows the server message, or a default string when there
 * is none. Errors are handled through the common handler, the authority handler, or a generic
 * failure message, and detaching the view cancels the request.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SubjectOperationPresenter extends BasePresenter<SubjectOperationsView> {
    /**
     * Holds the running edit request so detachView can cancel it.
     */
    private Subscription mSubscription;

    /**
     * Wraps the raw content into the server argument used by the private overload.
     */
    public void editSubject(String subjectContent){
        editSubject(new SubjectServerInterface.EditSubjectArg(subjectContent));
    }

    /**
     * 编辑主题
     */
    private void editSubject(final SubjectServerInterface.EditSubjectArg arg){
        if (!isViewAttached()){
            return;
        }
        showLoadingDialog();

        // The chain starts from the view's login action, so the edit is sent only after that emits
        // a user.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(
                        new Func1<UserInterface, Observable<ResultBean>>() {
                            @Override
                            public Observable<ResultBean> call(UserInterface userInterface) {
                                // The user is written onto the same argument object that later
                                // goes to showEditSubjectFailUi or showEditSubjectSuccUi.
                                arg.setUser(userInterface);

                                return SubjectDataManager.sSubjectDataModel
                                        .modifyBuzObjResultObservable(arg)
                                        .Observable();
                            }
                        }
                )
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {

                        // The loading dialog is closed before the attach check, so it is closed
                        // even when no view is left to update.
                        dismissLoadingDialog();

                        if (!isViewAttached()){
                            return;
                        }
                        // Any result type other than 1, e.g. 0, goes to the failure path.
                        if (resultBean.getResultType() != 1){
                            String msg = resultBean.getResultMessage();
                            // The server's message is preferred; the fixed string is shown only
                            // when SysRes.isNotNAstring rejects the message.
                            if (SysRes.isNotNAstring(msg)) {
                                getView().showInfo(msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }

                            getView().showEditSubjectFailUi(arg);
                        } else {
                            String msg = resultBean.getResultMessage();
                            if (SysRes.isNotNAstring(msg)) {
                                getView().showInfo(msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_successfully);
                            }

                            getView().showEditSubjectSuccUi(arg,resultBean);
                        }

                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()){
                            return;
                        }
                        // If the common handler deals with the throwable, nothing else is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            dismissLoadingDialog();
                            return;
                        }

                        // NoSuchElementException ends the request without any message.
                        if (throwable instanceof NoSuchElementException){
                            dismissLoadingDialog();
                            return;
                        } else if (throwable instanceof ErrorCodeException){
                            dismissLoadingDialog();
                            ErrorCodeException cause = (ErrorCodeException) throwable;
                            RequestStatus requestStatus =  cause.getRequestStatus();
                            // If the authority helper deals with this status through the view, the
                            // server message is not shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(),requestStatus)){
                                return;
                            }
                            int code = requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();
                            // Every error code currently shows the server's state message.
                            switch (code){

                                default:
                                    showInfo(msg);
                                    break;
                            }
                        } else {
                            // Any other throwable shows a generic failure message and prints the
                            // stack trace.
                            dismissLoadingDialog();
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops the result callbacks from running against a detached view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
