/*
 * Classifies role id strings by exact equality against the HandoverV2Role constants.
 * getObj8RoleType picks one of several caller values by the first group that matches, and the
 * boolean checks reuse it by passing true or false per group. checkIfUser instead scans a role
 * holder's permission array for the owner code, and isSubcontractor parses the id as a number. A
 * null or unknown id matches no group and falls through to the default.
 */
package com.welbelia.fun.handoverv2.defectState.model.defectRole;

public class HandoverV2RoleHelper {
    /**
     * 检查是不是prehandover2 角色
     *
     * @param roleStr roleId
     * @return 仅监控组为 true
     */
    public static boolean checkIfHandoverV2DefectRole(String roleStr) {
        // Supervisor "-204", owner "-1" and positive codes are not tested by getObj8RoleType, so
        // they get the last argument, false.
        return getObj8RoleType(roleStr, true, false, false, false, false, false);
    }

    /**
     * 检查是不是HandoverV2 工作人员
     *
     * @param roleStr roleId
     */
    public static boolean checkIfHandoverV2Staff(String roleStr) {
        // Gives true for "-200", "-203", "-201", "-202" and the deprecated "-205". It gives false
        // for "-204", "-1", positive codes and null.
        return getObj8RoleType(roleStr, true, true, true, true, true, false);
    }

    /**
     * 检查是担否是指Prehandover2里的业主(Owner)
     *
     * @param basicUser
     * @return false 为staff
     */
    public static boolean checkIfUser(HandoverV2Role basicUser) {
        // Stops at the first "-1" entry, and an empty array gives false. Null entries are harmless
        // because equals is called on the constant, but a null array throws when iterated.
        boolean isUser = false;
        String[] staffPermission = basicUser.getHandoverV2AppStaffPermission();
        for (String item : staffPermission) {
            if (HandoverV2Role.ROLE_TYPE_Owner.equals(item)) {
                isUser = true;
                break;
            }
        }
        return isUser;
    }


    /**
     * @param roleStr
     * @param monitoringGroup
     * @param followUp
     * @param followUpMain
     * @param acceptance
     * @param check               @Deprecated
     * @param defaultDrawable
     *
     * @return 按角色选出的值，未匹配时为 defaultDrawable
     */
    public static
    <T> T getObj8RoleType(String roleStr,
                          T monitoringGroup,
                          T followUp,
                          T followUpMain,
                          T acceptance,
    @Deprecated
                          T check,
                          T defaultDrawable) {
        // Each test is an equality with a distinct constant, so at most one branch can match and
        // the order of the tests does not change the result. A null roleStr fails every equals and
        // returns defaultDrawable.
        T drawable;
        if (isRoleHandoverV22MonitoringGroup(roleStr)) {
            drawable = monitoringGroup;
        } else if (isRoleHandoverV22FollowUp(roleStr)) {
            drawable = followUp;
        } else if (isRoleHandoverV22FollowUpMain(roleStr)) {
            drawable = followUpMain;
        } else if (isRoleHandoverV22Acceptance(roleStr)) {
            drawable = acceptance;
        } else if (isRoleHandoverV22Check(roleStr)) {
            drawable = check;
        } else {
            drawable = defaultDrawable;
        }
        return drawable;
    }

    public static boolean isRoleHandoverV22Owner(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Owner.equals(roleStr);
    }

    public static boolean isRoleHandoverV22MonitoringGroup(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_MonitoringGroup.equals(roleStr);
    }

    public static boolean isRoleHandoverV22FollowUp(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_FollowUp.equals(roleStr);
    }

    public static boolean isRoleHandoverV22FollowUpMain(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_FollowUp_Main.equals(roleStr);
    }

    public static boolean isRoleHandoverV22Acceptance(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_Acceptance.equals(roleStr);
    }

    public static boolean isRoleHandoverV22Supervisor(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_Supervisor.equals(roleStr);
    }

    @Deprecated
    public static boolean isRoleHandoverV22Check(String roleStr) {
        return HandoverV2Role.ROLE_TYPE_Prehandover2_Check.equals(roleStr);
    }

    /**
     * @param staffRoleStr
     * @return 如果是承包商角色就是true
     */
    public static boolean isSubcontractor(String staffRoleStr) {
        boolean isSubcontractor;
        try {
            // "4" gives true, while "0" and "-200" give false. Null, non-numeric text or a value
            // beyond int range makes Integer.valueOf throw NumberFormatException, which is caught
            // here and gives false.
            isSubcontractor = Integer.valueOf(staffRoleStr) > 0;
        } catch (NumberFormatException e) {
            isSubcontractor = false;
        }
        return isSubcontractor;
    }
}
