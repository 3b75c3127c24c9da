/*
 * Lists the steps of one sub command chain: Start, the numbered Ble2Http and Http2Ble steps run by
 * executeSubCmd, and End, which finishes the active main command. Unknown has no case of its own
 * in executeSubCmd and is only logged there.
 */
package com.velnevia.lib.common.adel.os50;

/**
 * OS50子命令定义
 */
public enum Os50SubCmdType {
    OS_50_SUB_CMD_TYPE_Start,
    OS_50_SUB_CMD_TYPE_End,
    OS_50_SUB_CMD_TYPE_Ble2Http1,
    OS_50_SUB_CMD_TYPE_Ble2Http2,
    OS_50_SUB_CMD_TYPE_Ble2Http3,
    OS_50_SUB_CMD_TYPE_Ble2Http4,
    OS_50_SUB_CMD_TYPE_Http2Ble1,
    OS_50_SUB_CMD_TYPE_Http2Ble2,
    OS_50_SUB_CMD_TYPE_Http2Ble3,
    OS_50_SUB_CMD_TYPE_Unknown;

    Os50SubCmdType() {
    }

    /**
     * Returns a fresh array in declaration order, matching values().
     */
    public static Os50SubCmdType[] getAllValues() {
        return new Os50SubCmdType[]{
                OS_50_SUB_CMD_TYPE_Start,
                OS_50_SUB_CMD_TYPE_End,
                OS_50_SUB_CMD_TYPE_Ble2Http1,
                OS_50_SUB_CMD_TYPE_Ble2Http2,
                OS_50_SUB_CMD_TYPE_Ble2Http3,
                OS_50_SUB_CMD_TYPE_Ble2Http4,
                OS_50_SUB_CMD_TYPE_Http2Ble1,
                OS_50_SUB_CMD_TYPE_Http2Ble2,
                OS_50_SUB_CMD_TYPE_Http2Ble3,
                OS_50_SUB_CMD_TYPE_Unknown
        };
    }
}
