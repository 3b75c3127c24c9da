/*
 * Describes a booking state as a display-string resource plus a numeric state id, with two shared
 * constants for a successful booking and a cancelled reservation. Like the booking record, it
 * implements the paging contract and exposes the state id as the item id. A static helper picks
 * one of two values by state id and falls back to the first.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

public class MalfunctionToDoBookStateBean implements PageBuzObj , Serializable{
    public static final  String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_RepairState";
    /**
     * Both constants are shared singletons, and their id and state id are crossed:
     * BOOK_SUCCESSFULLY has id 1 but state id 2. Neither sets CurrentServerTime, so their start
     * tag is null.
     */
    public static final MalfunctionToDoBookStateBean BOOK_SUCCESSFULLY = new MalfunctionToDoBookStateBean(1,2, R.string.malfunction_state_list_fragment_successfully);
    public static final MalfunctionToDoBookStateBean CANCEL_THE_RESERVATION = new MalfunctionToDoBookStateBean(2,1, R.string.malfunction_state_list_fragment_cancel);



    private String CurrentServerTime;
    private final int mId;
    private int StateNameResId;
    private int MalfunctionToDoBookStateId;


    public MalfunctionToDoBookStateBean(final int id, final int stateId, @StringRes int stateNameResId) {
        this.mId = id;
        this.StateNameResId = stateNameResId;
        this.MalfunctionToDoBookStateId = stateId;
    }

    public static MalfunctionToDoBookStateBean newAdditionInstance(){
        // Returns the shared constant rather than a new object, so pagination or row numbers set
        // on the result change BOOK_SUCCESSFULLY for every holder.
        MalfunctionToDoBookStateBean additionInstance  = BOOK_SUCCESSFULLY;
        return additionInstance;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public int getId() {
        return mId;
    }

    public int getMalfunctionToDoBookStateId() {
        return MalfunctionToDoBookStateId;
    }

    @StringRes
    public int getStateNameResId() {
        return StateNameResId;
    }


    /**
     * State 1 yields the first argument and state 2 the second; any other value, such as 0 or 5,
     * falls back to the first.
     */
    public static <T>T getObj8StateId(int stateID, T state1ReturnObj, T state2ReturnObj){
        T returnObj;
        switch (stateID){
            case 1:
                returnObj = state1ReturnObj;
                break;
            case 2:
                returnObj = state2ReturnObj;
                break;
            default:
                returnObj = state1ReturnObj;
                break;
        }
        return returnObj;
    }

    /*Page API*/
    private int mPagination;

    private int mRowNumber;

    @Override
    public String getIdStr() {
        // Gives the state id as text, e.g. "2" for BOOK_SUCCESSFULLY.
        return String.valueOf(MalfunctionToDoBookStateId);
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

    @Override
    public void setPagination(int pagination) {
        this.mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;

    }
}
