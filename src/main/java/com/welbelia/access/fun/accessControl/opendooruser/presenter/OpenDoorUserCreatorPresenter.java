/*
 * Drives the submission of an edited door-opening user for one room. The constructor builds a
 * single upload argument from the room serial, and the view fills it through getUploadBuzObjArg or
 * the editor opened by updateOpenDoorUserEditor. uploadEditedOpenDoorUser then sends that same
 * object and reports the outcome to the view. The one subscription is cancelled in detachView, and
 * each callback checks that a view is attached before touching it.
 */
package com.welbelia.access.fun.accessControl.opendooruser.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.ResultBean;
import com.welbelia.access.fun.accessControl.opendooruser.view.inter.OpenDoorUserCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class OpenDoorUserCreatorPresenter extends BasePresenter<OpenDoorUserCreatorView> {
    /**
     * Created once per presenter and shared by the editor, the upload and both result callbacks,
     * so edits made through the getter are exactly what gets sent and what the success or fail UI
     * receives.
     */
    private OpenDoorUserServerInterface.UploadOpenDoorUserArg mUploadBuzObjArg;
    private Subscription mSubscription;

    public OpenDoorUserCreatorPresenter(String roomsn) {
        //通过获取roomsn来创建上传开门人员对象
        mUploadBuzObjArg = new OpenDoorUserServerInterface.UploadOpenDoorUserArg(roomsn);
    }

    @Override
    public void attachView(OpenDoorUserCreatorView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * 获取上传开门人员参数
     */
    public OpenDoorUserServerInterface.UploadOpenDoorUserArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * 修改开门人员
     */
    public void updateOpenDoorUserEditor(){
        if (!isViewAttached())
            return;
        // Hands the view the live argument object rather than a copy, so the editor's changes land
        // directly in what uploadEditedOpenDoorUser will send.
        getView().showOpenDoorUserEditorUI(mUploadBuzObjArg);
    }

    public void uploadEditedOpenDoorUser(){
        if (!isViewAttached())
            return;
        showLoadingDialog();
        mSubscription = OpenDoorUserDataManager.sOpenDoorUserDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg).Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // The dialog is closed before the attachment check, so it is dismissed on
                        // every path that reaches this callback.
                        dismissLoadingDialog();
                        if(!isViewAttached())
                            return;
                        String resultMessage = resultBean.getResultMessage();
                        // Result type 1 is the only success value. On either outcome the server
                        // message is shown when present, otherwise a generic failed or succeeded
                        // string.
                        if(resultBean.getResultType() != 1){
                            //发生了错误
                            if (SysRes.isNotNAstring(resultMessage))
                                getView().showInfo(resultMessage);
                            else
                                showInfo(R.string.utils_text_Submission_Failed);
                            getView().showUploadEditedOpenDoorUserFailUi(getUploadBuzObjArgOf(OpenDoorUserCreatorPresenter.this));
                            return;
                        }

                        //上传成功
                        if (SysRes.isNotNAstring(resultMessage))
                            getView().showInfo(resultMessage);
                        else
                            showInfo(R.string.utils_text_Submission_successfully);
                        getView().showUploadEditedOpenDoorUserSuccUi(getUploadBuzObjArgOf(OpenDoorUserCreatorPresenter.this), resultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if(!isViewAttached())
                            return;
                        // Common exceptions are handled by the shared utility and stop here; a
                        // NoSuchElementException also ends here, without showing the fail UI.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                            return;

                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // Each remaining error shows the fail UI first and may then add a message.
                        getView().showUploadEditedOpenDoorUserFailUi(getUploadBuzObjArgOf(OpenDoorUserCreatorPresenter.this));
                        if(throwable instanceof ErrorCodeException){
                            final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                            // The view must also implement UserBadAuthorityView or this cast
                            // throws ClassCastException. Bad-authority codes are handled by the
                            // utility; any other code shows the server's state message, and
                            // non-code errors only print their stack trace.
                            if(CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                                return;

                            final int errorCode = requestStatus.getStateCode();
                            final String errorCodeMessage = requestStatus.getStateMsg();
                            showInfo(errorCodeMessage);
                        }else{
                            //未知错误
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Lets the anonymous callbacks reach the argument through the presenter instance.
     */
    public static OpenDoorUserServerInterface.UploadOpenDoorUserArg getUploadBuzObjArgOf(OpenDoorUserCreatorPresenter target) {
        return target.mUploadBuzObjArg;
    }
}
