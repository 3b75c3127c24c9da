/*
 * Holds the two agreement flags for the terms screen, and both start as false. Each click method
 * flips one flag. userContinueLiveData combines the two flags into the continue button's display
 * model, which is enabled only when both flags are true.
 */
package com.valmera.projectsea.assetregister.al.nework.tnc

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

class AssetRegisterTNCViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(
    application,
    schedulerProvider
) {

    /**
     * The private mutable flag is exposed through a read-only LiveData, so only the click methods
     * can change it.
     */
    private val acceptanceAgreeState = MutableLiveData(false)
    val isAgreeAcceptanceIAcceptLiveData: LiveData<Boolean> = acceptanceAgreeState

    private val consentAgreeState = MutableLiveData(false)
    val isAgreeIAcceptLiveData: LiveData<Boolean> = consentAgreeState

    /**
     * `== true` treats a null value the same as unchecked. For example, consent true and
     * acceptance false gives DISABLE, while both true gives ENABLE. The button label is the same
     * in both cases.
     */
    val userContinueLiveData = isAgreeIAcceptLiveData.combine<Boolean, Boolean, OneAppButtonDisplayModel>(
        isAgreeAcceptanceIAcceptLiveData
    ) { isConsentChecked, isAcceptanceChecked ->
        if (isConsentChecked == true && isAcceptanceChecked == true) {
            OneAppButtonDisplayModel(
                name = getAppString("v4_al_nework_addNework_term_next_btn"),
                status = OneAppButtonStatus.ENABLE
            )
        } else {
            OneAppButtonDisplayModel(
                name = getAppString("v4_al_nework_addNework_term_next_btn"),
                status = OneAppButtonStatus.DISABLE
            )
        }
    }

    fun onClickAgreeAcceptanceCheckBox() {
        // `?: false` treats a null value as unchecked, so the first tap sets the flag to true.
        acceptanceAgreeState.value = !(acceptanceAgreeState.value ?: false)
    }

    fun onClickConsentCheckBox() {
        consentAgreeState.value = !(consentAgreeState.value ?: false)
    }
}
