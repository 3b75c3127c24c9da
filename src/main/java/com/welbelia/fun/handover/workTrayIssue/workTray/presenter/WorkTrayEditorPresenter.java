/*
 * Prepares and uploads an edit of a work tray. It wraps a WorkTrayDetailPresenter and acts as that
 * presenter's view, so each detail outcome (loaded, empty or failed) opens the modification UI
 * with an UploadWorkTrayArg. The expected order is attachView, which also attaches the inner
 * presenter, then updateWorkTrayEditor to load, then uploadEditedWorkTray to send the arg. A
 * successful load replaces the arg with one built from the loaded bean's id. detachView detaches
 * the inner presenter and cancels any pending upload.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.presenter;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayEditorPresenter extends BasePresenter<WorkTrayEditorView> implements WorkTrayDetailView {

    /**
     * The inner presenter's isViewAttached checks depend on this attach, so its results reach this
     * class only after attachView.
     */
    @Override
    public void attachView(WorkTrayEditorView mvpView) {
        super.attachView(mvpView);
        mWorkTrayDetailPresenter.attachView(this);
    }

    private final WorkTrayDetailPresenter mWorkTrayDetailPresenter;
    private Subscription mSubscription;

    /**
     * First built from the constructor id. A successful detail load replaces it, so
     * getUploadBuzObjArg returns a different object after that.
     */
    private WorkTrayServerInterface.UploadWorkTrayArg mUploadBuzObjArg;

    public WorkTrayEditorPresenter(String workTrayId) {
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(workTrayId);
        mWorkTrayDetailPresenter = new WorkTrayDetailPresenter(workTrayId);
    }


    /**
     * The inner presenter is detached first so its callbacks stop, then this view is detached,
     * then the upload is cancelled.
     */
    @Override
    public void detachView(boolean retainInstance) {
        mWorkTrayDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public WorkTrayServerInterface.UploadWorkTrayArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    private void updateWorkTrayAddition(){
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkTrayAdditionUi();
    }



    /**
     * The inner load's loading state has no visible effect here.
     */
    @Override
    public void showLoadingWorkTrayDetailUi() {

    }

    /**
     * On a failed load, editing still opens, using the current arg.
     */
    @Override
    public void showFailWorkTrayDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    /**
     * The inner presenter calls this only after it stores a bean, so bean is set here. The arg is
     * rebuilt before the view check, so it changes even without a view.
     */
    @Override
    public void showWorkTrayDetailUi() {
        WorkTrayBean bean = mWorkTrayDetailPresenter.getWorkTrayBean();
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(bean.getIdStr());
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showEmptyWorkTrayDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }


    /**
     * The outcome comes back through the three show callbacks above, not through a return value.
     */
    public void updateWorkTrayEditor() {
        mWorkTrayDetailPresenter.updateWorkTrayDetail();
    }

    /**
     * Sends the current arg. Nothing is sent without a view, because the loading state needs one.
     */
    public void uploadEditedWorkTray() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingWorkTrayDetailUi();
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultType) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A type of 1 counts as success and closes the page. Any other value shows
                        // an edit-failed message and leaves the page open.
                        if (resultType.getType() != 1 ) {
                            getView().showInfo("编辑失败");
                        } else {
                            getView().closePage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The view's own fail and empty states are called here, not this
                        // presenter's callbacks. Unlike the detail load, an unknown
                        // non-ErrorCodeException error only prints its stack trace and shows no
                        // message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkTrayDetailUi();
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkTrayDetailUi();
                        } else {
                            getView().showFailWorkTrayDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                status.getStateCode();
                                String stateMsg = status.getStateMsg();
                                showInfo(stateMsg);
                            } else {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }


}
