/*
 * Appointment record holding a status, a booking type, owner contacts, the unit location and
 * several time strings. Getters parse the raw strings into Joda DateTime values through parseTime,
 * format them as date or time text, and map the numeric status and type codes to Android string
 * resources. As a PageBuzObj it gives the paging code the record id as its key and the server time
 * as its start tag, and the paging code stores the pagination and row number through the two
 * setters.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class VaRecord implements PageBuzObj, Serializable {
    public static final long BOOK_STATUS_1_CANCEL = 1;
    public static final long BOOK_STATUS_2_BOOK_SUCC = 2;
    public static final long BOOK_STATUS_3_HO_COMPLETE = 3;
    public static final long BOOK_TYPE_1_APP = 1;
    public static final long BOOK_TYPE_2_BACKEND = 2;
    public static final long BOOK_TYPE_3_TEL = 3;
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Repair";
    long Status;
    String BookDate;//	预约交楼日期	yyyy-MM-dd
    String ContactEmail1;//业主电邮	string
    String ContactEmail2;//业主备用电邮	string
    String ContactTel1;//业主手提号码	string
    String ContactTel2;//业主备用手提号码	string
    String NameOfOwner;//预约人	string
    String Building;//	幢号	string
    String Floor;//	层数	string
    String MalfunctionHSDateId;//	可预约日期Id	string
    String Unit;//	室号	string

    String BookTime;//	预约日期时间	yyyy-MM-dd HH:mm:ss
    long BookType;//	预约类型 1:app预约,2:后台预约, 3:电话预约	int
    /**
     * Server time kept as a raw string; getStartTag hands it to the paging code and nothing here
     * parses it.
     */
    private String CurrentServerTime;//服务器当前时间	date
    String EndTime;//	结束时间	yyyy-MM-dd HH:mm:ss
    String MalfunctionHSRecordId;//	预约记录ID	string
    String ResidentCard;//	身份证号码	string
    String StartTime;//	开始时间	yyyy-MM-dd HH:mm:ss
    /**
     * Paging position, assigned only through setPagination; mRowNumber is likewise assigned only
     * through setRowNumber.
     */
    private int mPagination;
    private int mRowNumber;

    public String getBookDate() {
        return BookDate;
    }

    @StringRes
    public int getBookStatusStrResId() {
        // Checks 3 first, then 2; any other value, whether 1 or an unknown code, yields the cancel
        // text.
        if (BOOK_STATUS_3_HO_COMPLETE == Status) {
            return R.string.hoa_record_book_status_3_ho_complete;
        } else if (BOOK_STATUS_2_BOOK_SUCC == Status) {
            return R.string.hoa_record_book_status_2_book_succ;
        }
        return R.string.hoa_record_book_status_1_cancel_book;
    }

    public DateTime getBookTime() {
        return parseTime(BookTime);
    }

    public long getBookType() {
        return BookType;
    }

    @StringRes
    public int getBookTypeStrResId() {
        if (BOOK_TYPE_3_TEL == BookType) {
            return R.string.hoa_record_book_type_2_backend;
        } else if (BOOK_TYPE_2_BACKEND == BookType) {
            return R.string.hoa_record_book_type_2_backend;
        }
        // Any type other than 2 or 3, including 1, maps to the app text.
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

    public DateTime getEndDateTime() {
        return parseTime(EndTime);
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getFloor() {
        return Floor;
    }

    @Override
    public String getIdStr() {
        // The record id is the key the paging code sees.
        return MalfunctionHSRecordId;
    }

    public DateTime getHandoverHouseDateTime() {
        // BookDate is date-only, and Joda's ISO parser accepts that directly, so 2019-01-01
        // becomes midnight of that day in the default zone.
        return new DateTime(BookDate);
    }

    public String getMalfunctionHSDateId() {
        return MalfunctionHSDateId;
    }

    public String getMalfunctionHSRecordId() {
        return MalfunctionHSRecordId;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public String getResidentCard() {
        return ResidentCard;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    public DateTime getStartDateTime() {
        return parseTime(StartTime);
    }

    /**
     * Tries ISO-8601 first, for example 2019-01-01T20:30:00. A value like 2019-01-01 20:30:00 has
     * a space instead of T, so the ISO parse throws IllegalArgumentException and the explicit
     * pattern reads it instead. A string that matches neither format makes the second parse throw.
     */
    private static DateTime parseTime(String time) {
        try {
            return new DateTime(time);
        } catch (IllegalArgumentException e) {
            return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(time);
        }
    }

    @Override
    public String getStartTag() {
        // The start tag is the server time string, not the record id.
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
     * 获取预约日期
     *
     * @return date part eg: 2019-01-01
     */
    public String getVaDateStr() {
        // Reformats the parsed BookDate, so a value that carries a time, such as
        // 2019-01-01T08:00:00, still yields 2019-01-01.
        return getHandoverHouseDateTime().toString("yyyy-MM-dd");
    }

    /**
     * 获取预约日期和时间
     *
     * @return date and time part eg: 2019-01-01 20:30
     */
    public String getVaDateTimeStr() {
        // The date comes from BookDate and the time from StartTime: BookDate 2019-01-01 with
        // StartTime 2019-01-01 20:30:00 gives 2019-01-01 20:30. If StartTime falls on another day,
        // BookDate's date is still the one shown.
        DateTime startDateTime = getStartDateTime();
        return String.format("%1$s %2$s", getHandoverHouseDateTime().toString("yyyy-MM-dd"),
                startDateTime.toString("HH:mm"));
    }

    /**
     * 获取预约时间
     *
     * @return time part eg: 20:30
     */
    public String getVaTimeStr() {
        // Drops the date and the seconds, so StartTime 2019-01-01 20:30:45 gives 20:30.
        return String.format("%1$s", getStartDateTime().toString("HH:mm"));
    }

    @Override
    public void setPagination(int paginationIndex) {
        this.mPagination = paginationIndex;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;
    }
}
