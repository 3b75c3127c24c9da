/*
 * Wraps just the numeric result type, which a single getter exposes.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

public class VaResultType {
    int ResultType;

    public int getResultType() {
        return ResultType;
    }
}
