/*
 * Holds one unit's data: id, name, floor, NFC tag, remark and server time. It also implements
 * PageBuzObj, so paging code can set and read each item's pagination and row number, and it uses
 * CurrentServerTime as the start tag.
 */
package com.welbelia.basic.fun.locationSelection.unit.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

public class UnitBean implements PageBuzObj {
    private int mPagination;

    private int mRowNumber;
    private String Unit;
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Unit";

    /**
     * Returns a bean in which every String field is null and both counters are zero.
     */
    public static UnitBean newAdditionInstance() {
        UnitBean unitBean = new UnitBean();
        return unitBean;
    }

    private String UnitName;

    private String CurrentServerTime;

    private String FloorId;

    private String NFCTag;

    private String Remark;

    public UnitBean(String Unit, String UnitName, String NFCTag, String Remark) {
        this.Unit = Unit;
        this.UnitName = UnitName;
        this.NFCTag = NFCTag;
        this.Remark = Remark;
    }

    public UnitBean(String Unit, String UnitName) {
        this.Unit = Unit;
        this.UnitName = UnitName;
    }

    public UnitBean() {

    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getFloorId() {
        return FloorId;
    }

    /**
     * The Unit field doubles as the id, so getIdStr and getUnit return the same value.
     */
    @Override
    public String getIdStr() {
        return Unit;
    }

    public String getNFCTag() {
        return NFCTag;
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

    /**
     * The paging start tag is this unit's CurrentServerTime, the same value getCurrentServerTime
     * returns.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUnitName() {
        return UnitName;
    }

    /**
     * Compares the decimal text of nfcTag with the stored NFCTag. For example, 1234 matches only
     * "1234", so "01234", " 1234" or a null NFCTag all give false.
     */
    public boolean isNFCTagRight(long nfcTag) {
        return String.valueOf(nfcTag).equals(NFCTag);
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
}
