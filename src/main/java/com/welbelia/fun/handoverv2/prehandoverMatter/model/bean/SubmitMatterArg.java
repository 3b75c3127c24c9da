/*
 * Gathers everything needed to submit one prehandover matter: the user, work tray, matter class,
 * subject type, issue classes, point location and image, message text and a list of item images.
 * Callers fill it through setters, then either read it through getters or hand it to newInstance,
 * which converts it into an RQOfflineMalfunctionImageBean for offline storage. resetInstance later
 * rewrites an existing offline bean's image list, type, issue and content fields from an edited
 * arg. Both static methods parse ID strings with Long.parseLong, so those IDs must be set to
 * numeric text first.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Only mWorkTrayId and isEdit are fixed by the constructor; every other field starts at its
 * default (MalfunctionId "0", an empty item list, otherwise null or 0) until a setter runs.
 */
public class SubmitMatterArg implements Serializable {

    private String ContentStr;// 相关留言

    /**
     * Plain long with no conversion; neither static converter copies it.
     */
    private long DoType;//操作类型
    private UserInterface mUser;
    private final String mWorkTrayId;
    /**
     * Kept as text; getMalfunctionId also returns "0" when this has been set to null or an empty
     * string.
     */
    private String MalfunctionId = "0";// 更新缺陷所属问题单ID

    private String MalfunctionClassId;// 缺陷类型ID
    /**
     * Package-level fields written only by their setters here; newInstance does not read them and
     * takes class names from OfflineMatterUtils instead.
     */
    String MalfunctionClassNameChi,
     MalfunctionClassNameEng ,MalfunctionClassNameSimChi;
    private PrehandoverPlace MatterPlace;//MalfunctionPosInBuilding:楼层ID
    private String PointLocation;// 问题点经纬度
    private String PointName;// 问题点地点命名
    /**
     * Local file path of the point image, copied as the offline bean's point local URL;
     * mServerPointImagePathStr holds the server-side address separately.
     */
    private String mPointImage;
    private String mServerPointImagePathStr;

    /**
     * Held for callers only; neither static converter copies it into the offline bean.
     */
    private LocationObjInter mLocationObj;

    private String SubjectMalfunctionClassId;//对象类型ID
    private String mTypeMalfunctionClassNameChi;
    private String mTypeMalfunctionClassNameSimChi;
    private String mTypeMalfunctionClassNameEng;

    /**
     * Passed to the offline bean as one string; the three matching name lists below are likewise
     * copied whole, never split here.
     */
    private String IssueMalfunctionClassIdList;// 问题分类ID列表,逗号分割
    private String mIssueMalfunctionClassNameChiList;
    private String mIssueMalfunctionClassNameSimChiList;
    private String mIssueMalfunctionClassNameEngList;

    /**
     * Starts empty so loops over it run zero times instead of failing; only setRequestMatterList
     * can replace it, possibly with null.
     */
    private List<PrehandoverItemBean> RequestMatterList=new ArrayList<>();// 问题单图片列表(待处理图片ID)
    private String WorkTrayMalfunctionClassId;// 问题单对应待办单ID
    private String UnitInfoId;// 项目机构ID
    private String mMalfunctionImageId;

    public boolean isEdit;
    /**
     * WorkTrayMalfunctionClassId is left null here; it must be given through
     * setWorkTrayMalfunctionClassId before newInstance, which parses it as a long.
     */
    public SubmitMatterArg(String workTrayMalfunctionClassId, String workTrayId,boolean isEdit) {
        mWorkTrayId = workTrayId;
        this.isEdit=isEdit;
    }

    // 根据提交参数构建离线缺陷图片数据
    public static RQOfflineMalfunctionImageBean newInstance(SubmitMatterArg submitMatterArg) {
        // Builds a fresh offline record with every field read from the arg except the class names
        // and LocaleId; a null item list or any unparsable ID throws before the bean is returned.
        RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean = new RQOfflineMalfunctionImageBean();


        rqOfflineMalfunctionImageBean.setAction(1);

        List<RQOfflineImageListBean> lits = new ArrayList<>();
        // One image entry per item, each with the same fixed action, image list ID 0 and the
        // item's local image URL; three items give three entries.
        for (PrehandoverItemBean item : submitMatterArg.getRequestMatterList()) {
            RQOfflineImageListBean rq = new RQOfflineImageListBean();
            rq.setAction(1);
            rq.setImageListId(0);
            rq.setImageLocalUrl(item.getLocalImageUrl());
            lits.add(rq);
        }
        rqOfflineMalfunctionImageBean.setRQOfflineImageList(lits);
        // Long.parseLong throws NumberFormatException on null or non-numeric text, e.g. "12"
        // becomes 12L but "" fails; the same holds for the image, work tray and subject IDs below.
        rqOfflineMalfunctionImageBean.setMalfunctionClassId(Long.parseLong(submitMatterArg.getMalfunctionClassId()));
        // Class names come from the current operation's class as held by OfflineMatterUtils, not
        // from this arg; if that lookup returns null, the three names stay unset.
        GetMalfunctionLocationClassResultBean MalfunctionClass = OfflineMatterUtils.getMalfunctionClass4CurrentOperation(GetMalfunctionLocationClassResultBean.class);
        if(MalfunctionClass!=null){
            rqOfflineMalfunctionImageBean.setMalfunctionClassNameChi(MalfunctionClass.getNameChi());
            rqOfflineMalfunctionImageBean.setMalfunctionClassNameSimChi(MalfunctionClass.getNameSimChi());
            rqOfflineMalfunctionImageBean.setMalfunctionClassNameEng(MalfunctionClass.getNameEng());
        }



        rqOfflineMalfunctionImageBean.setMalfunctionImageId(Long.parseLong(submitMatterArg.getMalfunctionImageId()));
        rqOfflineMalfunctionImageBean.setPointLocation(submitMatterArg.getPointLocation());
        rqOfflineMalfunctionImageBean.setPointName(submitMatterArg.getPointName());
        // Reads the local point image field directly, the same value getPointImage returns.
        rqOfflineMalfunctionImageBean.setPointLocalUrl(submitMatterArg.mPointImage);
        rqOfflineMalfunctionImageBean.setWorkTrayMalfunctionClassId(Long.parseLong(submitMatterArg.getWorkTrayMalfunctionClassId()));
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassId(Long.parseLong(submitMatterArg.getSubjectMalfunctionClassId()));

        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameChi(submitMatterArg.getTypeMalfunctionClassNameChi());
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameSimChi(submitMatterArg.getTypeMalfunctionClassNameSimChi());
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameEng(submitMatterArg.getTypeMalfunctionClassNameEng());

        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassIdList(submitMatterArg.getIssueMalfunctionClassIdList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassNameChi(submitMatterArg.getIssueMalfunctionClassNameChiList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassimChi(submitMatterArg.getIssueMalfunctionClassNameSimChiList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassEng(submitMatterArg.getIssueMalfunctionClassNameEngList());
        rqOfflineMalfunctionImageBean.setType(1);

        rqOfflineMalfunctionImageBean.setContentStr(submitMatterArg.getContentStr());

        submitMatterArg.getLocationObj();

        // LocaleId is the current epoch time in milliseconds, so two calls made in different
        // milliseconds give different IDs.
        rqOfflineMalfunctionImageBean.setLocaleId(DateTime.now().getMillis());


        return rqOfflineMalfunctionImageBean;

    }

    /**
     * Updates an existing offline bean in place from an edited arg, replacing its image list and
     * rewriting type, issue and content fields; class, image, point and work tray IDs and LocaleId
     * are left as they were.
     */
    public static void resetInstance(SubmitMatterArg submitMatterArg, RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean) {



        List<RQOfflineImageListBean> lits = new ArrayList<>();

        for (PrehandoverItemBean item : submitMatterArg.getRequestMatterList()) {
            RQOfflineImageListBean rq = new RQOfflineImageListBean();
            rq.setAction(1);
            rq.setImageListId(0);
            rq.setImageLocalUrl(item.getLocalImageUrl());
            lits.add(rq);
        }
        // The whole list is replaced, so any earlier entries, including ones with nonzero image
        // list IDs, are dropped and every item is resubmitted with ID 0.
        rqOfflineMalfunctionImageBean.setRQOfflineImageList(lits);

        // The only parse in this method; a null or non-numeric subject class ID throws after the
        // image list has already been replaced.
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassId(Long.parseLong(submitMatterArg.getSubjectMalfunctionClassId()));
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameChi(submitMatterArg.getTypeMalfunctionClassNameChi());
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameSimChi(submitMatterArg.getTypeMalfunctionClassNameSimChi());
        rqOfflineMalfunctionImageBean.setTypeMalfunctionClassNameEng(submitMatterArg.getTypeMalfunctionClassNameEng());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassIdList(submitMatterArg.getIssueMalfunctionClassIdList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassNameChi(submitMatterArg.getIssueMalfunctionClassNameChiList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassimChi(submitMatterArg.getIssueMalfunctionClassNameSimChiList());
        rqOfflineMalfunctionImageBean.setIssueMalfunctionClassEng(submitMatterArg.getIssueMalfunctionClassNameEngList());
        rqOfflineMalfunctionImageBean.setContentStr(submitMatterArg.getContentStr());


    }


    public String getContentStr() {
        return ContentStr;
    }

    public long getDoType() {
        return DoType;
    }

    public LocationObjInter getLocationObj() {
        return mLocationObj;
    }

    public String getIssueMalfunctionClassIdList() {
        return IssueMalfunctionClassIdList;
    }

    public String getIssueMalfunctionClassNameChiList() {
        return mIssueMalfunctionClassNameChiList;
    }

    public String getIssueMalfunctionClassNameEngList() {
        return mIssueMalfunctionClassNameEngList;
    }

    public String getIssueMalfunctionClassNameSimChiList() {
        return mIssueMalfunctionClassNameSimChiList;
    }

    /**
     * Returns 0 instead of failing when the item list has been set to null, because the resulting
     * exception is caught.
     */
    public int getItemListCount() {
        int itemCount = 0;
        try {
            itemCount = getRequestMatterList().size();
        } catch (Exception ignore) {
        }
        return itemCount;
    }

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getMalfunctionClassNameChi() {
        return MalfunctionClassNameChi;
    }

    public String getMalfunctionClassNameEng() {
        return MalfunctionClassNameEng;
    }

    public String getMalfunctionClassNameSimChi() {
        return MalfunctionClassNameSimChi;
    }

    /**
     * Maps null and "" to "0", so callers always receive some text; any other value, including
     * whitespace, is returned unchanged.
     */
    public String getMalfunctionId() {
        if (TextUtils.isEmpty(MalfunctionId)) {
            return "0";
        }
        return MalfunctionId;
    }

    public String getMalfunctionImageId() {
        return mMalfunctionImageId;
    }

    public PrehandoverPlace getMatterPlace() {
        return MatterPlace;
    }

    /**
     * 问题点地点图片的本地地址（文件地址)
     * @return  问题点地点图片的本地地址
     */
    public String getPointImage() {
        return mPointImage;
    }

    public String getPointLocation() {
        return PointLocation;
    }

    public String getPointName() {
        return PointName;
    }

    /**
     * Returns the live list, not a copy; adding items through it changes what the converters emit.
     */
    public List<PrehandoverItemBean> getRequestMatterList() {
        return RequestMatterList;
    }

    /**
     * 问题点地点图片的服务端地址（url)
     * @return  问题点地点图片的服务端地址（url)
     */
    public String getServerPointImagePathStr() {
        return mServerPointImagePathStr;
    }

    public String getSubjectMalfunctionClassId() {
        return SubjectMalfunctionClassId;
    }

    public String getTypeMalfunctionClassNameChi() {
        return mTypeMalfunctionClassNameChi;
    }

    public String getTypeMalfunctionClassNameEng() {
        return mTypeMalfunctionClassNameEng;
    }

    public String getTypeMalfunctionClassNameSimChi() {
        return mTypeMalfunctionClassNameSimChi;
    }

    public String getUnitInfoId() {
        return UnitInfoId;
    }

    public UserInterface getUser() {
        return mUser;
    }

    /**
     * Dereferences mUser, so setUser or setmUser must run first or this and getUserToken throw
     * NullPointerException.
     */
    public String getUserId() {
        return mUser.getUserId();
    }

    public String getUserToken() {
        return mUser.getUserToken();
    }

    public String getWorkTrayId() {
        return mWorkTrayId;
    }

    public String getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    /**
     * Returns the same value as getWorkTrayId.
     */
    public String getmWorkTrayId() {
        return mWorkTrayId;
    }

    public void setContentStr(String contentStr) {
        this.ContentStr = contentStr;
    }

    public void setDoType(long doType) {
        this.DoType = doType;
    }

    public void setIssueMalfunctionClassIdList(String issueMalfunctionClassIdList) {
        IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
    }

    public void setIssueMalfunctionClassNameChiList(String issueMalfunctionClassNameChiList) {
        mIssueMalfunctionClassNameChiList = issueMalfunctionClassNameChiList;
    }

    public void setIssueMalfunctionClassNameEngList(String issueMalfunctionClassNameEngList) {
        mIssueMalfunctionClassNameEngList = issueMalfunctionClassNameEngList;
    }

    public void setIssueMalfunctionClassNameSimChiList(String issueMalfunctionClassNameSimChiList) {
        mIssueMalfunctionClassNameSimChiList = issueMalfunctionClassNameSimChiList;
    }

    public void setLocationObj(LocationObjInter locationObj) {
        mLocationObj = locationObj;
    }


    public void setMalfunctionClassId(String malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public void setMalfunctionClassNameChi(String malfunctionClassNameChi) {
        MalfunctionClassNameChi = malfunctionClassNameChi;
    }

    public void setMalfunctionClassNameEng(String malfunctionClassNameEng) {
        MalfunctionClassNameEng = malfunctionClassNameEng;
    }

    public void setMalfunctionClassNameSimChi(String malfunctionClassNameSimChi) {
        MalfunctionClassNameSimChi = malfunctionClassNameSimChi;
    }

    public void setMalfunctionId(String malfunctionId) {
        MalfunctionId = malfunctionId;
    }

    /**
     * newInstance parses this as a long, so it must be numeric text before conversion.
     */
    public void setMalfunctionImageId(String malfunctionImageId) {
        mMalfunctionImageId = malfunctionImageId;
    }

    public void setMatterPlace(PrehandoverPlace matterPlace) {
        MatterPlace = matterPlace;
    }

    /**
     * 设置问题点地点图片的本地地址
     * @param pointImage 问题点地点图片的本地地址
     */
    public void setPointImage(String pointImage) {
        this.mPointImage = pointImage;
    }

    public void setPointLocation(String pointLocation) {
        PointLocation = pointLocation;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up here; passing null makes
     * both static converters throw while getItemListCount reports 0.
     */
    public void setRequestMatterList(List<PrehandoverItemBean> requestMatterList) {
        RequestMatterList = requestMatterList;
    }

    /**
     * 设置问题点地点图片的服务端地址
     * @param serverPointImagePathStr 问题点地点图片的服务端地址
     */
    public void setServerPointImagePathStr(String serverPointImagePathStr) {
        mServerPointImagePathStr = serverPointImagePathStr;
    }

    public void setSubjectMalfunctionClassId(String subjectMalfunctionClassId) {
        SubjectMalfunctionClassId = subjectMalfunctionClassId;
    }

    public void setTypeMalfunctionClassNameChi(String typeMalfunctionClassNameChi) {
        mTypeMalfunctionClassNameChi = typeMalfunctionClassNameChi;
    }

    public void setTypeMalfunctionClassNameEng(String typeMalfunctionClassNameEng) {
        mTypeMalfunctionClassNameEng = typeMalfunctionClassNameEng;
    }

    public void setTypeMalfunctionClassNameSimChi(String typeMalfunctionClassNameSimChi) {
        mTypeMalfunctionClassNameSimChi = typeMalfunctionClassNameSimChi;
    }

    public void setUnitInfoId(String unitInfoId) {
        UnitInfoId = unitInfoId;
    }

    public void setUser(UserInterface user) {
        mUser = user;
    }

    public void setWorkTrayMalfunctionClassId(String workTrayMalfunctionClassId) {
        WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
    }

    /**
     * Same effect as setUser; both write mUser.
     */
    public void setmUser(UserInterface mUser) {
        this.mUser = mUser;
    }
}
