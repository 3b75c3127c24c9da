/*
 * Receives results from the modern scan API, single or batched, and sends each device through
 * handleDevice. handleDevice applies the same name, address and type filter as the legacy
 * callback, then notifies the primary receiver and each map receiver flagged true. Failures are
 * logged rather than dropped silently.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.HexCodec;

import android.util.Log;

import java.util.List;
import java.util.Map;

public final class ModernScanCallback extends ScanCallback {
    public final ModernBleScanner scanner;

    public ModernScanCallback(ModernBleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        int rssi = result.getRssi();
        handleDevice(device, rssi);
        HexCodec.logKeyTag("======onScanResult==========");
    }

    @Override
    public final void onBatchScanResults(List results) {
        // The raw list is cast to ScanResult elements, and each entry is handled in order as if it
        // had arrived alone.
        for (ScanResult result : (List<ScanResult>) results) {
            BluetoothDevice device = result.getDevice();
            int rssi = result.getRssi();
            handleDevice(device, rssi);
        }
        HexCodec.logKeyTag("======onBatchScanResults==========");
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
    }

    public final void handleDevice(BluetoothDevice deviceInfo, int rssi) {
        String deviceName = deviceInfo.getName();
        String deviceAddress = deviceInfo.getAddress();
        try {
            if (deviceAddress == null ||
                    deviceName == null ||
                    deviceAddress.isEmpty() ||
                    deviceName.isEmpty()) {
                return;
            }
            LEDevice leDevice = new LEDevice(deviceAddress, deviceName);
            HexCodec.logKeyTag(deviceName);
            if (leDevice.getDeviceType().isEmpty()) {
                return;
            }
            // The type is read as hex, so "0F" gives 15 and "20" gives 32; a non-hex type throws,
            // and the outer catch logs it.
            int typeMode = Integer.parseInt(leDevice.getDeviceType(), 16);
            // in filter mode only device types 0x21 and 0x20 pass
            boolean modeT = typeMode == '!' || typeMode == ' ';
            // Unfiltered, types 0 to 15 pass, or all types when Constants.SCAN_IBEACON is set.
            // Filtered, only 32 and 33 pass, because the second clause is then true. Type 32
            // therefore reaches receivers only in filter mode, unless SCAN_IBEACON is set.
            if ((!scanner.filterMode || modeT) &&
                    ((typeMode >= 0 && typeMode <= 15) || Constants.SCAN_IBEACON || scanner.filterMode)) {
                leDevice.setRssi(rssi);
                BlueLockPubCallBack call = this.scanner.callback;

                if (call != null) {
                    // A failing receiver is logged and the others are still called.
                    try {
                        call.scanDeviceCallBack(leDevice, 0, rssi);
                    } catch (Exception e) {
                        Log.w("ModernScanCallback", "scan receiver failed", e);
                    }
                }

                // The map's weakly consistent iteration tolerates receivers being added or removed
                // during the loop.
                for (Object o : this.scanner.callbackMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    BlueLockPubCallBack _call = (BlueLockPubCallBack) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        try {
                            _call.scanDeviceCallBack(leDevice, 0, rssi);
                        } catch (Exception e) {
                            Log.w("ModernScanCallback", "scan receiver failed", e);
                        }
                    }
                }
                return;
            }
        } catch (Exception e) {
            Log.w("ModernScanCallback", "handleDevice failed", e);
        }
    }
}
