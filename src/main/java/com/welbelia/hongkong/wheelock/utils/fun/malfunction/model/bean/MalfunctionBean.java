/*
 * List-row model of a repair request used by paged lists. Through PageBuzObj it keeps its own row
 * number and page number alongside the request data, and exposes the request id and server time as
 * the paging id and start tag. Ids, type codes and grade are strings here and money is BigDecimal.
 * Localized display names come from SysRes.chooseContentAccordingToLanguageMode, which receives a
 * Locale and the simplified, traditional and English variants in that order.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.utils.resource.SysRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class MalfunctionBean implements PageBuzObj {
    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * MalfunctionBean, as outer.new WorkingRecordBean(). Its fields mirror WorkRecordData.
     */
    public class WorkingRecordBean {
        private boolean IsOver;

        private String WorkEndTime;
        private String WorkRemark;
        private String WorkStartTime;
        private String WorkingNo;
    }

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Malfunction";
    /**
     * Returns a bean with every field at its Java default: null strings and BigDecimals, false
     * flags, and zero ints and row numbers. Its MalfunctionId is therefore null, so getIdStr()
     * returns null for it.
     */
    public static MalfunctionBean newAdditionInstance() {
        MalfunctionBean addition = new MalfunctionBean();
        return addition;
    }

    public String getURemark() {
        return URemark;
    }

    public boolean isShowBookTime() {
        return ShowBookTime;
    }

    public String getBookTime() {
        return BookTime;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getImageList() {
        return ImageList;
    }

    public String getAudioList() {
        return AudioList;
    }

    public boolean isSystemScore() {
        return IsSystemScore;
    }

    /**
     * Score is an int here, while MalFunctionDetailData holds it as a long. It defaults to 0 when
     * unset.
     */
    public int getScore() {
        return Score;
    }

    public int getPositionType() {
        return PositionType;
    }

    public int getResultType() {
        return ResultType;
    }

    /**
     * Returns the held list reference itself, null when unset, so callers can change the bean's
     * contents through it.
     */
    public ArrayList<WorkingRecordBean> getWorkingList() {
        return WorkingList;
    }

    private String UserId;
    private String MalfunctionId;
    private boolean IsManager;
    private String UserChiName;

    private String UserSimChiName;
    private String UserEngName;
    private String Type;
    private String MalfunctionNo;
    private String RoomNo;//房号
    private String BuildingName;//楼栋名称
    private String ContactName;//联系人
    private String Contact;//联系人电话
    private String MType;
    private String MTypeChiName;
    private String MTypeSimChiName;
    private String MTypeEngName;
    private String MCategory;
    private String MCategoryChiName;
    private String MCategorySimChiName;
    private String MCategoryEngName;
    private boolean ShowBookTime;
    private String BookTime;//"2017-02-07",
    private String URemark;
    private String SpecialNeeds;
    private String MClassify;
    private String MClassifyChiName;
    private String MClassifySimChiName;
    private String MClassifyEngName;
    /**
     * BigDecimal keeps amounts as exact decimals. Each amount is null when not supplied, so
     * arithmetic on them needs a null check first.
     */
    private BigDecimal Price;
    private BigDecimal LaborCost;
    private BigDecimal MaterialCost;
    private String SRemark;//服务人员备注
    private String DRemark;//主任备注
    private String ServiceUserId;
    private String ServiceUserChiName;
    private String ServiceUserSimChiName;
    private String ServiceUserEngName;
    private String DirectorUserId;
    private String DirectorUserChiName;
    private String DirectorUserSimChiName;
    private String DirectorUserEngName;
    private String ClerkUserId;
    private String ClerkUserChiName;
    private String ClerkUserSimChiName;
    private String ClerkUserEngName;
    private String ClerkDoneTime;
    private String ServiceToTime;
    private String DirectorToTime;
    private String ImageList;//"S1.jpg,S2.jpg",
    private String AudioList;
    private String ClerkImageList;//"S3.jpg",
    private boolean IsSystemScore;
    private int Score;
    private String AddTime;
    private String CurrentServerTime;
    private int ResultType;
    private int PositionType;
    private ArrayList<WorkingRecordBean> WorkingList;


    /**
     * Row number and page number are not request data. Paging code sets them through the
     * PageBuzObj setters, and both stay 0 until then.
     */
    private int mRowNumber;
    private int mPagination;

    public String getUserId() {
        return UserId;
    }

    public String getMalfunctionId() {
        return MalfunctionId;
    }

    public boolean isManager() {
        return IsManager;
    }

    public String getMalfunctionNo() {
        return MalfunctionNo;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContact() {
        return Contact;
    }

    public String getMClassify() {
        return MClassify;
    }

    public BigDecimal getPrice() {
        return Price;
    }

    public String getDRemark() {
        return DRemark;
    }

    public String getServiceToTime() {
        return ServiceToTime;
    }

    public String getClerkImageList() {
        return ClerkImageList;
    }

    public BigDecimal getLaborCost() {
        return LaborCost;
    }

    public BigDecimal getMaterialCost() {
        return MaterialCost;
    }

    public String getSRemark() {
        return SRemark;
    }

    /*------获取名字---------*/
    public String getUserName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, UserSimChiName,
                UserChiName, UserEngName);
    }

    public String getMTypeName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, MTypeSimChiName,
                MTypeChiName, MTypeEngName);
    }

    public String getMCategoryName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, MCategorySimChiName,
                MCategoryChiName, MCategoryEngName);
    }

    public String getMClassifyName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, MClassifySimChiName,
                MClassifyChiName, MClassifyEngName);
    }

    public String getServiceUserName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, ServiceUserSimChiName,
                ServiceUserChiName, ServiceUserEngName);
    }

    public String getDirectorUserName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, DirectorUserSimChiName,
                DirectorUserChiName, DirectorUserEngName);
    }

    public String getClerkUserName8LanguageMode(Locale mode) {
        return SysRes.chooseContentAccordingToLanguageMode(mode, ClerkUserSimChiName,
                ClerkUserChiName, ClerkUserEngName);
    }

    @Override
    public void setRowNumber(int row) {
        mRowNumber = row;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public String getIdStr() {
        return MalfunctionId;
    }

    @Override
    public String getStartTag() {
        // The start tag is the server time this row carried, not a time taken on the device.
        return CurrentServerTime;
    }
}
