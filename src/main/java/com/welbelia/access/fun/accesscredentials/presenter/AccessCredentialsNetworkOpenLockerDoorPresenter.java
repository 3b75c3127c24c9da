/*
 * Asks the server to open a door for one access-control entry and reports the result to the view.
 * networkOpenLockerDoor builds the open-door argument and waits on the view's login observable for
 * a user. It then requests a ResultBean from the model held by AccessCredentialsDataManager:
 * result type 1 is treated as success, and any other type or any error as failure. The success
 * path and most failure paths pass an AccessDoOpenDoorRecordArg to a lazily created upload
 * sub-presenter, which has this presenter attached as its view. detachView cancels the pending
 * request subscription.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsNetworkOpenLockerDoorView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsUploadOpenDoorRecordView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.AccessUploadCacheDataManager;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements the upload-record view so it can be attached as the view of its own upload
 * sub-presenter; the user, login and authority callbacks below simply relay to this presenter's
 * attached view.
 */
public class AccessCredentialsNetworkOpenLockerDoorPresenter
        extends BasePresenter<AccessCredentialsNetworkOpenLockerDoorView>
        implements AccessCredentialsUploadOpenDoorRecordView {


    //<editor-fold desc="DO 戳記">
    public static final String NeedOperationCode = "OpenDoor";
    //</editor-fold>

    //<editor-fold desc="RX操作">
    private Subscription mSubscription;
    //</editor-fold>

    //<editor-fold desc="MVP - MODEL - 實例">
    private AccessCredentialsUploadDoOpenDoorRecordPresenter mAccessCredentialsUploadDoOpenDoorRecordPresenter;
    //</editor-fold>


    //<editor-fold desc="MVP - BaseModel">
    @Override
    public void attachView(AccessCredentialsNetworkOpenLockerDoorView view) {
        super.attachView(view);
    }

    @Override
    public void showLog(String lShowLog) {
        // Prefixes the text with this class name before forwarding, so log lines can be traced to
        // this presenter.
        getView().showLog("AccessCredentialsNetworkOpenLockerDoorPresenter:" + lShowLog);
    }

    @Override
    public void showUserNoExistUiAction() {
        getView().showUserNoExistUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Delegates to the attached view; a UserNotLoginException from the view propagates to the
        // caller unchanged.
        return getView().getUser();
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return getView().showUserLoginUiAction();
    }

    @Override
    public void showKickOutUiAction(String lMessage) {
        getView().showKickOutUiAction(lMessage);
    }

    @Override
    public void showPermissionRejectUiAction(String lMesssage) {
        getView().showPermissionRejectUiAction(lMesssage);
    }


    @Override
    public void showIdentityInvalidationUiAction(String lMessage) {
        getView().showIdentityInvalidationUiAction(lMessage);
    }

    /**
     * Upload outcomes are deliberately not shown: neither a failed nor a successful record upload
     * changes the UI.
     */
    @Override
    public void showUploadAccessDoOpenDoorRecordFailUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg lAccessDoOpenDoorRecordArg) {
    }

    @Override
    public void showUploadAccessDoOpenDoorRecordSuccUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg lAccessDoOpenDoorRecordArg,
                                                       ResultBean lResultBean) {
    }


    //</editor-fold>

    //<editor-fold desc="MVP - BasePresenter">


    private void detachAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter != null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.detachView(false);
        }
    }

    @NonNull
    private AccessCredentialsUploadDoOpenDoorRecordPresenter getAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        // Created on first use and then reused for every later upload, with this presenter
        // attached as its view so its callbacks come back through the relays above.
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter == null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter
                    = new AccessCredentialsUploadDoOpenDoorRecordPresenter();
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.attachView(this);
        }

        return mAccessCredentialsUploadDoOpenDoorRecordPresenter;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancelling the subscription stops the request callbacks after the view is gone; the
        // callbacks also check isViewAttached for results already in flight.
        super.detachView(retainInstance);
        /** 取消 註冊 讓於 RX 處理*/
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void uploadAccessDoOpenDoorFailRecord(String lResultMessage,
                                                  AccessCredentialsServerInterface.AccessLockersOpenDoorArg lLockersOpenDoorArg) {
        boolean lSuccess = false;
        // Failure records always carry success = false plus a readable reason, e.g. "ResultType =
        // 0,ResultMessage = Busy".
        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg lAccessDoOpenDoorRecordArg
                = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(lLockersOpenDoorArg, lSuccess);

        lAccessDoOpenDoorRecordArg.setFailInfo(lResultMessage);

        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(lAccessDoOpenDoorRecordArg);
    }

    /**
     * Entry point for a network door open; the argument is built before the attached check and is
     * shared by all callbacks so every record refers to the same request.
     */
    public void networkOpenLockerDoor(AccessControlBean lBuilding) {

        // Request key is the MD5 of a fixed prefix joined with the access-control id, so the same
        // entry always yields the same key.
        String lTempStr = "SALT_PLACEHOLDER" + lBuilding.getAccessControlId();
        String lRandomKey = Helper_MD5.encryptToMD5(lTempStr);

        AccessCredentialsServerInterface.AccessLockersOpenDoorArg lLockersOpenDoorArg
                = new AccessCredentialsServerInterface.AccessLockersOpenDoorArg(lBuilding, NeedOperationCode, lRandomKey);

        /** 判斷 : 是否還活著*/
        if (!isViewAttached()) {
            return;
        }

        // Loading dialog is shown only once the view is known to be attached; each callback below
        // dismisses it.
        showLoadingDialog();

        /** 操作 : 網路請求開啟自動門*/
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface lUserInterface) {
                        /** lUser data*/
                        lLockersOpenDoorArg.setUser(lUserInterface);
                        return AccessCredentialsDataManager.sAccessCredentialsDataModel
                                .networkOpenLockerDoorObservable(lLockersOpenDoorArg);
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean lResultBean) {
                        // Dismissed before the attached check so the dialog is closed even if the
                        // view has gone.
                        dismissLoadingDialog();

                        /** 判斷 : 是否還活著*/
                        if (!isViewAttached()) {
                            return;
                        }

                        int ResultType = lResultBean.getResultType();
                        String ResultMessage = lResultBean.getResultMessage();
                        // Only result type 1 counts as success; any other value shows the server
                        // message if present, otherwise a generic failure string, then fires the
                        // fail UI and uploads a fail record.
                        if (ResultType != 1) {
                            if (SysRes.isNotNAstring(ResultMessage)) {

                                getView().showInfo(ResultMessage);
                            } else {
                                showInfo(com.newworld.R.string.utils_text_Submission_Failed);
                            }

                            // Example: ResultType 0 with message "Busy" gives "ResultType =
                            // 0,ResultMessage = Busy".
                            String lResultMessage = "ResultType = " + ResultType
                                    + ",ResultMessage = " + ResultMessage;

                            /** UI*/
                            getView().networkOpenLockerDoorFailUi(lLockersOpenDoorArg);

                            uploadAccessDoOpenDoorFailRecord(lResultMessage, lLockersOpenDoorArg);

                        } else {

                            // Success mirrors the failure path: server message preferred,
                            // otherwise a generic success string.
                            if (SysRes.isNotNAstring(ResultMessage)) {
                                getView().showInfo(ResultMessage);
                            } else {
                                showInfo(com.newworld.R.string.utils_text_Submission_successfully);
                            }

                            /** UI*/
                            getView().networkOpenLockerDoorSuccUi(lLockersOpenDoorArg, lResultBean);

                            boolean lSuccess = true;
                            AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg lAccessDoOpenDoorRecordArg
                                    = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(lLockersOpenDoorArg, lSuccess);


                            // Success records carry an empty fail info.
                            lAccessDoOpenDoorRecordArg.setFailInfo("");

                            getAccessCredentialsUploadDoOpenDoorRecordPresenter()
                                    .uploadAccessDoOpenDoorRecord(lAccessDoOpenDoorRecordArg);

                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();

                        /** 判斷 : 是否還活著*/
                        if (!isViewAttached()) {
                            return;
                        }

                        /** 刷卡過程中使用者無網路 返回訊息:Model NetworkException */
                        if (throwable instanceof ModelSource.NetworkException) {

                            /** 確保 會關閉 讀卡 Loaing*/
                            dismissLoadingDialog();

                            AccessUploadCacheDataManager.startUploadAccessDoOpenDoorRecord();
                            uploadAccessDoOpenDoorFailRecord("報錯：ModelSource.NetworkException", lLockersOpenDoorArg);
                            return;
                        } else if (ModelSourceExceptionUtils
                                .dealCommonException(throwable, getView())) {
                            String lResultMessage = "報錯：ModelSourceExceptionUtils.dealCommonException" + " : " + throwable.getMessage();
                            uploadAccessDoOpenDoorFailRecord(lResultMessage, lLockersOpenDoorArg);
                            return;
                        } else if (throwable instanceof NoSuchElementException) {
                            String lResultMessage = "報錯：NoSuchElementException" + " : " + throwable.getMessage();
                            uploadAccessDoOpenDoorFailRecord(lResultMessage, lLockersOpenDoorArg);
                            return;
                        } else {
                            /** UI*/
                            getView().networkOpenLockerDoorFailUi(lLockersOpenDoorArg);

                            /** error code*/
                            if (throwable instanceof ErrorCodeException) {
                                ErrorCodeException lErrorCodeException
                                        = (ErrorCodeException) throwable;
                                RequestStatus lRequestStatus = lErrorCodeException
                                        .getRequestStatus();

                                // When the authority helper has handled the status (returns true),
                                // nothing is shown or uploaded here; otherwise the server state
                                // message is shown and recorded, e.g. code 5 with "Denied" gives
                                // "報錯：ErrorCodeException[ lStateCode = 5,lStateMsg = Denied".
                                boolean lDealAuthority = CommonBadAuthorityErrorCodeViewUtils
                                        .dealErrorCodeNeedView((UserBadAuthorityView) getView(), lRequestStatus);
                                /** errorCode  權限不足 沒有需要處理 ，其他要顯示*/
                                if (!lDealAuthority) {
                                    int lStateCode = lRequestStatus.getStateCode();
                                    String lStateMsg = lRequestStatus.getStateMsg();
                                    AccessCredentialsNetworkOpenLockerDoorPresenter.this.showInfo(lStateMsg);
                                    String lResultMessage = "報錯：ErrorCodeException[ lStateCode = " + lStateCode + ",lStateMsg = " + lStateMsg;
                                    uploadAccessDoOpenDoorFailRecord(lResultMessage, lLockersOpenDoorArg);
                                }
                                return;
                                // 非預期的錯誤
                            } else {
                                // Unexpected errors show the generic failure string and record the
                                // exception's simple class name and message, e.g.
                                // "報錯：IllegalStateException : text".
                                throwable.printStackTrace();
                                showInfo(com.newworld.R.string.utils_text_Submission_Failed);
                                String lResultMessage = "報錯：" + throwable.getClass().getSimpleName() + " : " + throwable.getMessage();
                                uploadAccessDoOpenDoorFailRecord(lResultMessage, lLockersOpenDoorArg);
                            }

                        }
                    }
                });


    }

    //</editor-fold>
}
