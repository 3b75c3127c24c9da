/*
 * Mutable serializable holder that pairs a company name with a house's id and room number. Each
 * value is a plain string with a matching getter and setter, and nothing is validated.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;

public class HouseIdData implements Serializable{
    private String CompanyName;//公司名称
    private String HouseId;//房子ID
    private String HouseNum;//房号

    public String getCompanyName() {
        return CompanyName;
    }

    public String getHouseId() {
        return HouseId;
    }

    public String getHouseNum() {
        return HouseNum;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public void setHouseNum(String houseNum) {
        HouseNum = houseNum;
    }
}
