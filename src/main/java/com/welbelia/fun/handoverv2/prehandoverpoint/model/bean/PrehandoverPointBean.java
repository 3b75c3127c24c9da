/*
 * Holds one pre-handover point as a pageable business object: server fields kept as strings and
 * ints, plus the list of item beans recorded against the point. Most members are plain accessors.
 * The derived queries (defect count, has-image, has-long-lead, has-not-pass, all-reported) read
 * MatterList instead of stored flags, so they reflect whatever item list the object was filled
 * with. PageBuzObj paging relies on getIdStr, getStartTag, pagination and row number.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class PrehandoverPointBean implements PageBuzObj, Serializable {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_PrehandoverPoint";

    /**
     * Server time delivered with the record; getStartTag also returns it as the paging start tag.
     */
    private String CurrentServerTime;
    private String ContentStr;
    private String Status;
    private String ImageUrl;
    private int Type;
    private String Name;
    private int NoOfDefects;
    private String AddTime;
    /**
     * Paging position stored for PageBuzObj through setPagination and setRowNumber.
     */
    private int mPagination;
    private int mRowNumber;
    /**
     * Package-private with no setter here; only isReport reads it.
     */
    boolean IsReport;
    /**
     * 整个对象的ID
     */
    private String PrehandoverPointId;
    private String LongLeadItemMalfunctionClassId;
    private String LongLeadItemMalfunctionClassName;
    /**
     * Holds a whole list in one string; nothing in this class splits it.
     */
    private String IssueMalfunctionClassIdList;
    private String IssueMalfunctionClassNameList;
    /**
     * Status of the point itself; the item-level checks below read each item's own status, not
     * this field.
     */
    private int LongLeadItemStatus;
    private String LocationName;
    private boolean HasRemark;

    private String MalfunctionImageId;
    private String UnitManageLocationImageId;

    private String PointImage;
    private String mMalfunctionClassId;

    /**
     * Items of the point, which every derived query reads. Only getNoOfDefects tolerates a null
     * list; the other queries dereference it directly, so it must be non-null before they are
     * called.
     */
    private ArrayList<PrehandoverItemBean> MatterList;

    private String PointLocation;
    private String PointName;
    private String SubContractor;
    private String SubjectMalfunctionClassName;
    private String PointNameReName;


    private String WorkTrayMalfunctionClassId;
    private String WorkTrayMalfunctionClassName;
    private String mOriHandoverFloorPlan;


    /**
     * Leaves every field at its default (null, 0 or false), including MatterList.
     */
    public PrehandoverPointBean() {

    }

    /**
     * Fills only the id and name. MatterList stays null, so of the derived queries only
     * getNoOfDefects returns without a NullPointerException.
     */
    public PrehandoverPointBean(String preHandoverPointId, String name) {
        this.PrehandoverPointId = preHandoverPointId;
        this.Name = name;
    }

    /**
     * Returns a bare bean from the no-arg constructor; no id is assigned, so getIdStr returns
     * null.
     */
    public static PrehandoverPointBean newAdditionInstance() {
        PrehandoverPointBean preHandoverPointBean = new PrehandoverPointBean();
        return preHandoverPointBean;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Identity for the paging framework is the point id.
     */
    @Override
    public String getIdStr() {
        return PrehandoverPointId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIssueMalfunctionClassIdList() {
        return IssueMalfunctionClassIdList;
    }

    public String getIssueMalfunctionClassNameList() {
        return IssueMalfunctionClassNameList;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String getLongLeadItemMalfunctionClassId() {
        return LongLeadItemMalfunctionClassId;
    }

    public String getLongLeadItemMalfunctionClassName() {
        return LongLeadItemMalfunctionClassName;
    }

    public int getLongLeadItemStatus() {
        return LongLeadItemStatus;
    }

    public String getMalfunctionClassId() {
        return mMalfunctionClassId;
    }

    public String getMalfunctionImageId() {
        return MalfunctionImageId;
    }

    public ArrayList<PrehandoverItemBean> getMatterList() {
        return MatterList;
    }

    public String getName() {
        return Name;
    }

    /**
     * Counts items rather than reading a stored number: three items give 3. A null MatterList
     * throws a NullPointerException inside the try, which yields 0.
     */
    public int getNoOfDefects() {
        try {
            return MatterList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getOriHandoverFloorPlan() {
        return mOriHandoverFloorPlan;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public String getPointImage() {
        return PointImage;
    }

    public String getPointLocation() {
        return PointLocation;
    }

    public String getPointName() {
        return PointName;
    }

    public String getPointNameReName() {
        return PointNameReName;
    }

    public String getPrehandoverPointId() {
        return PrehandoverPointId;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The paging start tag is the server time that came with the record, not AddTime.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public String getStatus() {
        return Status;
    }

    public String getSubContractor() {
        return SubContractor;
    }

    public String getSubjectMalfunctionClassName() {
        return SubjectMalfunctionClassName;
    }

    public int getType() {
        return Type;
    }

    public String getUnitManageLocationImageId() {
        return UnitManageLocationImageId;
    }

    public String getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    public String getWorkTrayMalfunctionClassName() {
        return WorkTrayMalfunctionClassName;
    }

    /**
     * Scans items in order and stops at the first with a non-empty image list; an empty MatterList
     * gives false. Each item's getImageList must be non-null.
     */
    public boolean isHasImage() {
        for (PrehandoverItemBean itemBean : MatterList)
            if (itemBean.getImageList().size() > 0)
                return true;
        return false;
    }

    /**
     * True as soon as any item has long-lead status 3; an empty list gives false.
     */
    public boolean isHasLongLeadItem() {
        for (PrehandoverItemBean itemBean : MatterList)
            if (itemBean.getLongLeadItemStatus() == 3)
                return true;
        return false;
    }


    /**
     * Stops at the first item with status 2; an empty list gives false. Reads item statuses, not
     * this bean's LongLeadItemStatus.
     */
    public boolean isHasNotPassItem() {
        //LongLeadItemStatus 2：Not Pass 3: 长工期备件
        for (PrehandoverItemBean itemBean : MatterList) {
            if (itemBean.getLongLeadItemStatus() == 2)
                return true;
        }
        return false;
    }

    public boolean isHasRemark() {
        return HasRemark;
    }

    public boolean isReport() {
        return IsReport;
    }

    /**
     * Vacuously true for an empty MatterList. For example, items reported [true, false] give false
     * at the second item, and [] gives true.
     */
    public boolean isReportCompledItem() {
        for (PrehandoverItemBean itemBean : MatterList) {
            if (!itemBean.isReport())
                return false;
        }
        return true;
    }

    public void setAddTime(String addTime) {
        this.AddTime = addTime;
    }

    public void setContentStr(String contentStr) {
        this.ContentStr = contentStr;
    }

    public void setHasRemark(boolean hasRemark) {
        HasRemark = hasRemark;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageUrl = imageUrl;
    }

    public void setIssueMalfunctionClassIdList(String issueMalfunctionClassIdList) {
        IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
    }

    public void setIssueMalfunctionClassNameList(String issueMalfunctionClassNameList) {
        IssueMalfunctionClassNameList = issueMalfunctionClassNameList;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setLongLeadItemMalfunctionClassId(String longLeadItemMalfunctionClassId) {
        LongLeadItemMalfunctionClassId = longLeadItemMalfunctionClassId;
    }


    public void setLongLeadItemMalfunctionClassName(String longLeadItemMalfunctionClassName) {
        LongLeadItemMalfunctionClassName = longLeadItemMalfunctionClassName;
    }

    public void setLongLeadItemStatus(int longLeadItemStatus) {
        LongLeadItemStatus = longLeadItemStatus;
    }

    public void setMalfunctionClassId(String malfunctionClassId) {
        this.mMalfunctionClassId = malfunctionClassId;
    }

    public void setMalfunctionImageId(String malfunctionImageId) {
        this.MalfunctionImageId = malfunctionImageId;
    }

    public void setNoOfDefects(int noOfDefects) {
        this.NoOfDefects = noOfDefects;
    }

    public void setOriHandoverFloorPlan(String oriHandoverFloorPlan) {
        this.mOriHandoverFloorPlan = oriHandoverFloorPlan;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    public void setPointLocation(String pointLocation) {
        PointLocation = pointLocation;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public void setSubContractor(String subContractor) {
        SubContractor = subContractor;
    }

    public void setSubjectMalfunctionClassName(String subjectMalfunctionClassName) {
        SubjectMalfunctionClassName = subjectMalfunctionClassName;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public void setUnitManageLocationImageId(String unitManageLocationImageId) {
        this.UnitManageLocationImageId = unitManageLocationImageId;
    }

    public void setWorkTrayMalfunctionClassId(String workTrayMalfunctionClassId) {
        WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
    }

    public void setWorkTrayMalfunctionClassName(String workTrayMalfunctionClassName) {
        WorkTrayMalfunctionClassName = workTrayMalfunctionClassName;
    }
}
