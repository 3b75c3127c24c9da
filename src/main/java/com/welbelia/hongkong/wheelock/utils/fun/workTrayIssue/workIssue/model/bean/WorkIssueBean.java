/*
 * Holds one work issue as a paged business object. The constructor sets its id and name.
 * Pagination and row number are stored for the PageBuzObj paging contract. Two static helpers join
 * a list of beans into a comma-separated string of ids or of names.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.util.ArrayList;

public class WorkIssueBean implements PageBuzObj
{
    //Interior Use  ---------------------------------------------------------------------------------------------
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkIssue";
    /**
     * Builds a bean whose id is ID_LOCAL_ADDITION and whose name is null, so an entry that only
     * exists locally can be recognised by comparing its id with that constant.
     */
    public static WorkIssueBean newAdditionInstance()
    {
        return new WorkIssueBean(ID_LOCAL_ADDITION, null);
    }
    //-----Response Data
    private String CurrentServerTime;
    private String Name;
    private String IssueMalfunctionClassId;
    private int mPagination;
    private int mRowNumber;
    private String WorkTrayId;
    //-----Interface For OutSide
    public String getCurrentServerTime()
    {
        return CurrentServerTime;
    }

    public String getName()
    {
        return Name;
    }

    public String getWorkIssueId()
    {
        return IssueMalfunctionClassId;
    }

    //Implemented From PageBuzObj ----------------------------------------------------------------------------
    @Override
    public int getPagination()
    {
        return mPagination;
    }

    @Override
    public String getIdStr()
    {
        // Returns the same field as getWorkIssueId, so paging code and direct callers always see
        // one and the same id.
        return IssueMalfunctionClassId;
    }

    @Override
    public int getRowNumber()
    {
        return mRowNumber;
    }

    @Override
    public void setPagination(int pagination)
    {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber)
    {
        mRowNumber = rowNumber;
    }

    @Override
    public String getStartTag()
    {
        return CurrentServerTime;
    }
    //Interior BuzLogic   --------------------------------------------------------------------------------
    public WorkIssueBean(String workIssueId, String workIssueName)
    {
        IssueMalfunctionClassId = workIssueId;
        Name = workIssueName;
    }

    /**
     * Leaves every string field null and pagination and row number at zero.
     */
    public WorkIssueBean() {}

    //Tool for outside
    public static String getWorkIssueIdListString(ArrayList<WorkIssueBean> workIssueIdList)
    {
        // Appends each id followed by a comma and then drops the last character, e.g. ids "3" and
        // "7" build "3,7," and return "3,7". A null id is written as "null". The list itself must
        // not be null.
        StringBuilder stringBuilder = new StringBuilder();
        for(WorkIssueBean workIssueId:workIssueIdList)
        {
            stringBuilder.append(workIssueId.getWorkIssueId());
            stringBuilder.append(",");
        }
        String returnStr = stringBuilder.toString();
        // Only true for an empty list, because each element adds at least a comma.
        if(TextUtils.isEmpty(returnStr)){
            return "";
        }
        return returnStr.substring(0,returnStr.length()-1);

    }

    public static String getWorkIssueNameListString(Context context,ArrayList<WorkIssueBean> workIssueIdList)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for(WorkIssueBean workIssue:workIssueIdList)
        {
            stringBuilder.append(workIssue.getName());
            stringBuilder.append(",");
        }
        String returnStr = stringBuilder.toString();
        if(TextUtils.isEmpty(returnStr)){
            // An empty list yields the localized R.string.batch2_Issue text instead of an empty
            // string, unlike the id helper above.
            return context.getString(R.string.batch2_Issue);
        }
        return returnStr.substring(0,returnStr.length()-1);

    }
}
