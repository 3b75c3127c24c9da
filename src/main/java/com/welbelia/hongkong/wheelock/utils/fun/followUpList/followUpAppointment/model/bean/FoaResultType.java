/*
 * Holds one reply's result type; it reads 0 until filled from outside.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

public class FoaResultType {
    int ResultType;

    public int getResultType() {
        return ResultType;
    }
}
