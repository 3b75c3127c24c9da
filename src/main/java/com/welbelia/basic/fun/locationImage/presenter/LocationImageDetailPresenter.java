/*
 * Loads one location image by the id given to the constructor and shows it, caching the result so
 * the view can read it through getLocationImageBean. updateLocationImageDetail shows a loading UI,
 * subscribes to the detail observable, and maps the outcome to the detail, empty or failure UI. An
 * optional listener is told of each success or failure before the attached check, so it hears
 * results the view will not. detachView cancels the pending request.
 */
package com.welbelia.basic.fun.locationImage.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class LocationImageDetailPresenter extends BasePresenter<LocationImageDetailView> {
    /**
     * Null until the first result that arrives while the view is attached;
     * showLocationImageDetailUi is called only after it is set.
     */
    LocationImageBean locationImageBean;
    private String mLocationImageId;
    private OnLocationImageDetailListener mListener;
    private Subscription mSubscription;

    public LocationImageDetailPresenter(String LocationImageId) {
        mLocationImageId = LocationImageId;
    }

    public LocationImageBean getLocationImageBean() {
        return locationImageBean;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public LocationImageDetailPresenter setListener(OnLocationImageDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateLocationImageDetail() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingLocationImageDetailUi();
        // A new arg is built on each call from the same id, so repeated calls fetch the same
        // record again.
        LocationImageServerInterface.GetLocationImageDetailArg getBuzObjDetailArg =
                new LocationImageServerInterface.GetLocationImageDetailArg(mLocationImageId);
        mSubscription = LocationImageDataManager.sLocationImageDataModel
                .getBuzObjDetailObservable(getBuzObjDetailArg).Observable()
                .subscribe(new Action1<LocationImageBean>() {
                    @Override
                    public void call(LocationImageBean locationImageBean) {
                        // Read once into a local so the null check and the call use the same
                        // listener.
                        final OnLocationImageDetailListener listener = mListener;
                        if (listener != null) {
                            listener.onGetLocationImageDetailSucc(locationImageBean);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // A result arriving after the view detached reaches only the listener and
                        // does not replace the cached bean.
                        LocationImageDetailPresenter.this.locationImageBean = locationImageBean;
                        getView().showLocationImageDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        final OnLocationImageDetailListener listener = mListener;
                        if (listener != null) {
                            listener.onGetLocationImageDetailFail(throwable);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // Unlike the upload presenter, a commonly handled error here still
                        // switches the screen to the failure UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailLocationImageDetailUi();
                            return;
                        }
                        // A NoSuchElementException from the detail observable is shown as an empty
                        // record, not a failure.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyLocationImageDetailUi();
                            return;
                        }
                        // Shown before the error-code checks, so every remaining case ends on the
                        // failure UI.
                        getView().showFailLocationImageDetailUi();
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus errorCodeStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorCodeStatus)) {
                                return;
                            }
                            errorCodeStatus.getStateCode();
                            String message = errorCodeStatus.getStateMsg();
                            showInfo(message);
                            return;
                        }
                        // Errors of any other type get a generic toast and a stack trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Called from the request callbacks before the attached check, with either the loaded bean or
     * the error.
     */
    public interface OnLocationImageDetailListener {
        void onGetLocationImageDetailFail(Throwable throwable);

        void onGetLocationImageDetailSucc(LocationImageBean locationImageBean);

    }
}
