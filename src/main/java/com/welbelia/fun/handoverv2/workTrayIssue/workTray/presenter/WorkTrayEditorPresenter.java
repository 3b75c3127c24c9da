/*
 * Drives a work tray edit page. It composes a WorkTrayDetailPresenter and acts as that presenter's
 * view to load the current record, then hands an upload argument to the editor view and sends it
 * on request. attachView attaches the inner presenter to this object, and detachView detaches it
 * first, then itself, then cancels any pending upload. Whether the detail load succeeds, fails or
 * finds nothing, the editor view gets showWorkTrayModificationUi, but the argument is rebuilt from
 * the loaded bean's id only on success. uploadEditedWorkTray closes the page when the result type
 * is 1 and shows a message otherwise.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter;

import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayEditorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayEditorPresenter extends BasePresenter<WorkTrayEditorView> implements WorkTrayDetailView {

    private final WorkTrayDetailPresenter mWorkTrayDetailPresenter;
    /**
     * Starts with the constructor id so a failed or empty load still has an argument to edit; a
     * successful load replaces it.
     */
    private WorkTrayServerInterface.UploadWorkTrayArg mUploadBuzObjArg;
    private Subscription mSubscription;


    public WorkTrayEditorPresenter(String buzObjId) {
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(buzObjId);
        mWorkTrayDetailPresenter = new WorkTrayDetailPresenter(buzObjId);
    }

    @Override
    public void attachView(WorkTrayEditorView view) {
        super.attachView(view);
        // Registering this object as the inner presenter's view routes detail-load results into
        // the WorkTrayDetailView methods below.
        mWorkTrayDetailPresenter.attachView(this);
    }

    private void updateWorkTrayAddition() {
        if(!isViewAttached()){
            return;
        }

        getView().showWorkTrayAdditionUi();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The inner presenter is detached first, which also cancels its pending detail request.
        mWorkTrayDetailPresenter.detachView(retainInstance);
        super.detachView(retainInstance);

        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void updateWorkTrayEditor() {
        // Results return asynchronously through showWorkTrayDetailUi, showFailWorkTrayDetailUi or
        // showEmptyWorkTrayDetailUi.
        mWorkTrayDetailPresenter.updateWorkTrayDetail();
    }

    public WorkTrayServerInterface.UploadWorkTrayArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    @Override
    public void showLoadingWorkTrayDetailUi() {

    }

    @Override
    public void showWorkTrayDetailUi() {
        // Non-null here, because the inner presenter stores the bean before calling this method.
        WorkTrayBean workTrayBean = mWorkTrayDetailPresenter.getWorkTrayBean();
        // Replaces the earlier argument, and any values already set on it, with a fresh one for
        // the loaded id; this happens even if the view has been detached.
        mUploadBuzObjArg = new WorkTrayServerInterface.UploadWorkTrayArg(workTrayBean.getIdStr());


        if(!isViewAttached()){
            return;
        }

        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showFailWorkTrayDetailUi() {
        if(!isViewAttached()){
            return;
        }

        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    @Override
    public void showEmptyWorkTrayDetailUi() {
        if(!isViewAttached()){
            return;
        }

        getView().showWorkTrayModificationUi(mUploadBuzObjArg);
    }

    /**
     * 上传编辑的数据
     */
    public void uploadEditedWorkTray(){
        if(!isViewAttached()){
            return;
        }

        // Shows the loading state on the editor view for the duration of the upload.
        getView().showLoadingWorkTrayDetailUi();

        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if(!isViewAttached()){
                            return;
                        }

                        // Any type other than 1, for example 0 or 2, shows the failure message and
                        // keeps the page open.
                        if(resultTypeBean.getType() != 1){
                            getView().showInfo("编辑失败");
                        }else{
                            getView().closePage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isViewAttached()){
                            return;
                        }

                        // Branches the same way as the detail load: common exceptions, then a
                        // NoSuchElementException as the empty state, then the fail state.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            getView().showFailWorkTrayDetailUi();

                        }else if(throwable instanceof NoSuchElementException){
                            getView().showEmptyWorkTrayDetailUi();
                        }else {
                            getView().showFailWorkTrayDetailUi();
                            // Only a server error code produces a message; any other error prints
                            // its stack trace without showing text.
                            if(throwable instanceof ErrorCodeException){
                                ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = errorCodeException.getRequestStatus();
                                int code = requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                WorkTrayEditorPresenter.this.showInfo(msg);
                            }else{
                                throwable.printStackTrace();
                            }

                        }
                    }
                });
    }
}
