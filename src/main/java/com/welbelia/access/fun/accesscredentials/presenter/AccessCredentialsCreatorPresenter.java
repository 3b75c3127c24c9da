/*
 * Uploads an edited access credential. The upload argument is built from the token once, handed to
 * the editor UI and to callers through getUploadBuzObjArg, and then sent through the shared data
 * model. The one Rx subscription is kept so that detachView can cancel it. Both callbacks dismiss
 * the loading dialog first and then check that the view is still attached, because the response
 * may arrive after the view has gone.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsCreatorView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessCredentialsCreatorPresenter extends BasePresenter<AccessCredentialsCreatorView> {

    private AccessCredentialsServerInterface.UploadAccessCredentialsArg mUploadBuzObjArg;

    private Subscription mSubscription;

    /**
     * The same argument object is used for every later editor refresh and upload.
     */
    public AccessCredentialsCreatorPresenter(String token) {
        mUploadBuzObjArg = new AccessCredentialsServerInterface.UploadAccessCredentialsArg(token);
    }

    @Override
    public void attachView(AccessCredentialsCreatorView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns the presenter's own instance, not a copy, so changes the caller makes to it are what
     * uploadEditedAccessCredentials sends.
     */
    public AccessCredentialsServerInterface.UploadAccessCredentialsArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    public void updateAccessCredentialsEditor() {
        if (!isViewAttached()) {
            return;
        }

        getView().showAccessCredentialsEditorUI(mUploadBuzObjArg);
    }

    public void uploadEditedAccessCredentials() {
        if (!isViewAttached()) {
            return;
        }

        // Shown before subscribing. Each callback below dismisses it before any other step.
        showLoadingDialog();

        // Stored so that detachView can unsubscribe if the view leaves before the response
        // arrives.
        mSubscription = AccessCredentialsDataManager.sAccessCredentialsDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // Runs before the attach check so the dialog is dismissed even when the
                        // view has already detached.
                        dismissLoadingDialog();

                        if (!isViewAttached()) {
                            return;
                        }


                        String resultMsg = resultBean.getResultMessage();
                        // Only result type 1 counts as success; any other value takes the failure
                        // branch. A server message that passes SysRes.isNotNAstring is shown in
                        // place of the stock string resource.
                        if (resultBean.getResultType() == 1) {
                            if (SysRes.isNotNAstring(resultMsg)) getView().showInfo(resultMsg);
                            else showInfo(R.string.utils_text_Submission_successfully);
                            getView().showUploadEditedAccessCredentialsSuccUi(
                                    mUploadBuzObjArg,
                                    resultBean);
                        } else {
                            if (SysRes.isNotNAstring(resultMsg)) getView().showInfo(resultMsg);
                            else showInfo(R.string.utils_text_Submission_Failed);
                            getView().showUploadEditedAccessCredentialsFailUi(
                                    mUploadBuzObjArg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();

                        if (!isViewAttached()) {
                            return;
                        }

                        // Errors that the common handler deals with stop here, without the failure
                        // UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable,
                                getView())) {
                            return;
                        }

                        // NoSuchElementException ends silently, with no failure UI and no message.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // Shown before the error-code handling, so it appears even when the
                        // authority check below consumes the error.
                        getView().showUploadEditedAccessCredentialsFailUi(mUploadBuzObjArg);

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestState = ((ErrorCodeException) throwable)
                                    .getRequestStatus();
                            // The cast needs the attached view to also implement
                            // UserBadAuthorityView, or it throws ClassCastException. When the
                            // handler returns true, no toast follows.
                            if (CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestState)) {
                                return;
                            }
                            requestState.getStateCode();
                            // The server's state message becomes the toast for every other error
                            // code.
                            String toastMessage = requestState.getStateMsg();

                            showInfo(toastMessage);


                        } else {
                            // Errors that do not carry an error code are only logged, after the
                            // failure UI.
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
