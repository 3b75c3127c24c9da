/*
 * Fetches a lift QR code string from the shared access-credentials data model and moves a view
 * through loading, shown, empty and failed states. updateAccessCrpLiftQrcodeInfo shows loading,
 * subscribes to the model's observable, and on success stores the string so the view can read it
 * back through getAccessCrpLiftQrcodeInfo once it is told to show it. The optional listener is
 * notified before the attached-view check, so it hears each outcome whether or not a view is still
 * present. detachView cancels the pending subscription.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCrpLiftQrcodeInfoView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessCrpLiftQrcodeInfoPresenter extends BasePresenter<AccessCrpLiftQrcodeInfoView> {
    /**
     * Handle of the running request, kept so detachView can cancel it.
     */
    private Subscription mSubscription;
    private String mAccessCredentialsId;
    /**
     * Last successful QR payload; a failure leaves it unchanged, so the previous value stays
     * readable.
     */
    String accessCrpLiftQrcodeInfo;

    private OnAccessCredentialsQrListener mListener;

    public AccessCrpLiftQrcodeInfoPresenter(String accessCredentialsId) {
        mAccessCredentialsId = accessCredentialsId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Unsubscribing stops the callbacks from touching a view that is gone; the null check
        // covers a detach before any request was started.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public String getAccessCrpLiftQrcodeInfo() {
        return accessCrpLiftQrcodeInfo;
    }

    /**
     * Returns this so the listener can be chained onto the constructor.
     */
    public AccessCrpLiftQrcodeInfoPresenter setListener(OnAccessCredentialsQrListener listener) {
        mListener = listener;
        return this;
    }

    public void updateAccessCrpLiftQrcodeInfo(int codeType) {
        // With no view attached there is nothing to show a loading state on, so no request is
        // made.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingAccessCrpLiftQrcodeInfoUi();

        // 获取二维码服务器接口参数
        AccessCredentialsServerInterface.GetCrpLiftQrcodeInfoVJArg arg = new AccessCredentialsServerInterface.GetCrpLiftQrcodeInfoVJArg();
        // 执行获取二维码
        mSubscription = AccessCredentialsDataManager.sAccessCredentialsDataModel.GetCrpLiftQrcodeInfoVJObservable(arg)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsQrSucc(data);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Stored before the view is told to show it, so the view can pull the
                        // value through the getter while redrawing.
                        accessCrpLiftQrcodeInfo = data;
                        getView().showAccessCrpLiftQrcodeInfoUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsQrFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // 处理捕获到的通用异常（未经过服务器请求）
                        boolean isPass = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                        if (isPass) {
                            getView().showFailAccessCrpLiftQrcodeInfoUi();
                            return;
                        }

                        // 处理其他异常
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyAccessCrpLiftQrcodeInfoUi();// 空
                        } else { // 默认错误
                            getView().showFailAccessCrpLiftQrcodeInfoUi();

                            // Server errors carry a RequestStatus: authority problems go to the
                            // view's bad-authority handling, whose cast needs the view to
                            // implement UserBadAuthorityView or it throws ClassCastException;
                            // other codes show the server's own message.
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

                            // Any other throwable falls back to a generic failed-to-get-data
                            // toast.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public void updateCommonAccessCrpLiftQrcodeInfo() {
        updateAccessCrpLiftQrcodeInfo(20);
    }

    public interface OnAccessCredentialsQrListener {
        void onGetAccessCredentialsQrSucc(String accessQrCodeBean);

        void onGetAccessCredentialsQrFail(Throwable throwable);
    }
}
