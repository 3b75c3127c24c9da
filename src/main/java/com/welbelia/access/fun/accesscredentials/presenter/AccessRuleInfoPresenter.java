/*
 * Loads rule text for a chosen rule type and moves a view through loading, shown, empty and failed
 * states. Each updateAccessRuleInfo call cancels any request still running, stores a new argument
 * for the type and subscribes to the model's observable; the four shortcut methods pass the fixed
 * types 20 to 23. The stored argument also decides the title from getRuleTitleString, and the text
 * lands in a field read back through getAccessRuleInfo. The listener sees every result before the
 * attached-view check, and detachView cancels the last request.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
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

public class AccessRuleInfoPresenter extends BasePresenter<AccessRuleInfoView> {
    private Subscription mSubscription;
    /**
     * Argument of the latest request; null until the first update, which makes getRuleTitleString
     * return an empty title.
     */
    private AccessCredentialsServerInterface.GetRuleInfoVJArg mArg;
    /**
     * Text from the latest success; a failure leaves the previous text.
     */
    String accessRuleInfo;

    private OnAccessCredentialsQrListener mListener;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // The null check covers a detach before any update was requested.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public String getAccessRuleInfo() {
        return accessRuleInfo;
    }

    @NonNull
    public String getRuleTitleString() {
        // Before any update there is no rule type to choose a title from.
        if (mArg == null) {
            return "";
        }
        // Type 20 maps to the terms-and-conditions title and every other type to the more-detail
        // title; for example updateXiMoAccessRuleInfo sets type 22 and gets the more-detail title.
        // mArg is set when the request starts, so the title follows the requested type even while
        // loading or after a failure.
        return getResourceString(mArg.getRuleType() == 20 ?
                R.string.access_Terms_and_Conditions : R.string.access_title_more_detail);
    }

    public AccessRuleInfoPresenter setListener(OnAccessCredentialsQrListener listener) {
        mListener = listener;
        return this;
    }

    public void updateAccessRuleInfo(int ruleType) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingAccessRuleInfoUi();

        // Cancelling the earlier request first keeps a slower, older response from overwriting the
        // text for the newly chosen rule type.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        // 获取规则信息服务器接口参数
        mArg = new AccessCredentialsServerInterface.GetRuleInfoVJArg(ruleType);
        // 执行获取规则信息
        mSubscription = AccessCredentialsDataManager.sAccessCredentialsDataModel.GetRuleInfoVJObservable(mArg)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        // The listener is notified before the attached-view check, so it hears
                        // results even with no view.
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsQrSucc(data);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Stored before the view is told to show it, so the view can read it
                        // through the getter.
                        accessRuleInfo = data;
                        getView().showAccessRuleInfoUi();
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
                            getView().showFailAccessRuleInfoUi();
                            return;
                        }

                        // 处理其他异常
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyAccessRuleInfoUi();// 空
                        } else { // 默认错误
                            getView().showFailAccessRuleInfoUi();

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

                            // Any other throwable falls back to a generic failed-to-get-data
                            // toast.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Type 20 is the only one for which getRuleTitleString returns the terms title.
     */
    public void updateCommonAccessRuleInfo() {
        updateAccessRuleInfo(20);
    }

    public void updateDaHaoAccessRuleInfo() {
        updateAccessRuleInfo(21);
    }

    public void updateXiMoAccessRuleInfo() {
        updateAccessRuleInfo(22);
    }

    public void updateWeiKaDeiAccessRuleInfo() {
        updateAccessRuleInfo(23);
    }

    /**
     * Receives the raw rule text, or the failure, for every request that is not cancelled.
     */
    public interface OnAccessCredentialsQrListener {
        void onGetAccessCredentialsQrSucc(String accessQrCodeBean);

        void onGetAccessCredentialsQrFail(Throwable throwable);
    }
}
