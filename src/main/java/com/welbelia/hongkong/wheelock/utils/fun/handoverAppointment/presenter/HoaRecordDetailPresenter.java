/*
 * Loads and shows the detail of one handover appointment record in one of two modes chosen at
 * construction. In clerk mode it asks the view for the current user, then requests the booked
 * detail through the record data model using the record id set earlier by
 * setHandoverHouseRecordId, keeps the result and renders it, mapping errors to empty or failure
 * states. In the other mode it reads the shared HoaDataManager cache instead, showing either the
 * committed record or, when not yet booked, the record only if a date and a slot were selected.
 * Two child presenters for cancelling and house settings share the same view and follow this
 * presenter's attach and detach.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class HoaRecordDetailPresenter extends BasePresenter<HoaRecordDetailView>{
    /**
     * Chooses the branch in getApplySuccRecordDetail: true fetches the record by id, false reads
     * the shared cache. It is fixed at construction.
     */
    private boolean mIsFromClerk;
    /**
     * Record id sent in the clerk request; setHandoverHouseRecordId must run before
     * getApplySuccRecordDetail, or the argument carries null.
     */
    private String mHandoverHouseRecordId;
    /**
     * Last record shown, set by the clerk success callback or by showCommittedUi;
     * getHandoverAppointmentRecord returns null until one of those runs.
     */
    private HandoverAppointmentRecord mHandoverAppointmentRecord;
    private HoaRecordDataModel mHoaRecordDataModel;
    private HoaCancelBookPresenter mHoaCancelBookPresenter;
    private HoaHouseSettingPresenter mHoaHouseSettingPresenter;
    /**
     * Holds only the clerk detail request; the getHoaUser subscriptions are not kept here, so
     * detaching does not cancel them.
     */
    private Subscription mSubscription;

    private HoaUserInterface mHoaUserInterface;
    /**
     * Assigned from HoaDataManager.sCache only in the non-clerk path, so showCommittedUi and
     * showUnCommittedUi depend on that assignment having happened first.
     */
    private HoaDataManager.HandoverAppointmentCache mCache;
    /**
     * Unit address built from the user's building, floor and unit ids in the non-clerk path.
     */
    private String mUnitAddr;


    // constructor
    public HoaRecordDetailPresenter(boolean isFromClerk) {
        mIsFromClerk = isFromClerk;
        mHoaCancelBookPresenter = new HoaCancelBookPresenter();
        mHoaHouseSettingPresenter = new HoaHouseSettingPresenter();
        mHoaRecordDataModel = new HoaRecordDataModel();
    }

    @Override
    public void attachView(HoaRecordDetailView view) {
        // The children get the view before super.attachView, so all three presenters point at the
        // same view once attaching ends.
        mHoaCancelBookPresenter.attachView(view);
        mHoaHouseSettingPresenter.attachView(view);

        super.attachView(view);
    }

    private HoaRecordDataModel getHoaRecordDataModel() {
        return mHoaRecordDataModel;
    }

    /**
     * Copies the cached record into mHandoverAppointmentRecord so that
     * getHandoverAppointmentRecord returns what is on screen.
     */
    private void showCommittedUi() {
        mHandoverAppointmentRecord = mCache.getHandoverHouseRecord();
        getView().showHoaRecordDetailUi(mHandoverAppointmentRecord);
    }

    private void showUnCommittedUi() {// TODO 可能拿不到缓存对象，这个case有空研究一下
        HandoverAppointmentRecord userData = mCache.getHandoverHouseRecord();
        mCache.getHandoverAppointmentBookInfo();
        mCache.getHandoverHouseRecord();
        HoaDate selectedHoaDate = mCache.getSelectedHoaDate();
        HoaSlotBean selectedHoaSlotBean = mCache.getSelectedHoaSlotBean();

        // Without both a selected date and slot nothing is rendered and the view stays in the
        // loading state set by getApplySuccRecordDetail; this path also leaves
        // mHandoverAppointmentRecord unchanged.
        if (selectedHoaDate != null && selectedHoaSlotBean != null) {
            getView().showHoaRecordDetailUi(userData);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, so callbacks still in flight find isViewAttached false and
        // return early.
        super.detachView(retainInstance);
        mHoaCancelBookPresenter.detachView(retainInstance);
        mHoaHouseSettingPresenter.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Does nothing when no view is attached; otherwise the loading state is shown before either
     * branch starts its asynchronous work.
     */
    public void getApplySuccRecordDetail() {
        if (!isViewAttached()) return;
        getView().showLoadingHoaRecordDetailUi();
        if (mIsFromClerk){
            getView().getHoaUser().subscribe(new Action1<HoaUserInterface>() {
                @Override
                public void call(HoaUserInterface hui) {
                    // With a null user no request is made and the loading state remains.
                    if (hui != null) {

                        HandoverAppointmentServerInterface.GetHandoverHouseBookedDetailsArg arg =
                                new HandoverAppointmentServerInterface.GetHandoverHouseBookedDetailsArg(
                                        hui.getUserId(), hui.getUserToken(), mHandoverHouseRecordId);
                        // The request is kept in mSubscription so detachView can cancel it.
                        mSubscription = getHoaRecordDataModel().getBuzObjDetailObservable(arg)
                                .setMode(2).Observable()
                                .subscribe(new Action1<HandoverAppointmentRecord>() {
                                    @Override
                                    public void call(HandoverAppointmentRecord handoverAppointmentRecord) {
                                        if (!isViewAttached()) return;
                                        mHandoverAppointmentRecord = handoverAppointmentRecord;
                                        getView().showHoaRecordDetailUi(handoverAppointmentRecord);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        if (!isViewAttached()) return;

                                        // Errors are checked in order: the shared handler first (a
                                        // true result means it dealt with the error), then
                                        // NoSuchElementException as no data, and anything else as
                                        // failure plus a message.
                                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                            getView().showFailHoaRecordDetailUi();
                                        } else if (throwable instanceof NoSuchElementException) {// 无数据
                                            getView().showEmptyHoaRecordDetailUi();
                                        } else {
                                            getView().showFailHoaRecordDetailUi();
                                            if (throwable instanceof ErrorCodeException) {
                                                // A server error code carries a RequestStatus whose
                                                // message is shown to the user.
                                                RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                                int code = requestStatus.getStateCode();
                                                String msg = requestStatus.getStateMsg();
                                                // TODO 在这里根据不同错误码处理
                                                showInfo(msg);
                                            } else {
                                                // Any other error shows the generic failed-to-load
                                                // text and prints its trace.
                                                showInfo(R.string.util_toast_failed_get_data);
                                                throwable.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    }

                }
            }, new Action1<Throwable>() {
                // Failure to obtain the user shows the failure state with the generic message.
                @Override
                public void call(Throwable throwable) {
                    if (!isViewAttached()) return;
                    getView().showFailHoaRecordDetailUi();
                    showInfo(R.string.util_toast_failed_get_data);
                }
            });

        } else{
            getView().getHoaUser().subscribe(new Action1<HoaUserInterface>() {
                @Override
                public void call(HoaUserInterface hui) {
                    // Non-clerk path: all data comes from the static cache, no network request is
                    // made here.
                    mCache = HoaDataManager.sCache;
                    String buildingId = hui.getBuilding();
                    String floorId = hui.getFloor();
                    String unitId = hui.getUnit();
                    mUnitAddr = Helper_address.getAddressClerkFormatString(buildingId, floorId, unitId);

                    // The booked flag of the cached date result picks which UI to show.
                    if (mCache.getDateHoaResult().isBooked()) {
                        showCommittedUi();
                    } else {
                        showUnCommittedUi();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (!isViewAttached()) return;
                    getView().showFailHoaRecordDetailUi();
                    showInfo(R.string.util_toast_failed_get_data);
                }
            });
        }
    }


    /**
     * Exposed so the view can call cancel actions on the child presenter that shares its view.
     */
    public HoaCancelBookPresenter getHoaCancelBookPresenter() {
        return mHoaCancelBookPresenter;
    }

    public HoaHouseSettingPresenter getHoaHouseSettingPresenter() {
        return mHoaHouseSettingPresenter;
    }

    public HandoverAppointmentRecord getHandoverAppointmentRecord() {
        return mHandoverAppointmentRecord;
    }

    /**
     * Only affects the clerk branch of getApplySuccRecordDetail.
     */
    public void setHandoverHouseRecordId(String handoverHouseRecordId) {
        mHandoverHouseRecordId = handoverHouseRecordId;
    }
}
