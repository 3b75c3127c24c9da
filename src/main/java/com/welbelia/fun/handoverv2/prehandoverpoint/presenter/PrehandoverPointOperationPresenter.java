/*
 * Submits an edit for one prehandover point, identified by id, and reports the result to the view.
 * The public method wraps the id in an edit argument. The private one shows a loading dialog,
 * waits for the view's logged-in user, sets that user on the argument and sends the edit through
 * the shared data model. The result type and message decide which toast and which success or
 * failure UI appear. Every error path dismisses the dialog, and the request is cancelled on
 * detach.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointOperationsView;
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

public class PrehandoverPointOperationPresenter
        extends BasePresenter<PrehandoverPointOperationsView> {
    /**
     * Holds the latest edit request so detachView can cancel it.
     */
    private Subscription mSubscription;
    public void editPrehandoverPoint(
            String id
    ) {
        PrehandoverPointServerInterface.EditPrehandoverPointArg modifyBuzObjArg
                = new PrehandoverPointServerInterface.EditPrehandoverPointArg(id);

        editPrehandoverPoint(modifyBuzObjArg);

    }

    private void editPrehandoverPoint(
            final PrehandoverPointServerInterface.EditPrehandoverPointArg modifyBuzObjArg
    ) {
        if (!isViewAttached()) {
            return;
        }

        // The dialog is shown before the chain starts, and each callback dismisses it first, even
        // when the view has already detached.
        showLoadingDialog();
        
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(UserInterface user) {
                // The argument is final so the callbacks can read it; it takes the user here and
                // is passed back to the view in both outcome UIs.
                modifyBuzObjArg.setUser(user);
                return PrehandoverPointDataManager.sPrehandoverPointDataModel
                        .modifyBuzObjResultObservable(
                        modifyBuzObjArg
                )
                        .Observable();
            }

        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {

                dismissLoadingDialog();

                if (!isViewAttached()) {
                    return;
                }

                String resultMessage = resultBean.getResultMessage();

                // A result type of 1 counts as success; any other value takes the failure branch.
                if (resultBean.getResultType() != 1) {

                    // The server's message is shown when SysRes accepts it; otherwise a local
                    // submission-failed string is shown.
                    if (SysRes.isNotNAstring(resultMessage)) {
                        getView().showInfo(resultMessage);
                    } else {
                        showInfo(com.newworld.R.string.utils_text_Submission_Failed);
                    }

                    getView().showEditPrehandoverPointFailUi(modifyBuzObjArg);
                } else {

                    // The same message rule applies on success, with a local submission-succeeded
                    // string as the fallback.
                    if (SysRes.isNotNAstring(resultMessage)) {
                        getView().showInfo(resultMessage);
                    } else {
                        showInfo(com.newworld.R.string.utils_text_Submission_successfully);
                    }

                    getView().showEditPrehandoverPointSuccUi(modifyBuzObjArg, resultBean);

                }

                dismissLoadingDialog();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                dismissLoadingDialog();

                if (!isViewAttached()) {
                    return;
                }
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    dismissLoadingDialog();
                    return;
                }
                // A NoSuchElementException only closes the dialog and shows no message.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (
                            (ErrorCodeException) throwable);
                    RequestStatus requestStatus =
                            errorCodeException.getRequestStatus();
                    // Authority statuses handled by the utility end here; the cast requires the
                    // view to implement UserBadAuthorityView.
                    if (CommonBadAuthorityErrorCodeViewUtils
                            .dealErrorCodeNeedView(
                                    ((UserBadAuthorityView) getView())
                                    , requestStatus
                            )) {
                        return;
                    }
                    requestStatus.getStateCode();
                    String errorMessage = requestStatus.getStateMsg();

                    // Any other error code shows the server's message as a toast, and no failure
                    // UI is called.
                    showInfo(errorMessage);
                    // 已处理
                    return;
                }

                // Unrecognised errors show a generic toast and print the stack trace.
                showInfo(com.newworld.R.string.util_toast_failed_get_data);
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void detachView(boolean retainInstance) {
        // A pending edit is cancelled after the base detach so its callbacks stop.
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
