/*
 * Drives a floor edit screen: it fetches the current floor through an inner FloorDetailPresenter,
 * then builds the upload argument and sends it. The presenter acts as the inner presenter's view,
 * so when the detail loads, the callbacks below rebuild mUploadBuzObjArg from the fetched bean and
 * pass it to the editor view as the form model. When the load comes back empty or fails, the form
 * still opens with the id-only argument from the constructor. uploadEditedFloor sends whatever
 * argument is current and closes the page only when the result type is 1.
 */
package com.welbelia.basic.fun.locationSelection.floor.presenter;

import com.welbelia.basic.fun.locationSelection.floor.model.FloorDataManager;
import com.welbelia.basic.fun.locationSelection.floor.model.FloorServerInterface;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorDetailView;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FloorEditorPresenter extends BasePresenter<FloorEditorView> implements
        FloorDetailView {

    /**
     * Its view is this presenter, attached in attachView, so its success, empty and failure
     * signals arrive at the FloorDetailView methods below.
     */
    private final FloorDetailPresenter mFloorDetailPresenter;

    private Subscription mSubscription;


    /**
     * Starts as an argument holding only the floor id; a successful detail load replaces it with
     * one built from the fetched bean, and getUploadBuzObjArg and the view both receive that same
     * object.
     */
    private FloorServerInterface.UploadFloorArg mUploadBuzObjArg;

    public FloorEditorPresenter(String floorId) {

        mUploadBuzObjArg = new FloorServerInterface.UploadFloorArg(floorId);


        mFloorDetailPresenter = new FloorDetailPresenter(floorId);


    }

    private void updateFloorAddition() {
        if (!isViewAttached()) {
            return;
        }
        getView().showFloorAdditionUi();
    }

    /**
     * The own view is attached first, so that callbacks from the inner presenter find this
     * presenter attached when they forward to the editor view.
     */
    @Override public void attachView(FloorEditorView view) {
        super.attachView(view);

        mFloorDetailPresenter.attachView(this);
    }

    /**
     * The inner presenter is detached first so its request is cancelled before this presenter
     * drops its view; only the latest upload is tracked and cancelled.
     */
    @Override public void detachView(boolean cleanView) {
        mFloorDetailPresenter.detachView(cleanView);
        super.detachView(cleanView);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public FloorServerInterface.UploadFloorArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * Starts the detail fetch; the result comes back through showFloorDetailUi,
     * showEmptyFloorDetailUi or showFailFloorDetailUi.
     */
    public void updateFloorEditor() {
        mFloorDetailPresenter.updateFloorDetail();
    }

    /**
     * Sends the current mUploadBuzObjArg, so any edits must already be in that object when this is
     * called.
     */
    public void uploadEditedFloor() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingFloorDetailUi();

        mSubscription =
                FloorDataManager.sFloorDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                        .Observable().subscribe
                        (new Action1<ResultTypeBean>() {
                            @Override public void call(ResultTypeBean infoPageBean1) {

                                if (!isViewAttached()) {
                                    return;
                                }

                                // A result type of 1 counts as success; any other value keeps the
                                // page open and shows a failure message.
                                if (infoPageBean1.getResultType() != 1) {
                                    getView().showInfo("编辑失败");
                                    return;
                                }


                                getView().closePage();
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Mirrors the detail presenter's error order, but errors that are
                                // not server errors only print a stack trace and show no toast.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable,
                                        getView())) {

                                    getView().showFailFloorDetailUi();


                                    return;
                                }

                                if (throwable instanceof NoSuchElementException) {

                                    getView().showEmptyFloorDetailUi();
                                    return;
                                }

                                getView().showFailFloorDetailUi();

                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                            .getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();

                                    showInfo(stateMsg);
                                    return;
                                }
                                throwable.printStackTrace();
                            }
                        });
    }


    /**
     * The inner loading signal is ignored, so the detail fetch shows no loading state on the
     * editor view.
     */
    @Override public void showLoadingFloorDetailUi() {

    }

    /**
     * The argument is rebuilt before the attached check, so it reflects the fetched floor even if
     * no view is there to show it.
     */
    @Override public void showFloorDetailUi() {

        FloorBean floorBean = mFloorDetailPresenter.getFloorBean();


        mUploadBuzObjArg = new FloorServerInterface.UploadFloorArg(floorBean);

        if (!isViewAttached()) {
            return;
        }

        getView().showFloorModificationUi(mUploadBuzObjArg);

    }

    /**
     * Empty and failed loads both fall back to the form with the current argument: the id-only one
     * from the constructor unless an earlier fetch succeeded.
     */
    @Override public void showEmptyFloorDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().showFloorModificationUi(mUploadBuzObjArg);
    }

    @Override public void showFailFloorDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().showFloorModificationUi(mUploadBuzObjArg);
    }
}
