/*
 * Holds one pre-handover entry, either a picture or a text item, with its malfunction
 * classification, image URLs, remarks and paging position. Factory methods build entries from an
 * offline request bean, a local picture path, an empty text slot, a server image or a test index.
 * These set the Type and PictureDetailState that isPictureItemType, isProcessing and isEmpty later
 * read. The selected subject is kept as a WorkIssueBean and the selected issues as a list of
 * WorkTrayBean objects, and several getters read these selections rather than the stored string
 * fields. Nested classes carry remarks and their images, which reach image lists through
 * RvImageInterface.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean;

import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverState;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class PrehandoverItemBean implements PageBuzObj, WorkTrayObj, Serializable {
    /**
     * Codes stored in Type. Only INT_ITEM_TYPE_PICTURE is tested in this class, by
     * isPictureItemType, so isEmpty treats any other value, including 0, as a text item.
     */
    public static final int INT_ITEM_DOTYPE = 0;
    public static final int INT_ITEM_TYPE_PICTURE = 1;
    public static final int INT_ITEM_TYPE_TEXT = 2;
    private boolean IsDone;
    private String ContentStr;
    private int Type;
	/**
	 * Passed to isProcessing. The factories set it to 4, and newTestInstance sets it to 1 or 2.
	 */
	private int PictureDetailState;
    private String MalfunctionImageNo;
    private long SubjectMalfunctionClassId;
    private String SubjectMalfunctionClassName;
    private String TypeMalfunctionClassId;
    private String TypeMalfunctionClassName;
    private String IssueMalfunctionClassIdList;
    private String IssueMalfunctionClassNameList;
    private String LongLeadItemMalfunctionClassId;
    private String LongLeadItemMalfunctionClassName;
    private int LongLeadItemStatus;
    private String UnitManageLocationImageId;
    private String WorkTrayMalfunctionClassId;
    private String WorkTrayMalfunctionClassName;
    private String ImageUrl;
    private String LocalImageUrl;
	private String OriginalServiceImageUrl;
	private String CurrentServerTime;
    private int NoOfDefects;
	private boolean ReportOwner;  // Whether login person is report owner.
    private ArrayList<AfterMalfunctionImageRemark> AfterMalfunctionImageRemark;
	private String LocationName;
	private String SubContractor;
	private String AddTime;  // Add Time
    private String MalfunctionPointId;

    private String MalfunctionImageId;
    
    private int Status;

    private boolean IsReport;

    private String mMatterPlaceId;
    private String mMatterPlaceName;

    /**
     * Leaves every field at its default, so Type is 0 and isPictureItemType returns false until
     * setType is called.
     */
    public PrehandoverItemBean() {
    }

    /**
     *
     * @param localImageUrl the image url in local
     * @param pictureDetailState a state of image detail
     * @param type Note: Picture type only set it to 1
     */
    public PrehandoverItemBean(String localImageUrl, int pictureDetailState, String contentStr, int type) {
        // The server URL, ids and classifications stay null here, so getImageUrl2SHow4Edit returns
        // this local path unless it is null or empty.
        this.LocalImageUrl = localImageUrl;
        this.PictureDetailState = pictureDetailState;
        this.ContentStr = contentStr;
        this.Type = type;
    }

    /**
     *
     * @param originalServiceImageUrl the image url from remote server
     * @param pictureDetailState a state of image detail
     * @param mLocationImageName location name of image
     * @param unitManageLocationImageId the id from remote server
     */
    public PrehandoverItemBean(String originalServiceImageUrl, int pictureDetailState, String mLocationImageName, String unitManageLocationImageId) {
        // Forces Type to picture and leaves LocalImageUrl and ContentStr null, so
        // getImageUrl2SHow4Edit falls back to OriginalServiceImageUrl.
        this.OriginalServiceImageUrl = originalServiceImageUrl;
        this.PictureDetailState = pictureDetailState;
        this.mLocationImageName = mLocationImageName;
        this.Type = 1;
        this.UnitManageLocationImageId = unitManageLocationImageId;
    }

    public boolean isPictureItemType(){
        return this.Type == INT_ITEM_TYPE_PICTURE;
    }

    public boolean isProcessing() {
        // The answer comes from PrehandoverState.chooseObj8State, which receives
        // PictureDetailState and the candidate results true, true, true and false.
        return PrehandoverState.chooseObj8State(this.PictureDetailState,
                true,
                true,
                true,
                false
        );
    }

    public ArrayList<AfterMalfunctionImageRemark> getAfterMalfunctionImageRemark() {
        return AfterMalfunctionImageRemark;
    }


    public String getMatterPlaceName() {
        return mMatterPlaceName;
    }

    public void setMatterPlaceName(String mMatterPlaceName) {
        this.mMatterPlaceName = mMatterPlaceName;
    }

    public String getMatterPlaceId() {
        return mMatterPlaceId;
    }

    public void setMatterPlaceId(String mMatterPlaceId) {
        this.mMatterPlaceId = mMatterPlaceId;
    }

    public int getItemType() {
        return this.Type;
    }

    public void setType(int mType) {
        this.Type = mType;
    }

    @Override
    public String getIdStr() {
        // The paging id comes from MalfunctionPointId, and no setter in this class writes that
        // field.
        return this.MalfunctionPointId;
    }

    public String getMalfunctionPointId() {
        return MalfunctionPointId;
    }

    public String getMalfunctionImageId() {
        return MalfunctionImageId;
    }

    public String getUnitManageLocationImageId() {
        return UnitManageLocationImageId;
    }

    public void setUnitManageLocationImageId(String unitManageLocationImageId) {
        UnitManageLocationImageId = unitManageLocationImageId;
    }

    public String getSubjectMalfunctionClassId() {
        // Reads the id from the selected subject bean rather than from the
        // SubjectMalfunctionClassId field. When no subject is selected the null dereference is
        // caught, and the method returns an empty string.
        try {
            return getSelectedSubjectBean().getWorkIssueId();
        } catch (Exception e) {
            return "";
        }
    }

    public long getSubjectMalfunctionClassId2() {
        // Returns the stored long, which getSubjectMalfunctionClassId never consults.
        return this.SubjectMalfunctionClassId;
    }

    public void setSubjectMalfunctionClassId(long subjectMalfunctionClassId) {
        SubjectMalfunctionClassId = subjectMalfunctionClassId;
    }

    public String getSubjectMalfunctionClassName() {
        return SubjectMalfunctionClassName;
    }

    public void setSubjectMalfunctionClassName(String subjectMalfunctionClassName) {
        SubjectMalfunctionClassName = subjectMalfunctionClassName;
    }

    public String getTypeMalfunctionClassId() {
        return TypeMalfunctionClassId;
    }

    public void setTypeMalfunctionClassId(String typeMalfunctionClassId) {
        this.TypeMalfunctionClassId = typeMalfunctionClassId;
    }

    public String getTypeMalfunctionClassName() {
        return TypeMalfunctionClassName;
    }

    public void setTypeMalfunctionClassName(String typeMalfunctionClassName) {
        TypeMalfunctionClassName = typeMalfunctionClassName;
    }

    @Override
    public String getWorkTrayId() {
        return WorkTrayMalfunctionClassId;
    }

    public void setWorkTrayId(String workTrayId) {
        this.WorkTrayId = workTrayId;
    }

    public String getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    public void setWorkTrayMalfunctionClassId(String workTrayMalfunctionClassId) {
        this.WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
    }

    @Override
    public String getWorkTrayName() {
        return WorkTrayMalfunctionClassName;
    }
    public String getWorkTrayMalfunctionClassName() {
        return WorkTrayMalfunctionClassName;
    }


    public int getStatus() {
        return Status;
    }

    public boolean isDone() {
        return IsDone;
    }
    public void setDone(boolean done) {
        IsDone = done;
    }


    public void setStatus(int mStatus) {
        this.Status = mStatus;
    }

    public String getMalfunctionImageNo() {
        return MalfunctionImageNo;
    }

    public void setMalfunctionImageNo(String mMalfunctionImageNo) {
        this.MalfunctionImageNo = mMalfunctionImageNo;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String mContentStr) {
        this.ContentStr = mContentStr;
    }

	@Override
	public String getSubContractor() {
		return SubContractor;
	}

	/** return w/ date_time. */
	public DateTime getAddTime() {
		// Joda parses the stored string as an ISO-8601 instant. A null value yields the current
		// time, and a string in another format throws IllegalArgumentException.
		return new DateTime(AddTime);
	}

	public boolean isReportOwner() {
		return ReportOwner;
	}
	
	public String getLocationName() {
		return LocationName;
	}

    public void setImageUrl(String mImageUrl) {
        this.ImageUrl = mImageUrl;
    }

    public String getLocalImageUrl() {
        return LocalImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.LocalImageUrl = localImageUrl;
    }

    public String getOriginalServiceImageUrl() {
        return OriginalServiceImageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getImageUrl2SHow4Edit() {
        // A local edit wins over the server copy. For example, an item from
        // newNetworkPictureInstance shows its server URL until setLocalImageUrl stores a non-empty
        // path, after which that path is shown.
        return TextUtils.isEmpty(LocalImageUrl)? OriginalServiceImageUrl: LocalImageUrl;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * These hold the position assigned through the PageBuzObj setters, and nothing else in this
     * class reads them.
     */
    private int mPagination, mRowNumber;

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

	public boolean isEmpty() {
        // The selection counts only when the list is null. An empty list that has been set still
        // makes the item non-empty. Picture items then look at the local image path, and every
        // other type looks at the text, so a fresh newLocalTextInstance item is empty.
        if(isPictureItemType()){
            return null == getSelectedMultiWorkIssueBeen() && TextUtils.isEmpty(getLocalImageUrl());
        }
        return null == getSelectedMultiWorkIssueBeen() && TextUtils.isEmpty(getContentStr());
	}
	
	public boolean isHasRemark() {
		return HasRemark;
	}

    public ArrayList<ImageUrlBean> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<ImageUrlBean> imageList) {
        ImageList = imageList;
    }

    private ArrayList<ImageUrlBean> ImageList;
    private boolean HasRemark;

    public static class AfterMalfunctionImage implements RvImageInterface, Serializable {
        private String AfterMalfunctionImageId;
        private String ImageUrl;
        private String MalfunctionImageRemarkImageId;

        /**
         * Low and high resolution both resolve to the same single ImageUrl.
         */
        @Override
        public String getLowImageUrl() {
            return ImageUrl;
        }

        @Override
        public String getHighImageUrl() {
            return ImageUrl;
        }

        public String getAfterMalfunctionImageId() {
            return AfterMalfunctionImageId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getMalfunctionImageRemarkImageId() {
            return MalfunctionImageRemarkImageId;
        }
    }

    public static class AfterMalfunctionImageRemark implements Serializable {
        private String AfterMalfunctionImageRemarkId;
        private String Staff;
        private String StaffNameChi;
        private String StaffNameEng;
        private String AddTime;  // datetime
        private String Remark;
        private ArrayList<AfterMalfunctionImage> AfterMalfunctionImage;

        public DateTime getAddTime() {
            // Parsed the same way as the outer getAddTime, with the same null and format
            // behaviour.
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

        public String getStaff() {
            return Staff;
        }

        public String getStaffNameChi() {
            return StaffNameChi;
        }

        public String getStaffNameEng() {
            return StaffNameEng;
        }

        public ArrayList<RvImageInterface> getRvImageList() {
            ArrayList<RvImageInterface> list = new ArrayList<>();
            // Copies the images into a new list typed by the interface, so callers can add to it
            // without touching the stored list. A null image list makes addAll throw
            // NullPointerException.
            list.addAll(getAfterMalfunctionImage());
            return list;
        }
    }

    public static PrehandoverItemBean newInstance(RQOfflineMalfunctionImageBean bean){
        // Builds an unsaved item from an offline request bean and keeps a reference to that bean
        // for later use.
        PrehandoverItemBean result = new PrehandoverItemBean();

        // The offline bean's locale id is kept as mTempLocaleId.
        result.setTempLocaleId(bean.getLocaleId());

        // The type class id is converted to text; for example, a value of 12 is stored as "12".
        result.setTypeMalfunctionClassId(String.valueOf(bean.getTypeMalfunctionClassId()));
        result.setIssueMalfunctionClassIdList(bean.getIssueMalfunctionClassIdList());
        result.setTypeMalfunctionClassName(bean.getTypeMalfunctionClassName());
        result.setIssueMalfunctionClassNameList(bean.getIssueMalfunctionClassNameList());

        result.setContentStr(bean.getContentStr());
        result.setIssueMalfunctionClassIdList(bean.getIssueMalfunctionClassIdList());
        result.setTypeMalfunctionClassId(String.valueOf(bean.getTypeMalfunctionClassId()));
        result.setRQOfflineMalfunctionImage(bean);

        return result;
    }

    public static PrehandoverItemBean newTestInstance(int index) {
        // Even indexes get state 1 and odd ones state 2. For example, index 3 gives state 2 and
        // content "Matter Content 3", as a picture item with a fixed remote URL in the local-URL
        // slot.
        int pictureDetailState = (index %2 == 0)? 1: 2;
        String contentStr = "Matter Content " + index;
        return new PrehandoverItemBean(
                "http://files.example/ManageImages/20160128164320/cb22e4fe-b1ac-4a03-a9dc-af0f1f33cede.png"
                , pictureDetailState, contentStr, PrehandoverItemBean.INT_ITEM_TYPE_PICTURE);
    }

    public static PrehandoverItemBean newLocalPictureInstance(String localPictureUrl) {
        // The local picture and text factories both start at detail state 4 with empty content.
        int pictureDetailState = 4;
        String contentStr = "";
        return new PrehandoverItemBean(
                localPictureUrl
                , pictureDetailState , contentStr, PrehandoverItemBean.INT_ITEM_TYPE_PICTURE);
    }

    public static PrehandoverItemBean newLocalTextInstance() {
        int pictureDetailState = 4;
        String contentStr = "";
        // The empty local URL and empty content make this item report isEmpty as true until a
        // selection or text is added.
        return new PrehandoverItemBean(
                ""
                , pictureDetailState, contentStr, PrehandoverItemBean.INT_ITEM_TYPE_TEXT);
    }

    public static PrehandoverItemBean newNetworkPictureInstance(String serviceImageUrl, String contentStr, String id) {
        int pictureDetailState = 4;
        // The content argument lands in the location image name parameter, so it is readable
        // through getLocationImageName, while ContentStr stays null.
        return new PrehandoverItemBean(
                serviceImageUrl
                , pictureDetailState , contentStr, id);
    }

    public String getIssueMalfunctionClassIdList() {
        return IssueMalfunctionClassIdList;
    }

    public void setIssueMalfunctionClassIdList(String issueMalfunctionClassIdList) {
        this.IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
    }

    public String getIssueMalfunctionClassNameList() {
        return IssueMalfunctionClassNameList;
    }

    public void setIssueMalfunctionClassNameList(String issueMalfunctionClassNameList) {
        IssueMalfunctionClassNameList = issueMalfunctionClassNameList;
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

    public int getNoOfDefects() {
        return NoOfDefects;
    }

    public void setNoOfDefects(int noOfDefects) {
        NoOfDefects = noOfDefects;
    }

    public boolean isReport() {
        return IsReport;
    }

    public void setReportOwner(boolean reportOwner) {
        ReportOwner = reportOwner;
    }

    /**
     * Set by newInstance from the offline bean's locale id, and 0 for items built any other way.
     */
    public long getTempLocaleId() {
        return mTempLocaleId;
    }

    public void setTempLocaleId(long tempLocaleId) {
        this.mTempLocaleId = tempLocaleId;
    }

    private long mTempLocaleId;

    @Override
    public String getStartTag() {
        // The start tag is the server time string, and no setter in this class writes it.
        return CurrentServerTime;
    }

    public ArrayList<WorkTrayBean> getSelectedMultiWorkIssueBeen() {
        return mSelectedMultiWorkIssueBeen;
    }

    public void setSelectedMultiWorkIssueBeen(ArrayList<WorkTrayBean> el) {
        this.mSelectedMultiWorkIssueBeen = el;
    }


    public WorkIssueBean getSelectedSubjectBean() {
        return mSelectedSubjectBean;
    }

    public void setSelectedSubjectBean(WorkIssueBean el) {
        this.mSelectedSubjectBean = el;
    }

    private WorkIssueBean mSelectedSubjectBean;
    private ArrayList<WorkTrayBean> mSelectedMultiWorkIssueBeen;

    public String getSelectedIssueMalfunctionClassIdList() {
        // Builds the id string from the current selection through
        // WorkIssueBean.getWorkIssueIdListString, independent of the stored
        // IssueMalfunctionClassIdList field.
        return WorkIssueBean.getWorkIssueIdListString(mSelectedMultiWorkIssueBeen);
    }

    public boolean isStatusChecked() {
        return mStatusChecked;
    }

    public void setStatusChecked(boolean statusChecked) {
        this.mStatusChecked = statusChecked;
    }

    private boolean mStatusChecked;

    public RQOfflineMalfunctionImageBean getRQOfflineMalfunctionImage() {
        return mRQOfflineMalfunctionImage;
    }

    public void setRQOfflineMalfunctionImage(RQOfflineMalfunctionImageBean RQOfflineMalfunctionImage) {
        this.mRQOfflineMalfunctionImage = RQOfflineMalfunctionImage;
    }

    private RQOfflineMalfunctionImageBean mRQOfflineMalfunctionImage;
    private String WorkTrayId;
    private String mLocationImageName;

    /**
     * @return ImageName in net address
     */
    public String getLocationImageName() {
        return mLocationImageName;
    }


}
