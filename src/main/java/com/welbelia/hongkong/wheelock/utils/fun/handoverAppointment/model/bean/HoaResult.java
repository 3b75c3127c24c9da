/*
 * Holds the response for bookable handover dates: a list of time slots, a list of dates and a
 * numeric result type. getObj8HoaState lets callers map a result type to one of five
 * caller-supplied values.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import java.util.ArrayList;

//获取(可预约日期)
public class HoaResult {


    public static final int INT_HOA_RESULT_TYPE_1_NOT_COMMITTED = 1;//暂未开始验楼
    public static final int INT_HOA_RESULT_TYPE_2_COMMITTED = 2;//已干活
    public static final int INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC = 3;//交楼阶段获取到预约信息 预约成功
    public static final int INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC = 4;//交楼阶段获取到交楼信息  交楼成功
    public static final int INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC = 5;//获取到评价信息 评价成功


    /**
     * The getters return these same list objects, not copies, and null when they were never
     * filled.
     */
    private ArrayList<HoaSlotBean> HandoverHouseList;
    private ArrayList<HoaDate> HandoverHouseDateList;
    private int ResultType;

    /**
     * Selects one of five values by state: 1, 3, 4 and 5 return type1, type3, type4 and type5.
     * State 2 and any unlisted value, such as 0 or 7, return type2.
     */
    public static <T> T getObj8HoaState(int state, T type1, T type2, T type3, T type4, T type5) {
        switch (state) {
            case HoaResult.INT_HOA_RESULT_TYPE_5_EVALUATE_SUCC: {
                return type5;
            }
            case HoaResult.INT_HOA_RESULT_TYPE_4_HANDOVER_SUCC: {
                return type4;
            }
            case HoaResult.INT_HOA_RESULT_TYPE_3_RESERVATION_SUCC: {
                return type3;
            }
            case HoaResult.INT_HOA_RESULT_TYPE_1_NOT_COMMITTED: {
                return type1;
            }
            case HoaResult.INT_HOA_RESULT_TYPE_2_COMMITTED:
            default: {
                return type2;
            }
        }
    }

    public ArrayList<HoaDate> getHandoverHouseDateList() {
        return HandoverHouseDateList;
    }

    public ArrayList<HoaSlotBean> getHandoverHouseList() {
        return HandoverHouseList;
    }

    public int getResultType() {
        return ResultType;
    }
}
