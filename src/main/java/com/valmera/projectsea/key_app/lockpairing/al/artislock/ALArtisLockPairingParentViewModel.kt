/*
 * Runs and tracks a Bluetooth LE scan for lock pairing and exposes the matching devices and
 * one-shot success or failure events to the UI. scanBleDevices first calls resetScanState to stop
 * any previous scan and clear both events. It then launches a coroutine that collects
 * scanDeviceFlow and appends each matching device to foundDevices. When the flow ends, it appends
 * a rescan button item and may raise the failure event. onCleared stops the scan callback and
 * cancels scanJob when the view model is discarded.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock

import android.app.Application
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.ensureALAppData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isBlueToothPermissionGranted
import com.valmera.projectsea.base.utils.isLocationPermissionGranted
import com.valmera.projectsea.key_app.clearBleScanCallback
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem
import com.valmera.projectsea.key_app.scanDeviceFlow

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import timber.log.Timber

class ALArtisLockPairingParentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALArtisLockPairingBundle,
    private val bleManager: BleManager,
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Read-only view of foundDevices, assigned in init; devices are listed in the order they were
     * found.
     */
    val availableDeviceList: StateFlow<List<ALArtisLockFoundItem>>
    private val foundDevices = MutableStateFlow(emptyList<ALArtisLockFoundItem>())

    /**
     * Set to true at the first matching device of a scan and reset to null by resetScanState, so
     * it also records whether the current scan has matched anything yet.
     */
    val onFoundBleDeviceSuccess: LiveData<Boolean?>
    private val onFoundBleDeviceSuccessEvent: SingleLiveData<Boolean?> =
        SingleLiveData()
    val onFoundBleDeviceFailed: LiveData<Unit>
    private val onFoundBleDeviceFailedEvent: SingleLiveData<Unit> =
        SingleLiveData()

    init {
        availableDeviceList = foundDevices.asStateFlow()
        onFoundBleDeviceSuccess = onFoundBleDeviceSuccessEvent
        onFoundBleDeviceFailed = onFoundBleDeviceFailedEvent
        ensureALAppData()
    }

    var selectedProperty: ALUserProperty? = null
    var artisLockUserToken: ALArtisLockUserToken? = null

    /**
     * Holds the running scan coroutine; each new scan cancels and replaces it.
     */
    var scanJob: Job? = null

    /**
     * On API 31 and above, both location and Bluetooth permission must be granted before the scan
     * callback is cleared; below that, location alone is enough. Without the needed permission,
     * nothing is cleared.
     */
    fun clearScanCallbackIfPermitted() {
        val context = getApplication<Application>().applicationContext
        val hasPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.isLocationPermissionGranted() &&
                        context.isBlueToothPermissionGranted()
            } else {
                context.isLocationPermissionGranted()
            }

        if (hasPermission) {
            bleManager.clearBleScanCallback()
        }
    }

    override fun onCleared() {
        clearScanCallbackIfPermitted()
        scanJob?.cancel()
        scanJob = null

        super.onCleared()
    }

    fun resetScanState() {
        // Cancels with a CancellationException, so the old flow's onCompletion does not raise a
        // failure event for this stop.
        scanJob?.cancel(CancellationException())
        scanJob = null
        clearScanCallbackIfPermitted()
        // Null clears any pending event so the next scan starts without a stale success or
        // failure.
        onFoundBleDeviceSuccessEvent.value = null
        onFoundBleDeviceFailedEvent.value = null
    }

    fun scanBleDevices() {
        resetScanState()
        // Emptied only after the reset, so results from the new scan are not mixed with the old
        // list.
        foundDevices.value = emptyList()
        scanJob =
            viewModelScope.launch {
                bleManager.scanDeviceFlow()
                    .onCompletion { throwable ->
                        Timber.d("[DEBUG] on completed $throwable")
                        // The rescan button always goes last, after every device found. For
                        // example, two matches give BleDevice, BleDevice, TextButton.
                        val foundList = mutableListOf<ALArtisLockFoundItem>()
                        foundList.addAll(foundDevices.value)
                        foundList.add(
                            ALArtisLockFoundItem.TextButtonItem(
                                getAppString("v4_gen_key_activate_artisLock_lockFound_rescan_btn"),
                            ),
                        )
                        foundDevices.emit(foundList)
                        // A scan that ends normally or with an error raises the failure event only
                        // if no device matched; cancellation raises nothing.
                        if (throwable !is CancellationException) {
                            if (onFoundBleDeviceSuccess.value != true) {
                                onFoundBleDeviceFailedEvent.value = Unit
                            }
                        }
                    }
                    .collect { bleDevice ->
                        if (
                            bleDevice.name?.contains("ADOS_") == true ||
                            bleDevice.name?.contains("ALOCK-") == true
                        ) {
                            // A new list is built from the current value and emitted, rather than
                            // changing the list that collectors already hold.
                            val foundList = mutableListOf<ALArtisLockFoundItem>()
                            foundList.addAll(foundDevices.value)
                            Timber.d("[DEBUG] find ble device list $foundList")
                            foundList.add(ALArtisLockFoundItem.BleDeviceItem(bleDevice))
                            Timber.d("[DEBUG] find ble device ${bleDevice.name}")
                            foundDevices.emit(foundList)
                            // Only the first match in a scan sets the success event, so observers
                            // are notified once per scan.
                            if (onFoundBleDeviceSuccess.value != true) {
                                onFoundBleDeviceSuccessEvent.value = true
                            }
                        }
                    }
            }
    }
}
