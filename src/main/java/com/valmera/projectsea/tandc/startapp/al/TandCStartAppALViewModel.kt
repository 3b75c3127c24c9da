/*
 * Runs a start-up terms-and-conditions screen that has a guest path and a logged-in path. The
 * guest continue button stays enabled and finishes at once. The logged-in button is enabled only
 * when both check boxes are ticked and nothing is loading, and it sends a consent update before
 * finishing. Both paths end in the same step, which stores the terms as agreed and fires a
 * one-shot home event. init picks the path from the user manager, and updateIsLogin can replace
 * that choice later.
 */
package com.valmera.projectsea.tandc.startapp.al

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

import timber.log.Timber

/**
 * View model for Term and Condition Start App screen.
 */
class TandCStartAppALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: TandCStartAppALUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val errorLiveData401 = MutableLiveData<Result<Unit>>()

    val isLoading = MutableLiveData(false)

    /**
     * whether the user is logged in and should see the consent section
     */
    val isLoginLiveData = MutableLiveData<Boolean>()

    val contentLiveData = MutableLiveData<String>()

    private val guestContinueButtonLiveData =
        MutableLiveData(
            OneAppButtonDisplayModel(
                getAppString("v4_k11_home_first_launch_terms_continue_button"),
                OneAppButtonStatus.ENABLE
            )
        )

    val guestContinueLiveData: LiveData<OneAppButtonDisplayModel> = guestContinueButtonLiveData

    private val agreeAcceptanceCheckedLiveData = MutableLiveData(false)

    val isAgreeAcceptanceIAcceptLiveData: LiveData<Boolean> =
        agreeAcceptanceCheckedLiveData

    private val consentCheckedLiveData = MutableLiveData(false)

    // compulsory
    val isAgreeIAcceptLiveData: LiveData<Boolean> = consentCheckedLiveData

    // enabled only when not loading and both check boxes are ticked
    val userContinueLiveData: LiveData<OneAppButtonDisplayModel> = combine(
        isLoading,
        isAgreeIAcceptLiveData,
        isAgreeAcceptanceIAcceptLiveData,
        { loading: Boolean?, agreeIAcceptChecked: Boolean?, agreeAcceptanceIAcceptChecked: Boolean? ->
            val isEnable = if (loading == false &&
                agreeIAcceptChecked == true &&
                agreeAcceptanceIAcceptChecked == true
            ) {
                // A null from any source fails these checks, so the button shows disabled until
                // all three have a value. For example, loading=false, consent=true and
                // acceptance=null still gives DISABLE.
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
            OneAppButtonDisplayModel(
                getAppString("v4_k11_home_first_launch_terms_continue_button"),
                isEnable
            )
        }
    )

    val goHomeEvent = SingleUnitLiveData()

    fun init() {
        isLoginLiveData.value = ALUserManager.isShowTncConsent()
    }

    fun onClickAgreeAcceptanceCheckBox() {
        // Flips the box, and a missing value counts as unchecked, so the first tap sets it to
        // true.
        agreeAcceptanceCheckedLiveData.value = !(agreeAcceptanceCheckedLiveData.value ?: false)
    }

    fun onClickConsentCheckBox() {
        consentCheckedLiveData.value = !(consentCheckedLiveData.value ?: false)
    }

    fun onClickGuestContinue() {
        completeTermsAndGoHome()
    }

    fun onClickLoginContinue() {
        // doOnSubscribe and doFinally wrap the request in isLoading, so the continue button is
        // disabled while it runs and enabled again after either success or error.
        val disposable = useCase.updateALAcceptPersonalInfoConsent()
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                { completeTermsAndGoHome() },
                {
                    // The failure is only logged and the user still goes home, so a failed consent
                    // update never blocks the screen.
                    Timber.e(it)
                    completeTermsAndGoHome()
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun completeTermsAndGoHome() {
        // Saving the flag before calling the event means it is already set when any observer of
        // goHomeEvent reacts.
        MySharedPreferences.setOneAppTermsAgreed()
        goHomeEvent.call()
    }

    fun updateIsLogin(isLogin: Boolean) {
        isLoginLiveData.value = isLogin
    }
}
