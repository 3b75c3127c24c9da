/*
 * Pairs an appointment status code with the string resource that names it, for use as an item in a
 * paged list of states. Three shared constants cover cancelled, booked and handed over.
 * newAdditionInstance makes a fresh handed-over item, and getObj8StateId picks one of three caller
 * values by code. The status code doubles as the item's id and the server time as its start tag,
 * while the paging values are set from outside.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

public class FoaStateBean implements PageBuzObj, Serializable {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_RepairState";
    public static final int HO_STATUS_1_BOOK_CANCEL = 1 ;//预约取消
    public static final int HO_STATUS_2_BOOK_SUCC = 2 ;//预约成功
    public static final int HO_STATUS_3_HO_SUCC = 3 ; // 交楼完成
    public static final FoaStateBean STATE_book_succ = new FoaStateBean(HO_STATUS_2_BOOK_SUCC, R.string.hoa_record_state_book_succ);
    public static final FoaStateBean STATE_ho_succ = new FoaStateBean(HO_STATUS_3_HO_SUCC, R.string.hoa_record_state_ho_succ );
    public static final FoaStateBean STATE_book_cancel = new FoaStateBean(HO_STATUS_1_BOOK_CANCEL, R.string.hoa_record_state_book_cancel);

    /**
     * Code 1 gives cancelState and 3 gives hoState. Code 2 or any unknown code falls back to
     * succState. Null arguments pass straight through.
     */
    @Nullable
    public static <T> T getObj8StateId(int stateId, T succState, T hoState, T cancelState) {
        switch (stateId){
            case HO_STATUS_1_BOOK_CANCEL:return cancelState;
            case HO_STATUS_3_HO_SUCC:return hoState;
            case HO_STATUS_2_BOOK_SUCC:
            default: return succState;
        }
    }

    private int FoaRecordStatusId;
    private int FoaRecordStateNameResId;
    private String CurrentServerTime;

    public FoaStateBean( int foaRecordStatusId, @StringRes int foaRecordStateNameResId) {
        FoaRecordStatusId = foaRecordStatusId;
        FoaRecordStateNameResId = foaRecordStateNameResId;
    }

    public static FoaStateBean newAdditionInstance() {
        // Returns a new object with the same status as STATE_ho_succ.
        return new FoaStateBean(HO_STATUS_3_HO_SUCC, R.string.hoa_record_state_ho_succ);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @StringRes
    public int getFoaRecordStateNameResId() {
        return FoaRecordStateNameResId;
    }

    public int getFoaRecordStatusId() {
        return FoaRecordStatusId;
    }

    /**
     * The status code becomes the id, so beans with equal status share it: STATE_ho_succ and a
     * newAdditionInstance result both give "3".
     */
    @Override
    public String getIdStr() {
        return String.valueOf(getFoaRecordStatusId());
    }

    /**
     * 分页信息
     */
    private int mPagination;

    @Override
    public int getPagination() {
        return mPagination;
    }

    /**
     * 分页信息
     */
    private int mRowNumber;

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The constructor leaves CurrentServerTime null, so beans it builds report a null start tag.
     */
    @Override
    public String getStartTag() {
        return getCurrentServerTime();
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
