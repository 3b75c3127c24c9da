/*
 * Represents one subject: its id, name, the server time it was read at, and its list of
 * WorkTrayBean issue classes, plus row and page numbers stored for PageBuzObj. For the paged-list
 * contract, getIdStr returns the subject id and getStartTag returns the server time, so those two
 * values key an item and tag where a page starts. The two-argument constructor is how
 * SubjectListPresenter builds its synthetic "all" entry with id "-1".
 */
package com.welbelia.fun.handover.workTrayIssue.subject.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;

import java.util.ArrayList;

public class SubjectBean implements PageBuzObj {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_"+"Subject";

    public SubjectBean(){
    }
    /**
     * Sets only the id and name; the issue list stays null until setIssueClass is called.
     */
    public SubjectBean (String orderSubjectId,String orderSubjectName){
        this.MalfunctionClassId = orderSubjectId;
        this.Name=orderSubjectName;
    }

    private String CurrentServerTime;
    private String MalfunctionClassId;
    private String Name;
    private ArrayList<WorkTrayBean> IssueClass;




    private int mRowNumber;
    private int mPagination;

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getSubjectId() {
        return MalfunctionClassId;
    }


    public String getName() {
        return Name;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this bean's contents.
     */
    public ArrayList<WorkTrayBean> getIssueList() {
        return IssueClass;
    }

    public void setIssueClass(ArrayList<WorkTrayBean> issueClass) {
        IssueClass = issueClass;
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
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public String getIdStr() {
        return getSubjectId();
    }

    @Override
    public String getStartTag() {
        return getCurrentServerTime();
    }

    /**
     * Returns a bean with every field null and both page counters at 0.
     */
    public static SubjectBean newAdditionInstance(){
        return new SubjectBean();
    }
}
