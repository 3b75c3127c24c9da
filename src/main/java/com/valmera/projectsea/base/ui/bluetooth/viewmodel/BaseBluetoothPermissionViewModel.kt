/*
 * Keeps the Bluetooth turn-on state as observable LiveData and three plain permission-rationale
 * flags, all written by callers and read back by the UI.
 */
package com.valmera.projectsea.base.ui.bluetooth.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.TurnOnBluetoothState
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class BaseBluetoothPermissionViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Only updateState writes this holder; observers see it through the read-only
     * stateTurnOnBluetooth view.
     */
    private val mutableStateTurnOnBluetooth = MutableLiveData<TurnOnBluetoothState>()
    val stateTurnOnBluetooth: LiveData<TurnOnBluetoothState> = mutableStateTurnOnBluetooth

    /**
     * These flags start false and are not observable, so readers get only the last values written.
     */
    var currentStateRationaleScan = false
    var currentStateRationaleConnect = false
    var currentStateRationaleLocation = false

    fun updateState(state: TurnOnBluetoothState) {
        // LiveData setValue must run on the main thread and throws when called from another
        // thread.
        mutableStateTurnOnBluetooth.value = state
    }

    /**
     * All three flags are overwritten together, so callers must pass every current value, not just
     * the changed one.
     */
    fun updateStateRationale(stateScan: Boolean, stateConnect: Boolean, stateLocation: Boolean) {
        currentStateRationaleScan = stateScan
        currentStateRationaleConnect = stateConnect
        currentStateRationaleLocation = stateLocation
    }
}
