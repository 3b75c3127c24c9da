/*
 * Drives the screen that edits and uploads one location image through a single
 * UploadLocationImageArg built from the id given to the constructor. updateLocationImageEditor
 * hands that arg to the view for display. uploadEditedLocationImage sends it through
 * LocationImageDataManager.sLocationImageDataModel, then turns the ResultBean or error into a
 * message plus a success or failure UI call that again carries the same arg. detachView cancels
 * the upload subscription, and every callback checks that the view is still attached before
 * touching it.
 */
package com.welbelia.basic.fun.locationImage.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.ResultBean;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageCreatorView;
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
 * description: 位置图片创建
 */

public class LocationImageCreatorPresenter extends BasePresenter<LocationImageCreatorView> {
    /**
     * Shared by the editor and the upload, so the upload sends whatever state this object holds
     * when uploadEditedLocationImage is called.
     */
    private LocationImageServerInterface.UploadLocationImageArg mUploadBuzObjArg;
    /**
     * Holds only the latest upload; a second call overwrites the reference, and detachView can
     * cancel only that one.
     */
    private Subscription mSubscription;

    public LocationImageCreatorPresenter(String unitMalfunctionId) {
        mUploadBuzObjArg = new LocationImageServerInterface.UploadLocationImageArg(unitMalfunctionId);
    }

    public LocationImageServerInterface.UploadLocationImageArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    @Override
    public void attachView(LocationImageCreatorView locationImageCreatorView) {
        super.attachView(locationImageCreatorView);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void updateLocationImageEditor() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLocationImageEditorUI(mUploadBuzObjArg);   //显示图片信息
    }

    public void uploadEditedLocationImage() {
        if (!isViewAttached()) {
            return;
        }
        // The dialog is dismissed first in both callbacks, before the attached check, so it closes
        // even if the view left while the upload ran.
        showLoadingDialog();
        mSubscription = LocationImageDataManager.sLocationImageDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultBean >() {
                    @Override
                    public void call(ResultBean  resultBean) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        // 1 means success, anything else is a failure
                        if (resultBean.getResultType() != 1) {
                            // A non-empty server message wins over the generic failure text, and
                            // the failure UI follows either way.
                            String message = resultBean.getResultMessage();
                            if (SysRes.isNotNAstring(message)) {
                                getView().showInfo(message);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }
                            getView().showUploadEditedLocationImageFailUi(getUploadBuzObjArg());
                            return;
                        }
                        // On success the same rule applies: the server's message if it is not
                        // empty, otherwise the generic success text, then the success UI with the
                        // result.
                        String message = resultBean.getResultMessage();
                        if (SysRes.isNotNAstring(message)) {
                            getView().showInfo(message);
                        } else {
                            showInfo(R.string.utils_text_Submission_successfully);
                        }
                        getView().showUploadEditedLocationImageSuccUi(getUploadBuzObjArg(),resultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the shared handler takes the error, the method stops without
                        // calling the failure UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }
                        // A NoSuchElementException ends the upload silently, with no message and
                        // no failure UI.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }
                        // The failure UI is shown before the error-code checks, so it appears for
                        // authority errors, coded errors and any other throwable alike.
                        getView().showUploadEditedLocationImageFailUi(getUploadBuzObjArg());
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus errorCodeStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // The cast needs the view to also implement UserBadAuthorityView,
                            // otherwise a ClassCastException is thrown here; when the helper
                            // handles the code, no further message is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorCodeStatus)) {
                                return;
                            }
                            errorCodeStatus.getStateCode();
                            String message = errorCodeStatus.getStateMsg();
                            showInfo(message);
                            return;
                        }
                        // Other throwables get no toast here, only the failure UI above and a
                        // stack trace.
                        throwable.printStackTrace();
                    }
                });
    }
}
