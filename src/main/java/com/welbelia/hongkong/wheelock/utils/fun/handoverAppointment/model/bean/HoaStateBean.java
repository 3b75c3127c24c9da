/*
 * Represents a handover record status, such as booking cancelled, booking succeeded or handover
 * succeeded, together with its label string resource. It serves as a paged list item through
 * PageBuzObj. Three shared constants cover the fixed states, and newAdditionInstance supplies an
 * unshared copy. getObj8StateId maps a status id to one of three caller-supplied values.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

public class HoaStateBean implements PageBuzObj, Serializable {

    public static final int HO_STATUS_1_BOOK_CANCEL = 1; //预约取消
    public static final int HO_STATUS_2_BOOK_SUCC = 2;//预约成功
    public static final int HO_STATUS_3_HO_SUCC = 3; //交楼成功

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_RepairState";

    /**
     * These are shared single instances. Setting pagination or row number on one changes it for
     * every holder.
     */
    public static final HoaStateBean STATE_book_cancel=new HoaStateBean(HO_STATUS_1_BOOK_CANCEL,R.string.hoa_record_state_book_cancel);
    public static final HoaStateBean STATE_book_succ=new HoaStateBean(HO_STATUS_2_BOOK_SUCC,R.string.hoa_record_state_book_succ);
    public static final HoaStateBean STATE_ho_succ=new HoaStateBean(HO_STATUS_3_HO_SUCC,R.string.hoa_record_state_ho_succ);

    /**
     * Returned by getStartTag as the paging start marker; nothing in this class assigns it.
     */
    private String CurrentServerTime;
    private int mPagination;
    private int mRowNumber;
    private int HoaRecordStatusId;//交楼状态ID
    @StringRes
    private int HoaRecordStateNameResId;

    public HoaStateBean(int hoaRecordStatusId, @StringRes int hoaRecordStateNameResId) {
        HoaRecordStatusId = hoaRecordStatusId;
        HoaRecordStateNameResId = hoaRecordStateNameResId;
    }

    /**
     * Status 1 returns bookCancelObj and 3 returns handoverSuccObj. Status 2 and any other id,
     * such as 0 or 9, return statePlaceHolderObj.
     */
    public static <T> T getObj8StateId(int stateId, T statePlaceHolderObj, T handoverSuccObj, T bookCancelObj) {
        switch (stateId) {
            case HoaStateBean.HO_STATUS_1_BOOK_CANCEL: {
                return bookCancelObj;
            }
            case HoaStateBean.HO_STATUS_3_HO_SUCC: {
                return handoverSuccObj;
            }
            default: {
                return statePlaceHolderObj;
            }
        }
    }

    /**
     * Returns a new handover-success object, separate from the shared constant.
     */
    public static HoaStateBean newAdditionInstance() {
        return new HoaStateBean(HO_STATUS_3_HO_SUCC, R.string.hoa_record_state_ho_succ);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @StringRes
    public int getHoaRecordStateNameResId() {
        return HoaRecordStateNameResId;
    }

    public int getHoaRecordStatusId() {
        return HoaRecordStatusId;
    }


    /**
     * The status id as decimal text, for example 3 becomes "3".
     */
    @Override
    public String getIdStr() {
        return HoaRecordStatusId + "";
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * Returns the server time text as the paging start marker, or null when it was never set.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
}
