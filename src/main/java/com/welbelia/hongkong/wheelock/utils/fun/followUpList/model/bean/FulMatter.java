/*
 * Represents a follow-up matter: an id, a detail type, a state, a place, a submit time, an owner
 * phone, a text detail and a list of items. A matter is built from the server summary or detail
 * objects, as a blank local record, or as test data. Reads of the item list go through
 * getMatterList, which gathers the items of every TempMalfunctionPoint, while addFulMatter and
 * clearFulMatterList change the separate MatterList field. Several getters rebuild and cache their
 * field from that list each call: the item count, the count of processing items and the cover
 * image URL. State questions are answered through PrehandoverState.chooseObj8State, and equality
 * rests on MatterId.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverState;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class FulMatter implements Serializable {

    /* 本地用的id NO.Local */
    public static final String ID_LOCAL_RECORD = "0";
    /**
     * Upper bound used by getSurplusItemNum.
     */
    public static final int INT_MAX_ITEM_COUNT = 10;
    /**
     * Detail type codes. NON marks a matter whose type has not been chosen yet, as set by
     * newLocalEmptyInstance and clearRecordType.
     */
    public static final int INT_MATTER_TYPE_NON = 0;
    public static final int INT_MATTER_TYPE_PICTURE = 1;
    public static final int INT_MATTER_TYPE_TEXT = 2;

    /**
     * Builds a list-row matter from the summary object. The place comes from MatterPlaceName
     * alone, the owner phone is "", the item list is null and the text detail is created with
     * state 4.
     */
    private static FulMatter newServerInstance(ParseObj parseObj) {

        String id = parseObj.MatterId;
        int matterDetailType = parseObj.MatterDetailType;
        int matterState = parseObj.MatterState;
        FulPlace fulPlace = new FulPlace(parseObj.MatterPlaceName);
        String submitTime = parseObj.SubmitTime;
        String ownerPhone = "";
        String matterImageUrl = parseObj.MatterImageUrl;
        int matterAmount = parseObj.MatterAmount;
        int matterPrecessingAmount = parseObj.MatterPrecessingAmount;

        TextDetail textDetail = new TextDetail(parseObj.TextDetail, 4);

        return new FulMatter(
                id,
                submitTime,
                ownerPhone,
                matterDetailType,
                matterState,
                fulPlace,
                null,
                textDetail,
                matterImageUrl, matterAmount, matterPrecessingAmount);

    }

    /**
     * Detail variant. The place comes from MalfunctionClassId and MalfunctionClassName, and the
     * owner phone, the PictureDetail items and TextDetail are taken as parsed. If TextDetail is
     * null here, getTextDetail later returns null.
     */
    public static FulMatter newServerInstance(DetailParseObj parseObj) {
        String id = parseObj.MatterId;
        int matterDetailType = parseObj.MatterDetailType;
        int matterState = parseObj.MatterState;
        FulPlace fulPlace = new FulPlace(parseObj.MalfunctionClassId, parseObj.MalfunctionClassName);
        String submitTime = parseObj.SubmitTime;
        String ownerPhone = parseObj.OwnerPhone;
        String matterImageUrl = parseObj.MatterImageUrl;
        int matterAmount = parseObj.MatterAmount;
        int matterPrecessingAmount = parseObj.MatterPrecessingAmount;
        TextDetail textDetail = parseObj.TextDetail;
        ArrayList<FulItem> pictureDetails = parseObj.PictureDetail;

        return new FulMatter(
                id,
                submitTime,
                ownerPhone,
                matterDetailType,
                matterState,
                fulPlace,
                pictureDetails, textDetail, matterImageUrl, matterAmount, matterPrecessingAmount);

    }

    /**
     * A null input gives an empty list rather than null, and the order of the parsed objects is
     * kept.
     */
    public static ArrayList<FulMatter> newServerInstanceList(ArrayList<ParseObj> parseObjs) {
        ArrayList<FulMatter> list = new ArrayList<>();
        if (parseObjs==null) return list;
        for (ParseObj parseObj : parseObjs) {
            list.add(newServerInstance(parseObj));
        }
        return list;
    }

    /**
     * Blank local record with id ID_LOCAL_RECORD, the current time as ISO text, type NON, state 4,
     * an empty item list and empty text. The image URL and both counts are null. Since every such
     * record has id "0", equals treats any two of them as equal.
     */
    public static FulMatter newLocalEmptyInstance(String matterPlaceId, FulPlace fulPlace) {

        TextDetail textDetail = new TextDetail("", 4);

        String id = ID_LOCAL_RECORD;

        String submitTime = new DateTime().toString();

        ArrayList<FulItem> pictureDetails = new ArrayList<>();

        return new FulMatter(
                id,
                submitTime,
                matterPlaceId,
                INT_MATTER_TYPE_NON,
                4,
                fulPlace,
                pictureDetails,
                textDetail, null, null, null);
    }

    /**
     * For example, i=6 is even and divisible by 3, so it gives a TEXT matter in state 2 with six
     * sample items. i=1 gives a PICTURE matter in state 1 with one item.
     */
    public static FulMatter newTestInstance(int i) {

        int matterDetailType;
        int matterState;

        boolean isEven = i%2==0;
        boolean isTemple = i%3==0;
        if (isEven) {
            matterDetailType = FulMatter.INT_MATTER_TYPE_TEXT;
        } else {
            matterDetailType = FulMatter.INT_MATTER_TYPE_PICTURE;
        }
        if (isTemple) {
            matterState = 2;
        } else {
            matterState = 1;
        }

        ArrayList<FulItem> pictureDetails = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            pictureDetails.add(FulItem.newTestInstance(j));

        }
        TextDetail textDetail = new TextDetail("content ".concat(String.valueOf(i)), 4);

        String id = String.valueOf(i);

        String submitTime = new DateTime().toString();

        FulPlace fulPlace = new FulPlace("position ".concat(String.valueOf(i)));

        String ownerPhone = "0553 00000".concat(String.valueOf(i));
        return new FulMatter(id, submitTime, ownerPhone, matterDetailType, matterState, fulPlace, pictureDetails, textDetail, null, null, null);
    }

    /**
     * Final, because equals and hashCode depend on it.
     */
    private final String MatterId;
    private int MatterDetailType;
    private int MatterState;
    private String SubmitTime;
    private FulPlace MatterPlace;
    private String OwnerPhone;
    private ArrayList<FulItem> MatterList;
    private String MatterImageUrl;
    /**
     * Integer types let the factories leave these null. getItemListCount and
     * getMatterPrecessingAmount overwrite them from the item list.
     */
    private Integer MatterAmount;
    private Integer MatterPrecessingAmount;
    private TextDetail TextDetail;

    /**
     * Not set by any constructor or setter here. When non-empty, MalfunctionClassId and Name take
     * precedence over MatterPlace in getMatterPlaceId and getMatterPlaceName.
     */
    private String MalfunctionClassId;
    private String Name;
    private int Status;

    /**
     * Source of getMatterList, where each bean contributes its own items in turn.
     */
    private ArrayList<TempMalfunctionPointBean> TempMalfunctionPoint;



    public FulMatter(String matterId, String submitTime, String ownerPhone, int matterDetailType, int matterState, FulPlace fulPlace, ArrayList<FulItem> pictureDetails, TextDetail textDetail, String matterImageUrl, Integer MatterAmount, Integer MatterPrecessingAmount) {
        this.MatterId = matterId;
        this.SubmitTime = submitTime;
        this.OwnerPhone = ownerPhone;
        this.MatterPlace = fulPlace;
        this.MatterDetailType = matterDetailType;
        this.MatterState = matterState;
        this.MatterList = pictureDetails;
        this.TextDetail = textDetail;
        this.MatterImageUrl = matterImageUrl;
        this.MatterAmount = MatterAmount;
        this.MatterPrecessingAmount = MatterPrecessingAmount;
    }

    /**
     * Picks the value that matches the state of the given matter.
     */
    public static <T>T chooseObj8MatterState(FulMatter matter, T typeUnsubmitted, T typeSubmitted, T typeProcessing, T typeCompleted) {
        return PrehandoverState.chooseObj8State(matter.getMatterState(), typeUnsubmitted, typeSubmitted, typeProcessing, typeCompleted);
    }

    /**
     * getMatterList never returns null, so an empty list makes get(0) throw
     * IndexOutOfBoundsException, which is caught here and returned as null. Otherwise the result
     * is the first item's parsed AddTime.
     */
    public DateTime getLastUpdateTime() {
        if (getMatterList() != null) {
            try {
                return getMatterList().get(0).getAddTime();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Prepends to MatterList, creating the list first if it is null, and returns the insert
     * position, which is always 0. getMatterList does not read this field.
     */
    public int addFulMatter(FulItem fulItem) {
        if (MatterList == null) {
            MatterList = new ArrayList<>();
        }
        MatterList.add(0, fulItem);
        return 0;
    }

    public void clearFulMatterList() {
        MatterList = new ArrayList<>();
    }


    public void clearRecordType() {
        MatterDetailType = INT_MATTER_TYPE_NON;
    }

    /**
     * Matters are equal when the other one's MatterId is non-empty and matches this one's.
     * Otherwise only the same instance counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof FulMatter) {
            FulMatter matter = (FulMatter) obj;
            String matterId = matter.getMatterId();
            if (!TextUtils.isEmpty(matterId) && matterId.equals(MatterId)) {
                isEqual = true;
            }
        }
        return isEqual ? true : super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Kept in line with equals: matters that share a non-empty id share a hash, and an empty
        // id falls back to the identity hash.
        return TextUtils.isEmpty(MatterId) ? super.hashCode() : MatterId.hashCode();
    }

    /**
     * getMatterList is never null, so MatterAmount is replaced by the current size on every call.
     * For example, three items store and return 3.
     */
    public int getItemListCount() {
        if (getMatterList() != null) {
            try {
                MatterAmount = getMatterList().size();
            }catch (Exception e) {
                return 0;
            }
        }
        return MatterAmount;
    }

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public int getMatterDetailType() {
        return MatterDetailType;
    }

    public String getMatterId() {
        return MatterId;
    }

    /**
     * Caches and returns the first picture item's URL if one exists, else caches the first item's server URL.
     * Unsubmitted matters then take the first item's local path. An empty list throws on get(0)
     * and returns null.
     */
    @Nullable
    public String getMatterImageUrl() {
        if (TextUtils.isEmpty(MatterImageUrl)) {
            try {
                MatterImageUrl = getMatterList().get(0).getImageUrl();
                for (FulItem fulItem : getMatterList()) {
                    if (fulItem.getItemType()==FulItem.INT_ITEM_TYPE_PICTURE) {
                        // Caches and returns the first picture item's URL. Returning here skips
                        // the unsubmitted step below, so with items [text, picture] the cover is
                        // the picture item's ImageUrl.
                        return MatterImageUrl = fulItem.getImageUrl();
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }
        // Runs even when a URL is already cached, so for an unsubmitted matter the first item's
        // local path replaces it on every call.
        if (isUnSubmitted()) {
            try {
                MatterImageUrl = getMatterList().get(0).getLocalImageUrl();
            } catch (Exception e) {
                return null;
            }
        }
        return MatterImageUrl;
    }

    public ArrayList<FulItem> getMatterList() {
        return getMatterListFromTemp();
    }

    /**
     * Collects the items of all temp malfunction points.
     */
    public ArrayList<FulItem> getMatterListFromTemp() {
        ArrayList<FulItem> matterList = new ArrayList<>();
        // A null TempMalfunctionPoint gives an empty list.
        if (TempMalfunctionPoint == null) {
            return matterList;
        }
        for (TempMalfunctionPointBean tempMalfunctionPointBean : TempMalfunctionPoint) {
            matterList.addAll(tempMalfunctionPointBean.getMatterList());
        }
        return matterList;
    }

    public FulPlace getMatterPlace() {
        return MatterPlace;
    }

    /**
     * Checks MalfunctionClassId first, then the place's id, and returns "" when there is no place.
     */
    public String getMatterPlaceId() {
        if (!TextUtils.isEmpty(MalfunctionClassId)) {
            return MalfunctionClassId;
        }
        if (MatterPlace==null) {return "";}
        return MatterPlace.getMatterPlaceId();
    }

    /**
     * Checks Name first, then the place's name, and returns null when neither exists.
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

    /**
     * The condition holds on every call because getMatterList is non-null, so the count is rebuilt
     * each time. For example, if two of five items pass FulItem.isProcessing, 2 is stored and
     * returned.
     */
    public Integer getMatterPrecessingAmount() {
        if (getMatterList()!=null || isUnSubmitted()) {
            MatterPrecessingAmount = 0;
            for (FulItem fulItem : getMatterList()) {
                if (fulItem.isProcessing()) {
                    MatterPrecessingAmount++;
                }
            }
        }
        return MatterPrecessingAmount;
    }

    public int getMatterState() {
        return MatterState;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    /**
     * For example, 3 items leave 7 free slots, and 12 items give -2, which is clamped to 0.
     */
    public int getSurplusItemNum() {
        int num = INT_MAX_ITEM_COUNT - getItemListCount();
        return num < 0 ? 0 : num;
    }

    public ArrayList<TempMalfunctionPointBean> getTempMalfunctionPoint() {
        return TempMalfunctionPoint;
    }

    /**
     * A null TextDetail throws NullPointerException, which is caught and returned as null.
     */
    public String getTextDetail() {
        try {
            return TextDetail.TextDetailTitle;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads MatterList directly, not getMatterList. A null list gives false, and an empty list
     * gives true because no item fails the check.
     */
    public boolean isItemListAllIncludePicture() {
        if (MatterList==null) return false;
        boolean b = true;
        for (FulItem fulItem : MatterList) {
            if (!fulItem.isPictureItemType()) {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * Returns true as soon as one picture item has null or empty content. Text items are ignored,
     * and an empty list gives false.
     */
    public boolean isPictureDescriptionEmpty() {
        for (FulItem fulItem : getMatterList()) {
            if (fulItem.isPictureItemType()) {
                if (TextUtils.isEmpty(fulItem.getContentStr())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passes true for the unsubmitted and submitted slots of chooseObj8State and false for the
     * processing and completed slots.
     */
    public boolean isUnSubmitted() {
        return PrehandoverState.chooseObj8State(MatterState, true, true, false, false);
    }

    public void setMatterDetailType(int matterDetailType) {
        MatterDetailType = matterDetailType;
    }

    public void setMatterPlace(FulPlace matterPlace) {
        MatterPlace = matterPlace;
    }

    public void setOwnerPhone(String ownerPhone) {
        OwnerPhone = ownerPhone;
    }

    /**
     * Writes into the existing TextDetail, so it needs one to be present. A null TextDetail throws
     * NullPointerException here, whereas getTextDetail catches it.
     */
    public void setTextDetail(String textDetails){ TextDetail.TextDetailTitle = textDetails; }

    /**
     * Shape of the detail response. newServerInstance(DetailParseObj) reads its private fields
     * directly, which access rules allow for a nested class.
     */
    public static class DetailParseObj implements Serializable {
        private String MatterId;
        private int MatterDetailType;
        private int MatterState;
        private String SubmitTime;
        private String MatterImageUrl;
        private String OwnerPhone;
        private int MatterAmount;
        private int MatterPrecessingAmount;
        private int MatterCompletedAmount;
        private Object MatterPlaceName;
        private String MalfunctionClassId;
        private String MalfunctionClassName;
        private String Remark;
        private TextDetail TextDetail;
        private String CurrentSeverTime;
        private ArrayList<FulItem> PictureDetail;

    }

    /**
     * Shape of one summary row, read by the private newServerInstance.
     */
    public static class ParseObj {
        String MatterId;
        int MatterDetailType;
        int MatterState;
        String SubmitTime;
        String MatterImageUrl;
        int MatterAmount;
        int MatterPrecessingAmount;
        int MatterCompletedAmount;
        public String MatterPlaceName;
        public String TextDetail;
        String CurrentSeverTime;
        public int MalfunctionClassId;
        public String MalfunctionClassName;

    }

    /**
     * A title string plus an int state. Every factory here that creates one passes state 4.
     */
    public static class TextDetail implements Serializable {
        int TextDetailState;

        String TextDetailTitle;

        public TextDetail(String textDetailTitle, int textDetailState) {
            TextDetailTitle = textDetailTitle;
            TextDetailState = textDetailState;
        }
    }
}
