/*
 * Carries one work issue, either built locally or returned by the server, with its id, a single
 * display name, per-language names, and the page position and server time that the paged list code
 * reads through PageBuzObj. getName uses the plain name when present and otherwise picks a
 * language-specific name by the language stored through MMKVHelper. Two static helpers join lists
 * into comma-separated strings, one of tray ids and one of issue names, and each removes the
 * trailing comma.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;
import com.newworld.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class WorkIssueBean implements PageBuzObj, Serializable {


    private String CurrentServerTime;
    private String IssueMalfunctionClassId;
    private String Name;
    private String NameChi;
    private String NameEng;
    private String NameSimChi;
    private int mPagination;
    private int mRowNumber;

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
     * The language-specific names stay null here, so getName returns workIssueName unless that
     * string is empty.
     */
    public WorkIssueBean(String workIssueId, String workIssueName){
        IssueMalfunctionClassId = workIssueId;

        Name = workIssueName;
    }

    public WorkIssueBean(SubjectBean subjectBean){
        IssueMalfunctionClassId = subjectBean.getSubjectId();
        Name = subjectBean.getName();
    }

    public WorkIssueBean(){

    }

    /**
     * Joins the tray ids with commas and strips the trailing comma. For example, ids "A" and "B"
     * build "A,B," and the method returns "A,B". A null or empty list gives "".
     */
    public static String getWorkIssueIdListString(ArrayList<WorkTrayBean> workIssueList) {
        String workIssueNameStringTemp = "";
        if(workIssueList == null) return "";
        for (WorkTrayBean item :workIssueList){
            workIssueNameStringTemp += item.getWorkTrayId() + ",";
        }
        // The string is empty only when the list had no items, because each item adds at least a
        // comma.
        if(TextUtils.isEmpty(workIssueNameStringTemp)) {
            return "";
        } else {
            return workIssueNameStringTemp.substring(0, workIssueNameStringTemp.length()-1);
        }
    }

    /**
     * 将选择的项目集合解析成字符串
     * 形如：项目1,项目2,项目3
     */
    public static String getWorkIssueNameListString(Context resourceContext,ArrayList<WorkIssueBean> workIssues) {
        // The list must not be null because it is iterated without a check. An empty list returns
        // the localized batch2_Issue string instead of "".
        String workIssueNameStringTemp = "";
        for (WorkIssueBean item : workIssues) {
            workIssueNameStringTemp += item.getName() + ",";
        }
        if(TextUtils.isEmpty(workIssueNameStringTemp)) {
            return resourceContext.getString(R.string.batch2_Issue);
        } else {
            return workIssueNameStringTemp.substring(0, workIssueNameStringTemp.length()-1);
        }
    }



    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }


    @Override
    public String getIdStr() {
        return IssueMalfunctionClassId;
    }


    public String getWorkIssueId() {
        return IssueMalfunctionClassId;
    }

    public String getName() {
        // The language-based choice is used only when Name is null or empty, as happens with beans
        // built by the no-argument constructor.
        if(TextUtils.isEmpty(Name)) {
            Locale currentLanguage = MMKVHelper.getCurrentLanguage();
            return LanguageHelper.chooseContentAccordingToLanguageMode(currentLanguage,NameSimChi,NameChi,NameEng,NameEng);
        }
        return Name;
    }

    public String getNameChi() {
        return NameChi;
    }

    public String getNameEng() {
        return NameEng;
    }

    public String getNameSimChi() {
        return NameSimChi;
    }

    /*==============================================================================================
                                    界面数据
     =============================================================================================*/

    public final static String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkIssue";

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * All fields start null and both paging values start at 0.
     */
    public static WorkIssueBean newAdditionInstance() {
        return new WorkIssueBean();
    }

}
