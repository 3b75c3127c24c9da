/*
 * Callback for the stages of a Bluetooth LE scan: a denial with a code, the start, each found
 * device, and the final list.
 */
package com.velnevia.lib.common.bluetooth;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public interface BleScanCallback {
    void onDeniedScan(int code);

    void scanBleStart();

    void addNewBleDevice(BleDevice bleDevice);

    void scanDeviceEnd(List<BleDevice> bleDeviceList);
}
