/*
 * Carries one location image record and lets it take part in paged lists through PageBuzObj.
 * getIdStr exposes LocationImageId, getStartTag exposes CurrentServerTime, and the row number and
 * pagination fields are read and written only through the overridden paging accessors. Name,
 * LocationImageId, UnitManageLocationImageId and CurrentServerTime have getters but no setters
 * here. Of these, only LocationImageId and Name can be given values, through the two-argument
 * constructor.
 */
package com.welbelia.basic.fun.locationImage.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

public class LocationImageBean implements PageBuzObj {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_LocationImage";

    private String LocationImageId;
    private int MalfunctionClassId;
    private int UnitInfoId; //企业ID
    private String Name;
    private int OrderIndex;  // 排序
    private String CurrentServerTime;
    private String UnitManageLocationImageId;
    /**
     * Paging position fields; both stay 0 until setRowNumber or setPagination is called.
     */
    private int mRowNumber;
    private int mPagination;
    private String ImageUrl;  //图像地址

    /**
     * Returns a bean with every field at its default (null for strings, 0 for ints), exactly as
     * the no-argument constructor does.
     */
    public static LocationImageBean newAdditionInstance() {
        return new LocationImageBean();
    }

    public LocationImageBean() {
    }

    public LocationImageBean(String LocationImageId, String name) {
        this.LocationImageId = LocationImageId;
        this.Name = name;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        return LocationImageId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLocationImageId() {
        return LocationImageId;
    }


    public int getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag() {
        // The paging start tag is the server time string, so it is null on any bean whose
        // CurrentServerTime was never filled.
        return getCurrentServerTime();
    }

    public int getUnitInfoId() {
        return UnitInfoId;
    }

    public String getUnitManageLocationImageId() {
        return UnitManageLocationImageId;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setMalfunctionClassId(int malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }


    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    public void setUnitInfoId(int unitInfoId) {
        UnitInfoId = unitInfoId;
    }

}
