/*
 * Drives the editor for one work tray by wrapping a WorkTrayDetailPresenter and acting itself as
 * that presenter's WorkTrayDetailView. Each detail outcome, whether loaded, empty or failed,
 * becomes a call to showWorkTrayModificationUi with the current UploadWorkTrayArg, so the editor
 * opens even when loading fails. Callers attach a view, call updateWorkTrayEditor to load, then
 * uploadEditedWorkTray to send the arg; a result type of 1 closes the page. mUploadBuzObjArg is
 * shared state: built from the constructor id, replaced with one built from the loaded bean's id
 * on success, and exposed through getUploadBuzObjArg.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * WorkTrayEditorPresenter is the part of WorkTrayIssue's presenter
 */
public class WorkTrayEditorPresenter
        extends BasePresenter<WorkTrayEditorView>
        implements WorkTrayDetailView {
    private Subscription mSubscription;
    /**
     * The argument that uploadEditedWorkTray sends; showWorkTrayDetailUi replaces it.
     */
    private WorkTrayServerInterface.UploadWorkTrayArg mUploadBuzObjArg;

    private final WorkTrayDetailPresenter mWorkTrayDetailPresenter;

    public WorkTrayEditorPresenter(String workTrayId) {
        // Built from the id at once, so an empty or failed detail load still gives the view an arg
        // to show.
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(workTrayId);

        mWorkTrayDetailPresenter = new WorkTrayDetailPresenter(workTrayId);
    }

    @Override
    public void attachView(WorkTrayEditorView view) {
        super.attachView(view);
        /* the detail presenter reports its results to this presenter */
        mWorkTrayDetailPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean isViewDestroyed) {
        // The inner presenter is detached first, which also cancels its pending detail load.
        mWorkTrayDetailPresenter.detachView(isViewDestroyed);
        super.detachView(isViewDestroyed);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public WorkTrayServerInterface.UploadWorkTrayArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    private void updateWorkTrayAddition() {
        if (!isViewAttached())
            return;

        getView().showWorkTrayAdditionUi();
    }

    @Override
    public void showEmptyWorkTrayDetailUi() {
        if (!isViewAttached())
            return;

        // An empty result still opens the modification UI, using the arg built from the
        // constructor id.
        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailWorkTrayDetailUi() {
        if (!isViewAttached())
            return;

        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    /**
     * Loading reported by the inner presenter is not shown; uploadEditedWorkTray shows its own
     * loading UI on the editor view.
     */
    @Override
    public void showLoadingWorkTrayDetailUi() {
    }

    @Override
    public void showWorkTrayDetailUi() {
        // Non-null here, because the detail presenter stores the bean before it calls this method.
        WorkTrayBean buzObj = mWorkTrayDetailPresenter.getWorkTrayBean();
        // The arg is rebuilt before the attachment check, so it stays current even if the view has
        // gone.
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(buzObj.getIdStr());

        if (!isViewAttached())
            return;

        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    public void updateWorkTrayEditor() {
        mWorkTrayDetailPresenter.updateWorkTrayDetail();
    }

    public void uploadEditedWorkTray() {
        if (!isViewAttached())
            return;

        // The editor view is used for loading and error UI because WorkTrayEditorView shares those
        // method names with the detail view.
        getView().showLoadingWorkTrayDetailUi();
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable().subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached())
                            return;

                        // Any result type other than 1 shows a fixed message and leaves the page
                        // open; only 1 closes it.
                        if (resultTypeBean.getType() != 1) {
                            getView().showInfo("编辑失败");
                            return;
                        }
                        getView().closePage();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached())
                            return;

                        // Same error sorting as the detail load, except that a throwable without
                        // an error code only prints its stack trace and shows no message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkTrayDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkTrayDetailUi();
                        } else {
                            getView().showFailWorkTrayDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int infoId = status.getStateCode();
                                String infoStr = status.getStateMsg();
                                showInfo(infoStr);
                            } else {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }
}
