/*
 * Holds one building: its id, display name, floor list and the server time. It also carries paging
 * state (row number and pagination), so it can be handled as a PageBuzObj by paged list code.
 * Because it is Serializable, each FloorBean in the list must also be serializable for Java
 * serialization of the whole object to succeed.
 */
package com.welbelia.basic.fun.locationSelection.building.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildingBean implements PageBuzObj, Serializable {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Building";
    private String CurrentServerTime;

    private String Building;

    private String BuildingName;

    private ArrayList<FloorBean> FloorInfo;

    private int mPagination;

    private int mRowNumber;

    public BuildingBean() {
    }

    /**
     * Sets the id, name and floors; the server time and paging fields keep their defaults of null
     * and 0.
     */
    public BuildingBean(String building, String buildingName, ArrayList<FloorBean> floor) {
        Building = building;
        BuildingName = buildingName;
        FloorInfo = floor;
    }

    /**
     * Returns an empty building whose fields are all null or 0.
     */
    public static BuildingBean newAdditionInstance() {
        return new BuildingBean();
    }

    public String getBuilding() {
        return Building;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public ArrayList<FloorBean> getFloorInfo() {
        return FloorInfo;
    }

    public void setFloorInfo(ArrayList<FloorBean> floorInfo) {
        FloorInfo = floorInfo;
    }

    /**
     * The server time doubles as the paging start tag. Neither constructor sets it, so objects
     * built here return null.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    /**
     * The building code, not the display name, serves as the identifier.
     */
    @Override
    public String getIdStr() {
        return Building;
    }

}
