/*
 * Serializable report row holding a booking count, the handover date text used for printing, and a
 * backend quantity. All three are read only through getters.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import java.io.Serializable;

public class FoaReportListBean implements Serializable {
    /**
     * 统计预约数量=可预约数量
     */
    long BookQuantity;
    /**
     * 打印报告使用这个时间
     */
    String HandoverHouseDate;
    /**
     * 后台的数量
     */
    long Quantity;


    public long getBookQuantity() {
        return BookQuantity;
    }

    public String getHandoverHouseDate() {
        return HandoverHouseDate;
    }

    public long getQuantity() {
        return Quantity;
    }
}
