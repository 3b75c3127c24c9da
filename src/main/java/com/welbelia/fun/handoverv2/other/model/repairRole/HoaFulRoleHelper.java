/*
 * Sorts users and role-type codes into groups: FUL staff, HOA staff, plain owner and defect
 * creator. Each single-code check fills a table with one Boolean per known code and hands it to
 * getObj8RoleType, which switches on the code and returns the matching entry. The user-level
 * checks loop over getHoaFulAppStaffPermission and return true on the first code that passes, so
 * one qualifying code among several is enough. An empty array gives false.
 */
package com.welbelia.fun.handoverv2.other.model.repairRole;

import androidx.annotation.NonNull;

public class HoaFulRoleHelper {

    /**
     * 是不是FUL staff
     */
    public static boolean checkIfFulStaff(HoaFulRole loginUser) {
        for (String roleType : loginUser.getHoaFulAppStaffPermission()) {
            if (HoaFulRoleHelper.checkIfFulStaff(roleType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是不是hoa staff
     */
    public static boolean checkIfHoaStaff(HoaFulRole loginUser) {
        for (String roleType : loginUser.getHoaFulAppStaffPermission()) {
            if (HoaFulRoleHelper.checkIfHoaStaff(roleType)) {
                return true;
            }
        }
        return false;
    }


    public static boolean checkIfFulStaff(String roleType) {
        // True for codes 3, 4, 5, 6, 8, 13, 14 and 15. False for 1, 2, 7, the owner code and any
        // unlisted string, which falls through to roleOwner.
        Boolean roleOwner = false, role1 = false, role2 = false,
                role3 = true, role4 = true, role5 = true,
                role6 = true, role7 = false, role8 = true,
                role13 = true, role14 = true, role15 = true;
        // roleOwner, role2 and role1 are passed in the order getObj8RoleType declares them, with
        // role2 before role1, so swapping those two arguments would mix up codes 1 and 2.
        return getObj8RoleType(roleType, roleOwner, role2, role1, role3, role4, role5, role6, role7, role8,role13,role14,role15);
    }

    public static boolean checkIfHoaStaff(String roleType) {
        // True only for codes 2, 7 and 15, so code 15 counts as both HOA and FUL staff.
        Boolean roleOwner = false, role1 = false, role2 = true, role3 = false,
                role4 = false, role5 = false, role6 = false,
                role7 = true, role8 = false, role13 = false, role14 = false, role15 = true;
        return getObj8RoleType(roleType, roleOwner, role2, role1, role3, role4, role5, role6, role7, role8,role13,role14,role15);
    }

    /**
     * owner 或 New Item
     */
    public static boolean checkIfDefectCreator(String creator) {
        // Example: "-1" and "13" give true and "4" gives false. An unlisted value such as "99"
        // also gives true through the roleOwner fallback.
        Boolean roleOwner = true, role1 = false, role2 = false, role3 = false,
                role4 = false, role5 = false, role6 = false,
                role7 = false, role8 = false, role13 = true, role14 = false, role15 = false;
        return getObj8RoleType(creator, roleOwner, role2, role1, role3, role4, role5, role6, role7, role8,role13,role14,role15);
    }

    public static boolean checkIfUser(HoaFulRole loginUser) {
        for (String roleType : loginUser.getHoaFulAppStaffPermission()) {
            // Calling equals on the constant makes a null entry give false here, whereas the staff
            // checks pass each entry into a switch.
            if (HoaFulRole.ROLE_TYPE_Owner.equals(roleType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the value for the given role type; owner and unknown types get roleOwner.
     */
    @NonNull
    public static <T> T getObj8RoleType(String roleType, T roleOwner, T role2, T role1, T role3, T role4, T role5, T role6, T role7, T role8,T role13,T role14,T role15) {
        // Switching on a String needs a non-null roleType, since null throws NullPointerException
        // before any case is tried. A null permission array likewise throws in the callers'
        // for-each loops.
        switch (roleType) {
            case HoaFulRole.ROLE_TYPE_1_HPML_EForm: {
                return role1;
            }
            case HoaFulRole.ROLE_TYPE_2_HPML_Hoa: {
                return role2;
            }
            case HoaFulRole.ROLE_TYPE_3_PM_AssessmentTeam: {
                return role3;
            }
            case HoaFulRole.ROLE_TYPE_4_Contrator: {
                return role4;
            }
            case HoaFulRole.ROLE_TYPE_5_PM_AcceptanceTeam: {
                return role5;
            }
            case HoaFulRole.ROLE_TYPE_6_HPML_CheckTeam: {
                return role6;
            }
            case HoaFulRole.ROLE_TYPE_7_HPML_Hoa_Read: {
                return role7;
            }
            case HoaFulRole.ROLE_TYPE_8_HPML_Hoa_FollowUp: {
                return role8;
            }
            case HoaFulRole.ROLE_TYPE_13_New_Item: {
                return role13;
            }
            case HoaFulRole.ROLE_TYPE_14_HPML_Owner_CheckTeam: {
                return role14;
            }
            case HoaFulRole.ROLE_TYPE_15_Appointment: {
                return role15;
            }
            case HoaFulRole.ROLE_TYPE_Owner: {
                return roleOwner;
            }
        }
        return roleOwner;
    }
}
