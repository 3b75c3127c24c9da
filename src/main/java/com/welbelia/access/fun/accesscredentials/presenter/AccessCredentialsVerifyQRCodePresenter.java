/*
 * Verifies a scanned QR code against the locker given at construction. verifyQRCode builds a
 * handshake argument from the QR text, the locker number as hardware id, an MD5 of a fixed prefix
 * joined to the locker number as hardware security, and the type "Locker", then sends it. The
 * reply shows a message and the success or failure UI on the attached view. mSubscription holds
 * the request so detachView can cancel it.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsVerifyQRCodeView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg;
import com.welbelia.access.fun.accesscredentials.model.AccessUploadCacheDataManager;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessCredentialsVerifyQRCodePresenter extends BasePresenter<AccessCredentialsVerifyQRCodeView> {

    /**
     * Latest handshake subscription; each verifyQRCode call overwrites it.
     */
    private Subscription mSubscription;
    /**
     * Locker number from the constructor, used both as the hardware id and as the MD5 input.
     */
    private String mAccessLockerNo;

    @Override
    public void attachView(AccessCredentialsVerifyQRCodeView view) {
        super.attachView(view);
    }

    public AccessCredentialsVerifyQRCodePresenter(String _mAccessLockerNo) {
        mAccessLockerNo = _mAccessLockerNo;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, then any pending handshake is cancelled.
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * The argument is built before the attach check, but nothing is sent unless a view is
     * attached.
     */
    public void verifyQRCode(String _qrCodeSourceString) {
        String accessApp = "SALT_PLACEHOLDER";
        // Hardware security is the MD5 of the fixed prefix followed by the locker number.
        String accessLockerNoMD5 = Helper_MD5.encryptToMD5(accessApp + mAccessLockerNo);
        String qrCodeSourceString = _qrCodeSourceString;
        String hardwareId = mAccessLockerNo;
        String hardwareSecurity = accessLockerNoMD5;
        AccessHandshakeAccessQRCodeArg accessHandshakeAccessQRCodeArg = new
                AccessHandshakeAccessQRCodeArg(qrCodeSourceString, hardwareId, hardwareSecurity, "Locker");

        if (!isViewAttached()) {
            return;
        }
        mSubscription = AccessCredentialsDataManager.sAccessCredentialsDataModel.accessHandshakeAccessQRCodeObservable(accessHandshakeAccessQRCodeArg)
                .subscribe(new Action1<ResultBean>() {
                               @Override
                               public void call(ResultBean resultBean) {
                                   AccessCredentialsVerifyQRCodePresenter.this.dismissLoadingDialog();
                                   if (!AccessCredentialsVerifyQRCodePresenter.this.isViewAttached()) {
                                       return;
                                   }
                                   String message = resultBean.getResultMessage();
                                   // Result type 1 is success. In both branches the server message
                                   // is shown when SysRes.isNotNAstring accepts it, otherwise a
                                   // default submission string resource.
                                   if (resultBean.getResultType() != 1) {
                                       // 提交失败
                                       if (SysRes.isNotNAstring(message)) {
                                           getView().showInfo(message);
                                       } else {
                                           showInfo(R.string.utils_text_Submission_Failed);
                                       }
                                       getView().verifyQRCodeFailUi(accessHandshakeAccessQRCodeArg);
                                   } else {
                                       if (SysRes.isNotNAstring(message)) {
                                           getView().showInfo(message);
                                       } else {
                                           showInfo(R.string.utils_text_Submission_successfully);
                                       }
                                       getView().verifyQRCodeSuccUi(accessHandshakeAccessQRCodeArg, resultBean);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AccessCredentialsVerifyQRCodePresenter.this.dismissLoadingDialog();
                                if (!AccessCredentialsVerifyQRCodePresenter.this.isViewAttached()) {
                                    return;
                                }
                                // On a network error no failure UI is shown; it only starts the
                                // cached open-door record upload, and this QR argument is not
                                // cached.
                                if (throwable instanceof ModelSource.NetworkException) {
                                    dismissLoadingDialog();
                                    AccessUploadCacheDataManager.startUploadAccessDoOpenDoorRecord();
                                } else {
                                    // After the shared handler, an empty stream is ignored, and
                                    // other errors show the failure UI first.
                                    if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                                        return;
                                    // 空 返回空
                                    if (throwable instanceof NoSuchElementException) {

                                    } else {
                                        // 提交失败
                                        getView().verifyQRCodeFailUi(accessHandshakeAccessQRCodeArg);

                                        // 错误码，展示错误
                                        if (throwable instanceof ErrorCodeException) {
                                            ErrorCodeException myException = (ErrorCodeException) throwable;
                                            RequestStatus requestStatus = myException.getRequestStatus();
                                            // Authority error codes go to the shared util through
                                            // a UserBadAuthorityView cast; other codes show the
                                            // server's state message.
                                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                                return;
                                            }
                                            int stateCode = requestStatus.getStateCode();
                                            String stateMsg = requestStatus.getStateMsg();
                                            showInfo(stateMsg);
                                        } else {
                                            // Errors without a server code only print their stack
                                            // trace.
                                            throwable.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
    }

}
