/*
 * Fills the appointment summary view with a date, a time, the unit address and a name, phone and
 * email, taking booking data from the shared FoaDataManager.sCache and the user from the view.
 * updateInfoUI rebuilds the address from the user's building, floor and unit, then picks the
 * committed or uncommitted layout from the cached setting's isBooked. The committed layout shows
 * the user's own contact details and the slot's start-end period, while the uncommitted one shows
 * the booking owner's details and only the slot start time. mCache is set in attachView, so the
 * other methods need the view attached first.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class FoaResultRecordInfoPresenter extends BasePresenter<FoaResultRecordView> {
    /**
     * Shared static cache from FoaDataManager; other booking screens write to it, and this
     * presenter only reads it.
     */
    private FoaDataManager.FoaCache mCache;
    /**
     * Set asynchronously in attachView and again in updateInfoUI; showCommittedUi reads it after
     * the assignment in the same callback.
     */
    private FulUserInterface mStaffBean;

    /**
     * Set only when loading the user succeeds; on the error path it keeps its previous value,
     * which is null if it was never set.
     */
    private String mUnitAddr;

    @Override
    public void attachView(FoaResultRecordView view) {
        super.attachView(view);

        // The error is ignored here, so mStaffBean stays unset until updateInfoUI loads the user.
        getView().getFoaUser()
                 .subscribe(new Action1<FulUserInterface>() {
                     @Override
                     public void call(FulUserInterface fulUser) {
                         mStaffBean = fulUser;
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {

                     }
                 });
        mCache = FoaDataManager.sCache;
    }

    public static final int STATE_COMMITTED = 1; // 已经提交
    public static final int STATE_RESERVATION_SUCCESS = 2;//预约成功
    public static final int STATE_HANDOVER_SUCCESS = 3; // 交收成功

    /**
     * Falls back to the current moment when no date has been chosen.
     */
    public DateTime getHandoverHouseDateTime() {
        FoaDate foaDate = mCache.getSelectedFoaDate();
        if (foaDate == null) {
            return DateTime.now();
        }
        return foaDate.getHandoverHouseDateTime();
    }

    public void updateInfoUI() {
        getView().getFoaUser()
                 .subscribe(new Action1<FulUserInterface>() {
                     @Override
                     public void call(FulUserInterface fulUser) {
                         String building = fulUser.getBuilding();
                         String floor = fulUser.getFloor();
                         String unit = fulUser.getUnit();
                         mStaffBean = fulUser;
                         mUnitAddr = Helper_address.getAddressClerkFormatString(building, floor,unit);
                         FuaRecordSettingBean recordBean = mCache.getDateFoaResult();
                         // A missing setting counts as not booked, so the uncommitted layout is
                         // used.
                         if (recordBean == null || !recordBean.isBooked()) {
                             showUnCommittedUi();
                         } else {
                             showCommittedUi();
                         }
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         //用户加载失败时仍刷新未提交的页面ui
                         FuaRecordSettingBean recordBean = mCache.getDateFoaResult();
                         // A booked record is left as it is on this path, since its layout needs
                         // the user's contact details.
                         if (recordBean == null || !recordBean.isBooked()) {
                             showUnCommittedUi();
                         }
                     }
                 });
    }

    private void showCommittedUi() {

        FoaDate foaDate = mCache.getSelectedFoaDate();// 当中应该已经有了时间
        String selectedDate = foaDate.getBookDate();

        // Joda parses the booked date string and the result is cut to the day, so a value with a
        // time part still shows as yyyy-MM-dd.
        String selectedDateStr = new DateTime(selectedDate).toString("yyyy-MM-dd");
        String selectedTimeStr = mCache.getSelectedFoaSlotBean().getStartEndTimePeriod();
        String foaName = mStaffBean.getUserName();
        String foaCellPhone = mStaffBean.getMobilePhone();
        String foaEmail = mStaffBean.getEmail();
        getView().setFoaRecordInfoUi(selectedDateStr, selectedTimeStr, mUnitAddr, foaName, foaCellPhone, foaEmail);
    }

    private void showUnCommittedUi() {

        FoaBookInfo foaBookInfo = mCache.getFoaBookInfo();
        FoaDate foaDate = mCache.getSelectedFoaDate();// 当中应该已经有了时间
        FoaSlotBean selectedSlotBean = mCache.getSelectedFoaSlotBean();

        // Without both a date and a slot, the view is not updated at all.
        if (foaDate == null || selectedSlotBean == null) {
            return;
        }

        String selectedDateStr = getHandoverHouseDateTime().toString("yyyy-MM-dd");
        // The one-argument format returns the formatted start time unchanged, so a 14:30 start
        // gives "14:30".
        String selectedTimeStr = String.format("%1$s", selectedSlotBean.getStartTime()
                                                                       .toString("HH:mm"));
        // Missing booking info gives empty strings for all three contact fields.
        String foaName = foaBookInfo == null ? "" : foaBookInfo.getOwnerName();
        String foaCellPhone = foaBookInfo == null ? "" : foaBookInfo.getTel();
        String foaEmail = foaBookInfo == null ? "" : foaBookInfo.getEmail();
        getView().setFoaRecordInfoUi(selectedDateStr, selectedTimeStr, mUnitAddr, foaName, foaCellPhone, foaEmail);
    }
}
