/*
 * A serializable record for one door-access entry that also serves as a paged item. getIdStr turns
 * the numeric id into text and getStartTag hands back the stored server-time string as the paging
 * start tag. Row number and pagination are kept only for the paging interface. Every other value
 * goes in through a setter, or directly for package-private fields, and comes back unchanged.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

/**
 *门禁信息 的PageBuzObj
 */
public class OpenDoorInfoBean  implements PageBuzObj, Serializable {
    /**
     * Package-private, so same-package code may set it without the setter; getIdStr formats it,
     * e.g. 42 becomes "42".
     */
    long OpenDoorInfoId;
    private String AccessName;
    private String ChiName;
    String EstateName;
    private String GateName;
    private String ModuleMacAddr;

    private String ModulePassword;
    private String AddTime;
    long Threshold;
    String Remark;
    private String LocationAddr;
    /**
     * This class offers no setter for it, so any value must come from outside the setters here,
     * and getStartTag returns null until it is filled.
     */
    private String CurrentServerTime;
    /**
     * Row number and pagination below exist only to satisfy PageBuzObj and are stored exactly as
     * given.
     */
    private int mRowNumber;
    private int mPagination;
    /**
     * Meant to hold one of the GateType_ constants at the end of the class, but setGateType
     * accepts any long.
     */
    private long GateType;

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
        // String.valueOf on a primitive long never yields null; an unset id gives "0".
        return String.valueOf(OpenDoorInfoId);
    }

    public String getLocationAddr() {
        return LocationAddr;
    }

    public String getModuleMacAddr() {
        return ModuleMacAddr;
    }

    public String getModulePassword() {
        return ModulePassword;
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
        // The start tag is the server time string, not the id or row number.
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

/*1-店门		2-教室门*/
    public static final long GateType_1_Shop_Door = 1; //控制通道的类型
    public static final long GateType_2_Classroom_Door = 2;//控制通道的类型

}
