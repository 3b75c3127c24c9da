/*
 * Deletes a floor on the server through the shared floor data model and reports the deleted id to
 * an optional listener. A loading dialog is shown before the network call and dismissed after it.
 * Every failure goes to one shared error handler, which dismisses the dialog and shows a message.
 * The running subscription is kept so that detachView can cancel it.
 */
package com.welbelia.basic.fun.locationSelection.floor.presenter;

import androidx.annotation.NonNull;

import com.welbelia.basic.fun.locationSelection.floor.model.FloorDataManager;
import com.welbelia.basic.fun.locationSelection.floor.model.FloorServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FloorOperationPresenter extends BasePresenter<FloorOperationsView>{
    private FloorOperationListener mListener;
    /**
     * Holds only the most recent delete request, so a second deleteFloor call replaces it and
     * detachView cancels only that latest one.
     */
    private Subscription mSubscription;

    public FloorOperationPresenter() {
        super();
    }

    public void deleteFloor(final String floorId) {
        // With no attached view there is nowhere to show the dialog or the result, so no request
        // is started.
        if (!isViewAttached()) {
            return;
        }
        mSubscription = FloorDataManager.sFloorDataModel
                .deleteBuzObjResultObservable(new FloorServerInterface.DeleteFloorArg(floorId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>() {
                    @Override
                    public void call(HttpRequestable httpRequestable) {
                        showLoadingDialog();
                    }
                })
                .setAfterHook4Network(true, new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        dismissLoadingDialog();
                    }
                })
                .Observable()
                .doOnError(
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                            }
                        }
                )
                .subscribe(
                        new Action1<ResultTypeBean>() {
                            @Override
                            public void call(ResultTypeBean resultTypeBean) {
                                // The view may have detached while the request was in flight, so
                                // the result is dropped instead of touching a missing view.
                                if (!isViewAttached()) {
                                    return;
                                }
                                dismissLoadingDialog();
                                // The listener is optional, so a success with no listener set has
                                // no further effect beyond closing the dialog.
                                if (mListener != null) {
                                    mListener.deleteFloorSucc(floorId);
                                }
                            }
                        }, getOnError());
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                ;
                // The shared utility reports common exceptions to the view itself and returns true
                // when it has done so, so only the dialog is left to close here.
                if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                    // 如果出现通用的异常，则直接返回
                    dismissLoadingDialog();
                    return;
                }
                // This exception closes the dialog and shows no message at all.
                if (e instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();
                // Server error codes show the server's own state message; any other exception
                // shows the generic failure text and prints its stack trace.
                if (e instanceof ErrorCodeException) {
                    RequestStatus status = ((ErrorCodeException) e).getRequestStatus();
                    int responseCode = status.getStateCode();
                    String tips = status.getStateMsg();
                    showInfo(tips);
                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The field is null if deleteFloor never ran or returned early. Unsubscribing here stops
        // success and error callbacks from firing after the view is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void setListener(FloorOperationListener listener) {
        mListener = listener;
    }

    /**
     * deleteFloorSucc receives the same id that was passed to deleteFloor.
     */
    public interface FloorOperationListener {
        void setDefaultFloorSucc(String defaultFloorId);
        void deleteFloorSucc(String deletedFloorId);
    }
}
