/*
 * Shows the detail of one follow-up appointment record by one of two paths chosen at construction.
 * When browsing a clerk's record, it gets the user from the view and asks FoaRecordDataModel for
 * the record whose id was set with setHandoverHouseRecordId. Otherwise it reads the shared
 * FoaDataManager.sCache and shows the cached record in a way that depends on whether it is booked.
 * It also owns a cancel-booking presenter and a house-setting presenter, which are attached to and
 * detached from the same view together with it. The loaded record is kept for getFoaRecord.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FoaRecordDetailPresenter extends BasePresenter<FoaRecordDetailView> {

    private String           mHandoverHouseRecordId;
    private FoaRecord        mFoaRecord;

    /**
     * The flag is fixed for the life of the presenter; the child presenters and the data model are
     * built here so that attachView can use them at once.
     */
    public FoaRecordDetailPresenter(boolean isFromClerk) {
        mIsFromClerk = isFromClerk;
        mFoaCancelBookPresenter = new FoaCancelBookPresenter();
        mFoaHouseSettingPresenter=new FoaHouseSettingPresenter();
        mFoaRecordDataModel = new FoaRecordDataModel();
    }

    /**
     * The same view instance is attached to both child presenters before this one.
     */
    @Override
    public void attachView(FoaRecordDetailView view) {
        mFoaCancelBookPresenter.attachView(view);
        mFoaHouseSettingPresenter.attachView(view);
        super.attachView(view);
    }

    /**
     * Detaches this presenter, then both children, and cancels the record request started on the
     * clerk path.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        mFoaCancelBookPresenter.detachView(retainInstance);
        mFoaHouseSettingPresenter.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Exposed so callers can start cancel and house-setting requests on the child presenters,
     * which report to the shared view.
     */
    public FoaCancelBookPresenter getFoaCancelBookPresenter() {
        return mFoaCancelBookPresenter;
    }
    public FoaHouseSettingPresenter getFoaHouseSettingPresenter(){
        return mFoaHouseSettingPresenter;
    }

    private FoaCancelBookPresenter  mFoaCancelBookPresenter;
    private FoaHouseSettingPresenter mFoaHouseSettingPresenter;
    private FoaRecordDataModel      mFoaRecordDataModel;
    private Subscription            mSubscription;

    /**
     * 是否正在浏览 clerk 的详情
     */
    private boolean                 mIsFromClerk;
    private FulUserInterface        mFulUserInterface;

    private FoaRecordDataModel getFoaRecordDataModel() {
        return mFoaRecordDataModel;
    }

    /**
     * Used only on the clerk path. It must be set before getApplySuccRecordDetail is called,
     * because it goes into the request as given.
     */
    public void setHandoverHouseRecordId(String handoverHouseRecordId) {
        mHandoverHouseRecordId = handoverHouseRecordId;
    }

    public FoaRecord getFoaRecord() {
        return mFoaRecord;
    }

    /**
     * 主动触发，获取 FoaRecord
     */
    public void getApplySuccRecordDetail() {
        // Returns without any UI change when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        if(mIsFromClerk) {
            getView().getFoaUser().subscribe(new Action1<FulUserInterface>() {
                @Override
                public void call(FulUserInterface fui) {
                    // A null user ends the clerk path without any UI change.
                    if(fui != null) {
                        FoaServerInterface.GetHandoverHouseBookedDetailsArg arg = new FoaServerInterface.GetHandoverHouseBookedDetailsArg(
                                fui.getUserId(),
                                fui.getUserToken(),
                                mHandoverHouseRecordId);

                        // The request is kept in mSubscription so detachView can cancel it.
                        mSubscription = getFoaRecordDataModel().getBuzObjDetailObservable(arg).setMode
                                (2).Observable().subscribe(new Action1<FoaRecord>() {
                            @Override
                            public void call(FoaRecord record) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                FoaRecordDetailPresenter.this.mFoaRecord = record;
                                getView().showFoaRecordDetailUi(mFoaRecord);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                // Order of handling: common exceptions, then
                                // NoSuchElementException as an empty record, then the fail UI.
                                // After that, an ErrorCodeException may still be handled by the
                                // bad-authority helper instead of a toast.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailFoaRecordDetailUi();
                                    return;
                                }

                                if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyFoaRecordDetailUi();
                                    return;
                                }

                                getView().showFailFoaRecordDetailUi();

                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    // The cast requires the view to also implement
                                    // UserBadAuthorityView; otherwise it throws
                                    // ClassCastException.
                                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView
                                            (), requestStatus)) {
                                        return;
                                    }
                                    int errorCode = requestStatus.getStateCode();
                                    String errorMsg = requestStatus.getStateMsg();
                                    showInfo(errorMsg);

                                } else {
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }, new Action1<Throwable>() {
                // A failure to get the user shows the fail UI.
                @Override
                public void call(Throwable throwable) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().showFailFoaRecordDetailUi();
                    showInfo(R.string.util_toast_failed_get_data);
                }
            });
        } else {
                getView().getFoaUser().subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(FulUserInterface fui) {
                        // The non-clerk path reads the shared static cache of FoaDataManager and
                        // formats the user's building, floor and unit into mUnitAddr before
                        // picking the committed or uncommitted display.
                        mCache = FoaDataManager.sCache;

                        String code = fui.getBuilding();
                        String address = fui.getFloor();
                        String codeAddress = fui.getUnit();
                        mUnitAddr = Helper_address.getAddressClerkFormatString(code, address, codeAddress);
                        // getDateFoaResult must be non-null here; its booked flag chooses between
                        // the two displays.
                        if (mCache.getDateFoaResult().isBooked()) {
                            showCommittedUi();
                        } else {
                            showUnCommittedUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showFailFoaRecordDetailUi();
                        showInfo(R.string.util_toast_failed_get_data);
                    }
                });

        }
    }

    /**
     * The record is read again after getFoaBookInfo and is shown only when both a date and a slot
     * have been selected in the cache; otherwise the view is left unchanged. mFoaRecord is not
     * updated on this path.
     */
    private void showUnCommittedUi() {
        FoaRecord record = mCache.getHandoverHouseRecord();
        mCache.getFoaBookInfo();
        record = mCache.getHandoverHouseRecord();

        FoaDate selectedDate = mCache.getSelectedFoaDate();
        FoaSlotBean selectedSlotBean = mCache.getSelectedFoaSlotBean();
        if (selectedDate != null && selectedSlotBean != null) {
            getView().showFoaRecordDetailUi(record);
        }
    }

    /**
     * Stores the cached record in mFoaRecord so getFoaRecord returns it, then shows it.
     */
    private void showCommittedUi() {
        FoaRecord record = mCache.getHandoverHouseRecord();
        mFoaRecord = record;
        getView().showFoaRecordDetailUi(record);
    }

    /**
     * Set to FoaDataManager.sCache on each non-clerk load; null before the first one.
     */
    private FoaDataManager.FoaCache      mCache;
    /**
     * Written on each non-clerk load from the user's building, floor and unit.
     */
    private String mUnitAddr;

}
