/*
 * Drives a screen that confirms freezing a K-Dollar amount against an already validated
 * transaction. On creation it fills the state with the formatted spent amount, current balance,
 * remaining balance and branch details, then logs a screen view. A confirm click sets loading and
 * launches a coroutine that sends the freeze request through the use case, logs the outcome, and
 * feeds the result back into handleEvents as a success or failure event. Success navigates to the
 * freeze result with the response. Failure shows an error dialog whose callback re-enables the
 * back button.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm

import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayTransactionFreezeRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamFloat
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.toSafeInt
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionFreezeUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class TransactionFreezeViewModel(
    private val kdPayTransactionFreezeUseCase: KDPayTransactionFreezeUseCase,
    private val kdPayTransactionValidate: KDPayTransactionValidate,
    private val spentAmount: String
) : BaseComposeViewModel<PaymentConfirmContract.Event, PaymentConfirmContract.State, PaymentConfirmContract.Effect>() {
    /**
     * Lazy Koin delegate, resolved on first access, which happens during init through
     * trackScreenView.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)


    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * analyticsTracker delegate or the delegate would still be null when the screen view is
     * logged.
     */
    init {
        initData()
    }

    override fun handleEvents(event: PaymentConfirmContract.Event) {
        when (event) {
            is PaymentConfirmContract.Event.OnClickConfirmButton -> {
                // The back button stays disabled from here. Only the error dialog callback
                // re-enables it; the success branch leaves it disabled.
                setState { copy(isLoading = true, isDisabledBackButton = true) }
                viewModelScope.launch {
                    freezeTransaction()
                }
            }

            is PaymentConfirmContract.Event.OnApiFailed -> {
                // Loading ends but back remains disabled while the dialog is up; the lambda below
                // runs when the dialog reports back and clears the flag.
                setState { copy(isLoading = false, isDisabledBackButton = true) }
                setEffect {
                    PaymentConfirmContract.Effect.Navigation.ShowErrorDialog(event.exception) {
                        setState {
                            copy(isDisabledBackButton = false)
                        }
                    }
                }
            }

            is PaymentConfirmContract.Event.OnTransactionFreezeApiSuccess -> {
                // Only loading is cleared; isDisabledBackButton keeps the true value set on
                // confirm.
                setState {
                    copy(isLoading = false)
                }
                setEffect {
                    PaymentConfirmContract.Effect.Navigation.ToFreezeResult(
                        event.response
                    )
                }
            }

            is PaymentConfirmContract.Event.OnClickBackButton -> {
                setEffect {
                    PaymentConfirmContract.Effect.Navigation.BackPrevious
                }
            }

            is PaymentConfirmContract.Event.OnBurnPayCodeConfirmApiSuccess -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Placeholder values only; initData replaces every field except isLoading and
     * isDisabledBackButton.
     */
    override fun setInitialState(): PaymentConfirmContract.State = PaymentConfirmContract.State(
        spentAmount = "",
        currentBalance = "",
        remainingBalance = "",
        branchName = "",
        branchIcon = null,
        isLoading = false,
        isDisabledBackButton = false
    )

    private suspend fun freezeTransaction() {
        // The amount is converted with toSafeInt and 0 as its argument, e.g. spentAmount "150"
        // sends kDollarAmount 150.
        val request = KDPayTransactionFreezeRequest(
            transRef = kdPayTransactionValidate.transRef,
            kDollarAmount = spentAmount.toSafeInt(0)
        )
        val freeRsp = kdPayTransactionFreezeUseCase.transactionFreeze(request)
        // Success depends only on the Result subtype and is computed before branching, so
        // analytics records the outcome even when no event follows.
        val isSuccess = freeRsp is Result.OnSuccess
        // kd_spent uses toIntOrNull, so "12.5" or "" is logged as 0; a null or non-numeric
        // trxAmount is logged as 0f.
        trackConfirmEvent(
            merchantName = kdPayTransactionValidate.branch.name,
            kdSpend = spentAmount.toIntOrNull() ?: 0,
            transactionId = kdPayTransactionValidate.displayTransId,
            totalSpending = kdPayTransactionValidate.trxAmount?.toFloatOrNull() ?: 0f,
            isSuccess
        )
        if (isSuccess) {
            // Only a non-null payload dispatches the success event; a success with null data
            // changes no state.
            freeRsp.data?.let { data ->
                handleEvents(
                    PaymentConfirmContract.Event.OnTransactionFreezeApiSuccess(
                        response = data
                    )
                )
            }
        } else {
            // The error or its exception may be null; the value is passed to the dialog as is.
            handleEvents(
                event = PaymentConfirmContract.Event.OnApiFailed(
                    exception = freeRsp.error?.exception
                )
            )
        }
    }

    private fun initData() {
        setState {
            // The remaining balance is computed with BigDecimal so decimals subtract exactly, e.g.
            // balance "500" minus spent "120" gives "380" before currency formatting. If either
            // string is not a plain number, the BigDecimal constructor throws.
            copy(
                spentAmount = this@TransactionFreezeViewModel.spentAmount.convertToCurrencyString().orEmpty(),
                currentBalance = kdPayTransactionValidate.kDollarBalance.convertToCurrencyString()
                    .orEmpty(),
                remainingBalance = BigDecimal(kdPayTransactionValidate.kDollarBalance).subtract(
                    BigDecimal(
                        this@TransactionFreezeViewModel.spentAmount
                    )
                ).toString()
                    .convertToCurrencyString().orEmpty(),
                branchName = kdPayTransactionValidate.branch.name,
                branchIcon = kdPayTransactionValidate.branch.iconPath
            )
        }
        // Logged once per view model instance, after the state is populated.
        trackScreenView(
            kdSpend = spentAmount.toIntOrNull() ?: 0,
            merchantName = kdPayTransactionValidate.branch.name,
            transactionId = kdPayTransactionValidate.displayTransId,
            totalSpending = kdPayTransactionValidate.trxAmount?.toFloatOrNull() ?: 0f,
        )
    }

    /**
     * Records one kd_pay_confirm event per freeze attempt with the success flag. The location
     * parameter is read from the global app data at logging time.
     */
    fun trackConfirmEvent(
        merchantName: String,
        kdSpend: Int,
        transactionId: String,
        totalSpending: Float,
        isSuccess: Boolean
    ) {
        analyticsTracker.logEvent("kd_pay_confirm") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "kdpay_type",
                AnalyticsValue.KDpayType.FREEZE.keyLogValue
            )
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
            putParamInt("kd_spent", kdSpend)
            putParamFloat("total_spending", totalSpending)
            putParamBoolean("event_success", isSuccess)
        }
    }

    /**
     * Same fixed parameters as the confirm event, plus the fixed screen name "kdpay-confirmpay"
     * and no success flag.
     */
    fun trackScreenView(
        kdSpend: Int,
        merchantName: String,
        transactionId: String,
        totalSpending: Float
    ) {
        analyticsTracker.logEvent("screen_view") {
            putParamString(
                "screen_name",
                "kdpay-confirmpay"
            )
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "kdpay_type",
                AnalyticsValue.KDpayType.FREEZE.keyLogValue
            )
            putParamInt("kd_spent", kdSpend)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
            putParamFloat("total_spending", totalSpending)
        }
    }
}
