/*
 * Lists the main commands a caller can queue. Each constant except Unknown starts the same BLE and
 * HTTP chain, and Unknown means that no command is active or that the main queue was empty. The
 * End event carries a constant's ordinal, so the declaration order here, from GetStaticKey as 0 to
 * Unknown as 11, is part of what subscribers see.
 */
package com.velnevia.lib.common.adel.os50;

/**
 * OS50主命令定义
 */
public enum Os50MainCmdType {
    OS_50_MAIN_CMD_TYPE_GetStaticKey,
    OS_50_MAIN_CMD_TYPE_SetPassword,
    OS_50_MAIN_CMD_TYPE_OpenDoor,
    OS_50_MAIN_CMD_TYPE_SetWorkMode,
    OS_50_MAIN_CMD_TYPE_ResetFactory,
    OS_50_MAIN_CMD_TYPE_Reset,
    OS_50_MAIN_CMD_TYPE_AddFingerPrint,
    OS_50_MAIN_CMD_TYPE_AddAuthCode,
    OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode,
    OS_50_MAIN_CMD_TYPE_UpdateStaticKey,
    OS_50_MAIN_CMD_TYPE_DeleteFingerprint,
    OS_50_MAIN_CMD_TYPE_Unknown;

    Os50MainCmdType() {
    }

    /**
     * Returns a fresh array in declaration order, the same order values() gives.
     */
    public static Os50MainCmdType[] getAllValues() {
        return new Os50MainCmdType[]{
                OS_50_MAIN_CMD_TYPE_GetStaticKey,
                OS_50_MAIN_CMD_TYPE_SetPassword,
                OS_50_MAIN_CMD_TYPE_OpenDoor,
                OS_50_MAIN_CMD_TYPE_SetWorkMode,
                OS_50_MAIN_CMD_TYPE_ResetFactory,
                OS_50_MAIN_CMD_TYPE_Reset,
                OS_50_MAIN_CMD_TYPE_AddFingerPrint,
                OS_50_MAIN_CMD_TYPE_AddAuthCode,
                OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode,
                OS_50_MAIN_CMD_TYPE_UpdateStaticKey,
                OS_50_MAIN_CMD_TYPE_DeleteFingerprint,
                OS_50_MAIN_CMD_TYPE_Unknown
        };
    }
}
