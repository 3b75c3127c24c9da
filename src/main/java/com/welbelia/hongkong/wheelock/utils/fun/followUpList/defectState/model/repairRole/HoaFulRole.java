package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole;

/**
 *
 * it is to help judge whether the user is an owner or a staff.
 *
 */

public interface HoaFulRole {

    /**
     * Role ids are compared as strings, both with equals and as switch labels in HoaFulRoleHelper,
     * so each value must stay distinct. The owner uses "-1".
     */
    String ROLE_TYPE_13_New_Item = "13";
    String ROLE_TYPE_1_HPML_EForm = "1";
    String ROLE_TYPE_2_HPML_Hoa = "2";
    String ROLE_TYPE_3_PM_AssessmentTeam = "3";
    String ROLE_TYPE_4_Contrator = "4";
    String ROLE_TYPE_5_PM_AcceptanceTeam = "5";
    String ROLE_TYPE_6_HPML_CheckTeam = "6";
    String ROLE_TYPE_7_HPML_Hoa_Read = "7";
    String ROLE_TYPE_Owner = "-1";
    String ROLE_TYPE_8_HPML_Hoa_FollowUp = "8";
    String ROLE_TYPE_14_HPML_Owner_CheckTeam = "14";
    String ROLE_TYPE_15_Appointment = "15";

    String getRoleId();

    /**
     * One user may hold several role ids. The helper checks loop over every entry, so a null array
     * throws NullPointerException there.
     */
    String[] getHoaFulAppStaffPermission();

    String getBuilding();

    String getFloor();

    /**
     *
     * @return email address
     */
    String getEmail();

    String getEmail2();

    String getUnit();

    /**
     *
     * @return owner or staff's name
     */
    String getUserName();

}
