package com.synotor.sdk.state;

public enum ErrorType2 {

    /**
     * 超时的错误  蓝牙操作超时异常码
     */
    TIMEOUT,

    /**
     * 蓝牙连接异常码
     */
    CONNECT_ERR,

    /**
     * gatt异常码
     */
    GATT_ERR,

    /**
     * 链接初始化异常码
     */
    INITIATED_ERR,

    /**
     * Catch-all for errors outside the kinds above.
     */
    OTHER_ERR
}
