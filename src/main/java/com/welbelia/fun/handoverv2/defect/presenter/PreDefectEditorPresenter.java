/*
 * Turns a loaded pre-defect into an editable upload argument and sends the edited version back to
 * the server. It wraps a PreDefectDetailPresenter and acts as that presenter's view, so
 * detail-loading callbacks arrive here instead of at a screen. updatePreDefectEditor starts the
 * inner load. A successful load rebuilds mUploadBuzObjArg around the loaded bean, while an empty
 * or failed load still opens the editor with the current argument. uploadEditedPreDefect sends
 * whatever mUploadBuzObjArg holds at that moment, and closes the page only when the result type is
 * 1.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectEditorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PreDefectEditorPresenter extends BaseUserPresenter<PreDefectEditorView> implements PreDefectDetailView {
    private final PreDefectDetailPresenter mPreDefectDetailPresenter;
    private Subscription mSubscription;
    /**
     * Starts with a null bean so the editor can open even if no detail ever loads;
     * showPreDefectDetailUi replaces this instance with one carrying the loaded bean.
     */
    private HandoverV2DefectServerInterface.UploadPreDefectArg mUploadBuzObjArg
            = new HandoverV2DefectServerInterface.UploadPreDefectArg(
            null, null, 1
    );


    @Override
    public void attachView(PreDefectEditorView view) {
        super.attachView(view);
        // Registers this presenter as the inner presenter's view. This runs after
        // super.attachView, so this presenter's own view is already attached when forwarded
        // callbacks check isViewAttached.
        mPreDefectDetailPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        mPreDefectDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
        // Cancels an upload still in flight so its result is not delivered after the screen has
        // gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PreDefectEditorPresenter(String preDefectId) {
        // The inner presenter is created once here and reused across attach/detach cycles; the
        // second argument is passed empty.
        mPreDefectDetailPresenter = new PreDefectDetailPresenter(preDefectId, "");
    }

    @Override
    public void showEmptyPreDefectDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        // With nothing loaded, the editor opens with the current argument: the default with a null
        // bean, unless an earlier load already replaced it.
        getView().showPreDefectModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailPreDefectDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        getView().showPreDefectModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showLoadingPreDefectDetailUi() {

    }

    private void updatePreDefectAddition() {
        if (!isViewAttached()) {
            return;
        }
        getView().showPreDefectAdditionUi();
    }

    @Override
    public void showPreDefectDetailUi() {
        PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
        // The argument is rebuilt before the attach check, so getUploadBuzObjArg returns the
        // loaded bean even if the view detached while loading.
        mUploadBuzObjArg = new HandoverV2DefectServerInterface.UploadPreDefectArg(
                null, preDefectBean, 1
        );
        if (!isViewAttached()) {
            return;
        }
        getView().showPreDefectModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean malfunctionClassBean) {
        getView().showSelectedPreDefectUiAction(malfunctionClassBean);
    }

    /**
     * Returns the instance the view was last given; uploadEditedPreDefect sends the same field, so
     * changes made to this object are what gets uploaded.
     */
    public HandoverV2DefectServerInterface.UploadPreDefectArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    public void updatePreDefectEditor() {
        // Result comes back through showPreDefectDetailUi, showEmptyPreDefectDetailUi or
        // showFailPreDefectDetailUi on this presenter.
        mPreDefectDetailPresenter.updatePreDefectDetail();
    }

    public void uploadEditedPreDefect() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingPreDefectDetailUi();
        // Kept in mSubscription so detachView can cancel it; a second call overwrites the field
        // without cancelling the first.
        mSubscription = PreDefectDataManager.sPreDefectDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable().subscribe(
                        new Action1<ResultTypeBean>() {
                            @Override
                            public void call(ResultTypeBean resultTypeBean) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Any result type other than 1 counts as failure: the view goes to
                                // its fail state with an "edit failed" message and stays open.
                                if (resultTypeBean.getResultType() != 1) {
                                    getView().showFailPreDefectDetailUi();
                                    getView().showInfo("编辑失败");
                                    return;
                                }
                                getView().closePage();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // When the shared utility reports it has handled the error, only
                                // the fail state is shown here.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailPreDefectDetailUi();
                                    return;
                                }
                                if (throwable instanceof NoSuchElementException) {
                                    // A NoSuchElementException maps to the empty state rather than
                                    // the fail state.
                                    getView().showEmptyPreDefectDetailUi();
                                } else {
                                    getView().showFailPreDefectDetailUi();
                                    if (throwable instanceof ErrorCodeException) {
                                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                        requestStatus.getStateCode();
                                        String message = requestStatus.getStateMsg();
                                        // Shows the server's own status message for coded errors.
                                        showInfo(message);
                                    } else {
                                        throwable.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }

}
