/*
 * Drives the screen that creates or edits one open-door record. The constructor builds a single
 * upload argument from the id, and the view both renders and fills that same object.
 * uploadEditedOpenDoorInfo sends it through the shared data model and shows a loading dialog until
 * a result or error comes back. A result type of 1 leads to the success UI and anything else to
 * the failure UI. detachView cancels any upload still running.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataManager;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.ResultBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.view.inter.OpenDoorInfoCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 门禁的Detail创建Presenter
 */

public class OpenDoorInfoCreatorPresenter extends BasePresenter<OpenDoorInfoCreatorView> {
    /**
     * Static accessor the anonymous callbacks use to pass the same argument object back to the
     * view.
     */
    public static OpenDoorInfoServerInterface.UploadOpenDoorInfoArg getUploadArgOf(OpenDoorInfoCreatorPresenter presenter) {
        return presenter.mUploadBuzObjArg;
    }

    /**
     * Mutable and shared: the view edits it via getUploadBuzObjArg, and the upload sends whatever
     * it holds at that moment.
     */
    private OpenDoorInfoServerInterface.UploadOpenDoorInfoArg mUploadBuzObjArg;
    private Subscription mSubscription;

    public OpenDoorInfoCreatorPresenter(String OpenDoorInfoId) {
        mUploadBuzObjArg = new OpenDoorInfoServerInterface.UploadOpenDoorInfoArg(OpenDoorInfoId);
    }

    @Override
    public void attachView(OpenDoorInfoCreatorView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops result callbacks from reaching a view that has gone away.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public OpenDoorInfoServerInterface.UploadOpenDoorInfoArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    public void updateOpenDoorInfoEditor() {

        if (!isViewAttached())
            return;
        getView().showOpenDoorInfoEditorUI(mUploadBuzObjArg);
    }

    public void uploadEditedOpenDoorInfo() {

        if (!isViewAttached())
            return;

        // Both callbacks dismiss this dialog first, before any other check.
        showLoadingDialog();
        // Kept so detachView can cancel it.
        mSubscription = OpenDoorInfoDataManager.sOpenDoorInfoDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(
                        new Action1<ResultBean>() {
                            @Override
                            public void call(ResultBean resultBean) {
                                dismissLoadingDialog();
                                if (!isViewAttached())
                                    return;
                                String resultMessage = resultBean.getResultMessage();
                                // 1 means success
                                if (resultBean.getResultType() != 1) {
                                    // The server's message wins when SysRes.isNotNAstring accepts
                                    // it. For example, type 0 with a rejected message shows the
                                    // generic "submission failed" text instead.
                                    if (SysRes.isNotNAstring(resultMessage))
                                        getView().showInfo(resultMessage);
                                    else showInfo(R.string.utils_text_Submission_Failed);
                                    getView().showUploadEditedOpenDoorInfoFailUi(getUploadArgOf(OpenDoorInfoCreatorPresenter.this));
                                } else {
                                    if (SysRes.isNotNAstring(resultMessage))
                                        getView().showInfo(resultMessage);
                                    else showInfo(R.string.utils_text_Submission_successfully);
                                    // Unlike the failure path, the success UI also receives the
                                    // ResultBean.
                                    getView().showUploadEditedOpenDoorInfoSuccUi(getUploadArgOf(OpenDoorInfoCreatorPresenter.this), resultBean);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissLoadingDialog();
                                if (!isViewAttached())
                                    return;

                                // A true return means the shared helper already handled the error,
                                // so nothing more is shown.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                                    return;

                                // This exception ends the call without any failure UI or message.
                                if (throwable instanceof NoSuchElementException)
                                    return;

                                // Every error reaching this point shows the failure UI before any
                                // specific message.
                                getView().showUploadEditedOpenDoorInfoFailUi(getUploadArgOf(OpenDoorInfoCreatorPresenter.this));
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus errorStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    // The cast requires the view to implement
                                    // UserBadAuthorityView. When the helper handles an authority
                                    // error, no further message is shown.
                                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorStatus))
                                        return;

                                    int stateCode = errorStatus.getStateCode();
                                    String stateMsg = errorStatus.getStateMsg();
                                    // Only the server's state message is shown. Throwables other
                                    // than ErrorCodeException just print a stack trace and show no
                                    // text.
                                    showInfo(stateMsg);
                                } else
                                    throwable.printStackTrace();
                            }
                        }
                );

    }
}
