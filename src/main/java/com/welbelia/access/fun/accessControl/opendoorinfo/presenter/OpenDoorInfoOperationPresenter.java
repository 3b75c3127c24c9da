/*
 * Submits an edit of one open-door record for the logged-in user and reports the outcome through a
 * loading dialog, messages, and success or failure view actions. The view first supplies the user
 * as an observable, and flatMap attaches that user to the edit argument before issuing the modify
 * request on the shared data model, so the request starts only after a user is emitted. The
 * result's type decides success or failure, and a server message is preferred over the built-in
 * text. detachView cancels the stored subscription.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataManager;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.ResultBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.view.inter.OpenDoorInfoOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class OpenDoorInfoOperationPresenter extends BasePresenter<OpenDoorInfoOperationsView> {
    /**
     * Public entry point that wraps the record id in the edit argument.
     */
    public void editOpenDoorInfo(String id) {
        editOpenDoorInfo(new OpenDoorInfoServerInterface.EditOpenDoorInfoArg(id));
    }

    /**
     * Holds the latest edit request so detachView can cancel it.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
            mSubscription.unsubscribe();
        }
    }

    private void editOpenDoorInfo(final OpenDoorInfoServerInterface.EditOpenDoorInfoArg arg) {
        if (!isViewAttached()) return;
        // The dialog opens before the user lookup, so each callback path dismisses it before
        // checking whether the view is still attached.
        showLoadingDialog();
        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(UserInterface loginUser) {
                // The same argument object is mutated here and later passed to the success and
                // failure view actions, so they see the user set on it.
                arg.setUser(loginUser);
                return OpenDoorInfoDataManager
                        .sOpenDoorInfoDataModel
                        .modifyBuzObjResultObservable(arg)
                        .Observable();
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean result) {
                dismissLoadingDialog();
                if (!isViewAttached()) return;
                String resultMessage = result.getResultMessage();
                int resultType = result.getResultType();
                // Only a result type of 1 counts as success; any other value, such as 0, goes to
                // the failure branch.
                if (resultType != 1) {
                    // A usable server message is shown if present; otherwise a fixed failure
                    // string is used, and the success branch does the same with its own string.
                    if (SysRes.isNotNAstring(resultMessage)) {
                        getView().showInfo(resultMessage);
                    } else {
                        showInfo(com.newworld.R.string.utils_text_Submission_Failed);
                    }

                    getView().showEditOpenDoorInfoFailUi(arg);
                } else {
                    if (SysRes.isNotNAstring(resultMessage)) {
                        getView().showInfo(resultMessage);
                    } else {
                        showInfo(com.newworld.R.string.utils_text_Submission_successfully);
                    }
                    getView().showEditOpenDoorInfoSuccUi(arg, result);
                }
                dismissLoadingDialog();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                dismissLoadingDialog();

                if (!isViewAttached()) return;
                // The helper handles common exceptions, and NoSuchElementException ends the edit
                // without any message.
                if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                    dismissLoadingDialog();
                    return;
                }

                if (e instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }

                dismissLoadingDialog();

                if (e instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                    // The view must implement UserBadAuthorityView for this cast; if the helper
                    // does not handle the status, its message is shown.
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                        return;
                    }

                    requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    showInfo(stateMsg);
                    return;
                }

                // Unrecognised errors get a generic toast and a printed stack trace.
                showInfo(com.newworld.R.string.util_toast_failed_get_data);
                e.printStackTrace();
            }
        });

    }
}
