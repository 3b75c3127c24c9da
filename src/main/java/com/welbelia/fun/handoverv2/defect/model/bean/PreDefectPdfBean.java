/*
 * Holds one PDF attachment entry with its add time, remark and URL. It also has paging counters,
 * with PreDefectPdfId as its id and CurrentServerTime as its start tag, so it can be listed page
 * by page.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

public class PreDefectPdfBean implements PageBuzObj, Serializable {

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";
    private String CurrentServerTime;
    private String AddTime;
    private String Remark;
    private String PDFUrl;
    private String PreDefectPdfId;

    private int mRowNumber;
    private int mPagination;

    /**
     * Returns a bean whose strings are all null and whose counters are 0, so both getIdStr and
     * getStartTag give null.
     */
    public static PreDefectPdfBean newAdditionInstance() {
        return new PreDefectPdfBean();
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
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
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        this.mPagination = pagination;
    }

    /**
     * The paging id is PreDefectPdfId, which has no getter of its own.
     */
    @Override
    public String getIdStr() {
        return PreDefectPdfId;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getRemark() {
        return Remark;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }
}
