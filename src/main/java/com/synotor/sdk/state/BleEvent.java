/*
 * Names Bluetooth scan and connection states, each tagged with an int code from 1 to 8 in
 * declaration order.
 */
package com.synotor.sdk.state;

public enum BleEvent {
    /**
     * 扫描中
     */
    SCAN_PROCESS(0x1),

    /**
     * 扫描成功
     */
    SCAN_SUCCESS(0x2),

    /**
     * 扫描超时
     */
    SCAN_TIMEOUT(0x3),

    /**
     * 连接中
     */
    CONNECT_PROCESS(0x4),
    /**
     * 连接成功
     */
    CONNECT_SUCCESS(0x5),
    /**
     * 连接失败
     */
    CONNECT_FAILURE(0x6),
    /**
     * 连接超时
     */
    CONNECT_TIMEOUT(0x7),
    /**
     * 断开连接
     */
    DISCONNECT(0x8);

    public int code;

    BleEvent(int code){
        // Each code equals the constant's ordinal() plus one.
        this.code = code;
    }
}
