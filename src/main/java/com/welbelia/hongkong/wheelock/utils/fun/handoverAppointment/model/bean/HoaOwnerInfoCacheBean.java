/*
 * Caches an owner's handover booking form as a LitePal row. It covers contact details,
 * authorised-person details, shuttle bus and free parking choices, other-unit notes and glass
 * handling. Yes/no choices are stored as the strings "1" and "0" and read back as booleans. The
 * getters and four of the setters fulfil HoaOwnerInfoCacheObjInterface.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import org.litepal.crud.DataSupport;

/**
 * Extending LitePal's DataSupport makes each instance storable as a table row whose columns follow
 * the field names. Renaming a field therefore changes the stored schema.
 */
public class HoaOwnerInfoCacheBean extends DataSupport implements HoaOwnerInfoCacheObjInterface {

    @Override
    public String getAuthEmail() {
        return mAuthEmail;
    }

    @Override
    public String getAuthIdCard() {
        return mAuthIdCard;
    }

    @Override
    public String getAuthName() {
        return mAuthName;
    }

    @Override
    public String getAuthTel() {
        return mAuthTel;
    }

    @Override
    public String getComment() {
        return mComment;
    }

    @Override
    public String getEmail1() {
        return mEmail1;
    }

    @Override
    public String getEmail2() {
        return mEmail2;
    }

    @Override
    public int getEstimatedAttendance() {
        return EstimatedAttendance;
    }

    @Override
    public String getFreeParkCarNo() {
        return mFreeParkCarNo;
    }

    @Override
    public int getHandoverFeederVehicleId() {
        return HandoverFeederVehicleId;
    }

    @Override
    public String getOtherUnitRemark() {
        return OtherUnitRemark;
    }

    @Override
    public String getOwnerName() {
        return mOwnerName;
    }

    @Override
    public int getRemovalOfGlassesWay() {
        // The interface name and the stored field name differ. setRemovalOfGlassesWay writes the
        // same ProvideGlassProtectionRS field.
        return ProvideGlassProtectionRS;
    }

    @Override
    public String getShuttleBusAddress() {
        return mShuttleBusAddress;
    }

    @Override
    public String getShuttleBusArrivalTime() {
        return mShuttleBusArrivalTime;
    }

    @Override
    public long getShuttleBusPeopleCnt() {
        return mShuttleBusPeopleCnt;
    }

    @Override
    public String getSigningDate() {
        return SigningDate;
    }

    @Override
    public String getTel1() {
        return mTel1;
    }

    @Override
    public String getTel2() {
        return mTel2;
    }

    @Override
    public boolean isAuthOther() {
        // Only the exact string "1" yields true; null, "0", an empty string or any other text give
        // false. The null and "0" checks add nothing beyond equals("1").
        return mIsAuthOther != null && !"0".equals(mIsAuthOther) && "1".equals(mIsAuthOther);
    }

    @Override
    public boolean isHasOtherUnit() {
        return HasOtherUnit;
    }

    @Override
    public boolean isNeedFreePark() {
        // Same rule as isAuthOther: true only when the stored text is exactly "1".
        return mIsNeedFreePark != null && !"0".equals(mIsNeedFreePark) && "1".equals(mIsNeedFreePark);
    }

    @Override
    public boolean isNeedShuttleBus() {
        // True only for "1", which setNeedShuttleBus(true) writes; a row never set reads as false.
        return mIsNeedShuttleBus != null && !"0".equals(mIsNeedShuttleBus) && "1".equals(mIsNeedShuttleBus);
    }

    //===============================以下为DataSupport库需要的 Setter和Getter

    private int HandoverFeederVehicleId;

    /**
     * The flag fields mIsNeedShuttleBus, mIsAuthOther and mIsNeedFreePark hold "1" or "0" text
     * rather than booleans. Their accessors convert in both directions.
     */
    String mTel1, mTel2, mEmail1, mEmail2;
    String mOwnerName, mFreeParkCarNo, mIsNeedShuttleBus, mShuttleBusAddress, mShuttleBusArrivalTime;
    String mAuthName, mIsAuthOther, mAuthEmail, mAuthIdCard, mAuthTel;
    long mShuttleBusPeopleCnt;
    String mIsNeedFreePark;
    boolean HasOtherUnit;
    String OtherUnitRemark;
    String SigningDate, mComment;
    int EstimatedAttendance;//预估观看人数
    private int ProvideGlassProtectionRS;

    public void setAuthEmail(String authEmail) {
        mAuthEmail = authEmail;
    }

    public void setAuthIdCard(String authIdCard) {
        mAuthIdCard = authIdCard;
    }

    public void setAuthName(String authName) {
        mAuthName = authName;
    }

    /**
     * Writes "1" or "0" so that isAuthOther reads back the same boolean. A round trip of true
     * gives "1" and then true.
     */
    public void setAuthOther(boolean authOther) {
        if (authOther) {
            mIsAuthOther = "1";
        } else {
            mIsAuthOther = "0";
        }
    }

    public void setAuthTel(String authTel) {
        mAuthTel = authTel;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setEmail1(String email1) {
        mEmail1 = email1;
    }

    public void setEmail2(String email2) {
        mEmail2 = email2;
    }

    @Override
    public void setEstimatedAttendance(int estimatedAttendance) {
        EstimatedAttendance = estimatedAttendance;
    }

    public void setFreeParkCarNo(String freeParkCarNo) {
        mFreeParkCarNo = freeParkCarNo;
    }

    public void setHandoverFeederVehicleId(int handoverFeederVehicleId) {
        HandoverFeederVehicleId = handoverFeederVehicleId;
    }

    @Override
    public void setHasOtherUnit(boolean hasOtherUnit) {
        HasOtherUnit = hasOtherUnit;
    }

    /**
     * Writes "1" or "0"; isNeedFreePark treats only "1" as true.
     */
    public void setNeedFreePark(boolean needFreePark) {
        if (needFreePark) {
            mIsNeedFreePark = "1";
        } else {
            mIsNeedFreePark = "0";
        }
    }

    /**
     * Writes "1" or "0"; isNeedShuttleBus treats only "1" as true.
     */
    public void setNeedShuttleBus(boolean needShuttleBus) {
        if (needShuttleBus) {
            mIsNeedShuttleBus = "1";
        } else {
            mIsNeedShuttleBus = "0";
        }
    }

    @Override
    public void setOtherUnitRemark(String otherUnitRemark) {
        OtherUnitRemark = otherUnitRemark;
    }

    public void setOwnerName(String ownerName) {
        mOwnerName = ownerName;
    }

    /**
     * Stores into ProvideGlassProtectionRS, the field read by getRemovalOfGlassesWay.
     */
    public void setRemovalOfGlassesWay(int removalOfGlassesWay) {
        ProvideGlassProtectionRS = removalOfGlassesWay;
    }

    public void setShuttleBusAddress(String shuttleBusAddress) {
        mShuttleBusAddress = shuttleBusAddress;
    }

    public void setShuttleBusArrivalTime(String shuttleBusArrivalTime) {
        mShuttleBusArrivalTime = shuttleBusArrivalTime;
    }

    public void setShuttleBusPeopleCnt(long shuttleBusPeopleCnt) {
        mShuttleBusPeopleCnt = shuttleBusPeopleCnt;
    }

    @Override
    public void setSigningDate(String signingDate) {
        SigningDate = signingDate;
    }

    public void setTel1(String tel1) {
        mTel1 = tel1;
    }

    public void setTel2(String tel2) {
        mTel2 = tel2;
    }
}
