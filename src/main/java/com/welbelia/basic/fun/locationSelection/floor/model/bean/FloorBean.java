/*
 * A plain data holder for one floor: its code, display name, server time and the list of units on
 * it, plus the row number and pagination slots that the PageBuzObj contract asks for. The floor
 * code serves as the object's id, and the server time serves as its start tag, so paging code that
 * only knows PageBuzObj still reads real fields. Apart from setUnitInfo and the paging setters,
 * the fields are filled only by the three-argument constructor or by code outside this class.
 */
package com.welbelia.basic.fun.locationSelection.floor.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;

import java.util.ArrayList;

public class FloorBean implements PageBuzObj {

    /**
     * Exposed both by its own getter and as the start tag in getStartTag.
     */
    private String CurrentServerTime;
    private String Floor;
    private String FloorName;
    private String BuildingId;

    private ArrayList<UnitBean> UnitInfo;


    private int mRowNumber;
    private int mPagination;

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Floor";

    /**
     * Same as the no-argument constructor: every string and the unit list start as null and both
     * ints as 0.
     */
    public static FloorBean newAdditionInstance() {
        return new FloorBean();
    }

    // <editor-fold defaultstate="collapsed" desc="set get">
    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getFloor() {
        return Floor;
    }

    public String getFloorName() {
        return FloorName;
    }

    /**
     * Returns the floor code, so two beans with the same Floor value share one id.
     */
    @Override public String getIdStr() {
        return Floor;
    }

    public FloorBean() {
    }

    /**
     * Leaves CurrentServerTime and BuildingId null and the row number and pagination at 0.
     */
    public FloorBean(String floor, String floorName, ArrayList<UnitBean> unitInfo) {
        Floor = floor;
        FloorName = floorName;
        UnitInfo = unitInfo;

    }

    public ArrayList<UnitBean> getUnitInfo() {
        return UnitInfo;
    }

    public void setUnitInfo(ArrayList<UnitBean> unitInfo) {
        UnitInfo = unitInfo;
    }


    @Override public String getStartTag() {
        return CurrentServerTime;
    }


    @Override public int getRowNumber() {
        return mRowNumber;
    }


    @Override public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override public int getPagination() {
        return mPagination;
    }


    @Override public void setPagination(int pagination) {
        mPagination = pagination;
    }


    // </editor-fold>
}
