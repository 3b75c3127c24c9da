/*
 * Checks a pay code before login and then routes the user according to which account is signed in.
 * A page-init event launches a coroutine in `viewModelScope` that calls the freeze or burn use
 * case, chosen by flow type; a passing check leads to `navigateNext`, and a failing one posts a
 * message key to `showErrorDialog`. `navigateNext` checks the KDP, K11 and AL user managers in
 * that order and fires exactly one of the login, bind, close or target-page events. The two click
 * flags are reset only on a KDP login, so they decide whether a repeated unresolved check closes
 * the screen instead of prompting again.
 */
package com.valmera.projectsea.kdpay.preloading

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdpay.model.KDPayTransactionStatus
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeConfirmUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionFreezeUseCase
import kotlinx.coroutines.launch

class KDPayVerificationViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val transactionFreezeUseCase: KDPayTransactionFreezeUseCase,
    private val burnCodeConfirmUseCase: KDPayBurnCodeConfirmUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * `OnPageInit` starts the pay-code pre-check, while `OnFlowResumeCheck` skips it and re-runs
     * only the login routing.
     */
    sealed class KDPayVerificationEvent {
        data class OnPageInit(val flowType: KDPayFlow, val payCode: String): KDPayVerificationEvent()
        object OnFlowResumeCheck : KDPayVerificationEvent()
    }

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries a string-resource key name rather than display text.
     */
    val showErrorDialog: SingleLiveData<String> = SingleLiveData()
    val gotoTargetPageEvent: SingleUnitLiveData = SingleUnitLiveData()
    val popupLoginBUEvent: SingleLiveData<AppStyle> = SingleLiveData()
    val popupBindKDPEvent: SingleLiveData<AppStyle> = SingleLiveData()
    val closeScreenEvent: SingleLiveData<Unit> = SingleLiveData()

    /**
     * Becomes true only in `navigateNext`, at the moment a KDP login is found.
     */
    var isCheckedLoginAndBindKDP: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * These flags are read by `navigateNext` to tell a first prompt from a repeat one, and are
     * cleared there once KDP login succeeds.
     */
    var isClickedLoginButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var isClickedKDPButton: MutableLiveData<Boolean> = MutableLiveData(false)

    fun handleEvents(event: KDPayVerificationEvent) {
        when (event) {
            is KDPayVerificationEvent.OnFlowResumeCheck -> {
                navigateNext()
            }
            is KDPayVerificationEvent.OnPageInit -> {

                // A flow type other than `FREEZE` or `BURN` launches nothing and emits no event.
                if(event.flowType == KDPayFlow.FREEZE) {
                    viewModelScope.launch {
                        val freezeTransactionPreCheck =
                            transactionFreezeUseCase.freezePreCheckBeforeLogin(event.payCode)
                        if (freezeTransactionPreCheck is Result.OnSuccess) {
                            // A success with null data has a null status, so it falls to the
                            // invalid-link dialog rather than continuing.
                            if (freezeTransactionPreCheck.data?.status == KDPayTransactionStatus.PENDING) {
                                navigateNext()
                            } else {
                                showErrorDialog.value =
                                    "v5_kd_pay_invalid_link_dialog_msg"
                            }
                        } else if (freezeTransactionPreCheck is Result.OnError) {
                            // A result that is neither `OnSuccess` nor `OnError` emits nothing.
                            showErrorDialog.value =
                                "v4_general_unknown_error_message"
                        }
                    }
                } else if(event.flowType == KDPayFlow.BURN) {
                    viewModelScope.launch {
                        val response =
                            burnCodeConfirmUseCase.burnPayCodePreCheckBeforeLogin(event.payCode)
                        if (response is Result.OnSuccess) {
                            // Only an explicit `true` passes; both `false` and null data show the
                            // invalid-link dialog.
                            if (response.data?.isValid == true) {
                                navigateNext()
                            } else {
                                showErrorDialog.value =
                                    "v5_kd_pay_invalid_link_dialog_msg"
                            }
                        } else if (response is Result.OnError) {
                            showErrorDialog.value =
                                "v4_general_unknown_error_message"
                        }
                    }
                }
            }
        }
    }

    // Opens the target page once logged in to KDP; otherwise asks to bind or log in, or closes if that was already tried
    fun navigateNext() {
        // KDP login takes priority: for example, a user signed in to both K11 and KDP goes
        // straight to the target page.
        if (KDPUserManager.isLogin()) {
            isClickedLoginButton.value = false
            isClickedKDPButton.value = false
            isCheckedLoginAndBindKDP.value = true
            gotoTargetPageEvent.call()
        } else if (K11UserManager.isLogin()) {
            // Once the KDP button has been clicked and the user is still not logged in to KDP, the
            // screen closes instead of showing the bind prompt again.
            if (isClickedKDPButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                popupBindKDPEvent.value = AppStyle.K11
            }
        } else if (ALUserManager.isLogin()) {
            if (isClickedKDPButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                popupBindKDPEvent.value = AppStyle.AL
            }
        } else {
            if (isClickedLoginButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                // With no login at all, the login prompt always uses the K11 style.
                popupLoginBUEvent.value = AppStyle.K11
            }
        }
    }

}
