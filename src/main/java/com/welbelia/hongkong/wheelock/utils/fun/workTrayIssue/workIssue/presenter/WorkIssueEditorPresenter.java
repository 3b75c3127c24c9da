/*
 * Drives an edit page for one work issue by acting as the WorkIssueDetailView of an inner
 * WorkIssueDetailPresenter. updateWorkIssueEditor starts the detail load, and the inner
 * presenter's view callbacks arrive here and are forwarded to the WorkIssueEditorView. Every
 * detail outcome (success, empty or failure) ends in showWorkIssueModificationUi with the current
 * UploadWorkIssueArg; on success that arg is first rebuilt from the loaded bean's id.
 * uploadEditedWorkIssue sends the arg and closes the page only when the result type is 1.
 * attachView must come before loading, since it also attaches the inner presenter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueEditorPresenter extends BasePresenter<WorkIssueEditorView>
                                       implements WorkIssueDetailView
{
    //BuzLogic Params -------------------------------------------------------------------------
    private Subscription mSubscription;
    /**
     * Starts from the constructor's id and is replaced by a new object after a successful detail
     * load. A reference obtained from getUploadBuzObjArg before that load is therefore not the one
     * that gets uploaded.
     */
    private WorkIssueServerInterface.UploadWorkIssueArg mUploadBuzObjArg;
    /**
     * Fetches the same issue id as this editor and reports back through this presenter's
     * WorkIssueDetailView methods.
     */
    private final WorkIssueDetailPresenter mWorkIssueDetailPresenter;
    //API --------------------------------------------------------------------------------------------------
    public WorkIssueEditorPresenter(String workIssueId)
    {
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(workIssueId);
        mWorkIssueDetailPresenter = new WorkIssueDetailPresenter(workIssueId);
    }

    @Override
    public void attachView(WorkIssueEditorView view)
    {
        super.attachView(view);
        // Registers this presenter as the inner presenter's view. Without it,
        // updateWorkIssueDetail returns at its view check and nothing loads.
        mWorkIssueDetailPresenter.attachView(this);
    }

    private void updateWorkIssueAddition()
    {
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkIssueAdditionUi();
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        // The inner presenter is detached first, which cancels its detail request before this
        // presenter loses its own view.
        mWorkIssueDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    public WorkIssueServerInterface.UploadWorkIssueArg getUploadBuzObjArg()
    {
        return mUploadBuzObjArg;
    }
    //WorkIssueDetailUi Callback. --------------------------------------------------------------------------
    @Override
    public void showEmptyWorkIssueDetailUi()
    {
        if (!isViewAttached()) {
            return;
        }

        // An empty detail still opens the modification UI, using the arg built from the
        // constructor's id.
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailWorkIssueDetailUi()
    {
        if (!isViewAttached()) {
            return;
        }

        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }

    /**
     * Loading the detail causes no UI change on the editor page.
     */
    @Override
    public void showLoadingWorkIssueDetailUi()
    {

    }

    @Override
    public void showWorkIssueDetailUi()
    {
        WorkIssueBean workIssueBean = mWorkIssueDetailPresenter.getWorkIssueBean();
        // Rebuilt before the view check, so the arg reflects the loaded bean's id even when the
        // editor view has already detached.
        mUploadBuzObjArg = new WorkIssueServerInterface.UploadWorkIssueArg(workIssueBean.getWorkIssueId());
        if (!isViewAttached()) {
            return;
        }
        getView().showWorkIssueModificationUi(mUploadBuzObjArg);
    }
    //Command Impl Interface ----------------------------------------------------------------
    public void updateWorkIssueEditor()
    {
        // Only starts the load. The outcome comes back through the four WorkIssueDetailView
        // methods above.
        mWorkIssueDetailPresenter.updateWorkIssueDetail();
    }

    public void uploadEditedWorkIssue()
    {
        if (!isViewAttached()) {
            return;
        }
        // Calls the editor view's own loading method, not the empty showLoadingWorkIssueDetailUi
        // of this presenter.
        getView().showLoadingWorkIssueDetailUi();
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultTypeBean>()
                {
                    @Override
                    public void call(ResultTypeBean resultTypeBean)
                    {
                        if (!isViewAttached())
                        {
                            return;
                        }
                        // A type of 1 counts as success and closes the page. Any other value shows
                        // a fixed failure message and keeps the page open for another attempt.
                        if(resultTypeBean.getType()!=1){
                            getView().showInfo("编辑失败");
                            return;
                        }
                        getView().closePage();
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (!isViewAttached())
                        {
                            return;
                        }
                        // Sorts errors the same way as the detail load, except that a
                        // non-ErrorCodeException only prints its stack trace without showing a
                        // message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                        {
                            getView().showFailWorkIssueDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkIssueDetailUi();
                        }else {
                            getView().showFailWorkIssueDetailUi();
                            if(throwable instanceof ErrorCodeException){
                                RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                showInfo(msg);
                            }else {
                            throwable.printStackTrace();
                            }
                        }
                    }
                });
    }
}
