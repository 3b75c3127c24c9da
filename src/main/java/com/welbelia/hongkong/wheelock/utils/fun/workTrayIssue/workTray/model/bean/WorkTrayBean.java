/*
 * Holds one work tray as it is paged and shown: its id, name, server time and list of
 * WorkIssueBean, plus the pagination and row number that PageBuzObj users set and read back.
 * getIdStr and getWorkTrayId return the same id, and getStartTag returns the server time, which no
 * method in this class assigns.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * WorkTrayBean is the part of WorkTrayIssue's model
 */
public class WorkTrayBean implements PageBuzObj, Serializable {
    /**
     * Marker id given to every instance built by newAdditionInstance, so callers can tell such an
     * item apart by comparing getIdStr with it.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkTray";

    private String MalfunctionClassId;
    private String Name;
    private String CurrentServerTime;
    private ArrayList<WorkIssueBean> IssueClass;

    /**
     * Paging values start at 0 and change only through the PageBuzObj setters.
     */
    private int mPagination;
    private int mRowNumber;

    public WorkTrayBean() {
    }

    public WorkTrayBean(String i, String n, ArrayList<WorkIssueBean> injs) {
        MalfunctionClassId = i;
        Name = n;
        // The list is kept by reference, so later changes to the caller's list show through
        // getWorkIssue.
        IssueClass = injs;
    }

    /**
     * The id is ID_LOCAL_ADDITION; every other field is null and paging values are 0.
     */
    public static WorkTrayBean newAdditionInstance() {
        return new WorkTrayBean(ID_LOCAL_ADDITION, null, null);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        return MalfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public ArrayList<WorkIssueBean> getWorkIssue() {
        return IssueClass;
    }

    public String getWorkTrayId() {
        return MalfunctionClassId;
    }

    @Override
    public void setPagination(int i) {
        mPagination = i;
    }

    @Override
    public void setRowNumber(int i) {
        mRowNumber = i;
    }
}
