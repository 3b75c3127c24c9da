/*
 * Holds one booking record of a repair request and formats it for display. The raw BookDate,
 * StartTime and EndTime strings feed the parsed getters, and these in turn feed getFoaDateTimeStr,
 * getFoaDateStr and getFoaTimeStr. BookType and Status are mapped to Android string resource ids
 * by comparing them with the long constants at the top. As a paging item, its id is
 * MalfunctionBookId and its start tag is CurrentServerTime. No field has a setter here.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class FoaRecord implements PageBuzObj, Serializable{

    /**
     * Status codes compared in getBookStatusStrResId; they are long to match the long Status
     * field.
     */
    public static final long BOOK_STATUS_1_CANCEL = 1;
    public static final long BOOK_STATUS_2_BOOK_SUCC = 2;
    public static final long BOOK_STATUS_3_HO_COMPLETE = 3;

    /**
     * BookType：预约类型
     * 预约记录中：
     * APP 预约的为1（返回给APP端这个值为 App预约）
     * 后台维护的是2 （返回给APP端这个值为 HO后台预约）
     * 电话维护的是3（返回给APP端这个值为 电话预约）
     */

    public static final long BOOK_TYPE_1_APP = 1;
    /**
     * BookType codes compared in getBookTypeStrResId.
     */
    public static final long BOOK_TYPE_2_BACKEND = 2;
    public static final long BOOK_TYPE_3_TEL = 3;

    /**
     * Holds the same text as DefectBean.ID_LOCAL_ADDITION.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Repair";

    /**
     * This field and the ones below it, up to Status, are package-private, so classes in this
     * package can read them directly without the getters.
     */
    String MalfunctionBookDateId;

    String MalfunctionBookId;
    String BookDate;
    String BookTime;
    String StartTime;
    String EndTime;


    String NameOfOwner;
    String MalfunctionId;
    long BookType;
    String Building;
    String Floor;
    String Unit;
    String ResidentCard;
    String ContactTel1;
    String ContactTel2;
    String ContactEmail1;
    String ContactEmail2;
    long Status;
    private String CurrentServerTime;

    /********************************************************************************
     由客户端生成数据没有(Add)
     ********************************************************************************/
    /********************************************************************************
     interface
     ********************************************************************************/

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        return MalfunctionBookId;
    }


    /********************************************************************************
     *  以下 old 程序都不用修改
     ********************************************************************************/
    public String getMalfunctionBookDateId() {
        return MalfunctionBookDateId;
    }

    public String getMalfunctionBookId() {
        return MalfunctionBookId;
    }

    public String getBookDate() {
        return BookDate;
    }
    /**
     * Parses BookDate; the display helpers use only its date part.
     */
    public DateTime getHandoverHouseDateTime() {
        return new DateTime(BookDate);
    }


    public DateTime getBookTime() {
        return new DateTime(BookTime);
    }
    public DateTime getStartDateTime() {
        return new DateTime(StartTime);
    }
    public DateTime getEndDateTime() {
        return new DateTime(EndTime);
    }
    public String getStartTime() {
        return StartTime;
    }
    public String getEndTime() {
        return EndTime;
    }
    public String getNameOfOwner() {
        return NameOfOwner;
    }

    public long getBookType() {
        return BookType;
    }

    public String getBuilding() {
        return Building;
    }

    public String getFloor() {
        return Floor;
    }

    public String getUnit() {
        return Unit;
    }

    public String getResidentCard() {
        return ResidentCard;
    }

    public String getContactTel1() {
        return ContactTel1;
    }

    public String getContactTel2() {
        return ContactTel2;
    }

    public String getContactEmail1() {
        return ContactEmail1;
    }

    public String getContactEmail2() {
        return ContactEmail2;
    }

    public long getStatus() {
        return Status;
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
     * Paging position values, both 0 until set.
     */
    private int mRowNumber, mPagination;


    /**
     * Joins the yyyy-MM-dd part of BookDate to the HH:mm part of StartTime with a single space. A
     * start at 09:30 gives the date text followed by " 09:30". Both strings are parsed again on
     * each call.
     */
    public String getFoaDateTimeStr(){
        AbstractDateTime startDateTime = getStartDateTime();
        return String.format("%1$s %2$s",getHandoverHouseDateTime().toString("yyyy-MM-dd"),startDateTime.toString("HH:mm")) ;
    }

    public String getFoaDateStr(){
        return getHandoverHouseDateTime().toString("yyyy-MM-dd") ;
    }

    /**
     * The single-argument format adds nothing to the HH:mm text, so a 14:05 start yields "14:05".
     */
    public String getFoaTimeStr(){
        return String.format("%1$s",getStartDateTime().toString("HH:mm")) ;
    }

    public
    @StringRes
    int getBookTypeStrResId(){
        // Type 2 maps to the backend label, and any code other than 2 or 3, including 1, maps to
        // the app label.
        if(BOOK_TYPE_3_TEL == BookType)
            return R.string.hoa_record_book_type_2_backend;
        else if(BOOK_TYPE_2_BACKEND == BookType)
            return R.string.hoa_record_book_type_2_backend;
        else
            return R.string.hoa_record_book_type_1_app;
    }

    public
    @StringRes
    int getBookStatusStrResId(){
        // Statuses 3 and 2 have their own labels; every other value, including 1 and an unset 0,
        // gets the cancel label.
        if(BOOK_STATUS_3_HO_COMPLETE == Status)
            return R.string.hoa_record_book_status_3_ho_complete;
        else if(BOOK_STATUS_2_BOOK_SUCC == Status)
            return R.string.hoa_record_book_status_2_book_succ;
        else
            return R.string.hoa_record_book_status_1_cancel_book;
    }
}
