/*
 * Submits an edit of the access area named by a status id and reports the outcome through a
 * loading dialog, messages and the view's success or failure callbacks. The view's login action
 * supplies the user, which is set on the edit argument before the shared model held by
 * AccessAreaDataManager sends the modify request. A result type of 1 counts as success and any
 * other value as failure, with the server message shown in place of the default string when
 * SysRes.isNotNAstring accepts it. Errors pass through the common exception handler, then the
 * bad-authority handler, before a message is shown, and detachView cancels the request.
 */
package com.welbelia.access.fun.accessarea.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataModel;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.ResultBean;
import com.welbelia.access.fun.accessarea.view.inter.AccessAreaOperationsView;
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

/**
 * {description:
 *   AccessAreaOperationPresenter}
 * */
public class AccessAreaOperationPresenter
        extends BasePresenter<AccessAreaOperationsView> {

    /**
     * Replaced on every edit call, so detachView can cancel only the most recent request.
     */
    private Subscription mSubscription;


    /**
     * {desc: 修改出入区域}
     * */
    public void editAccessArea(String accessAreaStatusId){

        AccessAreaServerInterface.EditAccessAreaArg arg = new AccessAreaServerInterface.EditAccessAreaArg(accessAreaStatusId);
        editAccessArea(arg);
    }

    private void editAccessArea(final AccessAreaServerInterface.EditAccessAreaArg arg){

        // Returns before the loading dialog is shown, so a detached view gets no dialog.
        if (!isViewAttached()){
            return;
        }

        showLoadingDialog();
        final AccessAreaOperationsView view = getView();

        mSubscription = view.showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface userInterface) {
                        // This same argument is passed back to the view in the success and failure
                        // callbacks.
                        arg.setUser(userInterface);

                        // Uses the shared static model rather than a model owned by this
                        // presenter.
                        AccessAreaDataModel model = AccessAreaDataManager.sAccessAreaDataModel;
                        return model.modifyBuzObjResultObservable(arg).Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {

                        // Dismissal is requested before the attach check, so it runs even when the
                        // view has already gone.
                        dismissLoadingDialog();
                        if (!isViewAttached()){
                            return;
                        }

                        String resultMsg = resultBean.getResultMessage();
                        // For example, a result type of 0 takes this branch: the server message,
                        // or the default submission-failed string when it is rejected, followed by
                        // the failure callback.
                        if (resultBean.getResultType() != 1){

                            if (SysRes.isNotNAstring(resultMsg)){
                                getView().showInfo(resultMsg);
                            }
                            else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }

                            getView().showEditAccessAreaFailUi(arg);
                        }
                        else {

                            if (SysRes.isNotNAstring(resultMsg)){
                                getView().showInfo(resultMsg);
                            }
                            else {
                                showInfo(R.string.utils_text_Submission_successfully);
                            }

                            getView().showEditAccessAreaSuccUi(arg, resultBean);
                        }

                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // As on success, the dialog is dismissed before the attach check.
                        dismissLoadingDialog();
                        if (!isViewAttached()){
                            return;
                        }

                        // 异常处理
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())){

                            dismissLoadingDialog();
                            return;
                        }

                        // No element ends the request quietly, without a message.
                        if (throwable instanceof NoSuchElementException){
                            dismissLoadingDialog();

                            return;
                        }

                        dismissLoadingDialog();

                        // Authority codes are handled by the utility first; any other code shows
                        // the server's state message.
                        if (throwable instanceof ErrorCodeException){

                            ErrorCodeException httpException
                                    = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = httpException.getRequestStatus();

                            // <--异常处理
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView()
                                    , requestStatus)){

                                return;
                            }
                            // 异常处理-->

                            int resultCode = requestStatus.getStateCode();
                            String resultMsg = requestStatus.getStateMsg();

                            showInfo(resultMsg);
                            return;
                        }

                        // Any other throwable shows the generic failed-to-get-data string and
                        // prints its stack trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }



    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels a still-running edit so its callbacks do not fire after the view detaches.
        if (mSubscription!=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
