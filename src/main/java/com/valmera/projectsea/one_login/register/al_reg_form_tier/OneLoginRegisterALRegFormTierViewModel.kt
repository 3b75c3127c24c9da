/*
 * Keeps the tier selection and the continue button model for the AL registration tier screen. Each
 * is a private MutableLiveData exposed as a read-only LiveData, so only this class changes them.
 * The selection starts at CIRCLE and the button starts enabled. onClickTier replaces the selection
 * and sets the button status to ENABLE again.
 */
package com.valmera.projectsea.one_login.register.al_reg_form_tier

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierBundle

internal class OneLoginRegisterALRegFormTierViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginRegisterALRegFormTierBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Selected tier state
     */
    private val selectedTierState: MutableLiveData<OneLoginRegisterALRegFormTier> =
        MutableLiveData(OneLoginRegisterALRegFormTier.CIRCLE)

    /**
     * Selected tier livedata
     */
    val selectedTierLiveData: LiveData<OneLoginRegisterALRegFormTier> = selectedTierState

    /**
     * Button state
     */
    private val continueBtnState: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData(
            OneAppButtonDisplayModel(
                label = getAppString("v4_al_reg_form_tier_continue_button"),
                status = OneAppButtonStatus.ENABLE,
                automationId = "button_nwcRegTier_continue"
            )
        )

    /**
     * Button state livedata
     */
    val continueBtnLiveData: LiveData<OneAppButtonDisplayModel> = continueBtnState

    /**
     * Init the viewModel
     */
    fun init() {
    }

    /**
     * Action on click tier
     */
    fun onClickTier(tier: OneLoginRegisterALRegFormTier) {
        // Setting value must happen on the main thread, as LiveData's setValue requires. The
        // fragment calls this from click listeners.
        selectedTierState.value = tier
        // copy keeps the label and automation id. If the button value were null, this would store
        // null.
        continueBtnState.value = continueBtnState.value?.copy(
            status = OneAppButtonStatus.ENABLE
        )
    }
}
