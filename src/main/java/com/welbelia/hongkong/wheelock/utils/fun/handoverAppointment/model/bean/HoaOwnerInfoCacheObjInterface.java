/*
 * Read view of a cached owner booking form. It exposes contact, authorisation, shuttle bus,
 * parking, other-unit and glass-handling values, with four writable fields. HoaOwnerInfoCacheBean
 * implements it, turning its "1"/"0" text flags into the booleans declared here.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

public interface HoaOwnerInfoCacheObjInterface {
    String getAuthEmail();

    String getAuthIdCard();

    String getAuthName();

    String getAuthTel();

    String getComment();

    String getEmail1();

    String getEmail2();

    int getEstimatedAttendance();

    String getFreeParkCarNo();

    int getHandoverFeederVehicleId();

    String getOtherUnitRemark();

    String getOwnerName();

    int getRemovalOfGlassesWay();

    String getShuttleBusAddress();

    String getShuttleBusArrivalTime();

    long getShuttleBusPeopleCnt();

    String getSigningDate();

    String getTel1();

    String getTel2();

    boolean isAuthOther();

    boolean isHasOtherUnit();

    boolean isNeedFreePark();

    boolean isNeedShuttleBus();

    /**
     * Only these four setters are part of the contract. Callers holding the interface type cannot
     * change the other values.
     */
    void setEstimatedAttendance(int estimatedAttendance);

    void setHasOtherUnit(boolean hasOtherUnit);

    void setOtherUnitRemark(String otherUnitRemark);

    void setSigningDate(String signingDate);

}
