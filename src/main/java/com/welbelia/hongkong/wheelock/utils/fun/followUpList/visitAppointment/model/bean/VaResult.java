package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import java.util.ArrayList;

/**
 * [预约功能]获取可预约时段 返回原始 JSON 对象
 */
public class VaResult {
    public static final int INT_HOA_RESULT_TYPE_1_NOT_COMMITTED = 1;
    public static final int INT_HOA_RESULT_TYPE_2_COMMITTED = 2;
    public static final int INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC = 3;
    public static final int INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC = 4;
    public static final int INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC = 5;
    private VaRecord HandoverHouseRecord;
    private ArrayList<VaDate> MalfunctionHSDateList;
    private int ResultType;
    private ArrayList<VaSlotBean> MalfunctionHSRecordList;

    /**
     * Leaves every field null or 0.
     */
    public VaResult() {
    }

    /**
     * Copies a VaSlotListResult: its slot list goes into MalfunctionHSRecordList, and
     * MalfunctionHSDateList stays null.
     */
    public VaResult(VaSlotListResult slotListResult) {
        ResultType = slotListResult.getResultType();
        MalfunctionHSRecordList = slotListResult.getMalfunctionHSDateList();
        HandoverHouseRecord = slotListResult.getHandoverHouseRecord();
    }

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
        // Type 2 and any unknown type, such as 0, return dn.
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

    public ArrayList<VaDate> getMalfunctionHSDateList() {
        return MalfunctionHSDateList;
    }

    public ArrayList<VaSlotBean> getMalfunctionHSRecordList() {
        return MalfunctionHSRecordList;
    }

    public int getResultType() {
        return ResultType;
    }
}
