/*
 * Holds the state of a tier-selection step. init fetches member info through the use case and
 * passes a successful result to ALUserManager.loginSuccess. isFinishedUpdateUser is signalled once
 * the fetch ends, whether it succeeded or failed. Picking a tier stores it and enables the
 * continue button, which starts out disabled. Nothing is fetched until init is called, and the
 * subscription is added to compositeDisposable.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.content.user.ALUserManager

class RegisterTierALViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: RegisterTierALUseCase,
    val bundle: RegisterTierALBundle
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Starts as null, meaning no tier is chosen yet. Only onClickTier sets it, and other classes
     * read it through selectedTierLiveData.
     */
    private val selectedTierData = MutableLiveData<RegisterMemberTier?>(null)

    val selectedTierLiveData: LiveData<RegisterMemberTier?> = selectedTierData

    /**
     * The button starts as DISABLE. onClickTier is the only path here that switches it to ENABLE,
     * so it stays disabled until a tier is tapped.
     */
    private val continueBtnData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_reg_form_tier_continue_button"),
            OneAppButtonStatus.DISABLE,
            "button_nwcRegTier_continue",
        )
    )

    val continueBtnLiveData: LiveData<OneAppButtonDisplayModel> = continueBtnData

    val isFinishedUpdateUser = SingleLiveData<Boolean>()

    fun init() {
        getApiALMember()
    }

    fun onClickTier(tier: RegisterMemberTier) {
        selectedTierData.value = tier
        // copy keeps the label and tag and changes only the status. Picking a different tier later
        // leaves the button ENABLE.
        continueBtnData.value = continueBtnData.value?.copy(status = OneAppButtonStatus.ENABLE)
    }

    private fun getApiALMember() {
        useCase.getMemberInfo()
            .compose(applySingleSchedulers())
            .doFinally {
                // doFinally runs after either the success or the error callback, so observers hear
                // about completion on both paths.
                isFinishedUpdateUser.value = true
            }
            .subscribe({ ALUserManager.loginSuccess(it) }, {
                // failures are ignored; the finished flag is still set in doFinally
            })
            .let { compositeDisposable.add(it) }
    }
}
