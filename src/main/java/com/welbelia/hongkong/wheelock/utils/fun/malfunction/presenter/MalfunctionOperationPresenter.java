/*
 * Submits a clerk operation for the current module user and turns the outcome into UI feedback.
 * clerkUserDo shows a loading dialog and subscribes to the observable from OfficeEntryDataManager.
 * It maps the result type code to a message, to a page close with a list refresh, or to a kick-out
 * prompt. Failures go first to the shared network-exception handler, then to the shared
 * bad-authority handler for error-code exceptions, and otherwise end in a generic failure message
 * or a printed stack trace.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.OfficeEntryDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionOperationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.functions.Action1;

public class MalfunctionOperationPresenter extends BasePresenter<MalfunctionOperationView> {

    /**
     * 提交職員操作並顯示結果
     */
    public void clerkUserDo(String type){
        // The user is read from the module singleton each time this method runs, so the operation
        // is sent for whoever is the module user at that moment.
        MalfunctionClerk user = MalfunctionModule.getInstance().getUser();
        showLoadingDialog();
        OfficeEntryDataManager.clerkUserDoObservable(user, type).subscribe(
                new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        // Returns before touching the view once it has detached, because getView
                        // would no longer give a usable view; in that case the loading dialog is
                        // not dismissed here.
                        if (!isViewAttached()) return;
                        dismissLoadingDialog();
                        // Type 0 is success and closes the page with a list refresh. Type 3 starts
                        // the kick-out flow with the expired-account tip, and type 4 shows the
                        // withdrawn message. Any other value, such as 1 or 2, falls to the failure
                        // message; where default sits among the cases does not change this.
                        switch (resultTypeBean.getType()){
                            case 0:
                                showInfo(R.string.malfunction_get_post_success);
                                getView().closePageAndRefreshList();
                                break;
                            default:
                                showInfo(R.string.malfunction_get_post_fail);
                                break;
                            case 3:
                                String tipsOverDate = getResourceString(R.string.utils_User_tips_account_past_due);
                                getView().showKickOutUiAction(tipsOverDate);
                                break;
                            case 4:
                                showInfo(R.string.malfunction_post_withdraw);
                                break;
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) return;
                        // When the shared helper reports that it handled the throwable as a
                        // network request error, only the dialog is closed here, so no second
                        // message is shown.
                        boolean isNetworkRequestException = ModelSourceExceptionUtils.dealCommonException(throwable,getView());
                        if (isNetworkRequestException){
                            dismissLoadingDialog();
                            return;
                        }
                        // A NoSuchElementException ends silently after closing the dialog; every
                        // other throwable also has the dialog closed before the checks below.
                        if (throwable instanceof NoSuchElementException){
                            dismissLoadingDialog();
                            return;
                        }else {
                            dismissLoadingDialog();
                        }
                        if (throwable instanceof ErrorCodeException){
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = errorCodeException.getRequestStatus();
                            // The view is cast to UserBadAuthorityView, so the attached view must
                            // implement it or this throws ClassCastException. A true result means
                            // the shared handler dealt with the code, so no failure toast follows.
                            boolean isDealTheErrorCode = CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus);
                            if (isDealTheErrorCode)return;
                            requestStatus.getStateCode();
                            requestStatus.getStateMsg();
                            showInfo(R.string.malfunction_get_post_fail);
                            return;
                        }
                        // Throwables that are neither network, empty-sequence nor error-code
                        // exceptions get no on-screen message; the dialog was already dismissed
                        // above.
                        throwable.printStackTrace();
                    }
                }
        );
    }
}
