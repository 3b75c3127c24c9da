/*
 * Fills the appointment record info view with the date, time, unit address and contact details,
 * taking the selection and booking state from the shared VaDataManager cache. attachView stores
 * the staff user once it is emitted and binds the cache. updateInfoUI then reads the user again,
 * builds the unit address, and picks a layout. It uses the committed layout when the cached date
 * result is booked and the uncommitted layout otherwise. Committed details come from the staff
 * user and the selected slot's period; uncommitted details come from the cached booking info and
 * the selected slot's start time.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class VaResultRecordInfoPresenter extends BasePresenter<VaResultRecordView>{

    /**
     * Bound in attachView, so every method that reads it must run after the view is attached.
     */
    private VaDataManager.VaCache mCache;

    private FulUserInterface mStaffBean;
    /**
     * Built in updateInfoUI from the building, floor and unit. Until then it is null and is passed
     * to the view as is.
     */
    private String mUnitAddr;

    /*
        将要显示的Ui的状态，是界面的状态，已预约，已交楼；不是网络请求的交楼状态
     */
    public static final int STATE_COMMITTED = 1;
    public static final int STATE_RESERVATION_SUCCESS = 2;
    public static final int STATE_HANDOVER_SUCCESS = 3;

    @Override
    public void attachView(VaResultRecordView view) {
        super.attachView(view);
        ((VaResultRecordView)getView()).getVaUser()
                .subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(FulUserInterface bean) {
                        // mStaffBean is set when getVaUser emits, here and in updateInfoUI. showCommittedUi reads it
                        // without a null check, so this must happen before the committed UI is
                        // shown.
                        mStaffBean = bean;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        mCache = VaDataManager.sCache;
    }


    /**
     * Falls back to the current time when no date is selected. showUnCommittedUi only calls it
     * after checking that a date exists.
     */
    public DateTime getHandoverHouseDateTime() {
        VaDate date = mCache.getSelectedVaDate();
        return (date == null) ? DateTime.now() : date.getHandoverHouseDateTime();
    }

    public void updateInfoUI() {
        ((VaResultRecordView)getView()).getVaUser()
                .subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(FulUserInterface userInterface) {
                        String buildingId = userInterface.getBuilding();
                        String floorId = userInterface.getFloor();
                        String unitId = userInterface.getUnit();
                        mStaffBean = userInterface;



                        mUnitAddr = Helper_address.getAddressFormatString(
                                getContext(),
                                buildingId,
                                floorId,
                                unitId);

                        // The success path needs a date result in the cache, because isBooked is
                        // called on it directly. The error path below also handles a missing
                        // result.
                        if(peekCache(VaResultRecordInfoPresenter.this).getDateVaResult().isBooked()){
                            showCommittedUiOf(VaResultRecordInfoPresenter.this);
                        }else {
                            showUnCommittedUiOf(VaResultRecordInfoPresenter.this);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //用户加载失败时仍刷新未提交的页面ui
                        if(mCache.getDateVaResult() == null || !mCache.getDateVaResult().isBooked()){
                            showUnCommittedUiOf(VaResultRecordInfoPresenter.this);
                        }
                    }
                });
    }

    private void showCommittedUi() {
        // The booked date string is parsed as a Joda ISO date and shown as yyyy-MM-dd, so a stored
        // value with a time part still shows only the day. The time field uses the slot's full
        // start-end period.
        String dateStr = mCache.getSelectedVaDate().getBookDate();
        DateTime bookDate = new DateTime(dateStr);
        String showDate = bookDate.toString("yyyy-MM-dd");

        String showTime = mCache.getSelectedVaSlotBean().getStartEndTimePeriod();
        String showName = mStaffBean.getUserName();
        String showTel = mStaffBean.getMobilePhone();
        String showEmail = mStaffBean.getEmail();
        getView().setVaRecordInfoUi(
                showDate,
                showTime,
                mUnitAddr,
                showName,
                showTel,
                showEmail
        );
    }

    private void showUnCommittedUi() {
        VaBookInfo bookInfo = mCache.getVaBookInfo();
        VaDate date = mCache.getSelectedVaDate();
        VaSlotBean slotBean = mCache.getSelectedVaSlotBean();
        // Without both a selected date and a slot nothing is shown, and the view keeps its
        // previous values.
        if(date == null || slotBean == null){
            return;
        }

        String showDate = getHandoverHouseDateTime().toString("yyyy-MM-dd");
        // Only the slot's start time is shown, as HH:mm. For example, a slot starting at 09:30
        // shows 09:30 rather than its full period.
        String showTime = String.format("%1$s",
                slotBean.getStartTime().toString("HH:mm"));
        // Missing booking info leaves the name, phone and email blank instead of failing.
        String showName = bookInfo == null? "" : bookInfo.getOwnerName();
        String showTel = bookInfo == null? "" : bookInfo.getTel();
        String showEmail = bookInfo == null? "" : bookInfo.getEmail();

        getView().setVaRecordInfoUi(
                showDate,
                showTime,
                mUnitAddr,
                showName,
                showTel,
                showEmail
        );

    }

    /*---------------------static method--------------*/

    public static String setUnitAddr(VaResultRecordInfoPresenter presenter,String unitAddr){
        // Static helpers like this one let the anonymous callbacks reach private state and methods
        // through a presenter reference. The setters return the value they store.
        presenter.mUnitAddr = unitAddr;
        return unitAddr;
    }

    public static VaDataManager.VaCache peekCache(VaResultRecordInfoPresenter presenter) {
        return presenter.mCache;
    }

    public static void showCommittedUiOf(VaResultRecordInfoPresenter presenter) {
        presenter.showCommittedUi();
    }

    public static void showUnCommittedUiOf(VaResultRecordInfoPresenter presenter) {
        presenter.showUnCommittedUi();

    }

    public static FulUserInterface setStaffBean(VaResultRecordInfoPresenter presenter,FulUserInterface bean){
        presenter.mStaffBean = bean;
        return bean;
    }
}
