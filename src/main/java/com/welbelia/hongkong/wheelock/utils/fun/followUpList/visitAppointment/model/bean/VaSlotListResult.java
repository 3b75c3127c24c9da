/*
 * Raw result of the available-slot query, made of a result type, the existing VaRecord and a list
 * of VaSlotBean slots, all read through getters. VaResult's constructor copies these three values
 * into its own fields. getObj8VaState lets a caller pick one of five values by result type without
 * writing a switch of its own.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import java.util.ArrayList;

/**
 * [预约功能]获取可预约时段 返回原始 JSON 对象
 */
public class VaSlotListResult {
    public static final int INT_HOA_RESULT_TYPE_1_NOT_COMMITTED = 1;
    public static final int INT_HOA_RESULT_TYPE_2_COMMITTED = 2;
    public static final int INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC = 3;
    public static final int INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC = 4;
    public static final int INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC = 5;
    private VaRecord HandoverHouseRecord;
    /**
     * Despite the name, this list holds VaSlotBean slots, and VaResult's constructor moves it into
     * its own record-list field.
     */
    private ArrayList<VaSlotBean> MalfunctionHSDateList;
    private int ResultType;

    /**
     * 根据预约结果类型返回对应的值
     *
     * @param resultType      预约结果类型
     * @param um              类型 1 时返回
     * @param dn              其他类型时返回
     * @param recordSucc      类型 3 时返回
     * @param handoverCompete 类型 4 时返回
     * @param evaluation      类型 5 时返回
     * @param <T>             返回类型
     * @return 对应的值
     */
    public static <T> T getObj8VaState(int resultType, T um, T dn, T recordSucc,
                                       T handoverCompete,
                                       T evaluation) {
        // Types 1, 3, 4 and 5 each return their own argument. Type 2 has no case, so it falls to
        // dn along with any unknown code; for example, resultType 2 or 7 returns dn.
        switch (resultType) {
            case INT_HOA_RESULT_TYPE_1_NOT_COMMITTED:
                return um;
            case INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC:
                return recordSucc;
            case INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC:
                return handoverCompete;
            case INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC:
                return evaluation;
            default:
                return dn;
        }
    }

    public VaRecord getHandoverHouseRecord() {
        return HandoverHouseRecord;
    }

    public ArrayList<VaSlotBean> getMalfunctionHSDateList() {
        return MalfunctionHSDateList;
    }

    public int getResultType() {
        return ResultType;
    }
}
