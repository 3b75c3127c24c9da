/*
 * Abstract command surface for sending OS50 payloads over BLE, with a lazily created shared
 * instance that is always an Os50HttpImpl.
 */
package com.velnevia.lib.common.adel.os50.os50Http;

public abstract class Os50HttpModel {

    /** The instance. */
    public static Os50HttpModel instance;

    /**
     * Double-checked creation; the first call constructs the impl, which registers itself with
     * BleCommonModel.
     */
    public static Os50HttpModel getInstance() {
        if (instance == null) {
            synchronized (Os50HttpImpl.class) {
                if (instance == null) {
                    instance = new Os50HttpImpl();
                }
            }
        }
        return instance;
    }

    public abstract void os50Http2Ble1(String sendBase64String);
    public abstract void os50Http2Ble2(String sendBase64String);
    public abstract void os50Http2Ble3(String sendBase64String);

    public abstract void setOs50HttpCallback(Os50HttpCallback callback);
}
