/*
 * Holds one remark on a defect: its text, the staff name and role code, and the time it was added.
 * getAddTime parses that time into a DateTime on each call. As a PageBuzObj it uses RemarkId as
 * its id and CurrentServerTime as its start tag, and its paging counters are set from outside. It
 * does not implement Serializable.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import org.joda.time.DateTime;

public class RemarkBean implements PageBuzObj {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";

    private String CurrentServerTime;

    private String RemarkId;
    private String Remark;
    private String AddTime;
    private String Staff;
    //appStaffEntity.MalfunctionStaff 1:租客、2:工长、3:工长、4:验收员。  但是获取的时候 1:租客、4:工长、5:工长、6:验收员
    private int AppStaffRole;

    private int mRowNumber;
    private int mPagination;

    /**
     * Creates an empty remark with all strings null and the role code and counters at 0.
     */
    public static RemarkBean newAdditionInstance() {
        RemarkBean instance = new RemarkBean();
        return instance;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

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

    @Override
    public String getIdStr() {
        return RemarkId;
    }

    //region set/get方法
    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Joda parses AddTime on every call; null gives the current instant and unparsable text throws
     * IllegalArgumentException.
     */
    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    public String getStaff() {
        return Staff;
    }

    //appStaffEntity.MalfunctionStaff 1:租客、2:工长、3:工长、4:验收员。  但是获取的时候 1:租客、4:工长、5:工长、6:验收员
    public int getAppStaffRole() {
        return AppStaffRole;
    }


    //endregion
}
