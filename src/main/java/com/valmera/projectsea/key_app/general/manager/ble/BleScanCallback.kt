/*
 * Adapts Android's ScanCallback to a three-stage listener. Subclasses receive scan start and
 * finish events, and each non-null scan result is wrapped in a BleDevice and passed to onScanning.
 */
package com.valmera.projectsea.key_app.general.manager.ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

import com.clj.fastble.data.BleDevice

abstract class BleScanCallback : ScanCallback() {
    abstract fun onScanStarted(success: Boolean)

    abstract fun onScanning(bleDevice: BleDevice?)

    abstract fun onScanFinished(requireRescan: Boolean)

    override fun onScanResult(
        callbackType: Int,
        result: ScanResult?,
    ) {
        super.onScanResult(callbackType, result)
        // Null results are dropped, so this path never passes a null device to onScanning.
        if (result == null) {
            return
        }
        val scanRecord = result.scanRecord
        val bleDevice = BleDevice(result.device, result.rssi, scanRecord?.bytes, 0)
        onScanning(bleDevice)
    }
}
