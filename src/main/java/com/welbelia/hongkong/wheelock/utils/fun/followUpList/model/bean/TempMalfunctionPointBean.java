/*
 * Describes one malfunction point: its class, place, point name, location and image, plus the list
 * of follow-up items filed under it. Each summary query scans that item list and stops at the
 * first item that settles the answer, so it reflects the list's current contents on every call.
 * The point serves as a position object whose displayed name is its malfunction class name.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.welbelia.basic.fun.position.model.PositionObjInter;

import java.util.ArrayList;

public class TempMalfunctionPointBean implements PositionObjInter {

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public void setMalfunctionClassId(String malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public String getMalfunctionClassName() {
        return MalfunctionClassName;
    }

    public void setMalfunctionClassName(String malfunctionClassName) {
        MalfunctionClassName = malfunctionClassName;
    }

    public ArrayList<FulItem> getMatterList() {
        return MatterList;
    }

    public void setMatterList(ArrayList<FulItem> matterList) {
        MatterList = matterList;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getPointImage() {
        return PointImage;
    }

    public void setPointImage(String pointImage) {
        PointImage = pointImage;
    }

    public String getPointLocation() {
        return PointLocation;
    }

    public void setPointLocation(String pointLocation) {
        PointLocation = pointLocation;
    }

    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public String getPointNameReName() {
        return PointNameReName;
    }

    public void setPointNameReName(String pointNameReName) {
        PointNameReName = pointNameReName;
    }

    /**
     * HasRemark has only this getter and nothing in this class sets it, so it keeps whatever value
     * was placed in the field, false by default.
     */
    public boolean isHasRemark() {
        return HasRemark;
    }

    private String MalfunctionClassId;

    private String MalfunctionClassName;

    private String PlaceId;

    private String PlaceName;

    private String PointImage;

    private String PointLocation;

    private String PointName;

    private String PointNameReName;

    private ArrayList<FulItem> MatterList;

    private boolean HasRemark;

    /**
     * Returns true as soon as any item has long-lead status 0, and an empty list gives false. The
     * two methods below follow the same pattern for statuses 2 and 3.
     */
    public boolean isHasNonDefectItem() {
        for (FulItem item : MatterList) {
            if(item.getLongLeadItemStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasNotPassItem() {
        for (FulItem item : MatterList) {
            if(item.getLongLeadItemStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasLongLeadItem() {
        for (FulItem item : MatterList) {
            if(item.getLongLeadItemStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts every item in the list. A null list throws inside the try and is reported as 0
     * instead.
     */
    public int getNoOfDefects(){
        try {
           return MatterList.size();
        }catch (Exception e) {
           return 0;
        }
    }

    /**
     * True if at least one item has a non-empty image list.
     */
    public boolean isHasImage(){
        for (FulItem item : MatterList) {
            if(item.getImageList().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 负责人
     */
    public boolean isReportOwner() {
        for (FulItem item : MatterList) {
            if (item.isReportOwner()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 所有条目是否都已填报
     */
    public boolean isReportCompledItem() {
        // Stops at the first item not yet reported. An empty list has no such item, so it returns
        // true.
        for (FulItem item : MatterList) {
            if(!item.isReport()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getPositionName() {
        // The malfunction class name doubles as the position name.
        return MalfunctionClassName;
    }
}
