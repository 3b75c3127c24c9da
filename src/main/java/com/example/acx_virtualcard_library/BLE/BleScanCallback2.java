/*
 * Collects nearby BLE devices whose name contains "ACX" into the shared
 * VirtualCardBle.scannedDevices list, reporting through the newer ScanCallback API. Each accepted
 * device is stored as a JSON string with "name" and "id" keys, where id is the hardware address.
 * An address already in the list is skipped. When a scan fails, VirtualCardBle.leScanner is
 * stopped using VirtualCardBle.scanCallback.
 */
package com.example.acx_virtualcard_library.BLE;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BleScanCallback2 extends ScanCallback {

    @Override
    @SuppressLint("MissingPermission")
    final public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        try {

            VirtualCardBle.deviceJson = new JSONObject();
            String deviceName = result.getDevice().getName();
            String deviceAddress = result.getDevice().getAddress();

            // A device that reports no name is dropped before any list lookup, even if its address
            // would be new.
            if(deviceName == null) return;

            if(deviceName.contains("ACX")) {

                boolean existed = false;

                for (int i = 0; i < VirtualCardBle.scannedDevices.size(); i++) {

                    final String addressJson = VirtualCardBle.scannedDevices.get(i);

                    // Each stored entry is parsed back from its JSON string so its "id" can be
                    // compared with the current address.
                    final JSONObject _deviceJson = new JSONObject(addressJson);

                    if (_deviceJson.getString("id").equals(deviceAddress)) {

                        existed = true;
                    }
                }


                // Only a new address is appended, so a device reported many times during one scan
                // appears once.
                if (existed != true) {
                    VirtualCardBle.deviceJson.put("name", deviceName);
                    VirtualCardBle.deviceJson.put("id", deviceAddress);
                    VirtualCardBle.scannedDevices.add(VirtualCardBle.deviceJson.toString());
                }
            }
        }catch (final JSONException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        }

    }

    @Override
    final public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    @SuppressLint("MissingPermission")
    final public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);

        // stopScan needs the same callback object the scan was started with, so
        // VirtualCardBle.scanCallback must still refer to that scan.
        VirtualCardBle.leScanner.stopScan(VirtualCardBle.scanCallback);
    }
}
