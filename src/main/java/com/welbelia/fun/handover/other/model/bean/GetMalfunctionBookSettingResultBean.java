/*
 * Holds the reply to a repair-booking settings request: a result code and message, the owner's
 * name, two phones and two emails, the unit location, a FoaRecord, and BookDate and StartTime kept
 * as strings. No field is assigned in this class, so every value comes from whatever fills the
 * bean and stays null or 0 otherwise. The DateTime getters parse the two strings again on each
 * call, and getFoaTimeStr formats the parsed start as hour and minute.
 */
package com.welbelia.fun.handover.other.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.FoaRecord;

import org.joda.time.DateTime;

/**
 * 获取维修预约可用时间结构
 */
public class GetMalfunctionBookSettingResultBean implements BaseBuzObjDataManager.ResultType {

    private int ResultType;
    private String ResultMessage;
    //预约日期
    private String BookDate;
    //开始时间
    private String StartTime;
    private String NameOfOwner;
    private String ContactTel1;
    private String ContactTel2;
    private String ContactEmail1;
    private String ContactEmail2;
    private String Unit;
    private String Floor;
    private String Building;
    private FoaRecord MalfunctionBook;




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

    public String getFloor() {
        return Floor;
    }

    public FoaRecord getMalfunctionBook() {
        return MalfunctionBook;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    public String getUnit() {
        return Unit;
    }

    //获取fua的日期
    public DateTime getHandoverHouseDateTime() {
        // Joda's string constructor parses ISO-8601 text, so a BookDate in another format throws
        // IllegalArgumentException here, when it is read.
        return new DateTime(BookDate);
    }

    //获取fua的开始时间
    public DateTime getStartDateTime() {
        return new DateTime(StartTime);
    }

    //获取FUA开始时间的HH:mm格式
    public String getFoaTimeStr() {
        // The %1$s wrapper returns the formatted text unchanged; a start of 9:05 gives "09:05",
        // because HH is zero-padded 24-hour.
        return String.format("%1$s",
                getStartDateTime().toString("HH:mm")
        );
    }
}
