/*
 * Enumerates the OS50 lock operations: BLE scan, connect and disconnect, key and password
 * handling, door opening, resets, fingerprint and auth-code commands, plus an UNKNOWN fallback.
 */
package com.velnevia.lib.common.service.os50cmd;

public enum Os50Cmd
{
    OS_50_CMD_SCAN_BLE,

    OS_50_CMD_CONNECT_BLE,
    OS_50_CMD_DISCONNECT_BLE,

    OS_50_CMD_GET_STATIC_KEY,

    OS_50_CMD_SET_PASSWORD,
    OS_50_CMD_OPEN_DOOR,
    OS_50_CMD_SET_WORK_MODE,
    OS_50_CMD_RESET_FACTORY,
    OS_50_CMD_RESET,

    OS_50_CMD_AddFingerPrint,
    OS_50_CMD_ADD_AUTHCODE,
    OS_50_CMD_OPENDOOR_AUTHCODE,
    OS_50_CMD_UPDATE_STATIC_KEY,
    OS_50_CMD_DELETE_FINGERPRINT,

    OS_50_CMD_UNKNOWN;
    /**
     * Builds a new array on every call, so callers may change it freely without affecting each
     * other.
     */
    public static Os50Cmd[] allCommands()
    {
        // Lists all 15 constants in declaration order, so the result matches values() element for
        // element.
        Os50Cmd[] commands = new Os50Cmd[]{
                OS_50_CMD_SCAN_BLE,

                OS_50_CMD_CONNECT_BLE,
                OS_50_CMD_DISCONNECT_BLE,

                OS_50_CMD_GET_STATIC_KEY,

                OS_50_CMD_SET_PASSWORD,
                OS_50_CMD_OPEN_DOOR,
                OS_50_CMD_SET_WORK_MODE,
                OS_50_CMD_RESET_FACTORY,
                OS_50_CMD_RESET,

                OS_50_CMD_AddFingerPrint,
                OS_50_CMD_ADD_AUTHCODE,
                OS_50_CMD_OPENDOOR_AUTHCODE,
                OS_50_CMD_UPDATE_STATIC_KEY,
                OS_50_CMD_DELETE_FINGERPRINT,
                OS_50_CMD_UNKNOWN};
        return commands;
    }
}
