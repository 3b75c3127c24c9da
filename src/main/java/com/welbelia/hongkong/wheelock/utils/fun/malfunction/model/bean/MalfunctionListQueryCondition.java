/*
 * Filter and sort settings for fetching the repair-request list, passed to the data manager as a
 * GetBuzObjMultiListArg. Instances come only from newInstance(), which seeds empty text filters,
 * no dates, status and category "0", default order and a page size of 1000; callers then adjust
 * them through the setters. Each *Str getter renders a filter for display and substitutes "N/A"
 * when it is unset. setFilterCondition copies one condition's filters onto another, so an existing
 * instance can be updated in place.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

import java.io.Serializable;

import org.joda.time.DateTime;

public class MalfunctionListQueryCondition implements BaseBuzObjDataManager.GetBuzObjMultiListArg, Serializable {
    /**
     * Sort codes stored in OrderType. setOrderType stores any int as given, so callers must pass
     * one of these.
     */
    public static final int ORDER_TYPE_Default = 0;
    public static final int ORDER_TYPE_Num = 1;
    public static final int ORDER_TYPE_SubmitTimeUp = 2;
    public static final int ORDER_TYPE_SubmitTimeDown = 3;
    public static final int ORDER_TYPE_FinishTimeUp = 4;
    public static final int ORDER_TYPE_FinishTimeDown = 5;

    /**
     * Display placeholder returned by the *Str getters for an unset filter.
     */
    private static final String N_A = "N/A";
    private DateTime SearchDate;//日 周 月
    private DateTime SearchBeforeDate;
    private DateTime SearchStartDate;
    private DateTime SearchEndDate;
    private String mType;//维修状态0待客服审核,1待维修员完成维修,2待主任审核
    private int OrderType;
    private int PageSize;
    private String MalfunctionNo;//维修编号
    private String RoomNo;//房间号
    private String mCategory;//故障项目编号ID
    /**
     * Neither the constructor nor newInstance sets the user, so it stays null until setUser is
     * called.
     */
    private UserInterface mUser;

    /**
     * Private, so newInstance is the only way to build one. The status argument is stored in
     * mType.
     */
    private MalfunctionListQueryCondition(String malfunctionNo, String roomNo, DateTime searchDate,
                                          DateTime searchBeforeDate, DateTime searchStartDate, DateTime searchEndDate, String
                                                  status, String category, int orderType, int pageSize) {
        this.MalfunctionNo = malfunctionNo;
        this.RoomNo = roomNo;
        this.SearchDate = searchDate;
        this.SearchBeforeDate = searchBeforeDate;
        this.SearchStartDate = searchStartDate;
        this.SearchEndDate = searchEndDate;
        this.mType = status;
        this.mCategory = category;
        this.OrderType = orderType;
        this.PageSize = pageSize;
    }

    /**
     * Trace: newInstance().getRoomNoStr() returns "N/A" because RoomNo starts as "", and
     * getSearchDateStr() returns "N/A" because SearchDate starts null.
     */
    public static MalfunctionListQueryCondition newInstance() {
        MalfunctionListQueryCondition condition = new MalfunctionListQueryCondition("", "", null,
                null, null, null, "0", "0", ORDER_TYPE_Default, 1000);
        return condition;
    }

    public void setUser(UserInterface user) {
        mUser = user;
    }

    public UserInterface getUser() {
        return mUser;
    }

    public String getMalfunctionNo() {
        return MalfunctionNo;
    }

    public String getMalfunctionNoStr() {
        // TextUtils.isEmpty is true for both null and "", so either case displays "N/A".
        return TextUtils.isEmpty(MalfunctionNo) ? N_A : MalfunctionNo;
    }

    public void setMalfunctionNo(String malfunctionNo) {
        MalfunctionNo = malfunctionNo;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public String getRoomNoStr() {
        return TextUtils.isEmpty(RoomNo) ? N_A : RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public DateTime getSearchDate() {
        return SearchDate;
    }

    public String getSearchDateStr() {
        // Joda's DateTime.toString gives the full ISO 8601 form with time and offset, not a short
        // date.
        return null == SearchDate ? N_A : SearchDate.toString();
    }

    public void setSearchDate(DateTime searchDate) {
        SearchDate = searchDate;
    }

    public DateTime getSearchBeforeDate() {
        return SearchBeforeDate;
    }

    public String getSearchBeforeDateStr() {
        return null == SearchBeforeDate ? N_A : SearchBeforeDate.toString();
    }

    public void setSearchBeforeDate(DateTime searchBeforeDate) {
        SearchBeforeDate = searchBeforeDate;
    }

    public DateTime getSearchStartDate() {
        return SearchStartDate;
    }

    public String getSearchStartDateStr() {
        return null == SearchStartDate ? N_A : SearchStartDate.toString();
    }

    public void setSearchStartDate(DateTime searchStartDate) {
        SearchStartDate = searchStartDate;
    }

    public DateTime getSearchEndDate() {
        return SearchEndDate;
    }

    public String getSearchEndDateStr() {
        return null == SearchEndDate ? N_A : SearchEndDate.toString();
    }

    public void setSearchEndDate(DateTime searchEndDate) {
        SearchEndDate = searchEndDate;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Returns this so calls can be chained, as in newInstance().setPageSize(20).
     */
    public MalfunctionListQueryCondition setPageSize(int pageSize) {
        PageSize = pageSize;
        return this;
    }

    /**
     * Copies the filters and PageSize but keeps this instance's OrderType and mUser. The DateTime
     * objects are shared rather than copied, and Joda DateTime is immutable. A null condition
     * throws NullPointerException.
     */
    public void setFilterCondition(MalfunctionListQueryCondition condition) {
        this.MalfunctionNo = condition.MalfunctionNo;
        this.RoomNo = condition.RoomNo;
        this.SearchDate = condition.SearchDate;
        this.SearchBeforeDate = condition.SearchBeforeDate;
        this.SearchStartDate = condition.SearchStartDate;
        this.SearchEndDate = condition.SearchEndDate;
        this.mType = condition.mType;
        this.mCategory = condition.mCategory;
        this.PageSize = condition.PageSize;
    }
}
