/*
 * Checks a pay code for one of two flows, freeze or burn, and turns the outcome into screen state
 * and navigation effects. Each init event stores the code in payCodeFlow, then launches a
 * coroutine in viewModelScope that runs the matching use case on the IO dispatcher. On success the
 * loading flag in state is cleared and, when data is present, a navigation effect carrying that
 * data is emitted. On error the flag is cleared and, when an exception is present, an error dialog
 * effect is emitted whose callback later emits an exit effect.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeValidateRequest
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract.Effect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract.Event
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract.State
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeValidateUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionValidateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KDPayViewModel(
    val app: Application,
    private val kdPayBurnCodeValidateUseCase: KDPayBurnCodeValidateUseCase,
    private val kdpKDPayTransactionValidateUseCase: KDPayTransactionValidateUseCase,
) : BaseComposeViewModel<Event, State, Effect>() {

    /**
     * A MutableSharedFlow built with defaults has no replay, so a collector of loadingView only
     * receives values emitted after it subscribes.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()
    val loadingView: SharedFlow<Boolean> = loadingEvents.asSharedFlow()

    /**
     * Holds the last pay code received from either init event and stays null until the first one
     * arrives.
     */
    val payCodeFlow: MutableStateFlow<String?> = MutableStateFlow(value = null)

    /**
     * Both handlers below only ever change showLading through copy, so any other field of State
     * keeps this initial value.
     */
    override fun setInitialState() = State(false, true)

    override fun handleEvents(event: Event) {
        when(event) {
            is Event.OnFreezeFlowInit -> {
                viewModelScope.launch {
                    // Here the code is stored inside the coroutine, whereas the burn branch stores
                    // it before launching; either way it is set before validation starts.
                    payCodeFlow.value = event.payCode
                    val transactionResponse = validateTransaction(event.payCode)
                    // Results other than OnSuccess and OnError fall to the empty else branch,
                    // which leaves state and effects untouched.
                    when (transactionResponse) {
                        is Result.OnSuccess -> {
                            setState { copy(showLading = false) }
                            // When the response succeeds with null data, loading is cleared but no
                            // navigation effect is emitted.
                            transactionResponse.data?.let {
                                setEffect {
                                    Effect.Navigation.NavigateToFreezeFlow(it)
                                }
                            }
                        }

                        is Result.OnError -> {
                            setState { copy(showLading = false) }
                            // An error without an exception clears loading but shows no dialog, so
                            // the exit effect is never reached.
                            transactionResponse.error.exception?.let {
                                setEffect {
                                    // The trailing lambda is the dialog's callback; ExitKDPay is
                                    // emitted only when the dialog invokes it, not when the dialog
                                    // is shown.
                                    Effect.Navigation.ShowErrorDialog(it) {
                                        setEffect {
                                            Effect.Navigation.ExitKDPay
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            is Event.OnBurnFlowInit -> {
                payCodeFlow.value = event.payCode
                viewModelScope.launch {
                    when (val response = validateBurnPayCode(event.payCode)) {
                        is Result.OnSuccess -> {
                            setState { copy(showLading = false) }
                            response.data?.let { burnCodeValidationData ->
                                setEffect {
                                    Effect.Navigation.NavigateToBurnFlow(burnCodeValidationData)
                                }
                            }
                        }

                        is Result.OnError -> {
                            setState { copy(showLading = false) }
                            response.error.exception?.let {
                                setEffect {
                                    Effect.Navigation.ShowErrorDialog(it) {
                                        setEffect {
                                            Effect.Navigation.ExitKDPay
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun validateTransaction(payCode: String): Result<KDPayTransactionValidate> {
        // The use case call runs on the IO dispatcher, and the result is returned to the launching
        // coroutine, so setState and setEffect run back in viewModelScope's context.
        return withContext(Dispatchers.IO) {
            kdpKDPayTransactionValidateUseCase.transactionValidate(payCode)
        }
    }

    private suspend fun validateBurnPayCode(payCode: String): Result<KDPayBurnPayCodeValidate> {
        return withContext(Dispatchers.IO) {
            // Unlike the transaction check, which passes the raw string, the burn use case takes
            // the code wrapped in a request object.
            val kdPayBurnPayCodeValidateRequest = KDPayBurnPayCodeValidateRequest(payCode)
            kdPayBurnCodeValidateUseCase.burnPayCodeValidate(kdPayBurnPayCodeValidateRequest)
        }
    }
}
