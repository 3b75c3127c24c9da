/*
 * Holds one floor plan record: its id, display name, an image reference with X and Y integers, a
 * house floor info id, a server time string, a local image path, and two paging integers. The
 * class serves two roles: as a paged item it reports the server time as its start tag and the
 * floor plan id as its id, and it also supplies the image reference, X, Y and house floor info id
 * for FloorPlanObjInter. The local image path is the only field here with a setter;
 * CurrentServerTime and Name have getters only.
 */
package com.welbelia.basic.fun.floorplan.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

public class FloorPlanBean implements PageBuzObj, FloorPlanObjInter {
    public static final String ID_LOCAL_ADDITION="0";
    private String CurrentServerTime;
    private String FloorPlanId;
    private String Name;
    private String HandoverFloorPlan;
    private int HandoverFloorPlanX;
    private int HandoverFloorPlanY;
    private String HouseFloorInfoId;


    /**
     * Path of a local copy of the image. FloorPlanDetailPresenter sets it after downloading and
     * copying the image, and skips the download when this value is already non-empty.
     */
    private String LocalImageUrl;

    public FloorPlanBean() {
    }

    public String getFloorPlanId() {
        return FloorPlanId;
    }

    @Override
    public String getHandoverFloorPlan() {
        return HandoverFloorPlan;
    }

    @Override
    public int getHandoverFloorPlanX() {
        return HandoverFloorPlanX;
    }

    @Override
    public int getHandoverFloorPlanY() {
        return HandoverFloorPlanY;
    }

    @Override
    public String getHouseFloorInfoId() {
        return HouseFloorInfoId;
    }

    public String getName() {
        return Name;
    }

    public String getLocalImageUrl() {
        return LocalImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        LocalImageUrl = localImageUrl;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Fills the image fields only, so Name and CurrentServerTime stay null.
     */
    public FloorPlanBean(String floorPlanId, String handoverFloorPlan, int handoverFloorPlanX, int handoverFloorPlanY, String houseFloorInfoId) {
        FloorPlanId = floorPlanId;
        HandoverFloorPlan = handoverFloorPlan;
        HandoverFloorPlanX = handoverFloorPlanX;
        HandoverFloorPlanY = handoverFloorPlanY;
        HouseFloorInfoId = houseFloorInfoId;
    }

    /**
     * The list presenter's default creator calls this, for example with ("3", "FloorPlan 3"). The
     * image fields stay null and X and Y stay 0.
     */
    public FloorPlanBean(String floorPlanId, String name) {
        FloorPlanId = floorPlanId;
        Name = name;
    }

    /**
     * Returns a bean with every String field null and every int field 0; no id is assigned here.
     */
    public static FloorPlanBean newAdditionInstance(){
        FloorPlanBean bean=new FloorPlanBean();
        return bean;
    }

    /**
     * The paging start tag is the server time string, which is null unless CurrentServerTime holds
     * a value.
     */
    @Override
    public String getStartTag() {
        return getCurrentServerTime();
    }

    /**
     * Paging identifies items by their floor plan id.
     */
    @Override
    public String getIdStr() {
        return getFloorPlanId();
    }

    //region----------------------- 分页相关 ---------------------------
    private int mPagination;

    /**
     * Pagination and row number are stored as given, with no range checks, and both start at 0.
     */
    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    private int mRowNumber;

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
    //endregion
}
