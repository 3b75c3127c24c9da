/*
 * A serializable, read-only record of one malfunction booking (building, floor, unit, book and
 * cancel times, id and status) that also holds its page position through PageBuzObj. Its fields
 * have no setters, so only the paging counters change after construction. The paging start tag is
 * the server time text it holds.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

import org.joda.time.DateTime;

public class MalfunctionToDoBookBean implements PageBuzObj , Serializable {
    public static final  String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_MalfunctionToDoBook";
    private String Building;
    private String CurrentServerTime;

    private String Floor;
    private String BookTime;
    private String CancelTime;
    private String Unit;

    private int MalfunctionToDoBookId;
    private int Status;


    public static MalfunctionToDoBookBean newAdditionInstance(){
        MalfunctionToDoBookBean additionInstance  = new MalfunctionToDoBookBean();
        return additionInstance;
    }

    /**
     * Parses BookTime with Joda's object constructor, which expects an ISO 8601 date-time string
     * and throws IllegalArgumentException for text it cannot parse.
     */
    public DateTime getBookDateTime() {
        return new DateTime(BookTime);
    }

    public String getBookTime() {
        return BookTime;
    }

    public String getBuilding() {
        return Building;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getFloor() {
        return Floor;
    }

    public int getMalfunctionToDoBookId() {
        return MalfunctionToDoBookId;
    }

    public int getStatus() {
        return Status;
    }

    public String getUnit() {
        return Unit;
    }

    /*Page API*/
    private int mPagination;

    private int mRowNumber;

    @Override
    public String getIdStr() {
        return "";
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The paging start tag is the server time text, so it is null whenever CurrentServerTime was
     * never filled.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public void setPagination(int pagination) {
        this.mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;

    }
}
