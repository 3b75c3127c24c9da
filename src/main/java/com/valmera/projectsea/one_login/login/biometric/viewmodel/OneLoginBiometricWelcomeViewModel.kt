/*
 * Holds the state and click events for the biometric welcome screen: an action bar, two buttons,
 * and the images and flags that decide which biometric prompt appears. Taps on the back icon and
 * on both buttons each set a Unit on a SingleLiveData event, leaving the response to whatever
 * observes those events. The supported biometric type is looked up on first use and then cached.
 * The purpose passed at construction picks the image assets and the display name.
 */
package com.valmera.projectsea.one_login.login.biometric.viewmodel

import android.app.Application
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login_ciam.flow.helper.BiometricType
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper

class OneLoginBiometricWelcomeViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {
    /**
     * The action bar model is built lazily, on first access; each tap on its left icon sets a Unit
     * on onClickIconLeftEvent.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onClickIconLeftEvent.setValue(Unit) },
            leftIconContentDesc = "button_general_back"
        )
    }
    val onClickIconLeftEvent =
        SingleLiveData<Unit>()

    /**
     * The helper is queried on first read and the result is cached, so the device check runs at
     * most once per view model instance.
     */
    val biometricType: BiometricType by lazy {
        OneAppCIAMBiometricHelper.getSupportedBiometricType(application)
    }
    /**
     * Both button labels are looked up when the view model is constructed, and both buttons start
     * enabled; nothing here changes their status later.
     */
    val primaryButtonModel: OneAppButtonDisplayModel = OneAppButtonDisplayModel(
        name = getAppString("v6_login_biometric_welcome_opt_biometric"),
        status = OneAppButtonStatus.ENABLE
    )

    val secondaryButtonModel = OneAppButtonDisplayModel(
        name = getAppString("v6_login_biometric_welcome_opt_another_account"),
        status = OneAppButtonStatus.ENABLE
    )

    val loginBiometricClickEvent = SingleLiveData<Unit>()
    /**
     * This listener is handed to the primary button, and each click emits one Unit on
     * loginBiometricClickEvent.
     */
    val loginBiometricListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            loginBiometricClickEvent.setValue(Unit)
        }
    }

    val loginAnotherAccountClickEvent = SingleLiveData<Unit>()
    /**
     * The secondary button uses the same pattern, written as an expression body.
     */
    val loginAnotherAccountListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() = loginAnotherAccountClickEvent.setValue(Unit)
        }

    /**
     * The purpose is passed on to the helper, so the displayed biometric name can vary with it.
     */
    fun getDisplayName() = OneAppCIAMBiometricHelper.getBiometricDisplayName(purpose)

    /**
     * NWC gets its own face image; every other purpose uses the general one.
     */
    fun getFaceImageAsset(): AssetFile.Image = when (purpose) {
        OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_biometric_face")
        else -> AssetFile.Image("K11oneapp_biometric_face")
    }

    /**
     * The fingerprint image follows the same split: NWC gets its own asset and every other purpose
     * uses the general one.
     */
    fun getFingerprintImageAsset(): AssetFile.Image = when (purpose) {
        OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_biometric_finger")
        else -> AssetFile.Image("K11oneapp_biometric_finger")
    }

    fun getShowFace(): Boolean {
        return false
    }

    /**
     * This returns true for FINGERPRINT or BOTH, so a device that supports both still shows the
     * fingerprint image; any other type returns false.
     */
    fun getShowFingerprint(): Boolean {
        return biometricType == BiometricType.FINGERPRINT || biometricType == BiometricType.BOTH
    }

    fun getShowDivider(): Boolean {
        return false
    }
}
