/*
 * Drives the confirm step of spending a balance at a branch. On creation it formats the spent
 * amount, current balance and remaining balance into state and logs a screen view. A confirm click
 * sets the loading flags and runs confirmPayCode in viewModelScope. That call logs the outcome and
 * feeds the result back through handleEvents as a success or failure event. Those events clear
 * loading and emit navigation effects.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm

import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeConfirmRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.toSafeInt
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeConfirmUseCase
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.math.BigDecimal

class BurnConfirmViewModel(
    private val kdPayBurnCodeConfirmUseCase: KDPayBurnCodeConfirmUseCase,
    private val kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate,
    private val spentAmount: String
) : BaseComposeViewModel<
        PaymentConfirmContract.Event,
        PaymentConfirmContract.State,
        PaymentConfirmContract.Effect>() {

    /**
     * Resolved lazily through Koin on first access, which is the screen-view log run from init.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    init {
        initData()
    }

    override fun setInitialState(): PaymentConfirmContract.State {
        // Blank placeholder values with both flags off; initData overwrites the text fields right
        // after construction.
        return PaymentConfirmContract.State("", "", "", "", null, false, false)
    }

    override fun handleEvents(event: PaymentConfirmContract.Event) {
        when (event) {
            is PaymentConfirmContract.Event.OnClickConfirmButton -> {
                // Loading and the disabled back button are set before the request starts, so the
                // back button stays locked while the request runs.
                setState { copy(isLoading = true, isDisabledBackButton = true) }
                viewModelScope.launch {
                    confirmPayCode()
                }
            }
            is PaymentConfirmContract.Event.OnApiFailed -> {
                // The back button stays disabled while the error dialog is showing; the dialog's
                // callback on the next lines is the only place that re-enables it.
                setState { copy(isLoading = false, isDisabledBackButton = true) }
                setEffect {
                    PaymentConfirmContract.Effect.Navigation.ShowErrorDialog(event.exception) {
                        setState { copy(isDisabledBackButton = false) }
                    }
                }
            }
            is PaymentConfirmContract.Event.OnBurnPayCodeConfirmApiSuccess -> {
                // The back button is left disabled here, because the screen navigates away to the
                // result.
                setState { copy(isLoading = false) }
                // Navigate to result screen with the response data
                setEffect {
                    PaymentConfirmContract.Effect.Navigation.ToConfirmResult(
                        response = event.response
                    )
                }
            }
            is PaymentConfirmContract.Event.OnClickBackButton -> {
                setEffect { PaymentConfirmContract.Effect.Navigation.BackPrevious }
            }
            is PaymentConfirmContract.Event.OnTransactionFreezeApiSuccess -> {
                // No action for this event
            }
        }
    }

    /**
     * Builds display state from the validated pay code and the raw spentAmount string, then logs
     * the screen view.
     */
    private fun initData() {
        setState {
            // Format amounts
            val formattedSpent = this@BurnConfirmViewModel.spentAmount.convertToCurrencyString() ?: ""

            val formattedBalance = kdPayBurnPayCodeValidate.kDollarBalance.convertToCurrencyString() ?: ""
            val currentBalance = kdPayBurnPayCodeValidate.kDollarBalance
            // Subtracts with BigDecimal for exact decimal maths, e.g. balance "500" minus spent
            // "120" gives "380" before formatting. The BigDecimal constructor throws
            // NumberFormatException if either string is not numeric.
            val remaining = BigDecimal(currentBalance).subtract(BigDecimal(this@BurnConfirmViewModel.spentAmount)).toString()
                .convertToCurrencyString() ?: ""

            copy(
                spentAmount = formattedSpent,
                currentBalance = formattedBalance,
                remainingBalance = remaining,
                branchName = kdPayBurnPayCodeValidate.branch.name,
                branchIcon = kdPayBurnPayCodeValidate.branch.iconPath
            )
        }

        // Log Screen View
        logScreenView(
            kdSpend = spentAmount.toIntOrNull() ?: 0,
            merchantName = kdPayBurnPayCodeValidate.branch.name,
            transactionId = kdPayBurnPayCodeValidate.displayTransId
        )
    }

    /**
     * Called from the confirm-click coroutine; it reports its outcome only by dispatching events
     * back into handleEvents.
     */
    suspend fun confirmPayCode() {
        // The amount is sent as an Int through toSafeInt with fallback 0, while analytics uses
        // toIntOrNull, so a value such as "12.5" is logged as 0.
        val request = KDPayBurnPayCodeConfirmRequest(
            kdPayBurnPayCodeValidate.transRef,
            spentAmount.toSafeInt(0)
        )

        // Suspends until the use case returns a Result; the confirm event is logged after this
        // call and before any state change.
        val result = kdPayBurnCodeConfirmUseCase.burnPayCodeConfirm(request)

        // Log Confirm Event
        logConfirmEvent(
            merchantName = kdPayBurnPayCodeValidate.branch.name,
            kdSpend = spentAmount.toIntOrNull() ?: 0,
            transactionId = kdPayBurnPayCodeValidate.displayTransId,
            isSuccess = result is Result.OnSuccess
        )

        if (result is Result.OnSuccess) {
            // A success whose data is null dispatches no event, so isLoading stays true and the
            // back button stays disabled.
            result.data?.let {
                handleEvents(PaymentConfirmContract.Event.OnBurnPayCodeConfirmApiSuccess(it))
            }
        } else {
            // Any non-success result is treated as a failure; the exception may be null if the
            // result carries no error.
            handleEvents(PaymentConfirmContract.Event.OnApiFailed(result.error?.exception))
        }
    }

    /**
     * Sends a screen_view event tagged as a burn-type payment, with the spent amount, merchant
     * name and display transaction id.
     */
    fun logScreenView(
        kdSpend: Int,
        merchantName: String,
        transactionId: String
    ) {
        analyticsTracker.logEvent("screen_view") {
            putParamString(
                "screen_name",
                "kdpay-confirmpay"
            )
            putParamString(
                "screen_location",
                AppStyle.KDP.getScreenLocation()
            )
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "kdpay_type",
                AnalyticsValue.KDpayType.BURN.keyLogValue
            )
            putParamInt("kd_spent", kdSpend)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
        }
    }

    /**
     * Sends the kd_pay_confirm event with the same location and burn-type parameters, plus whether
     * the confirm call succeeded.
     */
    fun logConfirmEvent(
        merchantName: String,
        kdSpend: Int,
        transactionId: String,
        isSuccess: Boolean
    ) {
        analyticsTracker.logEvent("kd_pay_confirm") {
            putParamString(
                "screen_location",
                AppStyle.KDP.getScreenLocation()
            )
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "kdpay_type",
                AnalyticsValue.KDpayType.BURN.keyLogValue
            )
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
            putParamInt("kd_spent", kdSpend)
            putParamBoolean("event_success", isSuccess)
        }
    }
}
