/*
 * Holds the result of a malfunction-booking settings request: the booking and start times as raw
 * strings, the unit's address, owner contacts, a nested FoaRecord, and the result code and
 * message. It has no setters, so its fields are filled from outside its own methods. The two
 * DateTime getters parse the stored strings on each call, and getFoaTimeStr builds on
 * getStartDateTime.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;

import org.joda.time.DateTime;

public class GetMalfunctionBookSettingResultBean implements BaseBuzObjDataManager.ResultType {
    /**
     * BookDate : 2020-09-10T17:31:11
     * StartTime : 2020-09-09T09:45:00
     * Building : A41 TEST
     * Floor : 2
     * Unit : B
     * ResultType : 0
     * ResultMessage : null
     */

    private String BookDate;
    /**
     * Kept as an ISO-style text such as 2020-09-09T09:45:00 and parsed only when getStartDateTime
     * is called.
     */
    private String StartTime;
    private String Building;
    private String Floor;
    private String Unit;
    private String NameOfOwner;
    private String ContactTel1;
    private String ContactEmail1;
    private String ContactTel2;
    private String ContactEmail2;
    private FoaRecord MalfunctionBook;
    private int ResultType;
    private String ResultMessage;

    public DateTime getHandoverHouseDateTime(){
        // Joda's DateTime(Object) treats a null instant as the current time and throws
        // IllegalArgumentException on text it cannot parse.
        return new DateTime(BookDate);
    }
    public DateTime getStartDateTime(){
        return new DateTime(StartTime);
    }
    public String getFoaTimeStr(){
        String str;
        DateTime start = getStartDateTime();
        // The format call passes the text through unchanged. Example: StartTime
        // 2020-09-09T09:45:00 has no offset, so it is parsed and printed in the default zone and
        // gives "09:45".
        str = String.format("%1$s", start.toString("HH:mm"));
        return str;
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

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    public String getContactTel1() {
        return ContactTel1;
    }

    public String getContactEmail1() {
        return ContactEmail1;
    }

    public String getContactTel2() {
        return ContactTel2;
    }

    public String getContactEmail2() {
        return ContactEmail2;
    }

    public FoaRecord getMalfunctionBook() {
        return MalfunctionBook;
    }

    public int getResultType() {
        return ResultType;
    }

    public String getResultMessage() {
        return ResultMessage;
    }
}
