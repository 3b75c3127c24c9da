/*
 * Submits a location image edit. The view first runs its user-login step; when it emits a user,
 * that user is set on the edit argument and the model's modify observable is subscribed through
 * flatMap. A loading dialog is shown before the chain starts and dismissed in both the result and
 * error callbacks. Result type 1 counts as success and any other value as failure, each shown with
 * the server message or a fallback string; errors go through the shared exception and authority
 * helpers, and detachView cancels the stored Subscription.
 */
package com.welbelia.basic.fun.locationImage.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.ResultBean;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class LocationImageOperationPresenter extends BasePresenter<LocationImageOperationsView> {

    /**
     * Holds the running edit chain so detachView can cancel it; each new edit overwrites it.
     */
    private Subscription mSubscription;

    //editLocationImage: submits the edit after user login and shows the resultBean
    public void editLocationImage(String locationImageUrl) {
        // Wraps the url in an edit argument; the user is filled in later, once login emits.
        final LocationImageServerInterface.EditLocationImageArg arg=new LocationImageServerInterface.EditLocationImageArg(locationImageUrl);
        editLocationImage(arg);
    }

    private void editLocationImage(final LocationImageServerInterface.EditLocationImageArg arg)
    {
        // With no view attached nothing is started, not even the loading dialog.
        if(!isViewAttached())
        {return;}

        showLoadingDialog();

        // The edit request is not sent until the view's login observable emits a user; if it emits
        // nothing, no request is made.
        mSubscription=getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface ui) {
                        // The same argument object receives the user and is later passed to the
                        // success or fail UI, so the view gets the argument as it was sent.
                        arg.setUser(ui);

                        return LocationImageDataManager.sLocationImageDataModel
                                .modifyBuzObjResultObservable(arg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // Dismissed before the attachment check so the dialog closes even when the
                        // view has gone.
                        dismissLoadingDialog();

                        if(!isViewAttached())
                        {return;}

                        // Only result type 1 counts as success; every other value goes to the fail
                        // branch.
                        if(resultBean.getResultType()==1)
                        {
                            //success
                            String successMessage=resultBean.getResultMessage();

                            // The server's message is used when SysRes.isNotNAstring accepts it;
                            // otherwise a fixed success string is shown.
                            if(SysRes.isNotNAstring(successMessage))
                            {
                                getView().showInfo(successMessage);
                            }
                            else
                            {
                                showInfo(com.newworld.R.string.utils_text_Submission_successfully);
                            }

                            getView().showEditLocationImageSuccUi(arg,resultBean);

                        }
                        else
                        {
                            //fail
                            String failMessage=resultBean.getResultMessage();

                            // Same rule as on success: the server message first, a fixed failure
                            // string otherwise.
                            if(SysRes.isNotNAstring(failMessage))
                            {
                                getView().showInfo(failMessage);
                            }
                            else
                            {
                                showInfo(com.newworld.R.string.utils_text_Submission_Failed);
                            }

                            getView().showEditLocationImageFailUi(arg);
                        }

                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();

                        if(!isViewAttached())
                        {return;}

                        if(ModelSourceExceptionUtils.dealCommonException(throwable,getView()))
                        {
                            dismissLoadingDialog();
                            return;
                        }

                        // NoSuchElementException ends the edit silently, with no message and no
                        // fail UI.
                        if(throwable instanceof NoSuchElementException)
                        {
                            dismissLoadingDialog();
                            return;
                        }

                        dismissLoadingDialog();

                        if(throwable instanceof ErrorCodeException)
                        {
                            RequestStatus requestStatus=((ErrorCodeException)throwable).getRequestStatus();

                            // Authority errors go to the shared helper first; the cast requires
                            // the view to implement UserBadAuthorityView.
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(),requestStatus))
                            {
                                return;
                            }

                            requestStatus.getStateCode();

                            String errorMessage=requestStatus.getStateMsg();

                            // Other error codes only show the server's message; the view's fail UI
                            // is called on no error path.
                            showInfo(errorMessage);

                            return;

                        }

                        // Unrecognised errors get a generic failed-to-get-data message and a
                        // printed stack trace.
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);

                        throwable.printStackTrace();


                    }
                });
    }




    @Override
    public void detachView(boolean chromeTransitionCompleteNoClearView) {
        super.detachView(chromeTransitionCompleteNoClearView);
        // Cancels a pending login step or edit request once the view is detached.
        if((mSubscription!=null)&&!mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }
}
