/*
 * Serializable row of a handover report: a date as text with two counts, Quantity and
 * BookQuantity, each exposed by a getter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import java.io.Serializable;

public class HoaReportListBean implements Serializable {
    String HandoverHouseDate;
    long Quantity;
    long BookQuantity;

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
