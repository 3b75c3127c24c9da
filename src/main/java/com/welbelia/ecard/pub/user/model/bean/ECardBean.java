/*
 * Holds one e-card record for paged lists: card id and name, member info, member QR code text,
 * server time, user name and QR validity duration, plus a row number and page index that the
 * paging interface sets and reads. The paging interface takes the bean's identity from the card id
 * and its start tag from the server time string.
 */
package com.welbelia.ecard.pub.user.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

public class ECardBean implements PageBuzObj {

    private String ECardId;
    private String Name;
    private int mRowNumber;
    private int mPagination;
    private String CICMemberInfo;
    public static final String ID_LOCAL_ADDITION = "0";
    private String CICMemberQRCode;
    private String CurrentServerTime;
    private String UserName;
    private int QRCodeEffectiveDuration;


    public ECardBean() {
    }

    public ECardBean(String ECardId, String Name) {
        this.ECardId = ECardId;
        this.Name = Name;
    }

    /**
     * Builds the bean with the no-arg constructor, so every string field is null and every int is
     * zero.
     */
    public static ECardBean newAdditionInstance() {
        return new ECardBean();
    }

    public String getCICMemberInfo() {
        return CICMemberInfo;
    }

    public String getCICMemberQRCode() {
        return CICMemberQRCode;
    }

    /**
     * The card number comes from the UserName field; the bean has no separate card-number field.
     */
    public String getCardNo() {
        return UserName;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getECardId() {
        return ECardId;
    }

    @Override
    public String getIdStr() {
        return ECardId;
    }

    public String getName() {
        return Name;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public int getQRCodeEffectiveDuration() {
        return QRCodeEffectiveDuration;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The start tag is the server time string, so it is null until that field holds a value.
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
