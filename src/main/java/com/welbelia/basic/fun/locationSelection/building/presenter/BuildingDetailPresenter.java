/*
 * Loads one building's details by id and reports the outcome to the attached view and to an
 * optional listener. updateBuildingDetail builds a request argument from the stored id, subscribes
 * to the data model's detail observable, and keeps the resulting bean for later reads through
 * getBuildingBean. The listener is told of every result whether or not a view is attached, while
 * the bean is stored and the view updated only when one is attached. detachView cancels a request
 * that is still pending.
 */
package com.welbelia.basic.fun.locationSelection.building.presenter;

import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class BuildingDetailPresenter extends BasePresenter<BuildingDetailView> {
    private String mBuildingId;
    /**
     * Set only by a successful fetch that completes while a view is attached; stays null before
     * then or after a failed fetch.
     */
    BuildingBean buildingBean ;
    /**
     * Lets a caller observe fetch results apart from the view lifecycle; both methods are called
     * before the view-attached check, so they can run after detach if the request is not
     * cancelled.
     */
    public interface OnBuildingDetailListener{
        void onGetBuildingDetailSucc(BuildingBean buildingBean);

        void onGetBuildingDetailFail(Throwable throwable);
    }

    private OnBuildingDetailListener mListener;
    private Subscription mSubscription;

    public BuildingDetailPresenter(String buildingId) {
        mBuildingId = buildingId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the pending fetch so neither callback reaches a detached view.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }

    }
    public BuildingBean getBuildingBean(){

        return buildingBean;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public BuildingDetailPresenter setListener(OnBuildingDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateBuildingDetail() {
        if(!isViewAttached()){
            return;
        }
        getView().showLoadingBuildingDetailUi();
        BuildingServerInterface.GetBuildingDetailArg getBuildingDetailArg = new BuildingServerInterface.GetBuildingDetailArg(mBuildingId);
        // Kept in a field so detachView can cancel it.
        mSubscription = BuildingDataManager.sBuildingDataModel.getBuzObjDetailObservable(getBuildingDetailArg).Observable()
                .subscribe(new Action1<BuildingBean>() {
                    @Override
                    public void call(BuildingBean buildingBean) {
                        if (mListener != null) {
                            mListener.onGetBuildingDetailSucc(buildingBean);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // Qualified with the outer class because the callback parameter has the
                        // same name as the field.
                        BuildingDetailPresenter.this.buildingBean=buildingBean;
                        getView().showBuildingDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetBuildingDetailFail(throwable);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // The shared helper handles common exceptions first, and when it reports
                        // one as handled only the failure UI is shown. Next,
                        // NoSuchElementException is shown as an empty result. Anything else shows
                        // the failure UI with a message: the server's state message for
                        // ErrorCodeException, or else a generic failed-to-get-data toast with the
                        // stack trace printed.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailBuildingDetailUi();
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyBuildingDetailUi();
                            return;
                        }
                        getView().showFailBuildingDetailUi();
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                            return;
                        }
                    }
                });
    }
}
