/*
 * Holds one malfunction-class record and its list of items. A record can be built on the device,
 * from two shapes of parsed server data, or from a location-class result. Once the item list
 * exists it takes precedence over the server counts: getItemListCount, getMatterPrecessingAmount
 * and getMatterImageUrl recompute from the list and write the result back into MatterAmount,
 * MatterPrecessingAmount and MatterImageUrl. The place id and name come from the record's own
 * MalfunctionClassId and Name first, then from the attached PrehandoverPlace. A second list,
 * TempMalfunctionPoint, backs the point lookup and the defect total.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class MalfunctionClassBean implements Serializable {
    /**
     * MatterId given to records made by newLocalEmptyInstance; since equals matches on non-empty
     * ids, any two such local records compare equal.
     */
    public static final String ID_LOCAL_RECORD = "0";

    /**
     * Upper bound on items per record; getSurplusItemNum counts down from it.
     */
    public static final int INT_MAX_ITEM_COUNT = 10;

    /**
     * Final, so fixed at construction; the no-arg constructor sets it to an empty string, which
     * makes equals fall back to identity for such records.
     */
    private final String MatterId;

    private String SubmitTime;
    private String OwnerPhone;

    private PrehandoverPlace MatterPlace;

    /**
     * Boxed so a missing server count can stay null; getItemListCount reports null as 0 and
     * overwrites this with the item list size whenever the list exists.
     */
    private Integer MatterAmount;
    private int MatterDetailType;
    /**
     * Same pattern as MatterAmount: replaced by a count of processing items when the item list
     * exists, otherwise the constructor value, which may be null, is returned.
     */
    private Integer MatterPrecessingAmount;
    private int MatterState;
    /**
     * Cache for the record's image; getMatterImageUrl fills it from the items when it is empty and
     * overwrites it with a local path while the record is unsubmitted.
     */
    private String MatterImageUrl;
    private String Name;
    private String MalfunctionClassId;

    private String SubContractor;
    private String UnitManageLocationImageId;
    private String LocationName;
    /**
     * Written by setNoOfDefects but not read in this class; getNoOfDefects sums the points
     * instead.
     */
    private String NoOfDefects;
    private String AddTime;

    private int Status;
    private String ImageUrl;
    private String HasRemark;
    private int AreaType;
    private String WorkTrayMalfunctionClassId;
    private String WorkTrayMalfunctionClassName;
    private ArrayList<PrehandoverItemBean> MalfunctionPoint;
    private ArrayList<PrehandoverItemBean> AfterMalfunctionImageRemark;
    private String IssueMalfunctionClassIdList;
    private String IssueMalfunctionClassNameList;
    private boolean ReportOwner;

    private ArrayList<PrehandoverPointBean> MatterList;

    /**
     * Source of the title returned by getTextDetail; null unless a factory or the full constructor
     * supplied one, and setTextDetail depends on it being set.
     */
    private TextDetail TextDetail;

    private boolean IsReport;

    /**
     * Points searched by getPrehandoverPointBean and summed by getNoOfDefects.
     */
    private ArrayList<PrehandoverPointBean> TempMalfunctionPoint;

    private int Type;

    private String ContentStr;

    private String PointName;

    private String PointLocation;

    private String LongLeadItemMalfunctionClassId;

    private String LongLeadItemMalfunctionClassName;

    private int LongLeadItemStatus;

    private String SubjectMalfunctionClassName;

    private int HouseFloorInfoId;

    /**
     * Title and numeric state of the text part; every factory in this class creates it with state
     * 4.
     */
    public static class TextDetail implements Serializable {
        String TextDetailTitle;
        int TextDetailState;

        public TextDetail(String title, int type) {
            TextDetailTitle = title;
            TextDetailState = type;
        }
    }

    /**
     * Items of this record, newest first because addPrehandoverMatter inserts at index 0; null for
     * records built from ParseObj, empty for local ones.
     */
    private ArrayList<PrehandoverItemBean> mPrehandoverItemBeans;
    /**
     * Only stored and returned here; callers fill it through setValidMatterList.
     */
    private ArrayList<PrehandoverItemBean> mValidMatterList;

    public MalfunctionClassBean() {
        MatterId = "";
    }

    /**
     * Starts a record on the device: local id, current time as a Joda ISO string, detail type 0,
     * state 4, an empty item list and an empty text title, no image or counts. Because the list is
     * empty rather than null, getItemListCount gives 0 from the list and not from the null amount.
     */
    public static MalfunctionClassBean newLocalEmptyInstance(String ownerPhoneNum, PrehandoverPlace matterPlace) {
        TextDetail textDetail = new TextDetail("", 4);
        String submitTime = new DateTime().toString();
        ArrayList<PrehandoverItemBean> ls = new ArrayList<>();

        return new MalfunctionClassBean(ID_LOCAL_RECORD, submitTime,
                ownerPhoneNum, 0, 4, matterPlace,
                ls, textDetail, null, null, null);
    }

    /**
     * Maps a list-response row. The place gets only a name, so its id becomes
     * PrehandoverPlace.STRING_EMPTY_MATTER_PLACE_ID. The item list stays null, so the count
     * getters return the server amounts.
     */
    private static MalfunctionClassBean newServerInstance(ParseObj p) {
        TextDetail textDetail = new TextDetail(p.TextDetail, 4);
        return new MalfunctionClassBean(p.MatterId, p.SubmitTime,
                "", p.MatterDetailType, p.MatterState, new PrehandoverPlace(p.MatterPlaceName),
                null, textDetail, p.MatterImageUrl, p.MatterAmount, p.MatterPrecessingAmount);
    }

    /**
     * Same as the two-argument local factory but with an empty phone and no place, so
     * getMatterPlaceId returns "" and getMatterPlaceName returns null until a class id, a name or
     * a place is set.
     */
    public static MalfunctionClassBean newLocalEmptyInstance() {
        TextDetail textDetail = new TextDetail("", 4);
        String submitTime = new DateTime().toString();
        ArrayList<PrehandoverItemBean> ls = new ArrayList<>();

        return new MalfunctionClassBean(ID_LOCAL_RECORD, submitTime,
                "", 0, 4, null,
                ls, textDetail, null, null, null);
    }

    /**
     * Every factory except newInstance goes through here; fields not passed stay at their
     * defaults.
     */
    public MalfunctionClassBean(String matterId, String submitTime, String ownerPhone,
                                int matterDetailType, int matterState,
                                PrehandoverPlace ma, ArrayList<PrehandoverItemBean> mPrehandoverItemBeans,
                                TextDetail textDetail, String imageUrl, Integer matterAmount,
                                Integer matterPreProcessAmount) {
        MatterId = matterId;
        SubmitTime = submitTime;
        OwnerPhone = ownerPhone;
        this.MatterPlace = ma;

        MatterDetailType = matterDetailType;
        MatterState = matterState;
        this.mPrehandoverItemBeans = mPrehandoverItemBeans;

        TextDetail = textDetail;
        MatterImageUrl = imageUrl;
        MatterAmount = matterAmount;
        MatterPrecessingAmount = matterPreProcessAmount;

    }

    /**
     * Row shape for the list response; MatterCompletedAmount, CurrentSeverTime and the class id
     * and name are carried here but newServerInstance(ParseObj) does not read them.
     */
    public static class ParseObj {
        String MatterId;
        String SubmitTime;
        public String MatterPlaceName;
        int MatterDetailType;
        int MatterState;
        String MatterImageUrl;
        int MatterAmount;
        int MatterCompletedAmount;
        int MatterPrecessingAmount;
        public String TextDetail;
        String CurrentSeverTime;
        public int MalfunctionClassId;
        public String MalfunctionClassName;
    }

    /**
     * Shape for the detail response; unlike ParseObj it carries the picture items, the owner phone
     * and a ready TextDetail, which newServerInstance(DetailParseObj) passes straight through.
     */
    public static class DetailParseObj implements Serializable {
        private String MatterId;
        private String MalfunctionClassId;
        private String MalfunctionClassName;
        private String OwnerPhone;
        private int MatterDetailType;
        private int MatterState;
        private  String SubmitTime;
        private String MatterImageUrl;
        private int MatterAmount;
        private int MatterCompletedAmount;
        private int MatterPrecessingAmount;
        private String Remark;
        private String CurrentSeverTime;
        private Object MatterPlaceName;
        private TextDetail TextDetail;
        private ArrayList<PrehandoverItemBean> PictureDetail;
    }

    /**
     * Picks one of four values by MatterState and leaves the mapping from state to slot to
     * PrehandoverState.chooseObj8State; the arguments go in draft-box, processing, finished,
     * commented order.
     */
    public static <T> T chooseObj8MatterState(MalfunctionClassBean m,
                                              T obj8DraftBox,
                                              T obj8Processing,
                                              T obj8Finished,
                                              T obj8Commented
    ) {
        return PrehandoverState.chooseObj8State(
                m.getMatterState(), obj8DraftBox, obj8Processing, obj8Finished, obj8Commented
        );
    }

    /**
     * Builds a record that carries only the location class id, as a decimal string, and the name.
     * MatterId is empty, so equals compares by identity. getMatterPlaceId and getMatterPlaceName
     * still return these two values because they are checked before the place.
     */
    public static MalfunctionClassBean newInstance(GetMalfunctionLocationClassResultBean rb) {
        MalfunctionClassBean m = new MalfunctionClassBean();
        m.setMalfunctionClassId(String.valueOf(rb.getLocationMalfunctionClassId()));
        m.setName(rb.getName());
        return m;
    }

    /**
     * The place id and name come from the malfunction class fields, not from MatterPlaceName.
     */
    public static MalfunctionClassBean newServerInstance(DetailParseObj p) {
        PrehandoverPlace matterPlace = new PrehandoverPlace(p.MalfunctionClassId, p.MalfunctionClassName);
        return new MalfunctionClassBean(p.MatterId, p.SubmitTime,
                p.OwnerPhone, p.MatterDetailType, p.MatterState, matterPlace,
                p.PictureDetail, p.TextDetail, p.MatterImageUrl, p.MatterAmount, p.MatterPrecessingAmount);
    }

    /**
     * Null input yields an empty list rather than null; the input order is kept.
     */
    public static ArrayList<MalfunctionClassBean> newServerInstanceList(ArrayList<ParseObj> ls) {
        ArrayList<MalfunctionClassBean> result = new ArrayList<>();
        if (ls == null) {
            return result;
        }
        for (ParseObj p : ls) {
            result.add(newServerInstance(p));
        }
        return result;
    }

    /**
     * Example: i = 6 gives detail type 2, state 2 and six generated items; i = 5 gives type 1,
     * state 1 and five items; i = 0 gives type 2, state 2 and no items.
     */
    public static MalfunctionClassBean newTestInstance(int i) {
        boolean iIs2 = i%2 == 0;
        boolean iIs3 = i%3 == 0;
        int matterType = iIs2 ? 2 : 1;
        int matterState = iIs3 ? 2 : 1;
        ArrayList<PrehandoverItemBean> ls = new ArrayList<>();
        for (int ii = 0; ii < i; ii++) {
            ls.add(PrehandoverItemBean.newTestInstance(ii));
        }
        TextDetail textDetail = new TextDetail("content " + i, 4);
        String submitTime = new DateTime().toString();
        String MatterPlaceName = "position " + i;

        String ownerPhoneNum = "0553 00000" + i;
        return new MalfunctionClassBean("" + i, submitTime,
                ownerPhoneNum, matterType, matterState, new PrehandoverPlace(MatterPlaceName),
                ls, textDetail, null, null, null);
    }

    public ArrayList<PrehandoverItemBean> getPrehandoverItems() {
        return mPrehandoverItemBeans;
    }

    /**
     * Inserts at the front and always returns 0, the index of the new item; creates the list first
     * when it is null, as it is for records built from ParseObj.
     */
    public int addPrehandoverMatter(PrehandoverItemBean m) {
        if (mPrehandoverItemBeans == null) {
            mPrehandoverItemBeans = new ArrayList<>();
        }

        mPrehandoverItemBeans.add(0, m);
        return 0;
    }

    /**
     * Replaces the list instead of clearing it, so a list handed out earlier by
     * getPrehandoverItems keeps its items.
     */
    public void clearPrehandoverMatterList() {
        mPrehandoverItemBeans = new ArrayList<>();
    }

    public String getMatterId() {
        return MatterId;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    /**
     * Order: the record's own class id if non-empty, then the place's id (which is "N/A" for
     * name-only places), then "".
     */
    public String getMatterPlaceId() {
        if (!TextUtils.isEmpty(MalfunctionClassId)) {
            return MalfunctionClassId;
        }
        if (MatterPlace == null) {
            return "";
        }
        return MatterPlace.getMatterPlaceId();
    }

    @Nullable
    public PrehandoverPointBean getPrehandoverPointBean(String pointName) {
        // getTempMalfunctionPoint must not return null here. The loop does not stop at a match, so
        // with duplicate point names the last one wins; no match gives null.
        ArrayList<PrehandoverPointBean> points = getTempMalfunctionPoint();
        PrehandoverPointBean target = null;
        for (PrehandoverPointBean item : points) {
            if (item.getPointName().equals(pointName)) {
                target = item;
            }
        }
        return target;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public int getMatterDetailType() {
        return MatterDetailType;
    }

    public int getMatterState() {
        return MatterState;
    }

    /**
     * Reads the first item, which is the newest because additions go to index 0. An empty list
     * makes get throw and yields null, as does a null list.
     */
    public DateTime getLastUpdateTime() {
        if (mPrehandoverItemBeans != null) {
            try {
                return mPrehandoverItemBeans.get(0).getAddTime();
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    /**
     * With items [a, b, c] this stores and returns 3; without a list it returns the stored amount,
     * or 0 when that is null.
     */
    public int getItemListCount() {
        if (mPrehandoverItemBeans != null) {
            try {
                MatterAmount = mPrehandoverItemBeans.size();
            } catch (Exception e) {
                return 0;
            }
        }
        return MatterAmount == null ? 0 : MatterAmount;
    }

    /**
     * A null TextDetail throws inside the try and the method returns null.
     */
    public String getTextDetail() {
        try {
            return TextDetail.TextDetailTitle;
        } catch (Exception e) {
            return null;
        }

    }

    public ArrayList<PrehandoverItemBean> getValidMatterList() {
        return mValidMatterList;
    }

    public void setValidMatterList(ArrayList<PrehandoverItemBean> validMatterList) {
        this.mValidMatterList = validMatterList;
    }

    /**
     * A null list gives false, but an empty list gives true because no item fails the picture
     * check.
     */
    public boolean isItemListAllIncludePicture() {
        if (mPrehandoverItemBeans == null) {
            return false;
        }
        boolean isItemListAllIncludePicture = true;
        for (PrehandoverItemBean ph : mPrehandoverItemBeans) {
            if (!ph.isPictureItemType()) {
                isItemListAllIncludePicture = false;
                break;
            }
        }
        return isItemListAllIncludePicture;
    }

    /**
     * True as soon as one picture item has null or empty content; non-picture items are ignored
     * and an empty list gives false. The list must not be null.
     */
    public boolean isPictureDescriptionEmpty() {
        for (PrehandoverItemBean ph : mPrehandoverItemBeans) {
            if (ph.isPictureItemType()) {
                if (TextUtils.isEmpty(ph.getContentStr())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: 7 items leave 3; 12 items would give -2, which is clamped to 0.
     */
    public int getSurplusItemNum() {
        int surplusNum = INT_MAX_ITEM_COUNT - getItemListCount();
        if (surplusNum < 0) {
            surplusNum = 0;
        }
        return surplusNum;
    }

    /**
     * Resets only the detail type; every other field keeps its value.
     */
    public void clearRecordType() {
        MatterDetailType = 0;
    }

    /**
     * Equal when the other record has a non-empty MatterId matching this one; otherwise it falls
     * back to Object.equals, which is identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MalfunctionClassBean) {
            String itemId = ((MalfunctionClassBean) obj).getMatterId();
            if (!TextUtils.isEmpty(itemId)) {
                if (itemId.equals(MatterId)) return true;
            }
        }
        return super.equals(obj);
    }

    public static final int INT_MATTER_TYPE_NON = 0;
    public static final int INT_MATTER_TYPE_PICTURE = 0x01;
    public static final int INT_MATTER_TYPE_TEXT = 2;

    @Nullable
    public String getMatterImageUrl() {
        // Runs only when no URL is cached. It caches the first item's URL, then returns the first
        // item of type 1 without caching that one; if there is none it falls through with the
        // first item's URL cached. A null or empty list makes get(0) throw and returns null.
        // Example: items [text A, picture B] return B and leave A cached.
        if (TextUtils.isEmpty(MatterImageUrl)) {
            try {
                MatterImageUrl = mPrehandoverItemBeans.get(0).getImageUrl();
                for (PrehandoverItemBean item: mPrehandoverItemBeans) {
                    // item type 1: picture item
                    if (item.getItemType() == 1) {
                        return item.getImageUrl();
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }
        // While unsubmitted, every call that reaches this point overwrites the cached value with
        // the first item's local image URL; the early return above skips this step.
        if (isUnSubmitted()) {
            try {
                MatterImageUrl = mPrehandoverItemBeans.get(0).getLocalImageUrl();
            } catch (Exception e) {
                return null;
            }
        }
        return MatterImageUrl;
    }

    /**
     * True for the draft-box and processing slots, false for finished and commented.
     */
    public boolean isUnSubmitted() {
        return chooseObj8MatterState(this,
                Boolean.TRUE, Boolean.TRUE,
                Boolean.FALSE, Boolean.FALSE
        );
    }

    /**
     * Example: three items of which two are processing give 2, which also replaces the stored
     * amount.
     */
    public Integer getMatterPrecessingAmount() {
        if (mPrehandoverItemBeans != null) {
            MatterPrecessingAmount = 0;
            for (PrehandoverItemBean item : mPrehandoverItemBeans) {
                if (item.isProcessing()) {
                    MatterPrecessingAmount += 1;
                }
            }
        }
        return MatterPrecessingAmount;
    }

    public void setMatterDetailType(int matterDetailType) {
        MatterDetailType = matterDetailType;
    }

    /**
     * Same order as getMatterPlaceId: the record's own Name, then the place's name, then null.
     */
    @Nullable
    public String getMatterPlaceName() {
        if (!TextUtils.isEmpty(Name)) {
            return Name;
        }
        if (MatterPlace == null) {
            return null;
        }
        return MatterPlace.getMatterPlaceName();
    }

    public PrehandoverPlace getMatterPlace() {
        return MatterPlace;
    }

    public String getName() {
        return Name;
    }

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public int getStatus() {
        return Status;
    }

    public String getUnitManageLocationImageId() {
        return UnitManageLocationImageId;
    }

    public void setUnitManageLocationImageId(String unitManageLocationImageId) {
        UnitManageLocationImageId = unitManageLocationImageId;
    }

    public String getLocationName() {
        return LocationName;
    }

    /**
     * Sums the per-point counts; a null point list throws inside the try and the method returns 0.
     */
    public int getNoOfDefects() {
        int count = 0;
        try {
            for (PrehandoverPointBean item : TempMalfunctionPoint) {
                count += item.getNoOfDefects();
            }
            return count;
        }  catch (Exception e) {
            return 0;
        }
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getHasRemark() {
        return HasRemark;
    }

    public void setHasRemark(String hasRemark) {
        HasRemark = hasRemark;
    }

    public int getAreaType() {
        return AreaType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setMalfunctionClassId(String malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public void setMatterPlace(PrehandoverPlace matterPlace) {
        MatterPlace = matterPlace;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    public String getWorkTrayMalfunctionClassName() {
        return WorkTrayMalfunctionClassName;
    }

    public String getSubContractor() {
        return SubContractor;
    }

    public String getIssueMalfunctionClassIdList() {
        return IssueMalfunctionClassIdList;
    }

    public String getIssueMalfunctionClassNameList() {
        return IssueMalfunctionClassNameList;
    }

    public boolean isReportOwner() {
        return ReportOwner;
    }

    public boolean isReport() {
        return IsReport;
    }

    public void setSubContractor(String subContractor) {
        SubContractor = subContractor;
    }

    public void setWorkTrayMalfunctionClassId(String workTrayMalfunctionClassId) {
        WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
    }

    public void setWorkTrayMalfunctionClassName(String workTrayMalfunctionClassName) {
        WorkTrayMalfunctionClassName = workTrayMalfunctionClassName;
    }

    public void setIssueMalfunctionClassIdList(String issueMalfunctionClassIdList) {
        IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
    }

    public void setIssueMalfunctionClassNameList(String issueMalfunctionClassNameList) {
        IssueMalfunctionClassNameList = issueMalfunctionClassNameList;
    }

    public void setReportOwner(boolean reportOwner) {
        this.ReportOwner = reportOwner;
    }

    public void setReport(boolean report) {
        IsReport = report;
    }

    public void setOwnerPhone(String ownerPhone) {
        OwnerPhone = ownerPhone;
    }

    /**
     * Needs TextDetail to be set; the no-arg constructor leaves it null, which makes this throw.
     */
    public void setTextDetail(String textDetailTitle) {
        TextDetail.TextDetailTitle = textDetailTitle;
    }

    public void setNoOfDefects(String noOfDefects) {
        NoOfDefects = noOfDefects;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public ArrayList<PrehandoverPointBean> getTempMalfunctionPoint() {
        return TempMalfunctionPoint;
    }

    public void setTempMalfunctionPoint(ArrayList<PrehandoverPointBean> tempMalfunctionPoint) {
        TempMalfunctionPoint = tempMalfunctionPoint;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }


    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }


    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public String getPointLocation() {
        return PointLocation;
    }

    public void setPointLocation(String pointLocation) {
        PointLocation = pointLocation;
    }


    public String getLongLeadItemMalfunctionClassId() {
        return LongLeadItemMalfunctionClassId;
    }

    public void setLongLeadItemMalfunctionClassId(String longLeadItemMalfunctionClassId) {
        LongLeadItemMalfunctionClassId = longLeadItemMalfunctionClassId;
    }

    public String getLongLeadItemMalfunctionClassName() {
        return LongLeadItemMalfunctionClassName;
    }

    public void setLongLeadItemMalfunctionClassName(String longLeadItemMalfunctionClassName) {
        LongLeadItemMalfunctionClassName = longLeadItemMalfunctionClassName;
    }

    public int getLongLeadItemStatus() {
        return LongLeadItemStatus;
    }

    public void setLongLeadItemStatus(int longLeadItemStatus) {
        LongLeadItemStatus = longLeadItemStatus;
    }


    public String getSubjectMalfunctionClassName() {
        return SubjectMalfunctionClassName;
    }

    public void setSubjectMalfunctionClassName(String subjectMalfunctionClassName) {
        SubjectMalfunctionClassName = subjectMalfunctionClassName;
    }

    public int getHouseFloorInfoId() {
        return HouseFloorInfoId;
    }
}
