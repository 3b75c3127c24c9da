/*
 * Submits an edit of the user's property, either a building id alone or with car number, brand and
 * colour, and reports the outcome. Both public overloads build an EditMyPropertyArg and pass it to
 * the private method, which waits for the view's login action to emit a user, attaches that user
 * to the argument, and sends it through the shared MyPropertyDataManager.sMyPropertyDataModel. A
 * loading dialog opens before the request and is dismissed on every path of both handlers. Results
 * branch on result type; errors go through common, no-element, authority and error-code handling
 * in that order.
 */
package com.welbelia.basic.fun.myproperty.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.model.bean.BasicFunUserInterface;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.ResultBean;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyOperationsView;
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

public class MyPropertyOperationPresenter extends BasePresenter<MyPropertyOperationsView> {

    /**
     * Each call to editMyProperty replaces this without cancelling an earlier request, so
     * detachView cancels only the latest.
     */
    private Subscription mSubscription;
    /**
     * Decides whether a success message is shown for result type 1; defaults to true and is
     * changed through setShowSuccResuultMessage.
     */
    private boolean mIsShowSuccResuultMessage = true;

    public void editMyProperty(String BuildingId) {
        editMyProperty(new MyPropertyServerInterface.EditMyPropertyArg(BuildingId));
    }

    public void editMyProperty(String BuildingId, String carNo, String carBrand, String carColor) {
        editMyProperty(new MyPropertyServerInterface.EditMyPropertyArg(BuildingId, carNo, carBrand, carColor));
    }

    /**
     * Only the attached-view check guards entry; a call made while a request is running starts a
     * second request.
     */
    private void editMyProperty(final MyPropertyServerInterface.EditMyPropertyArg arg) {
        if (!isViewAttached()) return;
        showLoadingDialog();
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface user) {
                        // The cast requires the logged-in user to be a BasicFunUserInterface, or
                        // ClassCastException is raised inside the stream.
                        arg.setUser((BasicFunUserInterface) user);
                        return MyPropertyDataManager.sMyPropertyDataModel
                                .modifyBuzObjResultObservable(arg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean result) {
                        // Dismissed before the isViewAttached check, so closing the dialog is
                        // attempted even when the view is gone.
                        dismissLoadingDialog();
                        if (!isViewAttached()) return;

                        String message = result.getResultMessage();

                        // Result type 1 means success and any other value failure; for example,
                        // type 0 with a message that SysRes.isNotNAstring rejects shows the
                        // Submission_Failed string.
                        switch (result.getResultType()) {
                            case 1:

                                if (mIsShowSuccResuultMessage) {
                                    if (SysRes.isNotNAstring(message)) {
                                        getView().showInfo(message);
                                    } else {
                                        showInfo(R.string.utils_text_Submission_successfully);
                                    }
                                }
                                // The success UI receives both the argument and the result whether
                                // or not a message was shown.
                                getView().showEditMyPropertySuccUi(arg, result);
                                break;
                            default:
                                if (SysRes.isNotNAstring(message)) {
                                    getView().showInfo(message);
                                } else {
                                    showInfo(R.string.utils_text_Submission_Failed);
                                }

                                getView().showEditMyPropertyFailUi(arg);
                                break;
                        }

                        dismissLoadingDialog();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) return;

                        // When the shared utility handles the error, the method ends after closing
                        // the dialog, with no further message.
                        if (ModelSourceExceptionUtils.dealCommonException(
                                throwable,
                                getView())) {
                            dismissLoadingDialog();
                            return;
                        }

                        // NoSuchElementException ends silently: no message and no failure UI.
                        if (throwable instanceof NoSuchElementException) {
                            dismissLoadingDialog();
                            return;
                        }

                        dismissLoadingDialog();
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // The view must implement UserBadAuthorityView for this cast; a status
                            // the utility handles stops further handling.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }
                            int errorCode = requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();

                            // Every error code falls to default and shows the server's message.
                            switch (errorCode) {
                                default:
                                    showInfo(msg);
                                    break;
                            }

                            return;
                        }

                        // Any other throwable shows the generic failure toast and prints its stack
                        // trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });

    }

    //------------------------------------------------------------------------------------------------
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
//------------------------------------------------------------------------------------------------

    public MyPropertyOperationPresenter setShowSuccResuultMessage(boolean isShowSuccResuultMessage) {
        // Returns this so the setter can be chained after construction, for example new
        // MyPropertyOperationPresenter().setShowSuccResuultMessage(false).
        this.mIsShowSuccResuultMessage = isShowSuccResuultMessage;
        return this;
    }

}
