/*
 * Prepares the confirmation details shown before an appointment is committed. It combines the date
 * and slot selected in the shared HoaDataManager.sCache with the owner name, phone and email from
 * the cached booking info, plus a unit address built from the user's building, floor and unit.
 * attachView assigns mCache, so it must run before any other method, and it also keeps the user
 * that the view supplies. updateInfoUI formats the address with the owner-side or the clerk-side
 * helper, depending on HoaModule, and then calls showUnCommittedUi to push the date, time, address
 * and contact fields to the view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class HoaResultRecordInfoPresenter extends BasePresenter<HoaResultRecordView> {
    /**
     * Appointment state codes; none of them is read within this class.
     */
    public static final int STATE_COMMITTED = 1;

    public static final int STATE_RESERVATION_SUCCESS = 2;

    public static final int STATE_HANDOVER_SUCCESS = 3;


    /**
     * 单位地址
     */
    private String mUnitAddr;

    /**
     * Shared cache taken from HoaDataManager.sCache in attachView; it is null until attachView
     * runs.
     */
    private HoaDataManager.HandoverAppointmentCache mCache;

    /**
     * Set from the view's getHoaUser observable; a failed load leaves it unchanged.
     */
    private HoaUserInterface mStaffBean;

    int mArgs;
    ArrayList<String> mDatas;

//-------------------获取数据-----------------------

    /**
     * 返回提交页面的日期时间
     */
    public DateTime getHandoverHouseDateTime() {
        // With no selected date, the current time is returned instead, so callers always get a
        // non-null DateTime.
        HoaDate date = mCache.getSelectedHoaDate();
        if (date == null) {
            return DateTime.now();
        }
        return date.getHandoverHouseDateTime();
    }


    public String getUnitAddrClerk() {
        return mUnitAddrClerk;
    }

    /**
     * Set in updateInfoUI with the same formatted address as mUnitAddr; it stays null until the
     * user load succeeds.
     */
    private String mUnitAddrClerk;


    @Override
    public void attachView(HoaResultRecordView mvpView) {
        super.attachView(mvpView);
        // Errors from the user observable are ignored.
        getView().getHoaUser()
                .subscribe(new Action1<HoaUserInterface>() {
                    @Override
                    public void call(HoaUserInterface hoaUserInterface) {
                        mStaffBean = hoaUserInterface;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Every other method reads mCache, so the view must be attached before they are called.
        mCache = HoaDataManager.sCache;
    }

    /**
     * 刷新显示需要提交的ui
     */
    private void showUnCommittedUi() {
        HandoverAppointmentBookInfo handoverAppointmentBookInfo = mCache.getHandoverAppointmentBookInfo();
        HoaDate hoaDate = mCache.getSelectedHoaDate();
        HoaSlotBean hoaSlotBean = mCache.getSelectedHoaSlotBean();
        // Nothing is shown until both a date and a slot are selected. Missing booking info alone
        // is allowed and yields empty owner fields.
        if (hoaDate == null || hoaSlotBean == null) {
            return;
        }

        //显示业主信息记录ui
        String dateStr = getHandoverHouseDateTime().toString("yyyy-MM-dd");
        // The "%1$s" format passes the text through unchanged, so the time is the slot start in
        // 24-hour HH:mm form.
        String timeStr = String.format("%1$s", hoaSlotBean.getStartTime().toString("HH:mm"));
        String ownerName = handoverAppointmentBookInfo == null ? "" : handoverAppointmentBookInfo.getOwnerName();
        String tel = handoverAppointmentBookInfo == null ? "" : handoverAppointmentBookInfo.getTel();
        String email = handoverAppointmentBookInfo == null ? "" : handoverAppointmentBookInfo.getEmail();
        // mUnitAddr can still be null here when the user load failed before any address was built.
        getView().setHoaRecordInfoUi(dateStr, timeStr, mUnitAddr, ownerName, tel, email);
    }

    public void updateInfoUI() {
        getView().getHoaUser()
                .subscribe(new Action1<HoaUserInterface>() {
                    @Override
                    public void call(HoaUserInterface hoaUserInterface) {
                        String building = hoaUserInterface.getBuilding();
                        String unit = hoaUserInterface.getUnit();
                        String floor = hoaUserInterface.getFloor();
                        //更新单位地址
                        mUnitAddr = HoaModule.getInstance().isOwnerSide() ?
                                Helper_address.getAddressFormatString(getContext(), building, floor, unit)
                                : Helper_address.getAddressClerkFormatString(building, floor, unit);

                        mUnitAddrClerk = HoaModule.getInstance().isOwnerSide() ?
                                Helper_address.getAddressFormatString(getContext(), building, floor, unit)
                                : Helper_address.getAddressClerkFormatString(building, floor, unit);

                        //刷新页面ui
                        showUnCommittedUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //用户加载失败时仍刷新页面ui
                        showUnCommittedUi();
                    }
                });
    }
}
