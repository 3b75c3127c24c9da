package com.valmera.projectsea.key_app.general.manager

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.clj.fastble.data.BleDevice
import com.velnevia.lib.common.service.Os50ServiceSendCmdUtils
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object FastbleBlueToothManager {

    private fun clearScanningJob(force: Boolean) {
        // Runs on Main because a LiveData value must be set on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            Timber.d("$logPrefix Fastble Readers #3 clearScanningJob - Time up")
            bleDevices.clear()
            readersLiveData.value = bleDevices
            // A failing stopScan is only logged, so scanning is still set back to false.
            try {
                bleScanManager.stopScan(force)
            } catch (e: Exception) {
                Timber.d("$logPrefix $e")
            }
            scanning.set(false)
        }
    }

    private fun rescanLater(immediate: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // Unless asked to rescan immediately, wait 30 seconds first
            if (!immediate) delay(30_000)
            scheduleRescan(immediate)
        }
    }

    private fun delayedStartScanning() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            startScanning()
        }
    }

    private fun clearDevices() {
        GlobalScope.launch(Dispatchers.Main) {
            bleDevices.clear()
            readersLiveData.value = bleDevices
        }
    }

    fun sendOpenDoorFunction(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            Timber.d("$logPrefix sendOpenDoorByAuthcode")
            // The flags and timestamp are set before the command is sent.
            authcodeOpenDone.set(true)
            unlockInProgress.set(true)
            lastActionTime.set(System.currentTimeMillis())

            Os50ServiceSendCmdUtils.getInstance()
                .sendOpenDoorByAuthcode(context)
        }
    }

    fun disconnectBleDeviceByKey(reader: ArtisLockReader) {
        GlobalScope.launch(Dispatchers.Main) {
            // reader.mac must be a valid hardware address, or getRemoteDevice throws.
            KeyArtisLockHelper.disconnectBleDevice(
                GlobalConstants.applicationContext,
                BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.mac))
            )
        }
    }

    /**
     * Stops at the first MAC and key pair that unlocks. MACs are the outer loop, so every key is
     * tried on one MAC before the next MAC. Empty lists go straight to the fail path.
     */
    private suspend fun unlockAcxFlow(
        reader: ACXReader?,
        macList: MutableList<String>,
        keyData: MutableList<ALACXKeyInfoItem>
    ) {
        coroutineScope {
            var successFlag = false
            // Try every key's active code on every ACX MAC until one unlock succeeds
            async {
                for (acxMac in macList) {
                    for (keyItem in keyData) {
                        val activeCode = keyItem.activeCode
                        Timber.d("$logPrefix unlockACXFlow $activeCode")
                        if (activeCode.isEmpty()) continue
                        val intent = unlockACXProcess(activeCode, acxMac)
                        // Success needs both the process result and acxSuccessState; if either is
                        // false, the next key is tried.
                        if (intent && acxSuccessState.get()) {
                            successFlag = true
                            // Leaves both loops at once, and successFlag is set before await
                            // returns.
                            return@async
                        }
                    }
                }
            }.await()
            if (successFlag) {
                Timber.d("$logPrefix unlockACXFlow success")
                unlockedACXSuccessFromUI(reader)
            } else {
                Timber.d("$logPrefix unlockACXFlow fail")
                unlockedACXFailFromUI()
            }
        }
    }

}
