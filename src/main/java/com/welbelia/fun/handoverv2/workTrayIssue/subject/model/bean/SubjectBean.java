/*
 * Holds one subject row with its per-language names, its list of work issues and the paging values
 * the list framework reads back. The id and the issue list each have two getters that return the
 * same field, and the two issue-list setters write the same field, so either one of a pair may be
 * used. getName prefers the single Name and falls back to a name chosen by the current language.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean;

import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;

import java.util.ArrayList;
import java.util.Locale;

public class SubjectBean implements PageBuzObj {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_" + "Subject";

    /**
     * Returns a bean with every field unset, so its id, names and issue list are null until
     * something sets them.
     */
    public static SubjectBean newAdditionInstance() {
        return new SubjectBean();
    }

    private int mRowNumber ;
    private int mPagination ;
    private String CurrentServerTime;
    private String SubjectMalfunctionClassId ;
    private String Name ;
    private String NameChi ;
    private String NameEng ;
    private String NameSimChi ;
    private ArrayList<WorkIssueBean> IssueClass ;

    public SubjectBean() {
    }

    public SubjectBean(String SubjectMalfunctionClassId, String name) {
        this.SubjectMalfunctionClassId = SubjectMalfunctionClassId;
        this.Name = name;
    }

    public ArrayList<WorkIssueBean> getIssueList() {
        return IssueClass;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        return SubjectMalfunctionClassId;
    }

    public String getName() {
        // An empty or null Name means only the per-language names are filled; the language from
        // stored settings picks among the simplified Chinese, Chinese and English names, with the
        // English name passed in both of the last two slots.
        if (TextUtils.isEmpty(Name)) {
            Locale currentLanguage = MMKVHelper.getCurrentLanguage();
            return LanguageHelper.chooseContentAccordingToLanguageMode(currentLanguage, NameSimChi, NameChi, NameEng, NameEng);
        }
        else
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

    public String getSubjectId() {
        return SubjectMalfunctionClassId;
    }

    public ArrayList<WorkIssueBean> getWorkIssue() {
        return IssueClass;
    }

    public void setWorkIssue(ArrayList<WorkIssueBean> workIssue) {
        IssueClass = workIssue;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public void setIssueClass(ArrayList<WorkIssueBean> arrayList) {
        IssueClass = arrayList;
    }
}
