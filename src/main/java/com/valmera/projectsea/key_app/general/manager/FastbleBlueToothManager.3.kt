package com.valmera.projectsea.key_app.general.manager

import com.clj.fastble.data.BleDevice
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.utils.LockActionRouter
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.model.ResultArtisLockUnlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

object FastbleBlueToothManager {
    suspend fun unlockArtisLockTimeout(remark: String, requestId: Int, reader: ArtisLockReader) {
        try {
            // A failed lock request is only logged, and the unlock attempt still goes ahead.
            useCase.requestLock(remark = remark, requestId = requestId.toString(), macLock = reader.mac).await()
        } catch (e: Exception) {
            Timber.d("$logPrefix $e")
        }

        if (KeyArtisLockHelper.getTypeByLockName(reader.name) == LockUtil.LockType.River) {
            LockModel.getInstance().blename = reader.name
            lockActionRouter = LockActionRouter(GlobalConstants.applicationContext, LockUtil.LockAction.Open)
        } else {
            coroutineScope.launch(Dispatchers.Main) {
                ArtisConnectTask(remark = remark, reader = reader)
            }
        }

        // Fail the unlock if it is still pending after 15 seconds
        delay(15000)
        if (artisLockUnlocking.get()) {
            Timber.d("$logPrefix unlockArtisLock Time out")
            unlockedArtisLockFailFromUI(reason = "Time out")
        }
    }

    suspend fun unlockArtisLockFail(remark: String) {
        Timber.d("$logPrefix unlockedArtisLockFailFromUI")
        // Clearing these flags first means the 15-second timeout check finds nothing pending and
        // does not report a second failure.
        artisLockUnlocking.set(false)
        unlockInProgress.set(false)
        jobUnlockArtisLock?.cancel()
        currentArtisLockReader?.run {
            // LiveData.value must be set on the main thread.
            resultArtisLockUnlockLiveData.value = ResultArtisLockUnlock.Fail(reason = remark, reader = this)
        }
        disconnectBLEDeviceArtisLock()
    }

    suspend fun unlockArtisLockSuccess() {
        Timber.d("$logPrefix unlockedArtisLockSuccessFromUI")
        val currentTime = System.currentTimeMillis()
        val timeElapsed = currentTime - lastActionTime.get()
        // The success result is held until timeoutMillis has passed since lastActionTime. For
        // example, 1000 ms elapsed in a 3000 ms window waits another 2000 ms.
        if (timeElapsed < timeoutMillis) {
            val remainingTime = timeoutMillis - timeElapsed
            delay(remainingTime)
        }
        artisLockUnlocking.set(false)
        unlockInProgress.set(false)
        jobUnlockArtisLock?.cancel()
        currentArtisLockReader?.run {
            resultArtisLockUnlockLiveData.value = ResultArtisLockUnlock.Success(reader = this)
        }
        disconnectBLEDeviceArtisLock()
    }

    suspend fun addScannedDevice(mac: String, name: String, bleDevice: BleDevice) {
        // The key joins mac and name, so a rescan of the same device overwrites its entry. The
        // same mac under a new name adds a separate entry.
        bleDevices[mac + name] = bleDevice
        // postValue is used because this may run off the main thread.
        readersLiveData.postValue(bleDevices)
    }
}
