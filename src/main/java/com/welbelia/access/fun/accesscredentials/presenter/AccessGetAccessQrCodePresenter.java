/*
 * Fetches the access-credential QR code for one credential id, but only after the view supplies
 * the logged-in user. updateAccessCredentialsQr shows loading, builds an argument with the id and
 * do-type 1, then flatMaps each user emitted by showUserLoginUiAction into a model request
 * carrying that user. The resulting AccessQrBean is stored for getAccessQrBean, and its result
 * type picks between the shown and empty screens. Errors pass through generic, empty, server-code
 * and fallback handling in that order. The optional listener hears each outcome, and detachView
 * cancels the whole chain.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessGetAccessQrCodeView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessQrBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 通用权限凭证的二维码的持有者
**/
public class AccessGetAccessQrCodePresenter extends BasePresenter<AccessGetAccessQrCodeView> {
    /**
     * Covers the login-then-query chain, so cancelling it also stops waiting for the user.
     */
    private Subscription mSubscription;
    /**
     * Sent to the server inside the QR request argument.
     */
    private String mAccessCredentialsId;
    /**
     * Last bean received, kept even when its result type leads to the empty screen; a failure
     * leaves the previous value in place.
     */
    AccessQrBean accessQrBean;

    private OnAccessCredentialsQrListener mListener;

    public AccessGetAccessQrCodePresenter(String accessCredentialsId) {
        mAccessCredentialsId = accessCredentialsId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public AccessQrBean getAccessQrBean() {
        return accessQrBean;
    }

    public AccessGetAccessQrCodePresenter setListener(OnAccessCredentialsQrListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 获取权限凭证二维码
     */
    public void updateAccessCredentialsQr() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingAccessGetAccessQrCodeUi();

        // 获取二维码服务器接口参数
        final AccessCredentialsServerInterface.AccessGetAccessQRCodeArg arg = new AccessCredentialsServerInterface.AccessGetAccessQRCodeArg(mAccessCredentialsId);
        arg.setDoType(1);
        // 执行获取二维码
        mSubscription = getView().showUserLoginUiAction()
                // 收到登录用户后发起查询
                .flatMap(new Func1<UserInterface, Observable<AccessQrBean>>() {
                    @Override
                    public Observable<AccessQrBean> call(UserInterface user) {
                        arg.setUser(user);
                        return AccessCredentialsDataManager.sAccessCredentialsDataModel.getAccessGetAccessQrCodeObservable(arg);
                    }
                })
                // 收到查询结果，结果类型为 2 时显示空界面
                .subscribe(new Action1<AccessQrBean>() {
                    // The listener hears every bean, including those with result type 2, as a
                    // success.
                    @Override
                    public void call(AccessQrBean qrBean) {
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsQrSucc(qrBean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        accessQrBean = qrBean;
                        // Result type 2 selects the empty screen; any other value, including 0,
                        // shows the QR screen. The bean is stored either way.
                        if (qrBean.getResultType() != 2) {
                            getView().showAccessGetAccessQrCodeUi();
                        } else {
                            getView().showEmptyAccessGetAccessQrCodeUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures reach the listener before the attached-view check, so it is
                        // told even with no view.
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsQrFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // 处理捕获到的通用异常（未经过服务器请求）
                        boolean isPass = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                        if (isPass) {
                            getView().showFailAccessGetAccessQrCodeUi();
                            return;
                        }

                        // 处理其他异常
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyAccessGetAccessQrCodeUi();// 空
                        } else { // 默认错误
                            getView().showFailAccessGetAccessQrCodeUi();

                            // Authority errors go to the view's bad-authority handling, which
                            // needs the view to implement UserBadAuthorityView for the cast; other
                            // codes show the server's message.
                            if (throwable instanceof ErrorCodeException) {
                                ErrorCodeException e = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = e.getRequestStatus();
                                // 处理错误码的界面
                                if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                    return;
                                }
                                // 如果不是身份认证问题错误，按普通错误处理
                                // 提示请求出错的错误信息
                                requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                showInfo(msg);
                                return;
                            }

                            // Anything else falls back to a generic failed-to-get-data toast.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public interface OnAccessCredentialsQrListener {
        void onGetAccessCredentialsQrSucc(AccessQrBean accessQrCodeBean);

        void onGetAccessCredentialsQrFail(Throwable throwable);
    }
}
