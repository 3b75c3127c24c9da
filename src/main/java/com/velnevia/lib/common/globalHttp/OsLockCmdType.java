/*
 * Lists the lock command kinds, with UNKNOWN as a catch-all member.
 */
package com.velnevia.lib.common.globalHttp;

public enum OsLockCmdType {
    OS_LOCK_CMD_TYPE_GET_STATIC_KEY,
    OS_LOCK_CMD_TYPE_SET_PASSWORD,
    OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_PASSWORD,
    OS_LOCK_CMD_TYPE_SET_WORK_MODE,
    OS_LOCK_CMD_TYPE_RESET_FACTORY,
    OS_LOCK_CMD_TYPE_RESET,
    OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_FINGERPRINT,
    OS_LOCK_CMD_TYPE_ADD_AUTHCODE,
    OS_LOCK_CMD_TYPE_OPEN_AUTHCODE,
    OS_LOCK_CMD_TYPE_UPDATE_STATICKEY,
    OS_LOCK_CMD_TYPE_DELETE_FINGERPRINT,
    OS_LOCK_CMD_TYPE_UNKNOWN;

    /**
     * Returns a new array of all 12 constants in declaration order, UNKNOWN included, matching
     * values(). A constant added to the enum must be added here too, or this list will miss it.
     */
    public static OsLockCmdType[] getAllCmdTypes(){
       return new OsLockCmdType[]{
               OS_LOCK_CMD_TYPE_GET_STATIC_KEY,
               OS_LOCK_CMD_TYPE_SET_PASSWORD,
               OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_PASSWORD,
               OS_LOCK_CMD_TYPE_SET_WORK_MODE,
               OS_LOCK_CMD_TYPE_RESET_FACTORY,
               OS_LOCK_CMD_TYPE_RESET,
               OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_FINGERPRINT,
               OS_LOCK_CMD_TYPE_ADD_AUTHCODE,
               OS_LOCK_CMD_TYPE_OPEN_AUTHCODE,
               OS_LOCK_CMD_TYPE_UPDATE_STATICKEY,
               OS_LOCK_CMD_TYPE_DELETE_FINGERPRINT,
               OS_LOCK_CMD_TYPE_UNKNOWN
       };
    }
}
