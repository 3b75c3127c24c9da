/*
 * State of an appointment record: a numeric status id paired with the string resource that names
 * it, plus three shared instances for cancelled, booked and handed-over. getObj8StateId picks a
 * value by status id, and newAdditionInstance makes a fresh handed-over state. The PageBuzObj
 * methods let the paging code treat states as list items keyed by status id.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

/**
 * [预约功能]预约记录状态
 */
public class VaStateBean implements PageBuzObj, Serializable {
    public static final int HO_STATUS_1_BOOK_CANCEL = 1;
    public static final int HO_STATUS_2_BOOK_SUCC = 2;
    public static final int HO_STATUS_3_HO_SUCC = 3;
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_RepairState";
    /**
     * Built once and shared by every user of the constant, so calling setPagination or
     * setRowNumber on it changes that same object everywhere.
     */
    public static final com.welbelia.hongkong.wheelock.utils
            .fun.followUpList.visitAppointment.model.bean.VaStateBean STATE_book_succ = new com
            .welbelia.hongkong.wheelock.utils.fun.followUpList
            .visitAppointment.model.bean.VaStateBean(HO_STATUS_2_BOOK_SUCC, R.string
            .hoa_record_state_book_succ);
    public static final com.welbelia.hongkong.wheelock.utils
            .fun.followUpList.visitAppointment.model.bean.VaStateBean STATE_ho_succ = new com
            .welbelia.hongkong.wheelock.utils.fun.followUpList
            .visitAppointment.model.bean.VaStateBean(HO_STATUS_3_HO_SUCC, R.string
            .hoa_record_state_ho_succ);
    public static final com.welbelia.hongkong.wheelock.utils
            .fun.followUpList.visitAppointment.model.bean.VaStateBean STATE_book_cancel = new com
            .welbelia.hongkong.wheelock.utils.fun.followUpList
            .visitAppointment.model.bean.VaStateBean(HO_STATUS_1_BOOK_CANCEL, R.string
            .hoa_record_state_book_cancel);
    /**
     * The constructor never assigns this field and nothing else in the class does, so it stays
     * null unless set from outside; getStartTag returns it.
     */
    private String CurrentServerTime;//当前服务器时间(String)
    private int VaRecordStateNameResId;
    private int VaRecordStatusId;
    private int mPagination;
    private int mRowNumber;

    /**
     * Only the status id and the resource id are set here; the paging fields start at 0.
     */
    public VaStateBean(int vaRecordStatusId, @StringRes int vaRecordStateNameResId) {
        VaRecordStatusId = vaRecordStatusId;
        VaRecordStateNameResId = vaRecordStateNameResId;
    }

    public static <T> T getObj8StateId(int id, T defValue, T hoSuccValue, T bookCancelIdValue) {
        // Only statuses 3 and 1 have cases, so status 2 or any other id returns defValue.
        switch (id) {
            case HO_STATUS_3_HO_SUCC:
                return hoSuccValue;
            case HO_STATUS_1_BOOK_CANCEL:
                return bookCancelIdValue;
            default:
                return defValue;
        }
    }

    /**
     * Each call returns a new object, so paging fields set on it leave the shared STATE_ho_succ
     * untouched.
     */
    public static com.welbelia.hongkong.wheelock.utils
            .fun.followUpList.visitAppointment.model.bean.VaStateBean newAdditionInstance() {
        // Returns a new object with the same status as STATE_ho_succ.
        return new VaStateBean(HO_STATUS_3_HO_SUCC, R.string.hoa_record_state_ho_succ);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        // The id is the status number as text, so status 2 gives "2" and the three shared states
        // get distinct ids.
        return String.valueOf(VaRecordStatusId);
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @StringRes
    public int getVaRecordStateNameResId() {
        return VaRecordStateNameResId;
    }

    public int getVaRecordStatusId() {
        return VaRecordStatusId;
    }

    @Override
    public void setPagination(int paginationIndex) {
        this.mPagination = paginationIndex;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;
    }
}
