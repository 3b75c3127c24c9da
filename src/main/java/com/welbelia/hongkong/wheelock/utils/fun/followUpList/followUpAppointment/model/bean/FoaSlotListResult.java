/*
 * Carries the server reply that lists time slots: a result-type code, the current handover record
 * and the slots, all read through getters. Its static helper maps the same five result types as
 * FoaResult to one of five caller-supplied values. FoaResult's copy constructor takes over its
 * fields.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FoaSlotListResult {

    public static final int INT_HOA_RESULT_TYPE_1_NOT_COMMITTED = 1;
    public static final int INT_HOA_RESULT_TYPE_2_COMMITTED = 2;
    public static final int INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC = 3;
    public static final int INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC = 4;
    public static final int INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC = 5;


    private ArrayList<FoaSlotBean> MalfunctionBookDateList;
    private FoaRecord HandoverHouseRecord;
    private int ResultType;

    /**
     * Codes 1, 3, 4 and 5 pick their own argument. Code 2 and every other value, such as 0, return
     * committed.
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
    public ArrayList<FoaSlotBean> getMalfunctionBookDateList() {
        return MalfunctionBookDateList;
    }

    public int getResultType() {
        return ResultType;
    }
}
