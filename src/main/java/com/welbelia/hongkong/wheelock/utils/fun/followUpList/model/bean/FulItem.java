/*
 * Holds one entry of a follow-up matter, either a picture item or a text item as chosen by Type.
 * Each entry carries a local path and a server image URL, content text, the selected work issues
 * and work tray, a place, malfunction class ids and names, and remark groups with their
 * after-images. The static factories set only the local fields, with PictureDetailState 4, or
 * build sample picture items. isEmpty and isProcessing work out the item's status from Type, the
 * content and PictureDetailState, using PrehandoverState for the state. The nested image class
 * exposes its single URL through RvImageInterface, and the remark class copies its images into a
 * list of that type.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverState;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;
import android.text.TextUtils;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class FulItem implements Serializable {

    /**
     * Creates an unsaved picture item that holds only a local image path. Content is empty and
     * PictureDetailState is 4, the same value the text factory uses.
     */
    public static FulItem newLocalPictureInstance(String localImageUrl) {
        return new FulItem(localImageUrl, 4, "", INT_ITEM_TYPE_PICTURE);
    }

    /**
     * Text counterpart with an empty path and empty content. isEmpty stays true until content or a
     * selection of issues is set.
     */
    public static FulItem newLocalTextInstance() {
        return new FulItem("", 4, "", INT_ITEM_TYPE_TEXT);
    }

    /**
     * Builds sample picture items whose states alternate by parity, all sharing one remote URL.
     * For example, i=4 gives state 1 and "Matter Content 4", and i=3 gives state 2 and "Matter
     * Content 3".
     */
    public static FulItem newTestInstance(int i) {
        int pictureDetailState;
        if (i % 2 == 0) {
            pictureDetailState = 1;
        } else {
            pictureDetailState = 2;
        }

        String content = "Matter Content ".concat(String.valueOf(i));

        return new FulItem("http://images.example/ManageImages/20160128164320/cb22e4fe-b1ac-4a03-a9dc-af0f1f33cede.png",
                pictureDetailState, content, INT_ITEM_TYPE_PICTURE);
    }

    /**
     * Codes stored in Type. isPictureItemType compares only against the picture code, so any other
     * value counts as non-picture.
     */
    public static final int INT_ITEM_TYPE_PICTURE = 1;
    public static final int INT_ITEM_TYPE_TEXT = 2;

    public String getMalfunctionImageId() {
        return MalfunctionImageId;
    }

    public String getMatterId() {
        return MalfunctionImageId;
    }

    /**
     * A remark group on an item: the staff ids and names, the add time, the remark text and the
     * after-images attached to it.
     */
    public static class AfterMalfunctionImageRemark implements Serializable{
        private String AfterMalfunctionImageRemarkId;
        private String Remark;
        private String Staff;
        private String StaffNameChi;
        private String StaffNameEng;
        private String AddTime;

        /**
         * Joda parses AddTime as ISO text on every call, and a null AddTime gives the current
         * time.
         */
        public DateTime getAddTime() {
            return new DateTime(AddTime);
        }

        public ArrayList<AfterMalfunctionImage> getAfterMalfunctionImage() {
            return AfterMalfunctionImage;
        }

        public String getAfterMalfunctionImageRemarkId() {
            return AfterMalfunctionImageRemarkId;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * Copies the images into a fresh list of RvImageInterface, so callers can extend it
         * without changing AfterMalfunctionImage. addAll needs that field to be non-null.
         */
        public ArrayList<RvImageInterface> getRvImageList() {
            ArrayList<RvImageInterface> list = new ArrayList<>();
            list.addAll(AfterMalfunctionImage);
            return list;
        }

        public String getStaff() {
            return Staff;
        }

        public String getStaffNameChi() {
            return StaffNameChi;
        }

        public String getStaffNameEng() {
            return StaffNameEng;
        }

        private ArrayList<AfterMalfunctionImage> AfterMalfunctionImage;

    }

    /**
     * A single stored URL serves as both the high and the low resolution image for
     * RvImageInterface consumers.
     */
    public static class AfterMalfunctionImage implements RvImageInterface, Serializable {
        private String AfterMalfunctionImageId;
        private String MalfunctionImageRemarkImageId;
        private String ImageUrl;

        public String getAfterMalfunctionImageId() {
            return AfterMalfunctionImageId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        @Override
        public String getHighImageUrl() {
            return ImageUrl;
        }

        @Override
        public String getLowImageUrl() {
            return ImageUrl;
        }

        public String getMalfunctionImageRemarkImageId() {
            return MalfunctionImageRemarkImageId;
        }
    }

    /**
     * Sets only the fields that local creation needs. MalfunctionImageId, ImageUrl, AddTime,
     * ImageList and the remarks are not set by this constructor.
     */
    public FulItem(String localImageUrl, int pictureDetailState, String contentStr, int type) {
        this.LocalImageUrl = localImageUrl;
        this.PictureDetailState = pictureDetailState;
        this.ContentStr = contentStr;
        Type = type;
    }

    private String MalfunctionImageId;
    private ArrayList<AfterMalfunctionImageRemark> AfterMalfunctionImageRemark;
    private String MatterId;

    private String LocalImageUrl;
    private int Status;

    private boolean ReportOwner;
    /**
     * The issues the user picked. isEmpty treats null as nothing picked, while an empty list
     * already counts as a selection.
     */
    private ArrayList<WorkIssueBean> mSelectedMultiWorkIssueBeen;
    private WorkTrayBean mSelectedWorkTrayBean;
    private String mMatterPlaceId;
    private String mMatterPlaceName;

    private int LongLeadItemStatus;
    private String LongLeadItemMalfunctionClassId;
    private String LongLeadItemMalfunctionClassName;
    private String WorkTrayMalfunctionClassId;
    private String WorkTrayMalfunctionClassName;
    private String IssueMalfunctionClassIdList;
    private String IssueMalfunctionClassNameList;
    private String TypeMalfunctionClassName;
    private boolean IsReport;

    /**
     * Derives the id string from the selected issue beans through WorkIssueBean, whereas
     * getIssueMalfunctionClassIdList returns the stored field unchanged.
     */
    public String getSelectedIssueMalfunctionClassIdList() {
        return WorkIssueBean.getWorkIssueIdListString(mSelectedMultiWorkIssueBeen);
    }

    private boolean mStatusChecked;

    public int getLongLeadItemStatus() {
        return LongLeadItemStatus;
    }

    public void setLongLeadItemStatus(int longLeadItemStatus) {
        LongLeadItemStatus = longLeadItemStatus;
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

    public String getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    public String getWorkTrayMalfunctionClassName() {
        return WorkTrayMalfunctionClassName;
    }

    public String getIssueMalfunctionClassIdList() {
        return IssueMalfunctionClassIdList;
    }

    public String getIssueMalfunctionClassNameList() {
        return IssueMalfunctionClassNameList;
    }

    public String getTypeMalfunctionClassName() {
        return TypeMalfunctionClassName;
    }

    public void setMatterPlaceId(String mMatterPlaceId) {
        this.mMatterPlaceId = mMatterPlaceId;
    }

    public String getMatterPlaceId() {
        return mMatterPlaceId;
    }

    public void setMatterPlaceName(String mMatterPlaceName) {
        this.mMatterPlaceName = mMatterPlaceName;
    }

    public String getMatterPlaceName() {
        return mMatterPlaceName;
    }

    /**
     * State code passed to PrehandoverState by isProcessing. The local factories set 4, and the
     * test factory sets 1 or 2.
     */
    private int PictureDetailState;

    public boolean isStatusChecked() {
        return mStatusChecked;
    }

    public void setStatusChecked(boolean statusChecked) {
        this.mStatusChecked = statusChecked;
    }

    public ArrayList<WorkIssueBean> getSelectedMultiWorkIssueBeen() {
        return mSelectedMultiWorkIssueBeen;
    }

    public void setSelectedMultiWorkIssueBeen(ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen) {
        this.mSelectedMultiWorkIssueBeen = selectedMultiWorkIssueBeen;
    }

    public WorkTrayBean getSelectedWorkTrayBean() {
        return mSelectedWorkTrayBean;
    }

    public void setSelectedWorkTrayBean(WorkTrayBean workTrayBean) {
        this.mSelectedWorkTrayBean = workTrayBean;
    }

    public String getLocalImageUrl() {
        return LocalImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        LocalImageUrl = localImageUrl;
    }

    public int getStatus() {
        return Status;
    }


    private int Type;


    private String AddTime;

    private String ImageUrl;

    private String ContentStr;

    private ArrayList<ImageUrlBean> ImageList;

    private boolean HasRemark;

    public boolean isReportOwner() {
        return ReportOwner;
    }

    public void setReportOwner(boolean reportOwner) {
        ReportOwner = reportOwner;
    }

    public boolean isReport() {
        return IsReport;
    }

    public boolean isPictureItemType() {
        return Type == FulItem.INT_ITEM_TYPE_PICTURE;
    }

    /**
     * For example, a picture item with LocalImageUrl "" and no selected issues is empty. Setting
     * the selected issues, even to an empty list, makes it non-empty whatever the path or content
     * holds.
     */
    public boolean isEmpty() {
        if (isPictureItemType()) {
            return mSelectedMultiWorkIssueBeen == null && TextUtils.isEmpty(LocalImageUrl);
        } else {
            return mSelectedMultiWorkIssueBeen == null && TextUtils.isEmpty(ContentStr);
        }
    }


    /**
     * Passes true for the first three slots of chooseObj8State (unsubmitted, submitted and
     * processing, as named by FulMatter.chooseObj8MatterState) and false for the completed slot.
     * FulMatter.getMatterPrecessingAmount counts items for which this returns true.
     */
    public boolean isProcessing() {
        return PrehandoverState.chooseObj8State(PictureDetailState, true, true, true, false);
    }

    /**
     * Parsed anew from AddTime on every call. FulMatter.getLastUpdateTime reads this value from
     * the first item in its list.
     */
    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public ArrayList<ImageUrlBean> getImageList() {
        return ImageList;
    }

    public int getItemType() {
        return Type;
    }

    public boolean isHasRemark() {
        return HasRemark;
    }

    public ArrayList<AfterMalfunctionImageRemark> getAfterMalfunctionImageRemark() {
        return AfterMalfunctionImageRemark;
    }
}
