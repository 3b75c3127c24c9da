/*
 * Carries an order-type warning and its status from JSON. It decides whether the warning should be
 * shown by comparing that status with the last one stored in MySharedPreferences.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;

public class FoodOrderReminder implements Serializable {
    @SerializedName("warning")
    private String message;

    @SerializedName("order_type_status")
    private boolean status;

    private String lastStatus;


    public String getMessage() {
        return message;
    }


    /**
     * Reads the stored status, then overwrites it with this status as "1" or "0". It returns true
     * only when the stored value was null per ObjectUtil.isNull or was "1", and this status is
     * false. For example, stored "1" with status false gives true and stores "0"; a second call
     * then sees "0" and gives false. The call order therefore matters.
     */
    public boolean requireToShow() {
        lastStatus = MySharedPreferences.getFOOrderTypeStatus();
        MySharedPreferences.setFOOrderTypeStatus(status ? "1" : "0");
        return (ObjectUtil.isNull(lastStatus) || lastStatus.equals("1")) && !status;
    }
}
