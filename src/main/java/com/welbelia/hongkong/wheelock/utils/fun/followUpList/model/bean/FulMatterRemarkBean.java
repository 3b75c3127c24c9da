/*
 * A remark in a paged list, holding an id, text, staff names, an add time, a server time and
 * attached images. It plugs into PageBuzObj paging, with RemarkId as the id and CurrentServerTime
 * as the start tag. Row number and pagination are the only fields with setters. getRvImageList
 * turns the images into a list of RvImageInterface.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class FulMatterRemarkBean implements PageBuzObj {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";

    /**
     * Returns an instance with every field at its default: null strings and list, and zero row and
     * page. getRvImageList then gives an empty list, and getAddTime gives the current time.
     */
    public static FulMatterRemarkBean newAdditionInstance() {
        FulMatterRemarkBean instance = new FulMatterRemarkBean();
        return instance;
    }

    /**
     * Joda parses AddTime as ISO text on every call, and a null AddTime gives the current time.
     */
    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * RemarkId doubles as the paging id, so getIdStr and getRemarkId return the same value.
     */
    @Override
    public String getIdStr() {
        return RemarkId;
    }

    public ArrayList<MalfunctionImageRemarkImage> getMalfunctionImageRemarkImage() {
        return MalfunctionImageRemarkImage;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public String getRemark() {
        return Remark;
    }

    public String getRemarkId() {
        return RemarkId;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * @return non-null ArrayList<RvImageInterface> list.
     */
    public ArrayList<RvImageInterface> getRvImageList() {
        ArrayList<RvImageInterface> list = new ArrayList<>();
        // A remark without images leaves MalfunctionImageRemarkImage null, which gives an empty list.
        if (MalfunctionImageRemarkImage != null) {
            list.addAll(MalfunctionImageRemarkImage);
        }
        return list;
    }

    public String getStaffNameChi() {
        return StaffNameChi;
    }

    public String getStaffNameEng() {
        return StaffNameEng;
    }

    /**
     * The server time stored with this remark serves as the paging start tag, the same value that
     * getCurrentServerTime returns.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    private String RemarkId;
    private String Remark;
    private String StaffNameChi;
    private String StaffNameEng;
    private String AddTime;
    private String CurrentServerTime;
    private ArrayList<MalfunctionImageRemarkImage> MalfunctionImageRemarkImage;
    private int mRowNumber;
    private int mPagination;

    /**
     * A single stored URL serves as both the high and the low resolution image, and the id is a
     * long rather than a string.
     */
    public static class MalfunctionImageRemarkImage implements RvImageInterface {
        private long MalfunctionImageRemarkImageId;
        private String ImageUrl;

        public long getMalfunctionImageRemarkImageId() {
            return MalfunctionImageRemarkImageId;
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
    }
}
