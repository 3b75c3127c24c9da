/*
 * Lists the handover v2 role codes as strings, together with the user data any role holder must
 * supply. Positive codes name staff functions, while "-1" and the "-20x" codes mark the owner and
 * the Prehandover2 groups that HandoverV2RoleHelper matches by exact string equality.
 * HandoverV2RoleHelper.isSubcontractor treats any positive numeric code as a contractor.
 */
package com.welbelia.fun.handoverv2.defectState.model.defectRole;

public interface HandoverV2Role {
    String ROLE_TYPE_1_HPML_EForm = "1";
    String ROLE_TYPE_2_HPML_Hoa = "2";
    String ROLE_TYPE_3_PM_AssessmentTeam = "3";
    String ROLE_TYPE_4_Contrator = "4";
    String ROLE_TYPE_5_PM_AcceptanceTeam = "5";
    String ROLE_TYPE_6_HPML_CheckTeam = "6";
    String ROLE_TYPE_7_HPML_Hoa_Read = "7";
    String ROLE_TYPE_8_HPML_Hoa_FollowUp = "8";
    String ROLE_TYPE_13_New_Item = "13";
    String ROLE_TYPE_14_HPML_Owner_CheckTeam = "14";
    String ROLE_TYPE_15_Appointment = "15";

    //-1=用户
    String ROLE_TYPE_Owner = "-1";

    //-200=监控组
    String ROLE_TYPE_Prehandover2_MonitoringGroup = "-200";
    //-201=跟进组 主承包商
    String ROLE_TYPE_Prehandover2_FollowUp_Main = "-201";
    //-202=跟进组-验收
    String ROLE_TYPE_Prehandover2_Acceptance = "-202";
    //-203=跟进组-跟进
    String ROLE_TYPE_Prehandover2_FollowUp = "-203";
    //-204=主管
    String ROLE_TYPE_Prehandover2_Supervisor = "-204";
    //-205=检查组
    @Deprecated
    String ROLE_TYPE_Prehandover2_Check = "-205";


    /**
     * HandoverV2RoleHelper.checkIfUser scans this array for ROLE_TYPE_Owner, so it must not be
     * null.
     */
    public String[] getHandoverV2AppStaffPermission();

    String getEmail();

    String getUserName();

    String getEmail2();

    String getRoleId();

    String getBuilding();

    String getUnit();

    String getFloor();
    
}
