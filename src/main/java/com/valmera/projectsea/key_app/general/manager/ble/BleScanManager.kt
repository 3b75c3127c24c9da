/*
 * Runs a time-limited BLE scan on the default adapter. scanBleDevices starts the scan and posts a
 * timeout on the main looper; after scanPeriod milliseconds the timeout stops the scan and reports
 * it finished with a rescan request. The scanning flag blocks overlapping starts. stopScan clears
 * both the flag and any pending timeout, so a manual stop also cancels the timer.
 */
package com.valmera.projectsea.key_app.general.manager.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper

import timber.log.Timber

class BleScanManager(
    var scanPeriod: Long,
    private val scanCallback: BleScanCallback
) {
    // null on devices without Bluetooth
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private val bluetoothLeScanner: BluetoothLeScanner?
        get() = bluetoothAdapter?.bluetoothLeScanner
    private val handler = Handler(Looper.getMainLooper())
    private var scanning = false

    @SuppressLint("MissingPermission")
    fun scanBleDevices() {
        // A second call while a scan is running does nothing, because only stopScan resets this
        // flag.
        if (scanning) return

        if (bluetoothAdapter?.isEnabled != true) {
            scanCallback.onScanFinished(false)
            return
        }

        handler.postDelayed(
            this::stopScanTimeout,
            scanPeriod
        )

        scanning = true
        scanCallback.onScanStarted(true)

        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .build()

        val scanFilter = ScanFilter.Builder()
            .build()

        bluetoothLeScanner?.startScan(listOf(scanFilter), scanSettings, scanCallback)
    }

    private fun stopScanTimeout() {
        Timber.d(
            "Fastble Readers #6 stopScanningRunnable"
        )
        stopScan(requireRescan = true)
    }

    @SuppressLint("MissingPermission")
    fun stopScan(requireRescan: Boolean) {
        scanning = false
        // Removing every pending callback stops a stale timeout from ending a later scan.
        handler.removeCallbacksAndMessages(null)
        if (bluetoothAdapter?.isEnabled == true) {
            bluetoothLeScanner?.stopScan(scanCallback)
            scanCallback.onScanFinished(requireRescan)
        } else {
            scanCallback.onScanFinished(false)
        }
    }
}
