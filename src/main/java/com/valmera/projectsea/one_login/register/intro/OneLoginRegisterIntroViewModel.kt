/*
 * Holds the state of the registration intro screen. A private agree flag, flipped by onClickTerms,
 * is mapped into the start button's display model, so the button is enabled only while the flag is
 * true. A tap on the back icon is forwarded through onClickIconLeftEvent as a one-shot event.
 * Screen texts and the button id are string keys built from purpose.appPatchKeyPrefix.
 */
package com.valmera.projectsea.one_login.register.intro

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OneLoginRegisterIntroViewModel (
    application: Application,
    schedulerProvider: SchedulerProvider,
    val purpose: OneLoginPurpose
): BaseViewModel(application, schedulerProvider) {
    fun init() {

    }
    /**
     * Lazy, so the click lambda is first built after construction, once onClickIconLeftEvent
     * (declared below) is initialized.
     */
    val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickIconLeftEvent = { onClickIconLeftEvent.value = Unit },
            left_icon_btn_image_src = "button_general_back"
        )
    }
    val onClickIconLeftEvent = SingleLiveData<Unit>()

    /**
     * Starts false, so the button starts disabled; it is exposed read-only and changed only
     * through onClickTerms.
     */
    private val agreeState = MutableStateFlow<Boolean>(false)
    val isAgreeIAcceptLiveData: StateFlow<Boolean> = agreeState

    /**
     * Only status follows the flag: id and title_id are the same on every emission.
     */
    val confirmButtonStateFlow = isAgreeIAcceptLiveData.map { enabled ->
            OneAppButtonDisplayModel(
                id = "v5_${purpose.appPatchKeyPrefix}_one_reg_intro_start_button",
                status = if (enabled) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
                title_id = "button_oneIdIntro_start"
            )
        }.let { flow ->
            val defaultState = OneAppButtonDisplayModel(
                id = "v5_${purpose.appPatchKeyPrefix}_one_reg_intro_start_button",
                status = OneAppButtonStatus.DISABLE,
                title_id = "button_oneIdIntro_start"
            )
            // Eagerly starts collecting in viewModelScope right away and keeps collecting until
            // the scope is cancelled. The DISABLE default matches the initial false flag, so value
            // is right before the first mapping runs.
            flow.stateIn(viewModelScope, SharingStarted.Eagerly, defaultState)
        }
    /**
     * Each call flips the flag, for example false to true on the first tap, which enables the
     * button.
     */
    val onClickTerms: () -> Unit = {
        agreeState.value = !agreeState.value
    }

    /**
     * For example, a prefix "p" reads the key "v5_p_one_reg_intro_title".
     */
    fun getTitleText() = getAppString("v5_${purpose.appPatchKeyPrefix}_one_reg_intro_title")
    fun getDescText() = getAppString("v5_${purpose.appPatchKeyPrefix}_one_reg_intro_desc")
}
