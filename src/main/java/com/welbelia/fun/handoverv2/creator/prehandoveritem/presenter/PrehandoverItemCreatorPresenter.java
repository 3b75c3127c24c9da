/*
 * Builds an upload argument for one pre-handover matter, lets the view fill it in through the
 * editor, then submits it while a loading dialog is shown. The same argument object travels
 * through the editor call, the upload and both result callbacks, so whatever the view changed on
 * it is what gets sent. The outcome goes to the view's success or fail UI, with a server message
 * or a fallback string. The upload subscription is kept so that detaching the view cancels a
 * pending request.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemDataManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PrehandoverItemCreatorPresenter extends BasePresenter<PrehandoverItemCreatorView> {
    /**
     * Created once in the constructor and never replaced; callers that edit it through
     * getUploadBuzObjArg change the very instance that uploadEditedPrehandoverItem later sends.
     */
    private PrehandoverItemServerInterface.UploadPrehandoverItemArg mUploadBuzObjArg;
    /**
     * Holds the latest upload subscription only; each upload call overwrites it, and detachView
     * cancels whichever one it holds.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(PrehandoverItemCreatorView view) {
        super.attachView(view);
    }

    public PrehandoverItemCreatorPresenter(String prehandoverMatterId) {
        mUploadBuzObjArg = new PrehandoverItemServerInterface.UploadPrehandoverItemArg(prehandoverMatterId);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops a pending upload from calling back after detach; the callbacks also
        // check isViewAttached for results that arrive regardless.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PrehandoverItemServerInterface.UploadPrehandoverItemArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    public void updatePrehandoverItemEditor() {
        if (!isViewAttached()) {
            return;
        }
        getView().showPrehandoverItemEditorUI(mUploadBuzObjArg);
    }

    /**
     * Returns before showing the dialog or starting a request when no view is attached, so nothing
     * is sent in that case.
     */
    public void uploadEditedPrehandoverItem() {
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        mSubscription = PrehandoverItemDataManager.sPrehandoverItemDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg)
                .Observable()
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // Dismissed before the attachment check so the dialog is closed for every
                        // result, including one that arrives after the view is gone.
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }

                        String info = resultBean.getResultMessage();

                        // Only result type 1 counts as success; any other value, such as 0 or 2,
                        // shows the server message (or the generic failure string when
                        // isNotNAstring rejects it) and the fail UI.
                        if (resultBean.getResultType() != 1) {
                            if (SysRes.isNotNAstring(info)) {
                                getView().showInfo(info);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }
                            getView().showUploadEditedPrehandoverItemFailUi(mUploadBuzObjArg);

                            return;
                        }

                        if (SysRes.isNotNAstring(info)) {
                            getView().showInfo(info);
                        } else {
                            showInfo(R.string.utils_text_Submission_successfully);
                        }

                        getView().showUploadEditedPrehandoverItemSuccUi(mUploadBuzObjArg, resultBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }

                        // Exceptions the shared utility handles end here without the fail UI being
                        // shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {//处理基本类型异常或者请求结果异常
                            return;
                        }

                        // A NoSuchElementException ends the flow silently, with no fail UI and no
                        // message.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // The fail UI is shown before the error-code check, so both
                        // ErrorCodeException and any other remaining throwable reach it.
                        getView().showUploadEditedPrehandoverItemFailUi(mUploadBuzObjArg);
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus errorRequestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // The view is cast to UserBadAuthorityView, so the attached view must
                            // implement it or this throws ClassCastException; when the utility
                            // handles the code, no state message is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorRequestStatus)) {
                                return;
                            }
                            errorRequestStatus.getStateCode();
                            String info = errorRequestStatus.getStateMsg();
                            showInfo(info);

                            return;
                        }

                        // Any other throwable only has its stack trace printed after the fail UI,
                        // with no message to the user.
                        throwable.printStackTrace();
                    }
                });
    }

}
