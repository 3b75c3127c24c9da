/*
 * Serializable record of one door-opening entry, with gate, access, estate, location, module
 * address, threshold and remark fields, used as an item in paged lists through PageBuzObj. Besides
 * the plain accessors it reports its id as text, keeps its own row number and page, and offers
 * CurrentServerTime as the paging start tag.
 */
package com.welbelia.basic.pub.view.newbase;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

public class OpenDoorInfoBean implements PageBuzObj, Serializable {

    private String AddTime;
    private String AccessName;
    private String ChiName;
    private String GateName;
    String EstateName;
    private String LocationAddr;
    private long GateType;
    private String ModuleMacAddr;
    long OpenDoorInfoId;
    long Threshold;
    String Remark;
    /**
     * Only read, through getStartTag; this class has no setter for it.
     */
    private String CurrentServerTime;



    /**
     * Named values for GateType: 1 for a shop door and 2 for a classroom door.
     */
    public static final long GateType_1_Shop_Door = 1L;
    public static final long GateType_2_Classroom_Door = 2L;


    /**
     * Paging position kept through the PageBuzObj setters, separate from the door data.
     */
    private int mRowNumber;
    private int mPagination;



    public String getAccessName() {
        return AccessName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getChiName() {
        return ChiName;
    }

    public String getEstateName() {
        return EstateName;
    }

    public String getGateName() {
        return GateName;
    }

    public long getGateType() {
        return GateType;
    }

    @Override
    public String getIdStr() {
        // The numeric id as text: 42 becomes "42", and an unset id gives "0".
        return String.valueOf(OpenDoorInfoId);
    }

    public String getLocationAddr() {
        return LocationAddr;
    }

    public String getModuleMacAddr() {
        return ModuleMacAddr;
    }

    public long getOpenDoorInfoId() {
        return OpenDoorInfoId;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public String getRemark() {
        return Remark;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag() {
        // The server time on this record serves as the paging start tag and may be null.
        return CurrentServerTime;
    }

    public long getThreshold() {
        return Threshold;
    }

    public void setAccessName(String accessName) {
        AccessName = accessName;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setChiName(String chiName) {
        ChiName = chiName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public void setGateName(String gateName) {
        GateName = gateName;
    }

    public void setGateType(long gateType) {
        GateType = gateType;
    }

    public void setLocationAddr(String locationAddr) {
        LocationAddr = locationAddr;
    }

    public void setModuleMacAddr(String moduleMacAddr) {
        ModuleMacAddr = moduleMacAddr;
    }

    public void setOpenDoorInfoId(long openDoorInfoId) {
        OpenDoorInfoId = openDoorInfoId;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    public void setThreshold(long threshold) {
        Threshold = threshold;
    }
}
