/*
 * Models one work tray: an id, a name, a server time, a subcontractor and a list of WorkIssueBean
 * items. It implements PageBuzObj paging by keeping pagination and row number in plain fields, and
 * it reports the server time as the start tag. Both getIdStr and getWorkTrayId return the same id.
 * A static helper joins the names of several trays into one comma-separated label.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.newworld.R;

import java.util.ArrayList;

public class WorkTrayBean implements PageBuzObj, WorkTrayObj {

    private int mPagination, mRowNumber;
    private String IssueMalfunctionClassId;
    private String Name;
    private String CurrentServerTime;
    private String SubContractor;
    private ArrayList<WorkIssueBean> SubjectClass;

    /**
     * Marker id for a locally created placeholder tray, as built by newAdditionInstance.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkTray";


    public WorkTrayBean() {
    }

    /**
     * The list reference is stored as given, so the caller and this bean share one list.
     */
    public WorkTrayBean(String issueMalfunctionClassId,String name,ArrayList<WorkIssueBean> SubjectClass) {
        IssueMalfunctionClassId = issueMalfunctionClassId;
        Name = name;
        this.SubjectClass=SubjectClass;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Returns a bean whose id is ID_LOCAL_ADDITION; every other field is null, so getWorkTrayName() is null.
     */
    public static WorkTrayBean newAdditionInstance() {
        return new WorkTrayBean(ID_LOCAL_ADDITION, null, null);
    }


    @Override
    public String getIdStr() {
        return IssueMalfunctionClassId;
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
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }


    /**
     * Returns the same value as getCurrentServerTime, so the paging start tag is the server time.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public String getSubContractor() {
        return SubContractor;

    }

    public ArrayList<WorkIssueBean> getWorkIssue() {
        return SubjectClass;
    }

    @Override
    public String getWorkTrayId() {
        return IssueMalfunctionClassId;
    }

    @Override
    public String getWorkTrayName() {
        return Name;
    }

    /**
     * Joins tray names with commas, for example names "A" and "B" give "A,B," and then "A,B". An
     * empty list gives the batch2_Issue string resource instead, and a null name is appended as
     * "null".
     */
    public static String getItemListString(Context context, ArrayList<WorkTrayBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for ( WorkTrayBean folder : list) {
            stringBuilder.append(folder.getWorkTrayName()).append(",");
        }
        String s = stringBuilder.toString();
        if (TextUtils.isEmpty(s)) {
            return context.getString(R.string.batch2_Issue);
        }

        // A non-empty string here always ends with the comma added in the loop, and this strips
        // it.
        s = s.substring(0, s.length() - 1);
        return s;
    }



}
