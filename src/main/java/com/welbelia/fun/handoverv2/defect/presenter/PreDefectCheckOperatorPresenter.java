/*
 * Sends one status update for a pre-handover defect matter from a check screen and reports the
 * outcome to the view. The constructor fixes the matter and remark in a single UpdatePreDefectArg.
 * submitCheck later fills in the long-item fields and the current user, then posts the argument
 * through PreDefectDataManager's shared model. The pending request is held in mSubscription, which
 * detachView cancels, and every callback also rechecks that the view is still attached.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface.UpdatePreDefectArg;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectCheckOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectCheckOperatorPresenter extends BaseUserPresenter<PreDefectCheckOperatorView> {
    private Subscription mSubscription;
    /**
     * Built once per presenter and changed in place on each submit, so a second submit resends the
     * same matter with the latest long-item fields and user.
     */
    private UpdatePreDefectArg mUpdatePreDefectArg;

    @Override
    public void attachView(PreDefectCheckOperatorView view) {
        super.attachView(view);
    }

    /**
     * The status code 7 and the empty third argument are fixed here; only matterUuid and remark
     * vary per instance.
     */
    public PreDefectCheckOperatorPresenter(String matterUuid, String remark) {
        mUpdatePreDefectArg = UpdatePreDefectArg.newUpdateStatusInstance(
                7,
                matterUuid, "", remark
        );
    }

    /**
     * Cancelling the pending update keeps its callbacks from running once the view is gone; their
     * own isViewAttached checks cover anything that arrives before this point.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns the live argument object itself, so a caller that changes it changes what the next
     * submitCheck sends.
     */
    public UpdatePreDefectArg getUpdatePreDefectArg() {
        return mUpdatePreDefectArg;
    }

    /**
     * With no view attached it returns at once, before any field is written or a loading dialog
     * shown. Otherwise the three long-item fields are set before the request starts, so they
     * travel together with the user added inside flatMap.
     */
    public void submitCheck(boolean dismissAction, String longItemRemark, String photoGroup) {
        if (!isViewAttached()) {
            return;
        }
        mUpdatePreDefectArg.setLongItem(dismissAction);
        mUpdatePreDefectArg.setLongItemRemark(longItemRemark);
        mUpdatePreDefectArg.setLongItemIdList(photoGroup);
        showLoadingDialog();
        // The view's user observable drives the chain: for each user emitted, the argument takes
        // that user and the model's update observable is returned, and its result reaches the
        // success callback.
        mSubscription = getView()
                .getHandoverV2User()
                .flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
                    @Override
                    public Observable<ResultTypeBean> call(final HandoverV2UserInterface hvui) {
                        mUpdatePreDefectArg.setUser(hvui);
                        return PreDefectDataManager.sPreDefectDataModel.getUpdatePreDefectObservable(mUpdatePreDefectArg);
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                               @Override
                               public void call(ResultTypeBean resultTypeBean) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   dismissLoadingDialog();
                                   // Only result type 1 counts as success; a result of 0 or 2, for
                                   // example, dismisses the dialog and shows the failure string
                                   // instead of the success UI.
                                   if (resultTypeBean.getResultType() != 1) {
                                       // 操作失败
                                       showInfo(R.string.prehandover_defect_detail_delete_fail);
                                       return;
                                   }
                                   getView().showSubmitCheckSuccUi();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                dismissLoadingDialog();
                                // Errors are handled in a fixed order: the shared handler gets
                                // first claim, a NoSuchElementException ends with no message, an
                                // ErrorCodeException shows the server's state message, and
                                // anything else is printed and shown as the generic failure.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    return;
                                }
                                if (throwable instanceof NoSuchElementException) {
                                    // 忽略
                                    return;
                                }
                                if (throwable instanceof ErrorCodeException) {
                                    // 服务端，系统异常
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();
                                    showInfo(stateMsg);
                                    return;
                                }
                                // 代码异常
                                throwable.printStackTrace();
                                showInfo(R.string.prehandover_defect_detail_delete_fail);
                            }
                        });
    }
}
