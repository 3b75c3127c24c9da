/*
 * Wraps the mobile-access SDK as one process-wide singleton. It registers itself for reader
 * updates and automatic-access callbacks, and keeps the readers it has seen in LiveData keyed by
 * reader id. It runs manual unlocks by bridging the SDK's callback into a suspend function and
 * posts every unlock outcome to a shared result LiveData. A functionEnabled flag gates new
 * unlocks, scanning and auto unlock. Listeners must be added in setup before updates arrive, and
 * clearScanning later removes them through onTimeUp, either at once or after a delay.
 */
package com.valmera.projectsea.key_app.general.manager

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellarel.security.mobileaccess.AccessListener
import com.mellarel.security.mobileaccess.AccessResult
import com.mellarel.security.mobileaccess.AutomaticAccessListener
import com.mellarel.security.mobileaccess.MobileAccess
import com.mellarel.security.mobileaccess.MobileAccessProvider
import com.mellarel.security.mobileaccess.Reader
import com.mellarel.security.mobileaccess.ReaderAttributes
import com.mellarel.security.mobileaccess.ReaderConnectionError
import com.mellarel.security.mobileaccess.ReaderUpdateListener
import com.mellarel.security.mobileaccess.ReaderUpdateType
import com.valmera.projectsea.base.content.key.KeyAppDataManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.key_app.general.model.GallagherReader
import com.valmera.projectsea.key_app.general.model.ResultGallagherUnlock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object GallagherBlueToothManager : AutomaticAccessListener, ReaderUpdateListener {

    private val logTag = "[DEBUG] Key Gallagher:"
    /**
     * Fetched once when the object is first used, so every call below talks to the same SDK
     * instance.
     */
    private val mobileAccess: MobileAccess = MobileAccessProvider.getInstance()
    /**
     * This scope is never cancelled and lives as long as the process; individual launches switch
     * to Main or IO as each step needs.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val readersData = MutableLiveData<Map<String, GallagherReader>>()
    private val readersLive: LiveData<Map<String, GallagherReader>> = readersData
    /**
     * Manual unlocks (single and multi) and automatic access all report here, via postValue, so it
     * can be written from background threads.
     */
    private val unlockResultData = SingleLiveData<ResultGallagherUnlock>()
    private val unlockResultLive: LiveData<ResultGallagherUnlock> = unlockResultData
    private val functionEnabled = AtomicBoolean(true)
    /**
     * Set by startScanning and reset only in onTimeUp, so setScanning(true) is not repeated while
     * the SDK is already scanning.
     */
    private val scanningActive = AtomicBoolean(false)
    private val backToScreenEvent: SingleLiveData<Unit> = SingleLiveData()
    /**
     * Holds the pending release started by clearScanning; setup and the next clearScanning cancel
     * it.
     */
    var jobClearGallagher: Job? = null

    fun unlock(readers: List<GallagherReader>) {
        if (!functionEnabled.get()) return

        Timber.d("$logTag Gallagher unlock multi")
        scope.launch(Dispatchers.IO) {
            // Every reader is tried concurrently and awaitAll waits for all of them, so the result
            // is posted only after the slowest finishes.
            val results = readers.map { reader ->
                async {
                    unlockProcess(reader)
                }
            }.awaitAll()

            // One grant is enough: with three readers where only one grants access, Success is
            // posted. An empty list gives no Success and posts Fail, and the failure details from
            // the individual readers are dropped.
            val hasSuccess = results.any { it is ResultGallagherUnlock.Success }
            if (hasSuccess) {
                unlockResultData.postValue(ResultGallagherUnlock.Success())
            } else {
                unlockResultData.postValue(ResultGallagherUnlock.Fail())
            }
        }
    }

    fun unlock(reader: GallagherReader) {
        if (!functionEnabled.get()) return

        Timber.d("$logTag Gallagher unlock single")
        scope.launch(Dispatchers.IO) {
            // Unlike the multi-reader version, the reader's own result is posted, including its
            // failure detail.
            unlockResultData.postValue(unlockProcess(reader))
        }
    }

    fun onTimeUp() {
        try {
            // Cleared first so a later startScanning turns scanning back on, even if one of the
            // SDK calls below throws.
            scanningActive.set(false)
            Timber.d("$logTag Gallagher onClear - Time up")
            mobileAccess.setScanning(false)
            mobileAccess.removeReaderUpdateListener(this)
            mobileAccess.removeAutomaticAccessListener(this)
        } catch (e: Exception) {
            Timber.d("$logTag Gallagher onClear - Time up $e")
        }
    }

    fun onSetupFinished() {

    }

    fun backFromCardApp() {
        Timber.d("$logTag backFromCardApp")
        setup()
        startScanning()
    }

    fun startScanning() {
        if (!functionEnabled.get()) return

        // The reader list is emptied even when scanning is already active, so each call starts
        // from an empty list.
        scope.launch(Dispatchers.Main) { readersData.value = emptyMap() }
        Timber.d("$logTag Gallagher startScanning")
        if (scanningActive.get()) return
        scope.launch(Dispatchers.Main) {
            scanningActive.set(true)
            mobileAccess.setScanning(true)
        }
    }

    fun clearScanning(isDirectClearScan: Boolean = false) {
        Timber.d("$logTag Gallagher onClear")
        // Automatic access is switched off immediately, even though the listeners stay registered
        // during the delay.
        disableAutoUnlock()
        jobClearGallagher?.cancel()
        // Unless cleared directly, the SDK is released only after a 30 s grace period
        jobClearGallagher = scope.launch {
            // With isDirectClearScan true, onTimeUp still runs asynchronously on the scope, not
            // before this method returns.
            if (!isDirectClearScan) { delay(30000) }
            onTimeUp()
        }
    }

    fun disableAutoUnlock() {
        scope.launch(Dispatchers.Main) {
            readersData.value = emptyMap()
            mobileAccess.setAutomaticAccessEnabled(false)
        }
    }

    /**
     * The flag is cleared before the release so no new unlock, scan or auto unlock can start, and
     * the release skips the delay.
     */
    fun disableFunction() { functionEnabled.set(false); clearScanning(true) }

    fun enableAutoUnlock() {
        if (!functionEnabled.get()) return

        Timber.d("$logTag Gallagher autoUnlock")
        scope.launch(Dispatchers.Main) {
            mobileAccess.setAutomaticAccessEnabled(true)
        }
    }

    /**
     * The flag must be set first because startScanning checks it; setup registers the listeners
     * before scanning begins.
     */
    fun enableFunction() { functionEnabled.set(true); setup(); startScanning() }

    override fun onAccessCompleted(
        reader: Reader,
        accessResult: AccessResult?,
        error: ReaderConnectionError?
    ) {
        // Unless KeyAppDataManager.hasK11GallagherOnly() is true, automatic access is turned off
        // and the reader list emptied after the first automatic attempt completes.
        if (!KeyAppDataManager.hasK11GallagherOnly()) {
            disableAutoUnlock()
        }
        // Access counts as granted only with no error, a non-null result and isAccessGranted;
        // anything else posts Fail with a detail text built from the reader, result and error.
        if (error == null && accessResult != null && accessResult.isAccessGranted) {
            Timber.d("$logTag Gallagher Auto Unlock Success - Reader: $reader ${error?.stringValue()}")
            unlockResultData.postValue(ResultGallagherUnlock.Success())
        } else {
            val errorMsg = error?.stringValue()
            Timber.d("$logTag Gallagher Auto Unlock Fail - Reader: $reader $accessResult $errorMsg")

            val detail = "$logTag Gallagher Auto Unlock Fail - Reader: $reader $accessResult $errorMsg"
            unlockResultData.postValue(ResultGallagherUnlock.Fail(detail))
        }
    }

    override fun onAccessStarted(reader: Reader) {
        Timber.d("$logTag onAccessStarted - Reader: $reader")
    }

    override fun onReaderUpdated(
        reader: ReaderAttributes,
        readerUpdateType: ReaderUpdateType
    ) {
        when (readerUpdateType) {
            // A reader has been found or changed: store it under its id
            ReaderUpdateType.ATTRIBUTES_CHANGED -> {
                Timber.d("$logTag Gallagher ATTRIBUTES_CHANGED ${reader.id}")
                scope.launch(Dispatchers.Main) {
                    // The map is copied, changed and reassigned as a new instance, and this runs
                    // on Main, so reads and writes of readersData.value happen on one thread.
                    val newList = readersData.value?.toMutableMap() ?: mutableMapOf()
                    newList[reader.id] = GallagherReader(reader, reader.id, reader.name, "")
                    readersData.value = newList
                }
            }
            // Removing reader if it is inside our reader list
            ReaderUpdateType.READER_UNAVAILABLE -> {
                Timber.d("$logTag Gallagher READER_UNAVAILABLE ${reader.id}")
                scope.launch(Dispatchers.Main) {
                    // Removing an id that is not present leaves the contents unchanged, but the
                    // map is still reassigned and observers are notified.
                    val newList = readersData.value?.toMutableMap() ?: mutableMapOf()
                    newList.remove(reader.id)
                    readersData.value = newList
                }
            }
            else -> {}
        }
    }
    override fun onReturnToReaderRequired(reader: Reader?) {}
    override fun onReturnedToReader(reader: Reader?) {}
    /**
     * Read-only views for callers; only this object writes the underlying data.
     */
    val readers: LiveData<Map<String, GallagherReader>> get() = readersLive
    val resultUnlock: LiveData<ResultGallagherUnlock> get() = unlockResultLive
    val backToScreenWhenExceptionEvent: SingleLiveData<Unit> get() = backToScreenEvent

    fun openBeforeCardApp() {
        Timber.d("$logTag openBeforeCardApp")
        clearScanning(true)
    }

    @MainThread
    fun setup() {
        // Cancelling the pending release stops a clearScanning still in its delay from removing
        // the listeners that are about to be added.
        jobClearGallagher?.cancel()
        Timber.d("$logTag Gallagher setup")
        mobileAccess.addReaderUpdateListener(this)
        mobileAccess.addAutomaticAccessListener(this)
        onSetupFinished()
    }

    fun stopScanning() {
        Timber.d("$logTag Gallagher stopScanning")
        // Only the reader list is emptied; the SDK keeps scanning until onTimeUp calls
        // setScanning(false).
        scope.launch(Dispatchers.Main) { readersData.value = emptyMap() }
    }

    /**
     * Suspends until the SDK calls onAccessCompleted for this request, then resumes exactly once
     * with Success or Fail. Fail carries the error text, or an empty string when access was denied
     * without an error object.
     */
    suspend fun unlockProcess(
        reader: GallagherReader
    ): ResultGallagherUnlock = suspendCancellableCoroutine { continuation ->
        Timber.d("$logTag Gallagher unlock")
        try {
            mobileAccess.requestAccess(reader.reader, object : AccessListener {
                override fun onAccessStarted(connectedReader: Reader) {
                    Timber.d("$logTag Gallagher $connectedReader")
                }

                override fun onAccessCompleted(connectedReader: Reader, accessResult: AccessResult?, error: ReaderConnectionError?) {
                    if (error == null && accessResult != null && accessResult.isAccessGranted) {
                        Timber.d("$logTag Gallagher $connectedReader $accessResult ${error?.stringValue()}")
                        continuation.resume(ResultGallagherUnlock.Success())
                    } else {
                        Timber.d("$logTag Gallagher $connectedReader $accessResult ${error?.stringValue()}")
                        continuation.resume(ResultGallagherUnlock.Fail(error?.stringValue() ?: ""))
                    }
                }
            })
        } catch (e: Exception) {
            Timber.d("${logTag} $e")
            backToScreenWhenExceptionEvent.postValue(Unit)
            continuation.resume(ResultGallagherUnlock.Fail(e.toString()))
        }

    }
}
