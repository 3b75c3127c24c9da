/*
 * Runs a terms-and-conditions screen. init stores K11UserManager.isShowTncConsent() in
 * isLoginLiveData and loads the terms text into contentLiveData, and a load failure goes to
 * errorLiveData instead. Two checkbox flags flip on click and, together with isLoading, decide
 * whether the user continue button is enabled. Guest continue finishes at once, while login
 * continue first sends a consent update for the current account. Both paths mark the terms as
 * agreed in preferences and then raise goHomeEvent.
 */
package com.valmera.projectsea.tandc.startapp.k11

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

import timber.log.Timber

class TandCStartAppK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: TandCStartAppK11UseCase
) : BaseViewModel(
    application,
    schedulerProvider = schedulerProvider
) {
    /**
     * Holds a terms load failure wrapped as Result.OnError, and only loadTerms writes it.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts false, and onClickLoginContinue holds it true while the consent request is running.
     */
    val isLoading = MutableLiveData<Boolean?>(false)
    /**
     * init sets this and updateIsLogin can overwrite it, but nothing in this class reads it back.
     */
    val isLoginLiveData = MutableLiveData<Boolean?>()
    val contentLiveData = MutableLiveData<String?>()

    /**
     * The guest button starts enabled and is never reassigned here, unlike the user button, which
     * is derived below.
     */
    private val guestContinueButton = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            getAppString("v4_k11_home_first_launch_terms_continue_button"),
            OneAppButtonStatus.ENABLE
        )
    )
    val guestContinueLiveData: LiveData<OneAppButtonDisplayModel> = guestContinueButton

    /**
     * Each checkbox flag starts unchecked, so the user continue button starts disabled.
     */
    private val agreeAcceptanceIAccept = MutableLiveData(false)
    val isAgreeAcceptanceIAcceptLiveData: LiveData<Boolean> = agreeAcceptanceIAccept

    private val agreeIAccept = MutableLiveData(false)
    val isAgreeIAcceptLiveData: LiveData<Boolean> = agreeIAccept

    // The continue button is enabled only when not loading and both boxes are checked
    val userContinueLiveData =
        combine(isLoading, isAgreeIAcceptLiveData, isAgreeAcceptanceIAcceptLiveData) { loading: Boolean?,
                                                                                         agreeIAccept: Boolean?,
                                                                                         agreeAcceptanceIAccept: Boolean? ->
            if (loading == false && agreeIAccept == true && agreeAcceptanceIAccept == true) {
                OneAppButtonDisplayModel(
                    getAppString("v4_k11_home_first_launch_terms_continue_button"),
                    OneAppButtonStatus.ENABLE
                )

            } else {
                // Any null input fails the strict checks above and lands here. For example,
                // loading false, consent true and acceptance false gives DISABLE.
                OneAppButtonDisplayModel(
                    getAppString("v4_k11_home_first_launch_terms_continue_button"),
                    OneAppButtonStatus.DISABLE
                )
            }
        }

    /**
     * Raised only by completeTermsAgreement, after the agreed flag has been saved.
     */
    val goHomeEvent = SingleUnitLiveData()


    fun init() {
        isLoginLiveData.value = K11UserManager.isShowTncConsent()
        loadTerms()
    }

    /**
     * On success this overwrites contentLiveData. On failure it logs the error and posts it,
     * leaving any earlier content in place.
     */
    fun loadTerms() {
        compositeDisposable.add(
            useCase.getK11Terms()
                .compose(applyIOSingleSchedulers())
                .subscribe({
                    contentLiveData.value = it
                }, {
                    Timber.e(it)
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        )
    }

    fun onClickAgreeAcceptanceCheckBox() {
        // A null value counts as unchecked, so the first click always sets the flag to true.
        agreeAcceptanceIAccept.value = !(agreeAcceptanceIAccept.value ?: false)
    }

    fun onClickConsentCheckBox() {
        agreeIAccept.value = !(agreeIAccept.value ?: false)
    }

    fun onClickGuestContinue() {
        completeTermsAgreement()
    }

    fun onClickLoginContinue() {
        // Success and failure both call completeTermsAgreement, so the user reaches home even if
        // the consent update fails, and the error is only logged.
        compositeDisposable.add(
            useCase.updateK11AcceptPersonalInfoConsent(K11UserManager.userAccountNo ?: "")
                .compose(applyIOSingleSchedulers())
                .doOnSubscribe {
                    // While this is true the combined button shows DISABLE, which blocks a second
                    // tap during the request.
                    isLoading.value = true
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the loading state cannot
                    // stay stuck at true.
                    isLoading.value = false
                }
                .subscribe({
                    completeTermsAgreement()
                }, {
                    completeTermsAgreement()
                    Timber.e(it)
                })
        )
    }

    fun updateIsLogin(isLogin: Boolean) {
        isLoginLiveData.value = isLogin
    }

    /**
     * The agreed flag is persisted before the navigation event is raised.
     */
    private fun completeTermsAgreement() {
        MySharedPreferences.setOneAppTermsAgreed()
        goHomeEvent.call()
    }
}
