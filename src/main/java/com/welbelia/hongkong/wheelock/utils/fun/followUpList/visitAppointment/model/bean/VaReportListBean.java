/*
 * Serializable per-date counts: a handover date string with its booked quantity and its total
 * quantity, read only through getters.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import java.io.Serializable;

public class VaReportListBean implements Serializable {
    long BookQuantity;
    String HandoverHouseDate;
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
