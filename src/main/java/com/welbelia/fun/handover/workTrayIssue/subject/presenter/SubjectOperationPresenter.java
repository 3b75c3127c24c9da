/*
 * Sends one edit request for a subject id. It shows a loading dialog, waits for the view to supply
 * a logged-in user through an observable, attaches that user to the edit argument, then sends the
 * modify request. A result type of 1 reports success, any other type reports failure, and errors
 * are sorted into common, end-of-data, authority, server-message and generic cases. The single
 * subscription field is cancelled when the view detaches.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectOperationsView;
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
     * Holds the latest edit request so detachView can cancel it.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(null != mSubscription && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }


    /**
     * Public entry point: wraps the id in an EditSubjectArg.
     */
    public void editSubject(String id)
    {
        editSubject
                (new SubjectServerInterface.EditSubjectArg(id));

    }

    /**
     *编辑对象
     * @param arg
     */
    private void editSubject(final SubjectServerInterface.EditSubjectArg arg)
    {
        // If the view is detached, no dialog is shown and no request is sent.
        if(!isViewAttached())
        {
            return;
        }
        showLoadingDialog();
        // flatMap sends the edit only after the view's login observable emits a user.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>()
                {
                    @Override
                    public Observable<ResultBean> call(UserInterface user)
                    {
                        // The argument is changed in place, so the same arg later passed to the
                        // success or failure UI carries the user.
                        arg.setUser(user);
                        return SubjectDataManager.sSubjectDataModel
                                .modifyBuzObjResultObservable(arg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>()
                {
                    @Override
                    public void call(ResultBean resultBean)
                    {
                        // The dialog is dismissed before the attached check, so it is closed even
                        // when the view has gone.
                        dismissLoadingDialog();
                        if(!isViewAttached())
                        {
                            return;
                        }
                        // result type 1 means the edit succeeded
                        if(1 != resultBean.getResultType())
                        {
                            String resultMessage = resultBean.getResultMessage();
                            // A message from the server wins over the default failure text when
                            // SysRes.isNotNAstring accepts it.
                            if(SysRes.isNotNAstring(resultMessage))
                            {
                                getView().showInfo(resultMessage);
                            }
                            else
                            {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }
                            // The view gets back the argument it edited, with the attached user.
                            getView().showEditSubjectFailUi(arg);
                        }
                        else
                        {
                            String resultMessage = resultBean.getResultMessage();
                            // Same rule on success: the server text, otherwise the default success
                            // string.
                            if(SysRes.isNotNAstring(resultMessage))
                            {
                                getView().showInfo(resultMessage);
                            }
                            else
                            {
                                showInfo(R.string.utils_text_Submission_successfully);
                            }
                            // On success the view gets both the argument and the full result.
                            getView().showEditSubjectSuccUi(arg, resultBean);
                        }
                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // As on success, the dialog closes before the attached check.
                        dismissLoadingDialog();
                        if(!isViewAttached())
                        {
                            return;
                        }
                        // Common exceptions are left to the shared utility.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                        {
                            dismissLoadingDialog();
                            return;
                        }
                        // No element ends the flow without any message.
                        if(throwable instanceof NoSuchElementException)
                        {
                            dismissLoadingDialog();
                            return;
                        }
                        dismissLoadingDialog();
                        if(throwable instanceof ErrorCodeException)
                        {
                            ErrorCodeException exception = ((ErrorCodeException)throwable);
                            RequestStatus requestStatus = exception.getRequestStatus();
                            // Authority errors are handled by the view-level utility; the cast
                            // requires the view to implement UserBadAuthorityView.
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                            {
                                return;
                            }
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();

                            // The server's state message is shown unchanged.
                            showInfo(stateMsg);
                            return;
                        }
                        // Any other throwable shows a generic failure toast and prints its stack
                        // trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });

    }

}
