/*
 * Holds one handover booking record: the booking type and status codes, the day and time window,
 * the unit location and the owner's name and contact details. Apart from the paging counters,
 * everything is exposed read-only. Dates and times are stored as strings and parsed into Joda
 * DateTime objects on every call. The formatted getters at the end build display text from
 * BookDate for the day and from StartTime and EndTime for the clock range. As a PageBuzObj it
 * reports CurrentServerTime as its start tag and MalfunctionBookId as its id, and its row number
 * and pagination are set from outside.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

import org.joda.time.DateTime;

public class FoaRecord implements PageBuzObj, Serializable {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_PreDefect";

    /**
     * Possible values of BookType; they are declared long to match that field's type.
     */
    public static final long BOOK_TYPE_1_APP = 1;//1.APP
    public static final long BOOK_TYPE_2_BACKEND = 2;//2.后台
    public static final long BOOK_TYPE_3_TEL = 3;//3.电话

    /**
     * Possible values of Status, also long to match that field.
     */
    public static final long BOOK_STATUS_1_CANCEL = 1;//1.已取消
    public static final long BOOK_STATUS_2_BOOK_SUCC = 2;//2.预约成功
    public static final long BOOK_STATUS_3_HO_COMPLETE = 3;//3己完成交楼

    /**
     * Server timestamp string, returned unchanged by both getStartTag and getCurrentServerTime.
     */
    private String CurrentServerTime;
    String MalfunctionBookId;
    long BookType;
    long Status;
    String BookDate;
    String BookTime;
    String Floor;
    String Unit;
    String Building;
    String StartTime;
    String EndTime;
    String ResidentCard;
    String NameOfOwner;
    String ContactTel1;
    String ContactTel2;
    String ContactEmail1;
    String ContactEmail2;
    String MalfunctionId;
    String MalfunctionBookDateId;
    private int AreaType;

    /**
     * Paging position, the only state in this class with setters; it is not part of the booking
     * data.
     */
    private int mRowNumber;
    private int mPagination;

    public FoaRecord() {
    }

    /**
     * Fills only the owner name and contact fields; the id, codes and time strings keep their
     * defaults of null or zero.
     */
    public FoaRecord(String nameOfOwner, String contactTel1, String contactTel2, String contactEmail1, String contactEmail2) {
        NameOfOwner = nameOfOwner;
        ContactTel1 = contactTel1;
        ContactTel2 = contactTel2;
        ContactEmail1 = contactEmail1;
        ContactEmail2 = contactEmail2;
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
    public void setRowNumber(int mRowNumber) {
        this.mRowNumber = mRowNumber;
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
        return MalfunctionBookId;
    }

    public String getMalfunctionBookId() {
        return MalfunctionBookId;
    }

    public long getBookType() {
        return BookType;
    }

    public long getStatus() {
        return Status;
    }

    public String getBookDate() {
        return BookDate;
    }

    /**
     * Parses BookTime with Joda's object constructor each time; Joda treats a null argument as the
     * current instant, and text that is not a parsable date throws IllegalArgumentException.
     */
    public DateTime getBookTime() {
        return new DateTime(BookTime);
    }

    public String getFloor() {
        return Floor;
    }

    public String getUnit() {
        return Unit;
    }

    public String getBuilding() {
        return Building;
    }

    public String getResidentCard() {
        return ResidentCard;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }
    public String getContactTel1(){
        return ContactTel1;
    }
    public String getContactTel2(){
        return ContactTel2;
    }
    public String getContactEmail1(){
        return ContactEmail1;
    }
    public String getContactEmail2(){
        return ContactEmail2;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Parsed the same way as getBookTime; getStartTime returns the same value as the raw string.
     */
    public DateTime getStartDateTime() {
        return new DateTime(StartTime);
    }

    public String getStartTime() {
        return StartTime;
    }

    public DateTime getEndDateTime() {
        return new DateTime(EndTime);
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getMalfunctionBookDateId() {
        return MalfunctionBookDateId;
    }

    public int getAreaType() {
        return AreaType;
    }

    //region 被更新的属性

    /**
     * 获取预约时间Str(yyyy-MM-dd)
     */
    public String getFoaDateStr() {
        // The day comes from BookDate, not from StartTime.
        return getHandoverHouseDateTime().toString("yyyy-MM-dd");
    }

    /**
     * 获取预约时间日期Str(yyyy-MM-dd HH:mm-HH:mm)
     */
    public String getFoaDateTimeStr() {
        // Combines three separate parses, with the day from BookDate and the clock range from
        // StartTime and EndTime, each shown in the DateTime's zone. A start at 09:00 and an end at
        // 10:30 give the booked day followed by " 09:00-10:30".
        DateTime startDateTime = getStartDateTime();
        return String.format("%1$s %2$s-%3$s",
                getHandoverHouseDateTime().toString("yyyy-MM-dd"),
                startDateTime.toString("HH:mm"),
                getEndDateTime().toString("HH:mm"));
    }

    /**
     * 获取预约时间(HH:mm - HH:mm)
     */
    public String getFoaTimeStr() {
        // Gives the same clock range as getFoaDateTimeStr without the day; the example above gives
        // "09:00-10:30".
        DateTime startDateTime = getStartDateTime();
        return String.format("%1$s-%2$s",
                startDateTime.toString("HH:mm"),
                getEndDateTime().toString("HH:mm"));
    }

    /**
     * 获取交楼日期时间（BookDate）
     */
    public DateTime getHandoverHouseDateTime() {
        return new DateTime(BookDate);
    }

    //endregion 被更新的属性

}
