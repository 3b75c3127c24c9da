/*
 * Holds one item-class record from a paged list query and fulfils the PageBuzObj paging contract.
 * ItemClassId doubles as the identity string and CurrentServerTime doubles as the start tag, while
 * pagination and row number are assigned from outside by setters.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

public class MalClassTwoBean implements PageBuzObj {
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_MalClassTwo";

    private int mPagination;
    private int mRowNumber;
    private String ItemClassId;
    private String ItemChiName;
    private String CurrentServerTime;
    private String ItemEngName ;
    private String ItemSimChiName;



    /**
     * Gives the same result as the no-arg constructor: every string field is null and both
     * counters are zero.
     */
    public static MalClassTwoBean newAdditionInstance() {
        MalClassTwoBean model = new MalClassTwoBean();
        return model;
    }


    /**
     * Only the id and Chinese name are filled; the English name, simplified-Chinese name and
     * server time stay null, so getStartTag returns null for beans built here.
     */
    public MalClassTwoBean(String ItemClassId, String ItemChiName) {
        this.ItemClassId = ItemClassId;
        this.ItemChiName = ItemChiName;
    }

    public MalClassTwoBean() {
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    /**
     * Identity comes from ItemClassId, so two beans with the same class id report the same id
     * string.
     */
    @Override
    public String getIdStr() {
        return ItemClassId;
    }

    public String getItemChiName() {
        return ItemChiName;
    }

    public String getItemClassId() {
        return ItemClassId;
    }

    public String getItemEngName() {
        return ItemEngName;
    }

    public String getItemSimChiName() {
        return ItemSimChiName;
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
     * The paging start tag is the server-time string carried by the record, null when it was never
     * set.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }



    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }



}
