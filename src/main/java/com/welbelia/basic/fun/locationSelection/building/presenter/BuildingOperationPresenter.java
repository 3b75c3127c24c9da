/*
 * Deletes a building through the shared BuildingDataModel and reports the result to a listener.
 * Network hooks show a loading dialog before the request is sent and dismiss it once a result
 * arrives. The subscriber then passes the deleted id to the listener. Failures go through one
 * error action, which tries common exception handling, then authority-error handling, then a
 * message. The last subscription is kept so that detachView can cancel a delete still in flight,
 * and a view must be attached before deleteBuilding is called or nothing is sent.
 */
package com.welbelia.basic.fun.locationSelection.building.presenter;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class BuildingOperationPresenter extends BasePresenter<BuildingOperationsView> {
    /**
     * Only the latest delete is held; a second call overwrites it, so detachView cancels only the
     * newest request.
     */
    private Subscription mSubscription;
    /**
     * May stay null, in which case a successful delete is not reported anywhere.
     */
    private BuildingOperationListener mListener;

    public void setListener(BuildingOperationListener mListener) {
        this.mListener = mListener;
    }

    public void deleteBuilding(final String buildingId) {
        // Returns before the request is built, so without a view no dialog is shown and nothing is
        // sent.
        if (!isViewAttached()) {
            return;
        }
        mSubscription = BuildingDataManager.sBuildingDataModel
                .deleteBuzObjResultObservable(new BuildingServerInterface.DeleteBuildingArg(buildingId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>() {
                    @Override
                    public void call(HttpRequestable httpRequestable) {
                        showLoadingDialog();
                    }
                })
                .setAfterHook4Network(true, new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean requestable) {
                        dismissLoadingDialog();
                    }
                }).Observable()
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are handled by the subscriber's error action
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                               @Override
                               public void call(ResultTypeBean result) {
                                   // The view may have detached while the request ran; the UI and
                                   // the listener are then skipped.
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   dismissLoadingDialog();
                                   if (mListener != null)
                                       mListener.deleteBuildingSucc(buildingId);
                               }
                           },
                        getOnError()
                );
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        // Every branch that runs with a view attached dismisses the loading dialog. The checks go
        // in order. Exceptions that ModelSourceExceptionUtils handles end it. A
        // NoSuchElementException ends it with no message. An ErrorCodeException is first offered
        // to the authority-error handler and otherwise shows the server's state message. Anything
        // else shows a generic failure string.
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    dismissLoadingDialog();
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus mRequestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    // BuildingOperationsView extends UserBadAuthorityView, so the view this
                    // presenter is bound to satisfies the cast.
                    boolean isAction = CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), mRequestStatus);
                    if (isAction) {
                        return;
                    }
                    mRequestStatus.getStateCode();
                    String msg = mRequestStatus.getStateMsg();
                    showInfo(msg);
                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                }
            }
        };
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Null before the first delete; a subscription that has already finished or been cancelled
        // is left as it is.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            return;
        }
        mSubscription.unsubscribe();
    }

    /**
     * This presenter calls only deleteBuildingSucc; the other callback is declared for
     * implementers to receive from elsewhere.
     */
    public interface BuildingOperationListener {
        void deleteBuildingSucc(String selectedBuildingId);

        void setDefaultBuildingSucc(String buildingId);
    }
}
