/*
 * Drives the property editor screen with one upload argument built from the property id. The
 * presenter hands that argument to the view, exposes it through getUploadBuzObjArg, and later
 * sends it to the server through MyPropertyDataManager. Because the same object is shown, exposed
 * and uploaded, any change made to it between those calls is what gets sent. The reply arrives
 * through an RxJava subscription that detachView cancels, and each callback checks that the view
 * is still attached before using it.
 */
package com.welbelia.basic.fun.myproperty.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.ResultBean;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 物业编辑器界面的presenter
 */

public class MyPropertyCreatorPresenter extends BasePresenter<MyPropertyCreatorView> {


    /**
     * Created once per presenter and never replaced, so the editor and the upload always work on
     * the same instance.
     */
    private MyPropertyServerInterface.UploadMyPropertyArg mUploadBuzObjArg;

    @Override
    public void attachView(MyPropertyCreatorView view) {
        super.attachView(view);
    }

    public MyPropertyCreatorPresenter(String myPropertyId) {
        mUploadBuzObjArg = new MyPropertyServerInterface.UploadMyPropertyArg(myPropertyId);
    }


    /**
     * Holds only the latest upload; each call to uploadEditedMyProperty replaces it.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancelling here stops callbacks once the view is gone; the null check covers a presenter
        // that never uploaded.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public MyPropertyServerInterface.UploadMyPropertyArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * Does nothing when no view is attached, so it must be called again after attachView to show
     * the editor.
     */
    public void updateMyPropertyEditor() {
        if (!isViewAttached()) {
            return;
        }

        getView().showMyPropertyEditorUI(mUploadBuzObjArg);
    }

    /**
     * 上传服务器,之后将信息返回给客户端
     */
    public void uploadEditedMyProperty() {

        if (!isViewAttached()) {
            return;
        }
        // Both callbacks dismiss this dialog first, before their attached check, so it is closed
        // even when they return early.
        showLoadingDialog();

        mSubscription = MyPropertyDataManager.sMyPropertyDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }

                        String msg = resultBean.getResultMessage();
                        // Any result type other than 1 is a failure. The server message is shown
                        // when SysRes.isNotNAstring accepts it; otherwise the generic failure text
                        // is shown.
                        if (resultBean.getResultType()!=1) {
                            if (SysRes.isNotNAstring(msg)) {
                                getView().showInfo(msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }

                            getView().showUploadEditedMyPropertyFailUi(getUploadArgFrom(MyPropertyCreatorPresenter.this));

                        } else {
                            if (SysRes.isNotNAstring(msg)) {
                                getView().showInfo(msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_successfully);
                            }

                            // The success UI receives both the upload argument and the server
                            // reply, so it can use fields from either.
                            getView().showUploadEditedMyPropertySuccUi(getUploadArgFrom(MyPropertyCreatorPresenter.this) , resultBean);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the shared utility recognises the exception, handling ends here,
                        // with no fail UI and no further message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable ,getView())) {
                            return ;
                        }

                        // An empty result stream is ignored silently: no fail UI and no message.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // From this point, every remaining error shows the fail UI before any
                        // message.
                        getView().showUploadEditedMyPropertyFailUi(getUploadArgFrom(MyPropertyCreatorPresenter.this));

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // Casts the view to UserBadAuthorityView, so the view class must
                            // implement it; when an authority error is handled there, no further
                            // message is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }
                            int stateCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            // Every state code falls to the default branch and shows the server's
                            // message.
                            switch (stateCode) {
                                default:{
                                    showInfo(errorMsg);
                                }
                            }
                        } else {
                            // Errors without a state code are only logged; the user sees the fail
                            // UI and no message.
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Lets the anonymous callbacks read the argument through the outer presenter reference.
     */
    public static MyPropertyServerInterface.UploadMyPropertyArg getUploadArgFrom(MyPropertyCreatorPresenter presenter) {
        return presenter.mUploadBuzObjArg;
    }


}
