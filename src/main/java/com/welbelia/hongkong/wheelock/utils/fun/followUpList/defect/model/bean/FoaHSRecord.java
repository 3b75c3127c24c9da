/*
 * Holds one booking record attached to a repair request: the owner and unit location, booking type
 * and status codes, booking date and time window, two phone numbers, two emails and the server
 * time. Every field has a plain setter and getter. The five time fields are stored as strings, and
 * their getters parse a new Joda DateTime on each call. The class is Serializable but is not a
 * paging item, and DefectBean reaches it through getMalfunctionHSRecord.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

public class FoaHSRecord implements Serializable {

    private int MalfunctionHSRecordId;
    private String NameOfOwner;
    /**
     * Held as an int here, while DefectBean keeps MalfunctionId as a String, so matching the two
     * needs a conversion.
     */
    private int MalfunctionId;
    /**
     * BookType and Status are raw codes with no constants in this class; FoaRecord defines named
     * values for its own copies.
     */
    private int BookType;
    private String Building;
    private String Floor;
    private String Unit;
    private int MalfunctionHSDateId;
    private String BookDate;
    private String BookTime;
    private String StartTime;
    private String EndTime;
    private String ContactTel1;
    private String ContactTel2;
    private String ContactEmail1;
    private String ContactEmail2;
    private int Status;
    private String CurrentServerTime;

    public int getMalfunctionHSRecordId() {
        return MalfunctionHSRecordId;
    }

    public void setMalfunctionHSRecordId(int MalfunctionHSRecordId) {
        this.MalfunctionHSRecordId = MalfunctionHSRecordId;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    public void setNameOfOwner(String NameOfOwner) {
        this.NameOfOwner = NameOfOwner;
    }

    public int getMalfunctionId() {
        return MalfunctionId;
    }

    public void setMalfunctionId(int MalfunctionId) {
        this.MalfunctionId = MalfunctionId;
    }

    public int getBookType() {
        return BookType;
    }

    public void setBookType(int BookType) {
        this.BookType = BookType;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public int getMalfunctionHSDateId() {
        return MalfunctionHSDateId;
    }

    public void setMalfunctionHSDateId(int MalfunctionHSDateId) {
        this.MalfunctionHSDateId = MalfunctionHSDateId;
    }

    /**
     * Setters store the raw string and getters parse it, so a malformed string is accepted when
     * set and fails only when read back.
     */
    public DateTime getBookDate() {
        return new DateTime(BookDate);
    }

    public void setBookDate(String BookDate) {
        this.BookDate = BookDate;
    }

    public DateTime getBookTime() {
        return new DateTime(BookTime);
    }

    public void setBookTime(String BookTime) {
        this.BookTime = BookTime;
    }

    public DateTime getStartTime() {
        return new DateTime(StartTime);
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public DateTime getEndTime() {
        return new DateTime(EndTime);
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getContactTel1() {
        return ContactTel1;
    }

    public void setContactTel1(String ContactTel1) {
        this.ContactTel1 = ContactTel1;
    }

    public String getContactTel2() {
        return ContactTel2;
    }

    public void setContactTel2(String ContactTel2) {
        this.ContactTel2 = ContactTel2;
    }

    public String getContactEmail1() {
        return ContactEmail1;
    }

    public void setContactEmail1(String ContactEmail1) {
        this.ContactEmail1 = ContactEmail1;
    }

    public String getContactEmail2() {
        return ContactEmail2;
    }

    public void setContactEmail2(String ContactEmail2) {
        this.ContactEmail2 = ContactEmail2;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * The only class here whose getter parses CurrentServerTime into a DateTime; the paging beans
     * return it as a string.
     */
    public DateTime getCurrentServerTime() {
        return new DateTime(CurrentServerTime);
    }

    public void setCurrentServerTime(String CurrentServerTime) {
        this.CurrentServerTime = CurrentServerTime;
    }
}
