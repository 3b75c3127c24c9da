/*
 * Declares the role-type codes, as numeric strings with "-1" for the owner, and the account fields
 * a logged-in user exposes. HoaFulRoleHelper matches the strings returned by
 * getHoaFulAppStaffPermission against these codes.
 */
package com.welbelia.fun.handoverv2.other.model.repairRole;

public interface HoaFulRole {
    String ROLE_TYPE_1_HPML_EForm      = "1";
    String ROLE_TYPE_2_HPML_Hoa        = "2";
    String ROLE_TYPE_3_PM_AssessmentTeam = "3";
    String ROLE_TYPE_4_Contrator       = "4";
    String ROLE_TYPE_5_PM_AcceptanceTeam = "5";
    String ROLE_TYPE_6_HPML_CheckTeam  = "6";
    String ROLE_TYPE_7_HPML_Hoa_Read       = "7";
    String ROLE_TYPE_8_HPML_Hoa_FollowUp   = "8";
    String ROLE_TYPE_13_New_Item   = "13";
    String ROLE_TYPE_14_HPML_Owner_CheckTeam   = "14";
    String ROLE_TYPE_15_Appointment   = "15";
    String ROLE_TYPE_Owner              = "-1";

    /**
     * Each entry is one of the ROLE_TYPE codes, and a user may hold several.
     */
    String[] getHoaFulAppStaffPermission();

    String  getRoleId();

    String getEmail() ;

    String getUserName() ;

    String getEmail2() ;

    String getBuilding() ;

    String getUnit() ;

    String getFloor() ;


}
