/*
 * Drives the building edit screen: it first loads the existing building through an inner
 * BuildingDetailPresenter, then lets the view edit an upload argument and sends it. The class acts
 * as the inner presenter's view, so the detail fetch's success, empty and failure callbacks land
 * here and each becomes a showBuildingModificationUi call carrying the argument to edit. Attach
 * and detach are forwarded to the inner presenter, so updateBuildingEditor has an effect only
 * after attachView. uploadEditedBuilding submits the current argument and closes the page when the
 * result type is 1.
 */
package com.welbelia.basic.fun.locationSelection.building.presenter;

import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingDetailView;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class BuildingEditorPresenter extends BasePresenter<BuildingEditorView> implements BuildingDetailView {
    /**
     * Starts as an argument built from the id alone and is replaced by one built from the fetched
     * bean after a successful load; the view edits whichever instance is current.
     */
    private BuildingServerInterface.UploadBuildingArg mUploadBuzObjArg;
    private final BuildingDetailPresenter mBuildingDetailPresenter;
    private Subscription mSubscription;

    public BuildingEditorPresenter(String buildingId) {
        mUploadBuzObjArg = new BuildingServerInterface.UploadBuildingArg(buildingId);
        mBuildingDetailPresenter = new BuildingDetailPresenter(buildingId);
    }

    @Override
    public void attachView(BuildingEditorView view) {
        super.attachView(view);
        // Registers this presenter as the inner presenter's view, which routes the detail
        // callbacks into the show methods below.
        mBuildingDetailPresenter.attachView(this);
    }

    private void updateBuildingAddition() {
        if(!isViewAttached()){
            return;
        }
        getView().showBuildingAdditionUi();
    }


    @Override
    public void detachView(boolean retainInstance) {
        // The inner presenter is detached first, so its pending fetch is cancelled together with
        // this presenter's upload.
        mBuildingDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);

        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public BuildingServerInterface.UploadBuildingArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    @Override
    public void showBuildingDetailUi() {
        // The inner presenter stores the bean just before it calls this method, so this reads the
        // freshly loaded value.
        BuildingBean buildingBean = mBuildingDetailPresenter.getBuildingBean();
        // Rebuilt before the attached check, so the loaded data is kept even when no view is
        // showing.
        mUploadBuzObjArg = new BuildingServerInterface.UploadBuildingArg(buildingBean);

        if(!isViewAttached()){
            return;
        }
        getView().showBuildingModificationUi(mUploadBuzObjArg);
    }

    /**
     * On an empty or failed load the view gets the id-only argument created in the constructor, so
     * editing still starts from a blank record.
     */
    @Override
    public void showEmptyBuildingDetailUi() {
        if(!isViewAttached()){
            return;
        }
        getView().showBuildingModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailBuildingDetailUi() {
        if(!isViewAttached()){
            return;
        }
        getView().showBuildingModificationUi(mUploadBuzObjArg);
    }

    /**
     * Left empty: the loading state of the detail fetch is not passed on, while
     * uploadEditedBuilding shows its own loading UI.
     */
    @Override
    public void showLoadingBuildingDetailUi() {

    }

    public void updateBuildingEditor() {
        mBuildingDetailPresenter.updateBuildingDetail();
    }

    public void uploadEditedBuilding() {
        if(!isViewAttached()){
            return;
        }
        getView().showLoadingBuildingDetailUi();
        // Sends the argument held at this moment, so changes the view made to it through
        // getUploadBuzObjArg are included.
        mSubscription = BuildingDataManager.sBuildingDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable().subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                if(!isViewAttached()){
                    return;
                }
                int type = resultTypeBean.getResultType();
                // type 1 means the upload succeeded
                if(type != 1){
                    getView().showInfo("编辑失败");
                    return;
                }
                getView().closePage();
            }


        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(!isViewAttached()){
                    return;
                }
                // Errors are handled in the same order as the detail fetch, except that throwables
                // other than ErrorCodeException only have their stack trace printed and show no
                // message.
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
                    // Every state code falls to default, so the server's state message is shown
                    // unchanged.
                    switch (stateCode) {
                        default:
                            showInfo(stateMsg);
                            break;
                    }
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
