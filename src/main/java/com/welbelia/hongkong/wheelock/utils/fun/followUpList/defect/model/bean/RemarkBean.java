/*
 * Holds one remark left on a repair request: its id, author, text, add time, author role code and
 * server time. It joins the paging list with RemarkId as its id and CurrentServerTime as its start
 * tag. AddTime is parsed into a Joda DateTime on each read, while CurrentServerTime stays a
 * string.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import org.joda.time.DateTime;

public class RemarkBean implements PageBuzObj {
    /**
     * Holds the same text as DefectPdfBean.ID_LOCAL_ADDITION.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";

    /**
     *  AppStaffRole：AppStaff的角色
     * Unknow=0,
     * App_Customer=1,//业主
     * App_HO_Tenant=2,//HO【租客】
     * HO_PC=3,//HO【前台】
     * App_Contractor=4,//合约商
     * Student=5//学生
     */

    private String RemarkId;
    private String Staff;
    private String Remark;
    private String AddTime;
    /**
     * Role code from the list above. getAppStaffRole returns it unchecked, so 0 stands for unknown
     * and any value beyond 5 passes through unchanged.
     */
    private int AppStaffRole;
    /**
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String CurrentServerTime;

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }



    /********************************************************************************
     由客户端生成数据(Add)
     ********************************************************************************/
    public static RemarkBean newAdditionInstance(){
        // Every field starts at its default, so getIdStr returns null and getAddTime has only a
        // null string to parse.
        RemarkBean remarkBean = new RemarkBean();
        return remarkBean;
    }


    /********************************************************************************
     interface
     ********************************************************************************/
    @Override
    public String getIdStr() {
        return RemarkId;
    }

    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public int getAppStaffRole() {
        return AppStaffRole;
    }

    public String getStaff() {
        return Staff;
    }

    public String getRemark() {
        return Remark;
    }

    /********************************************************************************
     以下程序都不用修改
     ********************************************************************************/
    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rownumber) {
        mRowNumber = rownumber;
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
     * Paging position values, 0 until the setters run.
     */
    private int mRowNumber, mPagination;
}
