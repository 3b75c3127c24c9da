/*
 * Adapts BleManager scanning to coroutines. awaitScanResultList suspends until the scan finishes
 * and returns the full device list. scanDeviceFlow emits each device as it is found and completes
 * when the scan finishes. clearBleScanCallback starts a scan with empty callbacks and then cancels
 * it.
 */
package com.valmera.projectsea.key_app

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

suspend fun BleManager.awaitScanResultList(): List<BleDevice> =
    suspendCancellableCoroutine { continuation ->
        scan(
            object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    Timber.d("[DEBUG] onScanStarted " + success)
                }

                override fun onScanning(result: BleDevice?) {
                    Timber.d("[DEBUG] onScanning " + result)
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    Timber.d("[DEBUG] onScanFinished " + scanResultList?.size)
                    // Resuming a continuation twice throws, so resume is skipped if the coroutine
                    // has already completed or been cancelled; a null list resumes with an empty
                    // list.
                    if (!continuation.isCompleted) {
                        continuation.resume(scanResultList ?: listOf())
                    }

                }
            }
        )
    }

fun BleManager.clearBleScanCallback() {
    scan(
        object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
            }

            override fun onScanning(result: BleDevice?) {
            }

            override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            }
        }
    )
    // A failing cancelScan is only logged, so this function does not throw from the cancel step.
    try {
        cancelScan()
    } catch (e: Exception) {
        Timber.d("[DEBUG]: " + e)
    }
}

fun BleManager.scanDeviceFlow(): Flow<BleDevice> = callbackFlow {
    scan(
        object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                Timber.d("[DEBUG] onScanStarted " + success)
            }

            override fun onScanning(result: BleDevice?) {
                Timber.d("[DEBUG] onScanning " + result + " : " + result?.name)
                // send can suspend, so each device is sent from its own coroutine launched in the
                // producer scope; null results are dropped.
                result?.let { launch { send(it) } }
            }

            override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                Timber.d("[DEBUG] onScanFinished close channel")
                // Closing the channel ends awaitClose and completes the flow for its collector.
                channel.close()
            }
        }
    )

    // Keeps the producer alive until the channel closes or the collector cancels; the block only
    // logs and does not stop the scan.
    awaitClose { Timber.d("[DEBUG] awaitClose") }
}
