/*
 * Carries the full detail of one repair request as a serializable value: the reporter, location,
 * fault type, category and grade, booking, costs, the three handling staff with their hand-over
 * times, media lists, score and work records. The constructor assigns every field and there are no
 * setters. Only BuildingName and ContactName, having package access, can change afterwards, and
 * only from within this package. Names that exist in three scripts are stored separately. The six
 * locale helpers at the bottom pick one of them using the language id from
 * MalfunctionModule.getLanguageId4Local(), so the same object renders differently when that
 * setting changes.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import android.content.Context;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes WorkingList, which works because WorkRecordData is
 * Serializable too.
 */
public class MalFunctionDetailData implements Serializable {

    /**
     * The key is a long here, while MalfunctionBean keeps the same id as a String, so moving ids
     * between the two beans needs a conversion.
     */
    private long MalfunctionId;//主键
    private long UserId;//用户ID
    private boolean IsManager;//是否是管理员
    /**
     * Each person or lookup value below is kept as three parallel names: Chi for traditional
     * Chinese, SimChi for simplified Chinese and Eng for English. These map to cases 1, 0 and 2 of
     * the locale helpers.
     */
    private String UserChiName;
    private String UserSimChiName;
    private String UserEngName;

    private long Type;//报修类型 1/2
    private String MalfunctionNo;//编号
    /**
     * BuildingName and ContactName have package access, unlike the other fields, so classes in
     * this package can read or overwrite them without the getters.
     */
    String BuildingName;//楼栋
    private String RoomNo;//房号
    String ContactName;//联系人

    private String Contact;//联系电话
    private long MType;//故障类型
    private String MTypeChiName;
    private String MTypeSimChiName;
    private String MTypeEngName;

    private long MCategory;//故障项目
    private String MCategoryChiName;
    private String MCategorySimChiName;
    private String MCategoryEngName;

    private boolean ShowBookTime;//是否显示报修时间
    /**
     * Kept as the supplied string and never parsed here, so its format is whatever the creator
     * passed in. ShowBookTime separately decides whether it is shown.
     */
    private String BookTime;//2017-02-07
    private String URemark;//报修备注
    private String SpecialNeeds;//特殊要求

    private long MClassify;//故障等级
    private String MClassifyChiName;
    private String MClassifySimChiName;
    private String MClassifyEngName;

    /**
     * The three amounts are float here but BigDecimal in MalfunctionBean. A float holds most
     * decimal cents only approximately (0.1 is not exact), so totals built from these should be
     * rounded before display.
     */
    private float Price;//总金额
    private float LaborCost;//人工金额
    private float MaterialCost;//材料金额

    private String SRemark;//服务人员备注
    private String DRemark;//主任备注

    /**
     * Each of the three handling roles carries an id, three names and a time string:
     * ServiceToTime, DirectorToTime and ClerkDoneTime respectively.
     */
    private long ServiceUserId;//客服的UserId
    private String ServiceUserChiName;
    private String ServiceUserSimChiName;
    private String ServiceUserEngName;
    private String ServiceToTime;

    private long DirectorUserId;//主任的UserId
    private String DirectorUserChiName;
    private String DirectorUserSimChiName;
    private String DirectorUserEngName;
    private String DirectorToTime;

    private long ClerkUserId;//维修人员的UserId
    private String ClerkUserChiName;
    private String ClerkUserSimChiName;
    private String ClerkUserEngName;
    private String ClerkDoneTime;


    private String AddTime;//时间，日志信息用
    /**
     * Stored as one comma-separated string of file names, as the sample shows. Nothing in this
     * class splits it, so readers must split on commas themselves.
     */
    private String ImageList;//s1.jpg,s2.jpg
    private String AudioList;
    private String ClerkImageList;

    private boolean IsSystemScore;//是否是系统评分
    private long Score;//用户评分

    private String CurrentServerTime;//当前时间
    /**
     * The constructor stores the caller's list reference and getWorkingList returns that same
     * reference, so edits through either side show up in this object.
     */
    private ArrayList<WorkRecordData> WorkingList;//工作记录

    public String getAddTime() {
        return AddTime;
    }

    public String getAudioList() {
        return AudioList;
    }

    public String getBookTime() {
        return BookTime;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public String getClerkDoneTime() {
        return ClerkDoneTime;
    }

    public String getClerkImageList() {
        return ClerkImageList;
    }

    public String getClerkUserChiName() {
        return ClerkUserChiName;
    }

    public String getClerkUserEngName() {
        return ClerkUserEngName;
    }

    public long getClerkUserId() {
        return ClerkUserId;
    }

    public String getClerkUserSimChiName() {
        return ClerkUserSimChiName;
    }

    public String getContact() {
        return Contact;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getDRemark() {
        return DRemark;
    }

    public String getDirectorToTime() {
        return DirectorToTime;
    }

    public String getDirectorUserChiName() {
        return DirectorUserChiName;
    }

    public String getDirectorUserEngName() {
        return DirectorUserEngName;
    }

    public long getDirectorUserId() {
        return DirectorUserId;
    }

    public String getDirectorUserSimChiName() {
        return DirectorUserSimChiName;
    }

    public String getImageList() {
        return ImageList;
    }

    public float getLaborCost() {
        return LaborCost;
    }

    public long getMCategory() {
        return MCategory;
    }

    public String getMCategoryChiName() {
        return MCategoryChiName;
    }

    public String getMCategoryEngName() {
        return MCategoryEngName;
    }

    public String getMCategorySimChiName() {
        return MCategorySimChiName;
    }

    public long getMClassify() {
        return MClassify;
    }

    public String getMClassifyChiName() {
        return MClassifyChiName;
    }

    public String getMClassifyEngName() {
        return MClassifyEngName;
    }

    public String getMClassifySimChiName() {
        return MClassifySimChiName;
    }

    public long getMType() {
        return MType;
    }

    public String getMTypeChiName() {
        return MTypeChiName;
    }

    public String getMTypeEngName() {
        return MTypeEngName;
    }

    public String getMTypeSimChiName() {
        return MTypeSimChiName;
    }

    public long getMalfunctionId() {
        return MalfunctionId;
    }

    public String getMalfunctionNo() {
        return MalfunctionNo;
    }

    public float getMaterialCost() {
        return MaterialCost;
    }

    public float getPrice() {
        return Price;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public String getSRemark() {
        return SRemark;
    }

    public long getScore() {
        return Score;
    }

    public String getServiceToTime() {
        return ServiceToTime;
    }

    public String getServiceUserChiName() {
        return ServiceUserChiName;
    }

    public String getServiceUserEngName() {
        return ServiceUserEngName;
    }

    public long getServiceUserId() {
        return ServiceUserId;
    }

    public String getServiceUserSimChiName() {
        return ServiceUserSimChiName;
    }

    public String getSpecialNeeds() {
        return SpecialNeeds;
    }

    public long getType() {
        return Type;
    }

    public String getURemark() {
        return URemark;
    }

    public String getUserChiName() {
        return UserChiName;
    }

    public String getUserEngName() {
        return UserEngName;
    }

    public long getUserId() {
        return UserId;
    }

    public String getUserSimChiName() {
        return UserSimChiName;
    }

    public ArrayList<WorkRecordData> getWorkingList() {
        return WorkingList;
    }

    public boolean isManager() {
        return IsManager;
    }

    public boolean isShowBookTime() {
        return ShowBookTime;
    }

    public boolean isSystemScore() {
        return IsSystemScore;
    }

    /**
     * All arguments are positional and many neighbours share a type. For example, each Chi,
     * SimChi, Eng name triple is three Strings in a row, so swapping two arguments still compiles
     * but stores the wrong value. The order here must match the caller exactly.
     */
    public MalFunctionDetailData(long malfunctionId, long userId, boolean isManager, String userChiName, String userSimChiName,
                                 String userEngName, long type, String malfunctionNo, String buildingName, String roomNo, String
                                         contactName, String contact, long MType, String MTypeChiName, String MTypeSimChiName, String
                                         MTypeEngName, long MCategory, String MCategoryChiName, String MCategorySimChiName, String
                                         MCategoryEngName, boolean showBookTime, String bookTime, String URemark, String specialNeeds,
                                 long MClassify, String MClassifyChiName, String MClassifySimChiName, String MClassifyEngName, float
                                         price, float laborCost, float materialCost, String SRemark, String DRemark, long
                                         ServiceUserId, String ServiceUserChiName, String ServiceUserSimChiName, String
                                         ServiceUserEngName, String ServiceToTime, long directorUserId, String DirectorUserChiName,
                                 String DirectorUserSimChiName, String DirectorUserEngName, String DirectorToTime, long
                                         ClerkUserId, String ClerkUserChiName, String ClerkUserSimChiName, String ClerkUserEngName,
                                 String ClerkDoneTime, String addTime, String imageList, String audioList, String clerkImageList,
                                 boolean IsSystemScore, long Score, String CurrentServerTime, ArrayList<WorkRecordData> WorkingList) {
        // Where a parameter differs from its field only by case, as malfunctionId and
        // MalfunctionId, no prefix is needed. Where the parameter has the field's exact name, as
        // MType below, the this. prefix is required, or the statement would just assign the
        // parameter to itself.
        MalfunctionId = malfunctionId;
        UserId = userId;
        this.IsManager = isManager;
        this.UserChiName = userChiName;
        this.UserSimChiName = userSimChiName;
        this.UserEngName = userEngName;

        Type = type;
        MalfunctionNo = malfunctionNo;
        BuildingName = buildingName;
        RoomNo = roomNo;
        ContactName = contactName;
        Contact = contact;
        this.MType = MType;
        this.MTypeChiName = MTypeChiName;
        this.MTypeSimChiName = MTypeSimChiName;
        this.MTypeEngName = MTypeEngName;
        this.MCategory = MCategory;
        this.MCategoryChiName = MCategoryChiName;
        this.MCategorySimChiName = MCategorySimChiName;
        this.MCategoryEngName = MCategoryEngName;
        this.ShowBookTime = showBookTime;
        BookTime = bookTime;
        this.URemark = URemark;
        SpecialNeeds = specialNeeds;
        this.MClassify = MClassify;
        this.MClassifyChiName = MClassifyChiName;
        this.MClassifySimChiName = MClassifySimChiName;
        this.MClassifyEngName = MClassifyEngName;
        Price = price;
        LaborCost = laborCost;
        MaterialCost = materialCost;
        this.SRemark = SRemark;
        this.DRemark = DRemark;
        this.ServiceUserId = ServiceUserId;
        this.ServiceUserChiName = ServiceUserChiName;
        this.ServiceUserSimChiName = ServiceUserSimChiName;
        this.ServiceUserEngName = ServiceUserEngName;
        this.ServiceToTime = ServiceToTime;
        this.DirectorUserId = directorUserId;
        this.DirectorUserChiName = DirectorUserChiName;
        this.DirectorUserSimChiName = DirectorUserSimChiName;
        this.DirectorUserEngName = DirectorUserEngName;
        this.DirectorToTime = DirectorToTime;
        this.ClerkUserId = ClerkUserId;
        this.ClerkUserChiName = ClerkUserChiName;
        this.ClerkUserSimChiName = ClerkUserSimChiName;
        this.ClerkUserEngName = ClerkUserEngName;
        this.ClerkDoneTime = ClerkDoneTime;
        this.AddTime = addTime;
        this.ImageList = imageList;
        this.AudioList = audioList;
        this.ClerkImageList = clerkImageList;
        this.IsSystemScore = IsSystemScore;
        this.Score = Score;
        this.CurrentServerTime = CurrentServerTime;
        this.WorkingList = WorkingList;
    }

    // 语言ID: 0 简体中文, 1 繁体中文, 2 英文
    public String getServiceUserName(Context context) {
        // Trace: language id 1 returns ServiceUserChiName. An id outside 0 to 2, such as 3, falls
        // to default and returns "". The result is still null when the selected field is null, so
        // callers needing text should check for both.
        String name = "";
        // The language id is read on every call rather than cached, so a language change applies
        // to the next call without rebuilding this object.
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getServiceUserSimChiName();
                break;
            case 1:
                name = getServiceUserChiName();
                break;
            case 2:
                name = getServiceUserEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Same selection as getServiceUserName, applied to the fault type names. For example, id 0
     * returns MTypeSimChiName.
     */
    public String getMTypeName(Context context) {
        String name = "";
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getMTypeSimChiName();
                break;
            case 1:
                name = getMTypeChiName();
                break;
            case 2:
                name = getMTypeEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Picks the reporter's name by language id. For example, id 2 returns UserEngName, and an
     * unknown id returns "".
     */
    public String getUserName(Context context) {
        String name = "";
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getUserSimChiName();
                break;
            case 1:
                name = getUserChiName();
                break;
            case 2:
                name = getUserEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Picks the repair clerk's name from the ClerkUser triple by language id. It can be null
     * before a clerk is recorded if those fields are null.
     */
    public String getClerkUserName(Context context) {
        String name = "";
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getClerkUserSimChiName();
                break;
            case 1:
                name = getClerkUserChiName();
                break;
            case 2:
                name = getClerkUserEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Picks the director's name from the DirectorUser triple by the same language id mapping.
     */
    public String getDirectorName(Context context) {
        String name = "";
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getDirectorUserSimChiName();
                break;
            case 1:
                name = getDirectorUserChiName();
                break;
            case 2:
                name = getDirectorUserEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Picks the fault grade name from the MClassify triple. For example, id 1 returns
     * MClassifyChiName.
     */
    public String getMClassifyName(Context context) {
        String name = "";
        int languageMode = MalfunctionModule.getLanguageId4Local();
        switch (languageMode) {
            case 0:
                name = getMClassifySimChiName();
                break;
            case 1:
                name = getMClassifyChiName();
                break;
            case 2:
                name = getMClassifyEngName();
                break;
            default:
                name = "";
                break;
        }
        return name;
    }
}
