/*
 * Loads the detail of one handover booking record for the logged-in user and keeps the last loaded
 * record for later reads. The record id has to be set through setHandoverHouseRecordId before the
 * request is built, because the request reads the field only when a user is emitted. The
 * subscription is stored so that detachView can cancel a request still in flight. Results reach
 * the view as a detail, empty or fail state, plus a message for error codes and other failures.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;
import com.welbelia.fun.handoverv2.defect.view.inter.PreHandoverRecordDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreHandoverRecordDetailPresenter extends BasePresenter<PreHandoverRecordDetailView> {
    private boolean mIsFromClerk;
    private String mHandoverHouseRecordId;
    /**
     * Holds the last record delivered on success; it stays null until the first successful load,
     * and a failed load does not clear it.
     */
    private FoaRecord mFoaRecord;
    private Subscription mSubscription;

    public PreHandoverRecordDetailPresenter(boolean isFromClerk) {
        mIsFromClerk = isFromClerk;
    }

    public void setHandoverHouseRecordId(String handoverHouseRecordId) {
        mHandoverHouseRecordId = handoverHouseRecordId;
    }

    @Override
    public void attachView(PreHandoverRecordDetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean isFinishing) {
        super.detachView(isFinishing);
        // Unsubscribing stops the callbacks of a request still in flight after the view goes away.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 获取FOA记录详情数据
     */
    public void getApplySuccRecordDetail() {
        // With no view attached there is no login action to call, so nothing is requested.
        if (!isViewAttached()) return;

        // The field holds only the latest subscription, and that is the one detachView cancels.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<FoaRecord>>() {
                    @Override
                    public Observable<FoaRecord> call(UserInterface userInterface) {
                        // mHandoverHouseRecordId is read at this point, when the user arrives, not
                        // when getApplySuccRecordDetail is called.
                        HandoverV2DefectServerInterface.GetHandoverHouseBookedDetailsArg arg = new HandoverV2DefectServerInterface.GetHandoverHouseBookedDetailsArg(
                                userInterface.getUserId(),
                                userInterface.getUserToken(),
                                mHandoverHouseRecordId
                        );

                        return PreDefectDataManager.sPreDefectDataModel
                                .GetHandoverHouseBookedDetailsObservable(arg);
                    }
                })
                .subscribe(new Action1<FoaRecord>() {
                    @Override
                    public void call(FoaRecord foaDetailBean) {

                        if (!isViewAttached()) {
                            return;
                        }

                        // 缓存数据
                        mFoaRecord = foaDetailBean;

                        getView().showFoaRecordDetailUi(foaDetailBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }

                        PreHandoverRecordDetailView view = getView();

                        // A commonly handled error still switches the view to its fail state,
                        // unlike the commit screen, which only returns.
                        if (ModelSourceExceptionUtils.dealCommonException(e, view)) {
                            view.showFailFoaRecordDetailUi();
                            return;
                        }

                        // An empty stream means there is no record, so it is shown as the empty
                        // state rather than as a failure.
                        if (e instanceof NoSuchElementException) {
                            view.showEmptyFoaRecordDetailUi();
                            return;
                        }

                        // Every remaining error sets the fail state first and may then add a
                        // message.
                        view.showFailFoaRecordDetailUi();

                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

                            // 处理errorCode需要在view上显示的情形
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) view, requestStatus)) {
                                return;
                            }

                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();

                            showInfo(errorMsg);
                            return;
                        }

                        // Errors that are not error codes get a generic failed-to-get-data message
                        // and a printed stack trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Returns null until a load has succeeded.
     */
    public FoaRecord getFoaRecord() {
        return mFoaRecord;
    }
}
