/*
 * Models one remark on a matter as parsed server data, exposing its staff names, text, report flag
 * and attached images, and takes part in paging through the PageBuzObj methods. The images are
 * kept as MalfunctionImageRemarkImage objects and handed out through the RvImageInterface view.
 * Row number and pagination are plain fields set by the caller, while the id and the start tag
 * come from RemarkId and CurrentServerTime.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class PrehandoverMatterRemarkBean implements PageBuzObj {
    /**
     * Not used in this class.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";

    private String RemarkId;
    private String AddTime;

    private String StaffName;
    private String StaffNameChi;
    private String StaffNameEng;
    private String AppStaffRole;
    private boolean IsReport;
    private String Remark;
    private String CurrentServerTime;

    private ArrayList<MalfunctionImageRemarkImage> MalfunctionPointRemarkImage;

    /**
     * Returns a bean with every field at its default, so getAddTime gives the current time and
     * getRvImageList gives an empty list.
     */
    public static PrehandoverMatterRemarkBean newAdditionInstance() {
        PrehandoverMatterRemarkBean p = new PrehandoverMatterRemarkBean();
        return p;
    }


    /**
     * Joda parses the stored string on every call; a null value yields the current time and an
     * unparseable one throws IllegalArgumentException.
     */
    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    public boolean isReport() {
        return IsReport;
    }

    public String getRemark() {
        return Remark;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getStaffName() {
        return StaffName;
    }

    public String getStaffNameChi() {
        return StaffNameChi;
    }

    public String getStaffNameEng() {
        return StaffNameEng;
    }

    public String getAppStaffRole() {
        return AppStaffRole;
    }

    public interface RvImageInterface extends Serializable{
        String getHighImageUrl();
        String getLowImageUrl();
    }

    public static class MalfunctionImageRemarkImage implements RvImageInterface {

        private long MalfunctionImageRemarkImageId;
        private String ImageUrl;

        public long getMalfunctionImageRemarkImageId() {
            return MalfunctionImageRemarkImageId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        /**
         * Only one URL is stored, so the high and low resolution getters return the same value.
         */
        @Override
        public String getHighImageUrl() {
            return ImageUrl;
        }

        @Override
        public String getLowImageUrl() {
            return ImageUrl;
        }
    }

    public ArrayList<MalfunctionImageRemarkImage> getMalfunctionImageRemarkImage() {
        return MalfunctionPointRemarkImage;
    }

    public String getRemarkId() {
        return RemarkId;
    }

    /**
     * Copies the images into a list typed by the interface. A null image list yields an
     * empty list.
     */
    public ArrayList<RvImageInterface> getRvImageList() {
        ArrayList<RvImageInterface> result = new ArrayList<>();
        if (MalfunctionPointRemarkImage != null) {
            result.addAll(MalfunctionPointRemarkImage);
        }
        return result;
    }

    @Override
    public String getIdStr() {
        return getRemarkId();
    }

    private int mRowNumber;

    private int mPagination;

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    /**
     * The paging start tag is the server time that came with this remark.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }
}
