/*
 * Drives the screen that creates or edits a pre-handover point and uploads it. The constructor
 * builds one upload argument from a floor id. updatePrehandoverPointEditor hands that same object
 * to the view and getUploadBuzObjArg returns it, so changes made to it are what
 * uploadEditedPrehandoverPoint later sends through the shared data model. Results are routed to
 * success or failure UI by result type, errors pass through the common and bad-authority handlers,
 * and detachView cancels the pending request.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PrehandoverPointCreatorPresenter extends BasePresenter<PrehandoverPointCreatorView> {


    /**
     * Holds only the latest upload. Each call to uploadEditedPrehandoverPoint replaces it, so
     * detachView cancels just the most recent request.
     */
    private Subscription mSubscription;

    /**
     * Created once per presenter and reused by every upload and callback, so the success and fail
     * UIs receive the same instance the editor showed.
     */
    private PrehandoverPointServerInterface.UploadPrehandoverPointArg
            mUploadBuzObjArg;

    @Override
    public void attachView(PrehandoverPointCreatorView view) {
        super.attachView(view);
    }

    /**
     * Builds the single upload argument for the given floor id before any view is attached.
     */
    public PrehandoverPointCreatorPresenter(String handoverFloorId) {
        mUploadBuzObjArg =
                new PrehandoverPointServerInterface.UploadPrehandoverPointArg(handoverFloorId);
    }

    /**
     * Static accessor used from the anonymous callbacks; it returns the same object as
     * getUploadBuzObjArg on that presenter.
     */
    public static PrehandoverPointServerInterface.UploadPrehandoverPointArg
    getUploadArgOf(PrehandoverPointCreatorPresenter presenter) {
        return presenter.mUploadBuzObjArg;
    }

    /**
     * Unsubscribing after the super call stops callbacks for a request still in flight; an absent
     * or already finished subscription is skipped.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        //取消本类中的网络请求
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PrehandoverPointServerInterface.UploadPrehandoverPointArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * Does nothing without a view; otherwise asks the view to render the current upload argument.
     */
    public void updatePrehandoverPointEditor() {
        if (!isViewAttached()) return;

        getView().showPrehandoverPointEditorUI(mUploadBuzObjArg);
    }

    /**
     * Shows the loading dialog, then subscribes. Both callbacks dismiss the dialog before checking
     * the view, so dismissal runs even when the view has since detached.
     */
    public void uploadEditedPrehandoverPoint() {
        if (!isViewAttached()) return;

        showLoadingDialog();
        mSubscription =
                PrehandoverPointDataManager.sPrehandoverPointDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg)
                        .Observable()
                        .subscribe(new Action1<ResultBean>() {
                                       @Override
                                       public void call(ResultBean resultBean) {
                                           dismissLoadingDialog();
                                           if (!isViewAttached()) return;
                                           final String msg = resultBean.getResultMessage();

                                           // Result type 1 means success; any other value,
                                           // including the default 0, takes the failure branch. In
                                           // both branches a non-NA server message is shown in
                                           // place of the default text.
                                           if (resultBean.getResultType() == 1) {
                                               if (SysRes.isNotNAstring(msg)) {
                                                   getView().showInfo(msg);
                                               } else {
                                                   showInfo(R.string.utils_text_Submission_successfully);
                                               }
                                               getView()
                                                       .showUploadEditedPrehandoverPointSuccUi(getUploadArgOf(PrehandoverPointCreatorPresenter.this)
                                                               , resultBean);
                                           } else {
                                               if (SysRes.isNotNAstring(msg)) {
                                                   getView().showInfo(msg);
                                               } else {
                                                   showInfo(R.string.utils_text_Submission_Failed);
                                               }
                                               getView()
                                                       .showUploadEditedPrehandoverPointFailUi(getUploadArgOf(PrehandoverPointCreatorPresenter.this));
                                           }
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        dismissLoadingDialog();
                                        if (!isViewAttached()) return;

                                        // A true result means the common handler dealt with the
                                        // error, and the callback stops without showing the
                                        // failure UI.
                                        boolean dealNotBadAuthority =
                                                ModelSourceExceptionUtils.dealCommonException(e, getView());
                                        if (dealNotBadAuthority) return;

                                        // NoSuchElementException also ends silently, with no
                                        // failure UI and no message.
                                        if (e instanceof NoSuchElementException) {
                                            return;
                                        }

                                        // Every other error shows the failure UI before any
                                        // message is chosen.
                                        getView()
                                                .showUploadEditedPrehandoverPointFailUi(getUploadArgOf(PrehandoverPointCreatorPresenter.this));
                                        if (e instanceof ErrorCodeException) {
                                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

                                            // The cast requires the view to also implement
                                            // UserBadAuthorityView. When the error code is a
                                            // bad-authority case handled there, the state message
                                            // is not shown.
                                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(
                                                    (UserBadAuthorityView) getView(), requestStatus))
                                                return;
                                            requestStatus.getStateCode();
                                            String msg = requestStatus.getStateMsg();
                                            showInfo(msg);
                                        } else {
                                            // Errors other than ErrorCodeException get no user
                                            // message here, only a stack trace.
                                            e.printStackTrace();
                                        }
                                    }
                                });
    }
}
