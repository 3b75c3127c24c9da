package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

import java.io.Serializable;

public class DefectPdfBean implements PageBuzObj, Serializable {
    /**
     * Holds the same text as RemarkBean.ID_LOCAL_ADDITION.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Remark";

    private String DefectPdfId;
    private String PDFUrl;
    private String Remark;

    /**
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String CurrentServerTime;

    /**
     * 报修时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String AddTime;


    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }



    /********************************************************************************
     由客户端生成数据(Add)
     ********************************************************************************/
    public static DefectPdfBean newAdditionInstance(){
        // Returns a bean with every field at its default, so getIdStr gives null until the id is
        // filled in.
        DefectPdfBean remarkBean = new DefectPdfBean();
        return remarkBean;
    }


    /********************************************************************************
     interface
     ********************************************************************************/
    @Override
    public String getIdStr() {
        return DefectPdfId;
    }

    /**
     * Returned as raw text, whereas DefectBean.getAddTime parses its value.
     */
    public String getAddTime() {
        return AddTime;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    public String getRemark() {
        return Remark;
    }

    /********************************************************************************
     以下程序都不用修改
     ********************************************************************************/
    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rownumber) {
        mRowNumber = rownumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    /**
     * Paging position values written through the setters above; both start at 0.
     */
    private int mRowNumber, mPagination;
}
