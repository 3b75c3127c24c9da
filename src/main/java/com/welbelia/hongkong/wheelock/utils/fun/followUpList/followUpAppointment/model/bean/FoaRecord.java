/*
 * Models one repair appointment record in the JSON layout below, keeping each value as raw text or
 * a numeric code. Getters turn the status and booking-type codes into string resource ids, parse
 * the date and time texts with Joda, and format them for display. It is also a paged list item
 * through PageBuzObj: the booking id is its identity, the server time is its start tag, and the
 * paging position and row number are set from outside.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 维修记录
 *
 * {
 *  "MalfunctionBookId": "45",              //维修预约记录id         page buz id
 *  "MalfunctionId": "23",                  //报修记录id
 *  "MalfunctionBookDateId": "23",          //预约时间段id
 *  "NameOfOwner": "",                      //登记业主的业主名
 *  "ResidentCard": "",                     //登记业主的住客证
 *  "ContactTel1": "",                      //电话
 *  "ContactTel2": "",                      //电话2
 *  "ContactEmail1": "",                    //邮箱
 *  "ContactEmail2": "",                    //邮箱2
 *  "Status": 1,                            //预约状态    1.预约取消 2.预约成功 3.完成
 *  "BookType": 1,                          //预约类型
 *  "BookDate": "2019-10-21",               //预约日期
 *  "BookTime": "2019-10-21 15:00:00",      //预约创建时间
 *  "Building": "No.15",                    //楼号
 *  "Floor": "02",                          //楼层
 *  "Unit": "01",                           //房号
 *  "StartTime": "2019-10-22 00:00:00",     //开始时间
 *  "EndTime": "2019-10-22 00:30:00",       //结束时间
 *  "CurrentServerTime": "2019-10-21 17:50:00"      // 当前服务器时间
 * }
 */

public class FoaRecord implements PageBuzObj, Serializable {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Repair";

    /**
     * Codes held in Status, which getBookStatusStrResId maps to display text.
     */
    public static final long BOOK_STATUS_1_CANCEL = 1;
    public static final long BOOK_STATUS_2_BOOK_SUCC = 2;
    public static final long BOOK_STATUS_3_HO_COMPLETE = 3; //完成

    /**
     * Codes held in BookType, which getBookTypeStrResId maps to display text.
     */
    public static final long BOOK_TYPE_1_APP = 1;   //app预约
    public static final long BOOK_TYPE_2_BACKEND = 2;
    public static final long BOOK_TYPE_3_TEL = 3;   //线下预约
    /**
     * Also serves as the paging identity, through getIdStr.
     */
    String MalfunctionBookId;   // page buz id
    String MalfunctionId;

    String MalfunctionBookDateId;
    String NameOfOwner;
    String ResidentCard;
    String ContactTel1;
    String ContactTel2;
    String ContactEmail1;
    String ContactEmail2;
    /**
     * 预约状态
     * 1.预约取消
     * 2.预约成功
     * 3.完成
     */
    long Status;
    /**
     * 预约类型
     * 1.app预约
     * 2.维修后台预约
     * 3.线下预约
     */
    long BookType;
    String BookDate;
    String BookTime;
    String Building;
    String Floor;
    String Unit;
    String StartTime;
    String EndTime;
    private String CurrentServerTime;

    public String getBookDate() {
        return BookDate;
    }

    /**
     * Checks "complete" before "booked". Any other value, 1 or an unknown code, falls through to
     * the cancelled text.
     */
    @StringRes
    public int getBookStatusStrResId() {
        if (BOOK_STATUS_3_HO_COMPLETE == getStatus()) return R.string.hoa_record_book_status_3_ho_complete;
        if (BOOK_STATUS_2_BOOK_SUCC == getStatus()) return R.string.hoa_record_book_status_2_book_succ;
        return R.string.hoa_record_book_status_1_cancel_book;
    }

    public DateTime getBookTime() {
        // Joda parses ISO-8601 text in the default zone; a space between date and time is read as
        // 'T'. A null value gives the current time, and other formats throw.
        return new DateTime(BookTime == null ? null : BookTime.replace(' ', 'T'));
    }

    public long getBookType() {
        return BookType;
    }


    /**
     * Codes 3 and 2 both return the backend text. Code 1 and any other value get the app text.
     */
    @StringRes
    public int getBookTypeStrResId() {
        if (BOOK_TYPE_3_TEL == getBookType()) return R.string.hoa_record_book_type_2_backend;
        if (BOOK_TYPE_2_BACKEND == getBookType()) return R.string.hoa_record_book_type_2_backend;
        return R.string.hoa_record_book_type_1_app;
    }

    public String getBuilding() {
        return Building;
    }

    public String getContactEmail1() {
        return ContactEmail1;
    }

    public String getContactEmail2() {
        return ContactEmail2;
    }

    public String getContactTel1() {
        return ContactTel1;
    }

    public String getContactTel2() {
        return ContactTel2;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Passes EndTime to Joda unchanged, so it must already be ISO-8601 text with a 'T' separator.
     * A null value yields the current time.
     */
    public DateTime getEndDateTime() {
        return new DateTime(EndTime);
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getFloor() {
        return Floor;
    }

    /**
     * Goes through getHandoverHouseDateTime, so the text always comes out in the yyyy-MM-dd form
     * whatever form BookDate had.
     */
    @NonNull
    public String getFoaDateStr() {
        return getHandoverHouseDateTime().toString("yyyy-MM-dd");
    }
    /**
     * Joins two different fields: the date comes from BookDate and the hour and minute from
     * StartTime. A StartTime ending in 15:00:00 gives the date text followed by " 15:00".
     */
    @NonNull
    public String getFoaDateTimeStr() {
        return String.format("%1$s %2$s",
                                getHandoverHouseDateTime().toString("yyyy-MM-dd"),
                                getStartDateTime().toString("HH:mm"));
    }


    /**
     * Gives only the start's hour and minute in 24-hour form; 15:30:00 becomes "15:30".
     */
    @NonNull
    public String getFoaTimeStr() {
        return String.format("%1$s",
                getStartDateTime().toString("HH:mm"));
    }

    /**
     * A date-only BookDate becomes midnight in the default zone, and a null one becomes the
     * current time.
     */
    @NonNull
    public DateTime getHandoverHouseDateTime(){
        return   new DateTime(BookDate);
    }

    @Override
    public String getIdStr() {
        return getMalfunctionBookId();
    }

    public String getMalfunctionBookDateId() {
        return MalfunctionBookDateId;
    }

    public String getMalfunctionBookId() {
        return MalfunctionBookId;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    /**
     * 分页信息
     */
    private int mPagination;

    @Override
    public int getPagination() {
        return mPagination;
    }

    public String getResidentCard() {
        return ResidentCard;
    }

    /**
     * 分页信息
     */
    private int mRowNumber;

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * Uses the same space-to-'T' parsing as getBookTime, applied to StartTime.
     */
    public DateTime getStartDateTime() {
        return new DateTime(StartTime == null ? null : StartTime.replace(' ', 'T'));
    }

    /**
     * The start tag is the raw server time string, not a parsed DateTime.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public long getStatus() {
        return Status;
    }

    public String getUnit() {
        return Unit;
    }

    /**
     * The paging values live only on this object and are not among the JSON keys listed above.
     */
    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
}
