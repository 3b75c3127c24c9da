/*
 * Serializable pair of a house id and room number exposed only through getters; unlike HouseIdData
 * it has no company name.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;

public class UserHouseIdData implements Serializable{
    private String HouseId;//房子ID
    private String HouseNum;//房号

    public String getHouseId() {
        return HouseId;
    }

    public String getHouseNum() {
        return HouseNum;
    }
}
