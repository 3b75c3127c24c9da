/*
 * Carries one server reply for the appointment flow: a result-type code, the current handover
 * record, a list of time slots and a list of bookable dates. It can also be built from a
 * FoaSlotListResult. Its static helper picks one of five caller-supplied values by result type, so
 * a caller can choose text or views per state.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FoaResult {

    /**
     * Same values as the constants in FoaSlotListResult; keep the two sets in step.
     */
    public static final int INT_HOA_RESULT_TYPE_1_NOT_COMMITTED = 1;
    public static final int INT_HOA_RESULT_TYPE_2_COMMITTED = 2;
    public static final int INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC = 3;
    public static final int INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC = 4;
    public static final int INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC = 5;


    private ArrayList<FoaSlotBean> MalfunctionBookList;
    private FoaRecord HandoverHouseRecord;
    private ArrayList<FoaDate> MalfunctionBookDateList;
    private int ResultType;


    /**
     * Leaves every field at its default: both lists and the record are null, and ResultType is 0.
     */
    public FoaResult() {
    }


    /**
     * FoaSlotListResult keeps its slot list under MalfunctionBookDateList, so it lands in
     * MalfunctionBookList here. MalfunctionBookDateList is left null.
     */
    public FoaResult(FoaSlotListResult slotListResult) {
        // The slot list and the record are shared by reference with slotListResult, not copied.
        ResultType =slotListResult.getResultType();
        MalfunctionBookList = slotListResult.getMalfunctionBookDateList();
        this.HandoverHouseRecord =  slotListResult.getHandoverHouseRecord();
    }


    /**
     * Types 1, 3, 4 and 5 return their own argument. Type 2 and any unlisted value, such as 0 or
     * 7, return committed. A null argument is returned as is.
     */
    @Nullable
    public static <T> T getObj8FoaState(int foaState, T notCommitted, T committed, T reservationSucc, T handoverSucc, T evaluateSucc) {
        switch (foaState) {
            case INT_HOA_RESULT_TYPE_1_NOT_COMMITTED:
                return notCommitted;
            case INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC:
                return reservationSucc;
            case INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC:
                return handoverSucc;
            case INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC:
                return evaluateSucc;
            default:
                return committed;
        }
    }

    @Nullable
    public FoaRecord getHandoverHouseRecord() {
        return HandoverHouseRecord;
    }

    @Nullable
    public ArrayList<FoaDate> getMalfunctionBookDateList() {
        return MalfunctionBookDateList;
    }

    @Nullable
    public ArrayList<FoaSlotBean> getMalfunctionBookList() {
        return MalfunctionBookList;
    }

    public int getResultType() {
        return ResultType;
    }


}
