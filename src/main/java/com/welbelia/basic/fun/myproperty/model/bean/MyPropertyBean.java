/*
 * Holds one property record as plain fields, together with the paging state that PageBuzObj
 * requires, so the same object can be listed, paged and serialized. The paging id from getIdStr is
 * the property id, and the start tag is the stored server time. Address-type string getters turn
 * null into an empty string. The id, name, permission and server-time getters return the raw
 * value, which may be null.
 */
package com.welbelia.basic.fun.myproperty.model.bean;

import android.content.Context;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.utils.helper.Helper_Address;

import java.io.Serializable;

/**
 * 对应服务器json结构的物业实体类
 */

public class MyPropertyBean implements PageBuzObj , Serializable {

    public static final String ID_LOCAL_ADDITION = "0";
    @Override
    public String getIdStr() {
        return MyPropertyId;
    }


    private String MyPropertyId;
    private String Name;
    private String AppPermission;
    private  String KeyId;
    /**
     * Builds a bean from address details only, leaving id, name, permission and server time null.
     * The arguments come in building, unit, floor order, while getAddressInfoString passes them on
     * in building, floor, unit order.
     */
    public MyPropertyBean(String keyId, String building, String unit, String floor, String floorPlan, String propertyType, String tagsList, String alias, boolean isDefaultUnit) {
        KeyId = keyId;
        Building = building;
        Unit = unit;
        Floor = floor;
        FloorPlan = floorPlan;
        PropertyType = propertyType;
        TagsList = tagsList;
        Alias = alias;
        IsDefaultUnit = isDefaultUnit;
    }

    public MyPropertyBean() {
    }

    /**
     * Sets only the id and name; every address field stays null, which the address getters report
     * as empty strings.
     */
    public MyPropertyBean(String MyPropertyId, String Name) {
        this.MyPropertyId = MyPropertyId;
        this.Name = Name;
    }

    /**
     * Returns a bean with every field at its default, including a null id and a false default
     * flag.
     */
    public static MyPropertyBean newAdditionInstance() {
        MyPropertyBean myPropertyBean = new MyPropertyBean();

        return myPropertyBean;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    /**
     * Plain storage for the list paging code; only the matching setters change these values.
     */
    private int mPagination;
    private int mRowNumber;
    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
    private String CurrentServerTime;
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getMyPropertyId() {
        return MyPropertyId;
    }

    public String getName() {
        return Name;
    }

    public String getAppPermission() {
        return AppPermission;
    }

    public void setAppPermission(String appPermission) {
        AppPermission = appPermission;
    }

    /**
     * Passes the raw fields, which may be null, to Helper_Address, so how null parts are formatted
     * depends on that helper.
     */
    public String getAddressInfoString(Context context) {
        return Helper_Address.getAddressFormatString( context , Building , Floor , Unit);
    }

    /**
     * Null becomes an empty string here and in every getter down to getAlias, so callers cannot
     * tell an unset field from an empty one.
     */
    public String getKeyId() {
        return KeyId==null ? "" :KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getBuilding() {
        return Building==null ?"":Building;
    }

    public void setBuilding(String building) {
        Building = building;
    }

    public String getUnit() {
        return Unit==null ?"":Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getFloor() {
        return Floor==null ?"":Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getFloorPlan() {
        return FloorPlan==null ?"":FloorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        FloorPlan = floorPlan;
    }

    public String getPropertyType() {
        return PropertyType==null ?"":PropertyType;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    public String getTagsList() {
        return TagsList==null ?"":TagsList;
    }

    public void setTagsList(String tagsList) {
        TagsList = tagsList;
    }

    public String getAlias() {
        return Alias==null ?"":Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    /**
     * Stays false unless the address constructor or setDefaultUnit sets it.
     */
    public boolean isDefaultUnit() {
        return IsDefaultUnit;
    }

    public void setDefaultUnit(boolean defaultUnit) {
        IsDefaultUnit = defaultUnit;
    }
    private String Building;
    private String Unit;
    private String Floor;
    private String FloorPlan;
    private String PropertyType;
    private String TagsList;
    private String Alias;
    private boolean IsDefaultUnit;

    public void setName(String name) {
        Name = name;
    }
}
