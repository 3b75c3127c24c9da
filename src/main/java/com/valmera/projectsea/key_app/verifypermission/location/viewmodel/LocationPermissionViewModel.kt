/*
 * Holds the UI state for a location-permission screen: two button display models, a readiness flag
 * that checkRequiredPermission fills on demand, and a "do not show again" toggle whose checkbox is
 * offered only for some destinations. The same Android 12 (API 31) split decides which checks
 * apply and which image name and instruction key are returned.
 */
package com.valmera.projectsea.key_app.verifypermission.location.viewmodel

import android.app.Application
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isBlueToothPermissionGranted
import com.valmera.projectsea.base.utils.isLocationEnabled
import com.valmera.projectsea.base.utils.isLocationPermissionGranted
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle

class LocationPermissionViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: PermissionBundle
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Both button models start ENABLE with text looked up by key through getAppString, and no
     * member of this class posts a new value to them.
     */
    private val _settingButtonLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_gen_key_location_permission_goToSetting_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val settingButtonLiveData: LiveData<OneAppButtonDisplayModel> = _settingButtonLiveData
    private val _actionButtonLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_gen_key_location_permission_done_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = _actionButtonLiveData
    /**
     * Has no initial value, so observers receive nothing until checkRequiredPermission has run at
     * least once.
     */
    private val _locationPermissionReady = MutableLiveData<Boolean>()
    val locationPermissionReady: LiveData<Boolean> = _locationPermissionReady
    /**
     * True when the destination equals HOME_PAGE or is any CARDAPP instance; CARDAPP is matched by
     * type with `is`, while HOME_PAGE is compared by equality.
     */
    val isShowCheckBox =
        MutableLiveData(bundle.destination == KeyPermissionOnCompleteDestination.HOME_PAGE || bundle.destination is KeyPermissionOnCompleteDestination.CARDAPP)
    val isCheckedDoNotShowAgain = SingleLiveData<Boolean>()
    /**
     * An unset (null) value counts as unchecked, so the first click sets true, the next false, and
     * so on.
     */
    val onClickCheckedDoNotShowAgain = {
        isCheckedDoNotShowAgain.value = isCheckedDoNotShowAgain.value != true
    }

    fun checkRequiredPermission() {
        val context = getApplication<Application>().applicationContext
        // From API 31 up, the Bluetooth permission is also required; below that, only enabled
        // location services and the granted location permission count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            _locationPermissionReady.value =
               context.isBlueToothPermissionGranted() && context.isLocationEnabled() && context.isLocationPermissionGranted()
        } else {
            _locationPermissionReady.value =
                context.isLocationEnabled() && context.isLocationPermissionGranted()
        }
    }

    /**
     * Returns an asset name rather than an image, picked by the same API 31 split as
     * checkRequiredPermission.
     */
    fun getKeyPermissionInfoImage(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) "K11oneapp_gen_android_permission_api31.png"
        else "K11oneapp_gen_android_permission.png"
    }

    /**
     * Returns a string key rather than resolved text; the caller must look it up.
     */
    fun getKeyPermissionInstructionText(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) "v4_gen_key_location_permission_for_api31_or_above_desc"
        else "v4_gen_key_location_permission_desc"
    }
}
