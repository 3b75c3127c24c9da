/*
 * Holds the state of the Bluetooth permission page: the models for its two buttons, whether
 * Bluetooth is ready, and whether the "do not show again" box is shown and checked. The box's
 * visibility and its first checked value both come from the PermissionBundle given at
 * construction. The ready flag is written only through setBluetoothEnable and is read through
 * bluetoothReady.
 */
package com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle

class BluetoothPermissionViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: PermissionBundle
) : BaseViewModel(app, schedulerProvider) {
    private val settingButtonMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            buttonTitle = getAppString("v4_gen_key_bluetooth_switchOn_turnOn_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val settingButtonLiveData: LiveData<OneAppButtonDisplayModel> = settingButtonMutableLiveData

    private val actionButtonMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            buttonTitle = getAppString("v4_gen_key_bluetooth_switchOn_done_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonMutableLiveData

    /**
     * Has no initial value, so bluetoothReady stays null until setBluetoothEnable is first called.
     */
    private val bluetoothReadyMutableLiveData = MutableLiveData<Boolean>()
    val bluetoothReady: LiveData<Boolean> = bluetoothReadyMutableLiveData


    val isShowCheckBox = MutableLiveData(
        bundle.destination.let {
            // HOME_PAGE is matched by equality and CARDAPP by type, so any CARDAPP value shows the
            // box; every other destination hides it.
            it == KeyPermissionOnCompleteDestination.HOME_PAGE || it is KeyPermissionOnCompleteDestination.CARDAPP
        }
    )

    /**
     * Starts from the bundle's isCheckedAllowPopupAgain, so the box keeps the state it had when
     * the page was opened.
     */
    val isCheckedDoNotShowAgain = MutableLiveData(bundle.isCheckedAllowPopupAgain)

    /**
     * Flips the value and counts null as unchecked: null becomes true, true becomes false, false
     * becomes true.
     */
    val onClickCheckedDoNotShowAgain: () -> Unit = {
        isCheckedDoNotShowAgain.value = isCheckedDoNotShowAgain.value != true
    }

    fun setBluetoothEnable(isEnable: Boolean) {
        bluetoothReadyMutableLiveData.value = isEnable
    }

}
