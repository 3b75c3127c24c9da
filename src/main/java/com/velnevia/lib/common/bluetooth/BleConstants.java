/*
 * Fixed GATT UUIDs for BLE traffic, each set grouped as a service, a notify characteristic and a
 * write characteristic.
 */
package com.velnevia.lib.common.bluetooth;

import java.util.UUID;

public class BleConstants {
    /**
     * BleCommonImpl writes and subscribes using this first set.
     */
    public static final UUID KBLEServiceUUID = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb7");
    public static final UUID KBLENotifyUUID = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");
    public static final UUID KBLEWriteUUID = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cba");


    /**
     * A second service and characteristic set, written in the Bluetooth base UUID form.
     */
    public static final UUID RiverLockServiceUUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID RiverLockNotifyUUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID RiverLockWriteUUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
}
