/*
 * Drives the subject-creation screen around a single UploadSubjectArg built from the name passed
 * to the constructor. updateSubjectEditor hands that arg to the view, and uploadEditedSubject
 * sends it through the shared model in SubjectDataManager. The reply is a ResultBean: result type
 * 1 counts as success and any other value as failure, and both outcomes pass the same arg back to
 * the view. The Rx subscription is kept so that detachView can cancel an upload still in flight.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class SubjectCreatorPresenter  extends BasePresenter<SubjectCreatorView>{

    /**
     * Created once per presenter. The editor and the upload read this same instance, so any change
     * made to it after showSubjectEditorUI is what uploadEditedSubject sends.
     */
    private SubjectServerInterface.UploadSubjectArg mUploadBuzObjArg;
    private Subscription mSubscription;

    @Override
    public void attachView(SubjectCreatorView mvpView) {
        super.attachView(mvpView);
    }

    public SubjectCreatorPresenter(String name) {
        mUploadBuzObjArg = new SubjectServerInterface.UploadSubjectArg(name);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing here stops the result callbacks from running against a view that has gone
        // away.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public SubjectServerInterface.UploadSubjectArg getUploadBuzObjArg(){
        return mUploadBuzObjArg;
    }

    public void updateSubjectEditor(){
        if(!isViewAttached()){
            return;
        }
        getView().showSubjectEditorUI(getUploadBuzObjArg());
    }

    /**
     * Returns silently when no view is attached. Each call replaces mSubscription, so detachView
     * can only cancel the most recent upload.
     */
    public void uploadEditedSubject(){
        if(!isViewAttached()){
            return; //已经销毁
        }
        showLoadingDialog();
        mSubscription = SubjectDataManager.sSubjectDataModel.uploadBuzObjResultObservable(getUploadBuzObjArg())
                .Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        dismissLoadingDialog();
                        if(! isViewAttached()){
                            return;
                        }

                        // Any type other than 1 is a failure, for example 0 or 2. A server message
                        // is shown when isNotNAstring accepts it; otherwise the generic
                        // submission-failed text is shown.
                        if(resultBean.getResultType() != 1){
                            //操作失败
                            String msg = resultBean.getResultMessage();
                            if(SysRes.isNotNAstring(msg)){
                                getView().showInfo(msg);
                            }else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }
                            getView().showUploadEditedSubjectFailUi(extractUploadArg(SubjectCreatorPresenter.this));
                            return;
                        }

                        //去传递成功的结果
                        String msg = resultBean.getResultMessage();
                        if(SysRes.isNotNAstring(msg)){
                            getView().showInfo(msg);
                        }else {
                            showInfo(R.string.utils_text_Submission_successfully);
                        }
                        // On success the view receives both the arg that was sent and the reply,
                        // so it can use the server's answer.
                        getView().showUploadEditedSubjectSuccUi(extractUploadArg(SubjectCreatorPresenter.this),resultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if(!isViewAttached()){
                            return;
                        }
                        //统一在父类处理的错误就在此方法中处理
                        if( ModelSourceExceptionUtils.dealCommonException(throwable,getView()) ){
                            return;
                        }

                        // An empty result produces no message and no fail UI; the loading dialog
                        // has already been dismissed.
                        if(throwable instanceof NoSuchElementException){
                            return; //对于Result数据为空，不需要理它
                        }
                        // Every remaining error puts the view into the fail state before the
                        // error-code branch decides on a message.
                        getView().showUploadEditedSubjectFailUi(extractUploadArg(SubjectCreatorPresenter.this));
                        if(throwable instanceof ErrorCodeException){
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus status = errorCodeException.getRequestStatus();
                            // The cast requires the view to implement UserBadAuthorityView, or it
                            // throws ClassCastException.
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(),status)){
                                //处理了则返回
                                return;
                            }
                            //不在处理ErrorCode，都是统一如下处理
                            int errorCode = status.getStateCode();
                            String msg = status.getStateMsg();
                            showInfo(msg);
                        }else {
                            // Errors without a code are only printed, so the user sees the fail UI
                            // but no message.
                            throwable.printStackTrace();
                            return;
                        }
                    }
                });
    }

    /**
     * Static accessor that lets the anonymous callbacks reach the arg through the presenter
     * instance.
     */
    public static SubjectServerInterface.UploadSubjectArg extractUploadArg(SubjectCreatorPresenter presenter) {
        return ((SubjectCreatorPresenter) presenter).mUploadBuzObjArg;
    }
}
