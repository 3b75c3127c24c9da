/*
 * Drives a repair edit screen by wrapping a DefectDetailPresenter and acting as that presenter's
 * view. updateRepairEditor asks the inner presenter to load the repair detail, and its callbacks
 * come back to this class. There, showRepairDetailUi rebuilds the upload arg with the loaded
 * malfunction id, while the empty and failed cases keep the current arg; each case then hands the
 * arg to the editor view. uploadEditedRepair sends that arg and closes the page on a result type
 * of 1. The view must be attached before loading, since the inner presenter is attached in
 * attachView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairEditorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class RepairEditorPresenter extends BaseUserPresenter<RepairEditorView> implements RepairDetailView {

    /**
     * Loads the repair detail and reports back through the RepairDetailView methods of this class.
     */
    private final DefectDetailPresenter mDefectDetailPresenter;
    /**
     * Starts with malfunction id "0" and is replaced once the detail loads. The object given to
     * the editor view is the one uploadEditedRepair sends, unless a later detail load replaces it.
     */
    private DefectServerInterface.UploadRepairArg mUploadBuzObjArg;
    private Subscription mSubscription;

    public RepairEditorPresenter(String appointmentId) {
        mUploadBuzObjArg = new DefectServerInterface.UploadRepairArg(null, 1, "0");

        mDefectDetailPresenter = new DefectDetailPresenter(appointmentId, "");
    }

    private void updateRepairAddition() {
        if (!isViewAttached()) {
            return;
        }

        getView().showRepairAdditionUi();
    }

    @Override
    public void attachView(RepairEditorView mvpView) {
        super.attachView(mvpView);

        // The inner presenter is attached to this presenter, not to the screen, so its callbacks
        // pass through the methods below.
        mDefectDetailPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The inner presenter is detached first, so none of its callbacks reach this presenter
        // after the view is gone.
        mDefectDetailPresenter.detachView(retainInstance);

        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public DefectServerInterface.UploadRepairArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    @Override
    public void showEmptyRepairDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        // With no detail, the editor still opens with the current arg.
        getView().showRepairModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailRepairDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().showRepairModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showLoadingRepairDetailUi() {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showRepairDetailUi() {

        DefectBean matterDetailDataSource = mDefectDetailPresenter.getDefectBean();
        // The arg is replaced before the attach check, so a later upload uses the loaded
        // malfunction id even if the view was detached at that moment. The new arg also replaces
        // any earlier one given to the view.
        mUploadBuzObjArg = new DefectServerInterface.UploadRepairArg(null, 1, matterDetailDataSource.getMalfunctionId());

        if (!isViewAttached()) {
            return;
        }

        getView().showRepairModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showSelectedDefectUiAction(FulMatter matter) {
        getView().showSelectedDefectUiAction(matter);
    }

    public void updateRepairEditor() {
        mDefectDetailPresenter.updateRepairDetail();
    }

    public void uploadEditedRepair() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingRepairDetailUi();

        // Sends the current arg, so it has to run after the detail load has set the malfunction
        // id; before that, the id is "0".
        mSubscription = DefectDataManager.sDefectDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultBean>() {

                    @Override
                    public void call(ResultBean resultBean) {
                        if (!isViewAttached()) {
                            return;
                        }

                        int resultType = resultBean.getResultType();
                        // Any result type other than 1 counts as a failure and leaves the page
                        // open.
                        if (resultType != 1) {
                            getView().showFailRepairDetailUi();
                            getView().showInfo("编辑失败");
                            return;
                        }

                        getView().closePage();
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Common errors show the failure UI and an empty result shows the empty
                        // UI. Other errors show the failure UI plus either the server status
                        // message or a logged trace.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailRepairDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyRepairDetailUi();
                            return;
                        }

                        getView().showFailRepairDetailUi();
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = errorCodeException.getRequestStatus();
                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            showInfo(errorMsg);

                        } else {
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
