/*
 * Edits a unit by pairing an editor view with an inner UnitDetailPresenter that uses this
 * presenter as its view. updateUnitEditor asks the inner presenter to load the unit, and its
 * results come back through the UnitDetailView methods here. A loaded bean replaces the upload
 * argument, while an empty or failed load keeps the current one; in every case that argument is
 * handed to the editor view to modify. uploadEditedUnit then sends the argument through the shared
 * data model and closes the page only when the result type is 1. Attach and detach are passed on
 * to the inner presenter, so its request follows the editor's lifetime.
 */
package com.welbelia.basic.fun.locationSelection.unit.presenter;

import com.welbelia.basic.fun.locationSelection.unit.model.UnitDataManager;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitDetailView;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class UnitEditorPresenter extends BasePresenter<UnitEditorView> implements UnitDetailView {
    /**
     * Created with the same id as the upload argument, so both refer to the same unit.
     */
    private final UnitDetailPresenter mUnitDetailPresenter;

    /**
     * Starts as an argument built from the id alone and is replaced by one built from the loaded
     * bean once details arrive; the editor view edits this object and getUploadBuzObjArg exposes
     * it.
     */
    private UnitServerInterface.UploadUnitArg mUploadBuzObjArg;
    private Subscription mSubscription;


    public UnitEditorPresenter(String unitId) {
        mUploadBuzObjArg = new UnitServerInterface.UploadUnitArg(unitId);
        mUnitDetailPresenter = new UnitDetailPresenter(unitId);
    }

    @Override
    public void attachView(UnitEditorView mvpView) {
        super.attachView(mvpView);
        // Registers this presenter as the inner presenter's view, so detail results arrive through
        // the UnitDetailView methods below.
        mUnitDetailPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Detaching the inner presenter cancels its detail request along with the upload handled
        // below.
        mUnitDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void updateUnitEditor() {
        mUnitDetailPresenter.updateUnitDetail();
    }

    public void uploadEditedUnit() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingUnitDetailUi();

        mSubscription = UnitDataManager.sUnitDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Any result type other than 1 counts as failure: a message is shown and
                        // the page stays open so the upload can be tried again.
                        if (1 != resultTypeBean.getResultType()) {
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

                        // Errors are sorted as in the detail presenter, except that a non-status
                        // error shows no generic message and only prints its stack trace.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailUnitDetailUi();
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyUnitDetailUi();

                        } else {
                            getView().showFailUnitDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int code = status.getStateCode();
                                String msg = status.getStateMsg();
                                showInfo(msg);
                            } else {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    public UnitServerInterface.UploadUnitArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    private void updateUnitAddition() {
        if (!isViewAttached()) {
            return;
        }
        getView().showUnitAdditionUi();
    }

    /**
     * The inner presenter's loading signal is ignored here.
     */
    @Override
    public void showLoadingUnitDetailUi() {
        // do nothing
    }

    /**
     * With no details found, the editor still opens, using the current argument, which holds only
     * the id unless an earlier load replaced it.
     */
    @Override
    public void showEmptyUnitDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().showUnitModificationUi(mUploadBuzObjArg);
    }

    /**
     * A failed load also falls back to editing the current argument instead of leaving the editor
     * empty.
     */
    @Override
    public void showFailUnitDetailUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().showUnitModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showUnitDetailUi() {
        // Read from the inner presenter, which stores the bean just before it calls this method.
        UnitBean unitBean = mUnitDetailPresenter.getUnitBean();
        // Rebuilt before the attachment check, so the argument is current for a later upload even
        // when the view has gone.
        mUploadBuzObjArg = new UnitServerInterface.UploadUnitArg(unitBean);

        if (!isViewAttached()) {
            return;
        }

        getView().showUnitModificationUi(mUploadBuzObjArg);
    }

}
