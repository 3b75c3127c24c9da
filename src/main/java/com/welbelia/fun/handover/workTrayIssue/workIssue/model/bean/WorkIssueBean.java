/*
 * Serializable work issue record that also works as a paged list item. It is built from an id and
 * name, from a SubjectBean, or as a placeholder through newAdditionInstance.
 * SubjectMalfunctionClassId is its one identity: it answers both getIdStr and getWorkIssueId. Two
 * static helpers turn bean lists into comma-joined strings.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.newworld.R;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkIssueBean implements PageBuzObj, Serializable {

    /**
     * Joins each tray bean's getWorkTrayId with commas. A null or empty list gives an empty
     * string; for example, ids "a" and "b" give "a,b".
     */
    public static String getWorkIssueIdListString(ArrayList<WorkTrayBean> beenList) {
        if (beenList == null) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (WorkTrayBean bean : beenList) {
            ids.append(bean.getWorkTrayId()).append(",");
        }
        String result = ids.toString();
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        // Drops the single trailing comma that the loop leaves after the last id.
        result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * Joins the names the same way. An empty list falls back to the batch2_Issue string resource
     * instead of returning an empty string.
     */
    public static String getWorkIssueNameListString(Context context, ArrayList<WorkIssueBean> beenList) {
        StringBuilder ids = new StringBuilder();
        for (WorkIssueBean bean : beenList) {
            ids.append(bean.getName()).append(",");
        }
        String result = ids.toString();
        if (TextUtils.isEmpty(result)) {
            return context.getString(R.string.batch2_Issue);
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    public WorkIssueBean() {
    }

    /**
     * The given id is stored as SubjectMalfunctionClassId, so it comes back from both getIdStr and
     * getWorkIssueId.
     */
    public WorkIssueBean(String id, String name) {
        SubjectMalfunctionClassId = id;
        Name = name;
    }

    /** 由SubjectBean信息转换 */
    public WorkIssueBean(SubjectBean bean) {
        SubjectMalfunctionClassId = bean.getSubjectId();
        Name = bean.getName();
    }

    private String SubjectMalfunctionClassId;
    private String Name;
    private String WorkTrayId;
    private String CurrentServerTime;
    /**
     * Paging state, set through setPagination and setRowNumber by whoever pages the list; it is
     * not derived from the other fields.
     */
    private int mPagination;
    private int mRowNumber;

    @Override
    public String getIdStr() {
        return SubjectMalfunctionClassId;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public String getStartTag() {
        // The paging start tag is the CurrentServerTime value held by this bean.
        return CurrentServerTime;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setPagination(int i) {
        mPagination = i;
    }

    @Override
    public void setRowNumber(int i) {
        mRowNumber = i;
    }

    public String getWorkIssueId() {
        return SubjectMalfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Fixed id given to every instance made by newAdditionInstance; callers can compare
     * getWorkIssueId with it to spot that entry.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkIssue";

    /**
     * Only the id is set; Name, WorkTrayId and CurrentServerTime stay null.
     */
    public static WorkIssueBean newAdditionInstance() {
        WorkIssueBean data = new WorkIssueBean();
        data.SubjectMalfunctionClassId = ID_LOCAL_ADDITION;
        return data;
    }

}
