/*
 * Drives the upload of an edited floor plan. The constructor builds one upload argument from the
 * floor plan id. updateFloorPlanEditor gives that same object to the view, and
 * uploadEditedFloorPlan later submits it, so the upload sends whatever state the object holds at
 * submit time. The result is mapped to a success or failure screen plus a message. Detaching the
 * view cancels an upload that is still pending.
 */
package com.welbelia.basic.fun.floorplan.presenter;

import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.ResultBean;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FloorPlanCreatorPresenter extends BasePresenter<FloorPlanCreatorView> {
    private Subscription mSubscription;

    /**
     * Created once in the constructor and never replaced. The editor display, the upload request
     * and both result callbacks all share this one instance.
     */
    private FloorPlanServerInterface.UploadFloorPlanArg mUploadBuzObjArg;

    public FloorPlanCreatorPresenter(String floorPlanId) {
        mUploadBuzObjArg = new FloorPlanServerInterface.UploadFloorPlanArg(floorPlanId);
    }

    public FloorPlanServerInterface.UploadFloorPlanArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }



    /**
     * Does nothing when no view is attached. Otherwise it hands the view the shared upload
     * argument to display.
     */
    public void updateFloorPlanEditor() {
        if (!isViewAttached()) {
            return;
        }
        getView().showFloorPlanEditorUI(mUploadBuzObjArg);
    }

    /**
     * The loading dialog opens before the subscription starts. Each callback dismisses it first,
     * before the attached-view check, so the dialog closes even after the view has gone.
     */
    public void uploadEditedFloorPlan() {
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        mSubscription = FloorPlanDataManager.sFloorPlanDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean bean) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        // In both branches a usable server message takes precedence over the fixed
                        // text. For example, type 2 with an empty message shows the
                        // Submission_Failed string and then the failure screen.
                        String errorMsg = bean.getResultMessage();
                        if (bean.getResultType() != 1) {
                            if (SysRes.isNotNAstring(errorMsg)) {
                                getView().showInfo(errorMsg);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }


                            // The failure screen receives the same shared argument, and the return
                            // skips the success handling below it.
                            getView().showUploadEditedFloorPlanFailUi(getUploadArg(FloorPlanCreatorPresenter.this));
                            return;
                        }
                        if (SysRes.isNotNAstring(errorMsg)) {
                            getView().showInfo(errorMsg);
                        } else {
                            showInfo(R.string.utils_text_Submission_successfully);
                        }


                        // On success the view gets the shared argument and the whole result bean.
                        getView().showUploadEditedFloorPlanSuccUi(getUploadArg(FloorPlanCreatorPresenter.this), bean);
                    }
                }, new Action1<Throwable>() {


                    @Override
                    public void call(Throwable e) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common exception utility handles the error, the method ends
                        // without showing the failure screen.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            return;
                        }
                        // A NoSuchElementException ends silently, with no failure screen and no
                        // message.
                        if (e instanceof NoSuchElementException) {
                            return;
                        }
                        // The failure screen is shown before the error code check. An
                        // ErrorCodeException therefore shows this screen and then the server's
                        // state message, unless the authority utility takes over.
                        getView().showUploadEditedFloorPlanFailUi(getUploadArg(FloorPlanCreatorPresenter.this));
                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(getView(), requestStatus)) {
                                return;
                            }
                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            showInfo(errorMsg);
                            return;
                        }
                        // Any other error shows only the failure screen and prints the stack
                        // trace; no message is displayed.
                        e.printStackTrace();
                    }
                });


    }

    @Override
    public void attachView(FloorPlanCreatorView view) {
        super.attachView(view);
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the shared upload argument.
     */
    public static FloorPlanServerInterface.UploadFloorPlanArg getUploadArg(FloorPlanCreatorPresenter presenter) {
        return presenter.getUploadBuzObjArg();
    }

    /**
     * Cancels the upload if it is still running, so its callbacks do not fire after the view
     * detaches.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription !=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
