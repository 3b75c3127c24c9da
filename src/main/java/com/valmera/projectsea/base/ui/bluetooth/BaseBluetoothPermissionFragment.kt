/*
 * Runs the Bluetooth-scan readiness flow for fragments: it checks runtime permissions and whether
 * location is on, then reports the outcome as a TurnOnBluetoothState in the shared view model.
 * turnOnBlueToothScan is the entry point; it either launches the permission request or goes
 * straight to the location check. The result launchers feed their answers back into this flow.
 * observeTurnOnState maps each posted state to an overridable callback, and subclasses must supply
 * onAllowTurningOn.
 */
package com.valmera.projectsea.base.ui.bluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.model.TurnOnBluetoothState
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.bluetooth.viewmodel.BaseBluetoothPermissionViewModel
import com.valmera.projectsea.base.utils.LocationRequestGMSUtil
import com.valmera.projectsea.base.utils.LocationRequestHMSUtil
import com.valmera.projectsea.base.utils.isAllowBlueToothScan
import com.valmera.projectsea.base.utils.isBlueToothPermissionGranted
import com.valmera.projectsea.base.utils.isEnableBlueTooth
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.base.utils.isLocationEnabled
import com.valmera.projectsea.base.utils.isLocationPermissionGranted
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

abstract class BaseBluetoothPermissionFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * Koin resolves the view model lazily, so the launcher callbacks and the state observer work
     * on one instance, and that instance holds the rationale flags between a request and its
     * result.
     */
    private val viewModelLazy: Lazy<BaseBluetoothPermissionViewModel> = viewModel<BaseBluetoothPermissionViewModel>()

    fun getBluetoothViewModel(): BaseBluetoothPermissionViewModel {
        return viewModelLazy.value
    }

    //region Registers

    @RequiresApi(31)
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map pairs each requested permission with whether it was granted, and this
            // fragment is passed on as the target.
            onPermissionsResult(this, it)
        }

    /**
     * All three launchers are registered as field initializers, so registration happens when the
     * fragment is constructed; the Activity Result API requires registration before the fragment
     * reaches STARTED.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onIntentSenderResult(this, it)
        }

    /**
     * Nothing is re-checked when the user comes back from the settings screen, so the caller has
     * to start turnOnBlueToothScan again.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult ->
            // Ignore
        }

    //endregion

    //region Result Handers
    private fun onIntentSenderResult(target: BaseBluetoothPermissionFragment<*>, result: ActivityResult) {
        // Only RESULT_OK restarts the check; a cancelled location dialog leaves the posted state
        // unchanged.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                target.turnOnBlueToothScan()
            }
        }
    }

    private fun onPermissionsResult(context: BaseBluetoothPermissionFragment<*>, result: Map<String, Boolean>) {
        // Despite its name, this flag becomes true when any requested permission was denied, and
        // the first branch below handles that denial case.
        var isGranted = false
        result.entries.forEach {
            Timber.d("requestPermissionLauncher: ${it.key} ${it.value}")
            if (!it.value) isGranted = true
        }
        Timber.d("requestPermissionLauncher: $isGranted")
        if (isGranted) {
            // These values were saved by turnOnBlueToothScan just before the launch, so each is
            // compared with the same permission's rationale value after the dialog closed.
            val currentStateRationaleBtScan = context.getBluetoothViewModel().currentStateRationaleScan
            val currentStateRationaleBtConnect = context.getBluetoothViewModel().currentStateRationaleConnect
            val currentStateRationaleLocation = context.getBluetoothViewModel().currentStateRationaleLocation
            val isRationaleBtScan = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_SCAN)
            val isRationaleBtConnect = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT)
            val isRationaleLocation = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            Timber.d("requestPermissionLauncher: Not isGranted - $currentStateRationaleBtScan $currentStateRationaleBtConnect : $isRationaleBtScan $isRationaleBtConnect")
            // Every branch except the third posts WillShowNativePopup, so NeverShowNativePopup is
            // posted only when the connect and location rationale values were false both before
            // and after the request; the scan values are only logged. Example: on a first denial
            // the connect rationale goes from false to true, so the first branch matches and the
            // result is WillShow. If connect and location stay false before and after, the
            // platform is no longer showing the dialog, and the result is NeverShow.
            if (!currentStateRationaleBtConnect && isRationaleBtConnect
                && !currentStateRationaleLocation && isRationaleLocation
            ) {
                context.getBluetoothViewModel().updateState(TurnOnBluetoothState.WillShowNativePopup)
            } else if (currentStateRationaleBtConnect && !isRationaleBtConnect
                || currentStateRationaleLocation && !isRationaleLocation
            ) {
                context.getBluetoothViewModel().updateState(TurnOnBluetoothState.WillShowNativePopup)
            } else if (!currentStateRationaleBtConnect && !isRationaleBtConnect
                && !currentStateRationaleLocation && !isRationaleLocation
            ) {
                context.getBluetoothViewModel().updateState(TurnOnBluetoothState.NeverShowNativePopup)
            } else {
                context.getBluetoothViewModel().updateState(TurnOnBluetoothState.WillShowNativePopup)
            }
        } else {
            Timber.d("requestPermissionLauncher: isGranted")
            // Every permission was granted, so the remaining requirement is that the device
            // location setting is on.
            if (!requireActivity().isLocationEnabled()) {
                context.enableLocation()
            } else {
                context.getBluetoothViewModel().updateState(TurnOnBluetoothState.AllowTurningOn)
            }
        }
    }
    //endregion

    //region State callbacks
    open fun onWillShowNativePopup() {
        // Do nothing..., you can handle this..
    }

    /**
     * By default the user is sent to the permission settings page, because the system dialog will
     * not appear again.
     */
    open fun onNeverShowNativePopup() {
        // Open setting..
        requireContext().openPermissionSettingPage()
    }

    abstract fun onAllowTurningOn()

    open fun onNotHaveLocationPermission() {
        // Open setting..
        requireContext().openPermissionSettingPage()
    }

    open fun onSomethingWrong() {
        // Do nothing..
    }
    //endregion

    //region Permissions
    fun observeTurnOnState() {
        // The observer is tied to viewLifecycleOwner, so this must be called only while a view
        // exists; observe() calls it for subclasses.
        val state = getBluetoothViewModel().stateTurnOnBluetooth
        state.observe(viewLifecycleOwner) { value ->
            if (value == TurnOnBluetoothState.AllowTurningOn) {
                onAllowTurningOn()
            } else if (value == TurnOnBluetoothState.WillShowNativePopup) {
                onWillShowNativePopup()
            } else if (value == TurnOnBluetoothState.NeverShowNativePopup) {
                onNeverShowNativePopup()
            } else if (value == TurnOnBluetoothState.NotHaveLocationPermission) {
                onNotHaveLocationPermission()
            } else if (value == TurnOnBluetoothState.SomethingWrong) {
                onSomethingWrong()
            }
        }
    }

    fun requestTurnOnBlueTooth() {
        try {
            // If Bluetooth is already on, no request is made. Otherwise request code 501 goes to
            // the hosting activity's onActivityResult, not to this fragment's launchers, and any
            // exception is only logged.
            if (isEnableBlueTooth()) return
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            requireActivity().startActivityForResult(
                intent,
                501
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    fun turnOnBlueToothScan() {
        // From API 31, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions and are
        // requested together with fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!requireActivity().isLocationPermissionGranted() || !requireActivity().isBlueToothPermissionGranted()) {
                val isRationaleBtScan = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_SCAN)
                val isRationaleBtConnect = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT)
                val isRationaleLocation = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                // The rationale values are saved before launching, because onPermissionsResult
                // needs them to tell a first denial from a permanent one.
                getBluetoothViewModel().updateStateRationale(
                    isRationaleBtScan,
                    isRationaleBtConnect,
                    isRationaleLocation
                )
                permissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            } else {
                // All permissions are already held, so no dialog is shown and only the location
                // setting is checked.
                if (!requireActivity().isLocationEnabled()) {
                    enableLocation()
                } else {
                    getBluetoothViewModel().updateState(TurnOnBluetoothState.AllowTurningOn)
                }
            }
        } else {
            // Below API 31 only the location permission is checked; it is never requested here, so
            // NotHaveLocationPermission is posted and by default that opens settings.
            Timber.d("turnOnBlueTooth: SDK ver" + Build.VERSION.SDK_INT)
            if (!requireActivity().isLocationPermissionGranted())
                getBluetoothViewModel().updateState(TurnOnBluetoothState.NotHaveLocationPermission)
            else {
                if (!requireActivity().isLocationEnabled()) {
                    enableLocation()
                } else {
                    getBluetoothViewModel().updateState(TurnOnBluetoothState.AllowTurningOn)
                }
            }
        }
    }
    //endregion

    //region Extensions
    fun isAllowBlueToothScan(): Boolean {
        return requireActivity().isAllowBlueToothScan()
    }

    // Asks the available location service (GMS, HMS or system settings) to turn location on
    fun enableLocation() {
        // GMS is tried first and then HMS. Each helper hands back an IntentSenderRequest that is
        // launched so its result reaches onIntentSenderResult. Without either service, the system
        // location settings screen is opened instead.
        when {
            requireActivity().isGmsAvailable() ->
                LocationRequestGMSUtil.withGooglePlayService(requireActivity()) {
                    intentSenderLauncher.launch(it)
                }

            requireActivity().isHmsAvailable() ->
                LocationRequestHMSUtil.withHuaweiService(requireActivity()) {
                    intentSenderLauncher.launch(it)
                }

            else -> {
                try {
                    settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    // Some devices have no activity for the location settings action, so the
                    // general settings screen is opened as a fallback.
                    settingsLauncher.launch(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }

    }
    //endregion

    override fun observe() {
        super.observe()
        // The state observer is attached here, after the base class's own observers.
        observeTurnOnState()
    }

    companion object
}
