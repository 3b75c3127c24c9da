/*
 * Classifies role codes and users by role code through getObj8RoleType, a switch that maps a
 * role-code string to one of twelve candidate values. Each String overload passes a fixed row of
 * booleans into that switch. Each HoaFulRole overload loops over getHoaFulAppStaffPermission and
 * returns true at the first code that qualifies, and false for an empty array.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole;

import androidx.annotation.NonNull;

public class HoaFulRoleHelper {

    /**
     * True only if some permission equals the owner code "-1"; null elements simply fail the
     * equals test.
     */
    public static boolean checkIfUser(HoaFulRole hoaFulRole){
        String[] hoaFulAppStaffPermissions = hoaFulRole.getHoaFulAppStaffPermission();
        for (String hoaFulAppStaffPermission : hoaFulAppStaffPermissions) {
            if(HoaFulRole.ROLE_TYPE_Owner.equals(hoaFulAppStaffPermission)){
                return true;
            }
        }
        return false;
    }

    public static boolean checkIfFulStaff(HoaFulRole hoaFulRole){
        String[] hoaFulAppStaffPermissions = hoaFulRole.getHoaFulAppStaffPermission();
        for (String hoaFulAppStaffPermission : hoaFulAppStaffPermissions) {
            if(checkIfFulStaff(hoaFulAppStaffPermission)){
                return true;
            }
        }
        return false;
    }

    /**
     * The arguments follow the parameter order, so role 2 comes before role 1. True for codes 3,
     * 4, 5, 6, 8, 13, 14 and 15; false for 1, 2, 7, the owner and unknown codes.
     */
    public static boolean checkIfFulStaff(String roleType){
        return getObj8RoleType(roleType, false,
                false, false, true, true,
                true, true, false,
                true, true, true, true);
    }

    public static boolean checkIfHoaStaff(HoaFulRole hoaFulRole){
        String[] hoaFulAppStaffPermissions = hoaFulRole.getHoaFulAppStaffPermission();
        for (String hoaFulAppStaffPermission : hoaFulAppStaffPermissions) {
            if(checkIfHoaStaff(hoaFulAppStaffPermission)){
                return true;
            }
        }
        return false;
    }

    /**
     * True for codes 2, 7 and 15, so a user holding code 15 counts as both HOA staff and FUL
     * staff.
     */
    public static boolean checkIfHoaStaff(String roleType){
        return getObj8RoleType(roleType, false,
                true, false, false, false,
                false,  false, true,
                false, false, false, true);
    }

    /**
     * The default is true, so the owner code "-1" and any unrecognised code count as creators, as
     * does 13; every other listed code gives false.
     */
    public static boolean checkIfDefectCreator(String roleType){
        return getObj8RoleType(roleType, true,
                false, false, false, false,
                false,  false, false,
                false, true, false, false);
    }

    @NonNull
    public static <T> T getObj8RoleType(String roleType, T initDefaultObj,
                                        T obj8RoleType2, T obj8RoleType1, T obj8RoleType3,
                                        T obj8RoleType4, T obj8RoleType5, T obj8RoleType6,
                                        T obj8RoleType7, T obj8RoleType8, T obj8RoleType13,
                                        T obj8RoleType14, T obj8RoleType15){
        // A switch on a String throws NullPointerException when roleType is null, so the loops
        // above fail on a null permission element.
        switch (roleType){
            case HoaFulRole.ROLE_TYPE_1_HPML_EForm:
                // e-form
                return obj8RoleType1;
            case HoaFulRole.ROLE_TYPE_2_HPML_Hoa:
                // hoa
                return obj8RoleType2;
            case HoaFulRole.ROLE_TYPE_3_PM_AssessmentTeam:
                // 物业
                return obj8RoleType3;
            case HoaFulRole.ROLE_TYPE_4_Contrator:
                // 承办商
                return obj8RoleType4;
            case HoaFulRole.ROLE_TYPE_5_PM_AcceptanceTeam:
                // 物业
                return obj8RoleType5;
            case HoaFulRole.ROLE_TYPE_6_HPML_CheckTeam:
                // Checker
                return obj8RoleType6;
            case HoaFulRole.ROLE_TYPE_7_HPML_Hoa_Read:
                // hoa
                return obj8RoleType7;
            case HoaFulRole.ROLE_TYPE_8_HPML_Hoa_FollowUp:
                // hoa
                return obj8RoleType8;
            // The owner gets the same value as an unknown code, so a caller cannot tell the two
            // apart from the result.
            case HoaFulRole.ROLE_TYPE_Owner:
                // owner
                return initDefaultObj;
            case HoaFulRole.ROLE_TYPE_13_New_Item:
                return obj8RoleType13;
            case HoaFulRole.ROLE_TYPE_14_HPML_Owner_CheckTeam:
                return obj8RoleType14;
            case HoaFulRole.ROLE_TYPE_15_Appointment:
                return obj8RoleType15;
            default:
                return initDefaultObj;
        }
    }

}
