/*
 * Holds a handover reply's result type, 0 until filled from outside.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

public class HandoverAppointmentResultType {
    int ResultType;

    public int getResultType() {
        return ResultType;
    }
}
