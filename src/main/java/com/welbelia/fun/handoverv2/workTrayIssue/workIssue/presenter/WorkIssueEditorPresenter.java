/*
 * Drives the editing screen for one work issue by reusing a WorkIssueDetailPresenter and acting as
 * that presenter's view, so detail results arrive through the WorkIssueDetailView callbacks.
 * Whatever the load outcome, the editor view receives the UploadWorkIssueArg to fill in. After a
 * successful load, that arg is rebuilt from the fetched bean's id. uploadEditedWorkIssue sends the
 * arg through the shared data model and closes the page only when the returned type is 1.
 * attachView must come before updateWorkIssueEditor, because the inner presenter ignores requests
 * while it has no view.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter;

import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;

public class WorkIssueEditorPresenter extends BasePresenter<WorkIssueEditorView> implements WorkIssueDetailView{

    private Subscription mSubscription;
    /**
     * Created with the same id as the upload arg, so the load and the upload refer to the same
     * issue.
     */
    private final WorkIssueDetailPresenter mWorkIssueDetailPresenter;
    /**
     * The instance handed to the view is the one later uploaded, unless a successful load has
     * replaced it in the meantime.
     */
    private WorkIssueServerInterface.UploadWorkIssueArg mUploadBuzObjArg;

    public WorkIssueEditorPresenter(String buzObjId) {
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(buzObjId);
        mWorkIssueDetailPresenter = new WorkIssueDetailPresenter(buzObjId);
    }

    @Override
    public void attachView(WorkIssueEditorView mvpView) {
        super.attachView(mvpView);
        // Attaching this presenter as the inner presenter's view lets that presenter's success,
        // empty and failure callbacks be forwarded to the editor view.
        mWorkIssueDetailPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean handlerNull) {
        // Detaching the inner presenter also cancels its pending detail request.
        mWorkIssueDetailPresenter.detachView(handlerNull);
        super.detachView(handlerNull);
        if(mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }


    private void updateWorkIssueAddition() {
        if(! isViewAttached()) return;

        //将新增工作项目页交付界面决策
        getView().showWorkIssueAdditionUi();
    }

    public void updateWorkIssueEditor() {
        mWorkIssueDetailPresenter.updateWorkIssueDetail();
    }

    public WorkIssueServerInterface.UploadWorkIssueArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * The detail fetch's loading state is not forwarded, so the editor view gets no loading signal
     * for it.
     */
    @Override
    public void showLoadingWorkIssueDetailUi() {

    }

    @Override
    public void showWorkIssueDetailUi() {
        // Non-null here, because the inner presenter stores the bean before it invokes this
        // callback.
        WorkIssueBean workIssueBean = mWorkIssueDetailPresenter.getWorkIssueBean();
        // Built before the attach check, so the arg is replaced even when no editor view is
        // attached.
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(workIssueBean.getWorkIssueId());

        if(! isViewAttached()) return;
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showEmptyWorkIssueDetailUi() {
        // An empty or failed load still hands the view the arg built from the constructor id, so
        // editing can go ahead.
        if(! isViewAttached()) return;
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailWorkIssueDetailUi() {
        if(! isViewAttached()) return;
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }


    public void uploadEditedWorkIssue() {
        if(! isViewAttached()) return;
        //发起上传
        getView().showLoadingWorkIssueDetailUi();

            // The cast fixes the model's result type to ResultTypeBean for this upload, and only
            // the latest subscription is kept for cancelling on detach.
            mSubscription = ((ModelSource<ResultTypeBean, HttpRequestable>) WorkIssueDataManager.sWorkIssueDataModel
                    .uploadBuzObjResultObservable(mUploadBuzObjArg))
                    .Observable()
                    .subscribe(resultTypeBean -> {
                        if(! isViewAttached()) return;
                        //返回值为1表示成功，成功后关闭页面
                        if(1 != resultTypeBean.getType()){
                            getView().showInfo("编辑失败");
                            return;
                        }
                        getView().closePage();
                    }, e -> {
                        if (!isViewAttached()) return;
                        // Uses the same error ordering as the detail load but shows it on the
                        // editor view. An error that is not an ErrorCodeException only prints its
                        // stack trace and shows no toast.
                        if(ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showFailWorkIssueDetailUi();
                        } else if(e instanceof NoSuchElementException) {
                            getView().showEmptyWorkIssueDetailUi();
                        } else {
                            getView().showFailWorkIssueDetailUi();
                            if(e instanceof ErrorCodeException) {
                                RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                                int stateCode = requestStatus.getStateCode();
                                String stateMsg = requestStatus.getStateMsg();
                                showInfo(stateMsg);
                            } else {
                                e.printStackTrace();
                            }
                        }
                    });


    }
}
