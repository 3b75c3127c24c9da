/*
 * Loads one floor's details for a fixed id and reports the outcome to an optional listener and to
 * a FloorDetailView. A call to updateFloorDetail shows the loading state, subscribes to the shared
 * floor data model and, on success, stores the bean before telling the view, so the view can read
 * it through getFloorBean. Failures are sorted into common-exception handling, an empty result or
 * a general failure with a message. FloorEditorPresenter builds one of these and attaches itself
 * as its view.
 */
package com.welbelia.basic.fun.locationSelection.floor.presenter;

import com.welbelia.basic.fun.locationSelection.floor.model.FloorDataManager;
import com.welbelia.basic.fun.locationSelection.floor.model.FloorServerInterface;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FloorDetailPresenter extends BasePresenter<FloorDetailView> {


    private Subscription mSubscription;


    private String mFloorId;
    /**
     * Stays null until a success arrives while a view is attached, and keeps its last value after
     * later failures.
     */
    FloorBean floorDetailBean;

    public FloorDetailPresenter(String floorId) {

        mFloorId = floorId;
    }

    /**
     * Optional; it gets called before the view check in both callbacks, so it is told about a
     * result even when no view is attached at delivery time.
     */
    private OnFloorDetailListener mListener;

    public FloorDetailPresenter setListener(OnFloorDetailListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Only the latest request is tracked, so only that one is cancelled here.
     */
    @Override public void detachView(boolean cleanView) {
        super.detachView(cleanView);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public FloorBean getFloorBean() {

        return floorDetailBean;
    }

    /**
     * Does nothing without an attached view, so no request starts and neither the listener nor the
     * view hears anything.
     */
    public void updateFloorDetail() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingFloorDetailUi();

        FloorServerInterface.GetFloorDetailArg requestArg =
                new FloorServerInterface.GetFloorDetailArg(mFloorId);


        // Each call replaces mSubscription, so only the newest request remains cancellable through
        // detachView.
        mSubscription =
                FloorDataManager.sFloorDataModel.getBuzObjDetailObservable(requestArg).Observable
                        ().subscribe(new Action1<FloorBean>() {
                    @Override public void call(FloorBean floorDetailBean) {


                        if (mListener != null) {
                            mListener.onGetFloorDetailSucc(floorDetailBean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Stored before showFloorDetailUi because the view callback reads it back
                        // through getFloorBean.
                        FloorDetailPresenter.this.floorDetailBean = floorDetailBean;
                        getView().showFloorDetailUi();

                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {


                        if (mListener != null) {
                            mListener.onGetFloorDetailFail(throwable);
                        }


                        if (!isViewAttached()) {
                            return;
                        }

                        // The order matters: common exceptions first, then an empty result, then
                        // everything else as a failure, so each error leads to exactly one of
                        // these UI states.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailFloorDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {

                            getView().showEmptyFloorDetailUi();
                            return;
                        }

                        getView().showFailFloorDetailUi();

                        // Server errors show the message from their request status, while any
                        // other throwable gets the generic toast and a stack trace.
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                    .getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();

                            showInfo(stateMsg);

                            return;
                        }
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Lets a caller follow detail loads without being the view; each callback runs once per
     * finished request.
     */
    public interface OnFloorDetailListener {

        void onGetFloorDetailSucc(FloorBean floorDetailBean);

        void onGetFloorDetailFail(Throwable throwable);
    }

}
