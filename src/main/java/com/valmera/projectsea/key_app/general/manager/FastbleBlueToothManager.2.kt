package com.valmera.projectsea.key_app.general.manager

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import com.clj.fastble.data.BleDevice
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.model.ASTReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object FastbleBlueToothManager {

    private const val TAG = "FastbleBlueToothManager"

    /**
     * The polling loops below only read these flags. unlockASTFlow resets both AST flags after
     * every attempt, but nothing here resets this one.
     */
    val isACXUnlockFinished = AtomicBoolean(false)
    val isASTUnlockSuccess = AtomicBoolean(false)
    val isASTUnlockFinished = AtomicBoolean(false)

    suspend fun unlockACXProcess(mac: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            // Polls every 500 ms until the ACX unlock reports that it has finished
            val job: Job = GlobalScope.launch {
                var waiting = true
                while (waiting) {
                    // The flag is checked before the first delay, so a flag that is already set
                    // resolves at once. Otherwise a set flag is seen up to 500 ms late.
                    if (isACXUnlockFinished.get()) {
                        Timber.d("$TAG $mac unlockACXProcess Finish")
                        // If the 5 s timer has already resumed with false, this resume throws and
                        // the exception is swallowed, so the first result wins.
                        try {
                            continuation.resume(true)
                        } catch (e: Exception) {
                        }
                        waiting = false
                    }
                    delay(500L)
                }
            }
            // Gives up after 5 s; a second resume after success is swallowed
            GlobalScope.launch {
                delay(5000L)
                Timber.d("$TAG $mac  unlockACXProcess Timeout 5000L")
                try {
                    continuation.resume(false)
                } catch (e: Exception) {
                }
                // Stops the poller after a timeout. After a success the loop has already ended, so
                // the cancel does nothing.
                job.cancel()
            }
        }

    fun unlockASTFlow(activity: Activity, reader: ASTReader) {
        val mac = reader.device.mac
        GlobalScope.launch {
            var unlocked = false
            // The async is awaited at once, so this runs in sequence.
            async {
                // True only means the unlock finished within 5 s. The separate success flag
                // decides the outcome, so a finished but failed unlock counts as a fail.
                if (unlockASTProcess(activity, reader.device, reader.cardId, reader.siteKey, reader.appKey) &&
                    isASTUnlockSuccess.get()
                ) {
                    unlocked = true
                }
            }.await()
            if (unlocked) {
                Timber.d("$TAG unlockASTFlow unlock success: $mac")
                onASTUnlockSuccess(reader)
            } else {
                Timber.d("$TAG unlockASTFlow unlock fail: $mac")
                onASTUnlockFail()
            }
        }
    }

    suspend fun unlockASTProcess(
        activity: Activity,
        device: BleDevice,
        cardId: String,
        siteKey: String,
        appKey: String
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val mac = device.mac
        // Polls every 500 ms until the AST unlock reports that it has finished
        val job: Job = GlobalScope.launch {
            var waiting = true
            while (waiting) {
                if (isASTUnlockFinished.get()) {
                    Timber.d("$TAG $mac unlockASTProcess Finish")
                    try {
                        continuation.resume(true)
                    } catch (e: Exception) {
                    }
                    waiting = false
                }
                delay(500L)
            }
        }
        // Gives up after 5 s; a second resume after success is swallowed
        GlobalScope.launch {
            delay(5000L)
            Timber.d("$TAG $mac unlockASTProcess Timeout 5000L")
            try {
                continuation.resume(false)
            } catch (e: Exception) {
            }
            job.cancel()
        }
    }

    fun onASTUnlockSuccess(reader: ASTReader) {
        // Clearing both flags lets the next attempt wait for a fresh finish instead of seeing this
        // one.
        isASTUnlockFinished.set(false)
        isASTUnlockSuccess.set(false)
    }

    fun onASTUnlockFail() {
        isASTUnlockFinished.set(false)
        isASTUnlockSuccess.set(false)
    }

    fun connectArtisLock(token: String, reader: ArtisLockReader) {
        GlobalScope.launch(Dispatchers.Main) {
            // The token is set before connecting so the connection can use it.
            LockUtil.getInstance().setConnectToken(token)
            val lockModel = LockModel.getInstance()
            lockModel.blename = reader.name
            lockModel.lockname = reader.nickName
            KeyArtisLockHelper.connectBleDevice(
                GlobalConstants.applicationContext,
                BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.mac))
            )
        }
    }
}
