/*
 * Drives the work issue editor by wrapping a WorkIssueDetailPresenter and acting as its view.
 * attachView attaches the inner presenter to this object, so its detail callbacks land here and
 * become showWorkIssueModificationUi calls carrying the current UploadWorkIssueArg. The
 * constructor seeds that arg from the id. A successful detail load rebuilds it from the loaded
 * bean's id, while empty or failed loads keep the seeded one. attachView must come before
 * updateWorkIssueEditor, since the inner presenter gets its view only there and skips loading
 * without one. uploadEditedWorkIssue sends the arg and closes the page when the reply type is 1.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.presenter;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueEditorPresenter extends BasePresenter<WorkIssueEditorView> implements WorkIssueDetailView {

    /**
     * Fetches the detail; its view is this presenter, never the editor view directly.
     */
    private final WorkIssueDetailPresenter mWorkIssueDetailPresenter;

    public WorkIssueEditorPresenter(String id) {
        // Seeded here so the editor has an arg even if the detail load fails or finds nothing.
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(id);

        mWorkIssueDetailPresenter = new WorkIssueDetailPresenter(id);
    }

    @Override
    public void attachView(WorkIssueEditorView view) {
        super.attachView(view);
        // Attaches the inner presenter to this adapter rather than to the editor view.
        mWorkIssueDetailPresenter.attachView(this);
    }

    private void updateWorkIssueAddition() {
        if (!isViewAttached()) {
            return;
        }

        getView().showWorkIssueAdditionUi();
    }

    /** 切记调用父类 BasePresenter 的 detachView()方法 */
    @Override
    public void detachView(boolean retainInstance) {
        // The inner presenter is detached first so its pending detail request is cancelled. Then
        // this presenter's own view and upload subscription are released.
        mWorkIssueDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns whichever arg is current; showWorkIssueDetailUi may have replaced the one built in
     * the constructor.
     */
    public WorkIssueServerInterface.UploadWorkIssueArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * The inner loading state is not forwarded to the editor view.
     */
    @Override
    public void showLoadingWorkIssueDetailUi() {

    }

    /**
     * An empty detail still opens the editor, using the constructor's arg.
     */
    @Override
    public void showEmptyWorkIssueDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    /**
     * Reads the bean the inner presenter cached just before this callback.
     */
    @Override
    public void showWorkIssueDetailUi() {
        WorkIssueBean bean = mWorkIssueDetailPresenter.getWorkIssueBean();
        // The arg is rebuilt before the attach check, so getUploadBuzObjArg reflects the loaded id
        // even after the editor view is gone.
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(bean.getWorkIssueId());

        if (!isViewAttached()) {
            return;
        }

        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    /**
     * A failed load still opens the editor with the arg built earlier.
     */
    @Override
    public void showFailWorkIssueDetailUi() {
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    public void updateWorkIssueEditor() {
        mWorkIssueDetailPresenter.updateWorkIssueDetail();
    }

    private Subscription mSubscription;

    private WorkIssueServerInterface.UploadWorkIssueArg mUploadBuzObjArg;

    /**
     * Needs an attached view; the stored subscription is cancelled in detachView.
     */
    public void uploadEditedWorkIssue() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingWorkIssueDetailUi();
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultBean) {

                        if (!isViewAttached()) {
                            return;
                        }

                        // Any type other than 1 shows the failure text and keeps the page open;
                        // for example, type 0 leaves the editor showing. Type 1 closes the page.
                        if (resultBean.getType() != 1) {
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

                        // Error handling follows the same order as the detail presenter. The only
                        // difference is that unclassified errors get no toast and are just
                        // printed.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkIssueDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkIssueDetailUi();
                            return;
                        }
                        getView().showFailWorkIssueDetailUi();

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                            status.getStateCode();
                            String msg = status.getStateMsg();
                            showInfo(msg);
                            return;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

}
