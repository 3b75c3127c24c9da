/*
 * Filters devices reported by the pre-Lollipop scan API and forwards those that pass to the
 * scanner's primary receiver and to each map receiver flagged true. It drops devices that have no
 * name or address, or whose type field is empty or not hex, and it swallows failures silently.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.HexCodec;

import android.util.Log;

import java.util.Map;

public final class LegacyLeScanCallback implements BluetoothAdapter.LeScanCallback {
    public final LegacyLeScanner scanner;

    public LegacyLeScanCallback(LegacyLeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] bytes) {
        String deviceName = device.getName();
        String deviceAddress = device.getAddress();
        try {
            if (device.getAddress() != null &&
                    deviceName != null &&
                    !deviceAddress.isEmpty() &&
                    !deviceName.isEmpty()
            ) {
                LEDevice leDevice = new LEDevice(deviceAddress, deviceName);
                HexCodec.logKeyTag(deviceName);
                if (leDevice.getDeviceType().isEmpty()) {
                    return;
                }
                // The type is read as hex, so "0A" gives 10 and "21" gives 33; a non-hex value
                // throws, and the outer catch drops the device.
                int typeMode = Integer.parseInt(leDevice.getDeviceType(), 16);
                // in filter mode only device types 0x21 and 0x20 pass
                boolean modeT = typeMode == '!' || typeMode == ' ';
                // Outside filter mode, types 0 to 15 pass, or any type when Constants.SCAN_IBEACON
                // is true. In filter mode the second clause is always true, so only the first one
                // decides. Type 10 therefore passes unfiltered but not filtered.
                if ((!scanner.filterMode || modeT) &&
                        ((typeMode >= 0 && typeMode <= 15) || Constants.SCAN_IBEACON || scanner.filterMode))
                {
                    leDevice.setRssi(rssi);
                    BlueLockPubCallBack call = this.scanner.callback;

                    if(call != null) {
                        // Each receiver call has its own catch, so one failing receiver does not
                        // stop the rest.
                        try {
                            call.scanDeviceCallBack(leDevice, 0, rssi);
                        } catch (Exception e) {
                            Log.w("LegacyLeScanCallback", "scan receiver failed", e);
                        }
                    }

                    // A null callbackMap throws here, after the primary receiver has already been
                    // told, and the outer catch ends the call.
                    for (Object o : this.scanner.callbackMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        BlueLockPubCallBack _call = (BlueLockPubCallBack) entry.getKey();
                        if (((Boolean) entry.getValue()).booleanValue()) {
                            try {
                                _call.scanDeviceCallBack(leDevice, 0, rssi);
                            } catch (Exception e) {
                                Log.w("LegacyLeScanCallback", "scan receiver failed", e);
                            }
                        }
                    }
                    return;
                }
            } else {
                return;
            }

        } catch (Exception e) {
        }
    }
}
