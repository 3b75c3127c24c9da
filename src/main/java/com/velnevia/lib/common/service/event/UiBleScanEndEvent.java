/*
 * Carries the list of devices a BLE scan produced, kept as the same list reference the constructor
 * was given.
 */
package com.velnevia.lib.common.service.event;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public class UiBleScanEndEvent {
    public UiBleScanEndEvent(List<BleDevice> bleDevices) {
        this.bleDevices = bleDevices;
    }

    public List<BleDevice> getBleDevices() {
        return bleDevices;
    }

    public List<BleDevice> bleDevices;
}
